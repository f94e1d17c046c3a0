/*
 * Mutable record for one row of the table named by TABLE_OBAT, with a COLUMN_ constant giving the
 * column text for each field, so row-mapping code can use the constants instead of literal
 * strings. Instances are either built empty and filled through setters, or filled at once by the
 * seven-argument constructor. toString renders every field as a labelled line for display or
 * logging.
 */
package com.fentabex.sim.rsmsapp.model;

public class Obat {
    /**
     * Row key; it stays 0 when the no-argument constructor is used and setId is never called.
     */
    private long id;
    private String nopasien;
    private String noreg;
    private String tglresep;
    private String nama;
    private String satuan;
    /**
     * Kept as a string like the other fields, so nothing here parses or checks it as a number.
     */
    private String jumlah;

    public static final String TABLE_OBAT = "obat";

    // Column names
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NOPASIEN = "nopasien";
    public static final String COLUMN_NOREGISTRASI = "noreg";
    public static final String COLUMN_TGLRESEP = "tglresep";
    public static final String COLUMN_NAMA = "nama";
    public static final String COLUMN_SATUAN = "satuan";
    public static final String COLUMN_JUMLAH = "jumlah";

    // Constructor

    public Obat(){}

    /**
     * Parameters follow field order, and every one after id is a string, so two swapped arguments
     * still compile and silently land in the wrong fields.
     */
    public Obat(long id, String nopasien, String noreg, String tglresep, String nama, String satuan,
                String jumlah) {
        this.id = id;
        this.nopasien = nopasien;
        this.noreg = noreg;
        this.tglresep = tglresep;
        this.nama = nama;
        this.satuan = satuan;
        this.jumlah = jumlah;
    }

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

    public String getNoreg() {
        return noreg;
    }

    public void setNoreg(String noreg) {
        this.noreg = noreg;
    }

    public String getTglresep() {
        return tglresep;
    }

    public void setTglresep(String tglresep) {
        this.tglresep = tglresep;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getSatuan() {
        return satuan;
    }

    public void setSatuan(String satuan) {
        this.satuan = satuan;
    }

    public String getJumlah() {
        return jumlah;
    }

    public void setJumlah(String jumlah) {
        this.jumlah = jumlah;
    }

    @Override
    public String toString() {
        // Joins a tab-padded label and its value on each line, follows each value with a space,
        // and ends with a space and a newline; a null field prints as the text null.
        return    "ID Pendaftaran\t\t\t\t" + this.getId() + " " +
                "\nNama Pasien\t\t\t\t\t" + this.getNopasien() +
                " " + "\nUnit Klinik\t\t\t\t\t\t\t\t\t" + this.getNoreg() +
                " " + "\nTanggal Booking\t\t" + this.getTglresep() +
                " " + "\nTanggal Periksa\t\t" + this.getNama() +
                " " + "\nTanggal Periksa\t\t" + this.getSatuan() +
                " " + "\nJumlah \t\t\t\t\t\t\t\t\t\t\t" + this.getJumlah() +
                " \n";
    }
}
