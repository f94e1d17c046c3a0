// Stand-in for the hospital's backend API: telemedicine endpoints, and the bank's side of a virtual
// account payment. Not the real backend.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Backend.metadata;
import static backend.Backend.reply;

/** Telemedicine consent, payment channel and payment check; BANK_BAYAR_VIRTUAL_ACCOUNT is the bank's callback. */
final class TelemedicineRoutes {

    private static final Gson GSON = new Gson();

    private TelemedicineRoutes() {
    }

    /** This group's part of the stand-in's state; the seed file's "telemedicine" object. */
    static final class Data {
        /** Consent clauses (HTML) that every booking shows before it is consented. */
        List<String> informed_consent = new ArrayList<>();
        List<Chanel> chanel = new ArrayList<>();
        List<Booking> booking = new ArrayList<>();
    }

    /** A payment channel: a bank's virtual account (kode_va is its prefix) or, when kartu, a card form. */
    static final class Chanel {
        String chanel_id, nama_chanel, title, keterangan, kode_va;
        int biaya;
        boolean kartu;
        List<JsonObject> panduan_pembayaran = new ArrayList<>();
    }

    /**
     * A telemedicine booking of a patient. Its day is hari days after today; field names are the
     * keys of the app's data_telemedicine, which is this booking with the computed keys added.
     */
    static final class Booking {
        String id_telemedicine, id_px, idrs, namars, id_poli, nama_poli, kodedokter, nama_dokter, kodept, namapt,
                jam_pelaksanaan;
        String status_informed_consent = "0", keluhan_utama = "", waktu_informed_consent = "", chanel_id = "",
                status_bayar = "0", waktu_bayar = "", kodebooking = "", no_urut = "", nikpgjwb = "", norujukan = "",
                statusaktif = "1";
        int hari, tarif;
    }

    /** The telemedicine list of GET_RIWAYAT_PENDAFTARAN (OutpatientRoutes) for one patient. */
    static JsonArray history(State s, String idpx) {
        JsonArray list = new JsonArray();
        for (Booking b : s.telemedicine.booking) {
            if (b.id_px.equals(idpx)) {
                JsonObject o = row(s, b);
                o.addProperty("idtelemedicine", b.id_telemedicine);
                o.add("informed_consent", GSON.toJsonTree(s.telemedicine.informed_consent));
                list.add(o);
            }
        }
        return list;
    }

    static void install(Map<String, Backend.Route> routes, State s) {
        // Consent given (once; the complaint is kept), then whichever step the booking is at.
        routes.put("TELEMEDICINE_SETUJU_INFORMED_CONSENT", c -> {
            Booking b = booking(s, c);
            if (b == null) {
                return meta("404", "Data telemedicine tidak ditemukan", null);
            }
            if (b.status_informed_consent.equals("0")) {
                b.status_informed_consent = "1";
                b.keluhan_utama = c.p("keluhanutama");
                b.waktu_informed_consent = now();
            }
            return next(s, b);
        });

        routes.put("TELEMEDICINE_PILIH_METODE_PEMBAYARAN", c -> {
            Booking b = booking(s, c);
            Chanel ch = chanel(s, c.p("chanelid"));
            if (b == null || ch == null) {
                return meta("404", b == null ? "Data telemedicine tidak ditemukan" : "Metode pembayaran tidak ditemukan", null);
            }
            if (b.status_bayar.equals("0")) {
                b.chanel_id = ch.chanel_id;
            }
            return next(s, b);
        });

        routes.put("TELEMEDICINE_CEK_STATUS_PEMBAYARAN", c -> {
            Booking b = booking(s, c);
            if (b == null) {
                return meta("404", "Data telemedicine tidak ditemukan", null);
            }
            if (b.status_bayar.equals("0")) {
                return meta("201", "Pembayaran belum diterima. Silakan selesaikan pembayaran sebelum "
                        + row(s, b).get("batas_waktu_bayar").getAsString(), null);
            }
            return next(s, b);
        });

        // The bank tells that a virtual account was paid: the booking is paid and gets its code and number.
        routes.put("BANK_BAYAR_VIRTUAL_ACCOUNT", c -> {
            for (Booking b : s.telemedicine.booking) {
                JsonObject o = row(s, b);
                if (b.status_bayar.equals("0") && !c.p("id_virtual_account").isEmpty()
                        && c.p("id_virtual_account").equals(o.get("id_virtual_account").getAsString())) {
                    int urut = 1;
                    for (Booking other : s.telemedicine.booking) {
                        if (other.status_bayar.equals("1") && other.hari == b.hari && other.kodedokter.equals(b.kodedokter)) {
                            urut++;
                        }
                    }
                    b.status_bayar = "1";
                    b.waktu_bayar = now();
                    b.no_urut = String.valueOf(urut);
                    b.kodebooking = "TM" + o.get("tglperiksa").getAsString().replace("-", "").substring(2) + b.id_telemedicine;
                    return reply("200", "Pembayaran " + o.get("total_bayar").getAsInt() + " diterima");
                }
            }
            return reply("404", "Tagihan virtual account tidak ditemukan atau sudah dibayar");
        });
    }

    /** The booking named by idtelemedicine, when it is a patient of the account username. */
    private static Booking booking(State s, Backend.Call c) {
        for (Booking b : s.telemedicine.booking) {
            if (b.id_telemedicine.equals(c.p("idtelemedicine")) && patient(s, b).username_app.equals(c.p("username"))) {
                return b;
            }
        }
        return null;
    }

    private static Chanel chanel(State s, String id) {
        for (Chanel ch : s.telemedicine.chanel) {
            if (ch.chanel_id.equals(id)) {
                return ch;
            }
        }
        return null;
    }

    private static State.Pasien patient(State s, Booking b) {
        for (State.Pasien p : s.pasien) {
            if (p.id_px.equals(b.id_px)) {
                return p;
            }
        }
        throw new IllegalStateException("booking " + b.id_telemedicine + " has no patient");
    }

    /** The booking with what follows from its day, patient and channel. */
    private static JsonObject row(State s, Booking b) {
        JsonObject o = GSON.toJsonTree(b).getAsJsonObject();
        State.Pasien p = patient(s, b);
        Chanel ch = chanel(s, b.chanel_id);
        LocalDate day = LocalDate.now().plusDays(b.hari);
        o.addProperty("tglperiksa", day.toString());
        o.addProperty("waktu_daftar", LocalDate.now().minusDays(1) + " 10:00:00");
        o.addProperty("batas_waktu_bayar", day.minusDays(1) + " 23:59:59");
        o.addProperty("username", p.username_app);
        o.addProperty("nohp", p.no_telp);
        o.addProperty("nama_pasien", p.nama);
        o.addProperty("namapx", p.nama);
        o.addProperty("nopasien", p.no_pasien);
        o.addProperty("status_px", p.no_pasien.equals("0") ? "baru" : "lama");
        o.addProperty("status_create_biling", ch == null ? "0" : "1");
        o.addProperty("id_invoice", ch == null ? "" : "INV" + b.id_telemedicine);
        o.addProperty("id_virtual_account", ch == null || ch.kartu ? "" : ch.kode_va + b.id_telemedicine);
        o.addProperty("nama_chanel", ch == null ? "" : ch.nama_chanel);
        o.addProperty("img_icon", ch == null ? "" : icon(ch));
        o.addProperty("total_bayar", b.tarif + (ch == null ? 0 : ch.biaya));
        return o;
    }

    /** The next step of a booking: the receipt when paid, the invoice when a channel is chosen, else the channels. */
    private static JsonObject next(State s, Booking b) {
        JsonObject data = new JsonObject();
        Chanel ch = chanel(s, b.chanel_id);
        JsonObject o = row(s, b);
        if (b.status_bayar.equals("1")) {
            State.Pasien p = patient(s, b);
            data.addProperty("content", "detailpendaftaran");
            data.add("databooking", object("tgl_lahir", p.tgl_lahir, "kode_booking", b.kodebooking,
                    "tgl_periksa", o.get("tglperiksa").getAsString(), "tgl_booking", o.get("waktu_daftar").getAsString(),
                    "id_pasien", p.no_pasien, "namadokter", b.nama_dokter, "antrianklinik", b.no_urut,
                    "waktupelayanan", b.jam_pelaksanaan, "displayname", b.nama_poli));
            data.add("detailpasien", object("NOPASIEN", p.no_pasien, "NAMAPASIEN", p.nama, "TMPLAHIR", p.tempat_lahir,
                    "TGLLAHIR", p.tgl_lahir, "JNSKELAMIN", p.jk, "NOID", p.NIK, "ALM1PASIEN", p.alamat,
                    "PROVINCE", p.provinsi, "NAMAKOTA", p.kabupaten, "NAMAKEC", p.kecamatan, "NMIBU", p.nama_ibu));
            data.add("detailpenjamin", object("KODEPT", b.kodept, "NAMAPT", b.namapt));
            data.add("data_telemedicine", o);
            return meta("200", "Pembayaran telah diterima", data);
        }
        if (ch == null) {
            JsonArray list = new JsonArray();
            for (Chanel each : s.telemedicine.chanel) {
                list.add(object("chanel_id", each.chanel_id, "nama_chanel", each.nama_chanel, "img_icon", icon(each),
                        "title", each.title, "keterangan", each.keterangan));
            }
            data.addProperty("content", "pilihanmetodepembayaran");
            data.add("chanel", list);
            return meta("200", "Silakan pilih metode pembayaran", data);
        }
        JsonArray invoice = new JsonArray();
        invoice.add(object("ammount", b.tarif, "keterangan", "Jasa konsultasi " + b.nama_poli, "urutantampil", "1"));
        invoice.add(object("ammount", ch.biaya, "keterangan", "Biaya layanan " + ch.nama_chanel, "urutantampil", "2"));
        JsonArray panduan = new JsonArray();
        for (JsonObject each : ch.panduan_pembayaran) {
            JsonObject g = each.deepCopy();
            g.addProperty("chanel_id", ch.chanel_id);
            panduan.add(g);
        }
        data.addProperty("content", "detailpembayaran");
        data.add("invoice_data", o);
        data.addProperty("img_icon", icon(ch));
        data.addProperty("url_form_cc_status", String.valueOf(ch.kartu));
        data.addProperty("url_form_cc", ch.kartu ? base() + "web/PEMBAYARAN_KARTU_KREDIT?invoice=INV" + b.id_telemedicine : "");
        data.add("panduan_pembayaran", panduan);
        data.add("detail_invoice", invoice);
        return meta("200", "Silakan lakukan pembayaran", data);
    }

    /** The address the app is pointed at (the same setting Config reads): pages the app opens are served here. */
    private static String base() {
        return System.getProperty("rsms.base.url", "http://127.0.0.1:8080/");
    }

    private static String icon(Chanel ch) {
        return base() + "web/IKON_" + ch.chanel_id;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** {key1: value1, key2: value2, ...}. */
    private static JsonObject object(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    /** {metadata: {code, message}, data}. */
    private static JsonObject meta(String code, String message, JsonElement data) {
        JsonObject r = metadata(code, message);
        if (data != null) {
            r.add("data", data);
        }
        return r;
    }
}
