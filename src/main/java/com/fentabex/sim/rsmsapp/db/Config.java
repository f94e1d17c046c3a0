/*
 * Holds the HTTP addresses the app calls. Each one is computed once, at class initialisation, by
 * joining BASE_URL with a fixed path, so changing the base moves the whole set together. The
 * groups differ only in how callers finish the string: they extend the slash-terminated prefixes,
 * add their own separator to the stems, and use the rest as they are.
 */
package com.fentabex.sim.rsmsapp.db;

/**
 * Addresses of the hospital's backend. Every endpoint and web page hangs off one base URL, read from
 * the system property rsms.base.url; its default is this machine's loopback. Each path is the
 * constant's own name; constants ending in "/" are prefixes that the callers append to.
 */
public class Config {
    public static final String BASE_URL = System.getProperty("rsms.base.url", "http://127.0.0.1:8080/");

    // Prefixes: callers append path segments.
    public static final String GET_DETAIL_FASILITAS = BASE_URL + "GET_DETAIL_FASILITAS/";
    public static final String GET_DATA_PENYAKIT = BASE_URL + "GET_DATA_PENYAKIT/";
    public static final String GET_DAFTAR_KELUARGA = BASE_URL + "GET_DAFTAR_KELUARGA/";
    public static final String GET_DETAIL_PASIEN = BASE_URL + "GET_DETAIL_PASIEN/";
    public static final String GET_LIST_HASIL_LABORAT = BASE_URL + "GET_LIST_HASIL_LABORAT/";
    public static final String GET_LIST_HASIL_RADIOLOGI = BASE_URL + "GET_LIST_HASIL_RADIOLOGI/";
    public static final String HOME_CARE_PAKET = BASE_URL + "HOME_CARE_PAKET/";
    public static final String GET_KABUPATEN = BASE_URL + "GET_KABUPATEN/";
    public static final String GET_KECAMATAN = BASE_URL + "GET_KECAMATAN/";
    public static final String GET_CONFIG_MENU = BASE_URL + "GET_CONFIG_MENU/";
    public static final String GET_ANTRIAN_RADIOLOGI_BY_PASIEN = BASE_URL + "GET_ANTRIAN_RADIOLOGI_BY_PASIEN/";
    public static final String GET_ANTRIAN_RADIOTERAPI_BY_PASIEN = BASE_URL + "GET_ANTRIAN_RADIOTERAPI_BY_PASIEN/";

    // Stems: callers append "/" + segments or a query string.
    public static final String GET_ANTRIAN_RADIOLOGI_BY_TANGGAL = BASE_URL + "GET_ANTRIAN_RADIOLOGI_BY_TANGGAL";
    /**
     * Having no trailing slash, these leave the separator to the caller. Appending a bare segment
     * would run it straight into the path name.
     */
    public static final String GET_ANTRIAN_RADIOTERAPI_BY_TANGGAL = BASE_URL + "GET_ANTRIAN_RADIOTERAPI_BY_TANGGAL";
    public static final String GET_JADWAL_KLINIK_ONLINE = BASE_URL + "GET_JADWAL_KLINIK_ONLINE";

    // Complete endpoints.
    public static final String REGISTER_URL = BASE_URL + "REGISTER_URL";
    /**
     * Used as they are, with nothing appended, so any data travels in the request itself.
     */
    public static final String REGISTER_RO_URL = BASE_URL + "REGISTER_RO_URL";
    public static final String URL_REGISTER_DEVICE = BASE_URL + "URL_REGISTER_DEVICE";
    public static final String URL_DELETE_DEVICE = BASE_URL + "URL_DELETE_DEVICE";
    public static final String GET_DATA_USER_URL = BASE_URL + "GET_DATA_USER_URL";
    public static final String GET_URL_PENGADUAN = BASE_URL + "GET_URL_PENGADUAN";
    public static final String SEND_RATING = BASE_URL + "SEND_RATING";
    public static final String CLOSE_RATING = BASE_URL + "CLOSE_RATING";
    public static final String GET_DATA_PASIEN_LAMA = BASE_URL + "GET_DATA_PASIEN_LAMA";
    public static final String TELEMEDICINE_CEK_STATUS_PEMBAYARAN = BASE_URL + "TELEMEDICINE_CEK_STATUS_PEMBAYARAN";
    public static final String TELEMEDICINE_SETUJU_INFORMED_CONSENT = BASE_URL + "TELEMEDICINE_SETUJU_INFORMED_CONSENT";
    public static final String TELEMEDICINE_PILIH_METODE_PEMBAYARAN = BASE_URL + "TELEMEDICINE_PILIH_METODE_PEMBAYARAN";
    public static final String GET_FASILITAS = BASE_URL + "GET_FASILITAS";
    public static final String GET_SUKU = BASE_URL + "GET_SUKU";
    public static final String GET_BAHASA = BASE_URL + "GET_BAHASA";
    public static final String GET_PROVINSI = BASE_URL + "GET_PROVINSI";
    public static final String PASIEN_HARI_INI = BASE_URL + "PASIEN_HARI_INI";
    public static final String GADAR_STROKE = BASE_URL + "GADAR_STROKE";
    public static final String CONFIG_GADAR_STROKE = BASE_URL + "CONFIG_GADAR_STROKE";
    public static final String CONFIG_HOME_CARE = BASE_URL + "CONFIG_HOME_CARE";
    public static final String GET_SURAT_KONTROL = BASE_URL + "GET_SURAT_KONTROL";
    public static final String SIMPAN_PASIEN_LAMA = BASE_URL + "SIMPAN_PASIEN_LAMA";
    public static final String SIMPAN_PASIEN_BARU = BASE_URL + "SIMPAN_PASIEN_BARU";
    public static final String SIMPAN_PENDAFTARAN_ONLINE = BASE_URL + "SIMPAN_PENDAFTARAN_ONLINE";
    public static final String DETAIL_TRACKING_HANTARAN_OBAT = BASE_URL + "DETAIL_TRACKING_HANTARAN_OBAT";
    public static final String HOME_CARE_HASIL = BASE_URL + "HOME_CARE_HASIL";
    public static final String GET_TANGGAL = BASE_URL + "GET_TANGGAL";
    public static final String HOME_CARE_PILIH_METODE_BAYAR = BASE_URL + "HOME_CARE_PILIH_METODE_BAYAR";
    public static final String HOME_CARE_SIMPAN = BASE_URL + "HOME_CARE_SIMPAN";

    // Web pages opened in ShowWeb.
    public static final String TELEAPIK_URL = BASE_URL + "web/TELEAPIK_URL";
    public static final String RSMS_URL = BASE_URL + "web/RSMS_URL";
    public static final String PPID_URL = BASE_URL + "web/PPID_URL";
    public static final String OPENDATA_URL = BASE_URL + "web/OPENDATA_URL";
    public static final String INTIPRENA_URL = BASE_URL + "web/INTIPRENA_URL";

    // Missing screens: endpoints and pages that no constant above serves.
    public static final String HOME_CARE_CEK_STATUS_PEMBAYARAN = BASE_URL + "HOME_CARE_CEK_STATUS_PEMBAYARAN";
    /**
     * This group mixes the forms above: GET_DATA_OBAT, GET_KLINIK and GET_JADWAL_OPERASI end in
     * "/" and so are prefixes, PANDUAN_URL sits under web/, and the rest are complete endpoints.
     */
    public static final String GET_JENIS_HOMECARE = BASE_URL + "GET_JENIS_HOMECARE";
    public static final String GET_RIWAYAT_HOMECARE = BASE_URL + "GET_RIWAYAT_HOMECARE";
    public static final String GET_RIWAYAT_PENDAFTARAN = BASE_URL + "GET_RIWAYAT_PENDAFTARAN";
    public static final String GET_PENDAFTARAN_AKTIF = BASE_URL + "GET_PENDAFTARAN_AKTIF";
    public static final String UPLOAD_FOTO_PROFIL_URL = BASE_URL + "UPLOAD_FOTO_PROFIL_URL";
    public static final String GET_DATA_OBAT = BASE_URL + "GET_DATA_OBAT/";
    public static final String GET_KLINIK = BASE_URL + "GET_KLINIK/";
    public static final String GET_POLI_OPERASI = BASE_URL + "GET_POLI_OPERASI";
    public static final String GET_JADWAL_OPERASI = BASE_URL + "GET_JADWAL_OPERASI/";
    public static final String GET_ANTRIAN_PASIEN = BASE_URL + "GET_ANTRIAN_PASIEN";
    public static final String GET_ANTRIAN_FARMASI = BASE_URL + "GET_ANTRIAN_FARMASI";
    public static final String GET_TEMPAT_TIDUR = BASE_URL + "GET_TEMPAT_TIDUR";
    public static final String GET_TARIF_TEMPAT_TIDUR = BASE_URL + "GET_TARIF_TEMPAT_TIDUR";
    public static final String LOGIN_URL = BASE_URL + "LOGIN_URL";
    public static final String VERIFIKASI_KODE_URL = BASE_URL + "VERIFIKASI_KODE_URL";
    public static final String KIRIM_ULANG_KODE_URL = BASE_URL + "KIRIM_ULANG_KODE_URL";
    public static final String LUPA_AKUN_URL = BASE_URL + "LUPA_AKUN_URL";
    public static final String UBAH_PASSWORD_URL = BASE_URL + "UBAH_PASSWORD_URL";
    public static final String PANDUAN_URL = BASE_URL + "web/PANDUAN_URL";
}
