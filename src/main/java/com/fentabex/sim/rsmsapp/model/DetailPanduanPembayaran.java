package com.fentabex.sim.rsmsapp.model;

/**
 * One step of a payment guide; the text may contain HTML.
 */
public class DetailPanduanPembayaran {
    private String panduan;

    public DetailPanduanPembayaran(String panduan) {
        this.panduan = panduan;
    }

    public String getPanduan() {
        return panduan;
    }
}
