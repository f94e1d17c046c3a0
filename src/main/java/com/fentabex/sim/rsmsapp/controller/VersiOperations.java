/*
 * Persists app version and FCM token values in the SQLCipher versi table and reads them back as
 * Versi objects. Writers fill a ContentValues from the model's getters. Readers either take the
 * first row by position or walk every row by column name. createTable() and dropTable() only build
 * SQL strings. checkEmpty() returns the row count, where 0 means no row is stored.
 */
package com.fentabex.sim.rsmsapp.controller;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.fentabex.sim.rsmsapp.db.DBHandler;
import com.fentabex.sim.rsmsapp.model.Versi;

import java.util.ArrayList;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

/**
 * Keeps app version and FCM token rows in the versi table. open() must run before any other
 * instance method, because database is only set there; emptyTable() opens it on its own.
 */
public class VersiOperations {
    public static final String LOGTAG = "VERSI_MNGMNT_SYS";
    SQLiteOpenHelper dbHandler;
    SQLiteDatabase database;
    private Context mContext;
    /**
     * Projection order fixes the positions read in getDataVersiDB: 0 is id, 1 is versi_app, 2 is
     * token_fcm.
     */
    private static final String[] allColumns = {
            "id",
            "versi_app",
            "token_fcm"
    };

    public VersiOperations(Context context) {
        dbHandler = new DBHandler(context);
        mContext = context;
    }
    public void open() {
        database = dbHandler.getWritableDatabase();
    }
    public void close() {
        dbHandler.close();
    }

    public static String createTable(){
        String sql = "CREATE TABLE " + "versi" + " (";
        sql += "id" + " INTEGER PRIMARY KEY AUTOINCREMENT, ";
        sql += "versi_app" + " TEXT, ";
        sql += "token_fcm" + " TEXT);";

        return sql;
    }

    public static String dropTable() {
        return "DROP TABLE IF EXISTS " + "versi" + ";";
    }

    /**
     * DELETE keeps the table and its AUTOINCREMENT counter, so ids after a wipe continue from the
     * highest one used.
     */
    public void emptyTable(){
        database = dbHandler.getWritableDatabase();
        database.execSQL("DELETE FROM " + "versi" + ";");
    }
    /**
     * The row id returned by insert is stored in the model, and the whole model is then logged at
     * error level.
     */
    public Versi addVersi(Versi versi){
        ContentValues cv = new ContentValues();
        cv.put("versi_app", versi.getVersi_app());
        cv.put("token_fcm", versi.getToken_fcm());
        long insertid = database.insert("versi", null, cv);
        versi.setId(insertid);
        Log.e(LOGTAG, "addVersiBaru: " + versi);
        return versi;
    }
    /**
     * Only versi_app is written, so token_fcm in the matched row keeps its stored value. The row
     * is chosen by the id argument, not by versi.getId(), and the model is returned unchanged.
     */
    public Versi updateVersi(Versi versi, long id){
        ContentValues cv = new ContentValues();
        cv.put("versi_app", versi.getVersi_app());
        database.update("versi", cv, "id" + "= ?",
                new String[] { String.valueOf(id) });
        return versi;
    }
    /**
     * Reads whichever row the query returns first, since no ordering is given. The model is built
     * from projection positions, and the id text at index 0 is parsed into a long.
     */
    public Versi getDataVersiDB(){
        Cursor cursor = null;
        cursor = database.query("versi",
                allColumns, null,null, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();
        Versi versi = new Versi(Long.parseLong(cursor.getString(0)),
                cursor.getString(1),
                cursor.getString(2)
        );
        cursor.close();
        return versi;
    }
    /**
     * Returns the number of rows by loading all of them; 0 means the table holds nothing.
     */
    public int checkEmpty(){
        String countQuery = "SELECT * FROM " + "versi";
        Cursor cursor = database.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        Log.e(LOGTAG, "checkEmpty: " + count);
        return count;
    }
    /**
     * Rows come in whatever order SQLite returns them, because no ORDER BY is given. An empty
     * table yields an empty list, and the list is logged before it is returned.
     */
    public List<Versi> getAllVersi(){
        Cursor cursor = database.query("versi",
                allColumns, null,null, null, null, null);
        List<Versi> versies = new ArrayList<>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Versi versi = new Versi();
                versi.setId(cursor.getLong(cursor.getColumnIndex("id")));
                versi.setVersi_app(cursor.getString(cursor.getColumnIndex("versi_app")));
                versi.setToken_fcm(cursor.getString(cursor.getColumnIndex("token_fcm")));
                versies.add(versi);
            }
        }
        cursor.close();
        Log.e(LOGTAG, "Versi: " +versies );
        return versies;
    }

}
