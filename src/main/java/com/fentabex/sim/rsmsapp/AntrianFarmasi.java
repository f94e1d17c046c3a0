/*
 * Runs a self-repeating load cycle for the queue board. onCreate shows a progress dialog that
 * cannot be cancelled, then calls loadAntrian. loadAntrian either sends the Volley request or,
 * when there is no connection, shows a toast and starts the countdown. Each delivered reply or
 * Volley error dismisses the dialog and calls startTimer, and onFinish calls loadAntrian again, so
 * the board reloads every 30 seconds. The binding, dialog, timer and queue fields are shared
 * across these steps, and onDestroy cancels the held timer, stops the queue and dismisses the
 * dialog.
 */
package com.fentabex.sim.rsmsapp;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.fentabex.sim.rsmsapp.databinding.ActivityAntrianFarmasiBinding;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pharmacy queue board: the three latest called numbers and, per counter B/C/D, the number being
 * served and the total. Reloads every 30 seconds.
 */
public class AntrianFarmasi extends AppCompatActivity {

    private static String LOGTAG = "AntrianFarmasi";

    private ActivityAntrianFarmasiBinding binding;
    private ProgressDialog progressDialog;
    /**
     * Reassigned on each startTimer call; onDestroy cancels only the timer held here.
     */
    private CountDownTimer timer;
    /**
     * Created on the first request and reused by every later reload; onDestroy stops it.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAntrianFarmasiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("ANTRIAN FARMASI");

        // The dialog is shown only here, once, and stays up until the first load ends on whichever
        // path it takes; setCancelable(false) keeps Back from closing it.
        progressDialog = new ProgressDialog(this, R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        progressDialog.setCancelable(false);
        loadAntrian();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer keeps its onFinish from calling loadAntrian after the activity is
        // gone.
        if (timer != null) timer.cancel();
        if (requestQueue != null) requestQueue.stop();
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }

    private void loadAntrian() {
        // An empty status string from NetworkUtil counts as offline; the timer still starts so the
        // board retries after 30 seconds with no user action.
        if (NetworkUtil.getConnectivityStatusString(this).isEmpty()) {
            progressDialog.dismiss();
            Toast.makeText(this, "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
            startTimer();
        } else {
            getAntrianFarmasiJSON();
        }
    }

    /** Counts down 30 s in text_view_timer, then loads again. */
    private void startTimer() {
        // A reply or error delivered after destruction would otherwise start a fresh countdown and
        // keep reloading.
        if (isDestroyed()) return;
        // 30000 ms in total with a tick every 1000 ms; onTick shows whole seconds, for example
        // 29500 ms left shows 29 through integer division.
        timer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.textViewTimer.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                binding.textViewTimer.setText("0");
                // Closes the loop, because every path of loadAntrian ends in startTimer.
                loadAntrian();
            }
        }.start();
    }

    /**
     * Reply {"code":"200","data":{"antrian":[3 latest called numbers],"b":{"sekarang","total"},
     * "c":{...},"d":{...}}}.
     */
    private void getAntrianFarmasiJSON() {
        CustomRequest jsonObjReq = new CustomRequest(Request.Method.GET, Config.GET_ANTRIAN_FARMASI, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, response.toString());
                        try {
                            // The code is compared as a string; a reply without "code" throws
                            // JSONException and goes to the catch below.
                            if (response.getString("code").equals("200")) {
                                JSONObject data = response.getJSONObject("data");
                                JSONArray antrian = data.getJSONArray("antrian");
                                // optString with a default fills missing slots with "-", so an
                                // array holding one number fills antrian1 and shows "-" in
                                // antrian2 and antrian3.
                                binding.antrian1.setText(antrian.optString(0, "-"));
                                binding.antrian2.setText(antrian.optString(1, "-"));
                                binding.antrian3.setText(antrian.optString(2, "-"));
                                // getJSONObject throws when b, c or d is missing, so counters
                                // updated before that point keep their new values and later ones
                                // keep their old ones.
                                setLoket(data.getJSONObject("b"), binding.antrianSekarangB, binding.totalAntrianB);
                                setLoket(data.getJSONObject("c"), binding.antrianSekarangC, binding.totalAntrianC);
                                setLoket(data.getJSONObject("d"), binding.antrianSekarangD, binding.totalAntrianD);
                            } else {
                                // Falls back to the generic text when the reply has no msg.
                                Toast.makeText(AntrianFarmasi.this, response.optString("msg", "Gagal menghubungkan sistem"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(AntrianFarmasi.this, "Gagal menghubungkan sistem", Toast.LENGTH_LONG).show();
                        }
                        // Runs after the data, non-200 and JSON-error branches alike, so every
                        // delivered reply leads to the next countdown.
                        progressDialog.dismiss();
                        startTimer();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(AntrianFarmasi.this, "Gagal menghubungkan sistem", Toast.LENGTH_LONG).show();
                Log.d(LOGTAG, "Error: " + error.getMessage());
                startTimer();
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
        // 5000 ms timeout, one retry, backoff multiplier 1.0, so the retry also waits 5000 ms
        // before onErrorResponse runs.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(jsonObjReq);
    }

    /**
     * Copies one counter object's sekarang and total strings into its pair of views; a missing key
     * throws JSONException to the caller's catch.
     */
    private void setLoket(JSONObject loket, TextView sekarang, TextView total) throws JSONException {
        sekarang.setText(loket.getString("sekarang"));
        total.setText(loket.getString("total"));
    }
}
