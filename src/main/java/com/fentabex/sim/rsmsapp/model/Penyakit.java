/*
 * Mutable record for one row of the table named by TABLE_PENYAKIT, with a COLUMN_ constant giving
 * the column text for each field. Instances are either filled by setters after the empty
 * constructor or filled at once by the six-argument constructor, and toString renders them as
 * labelled lines.
 */
package com.fentabex.sim.rsmsapp.model;

public class Penyakit {
    /**
     * Row key; it stays 0 until the full constructor or setId sets it.
     */
    private long id;
    private String nopasien;
    private String tglreg;
    private String kode;
    private String deskripsi;
    private String jenis;

    public static final String TABLE_PENYAKIT = "penyakit";

    // Column names
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NOPASIEN = "nopasien";
    /**
     * The column text tglreg matches the field name, but the constant is named TGLREGISTRASI, so
     * search for the constant when tracing where this column is read.
     */
    public static final String COLUMN_TGLREGISTRASI = "tglreg";
    public static final String COLUMN_KODE = "kode";
    public static final String COLUMN_DESKRIPSI = "deskripsi";
    public static final String COLUMN_JENIS = "jenis";

    // Constructor

    public Penyakit(){}

    /**
     * Arguments follow field order, and the five string parameters can be swapped without a
     * compile error, so keep that order when adding fields.
     */
    public Penyakit(long id, String nopasien, String tglreg, String kode, String deskripsi,
                    String jenis) {
        this.id = id;
        this.nopasien = nopasien;
        this.tglreg = tglreg;
        this.kode = kode;
        this.deskripsi = deskripsi;
        this.jenis = jenis;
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

    public String getTglreg() {
        return tglreg;
    }

    public void setTglreg(String tglreg) {
        this.tglreg = tglreg;
    }

    public String getKode() {
        return kode;
    }

    public void setKode(String kode) {
        this.kode = kode;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public void setDeskripsi(String deskripsi) {
        this.deskripsi = deskripsi;
    }

    public String getJenis() {
        return jenis;
    }

    public void setJenis(String jenis) {
        this.jenis = jenis;
    }

    @Override
    public String toString() {
        // Builds one tab-padded line per field, puts a space after each value, and ends with a
        // space and a newline; null values print as null.
        return    "ID Pendaftaran\t\t\t\t" + this.getId() + " " +
                "\nNo Pasien\t\t\t\t\t" + this.getNopasien() +
                " " + "\nTanggal Periksa\t\t" + this.getTglreg() +
                " " + "\nKode Penyakit\t\t\t\t\t\t\t\t\t" + this.getKode() +
                " " + "\nDeskripsi\t\t" + this.getDeskripsi() +
                " " + "\nJenis \t\t\t\t\t\t\t\t\t\t\t" + this.getJenis() +
                " \n";
    }
}
