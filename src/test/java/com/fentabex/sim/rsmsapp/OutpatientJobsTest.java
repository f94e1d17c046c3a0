/*
 * Robolectric tests of outpatient registration, the visit and delivery histories, control letters,
 * rating and an account the backend has lost; each starts signed in as demo on the home menu.
 * controller and main are shared between the helpers: home rebuilds both, so views found before a
 * home call belong to the old activity. The helpers chain patient, pendaftaranAktif and
 * pilihKlinik to fill the registration form (hospital choice, then the date from the
 * DialogFragment tagged "datePicker") up to the clinic list, and daftar then books a clinic or
 * doctor and returns the receipt's booking code. Screens and backend answers arrive
 * asynchronously, so steps poll with AppRun.until and idle the main looper.
 */
package com.fentabex.sim.rsmsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.fentabex.sim.rsmsapp.controller.PasienOperations;
import com.fentabex.sim.rsmsapp.controller.UserOperations;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.db.SharedPrefManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Outpatient jobs from the home menu, signed in as demo, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OutpatientJobsTest {

    /**
     * Kept so that pilihKlinik can recreate the same activity; after recreate, main must be
     * refreshed from it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void signIn() {
        // Signing in comes before the activity is built, so the home menu opens for the demo user.
        AppRun.signInDemo();
        home();
    }

    /** MainActivity as the launcher starts it, on its home menu. */
    private void home() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        waitFor(HomeActivity.class);
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    private void waitFor(Class<?> screen) {
        // Only the fragment class is checked here, not its view; while no fragment is attached,
        // shown() is null and isInstance is false.
        assertTrue(screen.getSimpleName(), AppRun.until(() -> screen.isInstance(shown())));
    }

    /** The first view under root that shows exactly this text. */
    private static View text(View root, String text) {
        // The search is depth first in child order and needs an exact match, so "Klinik Anak" does
        // not match a longer text that contains it.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View waitForText(String text) {
        assertTrue(text, AppRun.until(() -> text(shown().getView(), text) != null));
        // The search runs again here because the polling lambda can only report that a match
        // exists.
        return text(shown().getView(), text);
    }

    /** Waits for the list's row that shows this text; returns its position. */
    private static int row(ListView list, String text) {
        // found stays -1 only when the wait fails, and the assertion then stops the test first.
        int[] found = {-1};
        assertTrue(text, AppRun.until(() -> {
            // The null check sits in the loop condition, so an adapter that is not set yet just
            // means another poll.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                if (text(list.getAdapter().getView(i, null, list), text) != null) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        }));
        return found[0];
    }

    private static void clickRow(ListView list, int row) {
        // Unlike the position used as the id elsewhere, the adapter's own item id is passed, for
        // handlers that read it.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getAdapter().getItemId(row));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home menu entry → the family list → a patient (0 Pasien Demo, 1 Anak Demo, 2 Rina Lestari) → the screen. */
    private void patient(int menu, int patient, Class<?> screen) {
        main.findViewById(menu).performClick();
        // These waits are not asserted; a list or adapter that never comes makes clickRow fail
        // instead.
        AppRun.until(() -> main.findViewById(android.R.id.list) != null);
        ListView patients = main.findViewById(android.R.id.list);
        AppRun.until(() -> patients.getAdapter() != null);
        clickRow(patients, patient);
        waitFor(screen);
    }

    private void pendaftaranAktif(int patient) {
        patient(R.id.linear_layout_menu_pendaftarankontrol, patient, PendaftaranAktif.class);
    }

    /** The next date on that weekday from the day after tomorrow on, within what the date picker allows. */
    private static LocalDate next(DayOfWeek day) {
        // From the day after tomorrow, never a visit of today; the picker still offers a whole week after it.
        LocalDate date = LocalDate.now().plusDays(2);
        // Example: if today is Sunday the search starts on Tuesday, so next(MONDAY) is eight days
        // away; if today is Saturday it is the Monday two days away.
        while (date.getDayOfWeek() != day) {
            date = date.plusDays(1);
        }
        return date;
    }

    /** New registration: the form with hospital choice rs (0, 1 reguler, 2 executive) and the date, then the clinics. */
    private void pilihKlinik(int patient, int rs, LocalDate date) {
        pilihKlinik(patient, rs, date, false);
    }

    /** As above; turn: the device is turned while the date picker is open. */
    private void pilihKlinik(int patient, int rs, LocalDate date, boolean turn) {
        pendaftaranAktif(patient);
        AppRun.until(() -> main.findViewById(R.id.button_pendaftaran_online_baru) != null);
        main.findViewById(R.id.button_pendaftaran_online_baru).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(PendaftaranRawatJalan.class);
        main.findViewById(R.id.text_view_tempat_pemeriksaan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The hospital choice is an alert list, and rs is the position clicked in it.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, rs, rs);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.button_tanggal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        if (turn) {
            // Recreating destroys the old activity, so main is replaced; the picker is then looked
            // up by tag in the new fragment manager and must have survived the change.
            main = controller.recreate().get();
        }
        DialogFragment picker = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("datePicker");
        DatePickerDialog dialog = (DatePickerDialog) picker.getDialog();
        // DatePicker months are zero-based, so the LocalDate month is reduced by one.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Submitting the form sends the date and hospital to the backend, which answers with the
        // clinic list.
        main.findViewById(R.id.button_pendaftaran_kontrol).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(PilihKlinikRawatJalan.class);
    }

    /** Taps the clinic (or doctor) and confirms with YA; returns the receipt's booking code. */
    private String daftar(String klinik) {
        waitForText(klinik).performClick();
        // Tapping the clinic or doctor opens the confirmation, and its positive button is the YA
        // that registers.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(DetailRiwayatKontrol.class);
        return ((TextView) main.findViewById(R.id.text_view_kodebooking)).getText().toString();
    }

    @Test
    public void newRegistrationGivesAReceiptAndStandsAmongTheActiveOnes() {
        // The second patient, the first hospital choice and the next Monday.
        pilihKlinik(1, 0, next(DayOfWeek.MONDAY));
        // The hospital's announcement stands above its clinics.
        assertTrue(AppRun.until(() -> main.findViewById(R.id.linear_layout_information_dialog_poli_klinik)
                .getVisibility() == View.VISIBLE));
        assertEquals("Mulai pekan depan loket pendaftaran klinik dibuka pukul 07.00 WIB.",
                textOf(R.id.text_view_information_dialog_poli_klinik));
        String kodebooking = daftar("Klinik Anak");
        assertEquals("Pendaftaran online berhasil disimpan", ShadowToast.getTextOfLatestToast());
        assertFalse(kodebooking.isEmpty());
        ImageView qr = main.findViewById(R.id.imageView);
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
        // Dropping every non-digit leaves the queue number; for example, "No. 12" gives 12.
        int nomor = Integer.parseInt(textOf(R.id.text_view_no_antrian).replaceAll("\\D", ""));

        home();
        pendaftaranAktif(1);
        // row fails the test if no active registration shows this booking code.
        row(main.findViewById(R.id.list_view_pendaftaran_aktif), "Kode booking : " + kodebooking);

        // The next registration for the same clinic and date gets the next queue number, also when
        // the device is turned while its date is picked.
        home();
        // The third patient registers for the same clinic and date, with the device turned while
        // the date is picked.
        pilihKlinik(2, 0, next(DayOfWeek.MONDAY), true);
        daftar("Klinik Anak");
        assertEquals(nomor + 1, Integer.parseInt(textOf(R.id.text_view_no_antrian).replaceAll("\\D", "")));
    }

    private void riwayat(int patient) {
        patient(R.id.linear_layout_menu_riwayatkontrol, patient, RiwayatPendaftaranOnline.class);
    }

    /** Taps the row of that list that shows the text and waits for the screen it opens. */
    private void open(int list, String text, Class<?> screen) {
        ListView view = main.findViewById(list);
        clickRow(view, row(view, text));
        waitFor(screen);
    }

    private String textOf(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void receiptScreenshotIsSavedOnceStorageIsAllowed() {
        riwayat(0);
        // RJ00000101 is a booking the demo patient already has in the history.
        open(R.id.list_view_riwayat_rawat_jalan, "Kode booking : RJ00000101", DetailRiwayatKontrol.class);
        // The user allows storage in the system's prompt; the answer comes back to the receipt.
        AppRun.savesScreenshotOnceStorageIsAllowed(main);
    }

    @Test
    public void historyListsOpenTheReceiptAndTheDeliveryTracking() {
        riwayat(0);
        open(R.id.list_view_riwayat_rawat_jalan, "Kode booking : RJ00000102", DetailRiwayatKontrol.class);
        assertEquals("RJ00000102", textOf(R.id.text_view_kodebooking));
        assertEquals("Klinik Geriatri Umum", textOf(R.id.text_view_klinik));

        // Each row is the receipt number, the label the tracking screen is to show and the year
        // the estimated date ends with; the delivered one uses the year of two days ago, so the
        // check also holds around New Year.
        String[][] resi = {
                {"JNE0012345678", "Diterima pada", String.valueOf(LocalDate.now().minusDays(2).getYear())},
                {"JNE0087654321", "Estimasi diterima sebelum", String.valueOf(LocalDate.now().getYear())}};
        for (String[] r : resi) {
            // Each round goes back from the tracking detail to the history before switching it to
            // deliveries.
            main.getSupportFragmentManager().popBackStackImmediate();
            waitFor(RiwayatPendaftaranOnline.class);
            main.findViewById(R.id.button_riwayat_hantaran_obat).performClick();
            open(R.id.list_view_riwayat_hantaran_obat, "Nomor resi : " + r[0], DetailTrackingHantaranObat.class);
            assertTrue(AppRun.until(() -> r[1].equals(textOf(R.id.text_view_keterangan_estimasi_diterima))));
            assertTrue(textOf(R.id.text_view_tanggal_estimasi_diterima).endsWith(r[2]));
            assertEquals(r[0], textOf(R.id.text_view_no_resi));
        }
        // A receipt the courier does not know yet is still in process.
        main.getSupportFragmentManager().popBackStackImmediate();
        waitFor(RiwayatPendaftaranOnline.class);
        // The back step above lands on the history already showing deliveries, so this receipt is
        // opened without the button.
        open(R.id.list_view_riwayat_hantaran_obat, "Nomor resi : JNE0099999999", DetailTrackingHantaranObat.class);
        assertTrue(AppRun.until(() -> "Mohon maaf Nomor Resi Anda sedang dalam proses".equals(textOf(R.id.text_view_notfound))));
    }

    @Test
    public void controlPlanOpensTheControlLetterWithItsQrCode() {
        pendaftaranAktif(0);
        // The control plan row opens the list of control letters, which sits in a view with the
        // lab results id.
        open(R.id.list_view_rencana_kontrol, "Klinik Penyakit Dalam", DaftarSuratKontrol.class);
        open(R.id.list_view_hasil_laboratorium, "SK0000101", DetailSuratKontrol.class);
        assertEquals("SK0000101", textOf(R.id.text_view_rujukanid));
        assertTrue(((ImageView) main.findViewById(R.id.imageView)).getDrawable() instanceof BitmapDrawable);
    }

    /** Every view of that type under root, in drawing order. */
    private static <T extends View> List<T> all(View root, Class<T> type, List<T> into) {
        // Preorder: the root comes before its children, so the lists below follow the screen's
        // drawing order.
        if (type.isInstance(root)) {
            into.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all(((ViewGroup) root).getChildAt(i), type, into);
            }
        }
        return into;
    }

    @Test
    public void ratingSendsEachAnswerAndClosesBackToTheHomeScreen() {
        // listpertanyaan and listrating give the counts, and each indexed extra set describes one
        // booking with its question.
        Intent notification = new Intent(main, RatingBaru.class)
                .putExtra("username", "demo").putExtra("password", "demo123").putExtra("token", "RT-7F3A91")
                .putExtra("listpertanyaan", 2).putExtra("listrating", 2);
        String[][] pertanyaan = {{"1", "Bagaimana pelayanan dokter?", "DOKTER"}, {"2", "Bagaimana pelayanan perawat?", "PERAWAT"}};
        for (int i = 0; i < 2; i++) {
            notification.putExtra("idpertanyaan[" + i + "]", pertanyaan[i][0]).putExtra("pertanyaan[" + i + "]", pertanyaan[i][1])
                    .putExtra("typepertanyaan[" + i + "]", pertanyaan[i][2])
                    .putExtra("kodebooking[" + i + "]", "RJ0000010" + (i + 1)).putExtra("waktuperiksa[" + i + "]", "2026-01-05 08:00")
                    .putExtra("namapoli[" + i + "]", "Klinik Penyakit Dalam").putExtra("namapasien[" + i + "]", "Pasien Demo")
                    .putExtra("jk[" + i + "]", "L").putExtra("typerating[" + i + "]", "J")
                    .putExtra("namadokter[" + i + "]", "dr. Sri Rahayu, Sp.PD").putExtra("namaperawat[" + i + "]", "Ns. Dewi");
        }
        RatingBaru rating = Robolectric.buildActivity(RatingBaru.class, notification).setup().get();
        // Index q in the stars, buttons and edit texts is the same question only while each
        // question block has one of each.
        List<RatingBar> stars = all(rating.findViewById(R.id.activity_rating_baru), RatingBar.class, new ArrayList<>());
        List<Button> submit = all(rating.findViewById(R.id.activity_rating_baru), Button.class, new ArrayList<>());
        List<EditText> saran = all(rating.findViewById(R.id.activity_rating_baru), EditText.class, new ArrayList<>());
        // Drawn last booking first, each booking's last question first: the first visit's questions are at 3 and 2.
        submit.get(3).performClick();
        // Submitting with no stars set only toasts a request for a rating.
        assertEquals("Silakan beri rating", ShadowToast.getTextOfLatestToast());
        for (int q = 3; q >= 2; q--) {
            // The toast record is cleared so that the wait below can only see this question's
            // answer.
            ShadowToast.reset();
            // Question 3 gets 4 stars and question 2 gets 3.
            stars.get(q).setRating(q + 1);
            saran.get(q).setText("Pelayanan cepat");
            submit.get(q).performClick();
            assertTrue(AppRun.until(() -> "Terima Kasih".equals(ShadowToast.getTextOfLatestToast())));
        }
        // Closing starts MainActivity with start set to "rating", which takes the user back to the
        // home screen.
        rating.findViewById(R.id.image_close).performClick();
        assertTrue(AppRun.until(() -> shadowOf(rating).peekNextStartedActivity() != null));
        Intent back = shadowOf(rating).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("rating", back.getStringExtra("start"));
    }

    @Test
    public void registrationForAnAccountTheBackendNoLongerHoldsSignsOut() throws Exception {
        // The session and the local user name an account the backend does not hold.
        JSONObject hilang = new JSONObject().put("id", "99").put("username", "hilang").put("nama", "Akun Hilang")
                .put("alamat", "-").put("ktp", "-").put("telp", "081200000099").put("email", "-").put("password", "hilang123")
                .put("longitude", "0").put("latitude", "0").put("deviceId", "").put("status", "1").put("foto", "");
        // The local user, the session and the device token all name an account the backend does
        // not hold.
        LoginActivity.saveUser(main, hilang);
        new SessionManager(main).createLoginSession("hilang", "hilang123");
        main.getSharedPreferences(SharedPrefManager.SHARED_PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString(SharedPrefManager.TAG_TOKEN, "token-perangkat").commit();
        home();
        // Without a local user the clinic list looks the account up, and is told it is gone.
        new UserOperations(main).emptyTable();
        pilihKlinik(0, 0, next(DayOfWeek.MONDAY));
        assertTrue(AppRun.until(() -> ShadowToast.showedToast("Akun tidak ditemukan")));
        // The progress dialog is gone after the account is reported missing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // With the local user restored the clinic list loads, and the refusal comes only when the
        // registration is sent.
        LoginActivity.saveUser(main, hilang);
        home();
        pilihKlinik(0, 0, next(DayOfWeek.MONDAY));
        waitForText("Klinik Anak").performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // On that refusal the activity finishes, the session is ended, LoginActivity is started
        // and the stored patients are removed.
        assertTrue(AppRun.until(main::isFinishing));
        assertTrue(ShadowToast.showedToast("Silakan LOGIN ulang dan ulangi Pendaftaran Online kembali"));
        assertFalse(new SessionManager(main).isLoggedIn());
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        PasienOperations pasien = new PasienOperations(main);
        pasien.open();
        assertEquals(0, pasien.getPasiensCount());
        pasien.close();
    }

    private static String popUpText() {
        // The clinic and doctor popups share this text view, so one reader serves both.
        return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.text_view_konfirmasi_pendaftaran_kontrol))
                .getText().toString();
    }

    @Test
    public void clinicsOfADateAreOpenClosedOrOnHolidayDoctorsOnLeaveAndRefusedDatesAreTold() {
        // Saturday: the internal medicine clinic is closed, the eye clinic is on holiday.
        pilihKlinik(2, 0, next(DayOfWeek.SATURDAY));
        // On Saturday the child clinic is open and the internal medicine clinic is disabled.
        assertTrue(waitForText("Klinik Anak").isEnabled());
        assertFalse(waitForText("Klinik Penyakit Dalam").isEnabled());
        waitForText("Klinik Mata").performClick();
        assertEquals("Klinik Mata tutup sementara karena renovasi ruang pemeriksaan.", popUpText());

        // The executive unit lists doctors: one on leave shows its note, another can be booked.
        home();
        // Hospital choice 2 is the executive unit, where doctors are listed instead of clinics.
        pilihKlinik(2, 2, next(DayOfWeek.MONDAY));
        waitForText("dr. Maria Ulfa, Sp.PD").performClick();
        assertEquals("dr. Maria Ulfa, Sp.PD sedang cuti.", popUpText());
        daftar("dr. Ahmad Santoso, Sp.PD-KGer");
        // Booking a doctor puts that doctor's name on the receipt.
        assertEquals("dr. Ahmad Santoso, Sp.PD-KGer", textOf(R.id.text_view_dokter));

        // Sunday: no clinic is open, so the backend refuses the date.
        home();
        // On Sunday the backend refuses the date outright, and no clinic list appears.
        pilihKlinik(2, 0, next(DayOfWeek.SUNDAY));
        assertTrue(AppRun.until(() -> ("ERROR: Pendaftaran online untuk hari tersebut belum bisa dilakukan, karena tidak ada klinik"
                + " yang melayani pada hari minggu. Silakan pilih tanggal periksa lain.").equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void programOfferedOnTheDateRegistersThroughIt() {
        // On Wednesday a program is offered, and its confirmation dialog appears instead of the
        // clinic list.
        pilihKlinik(2, 0, next(DayOfWeek.WEDNESDAY));
        assertTrue(AppRun.until(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.text_view_konfirmasi_namaprogram) != null));
        AlertDialog program = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("SKRINING DIABETES", ((TextView) program.findViewById(R.id.text_view_konfirmasi_namaprogram)).getText().toString());
        // Accepting the program registers through it, and the receipt joins the clinic and program
        // names.
        program.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(DetailRiwayatKontrol.class);
        assertEquals("Klinik Penyakit Dalam - SKRINING DIABETES", textOf(R.id.text_view_klinik));
    }
}
