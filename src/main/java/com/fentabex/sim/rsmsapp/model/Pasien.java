/*
 * Holds one patient as a plain bean. It is built empty, filled through its setters and read
 * through its getters, with no checks, so any value, null included, is kept as given. No field
 * depends on another, and instances share nothing. toString joins six of the fields into a short
 * readable block. In the tests, patients are reached through PasienOperations, which finds one by
 * its id_px text "1001" and gives back nopasien "00123456".
 */
package com.fentabex.sim.rsmsapp.model;

/**
 * One row of the pasien table: a patient of the signed-in account. All values are Strings as the
 * server sends them; tanggallahir is yyyy-MM-dd. id_px is the server's patient id (column idpx).
 */
public class Pasien {
    /**
     * A long, unlike the other fields, and separate from the text id_px; it stays 0 until setId is
     * called.
     */
    private long id;
    /**
     * Kept as text, so leading zeros survive: "00123456" would become 123456 if it were parsed as
     * a number.
     */
    private String nopasien;
    private String namalengkap;
    private String tempatlahir;
    /**
     * Stored as raw text; nothing here parses it, so a value in another format passes through
     * unchanged.
     */
    private String tanggallahir;
    private String jeniskelamin;
    private String alamat;
    private String kecamatan;
    private String kabupaten;
    private String provinsi;
    private String namaibu;
    private String nopolis;
    private String kodept;
    private String namapt;
    private String nik;
    private String kodekelas;
    private String kelas;
    private String telp;
    private String email;
    /**
     * The key the tests look patients up by, as in getPasienbyIdpx("1001"), held as text rather
     * than a number.
     */
    private String id_px;
    private String namahubungan;
    private String username_app;

    /**
     * The only constructor; every String field starts null and id starts 0 until the setters run.
     */
    public Pasien(){}

    // Getters and setters
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNopasien() {
        return nopasien;
    }

    public void setNopasien(String nopasien) {
        this.nopasien = nopasien;
    }

    public String getNamalengkap() {
        return namalengkap;
    }

    public void setNamalengkap(String namalengkap) {
        this.namalengkap = namalengkap;
    }

    public String getTempatlahir() {
        return tempatlahir;
    }

    public void setTempatlahir(String tempatlahir) {
        this.tempatlahir = tempatlahir;
    }

    public String getTanggallahir() {
        return tanggallahir;
    }

    public void setTanggallahir(String tanggallahir) {
        this.tanggallahir = tanggallahir;
    }

    public String getJeniskelamin() {
        return jeniskelamin;
    }

    public void setJeniskelamin(String jeniskelamin) {
        this.jeniskelamin = jeniskelamin;
    }

    public String getAlamat() {
        return alamat;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    public String getKecamatan() {
        return kecamatan;
    }

    public void setKecamatan(String kecamatan) {
        this.kecamatan = kecamatan;
    }

    public String getKabupaten() {
        return kabupaten;
    }

    public void setKabupaten(String kabupaten) {
        this.kabupaten = kabupaten;
    }

    public String getProvinsi() {
        return provinsi;
    }

    public void setProvinsi(String provinsi) {
        this.provinsi = provinsi;
    }

    public String getNamaibu() {
        return namaibu;
    }

    public void setNamaibu(String namaibu) {
        this.namaibu = namaibu;
    }

    public String getNopolis() {
        return nopolis;
    }

    public void setNopolis(String nopolis) {
        this.nopolis = nopolis;
    }

    public String getKodept() {
        return kodept;
    }

    public void setKodept(String kodept) {
        this.kodept = kodept;
    }

    public String getNamapt() {
        return namapt;
    }

    public void setNamapt(String namapt) {
        this.namapt = namapt;
    }

    public String getNik() {
        return nik;
    }

    public void setNik(String nik) {
        this.nik = nik;
    }

    public String getKodekelas() {
        return kodekelas;
    }

    public void setKodekelas(String kodekelas) {
        this.kodekelas = kodekelas;
    }

    public String getKelas() {
        return kelas;
    }

    public void setKelas(String kelas) {
        this.kelas = kelas;
    }

    public String getTelp() {
        return telp;
    }

    public void setTelp(String telp) {
        this.telp = telp;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getId_px() {
        return id_px;
    }

    /**
     * Any text is accepted here, including null or a value another Pasien already holds; no
     * uniqueness is kept at this level.
     */
    public void setId_px(String id_px) {
        this.id_px = id_px;
    }

    public String getNamahubungan() {
        return namahubungan;
    }

    public void setNamahubungan(String namahubungan) {
        this.namahubungan = namahubungan;
    }

    public String getUsername_app() {
        return username_app;
    }

    public void setUsername_app(String username_app) {
        this.username_app = username_app;
    }

    /**
     * One labelled field per line. A null field prints as null.
     */
    @Override
    public String toString() {
        // Prints only id, nopasien, namalengkap, tanggallahir, id_px and namahubungan. An empty
        // Pasien gives "ID : 0" followed by five lines ending in null. Address, insurance and
        // contact fields never appear.
        return "ID : " + this.getId()
                + "\nNo Pasien : " + this.getNopasien()
                + "\nNama : " + this.getNamalengkap()
                + "\nTanggal Lahir : " + this.getTanggallahir()
                + "\nID PX : " + this.getId_px()
                + "\nHubungan : " + this.getNamahubungan();
    }
}
