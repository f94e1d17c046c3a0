package com.fentabex.sim.rsmsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The checks that adding an existing patient rests on: number, birth date, duplicates, unknown patients. */
@RunWith(RobolectricTestRunner.class)
public class PatientRulesTest {

    @Test
    public void existingPatientNumberBirthDateAndDuplicates() {
        MainActivity main = PatientJobsTest.home("demo", "demo123");
        PatientJobsTest.registration(main, R.id.button_pasien_lama);
        EditText nomor = main.findViewById(R.id.edit_text_nopasien);
        EditText lahir = main.findViewById(R.id.edit_text_tanggallahirpasien);
        View kirim = main.findViewById(R.id.button_registrasi_pasien);

        kirim.performClick();
        assertTrue(ShadowToast.showedToast("Silakan Isi Nomor Pasien"));
        nomor.setText("0012345");
        kirim.performClick();
        assertTrue(ShadowToast.showedToast("Nomor Pasien Harus 8 Digit"));

        // A birth date that is no date disables sending.
        nomor.setText("00123456");
        lahir.setText("31-13-1985");
        assertEquals("Format tanggal tidak tepat", lahir.getError().toString());
        assertFalse(kirim.isEnabled());
        lahir.setText("12-04-1985");
        assertTrue(kirim.isEnabled());
        kirim.performClick();
        assertTrue(ShadowToast.showedToast("Silakan Isi Pilihan Hubungan"));
        PatientJobsTest.choose(main.findViewById(R.id.spinner_hubunganpasien), "Diri Sendiri");

        // Stored on the device with this number and birth date.
        kirim.performClick();
        assertTrue(ShadowToast.showedToast("Pasien sudah pernah ditambahkan"));
        // Another birth date: not stored, but the backend's family list has the number.
        lahir.setText("01-01-1990");
        kirim.performClick();
        assertTrue(AppRun.until(() -> ShadowToast.showedToast(
                "Pasien sudah pernah ditambahkan.\nSilakan klik tombol REFRESH di halaman Pendaftaran Online")));
        // A known number with a birth date that is not its own.
        nomor.setText("00234568");
        lahir.setText("30-01-1953");
        kirim.performClick();
        assertTrue(AppRun.until(() -> ShadowToast.showedToast("Nomor Pasien dan Tanggal Lahir Tidak Valid")));
        assertTrue(PatientJobsTest.shown(main) instanceof RegistrasiPasienOnline);
    }
}
