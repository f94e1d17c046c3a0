/*
 * Signs the user in and prepares local data before the main screen opens. onCreate goes straight
 * to MainActivity when a session already exists; otherwise attemptLogin validates the form, checks
 * the network, shows a dialog and calls signIn. A successful reply is handled as a chain:
 * saveUser, then the login session, then registerDevice, then syncKeluarga, which closes the
 * dialog and calls openMain. The static helpers, the shared queue and headers() can also be used
 * by other screens without this activity's instance, and stopQueue is the matching teardown for
 * queues a screen creates itself.
 */
package com.fentabex.sim.rsmsapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import com.fentabex.sim.rsmsapp.controller.PasienOperations;
import com.fentabex.sim.rsmsapp.controller.UserOperations;
import com.fentabex.sim.rsmsapp.databinding.ActivityNewLoginBinding;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.db.SharedPrefManager;
import com.fentabex.sim.rsmsapp.model.Pasien;
import com.fentabex.sim.rsmsapp.model.User;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign-in screen. The sign-in itself (signIn) is static so VerifikasiUser can run it after a
 * successful SMS verification.
 */
public class LoginActivity extends AppCompatActivity {
    private static String LOGTAG = "LoginActivity";
    /**
     * Shown for network failures and for replies that cannot be parsed.
     */
    private static final String GAGAL = "Gagal menghubungkan sistem, periksa koneksi internet Anda";

    /**
     * Stays null when onCreate returns early for an existing session.
     */
    private ActivityNewLoginBinding binding;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SessionManager session = new SessionManager(getApplicationContext());
        // Checked before inflating, so a signed-in user never sees the form.
        if (session.isLoggedIn()) {
            openMain(this);
            return;
        }
        binding = ActivityNewLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.emailSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attemptLogin();
            }
        });
        // ll2 holds the "daftar" link, ll3 the "lupa akun" link.
        binding.ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, RegistrasiUser.class);
                // The "baru" status opens registration for a new account, as opposed to the "RO"
                // status signIn sends.
                intent.putExtra("status", "baru");
                startActivity(intent);
            }
        });
        binding.ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, LupaAkun.class));
            }
        });
    }

    /**
     * Both fields are trimmed and both are checked before returning, so the user sees an error on
     * each empty field at once.
     */
    private void attemptLogin() {
        String username = binding.namaakun.getText().toString().trim();
        String password = binding.password.getText().toString().trim();
        boolean usernameStatus = !username.isEmpty();
        boolean passwordStatus = !password.isEmpty();
        if (!usernameStatus) binding.namaakun.setError("harus diisi");
        if (!passwordStatus) binding.password.setError("harus diisi");
        if (!usernameStatus || !passwordStatus) return;

        // An empty connectivity string means offline; no dialog is shown and no request is made.
        if (NetworkUtil.getConnectivityStatusString(this).isEmpty()) {
            Toast.makeText(getApplicationContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
            return;
        }
        // The dialog is not cancelable, so it stays until signIn or one of the requests it starts
        // dismisses it.
        progressDialog = new ProgressDialog(this, R.style.CustomProgressDialogStyle);
        progressDialog.setMessage("Login...");
        progressDialog.show();
        progressDialog.setCancelable(false);
        signIn(this, progressDialog, username, password);
    }

    /**
     * Posts the credentials. 200 stores the user, opens the session, registers the device token,
     * syncs the family list and opens MainActivity; 403 opens VerifikasiUser; 202 opens
     * RegistrasiUser in RO mode; any other code shows the server's msg. The caller shows
     * progressDialog; every path dismisses it.
     */
    static void signIn(final Activity activity, final ProgressDialog progressDialog,
                       final String username, final String password) {
        CustomRequest request = new CustomRequest(Request.Method.POST, Config.LOGIN_URL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // optString keeps the log line from throwing when the code is missing; the
                        // getString below is what sends such a reply to the catch block.
                        Log.d(LOGTAG, "Response code: " + response.optString("code"));
                        try {
                            String code = response.getString("code");
                            if (code.equals("200")) {
                                JSONObject data = response.getJSONObject("data");
                                // The username the server returns is the one stored in the
                                // session, registered with the device token and used for the
                                // family list.
                                String usernameServer = data.getString("username");
                                saveUser(activity, data);
                                // The session is created after saveUser succeeds, so a reply
                                // missing a user field opens no session.
                                new SessionManager(activity.getApplicationContext()).createLoginSession(usernameServer, password);
                                // Fire-and-forget: its reply is only logged and does not delay the
                                // next step.
                                registerDevice(activity, usernameServer);
                                // The dialog stays open here; syncKeluarga closes it and opens
                                // MainActivity.
                                syncKeluarga(activity, progressDialog, usernameServer);
                            } else if (code.equals("403")) {
                                progressDialog.dismiss();
                                Intent intent = new Intent(activity, VerifikasiUser.class);
                                // The typed credentials are handed on so VerifikasiUser can run
                                // signIn again after verification.
                                intent.putExtra("username", username);
                                intent.putExtra("password", password);
                                activity.startActivity(intent);
                                activity.finish();
                            } else if (code.equals("202")) {
                                // Each field is read with getString, so a reply missing one lands
                                // in the catch block before anything opens.
                                JSONObject data = response.getJSONObject("data");
                                progressDialog.dismiss();
                                Intent intent = new Intent(activity, RegistrasiUser.class);
                                intent.putExtra("status", "RO");
                                intent.putExtra("username", data.getString("username"));
                                intent.putExtra("password", data.getString("password"));
                                intent.putExtra("telp", data.getString("telp"));
                                intent.putExtra("email", data.getString("email"));
                                activity.startActivity(intent);
                                activity.finish();
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(activity.getApplicationContext(), response.getString("msg"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            // A malformed reply dismisses the dialog and keeps the user on the
                            // login form.
                            progressDialog.dismiss();
                            Toast.makeText(activity.getApplicationContext(), GAGAL, Toast.LENGTH_LONG).show();
                            Log.e(LOGTAG, e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(activity.getApplicationContext(), GAGAL, Toast.LENGTH_LONG).show();
                Log.e(LOGTAG, "Error: " + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("username", username);
                params.put("password", password);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return headers();
            }
        };
        // Each attempt times out after 5000 ms with one retry. With a backoff multiplier of 1.0,
        // Volley doubles the timeout, so the retry waits 10000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue(activity).add(request);
    }

    /**
     * Created on first use by requestQueue and kept for the life of the process.
     */
    private static RequestQueue queue;

    /** The app's one request queue, on the application context, for every screen that shares it. */
    static synchronized RequestQueue requestQueue(Context context) {
        // The method is synchronized so that two first calls cannot each create a queue. The
        // application context is used so the queue never holds an activity.
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }

    /**
     * Ends a screen's own queue when the screen is destroyed. What it still holds is cancelled
     * first, because stop() alone still delivers a reply already on its way. A null queue is left
     * alone.
     */
    static void stopQueue(RequestQueue queue) {
        if (queue != null) {
            // The predicate matches every request, so nothing queued or in flight on this queue is
            // delivered afterwards.
            queue.cancelAll(request -> true);
            queue.stop();
        }
    }

    /**
     * Returns a new map on each call, so a request may modify its own copy without affecting
     * others.
     */
    static HashMap<String, String> headers() {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        headers.put("X-API-KEY", "YOUR_API_KEY");
        return headers;
    }

    /** Replaces the local user row with the account from the login reply. */
    static void saveUser(Activity activity, JSONObject data) throws JSONException {
        // Every field is read before the table is touched, so a reply missing one throws and
        // leaves the stored user row unchanged.
        User user = new User();
        user.setIduserapp(data.getString("id"));
        user.setUsername(data.getString("username"));
        user.setNama(data.getString("nama"));
        user.setAlamat(data.getString("alamat"));
        user.setKtp(data.getString("ktp"));
        user.setTelp(data.getString("telp"));
        user.setEmail(data.getString("email"));
        user.setPassword(data.getString("password"));
        user.setLongitude(data.getString("longitude"));
        user.setLatitude(data.getString("latitude"));
        user.setDeviceId(data.getString("deviceId"));
        user.setStatus(data.getString("status"));
        user.setFoto(data.getString("foto"));

        // The native library is loaded before the local database helper is created.
        System.loadLibrary("sqlcipher");
        UserOperations userOps = new UserOperations(activity.getApplicationContext());
        // The old row is removed before the new one is added, so the table holds only the user who
        // just signed in.
        userOps.emptyTable();
        userOps.open();
        userOps.addUser(user);
        userOps.close();
    }

    /** Sends the push token, if there is one; sign-in goes on without waiting for the reply. */
    private static void registerDevice(Activity activity, final String username) {
        final String token = SharedPrefManager.getInstance(activity.getApplicationContext()).getDeviceToken();
        // With no stored token the registration is skipped; sign-in continues either way.
        if (token == null) {
            Log.e(LOGTAG, "Token not generated");
            return;
        }
        CustomRequest request = new CustomRequest(Request.Method.POST, Config.URL_REGISTER_DEVICE, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, "Register device: " + response.toString());
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(LOGTAG, "Register device error: " + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("username", username);
                params.put("token", token);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return headers();
            }
        };
        // The same 5000 ms timeout and single retry as the login request.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue(activity).add(request);
    }

    /**
     * Replaces the local patient list with the account's family list (404 = none), then opens
     * MainActivity whatever the outcome, since the session already exists.
     */
    private static void syncKeluarga(final Activity activity, final ProgressDialog progressDialog, String username) {
        // Only spaces in the username are escaped for the URL; for example, "ab cd" becomes
        // "ab%20cd".
        CustomRequest request = new CustomRequest(Request.Method.GET,
                Config.GET_DAFTAR_KELUARGA + username.replaceAll(" ", "%20"), null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, "Response keluarga: " + response.toString());
                        try {
                            String code = response.getString("code");
                            // Code "404" means no family members, and the empty array still clears
                            // the old patient rows. Any other code leaves the local table as it
                            // was and shows the server's message.
                            if (code.equals("200") || code.equals("404")) {
                                JSONArray data = code.equals("200") ? response.getJSONArray("data") : new JSONArray();
                                PasienOperations pasienOps = new PasienOperations(activity.getApplicationContext());
                                pasienOps.emptyTable();
                                pasienOps.open();
                                // Each element is converted with pasien, which fills absent fields
                                // with "" instead of throwing.
                                for (int i = 0; i < data.length(); i++) {
                                    pasienOps.addPasien(pasien(data.getJSONObject(i)));
                                }
                                pasienOps.close();
                            } else {
                                Toast.makeText(activity.getApplicationContext(), response.getString("msg"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            Toast.makeText(activity.getApplicationContext(), GAGAL, Toast.LENGTH_LONG).show();
                            Log.e(LOGTAG, e.getMessage());
                        }
                        // Runs after success, after a server message and after a parse failure
                        // alike, so MainActivity opens whenever a reply arrives.
                        progressDialog.dismiss();
                        openMain(activity);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(activity.getApplicationContext(), GAGAL, Toast.LENGTH_LONG).show();
                Log.e(LOGTAG, "Error: " + error.getMessage());
                // A network failure also continues to MainActivity, keeping whatever patient rows
                // were stored before.
                openMain(activity);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return headers();
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        requestQueue(activity).add(request);
    }

    /** One family member as RegistrasiUser stores it: fields the list lacks are "". */
    static Pasien pasien(JSONObject c) throws JSONException {
        Pasien pasien = new Pasien();
        // optString with a "" default means a missing key never throws; the remaining fields are
        // always set to "".
        pasien.setNopasien(c.optString("no_pasien", ""));
        pasien.setNamalengkap(c.optString("nama_pasien", ""));
        pasien.setTanggallahir(c.optString("tgl_lahir", ""));
        pasien.setTelp(c.optString("no_telp", ""));
        pasien.setEmail(c.optString("email", ""));
        pasien.setId_px(c.optString("id_px", ""));
        pasien.setNamahubungan(c.optString("nama_hubungan", ""));
        pasien.setTempatlahir("");
        pasien.setJeniskelamin("");
        pasien.setAlamat("");
        pasien.setKecamatan("");
        pasien.setKabupaten("");
        pasien.setProvinsi("");
        pasien.setNamaibu("");
        pasien.setNopolis("");
        pasien.setKodept("");
        pasien.setNamapt("");
        pasien.setNik("");
        pasien.setKodekelas("");
        pasien.setKelas("");
        pasien.setUsername_app("");
        return pasien;
    }

    /**
     * The "check" and "start" extras mark the launch as coming from login. finish removes this
     * screen, so Back does not return to the form.
     */
    private static void openMain(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("check", "login");
        intent.putExtra("start", "login");
        activity.startActivity(intent);
        activity.finish();
    }
}
