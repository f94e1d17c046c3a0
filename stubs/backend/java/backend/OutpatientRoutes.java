// Stand-in for the hospital's backend API: outpatient endpoints. Not the real backend.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Backend.metadata;
import static backend.Backend.reply;

/** Outpatient registration, history, drug-delivery tracking, control letters, rating. */
final class OutpatientRoutes {

    private static final String[] HARI = {"senin", "selasa", "rabu", "kamis", "jumat", "sabtu", "minggu"};

    private OutpatientRoutes() {
    }

    /**
     * This group's part of the stand-in's state; the seed file's "outpatient" object. Hospitals, clinics and
     * doctors are the information group's (s.info): id_poli is a clinic's kode, kodedokter a doctor's kode.
     */
    static final class Data {
        /** Clinic holidays (id_poli) and doctors' leave (kodedokter). */
        List<Libur> libur = new ArrayList<>();
        List<Program> program = new ArrayList<>();
        List<Pendaftaran> pendaftaran = new ArrayList<>();
        List<SuratKontrol> surat_kontrol = new ArrayList<>();
        List<Hantaran> hantaran_obat = new ArrayList<>();
        List<SesiRating> rating = new ArrayList<>();
        /** Every answer SEND_RATING received. */
        List<Map<String, String>> nilai = new ArrayList<>();
    }

    /** From dari to sampai days after today (the stand-in's clock), so seeded dates never go stale. */
    static final class Libur {
        String id_poli, kodedokter, ket;
        int dari, sampai;
    }

    /** A program offered on one weekday of a hospital; kode_bagian is its clinic's kode, kode_dokter its doctor's. */
    static final class Program {
        String idrs, hari, kode_bagian, kode_tindakan, kode_dokter, keterangan;
    }

    /**
     * A registration: on its date, also that day's visit (PASIEN_HARI_INI) and clinic queue number
     * (GET_ANTRIAN_PASIEN). Seeded ones give hari_ke (days from today) in place of tglperiksa.
     */
    static final class Pendaftaran {
        String username, idpx, idrs, id_poli, nama_poli, tglperiksa, kodebooking, noantri, penjamin, nokartu,
                norujukan, waktupelayanan, pesan, dokumen, namars, jenisantrian, jenispemeriksaan, noantripoli,
                namadr, instruksiantrian;
        Integer hari_ke;
        /** The registration number the hospital's desk gives on arrival; null until then. */
        String noreg;
        /** The clinic has called its queue number. */
        boolean dipanggil;
    }

    static final class SuratKontrol {
        String norm, RegistrasiId, RujukanId, KodeTindakan, DiagnosisId, DiagnosaDesk, RuangDesk, NamaDokter, Catatan;
        int kontrol_hari_ke, surat_hari_ke;
    }

    /** A drug delivery: sent kirim_hari_ke days from today, received on terima_hari_ke (null: on its way). */
    static final class Hantaran {
        String idpx, noresi, layanan, estimasi;
        int kirim_hari_ke;
        Integer terima_hari_ke;
        /** No courier receipt yet: tracking answers 201. */
        boolean proses;
    }

    /** A rating session a notification announced: its token, account and finished visits. */
    static final class SesiRating {
        String token, username;
        List<String> kodebooking = new ArrayList<>();
        boolean closed;
    }

    static void install(Map<String, Backend.Route> routes, State s) {
        // One patient's history: outpatient registrations, telemedicine bookings, drug deliveries.
        routes.put("GET_RIWAYAT_PENDAFTARAN", c -> {
            JsonObject data = new JsonObject();
            data.add("rawat_jalan", rawatJalan(s, c.p("idpx")));
            data.add("telemedicine", TelemedicineRoutes.history(s, c.p("idpx")));
            data.add("hantaran_obat", hantaranObat(s, c.p("idpx")));
            JsonObject r = reply("200", "success");
            r.add("data", data);
            return r;
        });

        routes.put("SIMPAN_PENDAFTARAN_ONLINE", c -> simpan(s, c));

        routes.put("GET_PENDAFTARAN_AKTIF", c -> {
            JsonArray data = new JsonArray();
            for (Pendaftaran p : s.outpatient.pendaftaran) {
                if (p.idpx.equals(c.p("idpx")) && !tanggal(p).isBefore(today())) {
                    data.add(json(p));
                }
            }
            JsonArray rencana = new JsonArray();
            for (SuratKontrol k : suratKontrol(s, nomorPasien(s, c.p("idpx")))) {
                if (k.kontrol_hari_ke >= 0) {
                    JsonObject o = new JsonObject();
                    o.addProperty("poliklinik", k.RuangDesk);
                    o.addProperty("tgl_kontrol", hariKe(k.kontrol_hari_ke).toString());
                    rencana.add(o);
                }
            }
            JsonObject r = reply("200", "success");
            r.add("data", data);
            r.add("rencana_kontrol", rencana);
            return r;
        });

        routes.put("GET_SURAT_KONTROL", c -> {
            State.Pasien px = null;
            for (State.Pasien p : s.pasien) {
                if (p.no_pasien.equals(c.p("norm"))) {
                    px = p;
                }
            }
            JsonArray data = new JsonArray();
            for (SuratKontrol k : suratKontrol(s, c.p("norm"))) {
                JsonObject o = new JsonObject();
                o.addProperty("RegistrasiId", k.RegistrasiId);
                o.addProperty("RujukanId", k.RujukanId);
                o.addProperty("KodeTindakan", k.KodeTindakan);
                o.addProperty("TglKontrol", hariKe(k.kontrol_hari_ke) + "T00:00:00");
                o.addProperty("TanggalRujukan", hariKe(k.surat_hari_ke) + "T00:00:00");
                o.addProperty("Tanggal", hariKe(k.surat_hari_ke) + "T00:00:00");
                o.addProperty("PasienId", k.norm);
                o.addProperty("NamaPasien", px.nama);
                o.addProperty("JenisKelaminId", px.jk);
                o.addProperty("TanggalLahir", px.tgl_lahir + "T00:00:00");
                o.addProperty("Alamat", px.alamat);
                o.addProperty("DiagnosisId", k.DiagnosisId);
                o.addProperty("NoPolish", px.no_polis);
                o.addProperty("DiagnosaDesk", k.DiagnosaDesk);
                o.addProperty("RuangDesk", k.RuangDesk);
                o.addProperty("NamaDokter", k.NamaDokter);
                o.addProperty("Catatan", k.Catatan);
                data.add(o);
            }
            JsonObject r = metadata("200", "OK");
            r.getAsJsonObject("metadata").add("data", data);
            return r;
        });

        routes.put("DETAIL_TRACKING_HANTARAN_OBAT", c -> {
            for (Hantaran h : s.outpatient.hantaran_obat) {
                if (h.noresi.equals(c.p("noresi"))) {
                    return lacak(h);
                }
            }
            JsonObject r = flat("404", "Nomor resi tidak ditemukan");
            r.getAsJsonObject("data").addProperty("error", "Nomor resi tidak ditemukan");
            return r;
        });

        routes.put("SEND_RATING", c -> {
            SesiRating sesi = sesiRating(s, c);
            if (sesi == null || !sesi.kodebooking.contains(c.p("kodebooking"))) {
                return metadata("404", "Sesi rating tidak ditemukan");
            }
            s.outpatient.nilai.add(Map.of("token", sesi.token, "kodebooking", c.p("kodebooking"),
                    "idpertanyaan", c.p("idpertanyaan"), "nilairating", c.p("nilairating"), "saran", c.p("saran")));
            return metadata("200", "Terima kasih atas penilaian Anda");
        });

        routes.put("CLOSE_RATING", c -> {
            SesiRating sesi = sesiRating(s, c);
            if (sesi == null) {
                return metadata("404", "Sesi rating tidak ditemukan");
            }
            sesi.closed = true;
            return metadata("200", "Sesi rating ditutup");
        });
    }

    /** The outpatient list of GET_RIWAYAT_PENDAFTARAN for one patient. */
    static JsonArray rawatJalan(State s, String idpx) {
        JsonArray list = new JsonArray();
        for (Pendaftaran p : s.outpatient.pendaftaran) {
            if (p.idpx.equals(idpx)) {
                list.add(json(p));
            }
        }
        return list;
    }

    /** The drug-delivery list of GET_RIWAYAT_PENDAFTARAN for one patient. */
    static JsonArray hantaranObat(State s, String idpx) {
        JsonArray list = new JsonArray();
        for (Hantaran h : s.outpatient.hantaran_obat) {
            if (h.idpx.equals(idpx)) {
                JsonObject o = new JsonObject();
                o.addProperty("noresi", h.noresi);
                o.addProperty("tgl_kirim", hariKe(h.kirim_hari_ke).toString());
                o.addProperty("status", h.proses ? "Sedang diproses" : h.terima_hari_ke != null ? "Diterima" : "Dalam pengiriman");
                list.add(o);
            }
        }
        return list;
    }

    /**
     * GET_JADWAL_KLINIK_ONLINE?tgl=&idrs=[&reguler=reguler]: every reguler clinic of the hospital for that
     * date (open, closed or on holiday), or with idrs "03" and no "reguler" one row per doctor of its
     * executive clinics. A date on which none of these clinics opens is refused.
     */
    static JsonObject jadwalPerTanggal(State s, Backend.Call c) {
        LocalDate tgl = LocalDate.parse(c.p("tgl"));
        String hari = HARI[tgl.getDayOfWeek().getValue() - 1];
        boolean perDokter = c.p("idrs").equals("03") && c.p("reguler").isEmpty();
        JsonArray data = new JsonArray();
        boolean adaBuka = false;
        for (InfoRoutes.Klinik k : s.info.klinik) {
            if (!k.idrs.equals(c.p("idrs")) || !k.layanan.contains(perDokter ? "executive" : "reguler")) {
                continue;
            }
            Libur libur = libur(s, k.kode, null, tgl);
            boolean buka = !mulai(k, hari).isEmpty();
            adaBuka |= buka;
            JsonObject klinik = new JsonObject();
            klinik.addProperty("id_poli", k.kode);
            klinik.addProperty("nama_poli", k.nama);
            klinik.add("tgl_libur", libur == null ? JsonNull.INSTANCE : new JsonPrimitive(tgl.toString()));
            klinik.addProperty("ket", libur == null ? "" : libur.ket);
            if (!perDokter) {
                klinik.addProperty("buka", buka ? "T" : "F");
                data.add(klinik);
                continue;
            }
            for (InfoRoutes.Dokter d : k.dokter) {
                Libur cuti = libur(s, null, d.kode, tgl);
                String jam = InfoRoutes.jam(d, hari);
                JsonObject o = klinik.deepCopy();
                o.addProperty("hari", jam != null ? "T" : "F");
                o.addProperty("namadokter", d.nama);
                o.addProperty("kodedokter", d.kode);
                o.addProperty("jamdr", jam != null ? jam : "");
                o.addProperty("stsdrlibur", cuti == null ? "0" : "1");
                o.addProperty("ketdrlibur", cuti == null ? "" : cuti.ket);
                data.add(o);
            }
        }
        if (!adaBuka) {
            JsonObject r = metadata("202", "NOK");
            r.getAsJsonObject("metadata").addProperty("detail", "tidak ada klinik yang melayani pada hari " + hari + ".");
            return r;
        }
        JsonObject program = new JsonObject();
        program.addProperty("status", "false");
        Program p = program(s, c.p("idrs"), hari);
        if (p != null) {
            InfoRoutes.Klinik k = InfoRoutes.klinik(s, p.kode_bagian);
            InfoRoutes.Dokter d = InfoRoutes.dokter(k, p.kode_dokter);
            program = (JsonObject) new Gson().toJsonTree(p);
            program.addProperty("nama_bagian", k.nama);
            program.addProperty("nama_dokter", d == null ? "" : d.nama);
            program.addProperty("status", "true");
        }
        JsonObject response = new JsonObject();
        InfoRoutes.Rs rs = InfoRoutes.rs(s, c.p("idrs"));
        response.addProperty("informasi", rs == null ? null : rs.informasi);
        response.add("program", program);
        response.add("data", data);
        JsonObject r = metadata("200", "OK");
        r.add("response", response);
        return r;
    }

    /** SIMPAN_PENDAFTARAN_ONLINE: queue numbers run in order per clinic and date. */
    private static JsonObject simpan(State s, Backend.Call c) {
        if (s.account(c.p("username")) == null) {
            return metadata("401", "ERROR - Invalid User ID");
        }
        LocalDate tgl = LocalDate.parse(c.p("tglperiksa"));
        String hari = HARI[tgl.getDayOfWeek().getValue() - 1];
        String kodeDokter = c.p("kodedokter");
        String program = "";
        if (c.p("pasien_program").equals("1")) {
            Program p = program(s, c.p("idrs"), hari);
            if (p == null) {
                return metadata("204", "Tidak ada program pada tanggal tersebut");
            }
            kodeDokter = p.kode_dokter;
            program = " - " + p.kode_tindakan;
        }
        InfoRoutes.Klinik k = InfoRoutes.klinik(s, c.p("id_poli"));
        InfoRoutes.Dokter d = k == null ? null : InfoRoutes.dokter(k, kodeDokter);
        String jam = k == null ? "" : d == null ? mulai(k, hari) : InfoRoutes.jam(d, hari);
        if (k == null || jam == null || jam.isEmpty() || libur(s, k.kode, null, tgl) != null
                || d != null && libur(s, null, d.kode, tgl) != null) {
            return metadata("204", "Klinik yang dipilih tidak melayani pada tanggal tersebut");
        }
        int nomor = 1;
        for (Pendaftaran x : s.outpatient.pendaftaran) {
            if (x.id_poli.equals(k.kode) && tanggal(x).equals(tgl)) {
                nomor = Math.max(nomor, Integer.parseInt(x.noantripoli) + 1);
            }
        }
        boolean bpjs = c.p("kodept").startsWith("BPJS");
        Pendaftaran p = new Pendaftaran();
        p.username = c.p("username");
        p.idpx = c.p("idpx");
        p.idrs = k.idrs;
        p.id_poli = k.kode;
        p.nama_poli = k.nama + program;
        p.tglperiksa = tgl.toString();
        p.kodebooking = tgl.format(DateTimeFormatter.BASIC_ISO_DATE) + k.kode + String.format(Locale.ROOT, "%03d", nomor);
        p.noantri = k.kode.substring(0, 1) + "-" + String.format(Locale.ROOT, "%03d", nomor);
        p.penjamin = c.p("kodept").equals("BPJSPBI") ? "BPJS PBI" : bpjs ? "BPJS NON PBI" : "UMUM";
        p.nokartu = c.p("nomorkartubpjs");
        p.norujukan = c.p("norujukan");
        p.waktupelayanan = jam.substring(0, 5);
        p.pesan = "Pendaftaran online <b>berhasil</b>. Datang paling lambat 30 menit sebelum pemeriksaan dimulai.";
        p.dokumen = bpjs ? "KTP;Kartu BPJS;Surat rujukan" : "KTP";
        p.namars = InfoRoutes.rs(s, k.idrs).nama;
        p.jenisantrian = "NOMOR ANTRIAN KLINIK";
        p.jenispemeriksaan = "RJ";
        p.noantripoli = String.valueOf(nomor);
        p.namadr = d == null ? "" : d.nama;
        p.instruksiantrian = "Tunjukkan kode booking di anjungan pendaftaran";
        s.outpatient.pendaftaran.add(p);
        JsonObject data = json(p);
        data.addProperty("tgl_periksa", p.tglperiksa);
        data.addProperty("jenis_nomor_antrian", p.jenisantrian);
        data.addProperty("noantri_poli", p.noantripoli);
        data.addProperty("nama_dokter", p.namadr);
        data.addProperty("instruksi_antrean", p.instruksiantrian);
        JsonObject r = metadata("200", "Pendaftaran online berhasil disimpan");
        r.add("data", data);
        return r;
    }

    /** DETAIL_TRACKING_HANTARAN_OBAT's answer for one receipt: {code, message, data}. */
    private static JsonObject lacak(Hantaran h) {
        if (h.proses) {
            JsonObject r = flat("201", "Nomor resi " + h.noresi + " belum tercatat di kurir");
            r.getAsJsonObject("data").addProperty("error", "Cnote No. Not Found.");
            return r;
        }
        DateTimeFormatter jam = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm");
        LocalDate kirim = hariKe(h.kirim_hari_ke);
        JsonObject cnote = new JsonObject();
        cnote.addProperty("cnote_no", h.noresi);
        cnote.addProperty("cnote_date", kirim + "T10:00:00");
        cnote.addProperty("cnote_pod_date", h.terima_hari_ke == null ? "" : hariKe(h.terima_hari_ke) + "T14:00:00");
        cnote.addProperty("last_status", h.terima_hari_ke == null ? "ON PROCESS" : "DELIVERED TO [PASIEN]");
        cnote.addProperty("estimate_delivery", h.estimasi);
        cnote.addProperty("cnote_services_code", h.layanan);
        cnote.addProperty("pod_status", h.terima_hari_ke == null ? "ON PROCESS" : "DELIVERED");
        cnote.addProperty("keterangan", "");
        cnote.addProperty("photo", "");
        JsonArray history = new JsonArray();
        history.add(jejak(kirim.atTime(10, 0).format(jam), "SHIPMENT RECEIVED BY JNE COUNTER OFFICER AT [PURWOKERTO]"));
        history.add(jejak(kirim.atTime(20, 0).format(jam), "WITH DELIVERY COURIER [PURWOKERTO]"));
        if (h.terima_hari_ke != null) {
            history.add(jejak(hariKe(h.terima_hari_ke).atTime(14, 0).format(jam), "DELIVERED TO [PASIEN]"));
        }
        JsonObject r = flat("200", "success");
        r.getAsJsonObject("data").add("cnote", cnote);
        r.getAsJsonObject("data").add("history", history);
        return r;
    }

    private static JsonObject jejak(String date, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("date", date);
        o.addProperty("desc", desc);
        return o;
    }

    private static JsonObject flat(String code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        r.add("data", new JsonObject());
        return r;
    }

    private static JsonObject json(Pendaftaran p) {
        JsonObject o = (JsonObject) new Gson().toJsonTree(p);
        o.remove("hari_ke");
        o.remove("username");
        o.remove("noreg");
        o.remove("dipanggil");
        o.addProperty("tglperiksa", tanggal(p).toString());
        return o;
    }

    private static SesiRating sesiRating(State s, Backend.Call c) {
        State.Account a = s.account(c.p("username"));
        for (SesiRating r : s.outpatient.rating) {
            if (r.token.equals(c.p("token")) && !r.closed && a != null && r.username.equals(a.username)
                    && a.password.equals(c.p("password"))) {
                return r;
            }
        }
        return null;
    }

    private static List<SuratKontrol> suratKontrol(State s, String norm) {
        List<SuratKontrol> list = new ArrayList<>();
        for (SuratKontrol k : s.outpatient.surat_kontrol) {
            if (k.norm.equals(norm)) {
                list.add(k);
            }
        }
        return list;
    }

    private static String nomorPasien(State s, String idpx) {
        for (State.Pasien p : s.pasien) {
            if (p.id_px.equals(idpx)) {
                return p.no_pasien;
            }
        }
        return "";
    }

    private static Program program(State s, String idrs, String hari) {
        for (Program p : s.outpatient.program) {
            if (p.idrs.equals(idrs) && p.hari.equals(hari)) {
                return p;
            }
        }
        return null;
    }

    /** The holiday of a clinic (id_poli) or the leave of a doctor (kodedokter) on that date, or null. */
    private static Libur libur(State s, String idPoli, String kodeDokter, LocalDate tgl) {
        for (Libur l : s.outpatient.libur) {
            boolean untuk = idPoli != null ? idPoli.equals(l.id_poli) : kodeDokter.equals(l.kodedokter);
            if (untuk && !tgl.isBefore(hariKe(l.dari)) && !tgl.isAfter(hariKe(l.sampai))) {
                return l;
            }
        }
        return null;
    }

    /** When the clinic opens on a weekday: its doctors' earliest start ("08:00"), or "" if none practises then. */
    private static String mulai(InfoRoutes.Klinik k, String hari) {
        String mulai = "";
        for (InfoRoutes.Dokter d : k.dokter) {
            String jam = InfoRoutes.jam(d, hari);
            if (jam != null && (mulai.isEmpty() || jam.substring(0, 5).compareTo(mulai) < 0)) {
                mulai = jam.substring(0, 5);
            }
        }
        return mulai;
    }

    /** Every registration on the day asked for, in order: that day's visits and clinic queue. */
    static List<Pendaftaran> padaTanggal(State s, LocalDate hari) {
        List<Pendaftaran> list = new ArrayList<>();
        for (Pendaftaran p : s.outpatient.pendaftaran) {
            if (tanggal(p).equals(hari)) {
                list.add(p);
            }
        }
        return list;
    }

    private static LocalDate tanggal(Pendaftaran p) {
        return p.tglperiksa != null ? LocalDate.parse(p.tglperiksa) : hariKe(p.hari_ke);
    }

    private static LocalDate hariKe(int hari) {
        return today().plusDays(hari);
    }

    private static LocalDate today() {
        return LocalDate.now();
    }
}
