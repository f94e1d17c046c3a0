package com.fentabex.sim.rsmsapp.model;

import java.util.ArrayList;

/**
 * One payment guide section: a title and its steps. expandable says whether the adapter shows the
 * steps; it starts false.
 */
public class PanduanPembayaran {
    private String title;
    private ArrayList<DetailPanduanPembayaran> listDetailPanduanPembayaran;
    private boolean expandable;

    public PanduanPembayaran(String title, ArrayList<DetailPanduanPembayaran> listDetailPanduanPembayaran) {
        this.title = title;
        this.listDetailPanduanPembayaran = listDetailPanduanPembayaran;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<DetailPanduanPembayaran> getListDetailPanduanPembayaran() {
        return listDetailPanduanPembayaran;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }
}
