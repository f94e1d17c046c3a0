/*
 * Plain holder of two public string fields that callers set and read directly.
 */
package com.fentabex.sim.rsmsapp.model;

public class JadwalKlinikModel {
    public String hariPelayanan;
    public String statusPelayanan;
}
