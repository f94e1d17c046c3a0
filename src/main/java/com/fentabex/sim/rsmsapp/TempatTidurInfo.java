/*
 * Fetches bed counts per room class with one GET request and renders them as table rows under a
 * bold header and a formatted update time. Each class row keeps its own list of ward details built
 * from the same reply. Tapping a row opens a dialog listing those wards through a RecyclerView.
 * When offline, only a toast appears and the table stays as inflated.
 */
package com.fentabex.sim.rsmsapp;

import android.app.AlertDialog;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fentabex.sim.rsmsapp.adapter.DetailTTAdapter;
import com.fentabex.sim.rsmsapp.databinding.ActivityInfoTempatTidurBinding;
import com.fentabex.sim.rsmsapp.databinding.PopUpDetailTempatTidurBinding;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.DateOperations;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;
import com.fentabex.sim.rsmsapp.model.DetailTT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * First page of TempatTidur: free and occupied beds per class. Tapping a class row shows its
 * wards in a dialog.
 */
public class TempatTidurInfo extends Fragment {

    private static String LOGTAG = "TempatTidurInfo";

    private ActivityInfoTempatTidurBinding binding;
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityInfoTempatTidurBinding.inflate(inflater, container, false);

        // The progress dialog is created only on the online path, which is the only path that
        // starts the request whose callbacks dismiss it.
        if (NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
        } else {
            progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.show();
            progressDialog.setCancelable(false);
            getTempatTidurJSON();
        }

        return binding.getRoot();
    }

    /**
     * Reply {"code":"200","update":"dd/MM/yyyy HH:mm","data":[{"nama_kelas","jumlah","terisi",
     * "kosong","detail":[{"nama_bagian","jumlah_kamar","kamar_isi","golongan"}]}]}.
     */
    private void getTempatTidurJSON() {
        // Plain GET with no form fields. Only the headers and the retry policy below are added.
        CustomRequest jsonObjReq = new CustomRequest(Request.Method.GET, Config.GET_TEMPAT_TIDUR, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, response.toString());
                        try {
                            // Any code other than "200" shows the server's msg, or the generic
                            // failure text when msg is absent, and leaves the table untouched.
                            if (response.getString("code").equals("200")) {
                                binding.textViewInfoUpdateTt.setText("Update : "
                                        + new DateOperations().splitDateTimeTT(response.getString("update")));
                                // Clearing first lets a repeated response rebuild the table
                                // without duplicating rows.
                                binding.tableLayoutJumlahtempattidur.removeAllViews();
                                TableRow header = row("Kelas", "Jumlah", "Terisi", "Kosong");
                                // row() returns plain TextViews, so the header cells are made bold
                                // by walking the row's children.
                                for (int i = 0; i < header.getChildCount(); i++) {
                                    ((TextView) header.getChildAt(i)).setTypeface(null, Typeface.BOLD);
                                }
                                binding.tableLayoutJumlahtempattidur.addView(header);

                                JSONArray data = response.getJSONArray("data");
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject kelas = data.getJSONObject(i);
                                    // namaKelas and detail are new final locals on each iteration,
                                    // so each row's listener captures its own class. For example,
                                    // the third row opens the wards of data[2].
                                    final String namaKelas = kelas.getString("nama_kelas");
                                    final List<DetailTT> detail = new ArrayList<>();
                                    JSONArray detailJSON = kelas.getJSONArray("detail");
                                    for (int j = 0; j < detailJSON.length(); j++) {
                                        JSONObject bagian = detailJSON.getJSONObject(j);
                                        DetailTT detailTT = new DetailTT();
                                        // All ward values are kept as strings exactly as sent. A
                                        // missing key throws and stops the loop, leaving only the
                                        // rows already added.
                                        detailTT.nama_bagian = bagian.getString("nama_bagian");
                                        detailTT.jumlah_kamar = bagian.getString("jumlah_kamar");
                                        detailTT.kamar_isi = bagian.getString("kamar_isi");
                                        detailTT.golongan = bagian.getString("golongan");
                                        detail.add(detailTT);
                                    }
                                    TableRow tr = row(namaKelas, kelas.getString("jumlah"),
                                            kelas.getString("terisi"), kelas.getString("kosong"));
                                    tr.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showDetail(namaKelas, detail);
                                        }
                                    });
                                    binding.tableLayoutJumlahtempattidur.addView(tr);
                                }
                            } else {
                                // optString falls back to the generic failure text when the reply
                                // has no msg.
                                Toast.makeText(getContext(), response.optString("msg", "Gagal menghubungkan sistem"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getContext(), "Gagal menghubungkan sistem", Toast.LENGTH_LONG).show();
                        }
                        // This sits after the try/catch, so it runs for both a parsed reply and a
                        // parse failure.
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
        // 5000 ms timeout with one retry. With Volley's multiplier of 1.0, the retry's timeout
        // grows to 10000 ms.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        LoginActivity.requestQueue(getContext()).add(jsonObjReq);
    }

    /**
     * Builds one row with a centred, padded black TextView per argument, so the header and data
     * rows share the same layout and, here, four cells each.
     */
    private TableRow row(String... cells) {
        TableRow tr = new TableRow(getContext());
        for (String cell : cells) {
            TextView tv = new TextView(getContext());
            tv.setText(cell);
            tv.setTextColor(Color.BLACK);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(10, 10, 10, 10);
            tr.addView(tv);
        }
        return tr;
    }

    /**
     * Inflates a new popup on each tap, titled with the class name and listing that class's wards
     * through DetailTTAdapter. The dialog is cancelable, so Back closes it.
     */
    private void showDetail(String namaKelas, List<DetailTT> detail) {
        PopUpDetailTempatTidurBinding popUp = PopUpDetailTempatTidurBinding.inflate(LayoutInflater.from(getContext()));
        popUp.textViewJudulPopup.setText(namaKelas);
        popUp.detailkamar.setLayoutManager(new LinearLayoutManager(getContext()));
        popUp.detailkamar.setAdapter(new DetailTTAdapter(getContext(), detail));
        new AlertDialog.Builder(getContext(), R.style.CustomAlertDialogStyle)
                .setView(popUp.getRoot())
                .setCancelable(true)
                .show();
    }
}
