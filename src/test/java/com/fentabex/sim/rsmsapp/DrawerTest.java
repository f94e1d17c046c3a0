/*
 * Checks MainActivity's drawer, with the demo account signed in before each test. Entries that
 * open a fragment are read from R.id.frame once the home screen has been replaced. Other entries
 * start an activity, read as the next started intent, or, for the complaint page, show a toast
 * when the page cannot be reached.
 */
package com.fentabex.sim.rsmsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.fentabex.sim.rsmsapp.db.Config;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Entries of MainActivity's drawer open the screen they name (signed in as demo). */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * A fresh MainActivity for each tap, so each entry starts from the home screen.
     */
    private MainActivity tap(int itemId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(itemId, 0);
        return main;
    }

    private Class<?> screen(int itemId) {
        MainActivity main = tap(itemId);
        // Waits until the home fragment is gone; if it is still there after 15 s, HomeActivity's
        // class is returned and the assert names it.
        AppRun.until(() -> !(main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof HomeActivity));
        return main.getSupportFragmentManager().findFragmentById(R.id.frame).getClass();
    }

    @Before
    public void signIn() {
        AppRun.signInDemo();
    }

    @Test
    public void patientListOpensThePatientWithItsTabs() {
        MainActivity main = tap(R.id.datapasien);
        // The patient list may only appear after posted work has run, so the lookup waits for it.
        AppRun.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof ViewAllPasien);
        ListView list = main.findViewById(android.R.id.list);
        // Three rows, one for each patient the demo sign-in stored.
        assertEquals(3, list.getAdapter().getCount());
        // performItemClick needs a row view; getView builds one for position 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frame);
        assertEquals(DetailPasien.class, shown.getClass());
        // The detail screen puts its data tab in as a child fragment tagged dataPasien.
        assertEquals(DataPasien.class, shown.getChildFragmentManager().findFragmentByTag("dataPasien").getClass());
    }

    @Test
    public void drawerEntriesOpenTheirScreens() {
        assertEquals(ViewAllPasien.class, screen(R.id.datapasien));
        assertEquals(KlinikDokter.class, screen(R.id.jadwalklinik));
        assertEquals(Pengaturan.class, screen(R.id.pengaturan));
        Intent web = shadowOf(tap(R.id.webrsms)).getNextStartedActivity();
        assertEquals(ShowWeb.class.getName(), web.getComponent().getClassName());
        // The web entry passes Config.RSMS_URL in the link extra.
        assertEquals(Config.RSMS_URL, web.getStringExtra("link"));
        Intent beds = shadowOf(tap(R.id.infotempattidur)).getNextStartedActivity();
        assertEquals(TempatTidur.class.getName(), beds.getComponent().getClassName());
        // A complaint page that cannot be had is told, not a crash.
        MainActivity main = tap(R.id.pengaduan);
        // Either a started activity or the connection toast passes, depending on whether the page
        // can be reached.
        assertTrue(AppRun.until(() -> shadowOf(main).peekNextStartedActivity() != null
                || ShadowToast.showedToast("Gagal menghubungkan sistem, periksa koneksi internet Anda")));
    }
}
