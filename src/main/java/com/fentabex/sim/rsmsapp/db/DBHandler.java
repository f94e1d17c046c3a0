package com.fentabex.sim.rsmsapp.db;

import android.content.Context;

import com.fentabex.sim.rsmsapp.controller.ObatOperations;
import com.fentabex.sim.rsmsapp.controller.PasienOperations;
import com.fentabex.sim.rsmsapp.controller.PendaftaranOperations;
import com.fentabex.sim.rsmsapp.controller.PenyakitOperations;
import com.fentabex.sim.rsmsapp.controller.UserOperations;
import com.fentabex.sim.rsmsapp.controller.VersiOperations;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

/**
 * The app's one encrypted database file. Every *Operations class opens it through its own
 * DBHandler. The usersecureaoi table is not created (its statement declares a column twice).
 */
public class DBHandler extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "rsms.db";
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_PASSWORD = "rsms-local-db";

    public DBHandler(Context context) {
        super(context, DATABASE_NAME, DATABASE_PASSWORD, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(VersiOperations.createTable());
        db.execSQL(PasienOperations.createTable());
        db.execSQL(UserOperations.createTable());
        db.execSQL(PenyakitOperations.createTable());
        db.execSQL(ObatOperations.createTable());
        db.execSQL(PendaftaranOperations.createTable());
    }

    /**
     * Drops every table and creates them again, so the stored rows are lost.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(VersiOperations.dropTable());
        db.execSQL(PasienOperations.dropTable());
        db.execSQL(UserOperations.dropTable());
        db.execSQL(PenyakitOperations.dropTable());
        db.execSQL(ObatOperations.dropTable());
        db.execSQL(PendaftaranOperations.dropTable());
        onCreate(db);
    }
}
