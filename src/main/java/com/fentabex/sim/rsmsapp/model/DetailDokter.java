/*
 * Plain holder of four public string fields that callers read and write directly.
 */
package com.fentabex.sim.rsmsapp.model;

public class DetailDokter
{
    public String namaDokter;
    public String jadwalDokter;
    public String ketLiburDokter;
    public String gambarDokter;
}
