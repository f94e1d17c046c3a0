/*
 * Shows the signed-in user's family patients from a local store and refreshes that store from the
 * server on pull-to-refresh. On creation it reads the "menu" argument and the session user, counts
 * the stored patients, and shows either the list or the empty panel. A refresh checks
 * connectivity, then fetches the family list and rebuilds the store one record at a time through
 * the shared JSON fields and the reused Pasien object. After that, loadListView reloads three
 * parallel arrays that feed the adapter and item clicks. Tapping a patient opens a follow-up
 * screen chosen by menu, and the add button opens a registration choice dialog.
 */
package com.fentabex.sim.rsmsapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.fentabex.sim.rsmsapp.controller.PasienOperations;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.model.Pasien;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewAllPasienPendaftaran extends Fragment {
    /**
     * Hold one server record at a time: the parse loop fills them and insertPasienLocalDB copies
     * them into pasienDB, so the loop must set every field before each insert.
     */
    private String JSONnopasien;
    private String JSONnamalengkap;
    private String JSONtempatlahir;
    private String JSONtanggallahir;
    private String JSONjeniskelamin;
    private String JSONalamat;
    private String JSONkecamatan;
    private String JSONkabupaten;
    private String JSONprovinsi;
    private String JSONnamaibu;
    private String JSONnopolis;
    private String JSONkodept;
    private String JSONnamapt;
    private String JSONnik;
    private String JSONkodekelas;
    private String JSONkelas;
    private String JSONnotelp;
    private String JSONemail;
    private String JSONidpx;
    private String JSONnamahubungan;
    private String JSONusername_app;

    /**
     * Opened and closed around each use; insertPasienLocalDB expects it already open.
     */
    private PasienOperations pasienOps;

    Cursor pasiens;
    private Pasien pasienDB;
    String username,password;
    String usernameReal;
    String menu;
    ListView listview;
    Button addAnggotaKeluargaButton;
    /**
     * Stored patient count read once at creation; above zero shows the list, otherwise the empty
     * panel.
     */
    int jumlahPasien;
    LinearLayout linearLayoutNopasien;
    private static String LOGTAG = "ViewAllPasienPendaftaran";

    /**
     * Parallel arrays filled together by loadListView; position i in each describes the same
     * patient, and the list shows namapasien.
     */
    private String[] namapasien, idpxpasien, nopxpasien;

    FragmentTransaction fragmentTransaction;
    SessionManager session;
    ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_view_all_pasien_pendaftaran, container, false);

        // Loads the native sqlcipher library before the local patient store is opened further
        // down.
        System.loadLibrary("sqlcipher");
        final SwipeRefreshLayout swipeView = rootView.findViewById(R.id.activity_view_all_pasien);
        swipeView.setColorScheme(R.color.redpastel,
                R.color.bluepastel,
                R.color.yellowpastel,
                R.color.greenpastel);
        // Starts disabled; the scroll listener turns it on only when the first row is visible.
        swipeView.setEnabled(false);

        // The fragment must be created with arguments holding "menu". "kontrol" and "homecare" set
        // the title and pick the click target; any other value changes neither, and item clicks do
        // nothing.
        Bundle bundle = getArguments();
        menu = bundle.getString("menu");
        Log.d(LOGTAG, "menu : "+menu);
        if("kontrol".equals(menu))
        {
            getActivity().setTitle("PENDAFTARAN ONLINE");
            ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(null);
        }else if("homecare".equals(menu)){
            getActivity().setTitle("JUMINAH");
            ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle("Kunjungan Maring Umah");
        }

        session = new SessionManager(getContext());
        session.checkLogin();
        HashMap<String, String> user = session.getUserDetails();
        usernameReal = user.get("username");
        // Spaces are encoded because the name is appended to the request URL, so "budi santoso"
        // becomes "budi%20santoso"; usernameReal keeps the raw form.
        username = usernameReal.replaceAll(" ", "%20");
        password = user.get("password");

        listview = rootView.findViewById(android.R.id.list);
        addAnggotaKeluargaButton = rootView.findViewById(R.id.button_tambah_anggota_keluarga);
        addAnggotaKeluargaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenuRegistrasiPasien();
            }
        });
        // Empty panel hidden by default and shown only when no patients are stored or the server
        // returns none.
        linearLayoutNopasien = rootView.findViewById(R.id.linear_layout_tidak_ada_pasien);
        linearLayoutNopasien.setVisibility(View.GONE);

        pasienDB = new Pasien();
        pasienOps = new PasienOperations(getContext());
        pasienOps.open();
        // Opens the store just long enough to count rows, so the first screen comes from local
        // data without a network call.
        jumlahPasien = pasienOps.getPasiensCount();
        pasienOps.close();

        if (jumlahPasien > 0) {
            loadListView();
        } else {
            linearLayoutNopasien.setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
        }

        // Opens the follow-up screen for the tapped patient, passing name, id and number, and adds
        // it to the back stack so Back returns here.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored while a refresh spinner is showing.
                if (!swipeView.isRefreshing()) {
                    Bundle bundle = new Bundle();
                    // The row id is used as the array index, so it must equal the row's position
                    // in the parallel arrays.
                    bundle.putString("namapx", namapasien[(int) id]);
                    bundle.putString("idpx", idpxpasien[(int) id]);
                    bundle.putString("nopx", nopxpasien[(int) id]);
                    if ("kontrol".equals(menu)) {
                        PendaftaranAktif pendaftaranAktif = new PendaftaranAktif();
                        pendaftaranAktif.setArguments(bundle);
                        fragmentTransaction = getFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame, pendaftaranAktif);
                        fragmentTransaction.addToBackStack(null).commit();
                    } else if ("homecare".equals(menu)) {
                        RiwayatOrderHomecare riwayatOrderHomecare = new RiwayatOrderHomecare();
                        riwayatOrderHomecare.setArguments(bundle);
                        fragmentTransaction = getFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame, riwayatOrderHomecare);
                        fragmentTransaction.addToBackStack(null).commit();
                    }
                }
            }
        });

        // Pull-to-refresh swaps the swipe spinner for a modal progress dialog; every path in
        // checkConnectionPasien and the request listeners dismisses that dialog.
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Transparent background so only the styled spinner shows; setCancelable(false)
                // stops the user dismissing it mid-refresh.
                progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
                progressDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                progressDialog.show();
                progressDialog.setCancelable(false);
                // The spinner is stopped immediately; the progress dialog is what shows the
                // refresh is running.
                swipeView.setRefreshing(false);
                final Handler handler = new Handler();
                // A zero delay still defers the check until after this refresh callback returns.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkConnectionPasien();
                    }
                }, 0);
                swipeView.setRefreshing(false);
            }
        });

        // Keeps pull-to-refresh from firing while the list is scrolled down.
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // pull-to-refresh only while the list is scrolled to the top
                if (firstVisibleItem == 0) {
                    swipeView.setEnabled(true);
                } else {
                    swipeView.setEnabled(false);
                }
            }
        });

        return rootView;
    }

    /**
     * Asks RiwayatMedis for a connectivity result within 2000 ms and branches on the message it
     * posts back.
     */
    private void checkConnectionPasien() {
        RiwayatMedis.isNetworkAvailable(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The check answers later, when the screen may be gone.
                if (getContext() == null) return;
                // A what of 0 takes the offline path: the list is rebuilt from the local store,
                // the dialog closed and the user told to check the connection.
                if (msg.what == 0) {
                    loadListView();
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                } else {
                    // Any other result goes on to the server fetch, which dismisses the dialog in
                    // each outcome.
                    getDaftarKeluargaJSON();
                }
            }
        }, 2000);
    }

    /**
     * Fetches the family list for the encoded username and mirrors it into the local store. Its
     * response and error listeners always dismiss progressDialog, so it must be created first, as
     * onRefresh does.
     */
    private void getDaftarKeluargaJSON() {
        CustomRequest jsObjRequest = new CustomRequest(Request.Method.GET, Config.GET_DAFTAR_KELUARGA + username, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(LOGTAG, "Response: " + response.toString());

                try {
                    String code = response.getString("code");
                    // "code" is compared as a string, so "200", "404" and any other value each
                    // take their own branch.
                    if (code.equals("200")) {
                        final JSONArray jsonArray = response.getJSONArray("data");

                        // An empty "data" array clears the store and shows the empty panel, the
                        // same result as a 404.
                        if(jsonArray.length() <= 0){
                            pasienOps = new PasienOperations(getContext());
                            pasienOps.open();
                            pasienOps.emptyTable();
                            pasienOps.close();
                            linearLayoutNopasien.setVisibility(View.VISIBLE);
                            listview.setVisibility(View.GONE);
                            progressDialog.dismiss();
                        }else {
                            if (jsonArray.length() > 0) {
                                Log.d(LOGTAG, "ws > 0");
                                // Reuses the instance from onCreateView; emptyTable runs first so
                                // the store ends up holding exactly the server's records.
                                pasienOps.open();
                                pasienOps.emptyTable();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    final JSONObject json = jsonArray.getJSONObject(i);

                                    // Missing keys default to "" through optString, so a record
                                    // without, say, "email" still inserts.
                                    JSONnopasien = json.optString("no_pasien", "");
                                    JSONnamalengkap = json.optString("nama_pasien", "");

                                    JSONtanggallahir = json.optString("tgl_lahir", "");
                                    JSONnotelp = json.optString("no_telp", "");
                                    JSONemail = json.optString("email", "");
                                    JSONidpx = json.optString("id_px", "");
                                    JSONnamahubungan = json.optString("nama_hubungan", "");

                                    // The list response leaves these details out; blanking them
                                    // each pass keeps pasienDB from carrying one record's values
                                    // into the next.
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

                                    // Writes the current record while the store is still open from
                                    // before the loop.
                                    insertPasienLocalDB();

                                }
                                // The store is closed before loadListView reopens it to rebuild
                                // the arrays and adapter.
                                pasienOps.close();
                                loadListView();
                                progressDialog.dismiss();
                                linearLayoutNopasien.setVisibility(View.GONE);
                                listview.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if(code.equals("404")){
                        // A 404 means the user has no family patients, so local data is cleared to
                        // match.
                        pasienOps = new PasienOperations(getContext());
                        pasienOps.open();
                        pasienOps.emptyTable();
                        pasienOps.close();
                        progressDialog.dismiss();
                        linearLayoutNopasien.setVisibility(View.VISIBLE);
                        listview.setVisibility(View.GONE);
                    } else{
                        // Any other code keeps the current local list and shows the server's "msg"
                        // text. A missing "msg" throws JSONException and falls into the catch
                        // below.
                        progressDialog.dismiss();
                        linearLayoutNopasien.setVisibility(View.GONE);
                        listview.setVisibility(View.VISIBLE);
                        String msg = response.getString("msg");
                        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    // A malformed response leaves the local store as it was and keeps the list
                    // visible.
                    progressDialog.dismiss();
                    linearLayoutNopasien.setVisibility(View.GONE);
                    listview.setVisibility(View.VISIBLE);
                    Toast.makeText(getContext(), "Gagal menghubungkan sistem", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // hide the progress dialog
                progressDialog.dismiss();
                // Network or server errors, after the retries set below, also keep the current
                // local list.
                linearLayoutNopasien.setVisibility(View.GONE);
                listview.setVisibility(View.VISIBLE);
                Toast.makeText(getContext(), "Gagal menghubungkan sistem", Toast.LENGTH_LONG).show();
                VolleyLog.d(LOGTAG, "Error: " + error.getMessage());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                // Sent with every attempt, including retries, because Volley calls getHeaders for
                // each one.
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("X-API-KEY", "YOUR_API_KEY");
                return headers;
            }
        };
        // 5000 ms per attempt, with Volley's default retry count and backoff multiplier.
        int socketTimeout = 5000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsObjRequest.setRetryPolicy(policy);
        // One request queue is created on first use and shared by later calls.
        LoginActivity.requestQueue(getContext()).add(jsObjRequest);
    }

    /**
     * Sets number, name and birth date from the JSON fields and updates the stored record whose id
     * matches JSONidpx, opening and closing the store itself.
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
     * Copies all JSON fields into the single shared pasienDB and adds it; the store must already
     * be open, as in the parse loop.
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
        // The same object is reused for every insert, so every setter above runs each time.
        pasienOps.addPasien(pasienDB);
    }

    /**
     * Rebuilds the three parallel arrays from the store and resets the adapter. Callers must load
     * the data first, as item clicks index into these arrays.
     */
    private void loadListView() {
        pasienOps.open();
        pasiens = pasienOps.getDataPasien();
        namapasien = pasienOps.getNamaPasienArray();
        idpxpasien = pasienOps.getIdpxPasienArray();
        nopxpasien = pasienOps.getNomorPasienArray();
        // The cursor is only fetched and closed here; the rows come from the array getters.
        pasiens.close();
        pasienOps.close();

        // The adapter gets only the names; ids and numbers stay in the fields for the click
        // handler.
        listview.setAdapter(new CustomListData(getContext(), namapasien));
    }

    /**
     * Shows a dialog offering existing or new patient registration; both open
     * RegistrasiPasienOnline with fam "N" and the current menu.
     */
    public void showMenuRegistrasiPasien() {
        // Create an alert builder
        View darts = LayoutInflater.from(getContext()).inflate(R.layout.pop_up_pilih_registrasi_pasien, null);
        AlertDialog.Builder builder
                = new AlertDialog.Builder(getContext());
        builder.setView(darts);

        // Buttons are found in the inflated view before show so their listeners can be attached
        // after the dialog appears.
        Button pasienLamaButton = darts.findViewById(R.id.button_pasien_lama);
        Button pasienBaruButton = darts.findViewById(R.id.button_pasien_baru);

        builder.setCancelable(true);

        // create and show
        // the alert dialog
        final AlertDialog alertDialogAndroid = builder.create();
        alertDialogAndroid.show();

        // "lama" marks an existing-patient registration; the dialog is closed once the transaction
        // is committed.
        pasienLamaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("fam", "N");
                bundle.putString("tipepx", "lama");
                bundle.putString("menu", menu);
                RegistrasiPasienOnline registrasiPasienOnline = new RegistrasiPasienOnline();
                registrasiPasienOnline.setArguments(bundle);
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame, registrasiPasienOnline);
                fragmentTransaction.addToBackStack(null).commit();
                alertDialogAndroid.dismiss();
            }
        });

        // Same as the other button, but tipepx "baru" marks a new patient.
        pasienBaruButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("fam", "N");
                bundle.putString("tipepx", "baru");
                bundle.putString("menu", menu);
                RegistrasiPasienOnline registrasiPasienOnline = new RegistrasiPasienOnline();
                registrasiPasienOnline.setArguments(bundle);
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame, registrasiPasienOnline);
                fragmentTransaction.addToBackStack(null).commit();
                alertDialogAndroid.dismiss();
            }
        });
    }
}
