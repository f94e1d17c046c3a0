// Stand-in for the hospital's backend API: homecare endpoints. Not the real backend.
package backend;

import com.fentabex.sim.rsmsapp.libs.Java_AES_Cipher;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import static backend.Backend.metadata;
import static backend.Backend.reply;

/**
 * Homecare configuration, orders, payment and results. BANK_BAYAR_VA is not an app endpoint: it is the
 * bank's side, the call a bank makes when a virtual account is paid; ADMIN_LAYANAN_HOMECARE is the
 * hospital's own switch that opens or closes the service.
 */
final class HomecareRoutes {

    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter WAKTU = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter TAMPIL = DateTimeFormatter.ofPattern("EEEE, d MMMM yyyy", new Locale("id", "ID"));

    private HomecareRoutes() {
    }

    /** This group's part of the stand-in's state; the seed file's "homecare" object. */
    static final class Data {
        boolean buka = true;
        String pesan_tutup = "";
        /** Orders are taken for the next this-many days, Sundays excepted. */
        int hari_ke_depan;
        List<Jenis> jenis = new ArrayList<>();
        List<Paket> paket = new ArrayList<>();
        List<Pmr> biayatambahan = new ArrayList<>();
        List<Chanel> chanel = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Hasil> hasil = new ArrayList<>();
    }

    /** A homecare service and where it starts from. maxjarak in metres. */
    static final class Jenis {
        String id_homecare, jenis_homecare, latitude, longitude, maxjarak, tersedia, kodeunitpelaksana,
                nama_unit_pelaksana, pesan_batas_max_jarak;
    }

    /** A billed item: a package's item or an extra cost (mandatori "TRUE" = always billed). */
    static final class Pmr {
        String kodepmr, namapmr, displaynamapmr, tarifpmr, mandatori;
    }

    static final class Paket {
        String kodepaket, id_homecare, namapaket, uraianpaket;
        List<Pmr> item = new ArrayList<>();
    }

    /** A payment channel; prefix_va starts its virtual account numbers, or, when kartu, a card form pays. */
    static final class Chanel {
        String chanel_id, nama_chanel, img_icon, title, keterangan, prefix_va;
        boolean kartu;
        List<Panduan> panduan = new ArrayList<>();
    }

    static final class Panduan {
        String judul_panduan;
        List<String> isi_panduan = new ArrayList<>();
    }

    static final class Order {
        String homecare_id, username, id_px, homecare_jenis_id, kodepaket, biaya_tambahan, latitude, longitude, alamat,
                detail_alamat, tanggal_pemeriksaan, kodept, nomor_whatsapp, chanel_id, invoice_id, created_at, kode_booking,
                status_progress, status_aktif, id_virtual_account, batas_waktu_bayar, status_bayar, waktu_bayar;
        int total_bayar;
    }

    /** A homecare result; file is the document's address, "" while it is not ready. */
    static final class Hasil {
        String id, nopasien, tanggal_pemeriksaan, namapaket, jenis_pemeriksaan, file;
    }

    static void install(Map<String, Backend.Route> routes, State s) {
        Data d = s.homecare;

        routes.put("CONFIG_HOME_CARE", c -> {
            if (d.buka) {
                return code("200");
            }
            JsonObject r = code("503");
            r.addProperty("detail", d.pesan_tutup);
            return r;
        });

        routes.put("ADMIN_LAYANAN_HOMECARE", c -> {
            d.buka = c.p("buka").equals("1");
            d.pesan_tutup = c.p("pesan");
            return reply("200", d.buka ? "Layanan Juminah dibuka" : "Layanan Juminah ditutup");
        });

        routes.put("GET_JENIS_HOMECARE", c -> with(reply("200", "success"), GSON.toJsonTree(d.jenis)));

        routes.put("GET_RIWAYAT_HOMECARE", c -> {
            if (patient(s, c.p("username"), c.p("idpx")) == null) {
                return reply("404", "Pasien tidak ditemukan");
            }
            JsonArray data = new JsonArray();
            for (int i = d.orders.size() - 1; i >= 0; i--) {
                Order o = d.orders.get(i);
                if (o.id_px.equals(c.p("idpx"))) {
                    JsonObject row = GSON.toJsonTree(o).getAsJsonObject();
                    row.addProperty("nama_jenis_homecare", jenis(d, o.homecare_jenis_id).jenis_homecare);
                    data.add(row);
                }
            }
            return with(reply("200", "success"), data);
        });

        routes.put("GET_TANGGAL", c -> {
            JsonArray data = new JsonArray();
            for (LocalDate day : tanggalPelayanan(d)) {
                JsonObject o = new JsonObject();
                o.addProperty("tgl", day.toString());
                o.addProperty("tampil", TAMPIL.format(day));
                data.add(o);
            }
            return with(code("200"), data);
        });

        routes.put("HOME_CARE_PAKET", c -> {
            if (jenis(d, c.arg(0)) == null) {
                return metadata("404", "Layanan Juminah tidak ditemukan");
            }
            JsonArray list = new JsonArray();
            for (Paket p : d.paket) {
                if (p.id_homecare.equals(c.arg(0))) {
                    JsonObject o = GSON.toJsonTree(p).getAsJsonObject();
                    o.addProperty("total_tarif", String.valueOf(sum(p.item)));
                    list.add(o);
                }
            }
            JsonObject data = new JsonObject();
            data.add("listpaket", list);
            data.add("biayatambahan", GSON.toJsonTree(d.biayatambahan));
            return with(metadata("200", "success"), data);
        });

        routes.put("HOME_CARE_PILIH_METODE_BAYAR", c -> with(metadata("200", "success"), GSON.toJsonTree(d.chanel)));

        routes.put("HOME_CARE_SIMPAN", c -> {
            State.Account a = s.account(c.p("username"));
            if (a == null || !a.password.equals(c.p("password"))) {
                return simpan("401", "ERROR - Invalid User ID");
            }
            Paket paket = paket(d, c.p("jenis_id"), c.p("kodepaket"));
            Chanel chanel = chanel(d, c.p("chanel_id"));
            if (patient(s, a.username, c.p("id_px")) == null || paket == null || chanel == null) {
                return simpan("404", "Data pasien, paket atau metode pembayaran tidak ditemukan");
            }
            if (!tanggalPelayanan(d).contains(LocalDate.parse(c.p("tanggal_pemeriksaan")))) {
                return simpan("400", "Tanggal pemeriksaan tidak tersedia");
            }
            // The order keeps what was sent under the same names (id_px, alamat, tanggal_pemeriksaan, ...).
            Order o = GSON.fromJson(GSON.toJsonTree(c.form), Order.class);
            int n = d.orders.size() + 1;
            o.homecare_id = String.valueOf(n);
            o.homecare_jenis_id = c.p("jenis_id");
            LocalDateTime now = LocalDateTime.now();
            o.created_at = WAKTU.format(now);
            o.batas_waktu_bayar = WAKTU.format(now.plusDays(1));
            o.invoice_id = String.format("INV-HC-%05d", n);
            o.kode_booking = String.format("HC%s%03d", o.tanggal_pemeriksaan.replace("-", "").substring(2), n);
            o.id_virtual_account = chanel.kartu ? "" : chanel.prefix_va + String.format("%08d", n);
            o.status_progress = "Menunggu pembayaran";
            o.status_aktif = "1";
            o.status_bayar = "0";
            o.waktu_bayar = "";
            o.total_bayar = sum(paket.item) + sum(extras(d, o));
            d.orders.add(o);
            return with(simpan("200", "Order Juminah tersimpan"), invoice(d, o, paket, chanel, c.base));
        });

        routes.put("BANK_BAYAR_VA", c -> {
            Order o = find(d.orders, x -> !x.id_virtual_account.isEmpty()
                    && x.id_virtual_account.equals(c.p("id_virtual_account")));
            if (o == null) {
                return reply("404", "Virtual account tidak dikenal");
            }
            if (!o.status_bayar.equals("0")) {
                return reply("409", "Tagihan sudah dibayar");
            }
            if (!c.p("jumlah").equals(String.valueOf(o.total_bayar))) {
                return reply("400", "Jumlah pembayaran tidak sesuai tagihan");
            }
            o.status_bayar = "1";
            o.waktu_bayar = WAKTU.format(LocalDateTime.now());
            o.status_progress = "Pembayaran diterima";
            return reply("200", "Pembayaran diterima");
        });

        routes.put("HOME_CARE_CEK_STATUS_PEMBAYARAN", c -> {
            State.Account a = s.account(c.p("username"));
            Order o = find(d.orders, x -> x.homecare_id.equals(c.p("homecare_id")) && x.username.equals(c.p("username")));
            if (a == null || !a.password.equals(c.p("password")) || o == null) {
                return metadata("404", "Order Juminah tidak ditemukan");
            }
            boolean lunas = o.status_bayar.equals("1");
            JsonObject data = new JsonObject();
            data.addProperty("homecare_id", o.homecare_id);
            data.addProperty("kode_booking", o.kode_booking);
            data.addProperty("status_bayar", o.status_bayar);
            data.addProperty("waktu_bayar", o.waktu_bayar);
            return with(metadata("200", lunas ? "Pembayaran telah diterima pada " + o.waktu_bayar
                    : "Pembayaran belum diterima. Silakan bayar melalui Virtual Account " + o.id_virtual_account
                    + " sebelum " + o.batas_waktu_bayar), data);
        });

        // The result list sits inside metadata, as DaftarHasilHomecare reads it; the file address is
        // encrypted per result with its own iv and time stamp.
        routes.put("HOME_CARE_HASIL", c -> {
            State.Pasien p = find(s.family(c.p("username")),
                    f -> f.no_pasien.equals(c.p("nopasien")) && f.tgl_lahir.equals(c.p("tgl_lahir")));
            if (p == null) {
                return metadata("404", "Data pasien tidak ditemukan");
            }
            JsonArray data = new JsonArray();
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            for (Hasil h : d.hasil) {
                if (h.nopasien.equals(p.no_pasien)) {
                    String iv = s.digits(16);
                    JsonObject o = new JsonObject();
                    o.addProperty("id", h.id);
                    o.addProperty("tanggal_pemeriksaan", h.tanggal_pemeriksaan);
                    o.addProperty("namapaket", h.namapaket);
                    o.addProperty("jenis_emeriksaan", h.jenis_pemeriksaan);
                    o.addProperty("nama_file_hasil", Java_AES_Cipher.encrypt(h.id, iv, h.file, ts));
                    o.addProperty("timestsamp", ts);
                    o.addProperty("iv", iv);
                    data.add(o);
                }
            }
            JsonObject r = metadata("200", "success");
            r.getAsJsonObject("metadata").add("data", data);
            return r;
        });
    }

    /** The days orders are taken for: from tomorrow, hari_ke_depan days, without Sundays. */
    static List<LocalDate> tanggalPelayanan(Data d) {
        List<LocalDate> days = new ArrayList<>();
        for (int i = 1; i <= d.hari_ke_depan; i++) {
            LocalDate day = LocalDate.now().plusDays(i);
            if (day.getDayOfWeek() != DayOfWeek.SUNDAY) {
                days.add(day);
            }
        }
        return days;
    }

    /** The DETAIL INVOICE data of HOME_CARE_SIMPAN; a card channel's form is a page of this server (base). */
    private static JsonObject invoice(Data d, Order o, Paket paket, Chanel chanel, String base) {
        Jenis j = jenis(d, o.homecare_jenis_id);
        JsonObject hc = GSON.toJsonTree(o).getAsJsonObject();
        hc.addProperty("kode_unit_pelaksana", j.kodeunitpelaksana);
        hc.addProperty("nama_unit_pelaksana", j.nama_unit_pelaksana);
        hc.addProperty("nama_jenis_homecare", j.jenis_homecare);
        hc.addProperty("namapaket", paket.namapaket);
        hc.addProperty("uraianpaket", paket.uraianpaket);
        hc.addProperty("nama_chanel", chanel.nama_chanel);
        hc.addProperty("img_icon", chanel.img_icon);
        hc.addProperty("title", chanel.title);
        hc.addProperty("keterangan", chanel.keterangan);
        JsonObject detail = new JsonObject();
        detail.add("paket", GSON.toJsonTree(paket.item));
        detail.add("biayatambahan", GSON.toJsonTree(extras(d, o)));
        JsonArray progress = new JsonArray();
        JsonObject step = new JsonObject();
        step.addProperty("id", "1");
        step.addProperty("status", o.status_progress);
        step.addProperty("waktu_progress", o.created_at);
        progress.add(step);
        JsonArray panduan = new JsonArray();
        for (int i = 0; i < chanel.panduan.size(); i++) {
            JsonObject g = GSON.toJsonTree(chanel.panduan.get(i)).getAsJsonObject();
            g.addProperty("id_panduan", String.valueOf(i + 1));
            g.addProperty("chanel_id", chanel.chanel_id);
            panduan.add(g);
        }
        JsonArray lines = new JsonArray();
        List<Pmr> billed = new ArrayList<>(paket.item);
        billed.addAll(extras(d, o));
        for (int i = 0; i < billed.size(); i++) {
            JsonObject line = new JsonObject();
            line.addProperty("ammount", Integer.parseInt(billed.get(i).tarifpmr));
            line.addProperty("keterangan", billed.get(i).displaynamapmr);
            line.addProperty("urutantampil", String.valueOf(i + 1));
            lines.add(line);
        }
        JsonObject data = new JsonObject();
        data.addProperty("content", "DETAIL INVOICE");
        data.add("homecare", hc);
        data.addProperty("img_icon", chanel.img_icon);
        data.addProperty("url_form_cc_status", String.valueOf(chanel.kartu));
        data.addProperty("url_form_cc", chanel.kartu ? base + "web/PEMBAYARAN_KARTU_KREDIT?invoice=" + o.invoice_id : "");
        data.add("detail_paket_homecare", detail);
        data.add("progress_homecare", progress);
        data.add("panduan_pembayaran", panduan);
        data.add("detail_invoice", lines);
        return data;
    }

    /** The extra costs an order chose (codes joined by ";"). */
    private static List<Pmr> extras(Data d, Order o) {
        List<String> codes = Arrays.asList(o.biaya_tambahan.split(";"));
        List<Pmr> list = new ArrayList<>();
        for (Pmr b : d.biayatambahan) {
            if (codes.contains(b.kodepmr)) {
                list.add(b);
            }
        }
        return list;
    }

    private static int sum(List<Pmr> items) {
        int total = 0;
        for (Pmr p : items) {
            total += Integer.parseInt(p.tarifpmr);
        }
        return total;
    }

    private static State.Pasien patient(State s, String username, String idpx) {
        return find(s.family(username), p -> p.id_px.equals(idpx));
    }

    private static Jenis jenis(Data d, String id) {
        return find(d.jenis, j -> j.id_homecare.equals(id));
    }

    private static Paket paket(Data d, String idHomecare, String kodepaket) {
        return find(d.paket, p -> p.id_homecare.equals(idHomecare) && p.kodepaket.equals(kodepaket));
    }

    private static Chanel chanel(Data d, String id) {
        return find(d.chanel, ch -> ch.chanel_id.equals(id));
    }

    /** The first item that matches, or null. */
    private static <T> T find(List<T> list, Predicate<T> match) {
        for (T item : list) {
            if (match.test(item)) {
                return item;
            }
        }
        return null;
    }

    /** reply with "data" added. */
    private static JsonObject with(JsonObject reply, JsonElement data) {
        reply.add("data", data);
        return reply;
    }

    /** {"code": code}. */
    private static JsonObject code(String code) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        return o;
    }

    /** HOME_CARE_SIMPAN's flat envelope: {"code": code, "message": message}. */
    private static JsonObject simpan(String code, String message) {
        JsonObject o = code(code);
        o.addProperty("message", message);
        return o;
    }
}
