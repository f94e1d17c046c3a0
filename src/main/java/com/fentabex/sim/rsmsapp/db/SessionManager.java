/*
 * Records a sign-in as a flag plus the username and password, and reads them back. Logging out
 * wipes the whole preferences file and opens LoginActivity. A single editor, created in the
 * constructor, serves every write, and each write method commits synchronously before returning.
 */
package com.fentabex.sim.rsmsapp.db;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.fentabex.sim.rsmsapp.LoginActivity;

import java.util.HashMap;

/**
 * Keeps the signed-in account in a private SharedPreferences file.
 */
public class SessionManager {
    private static final String PREF_NAME = "RSMSSession";
    private static final String IS_LOGIN = "IsLoggedIn";
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_IS_WAITING_FOR_SMS = "IsWaitingForSms";

    public static final String KEY_USERNAME = "username";
    public static final String KEY_PASSWORD = "password";

    private final SharedPreferences pref;
    /**
     * Reused by every method. Each method commits its own puts, so no change waits for a later
     * call.
     */
    private final SharedPreferences.Editor editor;
    private final Context context;

    public SessionManager(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public void createLoginSession(String username, String password) {
        editor.putBoolean(IS_LOGIN, true);
        editor.putString(KEY_USERNAME, username);
        editor.putString(KEY_PASSWORD, password);
        // commit writes synchronously, so isLoggedIn() returns true as soon as this returns.
        editor.commit();
    }

    /**
     * Opens the login screen when no one is signed in; the caller carries on either way.
     */
    public void checkLogin() {
        if (!isLoggedIn()) {
            startLogin();
        }
    }

    /**
     * Values are null when no one is signed in.
     */
    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();
        user.put(KEY_USERNAME, pref.getString(KEY_USERNAME, null));
        user.put(KEY_PASSWORD, pref.getString(KEY_PASSWORD, null));
        return user;
    }

    public void logoutUser() {
        // clear removes every key in the file, including the mobile number and the SMS-wait flag,
        // not just the login fields.
        editor.clear();
        editor.commit();
        startLogin();
    }

    public boolean isLoggedIn() {
        // False when the flag was never written, and again after logoutUser has cleared it.
        return pref.getBoolean(IS_LOGIN, false);
    }

    public void setMobileNumber(String mobileNumber) {
        editor.putString(KEY_MOBILE, mobileNumber);
        editor.commit();
    }

    public void setIsWaitingForSms(boolean isWaiting) {
        editor.putBoolean(KEY_IS_WAITING_FOR_SMS, isWaiting);
        editor.commit();
    }

    private void startLogin() {
        Intent i = new Intent(context, LoginActivity.class);
        // NEW_TASK is needed because context need not be an Activity, and Android requires that
        // flag for starts from other contexts. CLEAR_TOP removes any activities above an existing
        // LoginActivity in its task.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
