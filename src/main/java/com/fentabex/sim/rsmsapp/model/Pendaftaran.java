/*
 * Mutable record for one row of the table named by TABLE_PENDAFTARAN, with a COLUMN_ constant
 * giving the column text for each stored field. Instances are either built empty and filled by
 * setters, or filled at once by the fifteen-argument constructor. The namaklinik field is
 * reachable through two accessor pairs, and toString renders twelve of the fields as labelled
 * lines for display or logging.
 */
package com.fentabex.sim.rsmsapp.model;

public class Pendaftaran {

    /**
     * Row key; it stays 0 unless the full constructor or setId sets it.
     */
    private long id;
    private String nopasien;
    private String kliniktujuan;
    private String namaklinik;
    private String tanggalperiksa;
    private String kodebooking;
    private String noantri;
    private String penjamin;
    private String nokartu;
    private String norujukan;
    private String tanggalbooking;
    private String waktupelayanan;
    private String pesan;
    private String usernameapp;
    /**
     * Its column constant is COLUMN_IDPX, whose text idpx has no underscore, so mapping code must
     * use the constant rather than the field name.
     */
    private String id_px;

    public static final String TABLE_PENDAFTARAN = "pendaftaran";

    // Column names
    public static final String COLUMN_ID = "id";
    /**
     * Declared second among the columns but passed last to the full constructor; the column order
     * here does not set the argument order.
     */
    public static final String COLUMN_IDPX = "idpx";
    public static final String COLUMN_NOPASIEN = "nopasien";
    public static final String COLUMN_KLINIKTUJUAN = "kliniktujuan";
    public static final String COLUMN_NAMAKLINIK = "namaklinik";
    public static final String COLUMN_TANGGALPERIKSA = "tanggalperiksa";
    public static final String COLUMN_KODEBOOKING = "kodebooking";
    public static final String COLUMN_NOANTRI = "noantri";
    public static final String COLUMN_PENJAMIN = "penjamin";
    public static final String COLUMN_NOKARTU = "nokartu";
    public static final String COLUMN_NORUJUKAN = "norujukan";
    public static final String COLUMN_TANGGALBOOKING = "tanggalbooking";
    public static final String COLUMN_WAKTUPELAYANAN = "waktupelayanan";
    public static final String COLUMN_PESAN = "pesan";
    public static final String COLUMN_USERNAMEAPP = "usernameapp";



    // Constructor

    public Pendaftaran(){}

    /**
     * Every argument after id is a string, so the compiler cannot catch two swapped values; for
     * example, passing a booking code in the noantri slot stores it silently under the wrong
     * field. id_px comes last.
     */
    public Pendaftaran(long id, String nopasien, String kliniktujuan, String namaklinik, String tanggalperiksa,
                       String kodebooking, String noantri, String penjamin, String nokartu, String norujukan,
                       String tanggalbooking,String waktupelayanan, String pesan, String usernameapp, String id_px) {
        this.id = id;
        this.nopasien = nopasien;
        this.kliniktujuan = kliniktujuan;
        this.namaklinik = namaklinik;
        this.tanggalperiksa = tanggalperiksa;
        this.kodebooking = kodebooking;
        this.noantri = noantri;
        this.penjamin = penjamin;
        this.nokartu= nokartu;
        this.norujukan = norujukan;
        this.tanggalbooking = tanggalbooking;
        this.waktupelayanan = waktupelayanan;
        this.pesan = pesan;
        this.usernameapp = usernameapp;
        this.id_px = id_px;


    }

    // Getters and setters
    public long getId() { return id; }
    public void setId(long id) {
        this.id = id;
    }

    public String getNopasien() {
        return nopasien;
    }
    public void setNopasien(String nopasien) {
        this.nopasien = nopasien;
    }

    // Alias of namaklinik
    public String getKlinik() { return namaklinik; }
    public void setKlinik(String namaklinik) { this.namaklinik = namaklinik; }

    public String getNamaklinik() {
        return namaklinik;
    }
    public void setNamaklinik(String namaklinik) {
        this.namaklinik = namaklinik;
    }

    public String getTanggalperiksa() {
        return tanggalperiksa;
    }
    public void setTanggalperiksa(String tanggalperiksa) {
        this.tanggalperiksa = tanggalperiksa;
    }

    public String getKodebooking() { return kodebooking; }
    public void setKodebooking(String kodebooking) {
        this.kodebooking = kodebooking;
    }

    public String getNoantri() {
        return noantri;
    }
    public void setNoantri(String noantri) {
        this.noantri = noantri;
    }

    public String getPenjamin() { return penjamin; }
    public void setPenjamin(String penjamin) {
        this.penjamin = penjamin;
    }

    public String getNokartu() {
        return nokartu;
    }
    public void setNokartu(String nokartu) {
        this.nokartu = nokartu;
    }

    public String getNorujukan() {
        return norujukan;
    }
    public void setNorujukan(String norujukan) {
        this.norujukan = norujukan;
    }

    public String getTanggalbooking() {
        return tanggalbooking;
    }
    public void setTanggalbooking(String tanggalbooking) { this.tanggalbooking = tanggalbooking; }

    public String getWaktupelayanan() {
        return waktupelayanan;
    }
    public void setWaktupelayanan(String waktupelayanan) { this.waktupelayanan = waktupelayanan; }

    public String getPesan() {
        return pesan;
    }
    public void setPesan(String pesan) { this.pesan = pesan; }

    public String getUsernameapp() {
        return usernameapp;
    }
    public void setUsernameapp(String usernameapp) { this.usernameapp = usernameapp; }

    public String getId_px() {
        return id_px;
    }
    public void setId_px(String id_px) { this.id_px = id_px; }

    @Override
    public String toString() {
        // Emits twelve labelled lines, each value followed by a space, and ends with a space and a
        // newline; kliniktujuan, waktupelayanan and pesan are left out, and null values print as
        // null.
        return    "ID\t\t\t\t\t" + this.getId() + " " +
                "\nNama Pasien\t\t\t\t\t" + this.getNopasien() +
                " " + "\nID PX\t\t\t\t\t" + this.getId_px() +
                " " + "\nUnit Klinik\t\t\t\t\t\t\t\t\t" + this.getKlinik() +
                " " + "\nTanggal Periksa\t\t" + this.getTanggalperiksa() +
                " " + "\nPenjamin\t\t\t\t\t\t\t\t\t\t" + this.getPenjamin() +
                " " + "\nNomor Kartu\t\t\t\t\t\t" + this.getNokartu() +
                " " + "\nNomor Rujukan\t\t\t" + this.getNorujukan() +
                " " + "\nKode Booking \t\t\t\t" + this.getKodebooking() +
                " " + "\nTanggal Booking\t\t" + this.getTanggalbooking() +
                " " + "\nNo Antri\t\t\t\t\t\t\t\t\t\t\t" + this.getNoantri() +
                " " + "\nUsername \t\t\t\t\t\t\t\t\t\t\t" + this.getUsernameapp() +
                " \n";
    }
}
