/*
 * Loads the clinic list into a spinner on creation, and on a button press loads and lists the
 * operation schedule of the selected clinic. Both requests go through addRequest, which adds the
 * headers, the retry policy and the shared error handling, and queues them on one queue created
 * lazily on the application context. showState keeps at most one of the result list (with its
 * title), the not-found notice or the disconnect notice visible. The clinic reply fills kodePoli
 * and namaPoli and the button reads them, so the button does nothing until that reply brings at
 * least one clinic.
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
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.fentabex.sim.rsmsapp.adapter.DetailJadwalOperasiAdapter;
import com.fentabex.sim.rsmsapp.databinding.ActivityJadwalOperasiBinding;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;
import com.fentabex.sim.rsmsapp.model.DetailJadwalOperasi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Operation schedule: the user picks a clinic in the spinner and the button lists that clinic's
 * scheduled operations.
 */
public class JadwalOperasi extends Fragment {

    private static String LOGTAG = "JadwalOperasi";

    private ActivityJadwalOperasiBinding binding;
    private ProgressDialog progressDialog;
    // Parallel arrays in spinner order.
    private String[] kodePoli, namaPoli;
    /**
     * Created by the first addRequest and cleared in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityJadwalOperasiBinding.inflate(inflater, container, false);

        getActivity().setTitle("JADWAL OPERASI");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(null);

        binding.recyclerviewDetailJadwalOperasi.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerviewDetailJadwalOperasi.setItemAnimator(new DefaultItemAnimator());
        // Hides every state view until a reply decides which one to show.
        showState(null);

        // The dialog is shown before the connection check so both branches have one to dismiss.
        showProgress();
        if (NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
            progressDialog.dismiss();
            showState(binding.linearLayoutDisconnectOperasi);
        } else {
            getPoliJSON();
        }

        binding.buttonJadwaloperasi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns before the clinic reply arrives, or after a reply with no clinics, when
                // the arrays are null or empty.
                if (kodePoli == null || kodePoli.length == 0) return;
                // The spinner position indexes the parallel arrays directly; for example row 2
                // sends kodePoli[2] and namaPoli[2].
                int index = binding.spinnerNamapoliklinik.getSelectedItemPosition();
                showProgress();
                if (NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
                    progressDialog.dismiss();
                    showState(binding.linearLayoutDisconnectOperasi);
                } else {
                    getJadwalOperasiJSON(kodePoli[index], namaPoli[index]);
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Builds a new dialog on each call and overwrites the field, so the listeners dismiss
     * whichever dialog is current.
     */
    private void showProgress() {
        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        progressDialog.setCancelable(false);
    }

    /**
     * Shows one of the result list, the not-found notice or the disconnect notice; null hides all.
     */
    private void showState(View shown) {
        // Compares view identity, so any view other than these three, or null, hides them all.
        binding.recyclerviewDetailJadwalOperasi.setVisibility(shown == binding.recyclerviewDetailJadwalOperasi ? View.VISIBLE : View.GONE);
        // The clinic title is shown only together with the list.
        binding.tvTitleNamaPoli.setVisibility(shown == binding.recyclerviewDetailJadwalOperasi ? View.VISIBLE : View.GONE);
        int notFound = shown == binding.tvJadwalOperasiNotFound ? View.VISIBLE : View.GONE;
        binding.ivNotFound.setVisibility(notFound);
        binding.tvJadwalOperasiNotFound.setVisibility(notFound);
        binding.linearLayoutDisconnectOperasi.setVisibility(shown == binding.linearLayoutDisconnectOperasi ? View.VISIBLE : View.GONE);
    }

    /**
     * Reply {"code":"200","data":[{"kode_poli","nama_poli"}]}.
     */
    private void getPoliJSON() {
        addRequest(Config.GET_POLI_OPERASI, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(LOGTAG, response.toString());
                try {
                    if (response.getString("code").equals("200")) {
                        JSONArray data = response.getJSONArray("data");
                        // Fresh arrays replace the old ones, so each reply fully resets the clinic
                        // data.
                        kodePoli = new String[data.length()];
                        namaPoli = new String[data.length()];
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject poli = data.getJSONObject(i);
                            kodePoli[i] = poli.getString("kode_poli");
                            namaPoli[i] = poli.getString("nama_poli");
                        }
                        // Spinner rows follow the namaPoli order that the button relies on to
                        // index kodePoli.
                        binding.spinnerNamapoliklinik.setAdapter(new ArrayAdapter<String>(getContext(),
                                android.R.layout.simple_spinner_dropdown_item, namaPoli));
                    } else {
                        // A non-200 code shows the disconnect notice and leaves the spinner
                        // without new rows.
                        showState(binding.linearLayoutDisconnectOperasi);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showState(binding.linearLayoutDisconnectOperasi);
                }
                // Runs after both branches of the reply, so a delivered reply always closes the
                // dialog.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Reply {"code":"200","msg","data":[{"kode_jadwal","nama_klinik","tanggal_operasi",
     * "tanggal_update"}]}; any other code or an empty list shows the not-found notice.
     */
    private void getJadwalOperasiJSON(String kode, final String nama) {
        // The clinic code is appended directly to the URL path.
        addRequest(Config.GET_JADWAL_OPERASI + kode, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(LOGTAG, response.toString());
                try {
                    // A non-200 code is handled like an empty list, so for example code "404"
                    // gives zero items and the not-found notice, not the disconnect notice.
                    JSONArray data = response.getString("code").equals("200")
                            ? response.getJSONArray("data") : new JSONArray();
                    List<DetailJadwalOperasi> jadwal = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject obj = data.getJSONObject(i);
                        DetailJadwalOperasi item = new DetailJadwalOperasi();
                        item.kode_jadwal = obj.getString("kode_jadwal");
                        item.nama_klinik = obj.getString("nama_klinik");
                        item.tanggal_operasi = obj.getString("tanggal_operasi");
                        item.tanggal_update = obj.getString("tanggal_update");
                        jadwal.add(item);
                    }
                    // A new adapter per reply replaces the previous clinic's rows.
                    binding.recyclerviewDetailJadwalOperasi.setAdapter(new DetailJadwalOperasiAdapter(getContext(), jadwal));
                    binding.tvTitleNamaPoli.setText(nama);
                    // An empty list shows the not-found notice; otherwise the list is shown with
                    // the clinic name as its title.
                    showState(jadwal.isEmpty() ? binding.tvJadwalOperasiNotFound : binding.recyclerviewDetailJadwalOperasi);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // One item with a missing key abandons the whole list, including items already
                    // parsed.
                    showState(binding.linearLayoutDisconnectOperasi);
                }
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Both requests share this error path: dismiss the dialog, show the disconnect notice, show a
     * toast and log the message.
     */
    private void addRequest(String url, Response.Listener<JSONObject> listener) {
        CustomRequest request = new CustomRequest(Request.Method.GET, url, null, listener,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        showState(binding.linearLayoutDisconnectOperasi);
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
        // 5000 ms timeout with one retry at multiplier 1.0, so a failing request reports after two
        // 5000 ms attempts.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        if (requestQueue == null) {
            // The application context lets the queue outlive the fragment's activity without
            // holding a reference to it.
            requestQueue = Volley.newRequestQueue(getContext().getApplicationContext());
        }
        requestQueue.add(request);
    }

    @Override
    public void onDestroy() {
        // Passes the queue, which is still null if no request was ever added, then clears the
        // field so a later addRequest builds a new one.
        LoginActivity.stopQueue(requestQueue);
        requestQueue = null;
        super.onDestroy();
    }
}
