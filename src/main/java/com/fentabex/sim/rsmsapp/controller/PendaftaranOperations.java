/*
 * Supplies the CREATE and DROP statements that DBHandler runs for the pendaftaran table, and can
 * delete all of its rows. Each instance builds its own DBHandler over the shared database file,
 * and open(), close() and emptyTable() act only through that helper. The table has fifteen
 * columns: an autoincrement id followed by fourteen TEXT fields.
 */
package com.fentabex.sim.rsmsapp.controller;

import android.content.Context;

import com.fentabex.sim.rsmsapp.db.DBHandler;
import com.fentabex.sim.rsmsapp.model.Pendaftaran;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

/**
 * Owns the pendaftaran table (online registrations). The app only creates and clears it;
 * emptyTable() opens the database on its own.
 */
public class PendaftaranOperations {
    public static final String LOGTAG = "PENDAFTARAN_MNGMNT_SYS";
    SQLiteOpenHelper dbHandler;
    /**
     * Set only by open() or emptyTable(). close() closes the helper itself, so this handle is
     * closed with it.
     */
    SQLiteDatabase database;
    private Context mContext;

    public PendaftaranOperations(Context context) {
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
     * Static so that DBHandler.onCreate can call it without an instance. The last column also
     * closes the parenthesis and the statement, so a new column must go before it, ending in ", ".
     */
    public static String createTable() {
        String sql = "CREATE TABLE " + Pendaftaran.TABLE_PENDAFTARAN + " (";
        sql += Pendaftaran.COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, ";
        sql += Pendaftaran.COLUMN_IDPX + " TEXT, ";
        sql += Pendaftaran.COLUMN_NOPASIEN + " TEXT, ";
        sql += Pendaftaran.COLUMN_KLINIKTUJUAN + " TEXT, ";
        sql += Pendaftaran.COLUMN_NAMAKLINIK + " TEXT, ";
        sql += Pendaftaran.COLUMN_TANGGALPERIKSA + " TEXT, ";
        sql += Pendaftaran.COLUMN_KODEBOOKING + " TEXT, ";
        sql += Pendaftaran.COLUMN_NOANTRI + " TEXT, ";
        sql += Pendaftaran.COLUMN_PENJAMIN + " TEXT, ";
        sql += Pendaftaran.COLUMN_NOKARTU + " TEXT, ";
        sql += Pendaftaran.COLUMN_NORUJUKAN + " TEXT, ";
        sql += Pendaftaran.COLUMN_TANGGALBOOKING + " TEXT, ";
        sql += Pendaftaran.COLUMN_WAKTUPELAYANAN + " TEXT, ";
        sql += Pendaftaran.COLUMN_PESAN + " TEXT, ";
        sql += Pendaftaran.COLUMN_USERNAMEAPP + " TEXT);";
        return sql;
    }

    public static String dropTable() {
        // IF EXISTS lets onUpgrade run even on a file where this table was never created.
        return "DROP TABLE IF EXISTS " + Pendaftaran.TABLE_PENDAFTARAN + ";";
    }

    /**
     * Fetching the handle here means this works without a prior open(). DELETE keeps the schema,
     * and because the id uses SQLite AUTOINCREMENT, new ids continue after the highest one used
     * before the wipe.
     */
    public void emptyTable() {
        database = dbHandler.getWritableDatabase();
        database.execSQL("DELETE FROM " + Pendaftaran.TABLE_PENDAFTARAN + ";");
    }
}
