/*
 * Drives the screens behind the home menu's queue popup, signed in as demo before each test, and
 * checks what each list or board shows. Every helper follows one pattern: click, let the main
 * looper run, then poll with AppRun.until until the asynchronous load or dialog has settled.
 * byPatient picks a stored patient in the spinner and hands on to search, which waits for the
 * progress dialog and reads the result list. pick fills a date dialog with a day counted from
 * today, so the expected rows stay valid whatever day the tests run.
 */
package com.fentabex.sim.rsmsapp;

import static com.fentabex.sim.rsmsapp.InfoJobsTest.day;
import static com.fentabex.sim.rsmsapp.InfoJobsTest.open;
import static com.fentabex.sim.rsmsapp.InfoJobsTest.started;
import static com.fentabex.sim.rsmsapp.InfoJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

/** Queue jobs from the home menu's queue popup, signed in as demo. */
@RunWith(RobolectricTestRunner.class)
public class QueueJobsTest {

    /**
     * Runs before each test, so every screen opens with the demo account's session already stored.
     */
    @Before
    public void signIn() {
        AppRun.signInDemo();
    }

    /**
     * Moves the main looper's clock forward by millis and runs whatever falls due, so posted
     * delays and timers fire without real waiting.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Chooses a stored patient and searches; returns what the result list shows. */
    private static List<String> byPatient(MainActivity main, String nama, int cari, int list) {
        // The spinner's items are compared with equals, so nama must match an entry exactly; with
        // no match the selection is left as it was and the search runs for that patient.
        Spinner spinner = main.findViewById(R.id.spinner_namapasien);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).equals(nama)) {
                spinner.setSelection(i);
            }
        }
        // Gives work posted by the new selection 100 ms of looper time before the search button is
        // clicked.
        idle(100);
        return search(main, cari, list);
    }

    /**
     * The dialog is read right after the click, so it is the one that click opened; waiting for it
     * to close is how the search's end is detected.
     */
    private static List<String> search(MainActivity main, int cari, int list) {
        main.findViewById(cari).performClick();
        // The screen's progress dialog closes on every outcome.
        Dialog progress = ShadowDialog.getLatestDialog();
        // Fails the test if polling stops while the dialog is still showing.
        assertTrue(AppRun.until(() -> !progress.isShowing()));
        return texts(main.findViewById(list));
    }

    /** Picks a day, days from today, in the date dialog that the icon opens. */
    private static void pick(MainActivity main, int icon, int fromToday) {
        main.findViewById(icon).performClick();
        idle(10);
        // The cast relies on the icon having opened a DatePickerDialog within the 10 ms idled
        // above.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate d = LocalDate.now().plusDays(fromToday);
        // DatePicker months count from 0 while getMonthValue counts from 1, hence the minus one: a
        // day in April becomes month 3.
        dialog.getDatePicker().updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        // The positive button hands the chosen date to the screen; the idle after it lets the
        // screen show that date before the next step.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
    }

    @Test
    public void todaysQueueOfTheAccountsPatients() {
        MainActivity main = open(ViewAllAntrian.class, R.id.linear_layout_menu_antrian, R.id.image_button_antrian_pasien);
        // The list becomes visible only once the queue has loaded, so its visibility is the signal
        // to wait on.
        assertTrue(AppRun.until(() -> main.findViewById(android.R.id.list).getVisibility() == View.VISIBLE));
        // Last week's number and the one two days ahead are not today's.
        assertEquals(Arrays.asList("Pasien Demo", "Klinik : Klinik Penyakit Dalam", "Nomor antrian : 12 / sekarang : 9",
                "Anak Demo", "Klinik : Klinik Anak", "Nomor antrian : 3 / sekarang : 0"),
                texts(main.findViewById(android.R.id.list)));
    }

    @Test
    public void pharmacyBoardFollowsTheCountersOnItsTimer() throws Exception {
        // With null, open does not check the fragment shown; the board is a separate activity
        // built below from the intent main started.
        MainActivity main = open(null, R.id.linear_layout_menu_antrian, R.id.image_button_antrian_farmasi);
        AntrianFarmasi board = Robolectric.buildActivity(AntrianFarmasi.class, started(main)).setup().get();
        TextView latest = board.findViewById(R.id.antrian1);
        // antrian1 holds the most recently called number, so waiting for C003 there means the
        // first load has finished.
        assertTrue(AppRun.until(() -> latest.getText().toString().equals("C003")));
        assertEquals("B004", ((TextView) board.findViewById(R.id.antrian_sekarang_B)).getText().toString());
        assertEquals("14", ((TextView) board.findViewById(R.id.total_antrian_B)).getText().toString());

        // Counter B calls its next number; the board shows it after its 30 s.
        assertEquals("200", AppRun.post("PANGGIL_ANTRIAN_FARMASI/B", "").getString("code"));
        // The board refreshes on a 30 s timer; advancing the looper clock by exactly that period
        // makes it fetch again.
        idle(30000);
        assertTrue(AppRun.until(() -> latest.getText().toString().equals("B005")));
        assertEquals("B005", ((TextView) board.findViewById(R.id.antrian_sekarang_B)).getText().toString());
        // After B005 is called, the earlier latest number moves down into the second slot.
        assertEquals("C003", ((TextView) board.findViewById(R.id.antrian2)).getText().toString());
    }

    @Test
    public void radiologyQueueByPatientAndByDates() {
        MainActivity main = open(AntrianRadiologi.class, R.id.linear_layout_menu_antrian,
                R.id.image_button_antrian_penunjang, R.id.image_button_antrian_radiologi);
        int cari = R.id.button_cari_antrian_pasien_radiologi;
        int list = R.id.recyclerview_detail_antrian_radiologi;
        List<String> demo = byPatient(main, "Pasien Demo", cari, list);
        // day(1, ...) is tomorrow's date in the screen's format, so the demo patient's booking is
        // expected one day ahead.
        assertTrue(demo.toString(), demo.containsAll(Arrays.asList("CT Scan Kepala", "00123456", day(1, "dd MMM yyyy"))));
        assertFalse(demo.contains("Rontgen Thorax"));

        byPatient(main, "Anak Demo", cari, list);
        // An empty result gives both a toast and a visible text view in place of the list.
        assertEquals("Data Antrian Radiologi tidak ditemukan", ShadowToast.getTextOfLatestToast());
        TextView cek = main.findViewById(R.id.text_view_cek_antrian);
        assertEquals("Data tidak ditemukan", cek.getText().toString());
        assertEquals(View.VISIBLE, cek.getVisibility());

        // No start, then no end: the screen asks for them and sends nothing.
        int cariTanggal = R.id.button_cari_antrian_tanggal_radiologi;
        main.findViewById(cariTanggal).performClick();
        assertEquals("Masukkan batas awal tanggal antrian", ShadowToast.getTextOfLatestToast());
        // Tapping the end-date icon before any start is chosen shows the start prompt again, so
        // the end dialog is not opened.
        main.findViewById(R.id.image_view_tanggal_akhir).performClick();
        assertEquals("Masukkan batas awal tanggal antrian", ShadowToast.getTextOfLatestToast());
        pick(main, R.id.image_view_tanggal_mulai, 0);
        main.findViewById(cariTanggal).performClick();
        assertEquals("Masukkan batas akhir tanggal antrian", ShadowToast.getTextOfLatestToast());

        // Everyone's appointments in the week from today.
        pick(main, R.id.image_view_tanggal_akhir, 7);
        List<String> week = search(main, cariTanggal, list);
        // The date search is not limited to one patient: bookings of other patients in the range
        // appear too.
        assertTrue(week.toString(), week.containsAll(Arrays.asList("CT Scan Kepala", "USG Abdomen", "00987654")));
        assertFalse(week.contains("MRI Lutut"));
    }

    @Test
    public void radiotherapyQueueOnceTheHospitalOpensIt() throws Exception {
        // The radiotherapy entry appears only with this menu config open; the finally block sets
        // it back to closed even when an assertion fails, so the change does not outlive this
        // test.
        assertEquals("200", AppRun.post("SET_CONFIG_MENU/A03", "open=1").getString("code"));
        try {
            MainActivity main = open(AntrianRadioterapi.class, R.id.linear_layout_menu_antrian,
                    R.id.image_button_antrian_penunjang, R.id.image_button_antrian_radioterapi);
            int list = R.id.recyclerview_detail_antrian_radioterapi;
            List<String> demo = byPatient(main, "Pasien Demo", R.id.button_cari_antrian_pasien_radioterapi, list);
            // Today's radiotherapy session, formatted with day(0, ...), belongs to the demo
            // patient.
            assertTrue(demo.toString(), demo.containsAll(Arrays.asList("Radioterapi Eksterna", day(0, "dd MMM yyyy"))));

            // A range from tomorrow to five days ahead leaves out today's session, which is why
            // Radioterapi Eksterna must be absent below.
            pick(main, R.id.image_view_tanggal_mulai, 1);
            pick(main, R.id.image_view_tanggal_akhir, 5);
            List<String> later = search(main, R.id.button_cari_antrian_tanggal_radioterapi, list);
            assertTrue(later.toString(), later.contains("Brakiterapi") && !later.contains("Radioterapi Eksterna"));
        } finally {
            AppRun.post("SET_CONFIG_MENU/A03", "open=0");
        }
    }
}
