/*
 * Robolectric tests of the information screens that open from the home menu, its popups and the
 * navigation drawers, each run after a demo sign-in. The static helpers work together: home builds
 * MainActivity and waits for its home menu, open taps a menu row and then views in each newest
 * dialog, started and webLink read the next activity an activity started, and texts flattens a
 * view tree into the strings it shows. Tests switch menu settings on the backend through
 * AppRun.post, restoring them in finally blocks, and compare shown texts, started intents and page
 * links.
 */
package com.fentabex.sim.rsmsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.slider.library.SliderLayout;
import com.fentabex.sim.rsmsapp.db.Config;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Information jobs from the home menu and the drawers, signed in as demo. */
@RunWith(RobolectricTestRunner.class)
public class InfoJobsTest {

    /** MainActivity on its home menu. */
    static MainActivity home() {
        // setup runs create, start and resume; the home menu fragment still arrives later, so the
        // caller waits for it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppRun.until(() -> shown(main) instanceof HomeActivity));
        return main;
    }

    /** Home menu: taps a row, then buttons of the popups it opens; waits for the screen (if any) they open. */
    static MainActivity open(Class<? extends Fragment> screen, int row, int... popupButtons) {
        // popupButtons are tapped in order, each in whichever dialog is newest at that moment, so
        // a later button can belong to a popup opened by an earlier one.
        MainActivity main = home();
        main.findViewById(row).performClick();
        for (int button : popupButtons) {
            tapInDialog(button);
        }
        // A null screen skips the wait, for rows whose popups end in a message dialog or another
        // activity rather than a fragment.
        assertTrue(screen == null || AppRun.until(() -> screen.isInstance(shown(main))));
        return main;
    }

    static Fragment shown(AppCompatActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** Taps a view of the dialog on top, as the user does in the home menu's popups. */
    static void tapInDialog(int id) {
        AppRun.until(() -> true);
        // Fails with an exception if no dialog has been shown yet or the id is not in the newest
        // one.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** The next activity the given one started, once one is. */
    static Intent started(android.app.Activity from) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so consecutive calls see
        // consecutive starts; the array carries the intent out of the polling lambda.
        assertTrue(AppRun.until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null));
        return next[0];
    }

    /** The page a started ShowWeb is to load. */
    static String webLink(Intent intent) {
        // Fails unless the intent targets ShowWeb; the page comes from its "link" extra.
        assertEquals(ShowWeb.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("link");
    }

    /** The texts a view shows, rows of lists and recyclers included (through their adapters). */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // TextView is tested first, so buttons and edit texts count as one text each and their
        // children are not searched.
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            RecyclerView.Adapter adapter = ((RecyclerView) v).getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // Each position gets its own holder of that position's view type, bound and then
                // walked like any other view, so the rows' texts come out in adapter order.
                RecyclerView.ViewHolder holder = adapter.createViewHolder((RecyclerView) v, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                out.addAll(texts(holder.itemView));
            }
        } else if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
            for (int i = 0; i < ((AdapterView<?>) v).getAdapter().getCount(); i++) {
                // A null convertView makes the adapter build each row afresh.
                out.addAll(texts(((AdapterView<?>) v).getAdapter().getView(i, null, (ViewGroup) v)));
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    static String day(int fromToday, String pattern) {
        // Example: day(1, "dd-MM-yyyy") is tomorrow's date in that form, as the surgery schedule
        // shows it.
        return LocalDate.now().plusDays(fromToday).format(DateTimeFormatter.ofPattern(pattern));
    }

    @Before
    public void signIn() {
        // Runs before each test, so each test starts signed in as the demo user.
        AppRun.signInDemo();
    }

    @Test
    public void homeMenuOpensWhatTheBackendOpensAndShowsItsMessageOtherwise() throws Exception {
        // With the default settings, the lab results entry opens its patient list.
        open(ViewAllPasienHasilLaboratorium.class, R.id.linear_layout_menu_hasil_laboratorium);

        // Closed by the hospital with a message of its own: that message is shown.
        assertEquals("200", AppRun.post("SET_CONFIG_MENU/A01", "open=0&pesan=Hasil+laboratorium+libur+hari+ini").getString("code"));
        // The finally block reopens the menu entry even if the checks fail, so later tests find it
        // open.
        try {
            MainActivity closed = open(null, R.id.linear_layout_menu_hasil_laboratorium);
            assertTrue(AppRun.until(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                    .contains("Hasil laboratorium libur hari ini")));
            assertTrue(shown(closed) instanceof HomeActivity);
        } finally {
            AppRun.post("SET_CONFIG_MENU/A01", "open=1");
        }

        // The queue popup, then the support-queue popup, then radiotherapy, which is under
        // maintenance and answers with a message dialog.
        MainActivity again = open(null, R.id.linear_layout_menu_antrian,
                R.id.image_button_antrian_penunjang, R.id.image_button_antrian_radioterapi);
        assertTrue(AppRun.until(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Antrian radioterapi sedang dalam pemeliharaan sistem, silakan coba lagi nanti")));
        assertTrue(shown(again) instanceof HomeActivity);

        // The user switches to another app before the menu's answer comes: the screen is open on return.
        ActivityController<MainActivity> away = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(AppRun.until(() -> shown(away.get()) instanceof HomeActivity));
        away.get().findViewById(R.id.linear_layout_menu_hasil_laboratorium).performClick();
        // The activity is paused and stopped right after the tap, while the menu's answer is still
        // pending.
        away.pause().stop();
        // A condition that never holds makes AppRun.until run out its full 1000 limit, giving the
        // answer time to come while the activity is stopped.
        AppRun.until(() -> false, 1000);
        // Once the activity has started and resumed again, the pending screen must appear.
        away.start().resume();
        assertTrue(AppRun.until(() -> shown(away.get()) instanceof ViewAllPasienHasilLaboratorium));
    }

    @Test
    public void bedsTariffsDrawerAndComplaintPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.infotempattidur, 0);
        // The drawer entry only starts TempatTidur, so that activity is built here from the intent
        // main started.
        TempatTidur beds = Robolectric.buildActivity(TempatTidur.class, started(main)).setup().get();

        // Per class: beds, taken, free, summed over its wards.
        TableLayout table = beds.findViewById(R.id.table_layout_jumlahtempattidur);
        assertTrue(AppRun.until(() -> table.getChildCount() == 4));
        // The VIP row's totals are consistent: 18 beds with 15 taken leaves 3 free.
        assertEquals(Arrays.asList("VIP", "18", "15", "3"), texts(table.getChildAt(1)));
        // Tapping a class row opens a dialog with its wards, whose detailkamar view holds the ward
        // rows.
        table.getChildAt(1).performClick();
        List<String> wards = texts(ShadowDialog.getLatestDialog().findViewById(R.id.detailkamar));
        assertTrue(wards.containsAll(Arrays.asList("Paviliun Abiyasa", ": 12", ": 9", "Paviliun Anggrek", ": Anak")));
        TableLayout tarif = beds.findViewById(R.id.table_layout_tariftempattidur);
        assertTrue(AppRun.until(() -> tarif.getChildCount() == 4));
        assertEquals(Arrays.asList("Kelas I", "Rp 450.000"), texts(tarif.getChildAt(2)));

        NavigationView drawer = beds.findViewById(R.id.navigation_view);
        // TempatTidur has its own drawer; its surgery entry starts MainActivity, which opens on
        // JadwalOperasi.
        drawer.getMenu().performIdentifierAction(R.id.jadwaloperasi, 0);
        MainActivity operasi = Robolectric.buildActivity(MainActivity.class, started(beds)).setup().get();
        assertTrue(AppRun.until(() -> shown(operasi) instanceof JadwalOperasi));

        drawer.getMenu().performIdentifierAction(R.id.pengaduan, 0);
        // The complaint entry opens ShowWeb on the backend's complaint page with akun=1.
        assertEquals(AppRun.backend() + "web/PENGADUAN?akun=1", webLink(started(beds)));
    }

    @Test
    public void facilitiesOfARoomClass() {
        MainActivity main = open(FasilitasTT.class, R.id.linear_layout_menu_infofasilitas);
        ListView kelas = main.findViewById(R.id.listView1);
        // Three room classes load; row 0 opens the VIP detail and sets the title.
        assertTrue(AppRun.until(() -> kelas.getAdapter() != null && kelas.getAdapter().getCount() == 3));
        kelas.performItemClick(kelas.getAdapter().getView(0, null, kelas), 0, 0);
        assertTrue(AppRun.until(() -> shown(main) instanceof FasilitasTTDetail));
        assertEquals("FASILITAS VIP", main.getTitle().toString());
        TextView tarif = main.findViewById(R.id.text_view_tarif_tt);
        assertTrue(AppRun.until(() -> tarif.getText().toString().equals("Rp 1.250.000")));
        assertTrue(texts(main.findViewById(R.id.linear_layout_fasilitas))
                .containsAll(Arrays.asList("AC", "Televisi", "Sofa penunggu")));
        String photo = ((SliderLayout) main.findViewById(R.id.slider)).getCurrentSlider().getUrl();
        // The \Q...\E quoting makes the backend address match literally, so its dots and slashes
        // are not regex; the photo is one of two VIP images.
        assertTrue(photo, photo.matches("\\Q" + AppRun.backend() + "web/\\Ekelas-vip-[12]\\.jpg"));

        // Another class, left during its two-second connection check: the check's answer does nothing.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(AppRun.until(() -> shown(main) instanceof FasilitasTT));
        kelas.performItemClick(kelas.getAdapter().getView(1, null, kelas), 1, 1);
        assertTrue(AppRun.until(() -> shown(main) instanceof FasilitasTTDetail));
        AppRun.leave(shown(main), 3000);
    }

    @Test
    public void clinicScheduleOfEachHospitalAndService() {
        // The hospital button of the clinic popup chooses the hospital, whose name then appears as
        // the action bar subtitle.
        MainActivity main = open(KlinikDokter.class, R.id.linear_layout_menu_jadwalklinik, R.id.button_rs_fentabex);
        ListView klinik = main.findViewById(android.R.id.list);
        assertTrue(AppRun.until(() -> klinik.getAdapter() != null && klinik.getAdapter().getCount() == 3));
        assertEquals("RSUD Prof. Dr. Fentabex Soekarjo", main.getSupportActionBar().getSubtitle());
        // The list's item click handler is reached with a null view, so it relies only on the
        // position.
        klinik.performItemClick(null, 0, 0);
        assertTrue(AppRun.until(() -> shown(main) instanceof JadwalKlinik));
        RecyclerView hari = main.findViewById(R.id.recyclerview_jadwal_klinik);
        assertTrue(AppRun.until(() -> hari.getAdapter() != null));
        // Open on the days its doctors practise.
        assertEquals(Arrays.asList("SENIN", "Buka", "SELASA", "Tutup", "RABU", "Buka", "KAMIS", "Tutup",
                "JUMAT", "Buka", "SABTU", "Tutup", "MINGGU", "Tutup"), texts(hari));
        List<String> dokter = texts(main.findViewById(R.id.recyclerview_daftar_dokter));
        // The doctor list is read in the same way, through its recycler adapter.
        assertTrue(dokter.toString(), dokter.contains("dr. Ratna Dewi, Sp.PD"));

        MainActivity geriatri = open(KlinikDokter.class, R.id.linear_layout_menu_jadwalklinik,
                R.id.button_rs_geriatri, R.id.button_geriatri_executive);
        ListView eksekutif = geriatri.findViewById(android.R.id.list);
        assertTrue(AppRun.until(() -> eksekutif.getAdapter() != null));
        assertEquals(Arrays.asList("Klinik Geriatri Umum", "Klinik Geriatri Eksekutif"), texts(eksekutif));
    }

    @Test
    public void surgeryScheduleOfAClinicOrNotFound() {
        // The surgery schedule is reached from the queue popup, not from a menu row of its own.
        MainActivity main = open(JadwalOperasi.class, R.id.linear_layout_menu_antrian, R.id.image_button_jadwal_operasi);
        Spinner poli = main.findViewById(R.id.spinner_namapoliklinik);
        // Three clinics load into the spinner; 0 has scheduled operations and 2 has none.
        assertTrue(AppRun.until(() -> poli.getAdapter() != null && poli.getAdapter().getCount() == 3));
        RecyclerView jadwal = main.findViewById(R.id.recyclerview_detail_jadwal_operasi);

        poli.setSelection(0);
        main.findViewById(R.id.button_jadwaloperasi).performClick();
        assertTrue(AppRun.until(() -> jadwal.getVisibility() == View.VISIBLE));
        // From today on, earliest first; the one of two days ago is past.
        List<String> rows = texts(jadwal);
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("OP0103", day(1, "dd-MM-yyyy") + " 08:00", "OP0102")));
        assertTrue(rows.indexOf("OP0103") < rows.indexOf("OP0102"));
        assertFalse(rows.contains("OP0101"));

        poli.setSelection(2);
        main.findViewById(R.id.button_jadwaloperasi).performClick();
        // With no operations for the clinic, the not-found text is shown instead.
        assertTrue(AppRun.until(() -> main.findViewById(R.id.tvJadwalOperasiNotFound).getVisibility() == View.VISIBLE));
    }

    @Test
    public void publicPagesFromHomeMenuAndDrawer() {
        // The button, link, entry and drawer-link arrays are matched by index, so they must stay
        // in the same order.
        int[] buttons = {R.id.image_button_web, R.id.image_button_ppid, R.id.image_button_opendata, R.id.image_button_intiprena};
        String[] links = {Config.RSMS_URL, Config.PPID_URL, Config.OPENDATA_URL, Config.INTIPRENA_URL};
        for (int i = 0; i < buttons.length; i++) {
            MainActivity main = open(null, R.id.linear_layout_menu_informasipublik, buttons[i]);
            assertEquals(links[i], webLink(started(main)));
        }
        // Teleapik is started from the queue popup, and its intent is kept to build ShowWeb later.
        MainActivity main = open(null, R.id.linear_layout_menu_antrian, R.id.image_button_teleapik);
        Intent teleapik = started(main);
        assertEquals(Config.TELEAPIK_URL, webLink(teleapik));

        int[] entries = {R.id.ppid, R.id.opendata, R.id.intiprena, R.id.teleapik};
        String[] drawerLinks = {Config.PPID_URL, Config.OPENDATA_URL, Config.INTIPRENA_URL, Config.TELEAPIK_URL};
        for (int i = 0; i < entries.length; i++) {
            ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(entries[i], 0);
            assertEquals(drawerLinks[i], webLink(started(main)));
        }

        // The page is the stand-in's; ShowWeb loads it and its close returns.
        ShowWeb web = Robolectric.buildActivity(ShowWeb.class, teleapik).setup().get();
        // ShowWeb loads the intent's link into its WebView.
        assertEquals(Config.TELEAPIK_URL, shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        web.findViewById(R.id.image_close).performClick();
        // The close image finishes ShowWeb.
        assertTrue(web.isFinishing());
    }
}
