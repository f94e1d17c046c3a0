/*
 * Builds request header values from stored credentials and a Unix-seconds timestamp: an
 * AES-encrypted form of wsId and a signature over wsId, wsSecret and the timestamp. Every field is
 * static, so all instances share one set of values and the latest setter call applies to all of
 * them. Callers store the credentials first, then call setTimeStamp and pass its result to both
 * getAesWsId and getWsSiganture so that both values use the same timestamp.
 */
package com.fentabex.sim.rsmsapp.rest;

import com.fentabex.sim.rsmsapp.libs.Java_AES_Cipher;
import com.fentabex.sim.rsmsapp.libs.SignatureGenerator;

public class ApiHeader {

    /**
     * Seconds since the epoch, set when the class loads; it stays the same until setTimeStamp
     * runs.
     */
    private static Long tsLong = System.currentTimeMillis() / 1000; //current TimeStamp;

    private static String wsSecret;
    private static String wsId;
    private static String apiKey;
    private static String aesKey;
    private static String aesIv;
    private static String userLogNm;
    private static String wsSiganture;
    private static String aesWsid;


    public String setTimeStamp(){
        tsLong = System.currentTimeMillis() / 1000;
        return tsLong.toString();
    };

    public String getTimeStamp(){
        return tsLong.toString();
    };

    public String getAesWsId(String cTimeStamp) {
        // The plaintext joins wsId and the timestamp with "&", for example "abc&1700000000"; the
        // result is also kept in the shared aesWsid.
        aesWsid = Java_AES_Cipher.encrypt(aesKey, aesIv, wsId+"&"+cTimeStamp, cTimeStamp);
        return aesWsid;
    }

    public String getWsSiganture(String cTimeStamp) {
        wsSiganture = SignatureGenerator.SignatureGenerator(wsId, wsSecret, cTimeStamp);
        return wsSiganture;
    }

    public String getApiKey() {
        return apiKey;
    }

    public ApiHeader(){

    }

    public void SetAllHeader(String wsId, String apiKey, String aesKey, String aesIv, String userLogNm, String wsSecret){
        // Each assignment writes a static field, so it replaces the values seen by every instance.
        this.wsId = wsId;
        this.apiKey = apiKey;
        this.aesKey = aesKey;
        this.aesIv = aesIv;
        this.userLogNm = userLogNm;
        this.wsSecret = wsSecret;
    };

    public void setWsId(String wsId) {
        this.wsId = wsId;
    }

    public void setAesWsid(String aesWsid) {
        this.aesWsid = aesWsid;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setWsSiganture(String wsSiganture) {
        this.wsSiganture = wsSiganture;
    }

    public void setAesKey(String aesKey) {
        this.aesKey = aesKey;
    }

    public void setAesIv(String aesIv) {
        this.aesIv = aesIv;
    }

    public void setUserLogNm(String userLogNm) {
        this.userLogNm = userLogNm;
    }

    public void setWsSecret(String wsSecret) {
        this.wsSecret = wsSecret;
    }

    public String getWsId() {
        return wsId;
    }
}
