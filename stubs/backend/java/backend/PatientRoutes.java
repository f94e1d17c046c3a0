// Stand-in for the hospital's backend API: patient endpoints. Not the real backend.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Backend.metadata;
import static backend.Backend.reply;

/** Family detail, new and existing patients, patients today, stroke emergency. */
final class PatientRoutes {

    /** Relation codes "1".."6" that the app sends, in order. */
    private static final String[] HUBUNGAN = {"Diri Sendiri", "Suami", "Istri", "Anak", "Orang Tua", "Saudara Lainnya"};

    /** The hospital's clock, by which a stroke call's time is told. */
    private static final ZoneId JAKARTA = ZoneId.of("Asia/Jakarta");

    private PatientRoutes() {
    }

    /** This group's part of the stand-in's state; the seed file's "patients" object. */
    static final class Data {
        /** Diagnoses and prescriptions by patient number. */
        Map<String, JsonArray> penyakit = new HashMap<>(), obat = new HashMap<>();
        /** Reference lists; kabupaten by province code, kecamatan by "province/kabupaten". */
        JsonArray suku = new JsonArray(), provinsi = new JsonArray();
        Map<String, JsonArray> kabupaten = new HashMap<>(), kecamatan = new HashMap<>();
        String nomor_whatsapp_call_center, template_pesan;
        /** Stroke emergency calls recorded by GADAR_STROKE. */
        List<Map<String, String>> gadar = new ArrayList<>();
    }

    static void install(Map<String, Backend.Route> routes, State s) {
        routes.put("GET_DETAIL_PASIEN", c -> {
            State.Pasien p = known(s, c.arg(0), c.arg(1));
            if (p == null) {
                return reply("404", "Data pasien tidak ditemukan");
            }
            JsonObject r = reply("200", "success");
            r.add("data", detail(p));
            return r;
        });

        routes.put("GET_DATA_PENYAKIT", c -> rows(s.patients.penyakit, c.arg(0)));
        routes.put("GET_DATA_OBAT", c -> rows(s.patients.obat, c.arg(0)));
        routes.put("GET_SUKU", c -> list(s.patients.suku));
        routes.put("GET_PROVINSI", c -> list(s.patients.provinsi));
        routes.put("GET_KABUPATEN", c -> list(s.patients.kabupaten.get(c.arg(0))));
        routes.put("GET_KECAMATAN", c -> list(s.patients.kecamatan.get(c.arg(0) + "/" + c.arg(1))));

        // Looked up by number and birth date; the screen reads msg, not code.
        routes.put("GET_DATA_PASIEN_LAMA", c -> {
            State.Pasien p = known(s, c.p("no_pasien"), c.p("tgl_lahir"));
            if (p == null) {
                return reply("404", "error");
            }
            JsonObject d = detail(p);
            d.addProperty("hubungan", c.p("hubungan"));
            d.addProperty("username_app", c.p("username"));
            JsonObject r = reply("200", "success");
            r.add("data", d);
            return r;
        });

        routes.put("SIMPAN_PASIEN_LAMA", c -> {
            if (!signedIn(s, c)) {
                return metadata("401", "Akun tidak valid");
            }
            State.Pasien known = known(s, c.p("nopasien"), c.p("tanggallahir"));
            if (known == null) {
                return metadata("404", "Nomor Pasien dan Tanggal Lahir Tidak Valid");
            }
            for (State.Pasien p : s.family(c.p("username"))) {
                if (p.no_pasien.equals(known.no_pasien)) {
                    return metadata("409", "Pasien sudah terdaftar pada akun Anda");
                }
            }
            State.Pasien p = new Gson().fromJson(new Gson().toJson(known), State.Pasien.class);
            p.no_telp = c.p("nohp").isEmpty() ? known.no_telp : c.p("nohp");
            p.email = c.p("email").isEmpty() ? known.email : c.p("email");
            return added(s, c, p);
        });

        // A new patient has no number ("0") until validated at the hospital's registration.
        routes.put("SIMPAN_PASIEN_BARU", c -> {
            if (!signedIn(s, c)) {
                return metadata("401", "Akun tidak valid");
            }
            if (c.p("pekerjaan").isEmpty()) {
                return metadata("400", "Pekerjaan tidak valid");
            }
            State.Pasien p = new State.Pasien();
            p.no_pasien = "0";
            p.nama = c.p("namapasien");
            p.tempat_lahir = c.p("tempatlahir");
            p.tgl_lahir = c.p("tanggallahir");
            p.jk = c.p("jeniskelamin");
            p.alamat = c.p("alamat");
            p.provinsi = name(s.patients.provinsi, "kode_prov", c.p("kodeprov"), "nama_prov");
            p.kabupaten = name(s.patients.kabupaten.get(c.p("kodeprov")), "kode_kab", c.p("kota"), "nama_kab");
            p.kecamatan = name(s.patients.kecamatan.get(c.p("kodeprov") + "/" + c.p("kota")), "kode_kec",
                    c.p("kecamatan"), "nama_kec");
            p.nama_ibu = c.p("ibu");
            p.NIK = c.p("nik");
            p.no_polis = "";
            p.kodept = "UMUM";
            p.namapt = "UMUM";
            p.kode_kelas = "";
            p.kelas = "";
            p.no_telp = c.p("nohp");
            p.email = c.p("email");
            return added(s, c, p);
        });

        // The visits of the account's patients on the day asked for: their registrations of that day.
        routes.put("PASIEN_HARI_INI", c -> {
            LocalDate tgl = LocalDate.parse(c.p("tgl_periksa"));
            List<OutpatientRoutes.Pendaftaran> hariIni = OutpatientRoutes.padaTanggal(s, tgl);
            JsonArray data = new JsonArray();
            for (State.Pasien px : s.family(c.p("username"))) {
                for (OutpatientRoutes.Pendaftaran p : hariIni) {
                    if (p.idpx.equals(px.id_px)) {
                        JsonObject o = new JsonObject();
                        o.addProperty("username", px.username_app);
                        o.addProperty("nama_pasien", px.nama);
                        o.addProperty("kode_booking", p.kodebooking);
                        o.addProperty("noreg", p.noreg == null ? "" : p.noreg);
                        o.addProperty("nopasien", px.no_pasien);
                        o.addProperty("realnameklinik", InfoRoutes.klinik(s, p.id_poli).nama.toUpperCase(Locale.ROOT));
                        o.addProperty("tgl_periksa", tgl.toString());
                        data.add(o);
                    }
                }
            }
            if (data.size() == 0) {
                return metadata("204", "Tidak ada pasien yang terdaftar pada tanggal " + c.p("tgl_periksa"));
            }
            JsonObject r = metadata("200", "OK");
            r.getAsJsonObject("metadata").add("data", data);
            return r;
        });

        routes.put("CONFIG_GADAR_STROKE", c -> {
            JsonObject r = new JsonObject();
            r.addProperty("code", "200");
            r.addProperty("detail", "Layanan gawat darurat stroke tersedia");
            JsonObject d = new JsonObject();
            d.addProperty("nomor_whatsapp_call_center", s.patients.nomor_whatsapp_call_center);
            d.addProperty("template_pesan", s.patients.template_pesan);
            d.addProperty("whatsapp_url", "https://wa.me/" + s.patients.nomor_whatsapp_call_center + "?text="
                    + URLEncoder.encode(s.patients.template_pesan, StandardCharsets.UTF_8));
            r.add("data", d);
            return r;
        });

        routes.put("GADAR_STROKE", c -> {
            JsonObject r = new JsonObject();
            if (!signedIn(s, c)) {
                r.addProperty("code", "401");
                r.addProperty("detail", "Akun tidak valid");
                return r;
            }
            Map<String, String> call = new HashMap<>();
            call.put("username", c.p("username"));
            call.put("nomor_hp", c.p("nomor_hp"));
            call.put("catatan", c.p("catatan"));
            call.put("waktu", LocalDateTime.now(JAKARTA).toString());
            s.patients.gadar.add(call);
            System.out.println("Gadar stroke: " + call);
            r.addProperty("code", "200");
            r.addProperty("detail", "Permintaan gawat darurat stroke tercatat, silakan hubungi call center");
            return r;
        });
    }

    /** The hospital's record with this number and birth date; a patient without a number ("0") is none. */
    private static State.Pasien known(State s, String noPasien, String tglLahir) {
        for (State.Pasien p : s.pasien) {
            if (!p.no_pasien.equals("0") && p.no_pasien.equals(noPasien) && p.tgl_lahir.equals(tglLahir)) {
                return p;
            }
        }
        return null;
    }

    private static boolean signedIn(State s, Backend.Call c) {
        State.Account a = s.account(c.p("username"));
        return a != null && a.password.equals(c.p("password"));
    }

    /** Links p to the caller's family under a new id_px; the reply of SIMPAN_PASIEN_LAMA / _BARU. */
    private static JsonObject added(State s, Backend.Call c, State.Pasien p) {
        int code = c.p("hubungan").isEmpty() ? 0 : Integer.parseInt(c.p("hubungan"));
        if (code < 1 || code > HUBUNGAN.length) {
            return metadata("400", "Hubungan tidak valid");
        }
        int max = 0;
        for (State.Pasien q : s.pasien) {
            max = Math.max(max, Integer.parseInt(q.id_px));
        }
        p.id_px = String.valueOf(max + 1);
        p.username_app = c.p("username");
        p.nama_hubungan = HUBUNGAN[code - 1];
        s.pasien.add(p);
        JsonObject baru = new JsonObject();
        baru.addProperty("id_px", p.id_px);
        baru.addProperty("nopasien", p.no_pasien);
        baru.addProperty("nama_pasien", p.nama);
        baru.addProperty("no_telp", p.no_telp);
        JsonObject inner = new JsonObject();
        inner.add("pasien_baru", baru);
        JsonObject data = new JsonObject();
        data.add("data", inner);
        JsonObject r = metadata("200", "Pasien berhasil ditambahkan");
        r.add("data", data);
        return r;
    }

    /** The detail fields of GET_DETAIL_PASIEN and GET_DATA_PASIEN_LAMA. */
    private static JsonObject detail(State.Pasien p) {
        JsonObject d = new JsonObject();
        d.addProperty("no_pasien", p.no_pasien);
        d.addProperty("nama", p.nama);
        d.addProperty("tempat_lahir", p.tempat_lahir);
        d.addProperty("tgl_lahir", p.tgl_lahir);
        d.addProperty("jk", p.jk);
        d.addProperty("alamat", p.alamat);
        d.addProperty("kecamatan", p.kecamatan);
        d.addProperty("kabupaten", p.kabupaten);
        d.addProperty("provinsi", p.provinsi);
        d.addProperty("nama_ibu", p.nama_ibu);
        d.addProperty("no_polis", p.no_polis);
        d.addProperty("kodept", p.kodept);
        d.addProperty("namapt", p.namapt);
        d.addProperty("NIK", p.NIK);
        d.addProperty("kode_kelas", p.kode_kelas);
        d.addProperty("kelas", p.kelas);
        return d;
    }

    /** One patient's rows; a patient with none gets an empty list. */
    private static JsonObject rows(Map<String, JsonArray> byPatient, String noPasien) {
        JsonArray data = byPatient.get(noPasien);
        JsonObject r = reply("200", "success");
        r.add("data", data == null ? new JsonArray() : data.deepCopy());
        return r;
    }

    /** A reference list; none (a province without kabupaten list) is 404. */
    private static JsonObject list(JsonArray data) {
        if (data == null) {
            return reply("404", "Data tidak ditemukan");
        }
        JsonObject r = reply("200", "success");
        r.add("data", data.deepCopy());
        return r;
    }

    /** The name of the list entry whose key field has this code; "-" when there is none. */
    private static String name(JsonArray list, String key, String code, String field) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                JsonObject o = list.get(i).getAsJsonObject();
                if (o.get(key).getAsString().equals(code)) {
                    return o.get(field).getAsString();
                }
            }
        }
        return "-";
    }
}
