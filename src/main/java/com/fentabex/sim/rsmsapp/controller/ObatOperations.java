/*
 * Stores prescribed drugs in the obat table through a DBHandler, using ContentValues for writes
 * and a cursor read by column name for reads. createTable and dropTable only build SQL text for
 * whoever manages the schema. The database field is set by open() or emptyTable(), and addObat and
 * getAllObat use it directly, so one of those must run first.
 */
package com.fentabex.sim.rsmsapp.controller;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.fentabex.sim.rsmsapp.db.DBHandler;
import com.fentabex.sim.rsmsapp.model.Obat;

import java.util.ArrayList;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

/**
 * Reads and writes the obat table (prescribed drugs of a patient). Call open() before adding or
 * reading; emptyTable() opens the database on its own.
 */
public class ObatOperations {
    public static final String LOGTAG = "OBAT_MNGMNT_SYS";
    SQLiteOpenHelper dbHandler;
    /**
     * Null until open() or emptyTable() runs; addObat and getAllObat use it without a check.
     */
    SQLiteDatabase database;
    private Context mContext;

    /**
     * Same order as the columns in createTable; getAllObat still looks each column up by name, so
     * the order here only affects the projection.
     */
    private static final String[] allColumns = {
            Obat.COLUMN_ID,
            Obat.COLUMN_NOPASIEN,
            Obat.COLUMN_NOREGISTRASI,
            Obat.COLUMN_TGLRESEP,
            Obat.COLUMN_NAMA,
            Obat.COLUMN_SATUAN,
            Obat.COLUMN_JUMLAH
    };

    public ObatOperations(Context context) {
        dbHandler = new DBHandler(context);
        mContext = context;
    }

    public void open() {
        database = dbHandler.getWritableDatabase();
    }

    public void close() {
        // Closes the helper and with it the database this field points to, so open() must run
        // again before the next read or write.
        dbHandler.close();
    }

    public static String createTable() {
        String sql = "CREATE TABLE " + Obat.TABLE_OBAT + " (";
        // AUTOINCREMENT keeps ids rising across deletes: after rows 1 to 3 are emptied, the next
        // insert gets id 4, and getAllObat's id order still follows insert order.
        sql += Obat.COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, ";
        sql += Obat.COLUMN_NOPASIEN + " TEXT, ";
        sql += Obat.COLUMN_NOREGISTRASI + " TEXT, ";
        sql += Obat.COLUMN_TGLRESEP + " TEXT, ";
        sql += Obat.COLUMN_NAMA + " TEXT, ";
        sql += Obat.COLUMN_SATUAN + " TEXT, ";
        // The quantity is stored as TEXT like every other column, so sorting or comparing by it
        // would be textual.
        sql += Obat.COLUMN_JUMLAH + " TEXT);";
        return sql;
    }

    public static String dropTable() {
        return "DROP TABLE IF EXISTS " + Obat.TABLE_OBAT + ";";
    }

    public void emptyTable() {
        database = dbHandler.getWritableDatabase();
        // Removes the rows only; the table and its AUTOINCREMENT counter stay.
        database.execSQL("DELETE FROM " + Obat.TABLE_OBAT + ";");
    }

    public Obat addObat(Obat obat) {
        ContentValues cv = new ContentValues();
        cv.put(Obat.COLUMN_NOPASIEN, obat.getNopasien());
        cv.put(Obat.COLUMN_NOREGISTRASI, obat.getNoreg());
        cv.put(Obat.COLUMN_TGLRESEP, obat.getTglresep());
        cv.put(Obat.COLUMN_NAMA, obat.getNama());
        cv.put(Obat.COLUMN_SATUAN, obat.getSatuan());
        cv.put(Obat.COLUMN_JUMLAH, obat.getJumlah());
        // insert returns the new row id, or -1 on failure, and that value is stored on the object
        // as given.
        long insertid = database.insert(Obat.TABLE_OBAT, null, cv);
        obat.setId(insertid);
        return obat;
    }

    /**
     * Every row, oldest first.
     */
    public List<Obat> getAllObat() {
        Cursor cursor = database.query(Obat.TABLE_OBAT, allColumns, null, null, null, null,
                Obat.COLUMN_ID);
        List<Obat> obats = new ArrayList<>();
        while (cursor.moveToNext()) {
            Obat obat = new Obat();
            obat.setId(cursor.getLong(cursor.getColumnIndex(Obat.COLUMN_ID)));
            obat.setNopasien(cursor.getString(cursor.getColumnIndex(Obat.COLUMN_NOPASIEN)));
            obat.setNoreg(cursor.getString(cursor.getColumnIndex(Obat.COLUMN_NOREGISTRASI)));
            obat.setTglresep(cursor.getString(cursor.getColumnIndex(Obat.COLUMN_TGLRESEP)));
            obat.setNama(cursor.getString(cursor.getColumnIndex(Obat.COLUMN_NAMA)));
            obat.setSatuan(cursor.getString(cursor.getColumnIndex(Obat.COLUMN_SATUAN)));
            obat.setJumlah(cursor.getString(cursor.getColumnIndex(Obat.COLUMN_JUMLAH)));
            obats.add(obat);
        }
        // Closed after the loop, so the returned list holds all the rows read.
        cursor.close();
        return obats;
    }
}
