// Stand-in for the hospital's backend API: its in-memory state, read from the seed file
// (stubs/backend/seed.json). Not the real backend.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Everything the stand-in knows. Field names are the seed file's keys. Callers lock the object. */
final class State {

    /** An app account. */
    static final class Account {
        String id, username, nama, alamat, ktp, telp, email, password, longitude, latitude, deviceId, status, foto;
        /** Confirmed with the SMS code. */
        boolean verified;
        /** Old account that must register again (LOGIN_URL replies 202). */
        boolean register_again;
        List<String> tokens = new ArrayList<>();
        /** Pending SMS verification code. */
        transient String kode;
        /** The uploaded profile photo (JPEG), served at the address in foto. */
        transient byte[] fotoJpeg;
    }

    /** A hospital patient; username_app/nama_hubungan link it to an account's family. no_pasien "0" = not yet validated. */
    static final class Pasien {
        String id_px, username_app, nama_hubungan, no_pasien, nama, tempat_lahir, tgl_lahir, jk, alamat, kecamatan,
                kabupaten, provinsi, nama_ibu, no_polis, kodept, namapt, NIK, kode_kelas, kelas, no_telp, email;
    }

    List<Account> accounts = new ArrayList<>();
    List<Pasien> pasien = new ArrayList<>();
    JsonArray bahasa = new JsonArray();

    // Each job group's data, held beside the routes that read and write it.
    InfoRoutes.Data info = new InfoRoutes.Data();

    PatientRoutes.Data patients = new PatientRoutes.Data();

    OutpatientRoutes.Data outpatient = new OutpatientRoutes.Data();

    ResultRoutes.Data results = new ResultRoutes.Data();

    HomecareRoutes.Data homecare = new HomecareRoutes.Data();

    TelemedicineRoutes.Data telemedicine = new TelemedicineRoutes.Data();

    private final transient Random random = new SecureRandom();

    static State load(Path seed) throws IOException {
        try (Reader in = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, State.class);
        }
    }

    Account account(String username) {
        for (Account a : accounts) {
            if (a.username.equals(username)) {
                return a;
            }
        }
        return null;
    }

    Account accountByTelp(String telp) {
        for (Account a : accounts) {
            if (telp.equals(a.telp)) {
                return a;
            }
        }
        return null;
    }

    List<Pasien> family(String username) {
        List<Pasien> list = new ArrayList<>();
        for (Pasien p : pasien) {
            if (username.equals(p.username_app)) {
                list.add(p);
            }
        }
        return list;
    }

    String nextAccountId() {
        int max = 0;
        for (Account a : accounts) {
            max = Math.max(max, Integer.parseInt(a.id));
        }
        return String.valueOf(max + 1);
    }

    /** Random string of n digits (SMS codes, new passwords). */
    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    /** The SMS gateway stand-in: the message goes to this server's log. */
    static void sms(String telp, String text) {
        System.out.println("SMS to " + telp + ": " + text);
    }
}
