/*
 * Stores per-user API credential rows in the SQLCipher usersecureaoi table and maps them to and
 * from UserSecureApi objects. The constructor only builds the DBHandler helper. open() must run
 * before addUser, updateUser or any query, because they use the database field that open() sets;
 * emptyTable() fetches the writable database itself. Writers copy the model's getters into columns
 * whose names differ from the getters: nama, ktp, alamat and telp hold the ws id, ws secret, AES
 * key and AES IV. getAllUserSecureApis maps those columns back the same way.
 */
package com.fentabex.sim.rsmsapp.controller;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.fentabex.sim.rsmsapp.db.DBHandler;
import com.fentabex.sim.rsmsapp.model.UserSecureApi;

import java.util.ArrayList;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

public class UserSecureApiOperations {
    public static final String LOGTAG = "USER_SECUREAPI_SYS";
    /**
     * Helper built once per instance. open() and emptyTable() take the writable database from it,
     * and close() shuts it.
     */
    SQLiteOpenHelper dbHandler;
    SQLiteDatabase database;
    private Context mContext;

    /**
     * Query projection whose order fixes the positions read in getSecureApiByUsername: index 0 is
     * id, and index 7 is username.
     */
    private static final String[] allColumns = {"id",
            "iduserapp",
            "apikey",
            "nama",
            "ktp",
            "alamat",
            "telp",
            "username"

    };
    public UserSecureApiOperations(Context context){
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
     * Returns the DDL without running it. The column order here matches allColumns, and SQLite
     * assigns id on insert.
     */
    public static String createTable(){
        String sql = "CREATE TABLE " + "usersecureaoi" + " (";
        sql += "id" + " INTEGER PRIMARY KEY AUTOINCREMENT, ";
        sql += "iduserapp" + " TEXT, ";
        sql += "apikey" + " TEXT, ";
        sql += "nama" + " TEXT, ";
        sql += "ktp" + " TEXT, ";
        sql += "alamat" + " TEXT, ";
        sql += "telp" + " TEXT, ";
        sql += "username" + " TEXT);";
        return sql;
    }

    public static String dropTable() {
        return "DROP TABLE IF EXISTS " + "usersecureaoi" + ";";
    }
    /**
     * DELETE removes every row but keeps the table and its AUTOINCREMENT counter, so ids after a
     * wipe continue past the highest one ever used.
     */
    public void emptyTable() {
        database = dbHandler.getWritableDatabase();
        String sql = "DELETE FROM " + "usersecureaoi" + ";";
        database.execSQL(sql);
    }

    public UserSecureApi addUser(UserSecureApi userSecureApi) {
        ContentValues cv = new ContentValues();
        cv.put("iduserapp", userSecureApi.getIdUserApp());
        cv.put("apikey", userSecureApi.getApiKey());
        cv.put("nama", userSecureApi.getWsId());
        cv.put("ktp", userSecureApi.getWsSecret());
        cv.put("alamat", userSecureApi.getKeyAes());
        cv.put("telp", userSecureApi.getIvAes());
        cv.put("username", userSecureApi.getUsername());
        // insert returns the new row id, or -1 if the row could not be written. That value is
        // copied into the model so callers get it without a query.
        long insertid = database.insert("usersecureaoi", null, cv);
        userSecureApi.setId(insertid);
        return userSecureApi;

    }
    /**
     * Rows are matched by the username argument, not by the model's username. Passing the old name
     * here while the model carries a new one renames the row, and every matching row gets the same
     * values. The affected-row count is dropped, and the model comes back as given with its id
     * untouched.
     */
    public UserSecureApi updateUser(UserSecureApi userSecureApi, String username) {
        ContentValues cv = new ContentValues();
        cv.put("iduserapp", userSecureApi.getIdUserApp());
        cv.put("apikey", userSecureApi.getApiKey());
        cv.put("nama", userSecureApi.getWsId());
        cv.put("ktp", userSecureApi.getWsSecret());
        cv.put("alamat", userSecureApi.getKeyAes());
        cv.put("telp", userSecureApi.getIvAes());
        cv.put("username", userSecureApi.getUsername());
        database.update("usersecureaoi", cv, "username" + "= ?", 
                new String[] { username });
        return userSecureApi;

    }

    public UserSecureApi getSecureApiByUsername(String username){
        Cursor cursor = null;
        Log.i(LOGTAG, "username : "+username);
        // A null username skips the query and leaves cursor null, so the check below returns null
        // instead of binding a null argument.
        if(username != null){
            cursor = database.query("usersecureaoi",
                    allColumns, "username" + "=?",
                    new String[]{username}, null, null, null);
        }
        // Both no match and no query end here with null, and any open cursor is closed first.
        if (cursor == null || !cursor.moveToFirst()) {
            if (cursor != null)
                cursor.close();
            return null;
        }
        // Only the first matching row is read, and no ordering is set. Values are taken by
        // projection index, so the id text at index 0 is parsed back to a long and indexes 1 to 7
        // follow allColumns order.
        UserSecureApi userSecureApi = new UserSecureApi
                (Long.parseLong(cursor.getString(0)), 
                        cursor.getString(1), 
                        cursor.getString(2), 
                        cursor.getString(3), 
                        cursor.getString(4), 
                        cursor.getString(5), 
                        cursor.getString(6), 
                        cursor.getString(7)
                );
        cursor.close();
        return userSecureApi;
    }
    /**
     * Rows come back with the newest id first, and an empty table yields an empty list. Columns
     * are found by name, so this path does not depend on the order of allColumns.
     */
    public List<UserSecureApi> getAllUserSecureApis() {
        Cursor cursor = database.query("usersecureaoi",
                allColumns, null, null, null, null, "id DESC");
        List<UserSecureApi> userSecureApis = new ArrayList<UserSecureApi>();
        if (cursor.getCount() > 0) {
            // The cursor starts before the first row, so the first moveToNext lands on row one and
            // the call returns false after the last row.
            while (cursor.moveToNext()) {
                UserSecureApi userSecureApi = new UserSecureApi();
                userSecureApi.setId(cursor.getLong(cursor.getColumnIndex("id")));
                userSecureApi.setIdUserApp(cursor.getString(cursor.getColumnIndex("iduserapp")));
                userSecureApi.setApiKey(cursor.getString(cursor.getColumnIndex("apikey")));
                userSecureApi.setWsId(cursor.getString(cursor.getColumnIndex("nama")));
                userSecureApi.setWsSecret(cursor.getString(cursor.getColumnIndex("ktp")));
                userSecureApi.setKeyAes(cursor.getString(cursor.getColumnIndex("alamat")));
                userSecureApi.setIvAes(cursor.getString(cursor.getColumnIndex("telp")));
                userSecureApi.setUsername(cursor.getString(cursor.getColumnIndex("username")));
                userSecureApis.add(userSecureApi);
            }
        }
        cursor.close();
        return userSecureApis;
    }
    /**
     * The count is the size of a cursor over every row rather than a COUNT query; an empty table
     * gives 0.
     */
    public int getUsersCount() {
        String countQuery = "SELECT * FROM " + "usersecureaoi";
        Cursor cursor = database.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
}
