/*
 * Fetches the daily bed tariff list from the server when the view is created and shows it as a
 * table. onCreateView checks connectivity first. Only when a connection is reported does it show a
 * non-cancelable progress dialog and call getTarifJSON, which queues a GET request. The response
 * listener rebuilds the table from scratch, with a bold header row and then one row per class, all
 * made by the row helper. Both the success path and the error path dismiss the dialog. The request
 * queue is created on first use and stopped in onDestroy.
 */
package com.fentabex.sim.rsmsapp;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.android.volley.toolbox.Volley;
import com.fentabex.sim.rsmsapp.databinding.ActivityTarifTempatTidurBinding;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.DateOperations;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Second page of TempatTidur: the daily bed tariff per class.
 */
public class TempatTidurTarif extends Fragment {

    /**
     * Tag used by every Log call in this class.
     */
    private static String LOGTAG = "TempatTidurTarif";

    /**
     * Kept as a field because the Volley callbacks write into the table after onCreateView has
     * returned.
     */
    private ActivityTarifTempatTidurBinding binding;
    private ProgressDialog progressDialog;
    /**
     * Created on the first request and reused after that; onDestroy hands it to stopQueue and
     * clears it, so a later fetch builds a new one.
     */
    private RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityTarifTempatTidurBinding.inflate(inflater, container, false);

        // An empty connectivity string is treated as offline: no dialog is created and no request
        // is sent, so the table stays empty.
        if (NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
        } else {
            progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.show();
            // Not cancelable, so the user cannot close it before the reply; only the response or
            // error listener dismisses it.
            progressDialog.setCancelable(false);
            // The request runs asynchronously, so the view below is returned while the reply is
            // still pending.
            getTarifJSON();
        }

        return binding.getRoot();
    }

    /**
     * Reply {"code":"200","update":"dd/MM/yyyy HH:mm","data":[{"nama_kelas","tarif"}]}; tarif is a
     * whole number of rupiah.
     */
    private void getTarifJSON() {
        CustomRequest jsonObjReq = new CustomRequest(Request.Method.GET, Config.GET_TARIF_TEMPAT_TIDUR, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, response.toString());
                        try {
                            // Any code other than "200" is treated as failure and shows the
                            // server's msg, or the generic message when msg is absent.
                            if (response.getString("code").equals("200")) {
                                binding.textViewInfoUpdateTarif.setText("Update : "
                                        + new DateOperations().splitDateTimeTT(response.getString("update")));
                                // Clearing first means a repeated fetch replaces the rows instead
                                // of appending a second copy of the table.
                                binding.tableLayoutTariftempattidur.removeAllViews();
                                TableRow header = row("Kelas", "Tarif per Hari");
                                // Bold is applied here because row() sets only the text, colour,
                                // gravity and padding.
                                for (int i = 0; i < header.getChildCount(); i++) {
                                    ((TextView) header.getChildAt(i)).setTypeface(null, Typeface.BOLD);
                                }
                                binding.tableLayoutTariftempattidur.addView(header);

                                // Thousands separated with dots, as the Indonesian locale does.
                                NumberFormat formatRupiah = NumberFormat.getNumberInstance(new Locale("in", "ID"));
                                // getJSONArray throws when "data" is missing, which lands in the
                                // catch below with the generic toast; rows already added before a
                                // throw inside the loop stay visible.
                                JSONArray data = response.getJSONArray("data");
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject kelas = data.getJSONObject(i);
                                    binding.tableLayoutTariftempattidur.addView(row(kelas.getString("nama_kelas"),
                                            "Rp " + formatRupiah.format(kelas.getLong("tarif"))));
                                }
                            } else {
                                Toast.makeText(getContext(), response.optString("msg", "Gagal menghubungkan sistem"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getContext(), "Gagal menghubungkan sistem", Toast.LENGTH_LONG).show();
                        }
                        // Reached after the "200" path, the error-code path and a parse failure
                        // alike, so the dialog closes after any reply.
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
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
        // 5000 ms timeout with one retry and backoff multiplier 1.0, so the retry waits 5000 +
        // 5000 × 1.0 = 10000 ms before the error listener fires.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        if (requestQueue == null) {
            // Built from the application context rather than the fragment's activity.
            requestQueue = Volley.newRequestQueue(getContext().getApplicationContext());
        }
        requestQueue.add(jsonObjReq);
    }

    @Override
    public void onDestroy() {
        // The field is cleared after stopping, so a later getTarifJSON creates a fresh queue.
        LoginActivity.stopQueue(requestQueue);
        requestQueue = null;
        super.onDestroy();
    }

    /**
     * Builds one table row with one black, left-aligned TextView per argument, padded 10 px on
     * each side; the header and the data rows both come from here.
     */
    private TableRow row(String... cells) {
        TableRow tr = new TableRow(getContext());
        for (String cell : cells) {
            TextView tv = new TextView(getContext());
            tv.setText(cell);
            tv.setTextColor(Color.BLACK);
            tv.setGravity(Gravity.LEFT);
            tv.setPadding(10, 10, 10, 10);
            tr.addView(tv);
        }
        return tr;
    }
}
