/*
 * Confirms a new account with a code the user types, using the username and password passed as
 * intent extras. verifikasi posts the username and code. A "200" reply clears the waiting-for-SMS
 * flag and hands the still-open progress dialog to LoginActivity.signIn. A "400" reply marks the
 * code field with the server message, and other codes show it as a toast. kirimUlang asks the
 * server to send the code again. Both requests pass through onlineWithProgress, which checks the
 * network and opens the dialog, and both share one lazily created queue that onDestroy stops.
 */
package com.fentabex.sim.rsmsapp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.fentabex.sim.rsmsapp.databinding.ActivityNewVerifikasiBinding;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;
import com.fentabex.sim.rsmsapp.db.SessionManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks the SMS code of a new account (extras username, password), then signs the user in
 * through LoginActivity.signIn.
 */
public class VerifikasiUser extends AppCompatActivity {
    private static String LOGTAG = "VerifikasiUser";
    /**
     * Shared by both error listeners and by the JSON parse failure.
     */
    private static final String GAGAL = "Gagal menghubungkan sistem, periksa koneksi internet Anda";

    private ActivityNewVerifikasiBinding binding;
    private ProgressDialog progressDialog;
    /**
     * Taken from the intent extras; getStringExtra gives null for an extra that was not supplied.
     */
    private String username, password;
    /**
     * Created by queue() on first use and shared by verifikasi and kirimUlang.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewVerifikasiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        username = getIntent().getStringExtra("username");
        password = getIntent().getStringExtra("password");

        binding.btnVerifyKode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifikasi();
            }
        });
        binding.linearLayoutResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kirimUlang();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The queue exists only after a button has been pressed, hence the null check.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Builds the queue once per activity instance, so repeated taps reuse it.
     */
    private RequestQueue queue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    /**
     * Returns false with a toast and no dialog when offline. On true, the dialog is showing and
     * every callback of the caller must dismiss it or pass it on.
     */
    private boolean onlineWithProgress() {
        if (NetworkUtil.getConnectivityStatusString(this).isEmpty()) {
            Toast.makeText(getApplicationContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
            return false;
        }
        // Each call replaces the field with a new dialog; the listeners read the field when they
        // run.
        progressDialog = new ProgressDialog(this, R.style.CustomProgressDialogStyle);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        progressDialog.setCancelable(false);
        return true;
    }

    private void verifikasi() {
        final String kode = binding.inputKode.getText().toString().trim();
        // An empty code is rejected locally, before the connectivity check.
        if (kode.isEmpty()) {
            binding.inputKode.setError("harus diisi");
            return;
        }
        if (!onlineWithProgress()) return;
        CustomRequest request = new CustomRequest(Request.Method.POST, Config.VERIFIKASI_KODE_URL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, "Response: " + response.toString());
                        try {
                            String code = response.getString("code");
                            if (code.equals("200")) {
                                new SessionManager(getApplicationContext()).setIsWaitingForSms(false);
                                // The dialog is not dismissed here; it is handed to signIn
                                // instead, unlike every other branch.
                                LoginActivity.signIn(VerifikasiUser.this, progressDialog, username, password);
                            } else if (code.equals("400")) {
                                progressDialog.dismiss();
                                binding.inputKode.setError(response.getString("msg"));
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(getApplicationContext(), response.getString("msg"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            progressDialog.dismiss();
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
                params.put("username", username);
                params.put("kode", kode);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return LoginActivity.headers();
            }
        };
        // 5000 ms timeout with one retry; with multiplier 1.0 the retry waits 10000 ms, so the
        // same POST may be sent twice.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        queue().add(request);
    }

    private void kirimUlang() {
        if (!onlineWithProgress()) return;
        CustomRequest request = new CustomRequest(Request.Method.POST, Config.KIRIM_ULANG_KODE_URL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, "Response: " + response.toString());
                        progressDialog.dismiss();
                        // optString falls back to the shared failure message when msg is absent;
                        // the reply is shown whatever its code.
                        Toast.makeText(getApplicationContext(), response.optString("msg", GAGAL), Toast.LENGTH_LONG).show();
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
                params.put("username", username);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return LoginActivity.headers();
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        // Uses the same queue as verifikasi.
        queue().add(request);
    }
}
