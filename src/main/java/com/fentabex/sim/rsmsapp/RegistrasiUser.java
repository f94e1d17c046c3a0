/*
 * Runs the patient self-registration screen. It validates the form, checks in a background thread
 * that the server can be reached, and then posts the form to one of two endpoints, chosen by the
 * "status" extra. A normal registration ends by opening the verification screen with the username
 * the server returns. A "RO" registration instead does the following in order: it creates a login
 * session, registers the device token (with one delete-and-retry round), stores the app version
 * and token in the local version table, and downloads the family list into the local patient table
 * before it opens the home screen. All network calls share one lazily created Volley queue. The
 * one progress dialog shown at submit is dismissed by whichever callback ends the chain. The
 * JSON-prefixed fields carry one parsed family row at a time from the download loop into the
 * insert and update helpers.
 */
package com.fentabex.sim.rsmsapp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.fentabex.sim.rsmsapp.controller.PasienOperations;
import com.fentabex.sim.rsmsapp.controller.VersiOperations;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.db.SharedPrefManager;
import com.fentabex.sim.rsmsapp.model.Pasien;
import com.fentabex.sim.rsmsapp.model.Versi;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each server callback runs on the main thread through Volley, so callbacks may touch the dialog,
 * the toasts and the shared JSON fields directly. The next step of a chain is started only from
 * inside the previous step's success branch.
 */
public class RegistrasiUser extends AppCompatActivity {
    private EditText etUsername;
    private EditText etNama;
    private EditText etKtp;
    private EditText etAlamat;
    private EditText etTelp;
    private EditText etEmail;
    private EditText etPassword;
    private EditText etPasswordUlang;

    private Button buttonRegistrasi;
    private TextView tvPanduanUsername;
    private TextView tvPanduanPassword;
    private TextView tvPanduanHpEmail;
    /**
     * These HTML strings are rendered with Html.fromHtml in onCreate, so the bold and underline
     * tags show as formatting rather than as literal text.
     */
    private String panduanUsername,panduanPassword,panduanHpEmail;

    /**
     * These are scratch fields. getDaftarKeluargaJSON overwrites them once per family row, and
     * insertPasienLocalDB and updateNoPasienLocalDB read them. The bundle_ values are set only in
     * "RO" mode, from the launching intent, and registerUserRO reuses bundle_password when it
     * creates the login session.
     */
    private String JSONusername_app,JSONusername,JSONnopasien,JSONnamalengkap,JSONtempatlahir,JSONtanggallahir,JSONjeniskelamin,JSONalamat,JSONkecamatan,JSONkabupaten,JSONprovinsi,
            JSONnotelp,JSONemail,JSONnamaibu,JSONnopolis,JSONkodept,JSONnamapt,JSONnik,JSONkodekelas,JSONkelas,JSONidpx,JSONnamahubungan,bundle_username,bundle_password,bundle_telp,bundle_email;

    /**
     * This single Pasien instance is reused for every insert. Each call to insertPasienLocalDB
     * overwrites its fields before passing it to addPasien.
     */
    Pasien pasienDB;
    PasienOperations pasienOps;
    Versi versiDB;
    VersiOperations versiOps;

    /**
     * These keys name the form parameters posted by both registration requests, so the server must
     * expect exactly these names.
     */
    public static final String KEY_USERNAME     = "username";
    public static final String KEY_NAMA         = "nama";
    public static final String KEY_KTP          = "ktp";
    public static final String KEY_ALAMAT       = "alamat";
    public static final String KEY_TELP         = "telp";
    public static final String KEY_EMAIL        = "email";
    public static final String KEY_PASSWORD     = "password";
    public static final String KEY_DEVICEID     = "deviceId";

    /**
     * Both registration paths post the literal "0" for latitude and longitude.
     */
    public static final String KEY_LATITUDE     = "latitude";
    public static final String KEY_LONGITUDE    = "longitude";

    private static String LOGTAG                = "RegistrasiUser";
    private ProgressDialog progressDialog;
    private boolean check = true;
    /**
     * This holds the "status" extra read in onCreate. The value "RO" selects the prefilled path in
     * onCreate and the RO endpoint in registerUser; any other value selects the normal path.
     */
    private String status;
    double latitude;
    double longitude;
    /**
     * This holds the row count that insertVersiLocalDB reads from the version table, and it
     * decides whether the table is emptied before the insert.
     */
    int count_versi;

    SessionManager session;
    private RequestQueue volleyQueue;
    /**
     * This flag is cleared before the first sendTokenToServer call of an RO registration and set
     * on the first non-200 reply. A second non-200 reply therefore ends the chain instead of
     * looping through deleteToken again.
     */
    private boolean tokenRetried = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This keeps the soft keyboard closed when the form first appears, even though an EditText
        // takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        session = new SessionManager(getApplicationContext());
        // A user who is already logged in skips the form entirely. openHome finishes this
        // activity, so the views left uninflated in this branch are never used.
        if (session.isLoggedIn()) {
            openHome();
        }else{
            setContentView(R.layout.activity_registrasi_user);

            etUsername          = findViewById(R.id.edit_text_username);
            etNama              = findViewById(R.id.edit_text_nama);
            etKtp              = findViewById(R.id.edit_text_noktp);
            etAlamat              = findViewById(R.id.edit_text_alamat);

            etTelp              = findViewById(R.id.edit_text_notelp);
            etEmail             = findViewById(R.id.edit_text_email);
            etPassword          = findViewById(R.id.edit_text_password);
            etPasswordUlang     = findViewById(R.id.edit_text_password_ulang);

            buttonRegistrasi    = findViewById(R.id.button_registrasi_user);
            tvPanduanHpEmail    = findViewById(R.id.text_view_panduan_nohp_email);
            tvPanduanUsername   = findViewById(R.id.text_view_panduan_username);
            tvPanduanPassword   = findViewById(R.id.text_view_panduan_password);

            // System.loadLibrary throws UnsatisfiedLinkError if the native library cannot be
            // found. That error would stop onCreate before the database operation objects are
            // built.
            System.loadLibrary("sqlcipher");
            pasienDB                = new Pasien();
            pasienOps                = new PasienOperations(this);

            versiDB                = new Versi();
            versiOps                = new VersiOperations(this);

            panduanHpEmail = "Nomor HP dan Email <b><u>boleh diisi salah satu saja</u></b>. Pastikan Anda dapat mengaksesnya karena informasi terkait pendaftaran online dikirim ke nomor Whatsapp yang Anda isikan.";
            tvPanduanHpEmail.setText(Html.fromHtml(panduanHpEmail));

            panduanUsername = "Diisi <b><u>5-20 karakter</u></b>. Nama akun dapat terdiri dari huruf dan angka.";
            tvPanduanUsername.setText(Html.fromHtml(panduanUsername));

            panduanPassword = "Minimal terdiri dari <b><u>6 karakter</u></b>.";
            tvPanduanPassword.setText(Html.fromHtml(panduanPassword));

            Intent intent   = getIntent();
            // onCreate reads getExtras() and "status" without a fallback, so every intent that
            // launches this screen must carry a "status" extra.
            status        = intent.getExtras().getString("status");

            Log.e(LOGTAG,"status: "+status);
            // In "RO" mode the account fields come prefilled from the caller. Phone and email are
            // compared with the four-letter text "null", which the sender passes for a missing
            // value and which is shown here as an empty field.
            if(status.equals("RO")){
                bundle_username   = intent.getExtras().getString("username");
                bundle_password   = intent.getExtras().getString("password");
                bundle_telp       = intent.getExtras().getString("telp");
                bundle_email      = intent.getExtras().getString("email");

                etUsername.setText(bundle_username);
                etPassword.setText(bundle_password);
                etPasswordUlang.setText(bundle_password);
                if(bundle_telp.equals("null")){
                    etTelp.setText("");
                } else {
                    etTelp.setText(bundle_telp);
                }
                if(bundle_email.equals("null")){
                    etEmail.setText("");
                } else {
                    etEmail.setText(bundle_email);
                }

                // The prefilled account fields are locked but still read at submit. Their values,
                // including the copied password that also fills the confirmation field, go to the
                // server unchanged.
                etUsername.setEnabled(false);
                etPassword.setEnabled(false);
                etPasswordUlang.setEnabled(false);
                etTelp.setEnabled(false);
                etEmail.setEnabled(false);
            }

            buttonRegistrasi.setOnClickListener(new View.OnClickListener(){
                public void onClick(View view){
                    registerUser();
                }
            });
        }
    }

    /**
     * Every validator runs before any result is combined, so each invalid field gets its own error
     * marker in one pass rather than only the first failure. Values are trimmed first, so "  budi1
     * " is checked and sent as "budi1".
     */
    private void registerUser(){
        final String username = etUsername.getText().toString().trim();
        final String nama = etNama.getText().toString().trim();
        final String ktp = etKtp.getText().toString().trim();
        final String alamat = etAlamat.getText().toString().trim();
        final String telp = etTelp.getText().toString().trim();
        final String email = etEmail.getText().toString().trim();
        final String password = etPassword.getText().toString().trim();
        final String passwordulang = etPasswordUlang.getText().toString().trim();
        //device ID unique
        final String deviceId = android.provider.Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        //check validation--------------------------------------------------------------------------
        boolean usernameStatus = validasiUsername(username);
        boolean namaStatus = validasiEditText(nama,etNama);
        boolean ktpStatus = validasiKTP(ktp);
        boolean alamatStatus = validasiEditText(alamat, etAlamat);

        boolean passwordStatus = validasiPassword(password);
        boolean konfirmasiPasswordStatus = validasiKonfirmasiPassword(passwordulang,password);

        // Only the phone text is passed here, so a phone number is required in both modes; the
        // email field is sent but not checked.
        boolean telpEmailStatus = validasiNoHPEmail(telp);
        //------------------------------------------------------------------------------------------

        if(status.equals("RO")){
            // The username result is left out of this check because in "RO" mode that field is
            // prefilled and disabled.
            if (namaStatus && ktpStatus && alamatStatus && passwordStatus && konfirmasiPasswordStatus && telpEmailStatus) {
                // The phone number is stored in the session before any network call, so it is kept
                // even if registration later fails.
                session.setMobileNumber(telp);

                progressDialog = new ProgressDialog(this, R.style.CustomProgressDialogStyle);
                progressDialog.setMessage("Register...");
                progressDialog.show();
                // The dialog is made non-cancelable so the user cannot dismiss it while the
                // request chain runs. Each terminal branch of the callbacks must dismiss it.
                progressDialog.setCancelable(false);

                // This is a 2000 ms budget for the reachability probe. The waiting loop in
                // isNetworkAvailable sleeps 100 ms per round, so it gives up after 20 rounds
                // without a connection.
                int timeoutInMillis = 2000 ;
                // The Handler is created on the main thread, so handleMessage runs there even
                // though isNetworkAvailable posts from a worker thread. That is why it may dismiss
                // the dialog and show a toast.
                isNetworkAvailable(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // isNetworkAvailable posts what 0 when no connection was made within the
                        // budget, and what 1 when one was.
                        if (msg.what == 0) {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                        }
                        else registerUserRO(username,nama,ktp,alamat,telp,email,password,deviceId,"0","0");
                    }
                }, timeoutInMillis);
            }
        } else {
            //check validation--------------------------------------------------------------------------
            if (usernameStatus && namaStatus && ktpStatus && alamatStatus && passwordStatus && konfirmasiPasswordStatus && telpEmailStatus) {

                session.setMobileNumber(telp);

                progressDialog = new ProgressDialog(this, R.style.CustomProgressDialogStyle);
                progressDialog.setMessage("Register...");
                progressDialog.show();
                progressDialog.setCancelable(false);

                int timeoutInMillis = 2000;
                // Same probe as the RO branch: what 0 shows the connection toast, and any other
                // value proceeds to the normal registration request.
                isNetworkAvailable(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.what == 0) {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                        } else
                            registerUser(username, nama, ktp, alamat, telp, email, password, deviceId, "0", "0");
                    }
                }, timeoutInMillis);
            }
        }
    }

    /**
     * Posts the form to REGISTER_URL and dispatches on the "code" field of the reply. Only "200"
     * continues. Every other code, including 408 and 203, dismisses the dialog and shows the
     * server's own "msg" text.
     */
    private void registerUser(final String username, final String nama, final String ktp, final String alamat, final String telp, final String email, final String password, final String deviceId, final String latitude, final String longitude){
        Log.i(LOGTAG,"registerUser");
        CustomRequest stringRequest = new CustomRequest(Request.Method.POST, Config.REGISTER_URL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, "Response : " + response.toString());
                        try {
                            // getString throws when "code" or "msg" is missing. The catch below
                            // turns that into the generic connection toast.
                            String code = response.getString("code");
                            String msg  = response.getString("msg");
                            if (code.equals("200")) {
                                Log.i(LOGTAG,msg);
                                // The username returned by the server, not the typed one, is
                                // passed on to verification.
                                JSONusername = response.getString("username");
                                // This marks the session as waiting for the verification SMS
                                // before the next screen opens.
                                session.setIsWaitingForSms(true);
                                progressDialog.dismiss();
                                // openVerifikasi finishes this activity, so the dialog is
                                // dismissed first to avoid leaving it attached to a finished
                                // window.
                                openVerifikasi(JSONusername,password);
                            } else if (code.equals("408")) {
                                Log.e(LOGTAG,msg);
                                progressDialog.dismiss();
                                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                            }else if (code.equals("203")) {
                                Log.e(LOGTAG,msg);
                                progressDialog.dismiss();
                                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                            }else {
                                Log.e(LOGTAG,msg);
                                progressDialog.dismiss();
                                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            Log.e(LOGTAG, e.getMessage());
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                        Log.e(LOGTAG, "Error: " + error.getMessage());
                        VolleyLog.d(LOGTAG, "Error: " + error.getMessage());

                    }
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put(KEY_USERNAME, username);
                params.put(KEY_NAMA, nama);
                params.put(KEY_KTP,ktp);
                params.put(KEY_ALAMAT, alamat);
                params.put(KEY_TELP, telp);
                params.put(KEY_EMAIL, email);
                params.put(KEY_PASSWORD, password);

                params.put(KEY_DEVICEID, deviceId);
                params.put(KEY_LATITUDE, latitude);
                params.put(KEY_LONGITUDE, longitude);
                Log.i(LOGTAG, "" +
                        "Posting params: " + params.keySet().toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError
            {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("X-API-KEY", "YOUR_API_KEY");
                return headers;
            }

        };
        //============================================================================================
        //TIMEOUT set for 5 seconds
        int socketTime = 5000;
        // With DefaultRetryPolicy(5000, 1, 1.0f), the first attempt waits 5000 ms. The single
        // retry waits 5000 + 5000 × 1.0 = 10000 ms, so the error listener can fire about 15
        // seconds after submit.
        RetryPolicy policy = new DefaultRetryPolicy(socketTime, 1, 1.0f);
        stringRequest.setRetryPolicy(policy);
        //========================================================================================
        final RequestQueue requestQueue = getRequestQueue();
        // The shared queue from getRequestQueue is used, so requests are stopped together in
        // onDestroy.
        requestQueue.add(stringRequest);
    }

    /**
     * Posts the same form fields to REGISTER_RO_URL. Success is decided by "msg" equalling
     * "success"; "code" is read but only affects the outcome by throwing when it is missing. On
     * success the dialog stays open while the token, version and family steps run.
     */
    private void registerUserRO(final String username, final String nama, final String ktp, final String alamat, final String telp, final String email, final String password, final String deviceId, final String latitude, final String longitude){
        Log.i(LOGTAG,"registerUserRO");
        CustomRequest stringRequest = new CustomRequest(Request.Method.POST, Config.REGISTER_RO_URL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, "Response : " + response.toString());
                        try {
                            String code = response.getString("code");
                            String msg  = response.getString("msg");
                            if (msg.equals("success")) {
                                // The username comes from the nested "data_user" object. It is
                                // kept in JSONusername because getDaftarKeluargaJSON later builds
                                // its URL from that field.
                                JSONObject myResult     =  response.getJSONObject("data_user");
                                JSONusername            = myResult.getString("username");
                                session.setIsWaitingForSms(true);

                                // A fresh SessionManager replaces the field before the login
                                // session is created. The password stored is bundle_password, the
                                // value the caller prefilled, rather than a re-read of the field.
                                session                 = new SessionManager(getApplicationContext());
                                session.createLoginSession(JSONusername,bundle_password);
                                Log.d(LOGTAG,"createloginsession > username: "+JSONusername);
                                // The retry flag is reset here so this registration gets exactly
                                // one delete-and-retry round in sendTokenToServer.
                                tokenRetried = false;
                                sendTokenToServer(JSONusername);
                            } else {
                                Log.e(LOGTAG,msg);
                                progressDialog.dismiss();
                                Toast.makeText(getApplicationContext(), "Mohon maaf, coba beberapa saat lagi", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                        Log.e(LOGTAG, "Error: " + error.getMessage());
                        VolleyLog.d(LOGTAG, "Error: " + error.getMessage());

                    }
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put(KEY_USERNAME, username);
                params.put(KEY_NAMA, nama);
                params.put(KEY_KTP,ktp);
                params.put(KEY_ALAMAT, alamat);
                params.put(KEY_TELP, telp);
                params.put(KEY_EMAIL, email);
                params.put(KEY_PASSWORD, password);

                params.put(KEY_DEVICEID, deviceId);
                params.put(KEY_LATITUDE, latitude);
                params.put(KEY_LONGITUDE, longitude);
                Log.i(LOGTAG, "" +
                        "Posting params: " + params.keySet().toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError
            {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("X-API-KEY", "YOUR_API_KEY");
                return headers;
            }

        };
        //============================================================================================
        //TIMEOUT set for 5 seconds
        int socketTime = 5000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTime, 1, 1.0f);
        stringRequest.setRetryPolicy(policy);
        //========================================================================================
        final RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(stringRequest);
    }

    /**
     * Posts the device token for the given username. On code 200 it stores the version and token
     * locally and then loads the family list. On any other code it deletes the token on the server
     * for the session's user, and a successful delete calls this method again. This retry happens
     * once per registration; a second failure ends the chain. The progress dialog opened at submit stays
     * visible until one branch of this chain dismisses it.
     */
    public void sendTokenToServer(final String username){
        // The token is read from shared preferences, so it must have been stored there before this
        // screen runs.
        Log.e(LOGTAG,"sendTokenToServer");
        String token = SharedPrefManager.getInstance(this).getDeviceToken();
        Log.d(LOGTAG,"token: "+token);
        // A missing token ends the chain here, with the dialog dismissed and the user asked to log
        // in again. The request below is only built when a token exists.
        if (token == null) {
            progressDialog.dismiss();
            Log.e(LOGTAG, "Token not generated");
            Toast.makeText(getApplicationContext(), "Mohon login kembali", Toast.LENGTH_LONG).show();
            return;
        }

        if (token != null) {
            // this is JSON Object request for posting form values to server, it itself contains headers
            CustomRequest jsonObjReq = new CustomRequest(Request.Method.POST, Config.URL_REGISTER_DEVICE, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.d(LOGTAG, "Response: " + response.toString());
                            try {
                                String code = response.getString("code");
                                if (code.equals("200")) {
                                    String message = response.getString("msg");

                                    final String usernames = username;
                                    final String tokens = token;
                                    Log.i(LOGTAG,"username = "+usernames);
                                    // The version text logged here is the same literal that the
                                    // next step stores in the local version table.
                                    Log.i(LOGTAG,"versiapp = "+"2.9.0");
                                    Log.i(LOGTAG,"token = "+tokens);

                                    // insertVersiLocalDB continues the chain into the family
                                    // download, so the dialog is left open on this path.
                                    insertVersiLocalDB("2.9.0",tokens);

                                }else {
                                    // The delete request uses the username stored in the session,
                                    // not the username argument. deleteToken later passes that
                                    // session username back into this method.
                                    HashMap<String, String> user       = session.getUserDetails();
                                    final String tokenFirebase    = token;
                                    Log.d(LOGTAG,"tokenFirebase : "+tokenFirebase);
                                    final String usernamesession = user.get("username");
                                    Log.d(LOGTAG,"usernamesession : "+usernamesession);

                                    // On the first non-200 reply the flag is set and the token is
                                    // deleted and re-sent. On a second non-200 reply the chain
                                    // stops with a toast.
                                    if (tokenRetried) {
                                        progressDialog.dismiss();
                                        Toast.makeText(getApplicationContext(), "Mohon maaf, coba beberapa saat lagi", Toast.LENGTH_LONG).show();
                                    } else {
                                        tokenRetried = true;
                                        deleteToken(usernamesession,tokenFirebase);
                                    }
                                }
                            } catch (JSONException e) {
                                progressDialog.dismiss();
                                Toast.makeText(getApplicationContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                                Log.e(LOGTAG, "ERROR TRY");
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                    Log.e(LOGTAG, "Error: " + error.getMessage());
                }
            }) {

                /**
                 * Passing some request headers
                 */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/x-www-form-urlencoded");
                    headers.put("X-API-KEY", "YOUR_API_KEY");
                    return headers;
                }

                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("username", username);
                    params.put("token", token);
                    return params;
                }

            };

            int socketTime = 5000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTime, 1, 1.0f);
            jsonObjReq.setRetryPolicy(policy);
            final RequestQueue requestQueue = getRequestQueue();
            requestQueue.add(jsonObjReq);
        }
    }

    /**
     * Writes the version and token as the version table's row, then starts the family download.
     * Only counts of zero or above lead to getDaftarKeluargaJSON. The operation object is opened
     * and closed around each step, so no connection stays open across the network call that
     * follows.
     */
    private void insertVersiLocalDB(final String JSONversiapp, final String JSONtoken) {
        Log.d(LOGTAG,"JSONversiapp: "+JSONversiapp+" | JSONtoken: "+JSONtoken);

        versiOps.open();
        int count = versiOps.checkEmpty();
        versiOps.close();

        count_versi = count;
        Log.d(LOGTAG, "count_versi : "+count_versi);

        // With an empty table the row is added directly.
        if(count_versi == 0){
            versiOps.open();
            versiDB.setVersi_app(JSONversiapp);
            versiDB.setToken_fcm(JSONtoken);
            versiOps.addVersi(versiDB);
            versiOps.close();
            getDaftarKeluargaJSON();
        } else if (count_versi > 0) {
            versiOps.open();
            versiOps.emptyTable();
            versiOps.close();

            versiOps.open();
            versiDB.setVersi_app(JSONversiapp);
            versiDB.setToken_fcm(JSONtoken);
            versiOps.addVersi(versiDB);
            versiOps.close();

            getDaftarKeluargaJSON();
        }
    }

    /**
     * Posts the username and token to URL_DELETE_DEVICE. On "200" it calls sendTokenToServer again
     * with the same username. tokenRetried is already true by then, so a second failure there does
     * not come back here.
     */
    public void deleteToken(final String username, final String tokenfirebase){
        // this is JSON Object request for posting form values to server, it itself contains headers
        CustomRequest jsonObjReq = new CustomRequest(Request.Method.POST, Config.URL_DELETE_DEVICE, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.d(LOGTAG, "Response: " + response.toString());
                try {
                    final String code = response.getString("code");
                    // A non-200 reply only dismisses the dialog, with no toast, leaving the user
                    // on the form.
                    if (code.equals("200")) {
                        final String message = response.getString("msg");
                        Log.e(LOGTAG,"deleteToken > message: "+message);
                        sendTokenToServer(username);
                    } else {
                        progressDialog.dismiss();
                    }
                } catch (JSONException e) {
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                    Log.e(LOGTAG, "ERROR TRY");
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                Log.d(LOGTAG, "Error: " + error.getMessage());
            }
        }) {

            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("X-API-KEY", "YOUR_API_KEY");
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("username", username);
                params.put("token", tokenfirebase);


                return params;
            }

        };

        int socketTime = 5000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTime, 1, 1.0f);
        jsonObjReq.setRetryPolicy(policy);
        final RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(jsonObjReq);
    }

    /**
     * Fetches the family list for JSONusername, which registerUserRO must have set first. Only
     * spaces are escaped: "budi santo" becomes "budi%20santo", and other characters are appended
     * as typed.
     */
    private void getDaftarKeluargaJSON() {
        String username = JSONusername.replaceAll(" ", "%20");
        Log.d(LOGTAG, "username getDaftarKeluargaJSON="+username);

        CustomRequest jsObjRequest1 = new CustomRequest(Request.Method.GET,Config.GET_DAFTAR_KELUARGA +username,null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, "Response: " + response.toString());
                        try {

                            String code = response.getString("code");
                            // Code "200" carries a "data" array. An empty array clears the local
                            // patient table and goes home. A non-empty array clears the table and
                            // then stores each row.
                            if(code.equals("200")){
                                JSONArray myResult = response.getJSONArray("data");
                                if (myResult.length() <= 0) {
                                    progressDialog.dismiss();
                                    pasienOps.open();
                                    pasienOps.emptyTable();
                                    pasienOps.close();
                                    openHome();
                                } else {
                                    if(myResult.length() > 0) {
                                        Log.d(LOGTAG,"ws >= sqlite");
                                        pasienOps.open();
                                        // The table is emptied once before the loop, so the rows
                                        // written during the loop replace the earlier contents.
                                        pasienOps.emptyTable();
                                        for (int i = 0; i < myResult.length(); i++) {
                                            JSONObject c = myResult.getJSONObject(i);
                                            // getString throws on the first row that lacks one of
                                            // these keys. The catch block then dismisses the
                                            // dialog and shows a toast without opening home.
                                            JSONnopasien = c.getString("no_pasien");
                                            JSONnamalengkap = c.getString("nama_pasien");

                                            JSONtanggallahir = c.getString("tgl_lahir");
                                            JSONnotelp = c.getString("no_telp");
                                            JSONemail = c.getString("email");

                                            JSONidpx = c.getString("id_px");
                                            JSONnamahubungan = c.getString("nama_hubungan");

                                            //fill in null value ws > sqlite
                                            JSONtempatlahir = "";
                                            JSONjeniskelamin = "";

                                            JSONalamat = "";
                                            JSONkecamatan = "";
                                            JSONkabupaten = "";
                                            JSONprovinsi = "";

                                            JSONnamaibu = "";
                                            JSONnopolis = "";

                                            JSONkodept = "";
                                            JSONnamapt = "";

                                            JSONnik = "";

                                            JSONkodekelas = "";
                                            JSONkelas = "";
                                            JSONusername_app = "";

                                            pasienOps.open();
                                            Log.i(LOGTAG, "idpx JSON ="+JSONidpx);
                                            // The result decides the branch: false inserts the row
                                            // as new; true loads the stored row by id_px and
                                            // compares patient numbers.
                                            boolean pasienByIdpx = pasienOps.getNamaPasienCount(JSONidpx);
                                            pasienOps.close();
                                            if (pasienByIdpx == false) {
                                                // insert data to local db
                                                insertPasienLocalDB();
                                                Log.i(LOGTAG, "simpan database");
                                            } else {
                                                // patient already stored: update it when the patient number changed
                                                pasienOps.open();
                                                // This local variable shadows the field only for the
                                                // comparison. updateNoPasienLocalDB writes through
                                                // the field object.
                                                Pasien pasienDB = pasienOps.getPasienbyIdpx(JSONidpx);
                                                pasienOps.close();
                                                String NoPasien = pasienDB.getNopasien();
                                                // Only a changed patient number triggers an update;
                                                // a matching number leaves the stored row as it is.
                                                if(!NoPasien.equals(JSONnopasien)) {
                                                    updateNoPasienLocalDB();
                                                }
                                            }
                                        }
                                        pasienOps.close();
                                        progressDialog.dismiss();
                                        // Home opens only after every row in the array has been
                                        // handled.
                                        openHome();
                                    }
                                }
                            } else if(code.equals("404")){
                                pasienOps = new PasienOperations(getApplicationContext());
                                pasienOps.open();
                                pasienOps.emptyTable();
                                pasienOps.close();
                                progressDialog.dismiss();
                                openHome();
                            } else {
                                progressDialog.dismiss();
                                String msg = response.getString("msg");
                                Toast.makeText(RegistrasiUser.this, msg, Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                VolleyLog.d(LOGTAG, "Error: " + error.getMessage());
            }
        }) {

            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("X-API-KEY", "YOUR_API_KEY");
                return headers;
            }

        };

        //============================================================================================
        //TIMEOUT set for 5 seconds
        int socketTime = 5000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTime, 1, 1.0f);
        jsObjRequest1.setRetryPolicy(policy);
        //========================================================================================
        getRequestQueue().add(jsObjRequest1);
    }

    /**
     * Copies the current row's scratch fields into the reused pasienDB and adds it. The empty
     * strings set in the loop fill the columns the response lacks.
     */
    private void insertPasienLocalDB() {
        pasienDB.setNopasien(JSONnopasien);
        pasienDB.setNamalengkap(JSONnamalengkap);
        pasienDB.setTempatlahir(JSONtempatlahir);
        pasienDB.setTanggallahir(JSONtanggallahir);
        pasienDB.setJeniskelamin(JSONjeniskelamin);
        pasienDB.setAlamat(JSONalamat);
        pasienDB.setKecamatan(JSONkecamatan);
        pasienDB.setKabupaten(JSONkabupaten);
        pasienDB.setProvinsi(JSONprovinsi);
        pasienDB.setNamaibu(JSONnamaibu);
        pasienDB.setNopolis(JSONnopolis);
        pasienDB.setKodept(JSONkodept);
        pasienDB.setNamapt(JSONnamapt);
        pasienDB.setNik(JSONnik);
        pasienDB.setKodekelas(JSONkodekelas);
        pasienDB.setKelas(JSONkelas);
        pasienDB.setTelp(JSONnotelp);
        pasienDB.setEmail(JSONemail);
        pasienDB.setJeniskelamin(JSONjeniskelamin);
        pasienDB.setId_px(JSONidpx);
        pasienDB.setNamahubungan(JSONnamahubungan);
        pasienDB.setUsername_app(JSONusername_app);
        pasienOps.addPasien(pasienDB);
    }

    /**
     * Writes only the patient number, full name and birth date from the current row to the stored
     * patient with JSONidpx.
     */
    private void updateNoPasienLocalDB() {
        pasienOps.open();
        pasienDB.setNopasien(JSONnopasien);
        pasienDB.setNamalengkap(JSONnamalengkap);
        pasienDB.setTanggallahir(JSONtanggallahir);
        pasienOps.updateNoPasien(pasienDB, JSONidpx);
        pasienOps.close();
    }

    /**
     * Passes the server username and the typed password to VerifikasiUser. finish() removes this
     * screen, so Back from verification does not return to the filled form.
     */
    private void openVerifikasi(String username, String password){
        Log.d(LOGTAG,"openVerif > JSONusername = "+username);
        Intent intent = new Intent(RegistrasiUser.this, VerifikasiUser.class);
        intent.putExtra("username",username);
        intent.putExtra("password",password);
        startActivity(intent);
        finish();
    }

    /**
     * The "check" and "start" extras tell MainActivity how it was reached. finish() keeps Back
     * from reopening registration.
     */
    private void openHome(){
        Intent intent = new Intent(RegistrasiUser.this, MainActivity.class);
        intent.putExtra("check", "first");
        intent.putExtra("start", "splashscreen");

        startActivity(intent);
        finish();
    }

    /**
     * Opens LoginActivity without finishing, so Back returns to this form.
     */
    public void keLogin(View v) {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * An outer thread starts an inner thread that opens a connection to Config.GET_BAHASA, then
     * polls a shared flag every 100 ms until it is set or the timeout passes. Success means only
     * that a connection was made; no response is read. The inner connect timeout is 3000 ms, so
     * with a 2000 ms budget a connection that takes 2500 ms is still reported as 0.
     */
    public static void isNetworkAvailable(final Handler handler, final int timeout) {
        // ask for network availability in a separate thread
        new Thread() {
            // The flag is volatile so the polling thread sees the inner thread's write without
            // extra locking.
            private volatile boolean responded = false;

            @Override
            public void run() {

                // make a thread to try connecting to a known address
                new Thread() {
                    @Override
                    public void run() {
                        URLConnection urlc = null;
                        try {
                            URL url = new URL(Config.GET_BAHASA);
                            urlc = (URLConnection) url.openConnection();
                            urlc.setConnectTimeout(3000);
                            urlc.connect();
                            responded = true;
                        } catch (Exception e) {
                            responded = false;
                        } finally {
                            // Only HTTP connections have a disconnect method; it releases the
                            // connection once the probe is done.
                            if (urlc instanceof HttpURLConnection) {
                                ((HttpURLConnection) urlc).disconnect();
                            }
                        }
                    }
                }.start();

                // while the above thread tries to make a connection, wait for
                // a specified time
                try {
                    int waited = 0;
                    while (!responded && (waited < timeout)) {
                        sleep(100);
                        // waited grows only while the flag is still false, so the loop ends on the
                        // first check after a connection succeeds.
                        if (!responded) {
                            waited += 100;
                        }
                    }
                } catch (InterruptedException e) {
                } // do nothing
                finally {
                    // Reached after the loop or after an interrupt, so the handler always receives
                    // exactly one message, 0 or 1.
                    if (!responded) {
                        handler.sendEmptyMessage(0);
                    } else {
                        handler.sendEmptyMessage(1);
                    }
                }
            }
        }.start();
    }

    /**
     * The pattern allows letters, digits and whitespace. "budi 2" passes with length 6, while
     * "ab12" fails the length check. Only the lower bound of 5 is enforced in this method.
     */
    public boolean validasiUsername(String username){
        if(username.isEmpty()){
            etUsername.setError("harus diisi");
            return false;
        } else if(!username.matches("^[a-zA-Z0-9\\s]*$")) {
            etUsername.setError("Nama akun terdiri dari karakter huruf dan angka");
            return false;
        } else if(username.length()<5) {
            etUsername.setError("Nama akun terdiri dari 5-20 karakter");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Requires at least 6 characters of any kind; "12345" fails and "abcdef" passes.
     */
    public boolean validasiPassword(String password){
        if(password.isEmpty()){
            etPassword.setError("harus diisi");
            return false;
        } else if(password.length()<6) {
            etPassword.setError("Password minimal terdiri dari 6 karakter");
            return false;
        } else {
            return true;
        }
    }

    /**
     * An empty confirmation gets "harus diisi". A value shorter than 6 and a value that differs
     * from the password both get the same "Password tidak sama" message.
     */
    public boolean validasiKonfirmasiPassword(String passwordulang,String password){
        if(passwordulang.isEmpty()){
            etPasswordUlang.setError("harus diisi");
            return false;
        } else if(passwordulang.length()<6 || !passwordulang.equals(password)) {
            etPasswordUlang.setError("Password tidak sama");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Checks only that the length is exactly 16, so 16 characters of any kind pass and "12345"
     * fails.
     */
    public boolean validasiKTP(String ktp){
        if(ktp.isEmpty()){
            etKtp.setError("harus diisi");
            return false;
        } else if(ktp.length()!=16) {
            etKtp.setError("No. KTP terdiri dari 16 karakter");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Marks the given field when the trimmed text is empty. It is shared by the name and address
     * fields.
     */
    public boolean validasiEditText(String word,EditText name){
        if(word.isEmpty()){
            name.setError("harus diisi");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Phone rules live in LupaAkun.isPhoneNumberValid. This method only maps its result to an
     * error marker on the phone field.
     */
    public boolean validasiNoHP(String telp) {
        boolean phoneNumberValid = LupaAkun.isPhoneNumberValid(telp);
        if (!phoneNumberValid) {
            etTelp.setError("Nomor HP tidak valid");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Email rules live in LupaAkun.isEmailValid. This method only maps its result to an error
     * marker on the email field.
     */
    public boolean validasiEmail(String email) {
        boolean emailValid = LupaAkun.isEmailValid(email);
        if (!emailValid) {
            etEmail.setError("Email tidak valid");
            return false;
        } else {
            return true;
        }
    }

    /**
     * An empty phone gets its own prompt. A non-empty phone is checked by validasiNoHP, which sets
     * its own error text.
     */
    public boolean validasiNoHPEmail(String telp){
        if(telp.isEmpty()){
            etTelp.setError("Silakan isi nomor HP");
            return false;
        } else if(!validasiNoHP(telp)){
            return false;
        } else {
            return true;
        }
    }

    /**
     * The queue is created on first use and then reused, so every request from this screen runs
     * through one queue that onDestroy can stop.
     */
    private RequestQueue getRequestQueue() {
        if (volleyQueue == null) {
            volleyQueue = Volley.newRequestQueue(this);
        }
        return volleyQueue;
    }

    @Override
    protected void onDestroy() {
        // The queue exists only if a request was made, hence the null check before stopping its
        // dispatcher threads.
        if (volleyQueue != null) {
            volleyQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back simply closes this screen, the same as the default for a single activity, without
        // returning any result.
        finish();
    }
}
