/*
 * Checks the stored session on launch and finishes at once when no one is signed in. Otherwise it
 * fills the drawer header from the local user table and opens the requested screen. navigate is
 * the single router: the drawer, the launch intent and loadUser all go through it, and it either
 * puts a fragment in R.id.frame or starts another activity, the web viewer, the complaint request
 * or logout. When no local user row exists, loadUser fetches the account first and only then shows
 * the home menu. checkLogout and the static clearDatabase empty the local tables at logout; every
 * request goes through LoginActivity's queue.
 */
package com.fentabex.sim.rsmsapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.google.android.material.navigation.NavigationView;
import com.fentabex.sim.rsmsapp.controller.ObatOperations;
import com.fentabex.sim.rsmsapp.controller.PasienOperations;
import com.fentabex.sim.rsmsapp.controller.PendaftaranOperations;
import com.fentabex.sim.rsmsapp.controller.PenyakitOperations;
import com.fentabex.sim.rsmsapp.controller.UserOperations;
import com.fentabex.sim.rsmsapp.controller.VersiOperations;
import com.fentabex.sim.rsmsapp.databinding.ActivityMainBinding;
import com.fentabex.sim.rsmsapp.databinding.HeaderBinding;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.db.SharedPrefManager;
import com.fentabex.sim.rsmsapp.libs.SignatureGenerator;
import com.fentabex.sim.rsmsapp.model.User;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launcher and host of the fragment screens (R.id.frame), with toolbar and navigation drawer.
 * Extra "navigator" (sent by TempatTidur's drawer) names the screen to open; without it the home
 * menu is shown. Drawer item ids equal the navigator names.
 */
public class MainActivity extends AppCompatActivity {
    private static String LOGTAG = "MainActivity";
    private static final String GAGAL = "Gagal menghubungkan sistem, periksa koneksi internet Anda";

    private ActivityMainBinding binding;
    private ProgressDialog progressDialog;
    /**
     * The session and the credentials read from it in onCreate are reused as form fields by
     * loadUser, pengaduan and checkLogout.
     */
    SessionManager session;
    String usernamesession, passwordsession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new SessionManager(getApplicationContext());
        session.checkLogin();
        // When no one is logged in, the activity finishes before any view is set, so the binding
        // stays null on that path.
        if (!session.isLoggedIn()) {
            finish();
            return;
        }
        HashMap<String, String> user = session.getUserDetails();
        usernamesession = user.get(SessionManager.KEY_USERNAME);
        passwordsession = user.get(SessionManager.KEY_PASSWORD);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.getRoot());

        // The drawer header is not part of the activity binding, so header view 0 is bound on its
        // own.
        HeaderBinding header = HeaderBinding.bind(binding.navigationView.getHeaderView(0));
        // The sqlcipher native library is loaded before UserOperations opens the local database
        // below.
        System.loadLibrary("sqlcipher");
        UserOperations userOps = new UserOperations(this);
        userOps.open();
        // userDB is null when the table has no row for this username; the branch at the end of
        // onCreate depends on that.
        User userDB = userOps.getUserbyUsername(usernamesession);
        userOps.close();
        if (userDB != null) {
            header.usernameHeader.setText(userDB.getUsername());
            header.notelpHeader.setText(userDB.getTelp());
            // A photo is loaded only when a non-empty path is stored; a failed load shows
            // profil_user instead.
            if (userDB.getFoto() != null && !userDB.getFoto().isEmpty()) {
                Picasso.with(getApplicationContext())
                        .load(userDB.getFoto())
                        .error(R.drawable.profil_user)
                        .noFade()
                        .into(header.profileImage);
            }
        }

        binding.navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                binding.drawer.closeDrawers();
                // The item id becomes its resource entry name, so an item with id R.id.datapasien
                // routes as "datapasien".
                navigate(getResources().getResourceEntryName(menuItem.getItemId()));
                return true;
            }
        });

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawer,
                binding.toolbar.getRoot(), R.string.openDrawer, R.string.closeDrawer);
        binding.drawer.addDrawerListener(toggle);
        // syncState makes the toolbar toggle icon match the drawer's current open or closed state.
        toggle.syncState();

        // When savedInstanceState is not null, the fragment manager restores the previous frame,
        // so neither branch runs again.
        if (savedInstanceState == null && userDB == null) {
            // RegistrasiUser's register-again path stores no user row, which the home menu reads.
            loadUser(header);
        } else if (savedInstanceState == null) {
            String navigator = getIntent().getStringExtra("navigator");
            Log.d(LOGTAG, "check: " + getIntent().getStringExtra("check") + " | start: "
                    + getIntent().getStringExtra("start") + " | navigator: " + navigator);
            // Screens that are separate activities keep the home menu underneath.
            if (navigator == null || !navigate(navigator)) {
                // For example "webrsms" opens ShowWeb and returns false, so the home menu is
                // placed underneath; "datapasien" returns true and nothing more is done.
                navigate("homeactivity");
            }
        }
    }

    /** Fetches the signed-in account into the local user table, then shows the home menu. */
    private void loadUser(final HeaderBinding header) {
        // On success the account is saved locally through LoginActivity.saveUser, the header is
        // filled and the home menu opens. On a parse or network failure only a toast appears, and
        // the frame stays empty.
        CustomRequest request = new CustomRequest(Request.Method.POST, Config.GET_DATA_USER_URL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, "Response user: " + response.toString());
                        try {
                            JSONObject data = response.getJSONObject("data");
                            LoginActivity.saveUser(MainActivity.this, data);
                            header.usernameHeader.setText(data.getString("username"));
                            header.notelpHeader.setText(data.getString("telp"));
                            navigate("homeactivity");
                        } catch (JSONException e) {
                            Toast.makeText(getApplicationContext(), GAGAL, Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), GAGAL, Toast.LENGTH_LONG).show();
                Log.e(LOGTAG, "Error: " + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Only the session username identifies the account here.
                params.put("username", usernamesession);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return LoginActivity.headers();
            }
        };
        // 5000 ms for the first try, then one retry whose timeout grows by 5000 × 1 to 10000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1));
        LoginActivity.requestQueue(getApplicationContext()).add(request);
    }

    /**
     * Opens the screen the name stands for. Returns true when a fragment was put in R.id.frame,
     * false when another activity (or the logout/pengaduan flow) was started instead.
     */
    private boolean navigate(String navigator) {
        Fragment fragment;
        // Only pendaftarankontrol and jadwalklinik fill this bundle.
        Bundle args = new Bundle();
        switch (navigator) {
            case "datapasien": fragment = new ViewAllPasien(); break;
            case "pendaftarankontrol":
                fragment = new ViewAllPasienPendaftaran();
                args.putString("menu", "kontrol");
                break;
            case "riwayatkontrol": fragment = new ViewAllPasienRiwayat(); break;
            case "antrianpasien": fragment = new ViewAllAntrian(); break;
            case "jadwaloperasi": fragment = new JadwalOperasi(); break;
            case "jadwalklinik":
                fragment = new KlinikDokter();
                args.putString("idrs", "02");
                args.putString("jenispelayanan", "reguler");
                break;
            case "infofasilitasirna": fragment = new FasilitasTT(); break;
            case "tentangaplikasi": fragment = new TentangAplikasi(); break;
            case "pengaturan": fragment = new Pengaturan(); break;
            case "infotempattidur":
                startActivity(new Intent(getApplicationContext(), TempatTidur.class));
                // Returning false tells onCreate to put the home menu underneath the started
                // activity.
                return false;
            case "webrsms": openWeb(Config.RSMS_URL); return false;
            case "intiprena": openWeb(Config.INTIPRENA_URL); return false;
            case "opendata": openWeb(Config.OPENDATA_URL); return false;
            case "ppid": openWeb(Config.PPID_URL); return false;
            case "teleapik": openWeb(Config.TELEAPIK_URL); return false;
            case "panduan": openWeb(Config.PANDUAN_URL); return false;
            case "pengaduan": pengaduan(); return false;
            case "logout": checkLogout(); return false;
            // Any unrecognised name, including "homeactivity", falls through to the home menu.
            default: fragment = new HomeActivity();
        }
        // Fragments from other cases get no bundle at all, so their getArguments() returns null.
        if (!args.isEmpty()) fragment.setArguments(args);
        // Drawer screens are top level: earlier back-stack entries are dropped.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
        return true;
    }

    /**
     * Starts ShowWeb with the link and a "backto" value of "main".
     */
    private void openWeb(String link) {
        Intent intent = new Intent(getApplicationContext(), ShowWeb.class);
        intent.putExtra("link", link);
        intent.putExtra("backto", "main");
        startActivity(intent);
    }

    /** Asks the server for the complaint page of this user and opens it in ShowWeb. */
    private void pengaduan() {
        // A transparent window with no message shows only the spinner of the custom style.
        progressDialog = new ProgressDialog(this, R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progressDialog.show();
        progressDialog.setCancelable(false);

        final String APIKEY = "YOUR_WS_ID";
        final String SECRETKEY = "YOUR_WS_SECRET_KEY";
        // Seconds since the epoch: 1234567890123 ms becomes "1234567890", and the same string goes
        // into x-timestamp.
        final String ts = String.valueOf(System.currentTimeMillis() / 1000);
        // The signature is computed once from the id, secret and ts. That ts is the exact value
        // sent in the headers, so the two stay consistent across a retry.
        final String signature = SignatureGenerator.SignatureGenerator(APIKEY, SECRETKEY, ts);
        final String sdk = String.valueOf(Build.VERSION.SDK_INT);
        CustomRequest request = new CustomRequest(Request.Method.POST, Config.GET_URL_PENGADUAN, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, response.toString());
                        progressDialog.dismiss();
                        try {
                            // Both "code" and "message" must be present; otherwise the catch only
                            // logs. After any of these outcomes the dialog is already gone.
                            String code = response.getString("code");
                            String pesan = response.getString("message");
                            if (code.equals("200")) {
                                openWeb(response.getString("url"));
                            } else {
                                // A non-200 answer is logged only; the user sees no message.
                                Log.e(LOGTAG, pesan);
                            }
                        } catch (JSONException e) {
                            Log.e(LOGTAG, e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Log.e(LOGTAG, "Error: " + error.getMessage());
                Toast.makeText(MainActivity.this, GAGAL, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("username", usernamesession);
                // This request sends both the session password and the username.
                params.put("password", passwordsession);
                params.put("sdk", sdk);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("x-api-key", "YOUR_PENGADUAN_API_KEY");
                headers.put("x-ws-id", APIKEY);
                headers.put("x-timestamp", ts);
                headers.put("x-ws-signature", signature);
                return headers;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1));
        LoginActivity.requestQueue(getApplicationContext()).add(request);
    }

    /** Logout entry (drawer and Pengaturan): needs a connection to remove the device token. */
    public void checkLogout() {
        // The dialog is shown before the connectivity check, so the offline path must dismiss it
        // itself.
        progressDialog = new ProgressDialog(this, R.style.CustomProgressDialogStyle);
        progressDialog.setMessage("Logout...");
        progressDialog.show();
        progressDialog.setCancelable(false);
        // Offline, nothing is changed: the session and the local tables stay as they were.
        if (NetworkUtil.getConnectivityStatusString(this).isEmpty()) {
            progressDialog.dismiss();
            Toast.makeText(getApplicationContext(), "Tidak ada koneksi internet. Mohon periksa kembali koneksi internet Anda dan coba lagi.", Toast.LENGTH_LONG).show();
            return;
        }
        // The session and local tables are cleared before the request is sent. Even if the
        // device-removal request fails, the user is already signed out locally.
        session.logoutUser();
        clearDatabase(this);
        // Without a push service there is no token; Volley rejects null form values.
        String token = SharedPrefManager.getInstance(this).getDeviceToken();
        final String tokenFirebase = token == null ? "" : token;
        CustomRequest request = new CustomRequest(Request.Method.POST, Config.URL_DELETE_DEVICE, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, "Response: " + response.toString());
                        try {
                            // On "200" the tables are cleared a second time; any other code still
                            // reaches finish.
                            if (response.getString("code").equals("200")) {
                                // A missing "msg" throws into the catch, which keeps the activity
                                // open.
                                response.getString("msg");
                                clearDatabase(MainActivity.this);
                            }
                            finish();
                            progressDialog.dismiss();
                        } catch (JSONException e) {
                            // The activity stays open here, although the session was already
                            // logged out.
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), GAGAL, Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Local sign-out has already happened, so only the server-side device removal is
                // lost.
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), GAGAL, Toast.LENGTH_LONG).show();
                Log.e(LOGTAG, "Error: " + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("username", usernamesession);
                // tokenFirebase is never null here; it is an empty string when no device token is
                // stored.
                params.put("token", tokenFirebase);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("X-API-KEY", "YOUR_DEVICE_API_KEY");
                return headers;
            }
        };
        // As in loadUser, the retry's timeout grows from 5000 to 10000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1));
        LoginActivity.requestQueue(getApplicationContext()).add(request);
    }

    /** Empties the local tables of the signed-in account; every logout does this at once. */
    static void clearDatabase(Context context) {
        // Each table is emptied through a new operations object. Being static, the method needs
        // only a Context, not a MainActivity instance.
        new PasienOperations(context).emptyTable();
        new PendaftaranOperations(context).emptyTable();
        new PenyakitOperations(context).emptyTable();
        new ObatOperations(context).emptyTable();
        new UserOperations(context).emptyTable();
        new VersiOperations(context).emptyTable();
    }
}
