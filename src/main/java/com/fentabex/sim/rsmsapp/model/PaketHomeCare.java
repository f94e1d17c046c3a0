/*
 * Holds four string values that its only constructor sets together; the fields are public, so
 * callers can also bypass the accessors.
 */
package com.fentabex.sim.rsmsapp.model;

public class PaketHomeCare {

    public String kode_paket;
    public String nama_paket;
    public String uraian_paket;
    /**
     * Kept as text; nothing here parses or formats it as a number.
     */
    public String tarif_paket;

    /**
     * There is no empty constructor, so every instance needs all four values up front, and nulls
     * are stored as given.
     */
    public PaketHomeCare(String kode_paket, String nama_paket, String uraian_paket, String tarif_paket) {
        this.kode_paket = kode_paket;
        this.nama_paket = nama_paket;
        this.uraian_paket = uraian_paket;
        this.tarif_paket = tarif_paket;
    }

    public String getKode_paket() {
        return kode_paket;
    }

    public void setKode_paket(String kode_paket) {
        this.kode_paket = kode_paket;
    }

    public String getNama_paket() {
        return nama_paket;
    }

    public void setNama_paket(String nama_paket) {
        this.nama_paket = nama_paket;
    }

    public String getUraian_paket() {
        return uraian_paket;
    }

    public void setUraian_paket(String uraian_paket) {
        this.uraian_paket = uraian_paket;
    }

    public String getTarif_paket() {
        return tarif_paket;
    }

    public void setTarif_paket(String tarif_paket) {
        this.tarif_paket = tarif_paket;
    }
}
