package com.fentabex.sim.rsmsapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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

    /**
     * Lets the main looper run the replies that Volley and OkHttp post, until done (asked once a
     * round, so it may consume what it checks) or 15 s.
     */
    static boolean until(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 15000;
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
