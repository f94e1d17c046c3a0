/*
 * Holds the signed-in account as a plain bean, filled through setters after the empty constructor
 * and read through getters. There is no validation and no derived value, so each getter returns
 * exactly what was last set. toString gives a six-field summary.
 */
package com.fentabex.sim.rsmsapp.model;

/**
 * One row of the user table: the signed-in account as the server sends it. Values may hold the
 * text "null", which callers compare against.
 */
public class User {
    /**
     * A long that stays 0 until setId is called; iduserapp is a separate text identifier.
     */
    private long id;
    private String iduserapp;
    private String username;
    private String nama;
    private String alamat;
    private String ktp;
    private String telp;
    private String email;
    /**
     * Kept as the text it was given; toString leaves it out of the summary.
     */
    private String password;
    /**
     * Longitude and latitude are text, not numbers; nothing here parses or range-checks them.
     */
    private String longitude;
    private String latitude;
    private String deviceId;
    private String status;
    private String foto;

    /**
     * Every String field starts as Java null, which is different from the text "null" that server
     * values may carry.
     */
    public User(){}

    // Getters and setters
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIduserapp() {
        return iduserapp;
    }

    public void setIduserapp(String iduserapp) {
        this.iduserapp = iduserapp;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getAlamat() {
        return alamat;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    public String getKtp() {
        return ktp;
    }

    public void setKtp(String ktp) {
        this.ktp = ktp;
    }

    public String getTelp() {
        return telp;
    }

    public void setTelp(String telp) {
        this.telp = telp;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    /**
     * One labelled field per line. A null field prints as null.
     */
    @Override
    public String toString() {
        // Prints id, iduserapp, username, nama, telp and email. Password, address, location,
        // device, status and foto are never included, and an unset field prints as null.
        return "ID : " + this.getId()
                + "\nID User : " + this.getIduserapp()
                + "\nUsername : " + this.getUsername()
                + "\nNama : " + this.getNama()
                + "\nTelp : " + this.getTelp()
                + "\nEmail : " + this.getEmail();
    }
}
