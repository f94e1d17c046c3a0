package com.fentabex.sim.rsmsapp.libs;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with Base64 (no line breaks) text. The 256-bit key is SHA-256 of the key
 * text + ts, the IV the first 16 bytes of SHA-256 of the iv text, so
 * decrypturl(x, iv, encrypt(x, iv, p, ts), ts) gives p back. Plain Java only: the backend
 * stand-in calls encrypt outside Android. Both return null on failure.
 */
public class Java_AES_Cipher {

    public static String encrypt(String key, String iv, String plain, String ts) {
        try {
            Cipher cipher = cipher(Cipher.ENCRYPT_MODE, key + ts, iv);
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decrypturl(String id, String iv, String cipherText, String ts) {
        try {
            Cipher cipher = cipher(Cipher.DECRYPT_MODE, id + ts, iv);
            return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Cipher cipher(int mode, String keyText, String iv) throws Exception {
        byte[] key = sha256(keyText);
        byte[] ivBytes = Arrays.copyOf(sha256(iv), 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(ivBytes));
        return cipher;
    }

    private static byte[] sha256(String text) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
    }
}
