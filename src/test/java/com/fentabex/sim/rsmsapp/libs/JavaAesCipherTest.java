package com.fentabex.sim.rsmsapp.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** File addresses that the backend encrypts for one record are read back by the screens. */
public class JavaAesCipherTest {

    @Test
    public void whatOneEncryptsTheOtherDecrypts() {
        String url = "http://127.0.0.1:8080/files/hasil-00123456.pdf";
        String sent = Java_AES_Cipher.encrypt("ORD-1", "iv-1", url, "1700000000");
        assertNotEquals(url, sent);
        assertEquals(url, Java_AES_Cipher.decrypturl("ORD-1", "iv-1", sent, "1700000000"));
        assertNotEquals(url, Java_AES_Cipher.decrypturl("ORD-2", "iv-1", sent, "1700000000"));
    }
}
