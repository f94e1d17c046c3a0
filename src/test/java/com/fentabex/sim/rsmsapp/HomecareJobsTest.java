/*
 * Drives MainActivity through the homecare flow with Robolectric, after a demo sign-in before each
 * test, against the backend that AppRun reaches. DeviceGeocoder replaces Geocoder so that every
 * position resolves to ADDRESS, which makes the form's address field predictable. The helpers
 * chain in a fixed order: start grants fine location and plants a GPS fix, orders picks a patient
 * from the homecare list, form chooses a service and runs the recorded address service by hand,
 * and pick sets a date on the form. Fragment changes, dialogs and backend answers arrive
 * asynchronously, so each step idles the main looper or polls with AppRun.until before reading a
 * view.
 */
package com.fentabex.sim.rsmsapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fentabex.sim.rsmsapp.libs.FetchAddressIntentService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Homecare from the home menu (signed in as demo): the order and its payment, the limits, the results. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomecareJobsTest.DeviceGeocoder.class)
public class HomecareJobsTest {

    /**
     * orderIsPaidAndThenStandsInTheHistory compares the form's address field with this value, so
     * the geocoder answer and the expectation change together.
     */
    private static final String ADDRESS = "Jl. Kenanga No. 5, Purwokerto";

    /** The device's geocoder: the street it knows for any position. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address a = new Address(Locale.getDefault());
            a.setAddressLine(0, ADDRESS);
            return Collections.singletonList(a);
        }
    }

    /**
     * Assigned by start or by a test's own build; shown, view and the flow helpers dereference it,
     * so they must not run before that.
     */
    private MainActivity main;

    @Before
    public void signIn() {
        // Runs before each test, so every test begins signed in as the demo user.
        AppRun.signInDemo();
    }

    private Fragment shown() {
        // R.id.frame holds the current screen fragment; the result is null while no fragment is
        // attached there.
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    private <T extends View> T view(int id) {
        // Looks only inside the current fragment's view and throws if that fragment or its view is
        // not there yet, which is why callers await the screen first.
        return shown().getView().findViewById(id);
    }

    private void await(Class<? extends Fragment> screen) {
        // Passes only once a fragment of exactly that class is in the frame with its view created;
        // the class's simple name becomes the failure message.
        assertTrue(screen.getSimpleName(), AppRun.until(() -> screen.isInstance(shown()) && shown().getView() != null));
    }

    private static void idle() {
        // Runs the tasks queued on the main looper (posted clicks, dialog shows, fragment
        // transactions), so their effects can be read synchronously afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog latestAlert() {
        idle();
        // Idles first so that a dialog shown by a posted task is already the latest one
        // registered.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void clickRow(ListView list, int position) {
        // List data loads asynchronously, so this waits until the adapter has a row at position;
        // for example, position 0 needs at least one row.
        assertTrue(AppRun.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > position));
        // Robolectric does not lay out list children, so a fresh row view is built from the
        // adapter and the position is passed as the id too.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** MainActivity with location granted and the GPS on at the given position. */
    private void start(double latitude, double longitude) {
        // setup runs create, start and resume, so the home menu exists before any click.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Granting before the menu is tapped keeps the permission request path out of these tests.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager gps = main.getSystemService(LocationManager.class);
        // The GPS provider is enabled and given a last known fix stamped with the current time, so
        // a location read finds a position at the given coordinates straight away.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(gps).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Home menu → Homecare → the demo patient at row → RiwayatOrderHomecare. */
    private void orders(int row) {
        // The homecare entry of the home menu opens the patient list.
        main.findViewById(R.id.linear_layout_menu_homecare).performClick();
        await(ViewAllPasienPendaftaran.class);
        // The row selects a patient; row 0 is the one every homecare test uses.
        clickRow(view(android.R.id.list), row);
        await(RiwayatOrderHomecare.class);
    }

    /** From the orders: a new order of the service at index, located and geocoded, to the form with its dates. */
    private void form(int service) {
        // Starting a new order opens an alert listing the homecare services.
        view(R.id.button_pendaftaran_online_baru).performClick();
        // Waits until the newest dialog is an AlertDialog with a list, so that clickOnItem below
        // targets the service choice and not some other dialog.
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null));
        // service is the list index; 0 is used for an order in range and 1 for the service whose
        // limit tooFarHidesTheRegisterButtonWithTheServicesMessage checks.
        shadowOf(latestAlert()).clickOnItem(service);
        idle();
        // Android starts the address service GetLocation asks for; Robolectric only records it.
        Intent[] asked = new Intent[1];
        // getNextStartedService consumes the recorded intent, and the one-element array lets the
        // polling lambda hand that intent out.
        assertTrue(AppRun.until(() -> (asked[0] = shadowOf(main).getNextStartedService()) != null));
        // Runs the address service with the recorded intent (start id 1); its lookup goes through
        // DeviceGeocoder, which is why the form later shows ADDRESS.
        Robolectric.buildIntentService(FetchAddressIntentService.class, asked[0]).create().startCommand(0, 1);
        await(PendaftaranHomecare.class);
        // The date icon becomes enabled only once the form is ready with its dates, so the callers
        // can pick a day right after this returns.
        assertTrue(AppRun.until(() -> view(R.id.image_view_tanggalkontrol).isEnabled()));
    }

    /** The date picker of the form, set to day. */
    private void pick(LocalDate day) {
        view(R.id.image_view_tanggalkontrol).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so the LocalDate month is reduced by one; for example,
        // March (3) is passed as 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // The positive button hands the chosen date to the form's own date listener, which sets
        // the date field and any alert text.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** day, or the Monday after when day is a Sunday. */
    private static LocalDate weekday(LocalDate day) {
        // Example: if tomorrow is a Sunday, this returns the Monday after it, a day the form's
        // Sunday rule does not refuse.
        return day.getDayOfWeek() == DayOfWeek.SUNDAY ? day.plusDays(1) : day;
    }

    private static LocalDate next(DayOfWeek dayOfWeek) {
        // Searching starts at tomorrow, so today is never returned; if today is a Sunday,
        // next(SUNDAY) is seven days away.
        LocalDate day = LocalDate.now().plusDays(1);
        while (day.getDayOfWeek() != dayOfWeek) {
            day = day.plusDays(1);
        }
        return day;
    }

    @Test
    public void homeMenuAsksForLocationAndGpsFirst() {
        // No permission is granted and GPS is switched off here, unlike in start, to reach both
        // prompts.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocationManager gps = main.getSystemService(LocationManager.class);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        main.findViewById(R.id.linear_layout_menu_homecare).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // The homecare tap asks for fine location and nothing else before doing anything further.
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, asked.requestedPermissions);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Robolectric does not answer permission requests, so the grant and the result callback
        // are fed to the activity by hand with the request's own code.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        // GPS off: GPSUtil offers the location settings; the service is not asked yet.
        ShadowActivity.IntentSenderRequest prompt = shadowOf(main).getLastIntentSenderRequest();
        assertNotNull(prompt);
        // Sending the recorded prompt starts the settings activity, which is then read as the next
        // started activity.
        prompt.send();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        // With GPS still off, the frame keeps the home screen.
        assertTrue(shown() instanceof HomeActivity);

        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        main.findViewById(R.id.linear_layout_menu_homecare).performClick();
        await(ViewAllPasienPendaftaran.class);
        // Once GPS is on, the same tap opens the patient list with three rows.
        assertEquals(3, ((ListView) view(android.R.id.list)).getAdapter().getCount());
    }

    @Test
    public void orderIsPaidAndThenStandsInTheHistory() throws Exception {
        start(-7.4300, 109.2400);
        orders(0);
        form(0);
        assertEquals("Pasien Demo", main.getSupportActionBar().getSubtitle());
        assertEquals(ADDRESS, ((EditText) view(R.id.edit_text_alamat)).getText().toString());
        String metres = ((EditText) view(R.id.edit_text_jarak)).getText().toString();
        // The distance text needs a four-digit whole part starting with 1, so the computed
        // distance lies from 1000 to under 2000 metres; for example, "1234.5 meter" matches.
        assertTrue(metres, metres.matches("1[0-9]{3}\\.[0-9]+ meter"));
        // Inside the service's range the register button stays visible.
        assertEquals(View.VISIBLE, view(R.id.button_pendaftaran_homecare).getVisibility());

        // Tomorrow, moved to Monday when it is a Sunday, is a date the form accepts.
        pick(weekday(LocalDate.now().plusDays(1)));
        ((EditText) view(R.id.edit_text_whatsapp)).setText("081234567890");
        ((EditText) view(R.id.edit_text_pesan_alamat)).setText("Rumah cat biru");
        view(R.id.button_pendaftaran_homecare).performClick();
        // The positive button of the confirmation alert sends the order and leads on to the
        // package choice.
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(PilihPaketHomeCare.class);

        clickRow(view(R.id.list_view_paket_homecare), 0);
        AlertDialog confirm = latestAlert();
        assertEquals("Perawatan Luka Ringan", text(confirm, R.id.text_view_nama_paket));
        assertTrue(text(confirm, R.id.text_view_tarif_dokter).startsWith("Kunjungan dokter"));
        // The package's two items, then the two mandatory extra costs.
        TableLayout items = confirm.findViewById(R.id.table_layout_tambahan_true);
        // The row at index 2 is the first of the mandatory extra costs, which come after the
        // package's two items.
        assertEquals(4, items.getChildCount());
        assertEquals("Transportasi petugas", ((TextView) ((TableRow) items.getChildAt(2)).getChildAt(0)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(MetodePembayaranHomecare.class);

        // The card channel opens the card form in place of a virtual account; back to choose another.
        clickRow(view(R.id.list_view_metode_pembayaran), 2);
        await(KonfirmasiPembayaranHomecare.class);
        WebView card = view(R.id.webview_credit_card);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(View.GONE, view(R.id.linear_layout_informasi_bayar_virtual_account).getVisibility());
        // The card form loads a backend page whose invoice parameter starts with the homecare
        // invoice prefix.
        assertTrue(shadowOf(card).getLastLoadedUrl().startsWith(AppRun.backend() + "web/PEMBAYARAN_KARTU_KREDIT?invoice=INV-HC-"));
        // Popping the back stack returns from the card form to the payment method list, so another
        // channel can be chosen.
        main.getSupportFragmentManager().popBackStackImmediate();
        await(MetodePembayaranHomecare.class);

        // Row 0 is a virtual account channel; its confirmation shows a VA number and booking code
        // instead of the card form.
        clickRow(view(R.id.list_view_metode_pembayaran), 0);
        await(KonfirmasiPembayaranHomecare.class);
        String va = ((TextView) view(R.id.text_view_virtual_account)).getText().toString();
        String booking = ((TextView) view(R.id.text_view_kode_booking)).getText().toString();
        assertTrue(va, va.startsWith("8801"));
        // Package items 75.000 + 40.000, mandatory extras 30.000 + 10.000.
        assertTrue(((TextView) view(R.id.text_view_jumlah_bayar)).getText().toString().contains("155.000"));
        // The bill detail holds one child for each of the four charges plus one more.
        assertEquals(4 + 1, ((ViewGroup) view(R.id.linear_layout_detail_tagihan)).getChildCount());
        assertEquals(2, ((RecyclerView) view(R.id.recycler_view_panduan_pembayaran_telemedicine)).getAdapter().getItemCount());

        view(R.id.button_cek_pembayaran).performClick();
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.text_view_konfirmasi_pendaftaran_kontrol) != null));
        // Checked before anything is paid, the payment is reported as not yet received.
        assertTrue(text(latestAlert(), R.id.text_view_konfirmasi_pendaftaran_kontrol).contains("belum diterima"));

        // Pays the shown virtual account through the backend with 155000, the same total as shown,
        // and expects code "200" back.
        assertEquals("200", AppRun.post("BANK_BAYAR_VA", "id_virtual_account=" + va + "&jumlah=155000").getString("code"));
        view(R.id.button_cek_pembayaran).performClick();
        // After the paid check the app returns to the order history and toasts that payment was
        // received.
        await(RiwayatOrderHomecare.class);
        assertTrue(ShadowToast.showedToast("Pembayaran telah diterima"));
        ListView history = view(R.id.list_view_riwayat_homecare);
        assertTrue(AppRun.until(() -> history.getAdapter() != null));
        // Row 0 is the newest order; its subitem2 joins the booking code read above with the
        // received status.
        View newest = history.getAdapter().getView(0, null, history);
        assertEquals("Kode booking : " + booking + " (Pembayaran diterima)",
                ((TextView) newest.findViewById(R.id.subitem2)).getText().toString());

        // Reached from the payment, the results button still knows the patient.
        view(R.id.button_riwayat_homecare).performClick();
        await(DaftarHasilHomecare.class);
        ListView results = view(R.id.list_view_hasil_laboratorium);
        // The results list of the patient comes to two rows once loaded.
        assertTrue(AppRun.until(() -> results.getAdapter() != null && results.getAdapter().getCount() == 2));
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void tabletListsTheOfferedDates() {
        start(-7.4300, 109.2400);
        orders(0);
        form(0);
        view(R.id.image_view_tanggalkontrol).performClick();
        assertEquals(View.VISIBLE, view(R.id.datespinner).getVisibility());
        Spinner dates = view(R.id.spinner_tanggal);
        for (int i = 0; i < dates.getAdapter().getCount(); i++) {
            // Each offered date is built as a drop-down row, and none of them may be empty.
            TextView row = (TextView) dates.getAdapter().getDropDownView(i, null, dates);
            assertTrue(row.getText().length() > 0);
        }
    }

    @Test
    public void tooFarHidesTheRegisterButtonWithTheServicesMessage() {
        // About 8 km east of the hospital; Fisioterapi reaches 5 km.
        start(-7.4246, 109.3030);
        orders(0);
        // Index 1 selects Fisioterapi, whose 5 km limit is shorter than the distance from the
        // given position.
        form(1);
        // Out of range, the register button is hidden and the distance alert takes its place.
        assertEquals(View.GONE, view(R.id.button_pendaftaran_homecare).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.linear_layout_alert_dialog_jarak).getVisibility());
        assertEquals("Mohon maaf, alamat Anda di luar jangkauan layanan Fisioterapi (maksimal 5 km dari rumah sakit)",
                ((TextView) view(R.id.text_view_alert_dialog_jarak)).getText().toString());
    }

    @Test
    public void closedServiceShowsItsMessage() throws Exception {
        // Closes homecare on the backend with a custom message; the finally block reopens it so
        // that tests run after this one see the service open, even when an assertion fails.
        assertEquals("200", AppRun.post("ADMIN_LAYANAN_HOMECARE", "buka=0&pesan=Layanan+Juminah+libur+akhir+tahun").getString("code"));
        try {
            start(-7.4300, 109.2400);
            main.findViewById(R.id.linear_layout_menu_homecare).performClick();
            assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.text_view_isi_popup) != null));
            // The backend's message appears word for word in the popup, and the frame stays on the
            // home screen.
            assertEquals("Layanan Juminah libur akhir tahun", text(latestAlert(), R.id.text_view_isi_popup));
            assertTrue(shown() instanceof HomeActivity);
        } finally {
            AppRun.post("ADMIN_LAYANAN_HOMECARE", "buka=1");
        }
    }

    @Test
    public void resultsOpenTheirDocumentOrTellItIsNotReady() {
        start(-7.4300, 109.2400);
        orders(0);
        view(R.id.button_riwayat_homecare).performClick();
        await(DaftarHasilHomecare.class);
        ListView results = view(R.id.list_view_hasil_laboratorium);
        // Row 0 has a document, so the tap starts ShowPDF rather than showing a popup.
        clickRow(results, 0);
        Intent pdf = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowPDF.class.getName(), pdf.getComponent().getClassName());
        // The link is the viewer prefix followed by the Uri.encode'd document address, so its
        // spaces and ampersand arrive escaped.
        assertEquals("https://docs.google.com/viewerng/viewer?embedded=true&url="
                + Uri.encode("https://hasil.rsms.example/juminah/R1.pdf?nama=darah lengkap&versi=2"), pdf.getStringExtra("link"));
        // Row 1 has no document yet and answers with a popup instead of starting an activity.
        clickRow(results, 1);
        assertEquals("Mohon maaf data belum tersedia", text(latestAlert(), R.id.text_view_isi_popup));
    }

    /** The form's rules, in the order it checks them: date given, date allowed, WhatsApp number, address detail. */
    @Test
    public void formRefusesMissingFieldsSundaysAndDatesNotOffered() {
        start(-7.4300, 109.2400);
        orders(0);
        form(0);
        View register = view(R.id.button_pendaftaran_homecare);
        EditText date = view(R.id.edit_text_tanggalkontrol);
        TextView alert = view(R.id.text_view_alert_dialog);
        // With no date given, the first check fails and shows the "isi tanggal" toast.
        register.performClick();
        assertEquals("Silakan isi tanggal pelayanan", ShadowToast.getTextOfLatestToast());

        // A Sunday is refused at once through the alert text, and register then asks for a date to
        // be chosen rather than filled.
        pick(next(DayOfWeek.SUNDAY));
        assertEquals("Anda memilih tanggal kunjungan hari minggu. Mohon pilih tanggal lainnya.", alert.getText().toString());
        register.performClick();
        assertEquals("Silakan pilih tanggal pelayanan", ShadowToast.getTextOfLatestToast());

        // Orders are taken six days ahead: a week ahead is in the picker but not offered.
        pick(weekday(LocalDate.now().plusDays(7)));
        // The alert calls a date that is not offered a holiday.
        assertEquals("Tanggal periksa yang dipilih adalah hari libur", alert.getText().toString());
        register.performClick();
        assertEquals("Silakan pilih tanggal pelayanan", ShadowToast.getTextOfLatestToast());

        pick(weekday(LocalDate.now().plusDays(1)));
        // An accepted date leaves no error on the date field, so the checks move on to the
        // WhatsApp number.
        assertEquals(null, date.getError());
        register.performClick();
        assertEquals("Silakan isi nomor Whatsapp Messenger", ShadowToast.getTextOfLatestToast());
        ((EditText) view(R.id.edit_text_whatsapp)).setText("081234567890");
        register.performClick();
        // With the number filled in, only the address detail is still missing.
        assertEquals("Silakan isi detail alamat pelayanan", ShadowToast.getTextOfLatestToast());
    }
}
