package com.fentabex.sim.rsmsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fentabex.sim.rsmsapp.controller.PasienOperations;
import com.fentabex.sim.rsmsapp.db.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The launcher, and signing in against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void pointAtBackend() {
        AppRun.backend();
    }

    @Test
    public void startWithoutSessionOpensLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity finishes itself after starting the login screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void demoAccountSignsInToTheHomeMenuWithItsFamily() {
        LoginActivity login = AppRun.signIn("demo", "demo123");
        // Either a started activity or a finishing LoginActivity counts as done.
        assertTrue(AppRun.until(() -> shadowOf(login).getNextStartedActivity() != null || login.isFinishing()));
        assertTrue(new SessionManager(login).isLoggedIn());
        PasienOperations pasienOps = new PasienOperations(RuntimeEnvironment.getApplication());
        pasienOps.open();
        // The demo account's family is three patients, all stored locally by the sign-in.
        assertEquals(3, pasienOps.getPasiensCount());
        assertEquals("00123456", pasienOps.getPasienbyIdpx("1001").getNopasien());
        pasienOps.close();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // HomeActivity is found in the frame, so it is a Fragment shown inside MainActivity.
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frame);
        assertNotNull(shown);
        assertEquals(HomeActivity.class, shown.getClass());
    }

    @Test
    public void wrongPasswordIsToldAndStaysOnLogin() {
        LoginActivity login = AppRun.signIn("demo", "salah");
        // Waits for any toast, since a failed sign-in shows one and starts no activity.
        assertTrue(AppRun.until(() -> ShadowToast.getLatestToast() != null));
        assertEquals("Username atau password salah", ShadowToast.getTextOfLatestToast());
        assertTrue(!login.isFinishing());
        assertTrue(!new SessionManager(login).isLoggedIn());
    }
}
