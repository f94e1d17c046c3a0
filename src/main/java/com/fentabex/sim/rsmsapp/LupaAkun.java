/*
 * Checks an email and an Indonesian mobile number typed on the forgotten-account screen. When both
 * pass and a connection is present, it POSTs them to Config.LUPA_AKUN_URL through LoginActivity's
 * request queue, using LoginActivity's headers. A modal progress dialog stays up until the
 * response or error callback dismisses it. A server code of "200" shows the server's message in a
 * dialog whose OK closes the screen; any other code shows it as a toast. The two static validators
 * keep no state.
 */
package com.fentabex.sim.rsmsapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fentabex.sim.rsmsapp.databinding.ActivityLupaAkunBinding;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forgotten account: the server sends the account name and a new password by SMS to the phone
 * of the account with the given email and phone. Also holds the phone/email checks other screens
 * use.
 */
public class LupaAkun extends AppCompatActivity {
    private static String LOGTAG = "LupaAkun";
    /**
     * One message serves network errors and responses that lack the expected fields.
     */
    private static final String GAGAL = "Gagal menghubungkan sistem, periksa koneksi internet Anda";

    private ActivityLupaAkunBinding binding;
    private ProgressDialog progressDialog;

    /** Indonesian mobile number: 08, 628 or +628, then digits only; 10-13 digits in 08 form. */
    public static boolean isPhoneNumberValid(String phone) {
        // For example "081234567890" passes (08 then 10 digits) and so does "+6281234567890",
        // while "0712345678" fails on the digit after 0 and "08123456" fails with only 6 digits
        // after 08.
        return phone != null && phone.matches("^(\\+62|62|0)8[0-9]{8,11}$");
    }

    public static boolean isEmailValid(String email) {
        // The null check comes first because a regex matcher cannot take a null input.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView, and kirim reads both text fields through
        // it.
        binding = ActivityLupaAkunBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("LUPA AKUN");

        binding.buttonLupaAkun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kirim();
            }
        });
    }

    /**
     * Reads and trims both fields, then marks every invalid field before deciding, so one tap can
     * show an error on each field at once.
     */
    private void kirim() {
        final String email = binding.editTextEmail.getText().toString().trim();
        final String telp = binding.editTextNotelp.getText().toString().trim();
        boolean emailStatus = true, telpStatus = true;
        if (email.isEmpty()) {
            binding.editTextEmail.setError("harus diisi");
            emailStatus = false;
        } else if (!isEmailValid(email)) {
            binding.editTextEmail.setError("Email tidak valid");
            emailStatus = false;
        }
        if (telp.isEmpty()) {
            binding.editTextNotelp.setError("harus diisi");
            telpStatus = false;
        } else if (!isPhoneNumberValid(telp)) {
            binding.editTextNotelp.setError("Nomor HP tidak valid");
            telpStatus = false;
        }
        // Nothing is sent and no dialog is shown unless both fields passed.
        if (!emailStatus || !telpStatus) return;

        // An empty status string is taken as no connection, and the method stops before the
        // progress dialog exists.
        if (NetworkUtil.getConnectivityStatusString(this).isEmpty()) {
            Toast.makeText(getApplicationContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
            return;
        }
        progressDialog = new ProgressDialog(this, R.style.CustomProgressDialogStyle);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // Being non-cancelable, the dialog can only be closed by the response or error callback
        // below.
        progressDialog.setCancelable(false);

        CustomRequest request = new CustomRequest(Request.Method.POST, Config.LUPA_AKUN_URL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, "Response: " + response.toString());
                        // Dismissed before parsing, so a malformed response still clears the
                        // dialog.
                        progressDialog.dismiss();
                        try {
                            // A missing "msg" or "code" throws into the catch, which shows the
                            // generic failure text.
                            String msg = response.getString("msg");
                            if (response.getString("code").equals("200")) {
                                new AlertDialog.Builder(LupaAkun.this)
                                        .setTitle("Informasi")
                                        .setMessage(msg)
                                        .setCancelable(false)
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The screen closes only after the user acknowledges
                                                // the message.
                                                finish();
                                            }
                                        })
                                        .show();
                            } else {
                                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            Toast.makeText(getApplicationContext(), GAGAL, Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), GAGAL, Toast.LENGTH_LONG).show();
                Log.e(LOGTAG, "Error: " + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // The trimmed values captured at the start are sent as form fields, not the raw
                // field text.
                params.put("email", email);
                params.put("telp", telp);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return LoginActivity.headers();
            }
        };
        // Timeout 5000 ms with one retry; the multiplier 1.0 adds 5000 × 1.0 to the timeout, so
        // the retry waits up to 10000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        LoginActivity.requestQueue(this).add(request);
    }
}
