/*
 * Mutable record for one row of the table named by TABLE_USER_SECURE_API, holding an app user id,
 * a username and several key and secret strings. Each field has a COLUMN_ constant. Instances are
 * either built empty and filled by setters, or filled at once by the eight-argument constructor.
 * No toString is defined, so printing an instance shows only the default class-name-and-hash text.
 */
package com.fentabex.sim.rsmsapp.model;

public class UserSecureApi {
    /**
     * Row key; it stays 0 until the full constructor or setId sets it.
     */
    private long id;
    private String idUserApp;
    private String apiKey;
    private String wsId;
    private String wsSecret;
    /**
     * keyAes and ivAes are plain strings; nothing here encodes them, checks their length or uses
     * them.
     */
    private String keyAes;
    private String ivAes;
    private String username;

    public static final String TABLE_USER_SECURE_API = "usersecureaoi";

    // Column names
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_IDUSERAPP = "iduserapp";
    /**
     * Column texts differ from the field names, so map values through these constants, not the
     * field names.
     */
    public static final String COLUMN_API_KEY = "apikey";
    public static final String COLUMN_WS_ID = "nama";
    public static final String COLUMN_WS_SECRET = "ktp";
    public static final String COLUMN_KEY_AES = "alamat";
    public static final String COLUMN_IV_AES = "telp";
    public static final String COLUMN_USERNAME = "username";

    // Constructor

    public UserSecureApi(){}

    /**
     * After id, the arguments run idUserApp, apiKey, wsId, wsSecret, keyAes, ivAes, username; all
     * are strings, so a swap compiles and stores a value under the wrong column.
     */
    public UserSecureApi(long id, String idUserApp, String apiKey, String wsId, String wsSecret,
                         String keyAes, String ivAes, String username) {
        this.id = id;
        this.idUserApp = idUserApp;
        this.apiKey = apiKey;
        this.wsId = wsId;
        this.wsSecret = wsSecret;
        this.keyAes = keyAes;
        this.ivAes = ivAes;
        this.username= username;
    }

    // Getters and setters
    public long getId() { return id; }
    public void setId(long id) {
        this.id = id;
    }

    public String getIdUserApp() {
        return idUserApp;
    }
    public void setIdUserApp(String idUserApp) {
        this.idUserApp = idUserApp;
    }

    public String getApiKey() { return apiKey; }
    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getWsId() {
        return wsId;
    }
    public void setWsId(String wsId) {
        this.wsId = wsId;
    }

    public String getWsSecret() {
        return wsSecret;
    }
    public void setWsSecret(String wsSecret) { this.wsSecret = wsSecret; }

    public String getKeyAes() {
        return keyAes;
    }
    public void setKeyAes(String keyAes) { this.keyAes = keyAes; }

    public String getIvAes() {
        return ivAes;
    }
    public void setIvAes(String ivAes) { this.ivAes= ivAes; }

    public String getUsername() {
        return username;
    }
    public void setUsername(String username) { this.username= username; }
}
