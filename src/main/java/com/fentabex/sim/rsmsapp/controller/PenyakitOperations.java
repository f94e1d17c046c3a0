/*
 * Stores and lists penyakit rows through a DBHandler of its own. addPenyakit inserts one record
 * and writes the generated row id back into the object it was given. getAllPenyakit rebuilds every
 * row as a new object, ordered by id. Both use the database field, so open() must run first;
 * emptyTable() fetches a writable handle itself and leaves it in that field. The static
 * createTable and dropTable strings are used by DBHandler when it builds or rebuilds the file.
 */
package com.fentabex.sim.rsmsapp.controller;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.fentabex.sim.rsmsapp.db.DBHandler;
import com.fentabex.sim.rsmsapp.model.Penyakit;

import java.util.ArrayList;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

/**
 * Reads and writes the penyakit table (diagnoses of a patient). Call open() before adding or
 * reading; emptyTable() opens the database on its own.
 */
public class PenyakitOperations {
    public static final String LOGTAG = "PENYAKIT_MNGMNT_SYS";
    SQLiteOpenHelper dbHandler;
    SQLiteDatabase database;
    private Context mContext;

    /**
     * Matches the six columns of createTable. getAllPenyakit reads each one by name, so a column
     * added to the table is only read back if it is also added here.
     */
    private static final String[] allColumns = {
            Penyakit.COLUMN_ID,
            Penyakit.COLUMN_NOPASIEN,
            Penyakit.COLUMN_TGLREGISTRASI,
            Penyakit.COLUMN_KODE,
            Penyakit.COLUMN_DESKRIPSI,
            Penyakit.COLUMN_JENIS
    };

    public PenyakitOperations(Context context) {
        dbHandler = new DBHandler(context);
        mContext = context;
    }

    public void open() {
        database = dbHandler.getWritableDatabase();
    }

    public void close() {
        dbHandler.close();
    }

    /**
     * Six columns: the autoincrement id plus five TEXT fields, all nullable.
     */
    public static String createTable() {
        String sql = "CREATE TABLE " + Penyakit.TABLE_PENYAKIT + " (";
        sql += Penyakit.COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, ";
        sql += Penyakit.COLUMN_NOPASIEN + " TEXT, ";
        sql += Penyakit.COLUMN_TGLREGISTRASI + " TEXT, ";
        sql += Penyakit.COLUMN_KODE + " TEXT, ";
        sql += Penyakit.COLUMN_DESKRIPSI + " TEXT, ";
        sql += Penyakit.COLUMN_JENIS + " TEXT);";
        return sql;
    }

    public static String dropTable() {
        return "DROP TABLE IF EXISTS " + Penyakit.TABLE_PENYAKIT + ";";
    }

    public void emptyTable() {
        database = dbHandler.getWritableDatabase();
        database.execSQL("DELETE FROM " + Penyakit.TABLE_PENYAKIT + ";");
    }

    /**
     * The id is left out of cv so that SQLite assigns it. insert returns the new row id, or -1
     * when the insert fails, and that value is what setId stores.
     */
    public Penyakit addPenyakit(Penyakit penyakit) {
        ContentValues cv = new ContentValues();
        cv.put(Penyakit.COLUMN_NOPASIEN, penyakit.getNopasien());
        cv.put(Penyakit.COLUMN_TGLREGISTRASI, penyakit.getTglreg());
        cv.put(Penyakit.COLUMN_KODE, penyakit.getKode());
        cv.put(Penyakit.COLUMN_DESKRIPSI, penyakit.getDeskripsi());
        cv.put(Penyakit.COLUMN_JENIS, penyakit.getJenis());
        long insertid = database.insert(Penyakit.TABLE_PENYAKIT, null, cv);
        penyakit.setId(insertid);
        return penyakit;
    }

    /**
     * Every row, oldest first.
     */
    public List<Penyakit> getAllPenyakit() {
        // Ordering by the AUTOINCREMENT id gives insertion order, because SQLite never hands out a
        // smaller id later. Rows inserted as ids 1, 2 and 3 come back as 1, 2, 3.
        Cursor cursor = database.query(Penyakit.TABLE_PENYAKIT, allColumns, null, null, null, null,
                Penyakit.COLUMN_ID);
        List<Penyakit> penyakits = new ArrayList<>();
        // The cursor starts before the first row, so an empty table skips the loop and returns an
        // empty list, never null.
        while (cursor.moveToNext()) {
            Penyakit penyakit = new Penyakit();
            penyakit.setId(cursor.getLong(cursor.getColumnIndex(Penyakit.COLUMN_ID)));
            penyakit.setNopasien(cursor.getString(cursor.getColumnIndex(Penyakit.COLUMN_NOPASIEN)));
            penyakit.setTglreg(cursor.getString(cursor.getColumnIndex(Penyakit.COLUMN_TGLREGISTRASI)));
            penyakit.setKode(cursor.getString(cursor.getColumnIndex(Penyakit.COLUMN_KODE)));
            penyakit.setDeskripsi(cursor.getString(cursor.getColumnIndex(Penyakit.COLUMN_DESKRIPSI)));
            penyakit.setJenis(cursor.getString(cursor.getColumnIndex(Penyakit.COLUMN_JENIS)));
            penyakits.add(penyakit);
        }
        // Closed before returning, because the built objects hold copies of the values, not the
        // cursor.
        cursor.close();
        return penyakits;
    }
}
