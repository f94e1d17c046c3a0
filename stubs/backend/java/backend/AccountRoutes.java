// Stand-in for the hospital's backend API: account, device and family endpoints. Not the real backend.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static backend.Backend.reply;

/**
 * LOGIN_URL, REGISTER_URL, REGISTER_RO_URL, SMS code, password, device token, user data, profile photo, family list,
 * GET_BAHASA.
 */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void install(Map<String, Backend.Route> routes, State s) {
        routes.put("LOGIN_URL", c -> {
            State.Account a = s.account(c.p("username"));
            if (a == null || !a.password.equals(c.p("password"))) {
                return reply("401", "Username atau password salah");
            }
            if (a.register_again) {
                JsonObject r = reply("202", "Akun Anda perlu didaftarkan ulang");
                JsonObject d = new JsonObject();
                d.addProperty("username", a.username);
                d.addProperty("password", a.password);
                d.addProperty("telp", a.telp);
                d.addProperty("email", a.email);
                r.add("data", d);
                return r;
            }
            if (!a.verified) {
                return reply("403", "Akun belum diverifikasi. Silakan masukkan kode verifikasi yang dikirim melalui SMS");
            }
            JsonObject r = reply("200", "success");
            r.add("data", userData(a));
            return r;
        });

        routes.put("REGISTER_URL", c -> {
            if (s.account(c.p("username")) != null) {
                return reply("203", "Nama akun sudah digunakan");
            }
            if (s.accountByTelp(c.p("telp")) != null) {
                return reply("408", "Nomor HP sudah digunakan oleh akun lain");
            }
            State.Account a = new State.Account();
            a.id = s.nextAccountId();
            a.username = c.p("username");
            fill(a, c);
            a.status = "0";
            a.kode = s.digits(6);
            s.accounts.add(a);
            State.sms(a.telp, "kode verifikasi " + a.kode);
            JsonObject r = reply("200", "Registrasi berhasil, kode verifikasi telah dikirim melalui SMS");
            r.addProperty("username", a.username);
            return r;
        });

        routes.put("REGISTER_RO_URL", c -> {
            State.Account a = s.account(c.p("username"));
            if (a == null || !a.register_again) {
                return reply("404", "Akun tidak ditemukan");
            }
            fill(a, c);
            a.register_again = false;
            a.verified = true;
            a.status = "1";
            JsonObject r = reply("200", "success");
            JsonObject d = new JsonObject();
            d.addProperty("username", a.username);
            r.add("data_user", d);
            return r;
        });

        routes.put("VERIFIKASI_KODE_URL", c -> {
            State.Account a = s.account(c.p("username"));
            if (a == null || a.kode == null || !a.kode.equals(c.p("kode"))) {
                return reply("400", "Kode verifikasi salah");
            }
            a.kode = null;
            a.verified = true;
            a.status = "1";
            return reply("200", "Verifikasi berhasil, silakan login");
        });

        routes.put("KIRIM_ULANG_KODE_URL", c -> {
            State.Account a = s.account(c.p("username"));
            if (a == null) {
                return reply("404", "Akun tidak ditemukan");
            }
            a.kode = s.digits(6);
            State.sms(a.telp, "kode verifikasi " + a.kode);
            return reply("200", "Kode verifikasi telah dikirim ulang");
        });

        routes.put("LUPA_AKUN_URL", c -> {
            for (State.Account a : s.accounts) {
                if (c.p("email").equals(a.email) && c.p("telp").equals(a.telp)) {
                    a.password = s.digits(6);
                    State.sms(a.telp, "nama akun " + a.username + ", password baru " + a.password);
                    return reply("200", "Nama akun dan password baru telah dikirim melalui SMS ke nomor " + a.telp);
                }
            }
            return reply("404", "Akun dengan email dan nomor HP tersebut tidak ditemukan");
        });

        routes.put("UBAH_PASSWORD_URL", c -> {
            State.Account a = s.account(c.p("username"));
            if (a == null || !a.password.equals(c.p("password"))) {
                return reply("401", "Password lama salah");
            }
            a.password = c.p("password_baru");
            return reply("200", "Password berhasil diubah");
        });

        routes.put("URL_REGISTER_DEVICE", c -> {
            State.Account a = device(s, c);
            if (a == null) {
                return reply("404", "Akun tidak ditemukan");
            }
            if (a.tokens.contains(c.p("token"))) {
                return reply("200", "Token sudah terdaftar");
            }
            a.tokens.add(c.p("token"));
            return reply("200", "Token terdaftar");
        });

        // An unknown account gets 404, not 200: RegistrasiUser retries the token registration after
        // every 200 from here, so a 200 would loop.
        routes.put("URL_DELETE_DEVICE", c -> {
            State.Account a = device(s, c);
            if (a == null) {
                return reply("404", "Akun tidak ditemukan");
            }
            return reply("200", a.tokens.remove(c.p("token")) ? "Token dihapus" : "Token tidak terdaftar");
        });

        routes.put("GET_DATA_USER_URL", c -> {
            State.Account a = s.account(c.p("username"));
            if (a == null) {
                return reply("404", "Akun tidak ditemukan");
            }
            JsonObject r = reply("200", "success");
            r.add("data", userData(a));
            return r;
        });

        // The photo comes as Base64 JPEG; its address names the account and the content, so a new photo gets a new one.
        routes.put("UPLOAD_FOTO_PROFIL_URL", c -> {
            State.Account a = s.account(c.p("username"));
            if (a == null) {
                return reply("404", "Akun tidak ditemukan");
            }
            byte[] jpeg;
            try {
                jpeg = Base64.getDecoder().decode(c.p("foto"));
            } catch (IllegalArgumentException e) {
                jpeg = new byte[0];
            }
            if (jpeg.length == 0) {
                return reply("400", "Foto tidak valid");
            }
            a.fotoJpeg = jpeg;
            a.foto = c.base + "foto/" + a.id + "/" + Integer.toHexString(Arrays.hashCode(jpeg)) + ".jpg";
            JsonObject r = reply("200", "Foto profil berhasil diubah");
            r.addProperty("foto", a.foto);
            return r;
        });

        routes.put("GET_DAFTAR_KELUARGA", c -> {
            List<State.Pasien> family = s.family(c.arg(0));
            if (family.isEmpty()) {
                return reply("404", "Data tidak ditemukan");
            }
            JsonArray data = new JsonArray();
            for (State.Pasien p : family) {
                JsonObject o = new JsonObject();
                o.addProperty("no_pasien", p.no_pasien);
                o.addProperty("nama_pasien", p.nama);
                o.addProperty("tgl_lahir", p.tgl_lahir);
                o.addProperty("no_telp", p.no_telp);
                o.addProperty("email", p.email);
                o.addProperty("id_px", p.id_px);
                o.addProperty("nama_hubungan", p.nama_hubungan);
                data.add(o);
            }
            JsonObject r = reply("200", "success");
            r.add("data", data);
            return r;
        });

        routes.put("GET_BAHASA", c -> {
            JsonObject r = new JsonObject();
            r.addProperty("code", "200");
            r.add("data", s.bahasa.deepCopy());
            return r;
        });
    }

    /** The photo at path /foto/ID/..., null unless that is account ID's current photo address. */
    static byte[] foto(State s, String id, String path) {
        for (State.Account a : s.accounts) {
            if (a.id.equals(id) && a.fotoJpeg != null && a.foto.endsWith(path)) {
                return a.fotoJpeg;
            }
        }
        return null;
    }

    /** Account fields sent by REGISTER_URL / REGISTER_RO_URL. */
    private static void fill(State.Account a, Backend.Call c) {
        a.nama = c.p("nama");
        a.ktp = c.p("ktp");
        a.alamat = c.p("alamat");
        a.telp = c.p("telp");
        a.email = c.p("email");
        a.password = c.p("password");
        a.deviceId = c.p("deviceId");
        a.latitude = c.p("latitude");
        a.longitude = c.p("longitude");
    }

    /** The "data" object of LOGIN_URL and GET_DATA_USER_URL. */
    private static JsonObject userData(State.Account a) {
        JsonObject d = new JsonObject();
        d.addProperty("id", a.id);
        d.addProperty("username", a.username);
        d.addProperty("nama", a.nama);
        d.addProperty("alamat", a.alamat);
        d.addProperty("ktp", a.ktp);
        d.addProperty("telp", a.telp);
        d.addProperty("email", a.email);
        d.addProperty("password", a.password);
        d.addProperty("longitude", a.longitude);
        d.addProperty("latitude", a.latitude);
        d.addProperty("deviceId", a.deviceId);
        d.addProperty("status", a.status);
        d.addProperty("foto", a.foto);
        return d;
    }

    /** The account of a device call: by username, or by e-mail (the Firebase screen) when there is none. */
    private static State.Account device(State s, Backend.Call c) {
        if (!c.p("username").isEmpty()) {
            return s.account(c.p("username"));
        }
        for (State.Account a : s.accounts) {
            if (!c.p("email").isEmpty() && c.p("email").equals(a.email)) {
                return a;
            }
        }
        return null;
    }
}
