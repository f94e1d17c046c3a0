package com.fentabex.sim.rsmsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.DayOfWeek;
import java.time.LocalDate;

/** Outpatient jobs from the home menu, signed in as demo, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OutpatientJobsTest {

    private MainActivity main;

    @Before
    public void signIn() {
        AppRun.signInDemo();
        home();
    }

    /** MainActivity as the launcher starts it, on its home menu. */
    private void home() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(HomeActivity.class);
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    private void waitFor(Class<?> screen) {
        assertTrue(screen.getSimpleName(), AppRun.until(() -> screen.isInstance(shown())));
    }

    /** The first view under root that shows exactly this text. */
    private static View text(View root, String text) {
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
        return text(shown().getView(), text);
    }

    /** Waits for the list's row that shows this text; returns its position. */
    private static int row(ListView list, String text) {
        int[] found = {-1};
        assertTrue(text, AppRun.until(() -> {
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
        list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getAdapter().getItemId(row));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home menu → a patient's PendaftaranAktif (patients: 0 Pasien Demo, 1 Anak Demo, 2 Rina Lestari). */
    private PendaftaranAktif pendaftaranAktif(int patient) {
        main.findViewById(R.id.linear_layout_menu_pendaftarankontrol).performClick();
        waitFor(ViewAllPasienPendaftaran.class);
        ListView patients = main.findViewById(android.R.id.list);
        AppRun.until(() -> patients.getAdapter() != null);
        clickRow(patients, patient);
        waitFor(PendaftaranAktif.class);
        return (PendaftaranAktif) shown();
    }

    /** The next date on that weekday from tomorrow on, as the date picker allows. */
    private static LocalDate next(DayOfWeek day) {
        LocalDate date = LocalDate.now().plusDays(1);
        while (date.getDayOfWeek() != day) {
            date = date.plusDays(1);
        }
        return date;
    }

    /** New registration: the form with hospital choice rs (0, 1 reguler, 2 executive) and the date, then the clinics. */
    private void pilihKlinik(int patient, int rs, LocalDate date) {
        pendaftaranAktif(patient);
        AppRun.until(() -> main.findViewById(R.id.button_pendaftaran_online_baru) != null);
        main.findViewById(R.id.button_pendaftaran_online_baru).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(PendaftaranRawatJalan.class);
        main.findViewById(R.id.text_view_tempat_pemeriksaan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, rs, rs);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.button_tanggal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("datePicker");
        DatePickerDialog dialog = (DatePickerDialog) picker.getDialog();
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.button_pendaftaran_kontrol).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(PilihKlinikRawatJalan.class);
    }

    /** Taps the clinic (or doctor) and confirms with YA; returns the receipt's booking code. */
    private String daftar(String klinik) {
        waitForText(klinik).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(DetailRiwayatKontrol.class);
        return ((TextView) main.findViewById(R.id.text_view_kodebooking)).getText().toString();
    }

    @Test
    public void newRegistrationGivesAReceiptAndStandsAmongTheActiveOnes() {
        pilihKlinik(1, 0, next(DayOfWeek.MONDAY));
        String kodebooking = daftar("Klinik Anak");
        assertEquals("Pendaftaran online berhasil disimpan", ShadowToast.getTextOfLatestToast());
        assertFalse(kodebooking.isEmpty());
        assertFalse(((TextView) main.findViewById(R.id.text_view_no_antrian)).getText().toString().isEmpty());
        ImageView qr = main.findViewById(R.id.imageView);
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);

        home();
        pendaftaranAktif(1);
        row(main.findViewById(R.id.list_view_pendaftaran_aktif), "Kode booking : " + kodebooking);
    }
}
