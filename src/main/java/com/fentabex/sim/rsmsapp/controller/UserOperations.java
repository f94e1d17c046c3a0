/*
 * Keeps local account records in the user table. It writes every field of a User on insert and on
 * update by username, reads a row back by username, and counts the rows. Unlike the other table
 * classes, it spells the table and column names as literals, so createTable, allColumns, values()
 * and the query strings must be kept identical by hand. Every method except emptyTable and the
 * static schema strings uses the database field that open() sets.
 */
package com.fentabex.sim.rsmsapp.controller;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.fentabex.sim.rsmsapp.db.DBHandler;
import com.fentabex.sim.rsmsapp.model.User;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

/**
 * Reads and writes the user table (the signed-in account). Call open() before any add, update or
 * query method; emptyTable() opens the database on its own.
 */
public class UserOperations {
    public static final String LOGTAG = "USER_MNGMNT_SYS";
    SQLiteOpenHelper dbHandler;
    SQLiteDatabase database;
    private Context mContext;

    /**
     * getUserbyUsername looks each column up by name, so the order here does not matter, but every
     * name must match createTable exactly.
     */
    private static final String[] allColumns = {
            "id",
            "iduserapp",
            "username",
            "nama",
            "alamat",
            "ktp",
            "telp",
            "email",
            "password",
            "longitude",
            "latitude",
            "deviceId",
            "status",
            "foto"
    };

    public UserOperations(Context context) {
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
     * Fourteen columns: the id plus thirteen TEXT fields, which are exactly the thirteen that
     * values() writes.
     */
    public static String createTable() {
        String sql = "CREATE TABLE " + "user" + " (";
        sql += "id" + " INTEGER PRIMARY KEY AUTOINCREMENT, ";
        sql += "iduserapp" + " TEXT, ";
        sql += "username" + " TEXT, ";
        sql += "nama" + " TEXT, ";
        sql += "alamat" + " TEXT, ";
        sql += "ktp" + " TEXT, ";
        sql += "telp" + " TEXT, ";
        sql += "email" + " TEXT, ";
        sql += "password" + " TEXT, ";
        sql += "longitude" + " TEXT, ";
        sql += "latitude" + " TEXT, ";
        sql += "deviceId" + " TEXT, ";
        sql += "status" + " TEXT, ";
        sql += "foto" + " TEXT);";
        return sql;
    }

    public static String dropTable() {
        return "DROP TABLE IF EXISTS " + "user" + ";";
    }

    public void emptyTable() {
        database = dbHandler.getWritableDatabase();
        database.execSQL("DELETE FROM " + "user" + ";");
    }

    /**
     * values() omits the id, so SQLite assigns it. The new row id, or -1 on a failed insert, is
     * written back into user.
     */
    public User addUser(User user) {
        ContentValues cv = values(user);
        long insertid = database.insert("user", null, cv);
        user.setId(insertid);
        return user;
    }

    /**
     * Overwrites every field of the rows whose username is the argument.
     */
    public User updateUser(User user, String username) {
        // The row count that update returns is ignored, so the same object comes back whether
        // zero, one or several rows matched. If user.getUsername() differs from the argument, the
        // matched rows take the new username, and later lookups must use it.
        database.update("user", values(user), "username" + "= ?", new String[]{username});
        return user;
    }

    /**
     * Shared by addUser and updateUser so that both write the same thirteen columns. A null getter
     * result is stored as SQL NULL.
     */
    private static ContentValues values(User user) {
        ContentValues cv = new ContentValues();
        cv.put("iduserapp", user.getIduserapp());
        cv.put("username", user.getUsername());
        cv.put("nama", user.getNama());
        cv.put("alamat", user.getAlamat());
        cv.put("ktp", user.getKtp());
        cv.put("telp", user.getTelp());
        cv.put("email", user.getEmail());
        cv.put("password", user.getPassword());
        cv.put("longitude", user.getLongitude());
        cv.put("latitude", user.getLatitude());
        cv.put("deviceId", user.getDeviceId());
        cv.put("status", user.getStatus());
        cv.put("foto", user.getFoto());
        return cv;
    }

    /**
     * First row with this username, or null when there is none.
     */
    public User getUserbyUsername(String username) {
        // Ordering by id with limit "1" picks the lowest id when several rows share a username. If
        // no row matches, moveToFirst returns false and null is returned.
        Cursor cursor = database.query("user", allColumns, "username" + "=?",
                new String[]{username}, null, null, "id", "1");
        User user = null;
        if (cursor.moveToFirst()) {
            user = new User();
            user.setId(cursor.getLong(cursor.getColumnIndex("id")));
            user.setIduserapp(cursor.getString(cursor.getColumnIndex("iduserapp")));
            user.setUsername(cursor.getString(cursor.getColumnIndex("username")));
            user.setNama(cursor.getString(cursor.getColumnIndex("nama")));
            user.setAlamat(cursor.getString(cursor.getColumnIndex("alamat")));
            user.setKtp(cursor.getString(cursor.getColumnIndex("ktp")));
            user.setTelp(cursor.getString(cursor.getColumnIndex("telp")));
            user.setEmail(cursor.getString(cursor.getColumnIndex("email")));
            user.setPassword(cursor.getString(cursor.getColumnIndex("password")));
            user.setLongitude(cursor.getString(cursor.getColumnIndex("longitude")));
            user.setLatitude(cursor.getString(cursor.getColumnIndex("latitude")));
            user.setDeviceId(cursor.getString(cursor.getColumnIndex("deviceId")));
            user.setStatus(cursor.getString(cursor.getColumnIndex("status")));
            user.setFoto(cursor.getString(cursor.getColumnIndex("foto")));
        }
        cursor.close();
        return user;
    }

    public int getUsersCount() {
        // Loads a cursor over every row just to count them. An empty table gives 0.
        Cursor cursor = database.rawQuery("SELECT * FROM " + "user", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
}
