/*
 * Reads idrs and jenispelayanan from the arguments, loads the clinics for that pair and lists
 * their names, with pull-to-refresh to load again. A 200 reply fills the parallel kodeKlinik and
 * namaKlinik arrays and namaRS, which also becomes the action bar subtitle. Tapping a row passes
 * that clinic's kode, nama and namaRS to a new JadwalKlinik, which replaces the frame and is
 * pushed on the back stack. showDisconnect swaps the list for the notice on each failure path, and
 * the request queue is created on the first load and stopped in onDestroy.
 */
package com.fentabex.sim.rsmsapp;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.fentabex.sim.rsmsapp.databinding.ActivityKlinikDokterBinding;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the clinics of one hospital ("idrs") and service type ("jenispelayanan"); tapping a clinic
 * opens its schedule in JadwalKlinik.
 */
public class KlinikDokter extends Fragment {

    private static String LOGTAG = "KlinikDokter";

    private ActivityKlinikDokterBinding binding;
    private ProgressDialog progressDialog;
    /**
     * namaRS is set from the reply before the list adapter is, so every tappable row has it.
     */
    private String idrs, jenispelayanan, namaRS;
    // Parallel arrays from one reply; the row id indexes both.
    private String[] kodeKlinik, namaKlinik;
    private RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityKlinikDokterBinding.inflate(inflater, container, false);
        final SwipeRefreshLayout swipeView = binding.activityKlinikDokter;
        // Four colors cycle in the refresh indicator.
        swipeView.setColorScheme(R.color.redpastel, R.color.bluepastel, R.color.yellowpastel, R.color.greenpastel);

        Bundle bundle = getArguments();
        // getArguments must not be null; both values become parts of the request URL.
        idrs = bundle.getString("idrs");
        jenispelayanan = bundle.getString("jenispelayanan");

        getActivity().setTitle("JADWAL KLINIK");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(null);

        // The dialog is shown before the connection check so both branches have one to dismiss.
        showProgress();
        checkConnectionKlinik();

        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showProgress();
                // The swipe indicator is stopped at once because the progress dialog shows the
                // loading instead.
                swipeView.setRefreshing(false);
                checkConnectionKlinik();
            }
        });

        binding.list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Pull-to-refresh only while the list is scrolled to the top
                swipeView.setEnabled(firstVisibleItem == 0);
            }
        });

        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle args = new Bundle();
                // The row id is the position from CustomListData, so it indexes the arrays from
                // the reply that built the current adapter.
                args.putString("kode", kodeKlinik[(int) id]);
                args.putString("nama", namaKlinik[(int) id]);
                args.putString("namaRS", namaRS);

                JadwalKlinik jadwalKlinik = new JadwalKlinik();
                jadwalKlinik.setArguments(args);
                // Replaces the fragment in R.id.frame; addToBackStack lets Back return to this
                // list.
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame, jadwalKlinik);
                fragmentTransaction.addToBackStack(null).commit();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoginActivity.stopQueue(requestQueue);
        // Cleared so a later getKlinikJSON would build a new queue.
        requestQueue = null;
    }

    /**
     * Builds a new dialog on each call and overwrites the field, so callbacks dismiss the current
     * one.
     */
    private void showProgress() {
        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        progressDialog.setCancelable(false);
    }

    private void showDisconnect(boolean disconnect) {
        // Exactly one of the notice and the list is visible.
        binding.linearLayoutDisconnect.setVisibility(disconnect ? View.VISIBLE : View.GONE);
        binding.list.setVisibility(disconnect ? View.GONE : View.VISIBLE);
        // The hidden list gets no scroll calls, so refresh stays possible from the notice.
        if (disconnect) binding.activityKlinikDokter.setEnabled(true);
    }

    private void checkConnectionKlinik() {
        // An empty status string from NetworkUtil counts as offline.
        if (NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
            progressDialog.dismiss();
            showDisconnect(true);
        } else {
            getKlinikJSON();
        }
    }

    /**
     * Reply {"code":"200","msg","namars","data":[{"kode","nama"}]}.
     */
    private void getKlinikJSON() {
        CustomRequest jsonObjReq = new CustomRequest(Request.Method.GET,
                Config.GET_KLINIK + idrs + "/" + jenispelayanan, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, response.toString());
                        try {
                            String code = response.getString("code");
                            if (code.equals("200")) {
                                // Read before the data array, so a reply without namars goes to
                                // the catch and shows the disconnect notice.
                                namaRS = response.getString("namars");
                                ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(namaRS);

                                JSONArray data = response.getJSONArray("data");
                                // Fresh arrays replace the old ones on each reply, so row ids
                                // always match the latest adapter.
                                kodeKlinik = new String[data.length()];
                                namaKlinik = new String[data.length()];
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject klinik = data.getJSONObject(i);
                                    kodeKlinik[i] = klinik.getString("kode");
                                    namaKlinik[i] = klinik.getString("nama");
                                }
                                binding.list.setAdapter(new CustomListData(getContext(), namaKlinik));
                                // Also shows the list again after an earlier failure had hidden
                                // it.
                                showDisconnect(false);
                            } else {
                                showDisconnect(true);
                                // If msg is missing, getString throws and the catch shows the
                                // generic toast instead.
                                Toast.makeText(getContext(), response.getString("msg"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            showDisconnect(true);
                            Toast.makeText(getContext(), "Gagal menghubungkan sistem", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                        // Runs after every branch of a delivered reply, including the JSON error
                        // branch.
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                showDisconnect(true);
                Toast.makeText(getContext(), "Gagal menghubungkan sistem", Toast.LENGTH_LONG).show();
                Log.d(LOGTAG, "Error: " + error.getMessage());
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
        // 5000 ms timeout with one retry at multiplier 1.0, so a failure reports after two 5000 ms
        // attempts.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        if (requestQueue == null) {
            // Created on the first request and reused by refreshes until onDestroy.
            requestQueue = Volley.newRequestQueue(getContext());
        }
        requestQueue.add(jsonObjReq);
    }
}
