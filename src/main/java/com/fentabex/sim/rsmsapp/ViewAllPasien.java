/*
 * Shows the patients stored in the local SQLCipher-backed pasien table and refreshes that table
 * from the server on a pull-down gesture. loadListView reads four column arrays through
 * PasienOperations in one open session and sets the adapter. A tap passes the four values of that
 * row to DetailPasien. A refresh creates a progress dialog, waits for
 * RiwayatMedis.isNetworkAvailable to answer through a Handler, then runs getDaftarKeluargaJSON.
 * That request empties the table, inserts the server's rows and calls loadListView again. The
 * parallel arrays and the dialog are fields, because the asynchronous callbacks use them long
 * after onCreateView returns.
 */
package com.fentabex.sim.rsmsapp;

import android.app.ProgressDialog;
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.fentabex.sim.rsmsapp.controller.PasienOperations;
import com.fentabex.sim.rsmsapp.databinding.ActivityViewAllPasienBinding;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.SessionManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the account's patients from the local database; tapping one opens DetailPasien.
 * Pull-to-refresh replaces the local list with the server's list of family members.
 */
public class ViewAllPasien extends Fragment {
    private static String LOGTAG = "ViewAllPasien";

    private ActivityViewAllPasienBinding binding;
    private PasienOperations pasienOps;
    private ProgressDialog progressDialog;
    private String username;

    // Parallel arrays in the same row order; the row id indexes all of them.
    private String[] namapasien, nopasien, tgllahir, idpxpasien;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityViewAllPasienBinding.inflate(inflater, container, false);
        final SwipeRefreshLayout swipeView = binding.activityViewAllPasien;
        swipeView.setColorScheme(R.color.redpastel, R.color.bluepastel, R.color.yellowpastel, R.color.greenpastel);
        // Starts disabled. The list's onScroll enables refresh once the top row is visible, and
        // loadListView enables it directly when there is nothing to scroll.
        swipeView.setEnabled(false);

        getActivity().setTitle("DATA PASIEN");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(null);

        SessionManager session = new SessionManager(getContext());
        session.checkLogin();
        HashMap<String, String> user = session.getUserDetails();
        // Spaces become %20 because the username is appended to the GET URL as it is; for example
        // "ab cd" is sent as "ab%20cd".
        username = user.get(SessionManager.KEY_USERNAME).replaceAll(" ", "%20");

        pasienOps = new PasienOperations(getContext());
        // The native library is loaded before loadListView opens the database for the first time.
        System.loadLibrary("sqlcipher");
        loadListView();

        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap is ignored while the swipe spinner is showing.
                if (swipeView.isRefreshing()) return;
                Bundle args = new Bundle();
                // The adapter's long row id is cast to int and used as the index into each of the
                // four arrays.
                args.putString("nama", namapasien[(int) id]);
                args.putString("nopasien", nopasien[(int) id]);
                args.putString("tanggallahir", tgllahir[(int) id]);
                args.putString("idpx", idpxpasien[(int) id]);

                DetailPasien detailPasien = new DetailPasien();
                detailPasien.setArguments(args);
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame, detailPasien);
                // Added to the back stack, so Back returns from DetailPasien to this list.
                fragmentTransaction.addToBackStack(null).commit();
            }
        });

        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A new dialog is made on every refresh and stored in the field, so the connection
                // check and the request callbacks can dismiss it later.
                progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.show();
                progressDialog.setCancelable(false);
                // The swipe spinner stops at once; from here the modal dialog shows the progress.
                swipeView.setRefreshing(false);
                checkConnectionPasien();
            }
        });

        binding.list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Pull-to-refresh only when the list is scrolled to the top
                swipeView.setEnabled(firstVisibleItem == 0);
            }
        });
        return binding.getRoot();
    }

    private void checkConnectionPasien() {
        RiwayatMedis.isNetworkAvailable(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The check answers later, when the screen may be gone.
                if (getContext() == null) return;
                // A nonzero what means the check passed and the request goes out. Zero closes the
                // dialog and asks the user to check the connection.
                if (msg.what != 0) {
                    getDaftarKeluargaJSON();
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                }
            }
        }, 2000);
    }

    /**
     * Reply {"code":"200","data":[{no_pasien, nama_pasien, tgl_lahir, no_telp, email, id_px,
     * nama_hubungan}]}; "404" means no patients. Either replaces the local table.
     */
    private void getDaftarKeluargaJSON() {
        // The URL is Config.GET_DAFTAR_KELUARGA with the escaped username appended, so the
        // username travels in the path or query and there is no request body.
        CustomRequest jsonReq = new CustomRequest(Request.Method.GET, Config.GET_DAFTAR_KELUARGA + username,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(LOGTAG, "Response: " + response.toString());
                try {
                    String code = response.getString("code");
                    // A 404 reply is handled as an empty list, so the local table is cleared too
                    // and the placeholder appears.
                    if (code.equals("200") || code.equals("404")) {
                        JSONArray items = code.equals("200") ? response.getJSONArray("data") : new JSONArray();
                        // The table is emptied before the inserts, so a refresh replaces the rows
                        // rather than adding duplicates. emptyTable opens the database itself.
                        pasienOps.emptyTable();
                        pasienOps.open();
                        for (int i = 0; i < items.length(); i++) {
                            // Each item is turned into a Pasien by LoginActivity.pasien and
                            // inserted in server order, which becomes the id order that
                            // loadListView reads back.
                            pasienOps.addPasien(LoginActivity.pasien(items.getJSONObject(i)));
                        }
                        pasienOps.close();
                        // Rebuilds the arrays and the adapter from the new rows, so tap indices
                        // match the refreshed list.
                        loadListView();
                    } else {
                        // Other codes leave the local table and the list as they were and only
                        // show the server's msg.
                        Toast.makeText(getContext(), response.getString("msg"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    Toast.makeText(getContext(), "Gagal menghubungkan sistem", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
                // Runs after every onResponse outcome, including a JSON error, so the refresh
                // dialog always closes.
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(getContext(), "Gagal menghubungkan sistem", Toast.LENGTH_LONG).show();
                VolleyLog.d(LOGTAG, "Error: " + error.getMessage());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("X-API-KEY", "YOUR_API_KEY");
                return headers;
            }
        };
        // Only the timeout differs from Volley's defaults: 5000 ms, with the default retry count
        // and backoff multiplier.
        jsonReq.setRetryPolicy(new DefaultRetryPolicy(5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        LoginActivity.requestQueue(getContext()).add(jsonReq);
    }

    /** Reads the four arrays in one open session so they share one row order. */
    private void loadListView() {
        pasienOps.open();
        // A count of zero takes the empty branch; only namapasien is reset there, to a zero-length
        // array.
        boolean kosong = pasienOps.getPasiensCount() <= 0;
        if (kosong) {
            namapasien = new String[0];
        } else {
            namapasien = pasienOps.getNamaPasienArray();
            nopasien = pasienOps.getNomorPasienArray();
            tgllahir = pasienOps.getTanggalLahirPasienArray();
            idpxpasien = pasienOps.getIdpxPasienArray();
        }
        pasienOps.close();

        // The adapter gets only the names. The other three arrays are read by row id when an item
        // is tapped.
        binding.list.setAdapter(new CustomListData(getContext(), namapasien));
        // Exactly one of the placeholder and the list is visible.
        binding.linearLayoutTidakAdaPasien.setVisibility(kosong ? View.VISIBLE : View.GONE);
        binding.list.setVisibility(kosong ? View.GONE : View.VISIBLE);
        // A hidden list gets no onScroll call, so refresh is allowed from the placeholder.
        if (kosong) binding.activityViewAllPasien.setEnabled(true);
    }
}
