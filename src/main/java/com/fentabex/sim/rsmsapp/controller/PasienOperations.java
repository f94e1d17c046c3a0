/*
 * Maps Pasien objects to and from the 22-column pasien table. The shared helpers keep the repeated
 * methods in step: detailValues builds the 16 detail columns for both addPasien and updatePasien,
 * getPasienBy serves both single-row lookups, getColumnArray serves the four array getters, and
 * exists serves both presence checks. Column names are written as string literals in every method
 * and in createTable, so a rename must change each one.
 */
package com.fentabex.sim.rsmsapp.controller;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.fentabex.sim.rsmsapp.db.DBHandler;
import com.fentabex.sim.rsmsapp.model.Pasien;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

/**
 * Reads and writes the pasien table (the account's patients). Call open() before the query and
 * update methods; emptyTable() and addPasien() open the database on their own, because callers
 * use them on fresh instances or right after close(). Lists come in row order (ORDER BY id), so
 * the arrays of one moment line up index by index.
 */
public class PasienOperations {
    public static final String LOGTAG = "PASIEN_MNGMNT_SYS";
    SQLiteOpenHelper dbHandler;
    SQLiteDatabase database;
    private Context mContext;

    /**
     * Listed in createTable's order; getPasienBy and getDataPasien project these 22 columns, and
     * getPasienBy reads them by name.
     */
    private static final String[] allColumns = {
            "id",
            "nopasien",
            "namalengkap",
            "tempatlahir",
            "tanggallahir",
            "jeniskelamin",
            "alamat",
            "kecamatan",
            "kabupaten",
            "provinsi",
            "namaibu",
            "nopolis",
            "kodept",
            "namapt",
            "nik",
            "kodekelas",
            "kelas",
            "telp",
            "email",
            "idpx",
            "namahubungan",
            "username_app"
    };

    public PasienOperations(Context context) {
        dbHandler = new DBHandler(context);
        mContext = context;
    }

    public void open() {
        database = dbHandler.getWritableDatabase();
    }

    public void close() {
        dbHandler.close();
    }

    public static String createTable() {
        String sql = "CREATE TABLE " + "pasien" + " (";
        // AUTOINCREMENT means ids keep rising after emptyTable, so a refresh never reuses old ids,
        // and ordering by id still gives insert order.
        sql += "id" + " INTEGER PRIMARY KEY AUTOINCREMENT, ";
        sql += "nopasien" + " TEXT, ";
        sql += "namalengkap" + " TEXT, ";
        sql += "tempatlahir" + " TEXT, ";
        sql += "tanggallahir" + " TEXT, ";
        sql += "jeniskelamin" + " TEXT, ";
        sql += "alamat" + " TEXT, ";
        sql += "kecamatan" + " TEXT, ";
        sql += "kabupaten" + " TEXT, ";
        sql += "provinsi" + " TEXT, ";
        sql += "namaibu" + " TEXT, ";
        sql += "nopolis" + " TEXT, ";
        sql += "kodept" + " TEXT, ";
        sql += "namapt" + " TEXT, ";
        sql += "nik" + " TEXT, ";
        sql += "kodekelas" + " TEXT, ";
        sql += "kelas" + " TEXT, ";
        sql += "telp" + " TEXT, ";
        sql += "email" + " TEXT, ";
        sql += "idpx" + " TEXT, ";
        sql += "namahubungan" + " TEXT, ";
        sql += "username_app" + " TEXT);";
        return sql;
    }

    public static String dropTable() {
        return "DROP TABLE IF EXISTS " + "pasien" + ";";
    }

    /**
     * DELETE removes the rows but leaves the table and its id counter in place.
     */
    public void emptyTable() {
        database = dbHandler.getWritableDatabase();
        database.execSQL("DELETE FROM " + "pasien" + ";");
    }

    public Pasien addPasien(Pasien pasien) {
        database = dbHandler.getWritableDatabase();
        // The 16 detail columns plus these five give 21 values, every column except the generated
        // id.
        ContentValues cv = detailValues(pasien);
        cv.put("telp", pasien.getTelp());
        cv.put("email", pasien.getEmail());
        cv.put("idpx", pasien.getId_px());
        cv.put("namahubungan", pasien.getNamahubungan());
        cv.put("username_app", pasien.getUsername_app());
        // The generated id, or -1 if the insert failed, is written back onto the argument, which
        // is also returned.
        long insertid = database.insert("pasien", null, cv);
        pasien.setId(insertid);
        Log.d(LOGTAG, "addPasien: " + pasien);
        return pasien;
    }

    /**
     * Writes the detail fields (number, name, birth place and date, gender, address, mother,
     * policy, insurer, NIK, class) into every row whose nopasien is the argument. telp, email,
     * idpx, relation and account are left as stored.
     */
    public Pasien updatePasien(Pasien pasien, String nopasien) {
        // Needs an earlier open(). Every row with that nopasien gets the same values, none change
        // when nothing matches, and the affected-row count is discarded.
        database.update("pasien", detailValues(pasien), "nopasien" + "= ?", new String[]{nopasien});
        return pasien;
    }

    /**
     * Shared by addPasien and updatePasien, so an insert and a detail update always write the same
     * 16 columns.
     */
    private static ContentValues detailValues(Pasien pasien) {
        ContentValues cv = new ContentValues();
        cv.put("nopasien", pasien.getNopasien());
        cv.put("namalengkap", pasien.getNamalengkap());
        cv.put("tempatlahir", pasien.getTempatlahir());
        cv.put("tanggallahir", pasien.getTanggallahir());
        cv.put("jeniskelamin", pasien.getJeniskelamin());
        cv.put("alamat", pasien.getAlamat());
        cv.put("kecamatan", pasien.getKecamatan());
        cv.put("kabupaten", pasien.getKabupaten());
        cv.put("provinsi", pasien.getProvinsi());
        cv.put("namaibu", pasien.getNamaibu());
        cv.put("nopolis", pasien.getNopolis());
        cv.put("kodept", pasien.getKodept());
        cv.put("namapt", pasien.getNamapt());
        cv.put("nik", pasien.getNik());
        cv.put("kodekelas", pasien.getKodekelas());
        cv.put("kelas", pasien.getKelas());
        return cv;
    }

    /**
     * Writes only nopasien, namalengkap and tanggallahir of the row whose idpx is the argument.
     */
    public Pasien updateNoPasien(Pasien pasien, String idpx) {
        ContentValues cv = new ContentValues();
        cv.put("nopasien", pasien.getNopasien());
        cv.put("namalengkap", pasien.getNamalengkap());
        cv.put("tanggallahir", pasien.getTanggallahir());
        // Every row whose idpx matches is changed, with only these three columns; the argument is
        // returned as is.
        database.update("pasien", cv, "idpx" + "= ?", new String[]{idpx});
        return pasien;
    }

    /**
     * First row with this idpx, or null when there is none.
     */
    public Pasien getPasienbyIdpx(String idpx) {
        return getPasienBy("idpx", idpx);
    }

    /**
     * First row with this patient number, or null when there is none.
     */
    public Pasien getPasienbyNoPasien(String nopasien) {
        return getPasienBy("nopasien", nopasien);
    }

    private Pasien getPasienBy(String column, String value) {
        // Ordered by id with limit "1", so duplicates resolve to the oldest row; for example, rows
        // with ids 3 and 7 sharing a nopasien return row 3.
        Cursor cursor = database.query("pasien", allColumns, column + "=?",
                new String[]{value}, null, null, "id", "1");
        Pasien pasien = null;
        if (cursor.moveToFirst()) {
            pasien = new Pasien();
            pasien.setId(cursor.getLong(cursor.getColumnIndex("id")));
            pasien.setNopasien(cursor.getString(cursor.getColumnIndex("nopasien")));
            pasien.setNamalengkap(cursor.getString(cursor.getColumnIndex("namalengkap")));
            pasien.setTempatlahir(cursor.getString(cursor.getColumnIndex("tempatlahir")));
            pasien.setTanggallahir(cursor.getString(cursor.getColumnIndex("tanggallahir")));
            pasien.setJeniskelamin(cursor.getString(cursor.getColumnIndex("jeniskelamin")));
            pasien.setAlamat(cursor.getString(cursor.getColumnIndex("alamat")));
            pasien.setKecamatan(cursor.getString(cursor.getColumnIndex("kecamatan")));
            pasien.setKabupaten(cursor.getString(cursor.getColumnIndex("kabupaten")));
            pasien.setProvinsi(cursor.getString(cursor.getColumnIndex("provinsi")));
            pasien.setNamaibu(cursor.getString(cursor.getColumnIndex("namaibu")));
            pasien.setNopolis(cursor.getString(cursor.getColumnIndex("nopolis")));
            pasien.setKodept(cursor.getString(cursor.getColumnIndex("kodept")));
            pasien.setNamapt(cursor.getString(cursor.getColumnIndex("namapt")));
            pasien.setNik(cursor.getString(cursor.getColumnIndex("nik")));
            pasien.setKodekelas(cursor.getString(cursor.getColumnIndex("kodekelas")));
            pasien.setKelas(cursor.getString(cursor.getColumnIndex("kelas")));
            pasien.setTelp(cursor.getString(cursor.getColumnIndex("telp")));
            pasien.setEmail(cursor.getString(cursor.getColumnIndex("email")));
            pasien.setId_px(cursor.getString(cursor.getColumnIndex("idpx")));
            pasien.setNamahubungan(cursor.getString(cursor.getColumnIndex("namahubungan")));
            pasien.setUsername_app(cursor.getString(cursor.getColumnIndex("username_app")));
        }
        cursor.close();
        return pasien;
    }

    public int getPasiensCount() {
        // Needs open(). The count comes from the cursor over all rows, so it also counts rows
        // whose fields are null.
        Cursor cursor = database.rawQuery("SELECT * FROM " + "pasien", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * All rows in row order; the caller owns the cursor.
     */
    public Cursor getDataPasien() {
        // Needs open() and is ordered by id like the column arrays, so cursor position i matches
        // array index i.
        return database.query("pasien", allColumns, null, null, null, null, "id");
    }

    public String[] getNamaPasienArray() {
        return getColumnArray("namalengkap");
    }

    public String[] getNomorPasienArray() {
        return getColumnArray("nopasien");
    }

    public String[] getIdpxPasienArray() {
        return getColumnArray("idpx");
    }

    public String[] getTanggalLahirPasienArray() {
        return getColumnArray("tanggallahir");
    }

    private String[] getColumnArray(String column) {
        // A one-column query ordered by id, so each getter fills index i from the same row as the
        // others, as long as no write happens between calls.
        Cursor cursor = database.query("pasien", new String[]{column}, null, null, null, null, "id");
        String[] values = new String[cursor.getCount()];
        int i = 0;
        while (cursor.moveToNext()) {
            // Column 0 is the only projected column; a null value in the table becomes a null
            // entry in the array.
            values[i++] = cursor.getString(0);
        }
        cursor.close();
        return values;
    }

    /**
     * True when a row with this idpx exists.
     */
    public boolean getNamaPasienCount(String idpx) {
        return exists("idpx" + "=?", new String[]{idpx});
    }

    /**
     * True when a row with this patient number and birth date exists.
     */
    public boolean getNamaPasienCountbyNomorPasienTanggalLahir(String nopasien, String tgllahir) {
        // Both values must match exactly as stored text, so a birth date written in another format
        // finds no row.
        return exists("nopasien" + "=? AND " + "tanggallahir" + "=?", new String[]{nopasien, tgllahir});
    }

    private boolean exists(String selection, String[] selectionArgs) {
        Cursor cursor = database.query("pasien", new String[]{"id"}, selection, selectionArgs,
                null, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count > 0;
    }
}
