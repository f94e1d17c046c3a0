/*
 * Follows telemedicine bookings from the control history: informed consent, choice of payment
 * channel, the invoice, the payment check and the receipt, signed in as demo before each test.
 * openBooking builds a MainActivity through its controller, walks the home menu to the chosen
 * patient and clinic, and stores both in the fields that every helper reads. Each screen is a
 * fragment in R.id.frame, and showing polls until the expected one is there, because loads are
 * asynchronous. Payments are made through AppRun.post, and amounts are compared as Indonesian
 * rupiah strings built by the rupiah helper.
 */
package com.fentabex.sim.rsmsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentabex.sim.rsmsapp.controller.PasienOperations;
import com.fentabex.sim.rsmsapp.model.Pasien;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** Telemedicine from the history list: consent, payment channel, invoice, payment check, receipt (signed in as demo). */
@RunWith(RobolectricTestRunner.class)
public class TelemedicineJobsTest {

    /**
     * Set by openBooking and used to pause, resume or recreate the activity in the tests.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Read by every helper; it must be reassigned after a recreate so lookups go to the new
     * instance.
     */
    private MainActivity main;

    /**
     * Runs before each test so bookings are those of the demo account.
     */
    @Before
    public void signIn() {
        AppRun.signInDemo();
    }

    @Test
    public void consentAndChannelLeadToTheInvoice() {
        openBooking("Pasien Demo", "Klinik Penyakit Dalam");
        assertTrue(showing(InformedConsent.class));
        // The consent table has four rows for this booking.
        assertEquals(4, ((TableLayout) main.findViewById(R.id.table_layout_informed_consent)).getChildCount());
        assertEquals("Klinik Penyakit Dalam", text(R.id.text_view_klinik));
        assertEquals("dr. Hendra Wijaya, Sp.PD", text(R.id.text_view_dokter));

        EditText keluhan = main.findViewById(R.id.edit_text_keluhan_utama);
        // With an empty complaint, agreeing only sets an error; the next assertion checks that no
        // confirmation dialog opened.
        main.findViewById(R.id.button_setuju).performClick();
        assertEquals("Keluhan utama harus diisi", String.valueOf(keluhan.getError()));
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        keluhan.setText("Nyeri ulu hati sejak seminggu");
        main.findViewById(R.id.button_setuju).performClick();
        // The confirmation dialog opens only once a complaint is filled; YA sends the consent and
        // moves on to the channels.
        yes();

        assertTrue(showing(MetodePembayaranTelemedicine.class));
        ListView channels = main.findViewById(R.id.list_view_metode_pembayaran);
        // The channels load asynchronously, so the adapter is awaited before counting them.
        assertTrue(AppRun.until(() -> channels.getAdapter() != null));
        assertEquals(3, channels.getAdapter().getCount());
        click(channels, "BNI Virtual Account");

        assertTrue(showing(KonfirmasiPembayaranTelemedicine.class));
        String invoice = texts(main.findViewById(R.id.linear_layout_detail_tagihan));
        // texts joins without separators, so each label runs straight into its formatted amount.
        assertTrue(invoice, invoice.contains("Jasa konsultasi Klinik Penyakit Dalam" + rupiah(75000)));
        assertTrue(invoice, invoice.contains("Biaya layanan BNI Virtual Account" + rupiah(4000)));
        // The total is the consultation fee plus the channel's service fee: 75000 + 4000 = 79000.
        assertTrue(invoice, invoice.contains("Total Tagihan" + rupiah(79000)));
        assertEquals(rupiah(79000), text(R.id.text_view_jumlah_bayar));
        // The deadline is two days ahead at 23:59:59; LocalDate prints as year-month-day, matching
        // the screen.
        assertEquals(LocalDate.now().plusDays(2) + " 23:59:59", text(R.id.text_view_batas_waktu_bayar));
        // A virtual account channel hides the card form and shows the account number with a copy
        // button.
        assertEquals(View.GONE, main.findViewById(R.id.webview_credit_card).getVisibility());
        assertEquals("988012007001", text(R.id.text_view_virtual_account));
        main.findViewById(R.id.button_copy_virtual_account).performClick();
        ClipboardManager clipboard = main.getSystemService(ClipboardManager.class);
        assertEquals("988012007001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        RecyclerView guide = main.findViewById(R.id.recycler_view_panduan_pembayaran_telemedicine);
        assertEquals(2, guide.getAdapter().getItemCount());
    }

    @Test
    public void paymentCheckOpensTheReceiptOnceTheBankHasBeenPaid() throws Exception {
        // Consented with a channel chosen: the booking opens at its invoice, also when the user
        // switches to another app while it loads.
        openBooking("Anak Demo", "Klinik Anak");
        // Stops the activity while the booking is still loading, then waits 3000 before resuming;
        // the condition is never true, so the call only lets time and queued work pass.
        controller.pause().stop();
        AppRun.until(() -> false, 3000);
        controller.start().resume();
        assertTrue(showing(KonfirmasiPembayaranTelemedicine.class));
        // The account number read here is the one paid below.
        String va = text(R.id.text_view_virtual_account);

        main.findViewById(R.id.button_cek_pembayaran).performClick();
        // Before the bank is paid, the check only shows a popup; it is dismissed so the next popup
        // check starts clean.
        assertTrue(AppRun.until(() -> popup().startsWith("Pembayaran belum diterima")));
        ShadowDialog.getLatestDialog().dismiss();

        // Pays the virtual account at the bank, after which the same check opens the receipt.
        assertEquals("200", AppRun.post("BANK_BAYAR_VIRTUAL_ACCOUNT", "id_virtual_account=" + va).getString("code"));
        main.findViewById(R.id.button_cek_pembayaran).performClick();
        assertTrue(showing(DetailRiwayatTelemedicine.class));
        String kode = text(R.id.text_view_kodebooking);
        // The booking code is TM, six digits, then 7002.
        assertTrue(kode, kode.matches("TM\\d{6}7002"));
        // The QR image on the receipt must decode to the booking code shown as text.
        assertEquals(kode, qr(((BitmapDrawable) ((ImageView) main.findViewById(R.id.imageView)).getDrawable()).getBitmap()));
        assertTrue(text(R.id.text_view_pesan).startsWith("Telemedicine akan dilaksanakan pada tanggal "
                + LocalDate.now().plusDays(2) + " pukul 10:30 WIB"));
        assertEquals("Anak Demo", text(R.id.text_view_namapasien));
        // The download button asks for storage; once the user allows it, the receipt is saved.
        AppRun.savesScreenshotOnceStorageIsAllowed(main);

        // Paid, the booking opens from the history straight at the same receipt.
        openBooking("Anak Demo", "Klinik Anak");
        assertTrue(showing(DetailRiwayatTelemedicine.class));
        assertEquals(kode, text(R.id.text_view_kodebooking));
        assertEquals(kode, qr(((BitmapDrawable) ((ImageView) main.findViewById(R.id.imageView)).getDrawable()).getBitmap()));
        // The control date is shown with the Indonesian long month name.
        assertEquals(LocalDate.now().plusDays(2).format(DateTimeFormatter.ofPattern("dd MMMM yyyy", new Locale("id"))),
                text(R.id.text_view_tanggalkontrol));
        assertTrue(text(R.id.text_view_pesan).startsWith("Telemedicine akan dilaksanakan pada tanggal "));
    }

    @Test
    public void cancelInTheConsentReturnsToMain() {
        openBooking("Anak Demo", "Klinik THT");
        assertTrue(showing(InformedConsent.class));
        main.findViewById(R.id.button_batal).performClick();
        yes();
        // Waits until some activity has been started, then reads it below.
        assertTrue(AppRun.until(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity again = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The new MainActivity shows the home fragment.
        assertTrue(AppRun.until(() -> again.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof HomeActivity));
    }

    @Test
    public void consentedBookingOpensAtItsChannelsAndACardShowsTheCardForm() {
        // This booking is already consented, so it opens at the channel list.
        openBooking("Pasien Demo", "Klinik Kulit dan Kelamin");
        assertTrue(showing(MetodePembayaranTelemedicine.class));
        ListView channels = main.findViewById(R.id.list_view_metode_pembayaran);
        assertTrue(AppRun.until(() -> channels.getAdapter() != null));
        click(channels, "Kartu Kredit / Debit");

        assertTrue(showing(KonfirmasiPembayaranTelemedicine.class));
        WebView form = main.findViewById(R.id.webview_credit_card);
        assertEquals(View.VISIBLE, form.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.linear_layout_informasi_bayar_virtual_account).getVisibility());
        // A card channel loads the card form for this invoice and hides the virtual account
        // details.
        assertEquals(AppRun.backend() + "web/PEMBAYARAN_KARTU_KREDIT?invoice=INV7003", shadowOf(form).getLastLoadedUrl());
        // The total here comes to 77500, as the invoice builds it for this booking and channel.
        assertTrue(texts(main.findViewById(R.id.linear_layout_detail_tagihan)).contains("Total Tagihan" + rupiah(77500)));

        // Back from the invoice shows the channels again and stays there.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(showing(MetodePembayaranTelemedicine.class));
        AppRun.until(() -> false, 3000);
        assertTrue(showing(MetodePembayaranTelemedicine.class));
        assertEquals(3, ((ListView) main.findViewById(R.id.list_view_metode_pembayaran)).getAdapter().getCount());

        // The same after the phone is turned on the invoice.
        click(main.findViewById(R.id.list_view_metode_pembayaran), "Kartu Kredit / Debit");
        assertTrue(showing(KonfirmasiPembayaranTelemedicine.class));
        // Recreating the activity rebuilds it as after a rotation; main is reassigned so the
        // following lookups use the new instance.
        main = controller.recreate().get();
        main.getOnBackPressedDispatcher().onBackPressed();
        AppRun.until(() -> false, 3000);
        assertTrue(showing(MetodePembayaranTelemedicine.class));
    }

    @Test
    public void paymentScreenLeftDuringItsConnectionCheckSendsNothing() {
        openBooking("Pasien Demo", "Klinik Kulit dan Kelamin");
        assertTrue(showing(MetodePembayaranTelemedicine.class));
        // Leaves the channel screen during its check; AppRun.leave carries the check that nothing
        // is sent.
        AppRun.leave(main.getSupportFragmentManager().findFragmentById(R.id.frame), 3000);
    }

    @Test
    public void paidBpjsBookingShowsTheCardAndReferralNumbers() {
        // The card number is the policy number that the patient's detail stored.
        PasienOperations pasienOps = new PasienOperations(RuntimeEnvironment.getApplication());
        pasienOps.open();
        Pasien pasien = pasienOps.getPasienbyIdpx("1001");
        pasien.setNopolis("0001234567890");
        pasienOps.updatePasien(pasien, pasien.getNopasien());
        pasienOps.close();

        openBooking("Pasien Demo", "Klinik Saraf");
        // A paid booking of this clinic opens at the receipt, with guarantor, card and referral
        // numbers shown.
        assertTrue(showing(DetailRiwayatTelemedicine.class));
        assertEquals("BPJS NON PBI", text(R.id.text_view_penjamin));
        assertEquals("0001234567890", text(R.id.text_view_nokartu));
        assertEquals("0302R0011226B000456", text(R.id.text_view_norujukan));
    }

    /** Home menu, Riwayat kontrol, the patient, the telemedicine list, the booking of that clinic. */
    private void openBooking(String patient, String clinic) {
        // Replaces controller and main with a new activity, so each call starts from the home
        // screen.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        assertTrue(showing(HomeActivity.class));
        main.findViewById(R.id.linear_layout_menu_riwayatkontrol).performClick();
        assertTrue(showing(ViewAllPasienRiwayat.class));
        // Rows are matched by the text they show, not by position.
        click(main.findViewById(android.R.id.list), patient);
        assertTrue(showing(RiwayatPendaftaranOnline.class));
        ListView list = main.findViewById(R.id.list_view_riwayat_telemedicine);
        // The history list must have loaded before the telemedicine button switches it to
        // telemedicine bookings, which are then searched for the clinic.
        assertTrue(AppRun.until(() -> list.getAdapter() != null));
        main.findViewById(R.id.button_riwayat_telemedicine).performClick();
        click(list, clinic);
    }

    private boolean showing(Class<?> screen) {
        // Polls until the fragment in the frame is of the given type, returning false when polling
        // stops first.
        return AppRun.until(() -> screen.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.frame)));
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Taps YA on the confirmation dialog on screen. */
    private static void yes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The message of the information popup on screen, "" when none. */
    private static String popup() {
        // Returns "" when there is no dialog, it is not showing, or it has no message view.
        Dialog d = ShadowDialog.getLatestDialog();
        TextView message = d == null || !d.isShowing() ? null : d.findViewById(R.id.text_view_konfirmasi_pendaftaran_kontrol);
        return message == null ? "" : message.getText().toString();
    }

    private static void click(ListView list, String text) {
        // Each row is built with getView and its joined text searched, so only the first row
        // containing text is clicked.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).contains(text)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                return;
            }
        }
        // Ends the test when no row contains the text.
        fail(text + " is not in the list");
    }

    /** The texts of a view and its children, joined. */
    private static String texts(View v) {
        // A TextView's own text is returned without looking further; other views join their
        // children's texts in order.
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    private static String qr(Bitmap bitmap) throws Exception {
        // Copies the bitmap's pixels in row order so ZXing can read them as luminance.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Decodes with ZXing's QR reader; the call throws when no code can be found in the image.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    private static String rupiah(int amount) {
        // Formats with the Indonesian locale; "in" is the language code Java's Locale uses for
        // Indonesian.
        return NumberFormat.getCurrencyInstance(new Locale("in", "ID")).format(amount);
    }
}
