/*
 * Shows one patient's prescription history. After checking login, it asks
 * RiwayatMedis.isNetworkAvailable for a connection result delivered to a Handler. When online, it
 * loads the sqlcipher native library, empties the local obat table, shows a progress dialog and
 * calls getObatJSON. Each item in the reply is stored as an Obat row and appended to the table
 * layout as three label/value rows and a coloured separator. The request queue is created on first
 * use and stopped in onDestroy.
 */
package com.fentabex.sim.rsmsapp;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.fentabex.sim.rsmsapp.controller.ObatOperations;
import com.fentabex.sim.rsmsapp.databinding.ActivityRiwayatObatBinding;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.DateOperations;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.model.Obat;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tab of DetailPasien showing the drugs prescribed to a patient, fetched by the "nopasien"
 * argument and kept in the local obat table.
 */
public class RiwayatObat extends Fragment {

    public static final String LOGTAG = "RiwayatObat";

    private String nopasien;
    private ActivityRiwayatObatBinding binding;
    private ObatOperations obatOps;
    private ProgressDialog progressDialog;
    private DateOperations date;
    private RequestQueue req;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityRiwayatObatBinding.inflate(inflater, container, false);
        // Hidden while loading; it becomes visible only after a reply containing no items.
        binding.cekRiwayatObat.setVisibility(View.GONE);

        SessionManager session = new SessionManager(getContext());
        session.checkLogin();

        obatOps = new ObatOperations(getContext());
        date = new DateOperations();

        nopasien = getArguments().getString("nopasien");

        // A msg.what of 0 is handled as offline, and any other value starts the fetch; the 1000 is
        // passed through to the check unchanged.
        RiwayatMedis.isNetworkAvailable(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The check answers later, when the screen may be gone.
                if (getContext() == null) return;
                if (msg.what == 0) {
                    Toast.makeText(getContext(), "Anda Tidak Terhubung Internet", Toast.LENGTH_LONG).show();
                } else {
                    // Loaded before emptyTable, the first database call on this path.
                    System.loadLibrary("sqlcipher");
                    // The table is cleared before the fetch, so stored rows reflect only this
                    // reply. A failed request leaves the table empty.
                    obatOps.emptyTable();

                    progressDialog = new ProgressDialog(getActivity(), R.style.CustomProgressDialogStyle);
                    progressDialog.setMessage("Mengambil Data...");
                    progressDialog.show();
                    getObatJSON();
                }
            }
        }, 1000);

        return binding.getRoot();
    }

    /**
     * Reply {"code","msg":"success","data":[{noreg, tgl_resep (dd-MM-yyyy), nama, satuan, jumlah}]}.
     */
    private void getObatJSON() {
        // nopasien is appended directly to the configured URL; there is no request body for this
        // GET.
        CustomRequest jsonObject = new CustomRequest(Request.Method.GET, Config.GET_DATA_OBAT + nopasien, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, response.toString());
                        try {
                            // The value is not used, but a reply without "code" throws here and
                            // goes to the catch block.
                            response.getString("code");
                            // Any msg other than "success" is handled like an empty list, which
                            // ends with cekRiwayatObat shown.
                            JSONArray items = response.getString("msg").equals("success")
                                    ? response.getJSONArray("data") : new JSONArray();

                            for (int i = 0; i < items.length(); i++) {
                                JSONObject item = items.getJSONObject(i);
                                Obat obat = new Obat();
                                obat.setNopasien(nopasien);
                                obat.setNoreg(item.getString("noreg"));
                                obat.setTglresep(item.getString("tgl_resep"));
                                obat.setNama(item.getString("nama"));
                                obat.setSatuan(item.getString("satuan"));
                                obat.setJumlah(item.getString("jumlah"));

                                // The database is opened and closed around each single insert.
                                obatOps.open();
                                obatOps.addObat(obat);
                                obatOps.close();

                                // Only this first row of a record gets 20 pixels of top padding,
                                // which also makes addRow fix the column widths. The date is
                                // reformatted through DateOperations for display.
                                addRow("Tanggal Resep", date.convertMonth(obat.getTglresep()), 20);
                                addRow("Nama Obat", obat.getNama(), 0);
                                addRow("Jumlah", obat.getJumlah() + " " + obat.getSatuan(), 0);
                                addSeparator();
                            }
                            binding.cekRiwayatObat.setVisibility(items.length() > 0 ? View.GONE : View.VISIBLE);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                        // Runs after both success and a parse failure. A JSONException part-way
                        // through the list leaves the earlier items stored and shown.
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(LOGTAG, "Error: " + error.getMessage());
                progressDialog.dismiss();
                Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("X-API-KEY", "YOUR_API_KEY");
                return headers;
            }
        };
        // Each attempt waits 5 seconds, with Volley's default retry count and backoff multiplier.
        jsonObject.setRetryPolicy(new DefaultRetryPolicy(5 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Created on first use and reused by later calls.
        if (req == null) {
            req = Volley.newRequestQueue(getContext());
        }
        req.add(jsonObject);
    }

    @Override
    public void onDestroy() {
        if (req != null) {
            // Stops the queue's dispatchers when the fragment is destroyed. Setting the field to
            // null makes a later getObatJSON build a new queue.
            req.stop();
            req = null;
        }
        super.onDestroy();
    }

    /** Adds a label/value row; the first row of a record sets the column widths, as RiwayatMedis does. */
    private void addRow(String label, String value, int paddingTop) {
        TableRow tr = new TableRow(getContext());
        TextView tvLabel = new TextView(getContext());
        tvLabel.setText(label);
        tvLabel.setTextColor(Color.BLACK);
        tvLabel.setGravity(Gravity.LEFT);
        tvLabel.setPadding(0, paddingTop, 0, 0);
        tr.addView(tvLabel);
        TextView tvValue = new TextView(getContext());
        tvValue.setText(value);
        tvValue.setTextColor(Color.BLACK);
        tvValue.setGravity(Gravity.LEFT);
        tvValue.setPadding(0, paddingTop, 0, 0);
        // A positive paddingTop marks a record's first row. setWidth takes pixels, giving 400 for
        // the label column and 600 for the value column.
        if (paddingTop > 0) {
            tvLabel.setWidth(400);
            tvValue.setWidth(600);
        }
        tr.addView(tvValue);
        binding.tableLayoutRiwayatobat.addView(tr);
    }

    private void addSeparator() {
        TableRow tr = new TableRow(getContext());
        // Two cells make the separator span both table columns, each drawn as a 10-pixel bar in
        // the primary colour.
        for (int i = 0; i < 2; i++) {
            TextView tv = new TextView(getContext());
            tv.setHeight(10);
            tv.setBackgroundResource(R.color.colorPrimary);
            tr.addView(tv);
        }
        binding.tableLayoutRiwayatobat.addView(tr);
    }
}
