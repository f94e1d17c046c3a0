// Stand-in for the hospital's backend API: result endpoints. Not the real backend.
package backend;

import com.fentabex.sim.rsmsapp.libs.Java_AES_Cipher;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static backend.Backend.reply;

/**
 * Laboratory and radiology results. Both lists are asked for with first name / patient number /
 * password in the path; the password is the patient's birth date as ddMMyyyy (8 digits).
 */
final class ResultRoutes {

    private static final Gson GSON = new Gson();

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

    /** One radiology examination; foto and expertise are the files' paths on this server, "" while not there yet. */
    static final class Radiologi {
        String no_pasien, Noreg, FotoNumber, WaktuOrder, Dr_pengirim, OrderNumber, DokterExpertise, Layanan, foto,
                expertise;
    }

    static void install(Map<String, Backend.Route> routes, State s) {
        // first/nopasien/password lists the examinations; first/nopasien/password/labnomor gives one table.
        routes.put("GET_LIST_HASIL_LABORAT", c -> answer(s, c, p -> {
            JsonArray data = new JsonArray();
            for (Lab l : s.results.lab) {
                if (!l.no_pasien.equals(p.no_pasien)) {
                    continue;
                }
                if (c.arg(3).isEmpty()) {
                    JsonObject o = GSON.toJsonTree(l).getAsJsonObject();
                    o.remove("no_pasien");
                    o.remove("hasil");
                    data.add(o);
                } else if (l.LabNomor.equals(c.arg(3))) {
                    return l.hasil.deepCopy();
                }
            }
            return c.arg(3).isEmpty() ? data : null;
        }));

        // The file addresses go out encrypted as the app decrypts them: key OrderNumber + timestsamp, iv.
        routes.put("GET_LIST_HASIL_RADIOLOGI", c -> answer(s, c, p -> {
            JsonArray data = new JsonArray();
            for (Radiologi x : s.results.radiologi) {
                if (!x.no_pasien.equals(p.no_pasien)) {
                    continue;
                }
                String ts = String.valueOf(System.currentTimeMillis() / 1000);
                String iv = s.digits(16);
                JsonObject o = GSON.toJsonTree(x).getAsJsonObject();
                o.remove("no_pasien");
                o.remove("foto");
                o.remove("expertise");
                o.addProperty("PasienId", p.no_pasien);
                o.addProperty("Nama", p.nama);
                o.addProperty("UrlFoto", Java_AES_Cipher.encrypt(x.OrderNumber, iv, address(c, x.foto), ts));
                o.addProperty("UrlExpertise", Java_AES_Cipher.encrypt(x.OrderNumber, iv, address(c, x.expertise), ts));
                o.addProperty("timestsamp", ts);
                o.addProperty("iv", iv);
                data.add(o);
            }
            return data;
        }));
    }

    /** The file's address on this server, "" for a file that is not there yet. */
    private static String address(Backend.Call c, String path) {
        return path.isEmpty() ? "" : c.base + path;
    }

    /**
     * The reply to first/nopasien/password: 404 with the text the screens show (read from "data") when
     * the path names no patient or the password is wrong, 404 when rows has nothing for what was asked
     * (null), else 200 with the rows.
     */
    private static JsonObject answer(State s, Backend.Call c, Function<State.Pasien, JsonArray> rows) {
        State.Pasien p = patient(s, c);
        if (p == null) {
            JsonObject r = reply("404", "Data tidak ditemukan");
            r.addProperty("data", named(s, c) != null ? "Password yang Anda masukkan salah"
                    : "Data pasien dengan nomor " + c.arg(1) + " tidak ditemukan");
            return r;
        }
        JsonArray data = rows.apply(p);
        if (data == null) {
            return reply("404", "Hasil pemeriksaan tidak ditemukan");
        }
        JsonObject r = reply("200", "success");
        r.add("data", data);
        return r;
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
}
