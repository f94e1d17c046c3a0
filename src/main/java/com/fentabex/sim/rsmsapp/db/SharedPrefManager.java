package com.fentabex.sim.rsmsapp.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the device token that the push service stores under TAG_TOKEN in SHARED_PREF_NAME.
 */
public class SharedPrefManager {
    public static final String SHARED_PREF_NAME = "FCMSharedPref";
    public static final String TAG_TOKEN = "tagtoken";

    private static SharedPrefManager mInstance;
    private final Context mCtx;

    private SharedPrefManager(Context context) {
        mCtx = context.getApplicationContext();
    }

    public static synchronized SharedPrefManager getInstance(Context context) {
        // A new application context (e.g. a fresh test run) gets a fresh instance.
        if (mInstance == null || mInstance.mCtx != context.getApplicationContext()) {
            mInstance = new SharedPrefManager(context);
        }
        return mInstance;
    }

    /**
     * Null when no token has been stored.
     */
    public String getDeviceToken() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(TAG_TOKEN, null);
    }
}
