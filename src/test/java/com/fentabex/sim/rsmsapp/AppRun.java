package com.fentabex.sim.rsmsapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** Runs the app against the backend stand-in: one backend per JVM, Config pointed at it. */
final class AppRun {

    private AppRun() {
    }

    /** Starts the backend once and sets rsms.base.url before Config is first read. */
    static synchronized String backend() {
        String url = System.getProperty("rsms.base.url");
        if (url == null) {
            url = Backend.start(0).baseUrl();
            System.setProperty("rsms.base.url", url);
        }
        return url;
    }

    /** POSTs a form to the stand-in, as a caller other than the app (a bank, the hospital); the reply. */
    static JSONObject post(String path, String form) throws IOException, JSONException {
        HttpURLConnection http = (HttpURLConnection) new URL(backend() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** Opens LoginActivity, fills its form and taps sign-in. */
    static LoginActivity signIn(String username, String password) {
        backend();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.namaakun)).setText(username);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.email_sign_in_button).performClick();
        return login;
    }

    /** Signs the demo account in: the session and its family are stored as LoginActivity stores them. */
    static void signInDemo() {
        LoginActivity login = signIn("demo", "demo123");
        if (!until(() -> shadowOf(login).getNextStartedActivity() != null)) {
            throw new AssertionError("demo did not sign in");
        }
    }

    /**
     * Taps the screen's download button, allows storage in the system's prompt and checks that one
     * non-empty JPEG screenshot is saved.
     */
    static void savesScreenshotOnceStorageIsAllowed(Activity main) {
        main.findViewById(R.id.fab).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "screenshots").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
    }

    /**
     * The user leaves a screen whose reply or connection check is still to come: its back stack entry
     * is popped, so it is destroyed and detached. Then the main looper runs for millis.
     */
    static void leave(Fragment screen, long millis) {
        screen.getParentFragmentManager().popBackStackImmediate();
        assertNull(screen.getContext());
        until(() -> false, millis);
    }

    /**
     * Lets the main looper run the replies that Volley and OkHttp post, until done (asked once a
     * round, so it may consume what it checks) or 15 s.
     */
    static boolean until(BooleanSupplier done) {
        return until(done, 15000);
    }

    /** As until(done), waiting at most millis. */
    static boolean until(BooleanSupplier done, long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }
}
