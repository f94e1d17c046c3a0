/*
 * Plain holder of four public string fields, read and written directly, with no checks.
 */
package com.fentabex.sim.rsmsapp.model;

public class DetailTT
{
    public String nama_bagian;
    public String golongan;
    public String jumlah_kamar;
    public String kamar_isi;
}
