/*
 * Plain holder of four public string fields that callers read and write directly.
 */
package com.fentabex.sim.rsmsapp.model;

public class DetailJadwalOperasi {
    public String kode_jadwal;
    public String nama_klinik;
    public String tanggal_operasi;
    public String tanggal_update;
}
