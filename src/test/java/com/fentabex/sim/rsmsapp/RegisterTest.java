/*
 * Walks a new account through sign-up: the login screen opens registration, all eight fields are
 * filled, and standard output is captured while the form is sent so the verification code printed
 * as an SMS line can be read. That code is typed on the verification screen, which must then start
 * MainActivity with the new username stored in the session.
 */
package com.fentabex.sim.rsmsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import com.fentabex.sim.rsmsapp.db.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A new account: the form, the SMS code the backend sends, and the user signed in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Polls until the activity has started another and returns that intent; the one-element array
     * lets the lambda store its result, since a lambda can only capture effectively final locals.
     */
    private static Intent next(Activity from) {
        Intent[] next = new Intent[1];
        assertTrue(AppRun.until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null));
        return next[0];
    }

    @Test
    public void registerVerifyAndSignIn() {
        // Called before any screen is built; its return value is not used here.
        AppRun.backend();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A device always has an ANDROID_ID, which is sent as deviceId; Robolectric's is unset.
        Settings.Secure.putString(login.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // The ll2 view opens registration; next(login) picks up the intent it started.
        login.findViewById(R.id.ll2).performClick();
        RegistrasiUser reg = Robolectric.buildActivity(RegistrasiUser.class, next(login)).setup().get();
        // ids and values are paired by index, and both password fields get the same text.
        int[] ids = {R.id.edit_text_username, R.id.edit_text_nama, R.id.edit_text_noktp, R.id.edit_text_alamat,
                R.id.edit_text_notelp, R.id.edit_text_email, R.id.edit_text_password, R.id.edit_text_password_ulang};
        String[] values = {"budi2", "Budi", "3302011204850009", "Jl. Merdeka 1",
                "081311113333", "budi2@example.com", "rahasia1", "rahasia1"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) reg.findViewById(ids[i])).setText(values[i]);
        }
        // Standard output goes to log only from the click until the verification screen has been
        // started, then the original stream is put back.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(log, true));
        reg.findViewById(R.id.button_registrasi_user).performClick();
        Intent toVerify = next(reg);
        System.setOut(out);
        assertEquals(VerifikasiUser.class.getName(), toVerify.getComponent().getClassName());
        // The code is whatever digits follow the phrase in the line printed for this phone number;
        // group(1) holds them for the verification field.
        Matcher sms = Pattern.compile("SMS to 081311113333: kode verifikasi (\\d+)").matcher(log.toString());
        assertTrue(sms.find());

        VerifikasiUser verify = Robolectric.buildActivity(VerifikasiUser.class, toVerify).setup().get();
        ((EditText) verify.findViewById(R.id.inputKode)).setText(sms.group(1));
        verify.findViewById(R.id.btn_verify_kode).performClick();
        assertEquals(MainActivity.class.getName(), next(verify).getComponent().getClassName());
        assertEquals("budi2", new SessionManager(verify).getUserDetails().get(SessionManager.KEY_USERNAME));
    }
}
