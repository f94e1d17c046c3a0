package com.fentabex.sim.rsmsapp.libs;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Web-service signature: Base64 (no line breaks) of HMAC-SHA256 over id + "&" + ts, keyed with
 * secret. java.util.Base64 gives the same text as android.util.Base64 NO_WRAP and also runs
 * outside Android.
 */
public class SignatureGenerator {

    public static String SignatureGenerator(String id, String secret, String ts) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(String.valueOf(secret).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] hash = mac.doFinal((id + "&" + ts).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(hash);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
