/*
 * Plain holder of three public string fields, with no behaviour or checks.
 */
package com.fentabex.sim.rsmsapp.model;

public class DetailAntrianRadioterapiRadiologi {
    public String JnsPelayanan, NoPasien, TglPelayanan;
}
