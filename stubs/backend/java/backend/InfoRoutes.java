// Stand-in for the hospital's backend API: information and queue endpoints. Not the real backend.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Backend.reply;

/**
 * Menu configuration, beds, facilities, clinic and surgery schedules, queues, public pages.
 * Dated items hold days from today ("hari"), so the seed never goes stale; "today" is the clock's.
 */
final class InfoRoutes {

    private static final String[] HARI = {"senin", "selasa", "rabu", "kamis", "jumat", "sabtu", "minggu"};

    private InfoRoutes() {
    }

    /** This group's part of the stand-in's state; the seed file's "info" object. */
    static final class Data {
        List<Menu> menu = new ArrayList<>();
        List<Rs> rs = new ArrayList<>();
        List<Klinik> klinik = new ArrayList<>();
        List<Kelas> kelas = new ArrayList<>();
        List<Ruang> ruang = new ArrayList<>();
        List<Poli> poli_operasi = new ArrayList<>();
        List<Operasi> operasi = new ArrayList<>();
        Farmasi farmasi = new Farmasi();
        List<Penunjang> penunjang = new ArrayList<>();
    }

    /** A home-menu entry that GET_CONFIG_MENU opens or closes; msg is told when it is closed. */
    static final class Menu {
        String id, msg;
        boolean open;
    }

    /** A hospital; informasi is the announcement its clinic list shows (null: none). */
    static final class Rs {
        String idrs, nama, informasi;
    }

    /**
     * A clinic of one hospital, for the services it lists; it is open on its doctors' days. The one list of
     * clinics and doctors: the schedule screens and outpatient registration both read it.
     */
    static final class Klinik {
        String kode, idrs, nama;
        List<String> layanan = new ArrayList<>();
        List<Dokter> dokter = new ArrayList<>();
    }

    /** A doctor (kode is the doctor code); foto names a page of the stand-in, jadwal holds {hari, jam} pairs. */
    static final class Dokter {
        String kode, nama, foto;
        List<Map<String, String>> jadwal = new ArrayList<>();
    }

    /** A room class: daily tariff in rupiah, facilities, photos (pages of the stand-in). */
    static final class Kelas {
        String id_kelas, nama_kelas;
        long tarif;
        List<String> fasilitas = new ArrayList<>();
        List<Map<String, String>> foto = new ArrayList<>();
    }

    /** A ward of a class: its beds and how many are taken. */
    static final class Ruang {
        String nama_bagian, id_kelas, golongan;
        int jumlah_kamar, kamar_isi;
    }

    static final class Poli {
        String kode_poli, nama_poli;
    }

    /** A planned operation on day hari, last changed on day diubah. */
    static final class Operasi {
        String kode_jadwal, kode_poli, jam;
        int hari, diubah;
    }

    /** The pharmacy: numbers given out per counter, and the numbers called, in order. */
    static final class Farmasi {
        Map<String, Integer> total = new LinkedHashMap<>();
        List<String> dipanggil = new ArrayList<>();
    }

    /** A radiology or radiotherapy appointment (jenis) on day hari. */
    static final class Penunjang {
        String jenis, no_pasien, layanan, jam;
        int hari;
    }

    static void install(Map<String, Backend.Route> routes, State s) {
        routes.put("GET_CONFIG_MENU", c -> {
            Menu m = menu(s, c.arg(0));
            if (m == null) {
                return reply("404", "Menu tidak ditemukan");
            }
            return m.open ? reply("200", "Menu dibuka") : reply("403", m.msg);
        });

        // The hospital's side, not called by the app: opens or closes a menu (form open=1|0), with the
        // message a closed menu answers (form pesan; the menu keeps its own when none is given).
        routes.put("SET_CONFIG_MENU", c -> {
            Menu m = menu(s, c.arg(0));
            if (m == null) {
                return reply("404", "Menu tidak ditemukan");
            }
            m.open = c.p("open").equals("1");
            if (!c.p("pesan").isEmpty()) {
                m.msg = c.p("pesan");
            }
            return reply("200", "success");
        });

        routes.put("GET_TEMPAT_TIDUR", c -> {
            JsonArray data = new JsonArray();
            for (Kelas k : s.info.kelas) {
                int jumlah = 0;
                int terisi = 0;
                JsonArray detail = new JsonArray();
                for (Ruang r : s.info.ruang) {
                    if (r.id_kelas.equals(k.id_kelas)) {
                        jumlah += r.jumlah_kamar;
                        terisi += r.kamar_isi;
                        detail.add(obj("nama_bagian", r.nama_bagian, "jumlah_kamar", r.jumlah_kamar,
                                "kamar_isi", r.kamar_isi, "golongan", r.golongan));
                    }
                }
                JsonObject o = obj("nama_kelas", k.nama_kelas, "jumlah", jumlah, "terisi", terisi,
                        "kosong", jumlah - terisi);
                o.add("detail", detail);
                data.add(o);
            }
            return updated(data);
        });

        routes.put("GET_TARIF_TEMPAT_TIDUR", c -> {
            JsonArray data = new JsonArray();
            for (Kelas k : s.info.kelas) {
                data.add(obj("nama_kelas", k.nama_kelas, "tarif", k.tarif));
            }
            return updated(data);
        });

        routes.put("GET_FASILITAS", c -> {
            JsonArray data = new JsonArray();
            for (Kelas k : s.info.kelas) {
                String thumb = k.foto.isEmpty() ? "" : c.base + "web/" + k.foto.get(0).get("file");
                data.add(obj("id_kelas", k.id_kelas, "nama_kelas", k.nama_kelas, "thumb", thumb));
            }
            return withData(reply("200", "success"), data);
        });

        routes.put("GET_DETAIL_FASILITAS", c -> {
            for (Kelas k : s.info.kelas) {
                if (k.id_kelas.equals(c.arg(0))) {
                    JsonArray foto = new JsonArray();
                    for (Map<String, String> f : k.foto) {
                        foto.add(obj("link", c.base + "web/" + f.get("file"), "ket", f.get("ket")));
                    }
                    JsonObject data = obj("tarif", NumberFormat.getNumberInstance(new Locale("in", "ID")).format(k.tarif),
                            "fasilitas", String.join(",", k.fasilitas));
                    data.add("foto", foto);
                    return withData(reply("200", "success"), data);
                }
            }
            return reply("404", "Kelas tidak ditemukan");
        });

        routes.put("GET_KLINIK", c -> {
            Rs rs = rs(s, c.arg(0));
            if (rs == null) {
                return reply("404", "Rumah sakit tidak ditemukan");
            }
            JsonArray data = new JsonArray();
            for (Klinik k : s.info.klinik) {
                if (k.idrs.equals(rs.idrs) && k.layanan.contains(c.arg(1))) {
                    data.add(obj("kode", k.kode, "nama", k.nama));
                }
            }
            JsonObject r = withData(reply("200", "success"), data);
            r.addProperty("namars", rs.nama);
            return r;
        });

        // PilihKlinikRawatJalan asks ?tgl=..&idrs=..: the clinics (or doctors) on that date; JadwalKlinik asks
        // ?idklinik=..&list_dokter=1: the open days and the doctors of one clinic.
        routes.put("GET_JADWAL_KLINIK_ONLINE", c -> c.form.containsKey("tgl") ? OutpatientRoutes.jadwalPerTanggal(s, c)
                : jadwalKlinik(s, c));

        routes.put("GET_POLI_OPERASI", c -> {
            JsonArray data = new JsonArray();
            for (Poli p : s.info.poli_operasi) {
                data.add(obj("kode_poli", p.kode_poli, "nama_poli", p.nama_poli));
            }
            return withData(reply("200", "success"), data);
        });

        // The operations of one clinic from today on, earliest first.
        routes.put("GET_JADWAL_OPERASI", c -> {
            String nama = "";
            for (Poli p : s.info.poli_operasi) {
                if (p.kode_poli.equals(c.arg(0))) {
                    nama = p.nama_poli;
                }
            }
            List<Operasi> list = new ArrayList<>();
            for (Operasi o : s.info.operasi) {
                if (o.kode_poli.equals(c.arg(0)) && o.hari >= 0) {
                    list.add(o);
                }
            }
            list.sort(Comparator.comparing((Operasi o) -> o.hari).thenComparing(o -> o.jam));
            JsonArray data = new JsonArray();
            DateTimeFormatter dmy = DateTimeFormatter.ofPattern("dd-MM-yyyy");
            for (Operasi o : list) {
                data.add(obj("kode_jadwal", o.kode_jadwal, "nama_klinik", nama,
                        "tanggal_operasi", day(o.hari).format(dmy) + " " + o.jam,
                        "tanggal_update", day(o.diubah).format(dmy)));
            }
            return withData(reply("200", "success"), data);
        });

        // Today's queue numbers of the account's patients (their registrations for today), with the
        // number each clinic has called.
        routes.put("GET_ANTRIAN_PASIEN", c -> {
            List<OutpatientRoutes.Pendaftaran> hariIni = OutpatientRoutes.padaTanggal(s, day(0));
            JsonArray data = new JsonArray();
            for (State.Pasien p : s.family(c.p("username"))) {
                for (OutpatientRoutes.Pendaftaran a : hariIni) {
                    if (a.idpx.equals(p.id_px)) {
                        int sekarang = 0;
                        for (OutpatientRoutes.Pendaftaran b : hariIni) {
                            if (b.id_poli.equals(a.id_poli) && b.dipanggil) {
                                sekarang = Math.max(sekarang, Integer.parseInt(b.noantripoli));
                            }
                        }
                        data.add(obj("nama_pasien", p.nama, "nama_klinik", klinik(s, a.id_poli).nama,
                                "no_antrian", Integer.parseInt(a.noantripoli), "antrian_sekarang", sekarang));
                    }
                }
            }
            if (data.size() == 0) {
                return reply("404", "Tidak ada pendaftaran hari ini");
            }
            return withData(reply("200", "success"), data);
        });

        routes.put("GET_ANTRIAN_FARMASI", c -> {
            Farmasi f = s.info.farmasi;
            JsonArray antrian = new JsonArray();
            for (int i = f.dipanggil.size() - 1; i >= 0 && antrian.size() < 3; i--) {
                antrian.add(f.dipanggil.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("antrian", antrian);
            for (String loket : f.total.keySet()) {
                data.add(loket.toLowerCase(), obj("sekarang", nomorFarmasi(loket, dipanggil(f, loket)),
                        "total", f.total.get(loket)));
            }
            return withData(reply("200", "success"), data);
        });

        // The pharmacy's side, not called by the app: a counter calls its next number.
        routes.put("PANGGIL_ANTRIAN_FARMASI", c -> {
            Farmasi f = s.info.farmasi;
            String loket = c.arg(0);
            if (!f.total.containsKey(loket) || dipanggil(f, loket) >= f.total.get(loket)) {
                return reply("404", "Tidak ada antrian");
            }
            f.dipanggil.add(nomorFarmasi(loket, dipanggil(f, loket) + 1));
            return reply("200", "success");
        });

        for (String jenis : new String[] {"RADIOLOGI", "RADIOTERAPI"}) {
            routes.put("GET_ANTRIAN_" + jenis + "_BY_PASIEN", c -> penunjang(s, jenis, c.arg(0), null, null));
            routes.put("GET_ANTRIAN_" + jenis + "_BY_TANGGAL", c -> {
                try {
                    return penunjang(s, jenis, null, LocalDate.parse(c.arg(0)), LocalDate.parse(c.arg(1)));
                } catch (DateTimeParseException e) {
                    return reply("400", "Format tanggal tidak valid");
                }
            });
        }

        // The complaint form of the signed-in user, a page of this stand-in.
        routes.put("GET_URL_PENGADUAN", c -> {
            State.Account a = s.account(c.p("username"));
            JsonObject r = new JsonObject();
            if (a == null || !a.password.equals(c.p("password"))) {
                r.addProperty("code", "401");
                r.addProperty("message", "Username atau password salah");
                return r;
            }
            r.addProperty("code", "200");
            r.addProperty("message", "success");
            r.addProperty("url", c.base + "web/PENGADUAN?akun=" + a.id);
            return r;
        });
    }

    /** GET_JADWAL_KLINIK_ONLINE for JadwalKlinik's form (idklinik). */
    private static JsonObject jadwalKlinik(State s, Backend.Call c) {
        Klinik k = klinik(s, c.p("idklinik"));
        JsonObject r = new JsonObject();
        if (k == null) {
            r.add("metadata", obj("code", "404", "message", "Klinik tidak ditemukan"));
            return r;
        }
        JsonObject hari = new JsonObject();
        for (String h : HARI) {
            hari.addProperty(h, "F");
        }
        JsonArray dokter = new JsonArray();
        for (Dokter d : k.dokter) {
            List<String> jadwal = new ArrayList<>();
            for (Map<String, String> p : d.jadwal) {
                hari.addProperty(p.get("hari"), "T");
                jadwal.add(p.get("hari").substring(0, 1).toUpperCase() + p.get("hari").substring(1) + " " + p.get("jam"));
            }
            dokter.add(obj("nama", d.nama, "foto", c.base + "web/" + d.foto, "jadwal", String.join(",", jadwal)));
        }
        JsonObject response = new JsonObject();
        JsonArray data = new JsonArray();
        data.add(hari);
        response.add("data", data);
        response.add("data_dokter", dokter);
        r.add("metadata", obj("code", "200", "message", "OK"));
        r.add("response", response);
        return r;
    }

    /**
     * Radiology or radiotherapy appointments: of one patient from today on, or of everyone from
     * one day to another; earliest first.
     */
    private static JsonObject penunjang(State s, String jenis, String noPasien, LocalDate mulai, LocalDate akhir) {
        List<Penunjang> list = new ArrayList<>();
        for (Penunjang p : s.info.penunjang) {
            LocalDate tgl = day(p.hari);
            boolean match = noPasien != null ? p.no_pasien.equals(noPasien) && p.hari >= 0
                    : !tgl.isBefore(mulai) && !tgl.isAfter(akhir);
            if (p.jenis.equalsIgnoreCase(jenis) && match) {
                list.add(p);
            }
        }
        list.sort(Comparator.comparing((Penunjang p) -> p.hari).thenComparing(p -> p.jam));
        JsonArray data = new JsonArray();
        for (Penunjang p : list) {
            data.add(obj("NoPasien", p.no_pasien, "JnsPelayanan", p.layanan,
                    "TglPelayanan", day(p.hari) + "T" + p.jam + ":00"));
        }
        return withData(reply("200", "success"), data);
    }

    private static Menu menu(State s, String id) {
        for (Menu m : s.info.menu) {
            if (m.id.equals(id)) {
                return m;
            }
        }
        return null;
    }

    static Rs rs(State s, String idrs) {
        for (Rs rs : s.info.rs) {
            if (rs.idrs.equals(idrs)) {
                return rs;
            }
        }
        return null;
    }

    static Klinik klinik(State s, String kode) {
        for (Klinik k : s.info.klinik) {
            if (k.kode.equals(kode)) {
                return k;
            }
        }
        return null;
    }

    /** The clinic's doctor of that code, or null. */
    static Dokter dokter(Klinik k, String kode) {
        for (Dokter d : k.dokter) {
            if (d.kode.equals(kode)) {
                return d;
            }
        }
        return null;
    }

    /** A doctor's hours on a weekday ("08:00-12:00"), or null if the doctor does not practise that day. */
    static String jam(Dokter d, String hari) {
        for (Map<String, String> p : d.jadwal) {
            if (p.get("hari").equals(hari)) {
                return p.get("jam");
            }
        }
        return null;
    }

    /** How many numbers a pharmacy counter has called. */
    private static int dipanggil(Farmasi f, String loket) {
        int n = 0;
        for (String nomor : f.dipanggil) {
            if (nomor.startsWith(loket)) {
                n++;
            }
        }
        return n;
    }

    private static String nomorFarmasi(String loket, int n) {
        return String.format("%s%03d", loket, n);
    }

    private static LocalDate day(int fromToday) {
        return LocalDate.now().plusDays(fromToday);
    }

    /** {"code":"200","msg","update":now,"data"}: the bed screens show when the figures were read. */
    private static JsonObject updated(JsonArray data) {
        JsonObject r = withData(reply("200", "success"), data);
        r.addProperty("update", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")));
        return r;
    }

    private static JsonObject withData(JsonObject r, JsonElement data) {
        r.add("data", data);
        return r;
    }

    /** A JSON object from name, value pairs; numbers stay numbers. */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof Number) {
                o.addProperty((String) pairs[i], (Number) v);
            } else {
                o.addProperty((String) pairs[i], (String) v);
            }
        }
        return o;
    }
}
