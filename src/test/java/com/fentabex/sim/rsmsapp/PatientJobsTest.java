/*
 * Robolectric tests that drive the app's patient features from the home menu, then wait for
 * background work before checking views, dialogs, toasts and the local patient table. The static
 * helpers work together: home signs in and builds MainActivity, open and shown track which
 * fragment fills R.id.frame, items, names and texts read adapters and view trees as strings, and
 * tapRow, choose, press and pull act as the user and then run the main looper's queued work. Every
 * wait goes through AppRun.until, and callers assert its result, so a screen that never appears
 * fails the test instead of passing silently.
 */
package com.fentabex.sim.rsmsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fentabex.sim.rsmsapp.controller.PasienOperations;
import com.fentabex.sim.rsmsapp.model.Pasien;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The patient jobs from the home menu, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PatientJobsTest {

    /** Signs in (demo, or the account whose family these tests change) and opens the home menu. */
    static MainActivity home(String username, String password) {
        // The wait asserts that the login screen started a next activity, which means sign-in went
        // through; MainActivity is then built fresh with setup (create, start, resume) rather than
        // from that started intent.
        LoginActivity login = AppRun.signIn(username, password);
        assertTrue(AppRun.until(() -> shadowOf(login).getNextStartedActivity() != null));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns whatever fragment now sits in the R.id.frame container, or null if none; every
     * screen check in this class reads it.
     */
    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** Clicks the view and waits until the frame shows a screen of that class. */
    static <T extends Fragment> T open(MainActivity main, int viewId, Class<T> screen) {
        // The click may switch screens only after background work, so the frame is polled; the
        // final cast cannot fail because the wait already proved the type.
        main.findViewById(viewId).performClick();
        assertTrue(AppRun.until(() -> screen.isInstance(shown(main))));
        return screen.cast(shown(main));
    }

    /**
     * Items are rendered with String.valueOf in adapter order, so model objects compare by their
     * toString and a null item becomes "null".
     */
    static List<String> items(Adapter adapter) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(String.valueOf(adapter.getItem(i)));
        }
        return items;
    }

    /**
     * A list that is not VISIBLE counts as empty whatever its adapter holds, so a screen in its
     * empty state reads as size zero.
     */
    static List<String> names(MainActivity main) {
        ListView list = main.findViewById(android.R.id.list);
        return list.getVisibility() == View.VISIBLE ? items(list.getAdapter()) : new ArrayList<>();
    }

    /**
     * The assertion message is the item text, so a missing row names itself. performItemClick
     * needs a row view, so one is built from the adapter with no recycled view, and position and
     * id are both passed as i; idling the looper then runs what the click listener posted.
     */
    static void tapRow(ListView list, String item) {
        int i = items(list.getAdapter()).indexOf(item);
        assertTrue(item, i >= 0);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text shown under the view. */
    static List<String> texts(View v) {
        // Depth-first in child order; EditText and Button are TextView subclasses and are
        // included, while views that are neither TextView nor ViewGroup add nothing.
        List<String> all = new ArrayList<>();
        if (v instanceof TextView) {
            all.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return all;
    }

    /**
     * An id that resolves to no view makes getText throw, and a view that is not a TextView makes
     * the cast throw, so a wrong id fails loudly.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A pull on the list: SwipeRefreshLayout hands it to its listener. */
    static void pull(View swipe) throws Exception {
        // The listener is the private field mListener, read by reflection; calling onRefresh
        // directly runs the app's refresh code with no swipe gesture, and breaks if the library
        // renames that field.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** Waits for a new dialog that has the view id, once it is showing. */
    static Dialog dialogWith(int viewId) {
        // The one-element array lets the lambda keep the dialog it read; requiring isShowing and
        // the view id skips a dismissed dialog or some other dialog that happens to be the latest.
        Dialog[] d = new Dialog[1];
        assertTrue(AppRun.until(() -> (d[0] = ShadowDialog.getLatestDialog()) != null && d[0].isShowing()
                && d[0].findViewById(viewId) != null));
        return d[0];
    }

    /**
     * which is one of the DialogInterface.BUTTON_ constants; the cast throws if the dialog is not
     * an AlertDialog, and the idle runs work the button's handler posted.
     */
    static void press(Dialog dialog, int which) {
        ((AlertDialog) dialog).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The index comes from the adapter's string form, as in tapRow, and the assertion names a
     * missing entry.
     */
    static void choose(Spinner spinner, String item) {
        int i = items(spinner.getAdapter()).indexOf(item);
        assertTrue(item, i >= 0);
        // The two-argument form: Robolectric's setSelection(int) also calls the listener itself.
        spinner.setSelection(i, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pendaftaran kontrol, add a family member of the chosen kind; returns the list's size before. */
    static int registration(MainActivity main, int kind) {
        // The count is taken after the list screen has opened, so before is the size of the family
        // list the add should grow by one.
        open(main, R.id.linear_layout_menu_pendaftarankontrol, ViewAllPasienPendaftaran.class);
        int before = names(main).size();
        main.findViewById(R.id.button_tambah_anggota_keluarga).performClick();
        // kind is both the view id that identifies the choice dialog and the button clicked inside
        // it.
        dialogWith(kind).findViewById(kind).performClick();
        assertTrue(AppRun.until(() -> shown(main) instanceof RegistrasiPasienOnline));
        return before;
    }

    @Test
    public void familyListAndDetail() {
        // The demo account has three family members, which later steps tap by name.
        MainActivity main = home("demo", "demo123");
        open(main, R.id.linear_layout_menu_datapasien, ViewAllPasien.class);
        tapRow(main.findViewById(android.R.id.list), "Pasien Demo");
        // Profil: the stored row has no address, so DataPasien fetches it and keeps it.
        assertTrue(AppRun.until(() -> text(main.getWindow().getDecorView(), R.id.edit_text_alamat_pasien)
                .equals("Jl. Jend. Soedirman No. 10, PURWOKERTO TIMUR, BANYUMAS, JAWA TENGAH")));
        // The NIK field is filled from the same profile as the address.
        assertEquals("3302011204850001", text(main.getWindow().getDecorView(), R.id.edit_text_nik));
        // The local table is opened directly to prove the fetched profile was saved: the mother's
        // name is read back by patient number 00123456; open and close bracket each use.
        PasienOperations pasienOps = new PasienOperations(main);
        pasienOps.open();
        assertEquals("Siti Aminah", pasienOps.getPasienbyNoPasien("00123456").getNamaibu());
        pasienOps.close();

        // The app keeps the Penyakit and Obat tab indicators disabled; the tab host still shows them.
        FragmentTabHost tabs = (FragmentTabHost) shown(main).getView();
        tabs.setCurrentTabByTag("riwayatpenyakit");
        assertTrue(AppRun.until(() -> texts(main.findViewById(R.id.table_layout_riwayatmedis))
                .contains("Diabetes melitus tipe 2 tanpa komplikasi")));
        // Once the name has appeared, the same table also shows the code I10 for that row.
        assertTrue(texts(main.findViewById(R.id.table_layout_riwayatmedis)).contains("I10"));
        tabs.setCurrentTabByTag("riwayatobat");
        assertTrue(AppRun.until(() -> texts(main.findViewById(R.id.table_layout_riwayatobat))
                .contains("Metformin 500 mg")));

        // The diseases RiwayatMedis stored are the ones ViewAllPenyakit lists.
        ViewAllPenyakit penyakit = Robolectric.buildActivity(ViewAllPenyakit.class).setup().get();
        // Three diseases in the local table, and the first list row is Hipertensi esensial
        // (primer).
        assertEquals(3, penyakit.getListAdapter().getCount());
        assertTrue(penyakit.getListAdapter().getItem(0).toString().contains("Hipertensi esensial (primer)"));

        // A patient with no rows shows each tab's empty state.
        main.getSupportFragmentManager().popBackStackImmediate();
        tapRow(main.findViewById(android.R.id.list), "Anak Demo");
        FragmentTabHost childTabs = (FragmentTabHost) shown(main).getView();
        childTabs.setCurrentTabByTag("riwayatpenyakit");
        // cek_riwayat_medis and cek_riwayat_obat are the views that become visible when a tab has
        // no rows.
        assertTrue(AppRun.until(() -> main.findViewById(R.id.cek_riwayat_medis).getVisibility() == View.VISIBLE));
        childTabs.setCurrentTabByTag("riwayatobat");
        assertTrue(AppRun.until(() -> main.findViewById(R.id.cek_riwayat_obat).getVisibility() == View.VISIBLE));

        // Another member stored under an old name: the profile of one without a number shows
        // nobody else's data.
        pasienOps.open();
        // Member 1002 is renamed to Anak in the local table and written back under the same id
        // before Rina Lestari's profile is opened.
        Pasien anak = pasienOps.getPasienbyIdpx("1002");
        anak.setNamalengkap("Anak");
        pasienOps.updateNoPasien(anak, "1002");
        pasienOps.close();
        main.getSupportFragmentManager().popBackStackImmediate();
        tapRow(main.findViewById(android.R.id.list), "Rina Lestari");
        // Tapping this member brings a toast saying the data will be shown after validation at
        // registration.
        assertTrue(AppRun.until(() -> ShadowToast.showedToast("Data akan ditampilkan setelah pasien validasi di pendaftaran")));
        long end = System.currentTimeMillis() + 2000;
        // The result of until is ignored on purpose: it only serves as a two-second pause so any
        // late response has time to fill the form before the NIK is checked.
        AppRun.until(() -> System.currentTimeMillis() > end);
        assertEquals("", text(main.getWindow().getDecorView(), R.id.edit_text_nik));
    }

    @Test
    public void addExistingPatient() throws Exception {
        // The keluarga account is the one whose family list the add tests grow.
        MainActivity main = home("keluarga", "keluarga123");
        int before = registration(main, R.id.button_pasien_lama);

        ((EditText) main.findViewById(R.id.edit_text_nopasien)).setText("00234567");
        ((EditText) main.findViewById(R.id.edit_text_tanggallahirpasien)).setText("15-06-1979");
        // The relationship is picked through the spinner helper so the selection listener runs
        // after the looper idles.
        choose(main.findViewById(R.id.spinner_hubunganpasien), "Saudara Lainnya");
        main.findViewById(R.id.button_registrasi_pasien).performClick();

        // The confirmation dialog is found by its patient-name view; the entered date 15-06-1979
        // is shown in long form as 15 Juni 1979.
        Dialog confirm = dialogWith(R.id.text_view_konfirmasi_namapasien);
        assertEquals("Budi Santoso", text(confirm.getWindow().getDecorView(), R.id.text_view_konfirmasi_namapasien));
        assertEquals("15 Juni 1979", text(confirm.getWindow().getDecorView(), R.id.text_view_konfirmasi_tanggallahir));
        press(confirm, DialogInterface.BUTTON_POSITIVE);

        // Confirming returns to the registration list, which should now hold Budi Santoso and
        // exactly one more row than before.
        assertTrue(AppRun.until(() -> shown(main) instanceof ViewAllPasienPendaftaran && names(main).contains("Budi Santoso")));
        assertEquals(before + 1, names(main).size());
        // The backend's family list has it too: a refresh keeps it.
        pull(main.findViewById(R.id.activity_view_all_pasien));
        // The refresh shows a dialog while it loads; waiting for the latest dialog to close means
        // the list has been reloaded before it is counted.
        assertTrue(AppRun.until(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertEquals(before + 1, names(main).size());
        assertTrue(names(main).contains("Budi Santoso"));
    }

    @Test
    public void addNewPatient() {
        MainActivity main = home("keluarga", "keluarga123");
        int before = registration(main, R.id.button_pasien_baru);

        // The lists come from the stand-in.
        Spinner suku = main.findViewById(R.id.baru_spinner_suku);
        Spinner bahasa = main.findViewById(R.id.baru_spinner_bahasa);
        Spinner provinsi = main.findViewById(R.id.baru_spinner_provinsi);
        // Each spinner loads its entries in the background, so the wait is for more than one entry
        // in all three.
        assertTrue(AppRun.until(() -> suku.getCount() > 1 && bahasa.getCount() > 1 && provinsi.getCount() > 1));

        // A missing field is told and nothing is sent.
        main.findViewById(R.id.baru_button_registrasi_pasien).performClick();
        assertTrue(ShadowToast.showedToast("Silakan Isi Hubungan"));
        assertTrue(shown(main) instanceof RegistrasiPasienOnline);

        choose(main.findViewById(R.id.baru_spinner_hubunganpasien), "Anak");
        ((EditText) main.findViewById(R.id.baru_edit_text_nama)).setText("Dewi Lestari");
        ((EditText) main.findViewById(R.id.baru_edit_text_ktp)).setText("3302014101150007");
        main.findViewById(R.id.baru_radio_button_perempuan).performClick();
        ((EditText) main.findViewById(R.id.baru_edit_text_tempatlahir)).setText("Purwokerto");
        ((EditText) main.findViewById(R.id.baru_text_view_tanggallahir)).setText("01-01-2015");
        choose(main.findViewById(R.id.baru_spinner_agama), "Islam");
        choose(main.findViewById(R.id.baru_spinner_goldar), "O");
        choose(main.findViewById(R.id.baru_spinner_pendidikan), "SD");
        // The stand-in refuses a patient with no occupation.
        choose(main.findViewById(R.id.baru_spinner_pekerjaan), "Notaris / PPAT");
        choose(main.findViewById(R.id.baru_spinner_statuskawin), "Belum Menikah");
        // The WNI checkbox is ticked with a click so its listener runs.
        main.findViewById(R.id.baru_checkbox_wni).performClick();
        choose(suku, "Jawa");
        choose(bahasa, "Jawa");
        ((EditText) main.findViewById(R.id.baru_edit_text_alamat)).setText("Jl. Kaliputih No. 7");
        // In a province without regencies an invalid e-mail is refused as well.
        choose(provinsi, "ACEH");
        ((EditText) main.findViewById(R.id.baru_edit_text_kodepos)).setText("53131");
        ((EditText) main.findViewById(R.id.baru_edit_text_namaibu)).setText("Suparmi");
        ((EditText) main.findViewById(R.id.baru_edit_text_notelp)).setText("081377778888");
        ((EditText) main.findViewById(R.id.baru_edit_text_email)).setText("dewi@");
        main.findViewById(R.id.baru_button_registrasi_pasien).performClick();
        // With ACEH chosen and e-mail dewi@, register is refused with Email Tidak Valid.
        assertTrue(ShadowToast.showedToast("Email Tidak Valid"));
        ((EditText) main.findViewById(R.id.baru_edit_text_email)).setText("");
        // The e-mail is cleared, so an empty address passes; choosing JAWA TENGAH loads its
        // regencies, and choosing BANYUMAS loads its districts, each waited for in turn.
        choose(provinsi, "JAWA TENGAH");
        Spinner kabupaten = main.findViewById(R.id.baru_spinner_kabupaten);
        assertTrue(AppRun.until(() -> kabupaten.getCount() > 1));
        choose(kabupaten, "BANYUMAS");
        Spinner kecamatan = main.findViewById(R.id.baru_spinner_kecamatan);
        assertTrue(AppRun.until(() -> kecamatan.getCount() > 1));
        choose(kecamatan, "PURWOKERTO BARAT");
        ((EditText) main.findViewById(R.id.baru_edit_text_kodepos)).setText("53131");
        ((EditText) main.findViewById(R.id.baru_edit_text_namaibu)).setText("Suparmi");
        // Postal code and mother's name are entered again after the region choices, just before
        // the final submit.
        main.findViewById(R.id.baru_button_registrasi_pasien).performClick();

        // The saved name is listed in capitals, DEWI LESTARI, though it was typed as Dewi Lestari.
        assertTrue(AppRun.until(() -> shown(main) instanceof ViewAllPasienPendaftaran && names(main).contains("DEWI LESTARI")));
        assertEquals(before + 1, names(main).size());
    }

    @Test
    public void familySyncReplacesTheStoredList() throws Exception {
        MainActivity main = home("demo", "demo123");
        // Each menu row is paired by index with the swipe container of the screen it opens; the
        // visit-history and lab screens share the same container id.
        int[] rows = {R.id.linear_layout_menu_pendaftarankontrol, R.id.linear_layout_menu_riwayatkontrol,
                R.id.linear_layout_menu_hasil_laboratorium};
        int[] swipes = {R.id.activity_view_all_pasien, R.id.activity_view_all_pasien_riwayat,
                R.id.activity_view_all_pasien_riwayat};
        for (int i = 0; i < rows.length; i++) {
            // A device whose stored list is stale: nothing stored.
            new PasienOperations(main).emptyTable();
            // Each pass starts by popping back so the home menu's row can be clicked again.
            main.getSupportFragmentManager().popBackStackImmediate();
            main.findViewById(rows[i]).performClick();
            assertTrue(AppRun.until(() -> !(shown(main) instanceof HomeActivity)));
            assertTrue(names(main).isEmpty());
            pull(main.findViewById(swipes[i]));
            // After the pull the list holds all three demo members, whichever screen showed it.
            assertTrue(AppRun.until(() -> names(main).size() == 3));
            assertTrue(names(main).containsAll(List.of("Pasien Demo", "Anak Demo", "Rina Lestari")));
        }
    }

    @Test
    public void patientsToday() throws Exception {
        MainActivity main = home("demo", "demo123");
        // The active-patient row only becomes visible when the account has a visit today, so its
        // visibility shows today's data has loaded.
        assertTrue(AppRun.until(() -> main.findViewById(R.id.linear_layout_menu_pasien_aktif).getVisibility() == View.VISIBLE));
        open(main, R.id.linear_layout_menu_pasien_hari_ini, ViewAllPasienHariIni.class);
        // The today screen reuses the lab-results list id.
        ListView list = main.findViewById(R.id.list_view_hasil_laboratorium);
        assertTrue(AppRun.until(() -> list.getAdapter() != null));
        // Today's two visits, not next week's.
        assertEquals(List.of("Pasien Demo", "Anak Demo"), items(list.getAdapter()));
        // Another day asked for has none of them.
        assertEquals("204", AppRun.post("PASIEN_HARI_INI", "username=demo&tgl_periksa=2020-01-01")
                .getJSONObject("metadata").getString("code"));
        tapRow(list, "Anak Demo");
        assertTrue(AppRun.until(() -> shown(main) instanceof DetailPasienHariIni));
        View detail = shown(main).getView();
        // The detail screen shows the visit's booking code and clinic.
        assertEquals("BK0202", text(detail, R.id.text_view_kodebooking));
        assertEquals("KLINIK ANAK", text(detail, R.id.text_view_poliklinik));
        ImageView code = detail.findViewById(R.id.imageView_qrcode);
        // The code is first drawn as a 500 by 500 QR image; the barcode button swaps in an image
        // 200 pixels high.
        assertEquals(500, ((BitmapDrawable) code.getDrawable()).getBitmap().getWidth());
        assertEquals(500, ((BitmapDrawable) code.getDrawable()).getBitmap().getHeight());
        detail.findViewById(R.id.button_barcode).performClick();
        assertEquals(200, ((BitmapDrawable) code.getDrawable()).getBitmap().getHeight());
    }

    @Test
    public void strokeEmergencyWithTheStoredNumber() {
        MainActivity main = home("demo", "demo123");
        main.findViewById(R.id.linear_layout_menu_gawatdaruratstroke).performClick();
        // The stroke row first asks to confirm the number stored for the account, 081234567890.
        Dialog confirm = dialogWith(R.id.text_view_konfirmasi_nomor_wa);
        assertEquals("081234567890", text(confirm.getWindow().getDecorView(), R.id.text_view_konfirmasi_nomor_wa));
        press(confirm, DialogInterface.BUTTON_POSITIVE);
        Dialog note = dialogWith(R.id.edit_catatan);
        press(note, DialogInterface.BUTTON_POSITIVE);
        // An empty note is refused with an error on the field, and the dialog stays usable for the
        // next press.
        assertEquals("Tidak boleh kosong", ((EditText) note.findViewById(R.id.edit_catatan)).getError().toString());
        ((EditText) note.findViewById(R.id.edit_catatan)).setText("Ayah tiba-tiba tidak bisa bicara");
        press(note, DialogInterface.BUTTON_POSITIVE);
        Intent[] wa = new Intent[1];
        assertTrue(AppRun.until(() -> (wa[0] = shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, wa[0].getAction());
        // The started intent is a VIEW of a wa.me link with the message in the text parameter; the
        // target number in the link is not the stored number.
        assertTrue(wa[0].getDataString().startsWith("https://wa.me/6281100112233?text="));
    }

    @Test
    public void anAccountWithoutVisitsOrStoredNumber() {
        MainActivity main = home("keluarga", "keluarga123");
        // No visit today: the row stays hidden, the list says so.
        assertTrue(AppRun.until(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertEquals(View.GONE, main.findViewById(R.id.linear_layout_menu_pasien_aktif).getVisibility());
        main.findViewById(R.id.linear_layout_menu_gawatdaruratstroke).performClick();
        // No stored number: one is asked for, and an invalid one is refused.
        Dialog number = dialogWith(R.id.edit_text_notelp);
        EditText nomor = number.findViewById(R.id.edit_text_notelp);
        nomor.setText("12345");
        press(number, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Nomor HP tidak valid", nomor.getError().toString());
        nomor.setText("081377778888");
        press(number, DialogInterface.BUTTON_POSITIVE);
        Dialog note = dialogWith(R.id.edit_catatan);
        ((EditText) note.findViewById(R.id.edit_catatan)).setText("Ibu pingsan");
        press(note, DialogInterface.BUTTON_POSITIVE);
        assertTrue(AppRun.until(() -> shadowOf(main).getNextStartedActivity() != null));

        // The number dialog is closed explicitly before moving on to the today screen.
        number.dismiss();
        open(main, R.id.linear_layout_menu_pasien_hari_ini, ViewAllPasienHariIni.class);
        // With no visits the today screen shows its empty text instead of rows.
        TextView empty = main.findViewById(R.id.text_view_cek_hasil_laborat);
        assertTrue(AppRun.until(() -> empty.getVisibility() == View.VISIBLE
                && empty.getText().toString().startsWith("Tidak ada pasien yang terdaftar")));
    }
}
