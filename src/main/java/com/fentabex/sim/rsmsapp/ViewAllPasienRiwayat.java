/*
 * A screen listing the patient records kept in the local database, with a pull-to-refresh that
 * replaces them with the server's list for the logged-in user. On creation it counts the local
 * rows and either fills the list or shows the empty panel. Tapping a row looks up that record by
 * its idpx and opens RiwayatPendaftaranOnline with its name, idpx and patient number. A refresh
 * shows a blocking progress dialog, then asks RiwayatMedis.isNetworkAvailable for connectivity. On
 * success it runs a Volley GET whose response empties the table, refills it, or leaves it alone.
 * Every database access opens pasienOps and closes it again.
 */
package com.fentabex.sim.rsmsapp;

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
import com.android.volley.RequestQueue;
import com.android.volley.Response;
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

public class ViewAllPasienRiwayat extends Fragment {
    private static String LOGTAG = "ViewAllPasienRiwayat";
    ListView listview;
    FragmentTransaction fragmentTransaction;
    /**
     * Local row count; at creation it decides between the list and the empty panel.
     */
    int jumlahPasien;

    private PasienOperations pasienOps;
    /**
     * One Pasien object reused as scratch: each JSON row overwrites its fields before insertion,
     * and a tap replaces it with the looked-up record.
     */
    private Pasien pasienDB;
    SessionManager session;
    String username, password, usernameReal;
    /**
     * Cursor from the last loadListView; it is closed before being replaced and again in
     * onDestroy.
     */
    Cursor pasiens;
    /**
     * Parallel to namapasien: entry n holds the idpx of the patient whose name is at index n, and
     * taps index both arrays by row id.
     */
    private String[] idpxpasien;
    private String[] namapasien;

    //JSON Element
    private String JSONnopasien, JSONnamalengkap, JSONtempatlahir, JSONtanggallahir,
            JSONjeniskelamin, JSONalamat, JSONkecamatan, JSONkabupaten, JSONprovinsi, JSONnamaibu, JSONnopolis,
            JSONkodept, JSONnamapt, JSONnik, JSONkodekelas,
            JSONkelas, JSONnotelp, JSONemail, JSONusername_app, JSONnamahubungan, JSONidpx;

    /**
     * A new dialog is built on each refresh, and every outcome of the check and the request
     * dismisses it.
     */
    ProgressDialog progressDialog;
    LinearLayout linearLayoutNopasien;
    /**
     * Created on the first fetch and released in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_view_all_pasien_riwayat, container, false);
        final SwipeRefreshLayout swipeView = view.findViewById(R.id.activity_view_all_pasien_riwayat);

        // Set color of refresh components
        swipeView.setColorScheme(R.color.redpastel, R.color.bluepastel, R.color.yellowpastel, R.color.greenpastel);
        // Pull-to-refresh starts off, and the scroll listener turns it on only while the first
        // visible row is 0.
        swipeView.setEnabled(false);

        // Menghilangkan subtitle / username dan label
        getActivity().setTitle("RIWAYAT PENDAFTARAN");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(null);

        session = new SessionManager(getContext());
        // Runs before the user details are read, so the username and password come from a checked
        // session.
        session.checkLogin();
        HashMap<String, String> user = session.getUserDetails();

        usernameReal = user.get("username");
        // The username is appended raw to the request URL, so spaces are escaped by hand, e.g. "a
        // b" becomes "a%20b"; usernameReal keeps the unescaped form.
        username = usernameReal.replaceAll(" ", "%20");
        password = user.get("password");

        listview = view.findViewById(android.R.id.list);

        linearLayoutNopasien = view.findViewById(R.id.linear_layout_tidak_ada_pasien);
        linearLayoutNopasien.setVisibility(View.GONE);

        pasienDB = new Pasien();
        pasienOps = new PasienOperations(getContext());
        // The SQLCipher native library is loaded here, before pasienOps is first opened.
        System.loadLibrary("sqlcipher");
        pasienOps.open();
        jumlahPasien = pasienOps.getPasiensCount();
        pasienOps.close();

        // With zero rows the list is hidden and never filled here, but the click, refresh and
        // scroll listeners below are still attached.
        if (jumlahPasien > 0) {
            loadListView();
        } else {
            linearLayoutNopasien.setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
        }

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored while a refresh spinner runs; the row id is cast to int and
                // used as the index into both arrays.
                if (!swipeView.isRefreshing())
                    switchToData(namapasien[(int) id], idpxpasien[(int) id]);
            }

            // Only the patient number comes from the database lookup; the name and idpx come from
            // the tapped row. The transaction goes on the back stack so Back returns to this list.
            public void switchToData(String nama_pasien, String idpx) {
                pasienOps.open();
                pasienDB = pasienOps.getPasienbyIdpx(idpx);
                pasienOps.close();

                Bundle args = new Bundle();

                args.putString("namapx",nama_pasien);
                args.putString("idpx",idpx);
                args.putString("nopx",pasienDB.getNopasien());

                RiwayatPendaftaranOnline riwayatOnline = new RiwayatPendaftaranOnline();
                riwayatOnline.setArguments(args);
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame, riwayatOnline);
                fragmentTransaction.addToBackStack(null).commit();
            }
        });

        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A non-cancelable dialog with a transparent window background blocks input until
                // one of the response paths dismisses it.
                progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.show();
                progressDialog.setCancelable(false);

                // The swipe spinner is stopped at once, so only the progress dialog shows the work
                // in progress.
                swipeView.setRefreshing(false);

                // The zero delay posts the check to the main thread's queue instead of running it
                // inside the refresh callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkConnectionPasien();
                    }
                }, 0);

                swipeView.setRefreshing(false);
            }
        });

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // Pull-to-refresh only when the list is scrolled to the top
                if (i == 0) {
                    swipeView.setEnabled(true);
                } else {
                    swipeView.setEnabled(false);
                }
            }
        });

        return view;
    }

    private void checkConnectionPasien() {
        // The reply comes back as a Message: a nonzero what leads to the server fetch, and 0
        // reloads the list from local rows and shows a toast.
        RiwayatMedis.isNetworkAvailable(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The check answers later, when the screen may be gone.
                if (getContext() == null) return;
                if (msg.what != 0) {
                    pasienOps.open();
                    jumlahPasien = pasienOps.getPasiensCount();
                    pasienOps.close();

                    getDaftarKeluargaJSON();
                } else {
                    loadListView();
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                }
            }
        }, 2000);
    }

    private void getDaftarKeluargaJSON() {
        // A GET with no body, built from Config.GET_DAFTAR_KELUARGA plus the escaped username;
        // Volley delivers both listeners on the main thread.
        CustomRequest jsonReq = new CustomRequest((Request.Method.GET), Config.GET_DAFTAR_KELUARGA + username,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(LOGTAG, "Response: " + response.toString());

                try {
                    // The response's "code" string picks the branch: "200" syncs from "data",
                    // "404" clears local rows, and any other value shows the server's "msg".
                    String code = response.getString("code");
                    if (code.equals("200")) {
                        JSONArray items = response.getJSONArray("data");
                        // An empty array under code 200 is treated like 404: the table is emptied
                        // and the empty panel shown.
                        if (items.length() <= 0) {
                            pasienOps.open();
                            pasienOps.emptyTable();
                            pasienOps.close();

                            linearLayoutNopasien.setVisibility(View.VISIBLE);
                            listview.setVisibility(View.GONE);
                            progressDialog.dismiss();
                        } else if (items.length() > 0) {
                            Log.d(LOGTAG, "ws >= sqlite");
                            pasienOps.open();
                            // The table is cleared before reinserting, so the local rows mirror
                            // the server list exactly; pasienOps stays open across the whole loop.
                            pasienOps.emptyTable();

                            // Parsing json
                            for (int i = 0; i < items.length(); i++) {
                                JSONObject rec = items.getJSONObject(i);

                                // A missing key is stored as "", so the emptied table is always
                                // refilled and closed.
                                JSONnopasien = rec.optString("no_pasien", "");
                                JSONnamalengkap = rec.optString("nama_pasien", "");
                                JSONtanggallahir = rec.optString("tgl_lahir", "");
                                JSONnotelp = rec.optString("no_telp", "");
                                JSONemail = rec.optString("email", "");
                                JSONidpx = rec.optString("id_px", "");
                                JSONnamahubungan = rec.optString("nama_hubungan", "");

                                // Fields absent from this response are reset to "" on each row, so
                                // no value from a previous row or an earlier fetch carries into
                                // pasienDB.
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

                                insertPasienLocalDB();
                            }

                            pasienOps.close();

                            // The list is rebuilt only after pasienOps is closed, because
                            // loadListView opens it itself.
                            loadListView();
                            progressDialog.dismiss();

                            linearLayoutNopasien.setVisibility(View.GONE);
                            listview.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Code 404 empties the local table through a newly built PasienOperations.
                        if (code.equals("404")) {
                            pasienOps = new PasienOperations(getContext());
                            pasienOps.open();
                            pasienOps.emptyTable();
                            pasienOps.close();
                            progressDialog.dismiss();

                            linearLayoutNopasien.setVisibility(View.VISIBLE);
                            listview.setVisibility(View.GONE);
                        } else {
                            // For any other code the current list stays shown; a missing "msg" key
                            // throws into the catch below.
                            progressDialog.dismiss();

                            linearLayoutNopasien.setVisibility(View.GONE);
                            listview.setVisibility(View.VISIBLE);
                            String msg = response.getString("msg");
                            Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (JSONException e) {
                    // Any missing key in the response, such as "code" or "data", ends here with
                    // the list left visible.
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
                // Reached after the timeout and retries below are used up, or on an HTTP error.
                progressDialog.dismiss();

                linearLayoutNopasien.setVisibility(View.GONE);
                listview.setVisibility(View.VISIBLE);
                Toast.makeText(getContext(), "Gagal menghubungkan sistem", Toast.LENGTH_LONG).show();
                VolleyLog.d(LOGTAG, "Error: " + error.getMessage());
            }
        }) {

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("X-API-KEY", "YOUR_API_KEY");
                return headers;
            }

        };
        // Each attempt waits 5000 ms before timing out; retries and backoff use Volley's defaults.
        jsonReq.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        if (requestQueue == null) {
            // The queue is built once and reused by later refreshes until onDestroy drops it.
            requestQueue = Volley.newRequestQueue(getContext());
        }
        requestQueue.add(jsonReq);
    }

    /**
     * Writes the current JSON patient number, name and birth date into pasienDB and updates the
     * row matching JSONidpx; unlike insertPasienLocalDB it opens and closes pasienOps itself.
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
     * Copies every JSON field into the shared pasienDB and adds it as a new row; the caller must
     * already have opened pasienOps.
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

    private void loadListView() {
        pasienOps.open();
        // Closes the previous cursor first, so repeated refreshes do not leave cursors open.
        if (pasiens != null) {
            pasiens.close();
        }
        pasiens = pasienOps.getDataPasien();
        namapasien = pasienOps.getNamaPasienArray();
        idpxpasien = pasienOps.getIdpxPasienArray();
        pasienOps.close();

        // The adapter gets only the names; the idpx array stays in the field for the click
        // handler.
        CustomListData CustomList = new CustomListData(getContext(), namapasien);
        listview.setAdapter(CustomList);
    }

    @Override
    public void onDestroy() {
        // The queue goes to LoginActivity.stopQueue and is dropped, so a fetch after this would
        // build a new one.
        LoginActivity.stopQueue(requestQueue);
        requestQueue = null;
        if (pasiens != null) {
            pasiens.close();
            pasiens = null;
        }
        super.onDestroy();
    }
}
