/*
 * Stores patient and account rows through PasienOperations and UserOperations on the Robolectric
 * application context, then reads them back through counts, ordered arrays, lookups and existence
 * checks, and changes them through the update methods. Each test opens its helper before any call
 * and closes it before a second, unopened helper empties the table. It then reopens the first
 * helper to see zero rows, so the check passes only if both helpers reach the same stored tables.
 * The patient test also needs its two updates in this order, because the second update finds the
 * row by the number the first one gave it.
 */
package com.fentabex.sim.rsmsapp.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.fentabex.sim.rsmsapp.model.Pasien;
import com.fentabex.sim.rsmsapp.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The local tables the screens keep the account and its patients in, through DBHandler. */
@RunWith(RobolectricTestRunner.class)
public class OperationsTest {

    /**
     * The Robolectric application context. Every helper in both tests is built from it, which lets
     * a fresh helper empty the rows the first helper wrote.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a patient with only these five fields set. The address starts as an empty string, so
     * the later check that an untouched row keeps "" has a known starting value.
     */
    private static Pasien pasien(String idpx, String nopasien, String nama, String lahir) {
        Pasien p = new Pasien();
        p.setId_px(idpx);
        p.setNopasien(nopasien);
        p.setNamalengkap(nama);
        p.setTanggallahir(lahir);
        p.setAlamat("");
        return p;
    }

    @Test
    public void pasienRowsAreStoredFoundUpdatedAndEmptied() {
        PasienOperations ops = new PasienOperations(context);
        ops.open();
        // Rows go in as 1001, 1003, 1002, which is out of id order. The array checks below
        // therefore show that the getters return rows in insertion order, not sorted by id_px.
        ops.addPasien(pasien("1001", "00123456", "PASIEN DEMO", "1985-04-12"));
        // RINA starts with patient number "0" and only gets 00123458 from updateNoPasien further
        // down.
        ops.addPasien(pasien("1003", "0", "RINA", "1988-11-20"));
        ops.addPasien(pasien("1002", "00123457", "ANAK DEMO", "2012-09-03"));

        assertEquals(3, ops.getPasiensCount());
        assertArrayEquals(new String[]{"PASIEN DEMO", "RINA", "ANAK DEMO"}, ops.getNamaPasienArray());
        assertArrayEquals(new String[]{"00123456", "0", "00123457"}, ops.getNomorPasienArray());
        assertArrayEquals(new String[]{"1001", "1003", "1002"}, ops.getIdpxPasienArray());
        assertEquals("RINA", ops.getPasienbyIdpx("1003").getNamalengkap());
        assertEquals("1002", ops.getPasienbyNoPasien("00123457").getId_px());
        // An unknown id_px gives null, not an empty Pasien.
        assertNull(ops.getPasienbyIdpx("9999"));
        // getNamaPasienCount gives a boolean: true for the stored id_px 1001, false for 9999.
        assertTrue(ops.getNamaPasienCount("1001"));
        assertFalse(ops.getNamaPasienCount("9999"));
        // Both the number and the birth date must match. The same number with a birth date one day
        // later gives false.
        assertTrue(ops.getNamaPasienCountbyNomorPasienTanggalLahir("00123456", "1985-04-12"));
        assertFalse(ops.getNamaPasienCountbyNomorPasienTanggalLahir("00123456", "1985-04-13"));

        // The patient validated at the hospital gets its number; then its details arrive.
        ops.updateNoPasien(pasien("1003", "00123458", "RINA LESTARI", "1988-11-20"), "1003");
        // updatePasien is keyed by the number 00123458, which is stored only because
        // updateNoPasien ran first. In the other order, this lookup number would not yet exist in
        // the table.
        Pasien detail = pasien("1003", "00123458", "RINA LESTARI", "1988-11-20");
        detail.setAlamat("Jl. Merdeka 1");
        ops.updatePasien(detail, "00123458");
        Pasien stored = ops.getPasienbyIdpx("1003");
        assertEquals("00123458", stored.getNopasien());
        assertEquals("Jl. Merdeka 1", stored.getAlamat());
        // The other patient's address is still empty, so the update changed only the row with the
        // matching number.
        assertEquals("", ops.getPasienbyIdpx("1001").getAlamat());
        ops.close();

        // Logout empties the table through a helper that was never opened.
        new PasienOperations(context).emptyTable();
        ops.open();
        assertEquals(0, ops.getPasiensCount());
        ops.close();
    }

    @Test
    public void userRowsAreStoredFoundUpdatedAndEmptied() {
        UserOperations ops = new UserOperations(context);
        ops.open();
        User user = new User();
        user.setUsername("demo");
        user.setTelp("081234567890");
        user.setPassword("demo123");
        ops.addUser(user);
        assertEquals(1, ops.getUsersCount());
        assertEquals("081234567890", ops.getUserbyUsername("demo").getTelp());
        // An unknown username gives null.
        assertNull(ops.getUserbyUsername("lain"));

        // The same User object is changed and written back, keyed by the username "demo".
        user.setPassword("rahasia9");
        ops.updateUser(user, "demo");
        assertEquals("rahasia9", ops.getUserbyUsername("demo").getPassword());
        ops.close();

        // The user and version tables are both emptied through unopened helpers. Only the user
        // count is checked afterwards.
        new UserOperations(context).emptyTable();
        new VersiOperations(context).emptyTable();
        ops.open();
        assertEquals(0, ops.getUsersCount());
        ops.close();
    }
}
