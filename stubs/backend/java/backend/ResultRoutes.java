// Stand-in for the hospital's backend API: result endpoints. Not the real backend.
package backend;

import com.fentabex.sim.rsmsapp.libs.Java_AES_Cipher;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Backend.reply;

/**
 * Laboratory and radiology results. Both lists are asked for with first name / patient number /
 * password in the path; the password is the patient's birth date as ddMMyyyy (8 digits).
 */
final class ResultRoutes {

    private ResultRoutes() {
    }

    /** This group's part of the stand-in's state; the seed file's "results" object. */
    static final class Data {
        /** The hospital's records of patients whose number no account holds yet. */
        List<State.Pasien> rekam_medik = new ArrayList<>();
        List<Lab> lab = new ArrayList<>();
        List<Radiologi> radiologi = new ArrayList<>();
    }

    /** One laboratory examination; hasil is its table, [{LabHeader, NamaLabHeader, detail: [...]}]. */
    static final class Lab {
        String no_pasien, BillingNomor, LabNomor, Noreg, NamaDokter, Tanggal;
        JsonArray hasil = new JsonArray();
    }

    /** One radiology examination; foto and expertise are the files' plain addresses, "" while not there yet. */
    static final class Radiologi {
        String no_pasien, Noreg, FotoNumber, WaktuOrder, Dr_pengirim, OrderNumber, DokterExpertise, Layanan, foto,
                expertise;
    }

    static void install(Map<String, Backend.Route> routes, State s) {
        // first/nopasien/password lists the examinations; first/nopasien/password/labnomor gives one table.
        routes.put("GET_LIST_HASIL_LABORAT", c -> {
            State.Pasien p = patient(s, c);
            if (p == null) {
                return refused(s, c);
            }
            JsonArray data = new JsonArray();
            for (Lab l : s.results.lab) {
                if (!l.no_pasien.equals(p.no_pasien)) {
                    continue;
                }
                if (c.arg(3).isEmpty()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("BillingNomor", l.BillingNomor);
                    o.addProperty("LabNomor", l.LabNomor);
                    o.addProperty("Noreg", l.Noreg);
                    o.addProperty("NamaDokter", l.NamaDokter);
                    o.addProperty("Tanggal", l.Tanggal);
                    data.add(o);
                } else if (l.LabNomor.equals(c.arg(3))) {
                    data = l.hasil.deepCopy();
                }
            }
            if (!c.arg(3).isEmpty() && data.isEmpty()) {
                return reply("404", "Hasil pemeriksaan dengan nomor lab " + c.arg(3) + " tidak ditemukan");
            }
            JsonObject r = reply("200", "success");
            r.add("data", data);
            return r;
        });

        // The file addresses go out encrypted as the app decrypts them: key OrderNumber + timestsamp, iv.
        routes.put("GET_LIST_HASIL_RADIOLOGI", c -> {
            State.Pasien p = patient(s, c);
            if (p == null) {
                return refused(s, c);
            }
            JsonArray data = new JsonArray();
            for (Radiologi x : s.results.radiologi) {
                if (!x.no_pasien.equals(p.no_pasien)) {
                    continue;
                }
                String ts = String.valueOf(System.currentTimeMillis() / 1000);
                String iv = s.digits(16);
                JsonObject o = new JsonObject();
                o.addProperty("Noreg", x.Noreg);
                o.addProperty("PasienId", p.no_pasien);
                o.addProperty("Nama", p.nama);
                o.addProperty("FotoNumber", x.FotoNumber);
                o.addProperty("WaktuOrder", x.WaktuOrder);
                o.addProperty("Dr_pengirim", x.Dr_pengirim);
                o.addProperty("OrderNumber", x.OrderNumber);
                o.addProperty("DokterExpertise", x.DokterExpertise);
                o.addProperty("Layanan", x.Layanan);
                o.addProperty("UrlFoto", Java_AES_Cipher.encrypt(x.OrderNumber, iv, x.foto, ts));
                o.addProperty("UrlExpertise", Java_AES_Cipher.encrypt(x.OrderNumber, iv, x.expertise, ts));
                o.addProperty("timestsamp", ts);
                o.addProperty("iv", iv);
                data.add(o);
            }
            JsonObject r = reply("200", "success");
            r.add("data", data);
            return r;
        });
    }

    /** The hospital's record of number arg 1 whose first name is arg 0, or null. */
    private static State.Pasien named(State s, Backend.Call c) {
        List<State.Pasien> all = new ArrayList<>(s.pasien);
        all.addAll(s.results.rekam_medik);
        for (State.Pasien p : all) {
            if (c.arg(1).equals(p.no_pasien) && p.nama.split("[\\s()/,.']", 2)[0].equalsIgnoreCase(c.arg(0))) {
                return p;
            }
        }
        return null;
    }

    /** The patient the path names when arg 2 is the birth date as ddMMyyyy, else null. */
    private static State.Pasien patient(State s, Backend.Call c) {
        State.Pasien p = named(s, c);
        if (p == null) {
            return null;
        }
        String[] ymd = p.tgl_lahir.split("-");
        return (ymd[2] + ymd[1] + ymd[0]).equals(c.arg(2)) ? p : null;
    }

    /** 404 with the text the screens show, read from "data". */
    private static JsonObject refused(State s, Backend.Call c) {
        JsonObject r = reply("404", "Data tidak ditemukan");
        r.addProperty("data", named(s, c) != null ? "Password yang Anda masukkan salah"
                : "Data pasien dengan nomor " + c.arg(1) + " tidak ditemukan");
        return r;
    }
}
