/*
 * Mutable record for one row of the table named by TABLE_VERSI, pairing an app version string and
 * a token string with COLUMN_ constants for their columns. Instances are either built empty and
 * filled by setters, or filled at once by the three-argument constructor.
 */
package com.fentabex.sim.rsmsapp.model;

public class Versi {

    /**
     * Row key; it stays 0 until the full constructor or setId sets it.
     */
    private long id;
    private String versi_app;
    private String token_fcm;

    public static final String TABLE_VERSI = "versi";

    // Column names
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_VERSI_APP = "versi_app";
    public static final String COLUMN_TOKEN_FCM = "token_fcm";

    // Constructor

    public Versi(){}

    public Versi(long id, String versi_app, String token_fcm) {
        this.id = id;
        this.versi_app = versi_app;
        this.token_fcm = token_fcm;
    }

    // Getters and setters
    public long getId() { return id; }
    public void setId(long id) {
        this.id = id;
    }

    public String getVersi_app() {
        return versi_app;
    }
    public void setVersi_app(String versi_app) {
        this.versi_app = versi_app;
    }

    public String getToken_fcm() {
        return token_fcm;
    }
    public void setToken_fcm(String token_fcm) {
        this.token_fcm = token_fcm;
    }

    @Override
    public String toString() {
        // Produces three lines with no trailing newline, unlike the other models' toString output;
        // null values print as null.
        return    "Versi ID : " + this.getId() + " " +
                "\nVersi App : " + this.getVersi_app() +
                " " + "\nToken : " + this.getToken_fcm();
    }
}
