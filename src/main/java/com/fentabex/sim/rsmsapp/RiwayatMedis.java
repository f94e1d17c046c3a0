/*
 * Shows one patient's disease history, fetched from a server, as a table, and keeps a local copy
 * of it through `penyakitOps`. `onCreateView` reads `nopasien` from the arguments and starts
 * `isNetworkAvailable`. Its handler either shows a toast or empties the local table, shows
 * `progressDialog` and calls `getPenyakitJSON`. The Volley listeners store each returned item,
 * append its rows to the table, and dismiss the dialog on every path. `requestQueue` is created on
 * the first fetch and handed to `LoginActivity.stopQueue` when the fragment is destroyed.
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
import android.widget.TableLayout;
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
import com.fentabex.sim.rsmsapp.controller.PenyakitOperations;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.DateOperations;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.model.Penyakit;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass showing the medical history of a patient.
 */
public class RiwayatMedis extends Fragment {

    /**
     * Tag used for both the `Log.d` response dump and the `VolleyLog` error line.
     */
    public static final String LOGTAG = "RiwayatMedis";

    /**
     * Read once from the fragment arguments; it is appended to the request URL and also set on
     * every stored `Penyakit`.
     */
    private String nopasien;

    SessionManager session;
    /**
     * Created only on the connected branch of the network handler, right before `getPenyakitJSON`,
     * because both listeners dismiss it unconditionally.
     */
    ProgressDialog progressDialog;
    /**
     * Stays null until `getPenyakitJSON` first runs, so `onDestroy` can pass null when no fetch
     * happened.
     */
    private RequestQueue requestQueue;

    DateOperations date;
    /**
     * One instance serves every item: its setters overwrite all five fields before each
     * `addPenyakit` call.
     */
    private Penyakit penyakitDB;
    private PenyakitOperations penyakitOps;

    TableLayout tl;
    TableRow tr;
    /**
     * These fields only ever refer to the views of the last item built; each loop pass reassigns
     * them, and the separator row reuses the two `Jenis` fields.
     */
    TextView tvTanggalRegistrasiPenyakit, tvKodePenyakit, tvNamaPenyakit, tvJenisPenyakit;
    TextView tvlTanggalRegistrasiPenyakit, tvlKodePenyakit, tvlNamaPenyakit, tvlJenisPenyakit;
    TextView tvCekRM;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // `attachToRoot` is false because the fragment returns the view and the framework attaches
        // it.
        View view = inflater.inflate(R.layout.activity_riwayat_medis, container, false);

        session = new SessionManager(getContext());
        session.checkLogin();

        session.getUserDetails();

        penyakitOps = new PenyakitOperations(getContext());
        penyakitDB = new Penyakit();

        date = new DateOperations();

        Bundle bundle = getArguments();
        // The caller must put a `nopasien` string in the arguments; `getString` yields null when
        // the key is absent.
        nopasien = bundle.getString("nopasien");

        // The no-argument `Handler` binds to the calling thread's looper, here the main thread, so
        // `handleMessage` runs on the UI thread. The probe is given 1000 ms to answer.
        isNetworkAvailable(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The check answers later, when the screen may be gone.
                if (getContext() == null) return;
                // 0 means the probe did not connect within the timeout; any other value is treated
                // as connected.
                if (msg.what == 0){
                    Toast.makeText(getContext(), "Anda Tidak Terhubung Internet", Toast.LENGTH_LONG).show();
                } else{
                    // The native library is loaded before `penyakitOps` opens the local store.
                    System.loadLibrary("sqlcipher");
                    penyakitOps.open();
                    // The table is emptied before each fetch, so the response handler adds rows to
                    // an empty table.
                    penyakitOps.emptyTable();
                    penyakitOps.close();

                    // The dialog must exist before the request is queued, since both listeners
                    // call `dismiss` on it.
                    progressDialog = new ProgressDialog(getActivity(), R.style.CustomProgressDialogStyle);
                    progressDialog.setMessage("Mengambil Data...");
                    progressDialog.show();
                    getPenyakitJSON();
                }
            }
        }, 1000);

        // These lookups run after `isNetworkAvailable` returns, but the handler's message cannot
        // be processed until this main-thread call returns, so `tl` and `tvCekRM` are set before
        // `handleMessage` uses them.
        tl = view.findViewById(R.id.table_layout_riwayatmedis);
        tvCekRM = view.findViewById(R.id.cek_riwayat_medis);
        tvCekRM.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops whatever this fragment queued, through the shared helper in `LoginActivity`.
        LoginActivity.stopQueue(requestQueue);
    }

    private void getPenyakitJSON(){
        // A GET with no body whose URL is `Config.GET_DATA_PENYAKIT` followed directly by
        // `nopasien`, so the base constant must end where the id belongs.
        CustomRequest jsonOblect = new CustomRequest(Request.Method.GET,
                Config.GET_DATA_PENYAKIT + nopasien,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, response.toString());

                        try {
                            // `getString` throws `JSONException` when a key is missing, which
                            // lands in the catch below and shows a toast.
                            String code = response.getString("code");
                            String message = response.getString("msg");

                            // Any `msg` other than "success" just closes the dialog and shows
                            // nothing else.
                            if (message.equals("success")){
                                JSONArray items = response.getJSONArray("data");
                                int count = items.length();

                                // An empty `data` array is the only case that reveals `tvCekRM`.
                                if (count > 0){
                                    for (int i = 0; i < items.length(); i++){
                                        JSONObject item = items.getJSONObject(i);

                                        String tglreg = item.getString("tgl_reg");
                                        String kode = item.getString("kode");
                                        String deskripsi = item.getString("deskripsi");
                                        String jenis = item.getString("jenis");

                                        // The store is opened and closed around each single
                                        // insert.
                                        penyakitOps.open();

                                        penyakitDB.setNopasien(nopasien);
                                        penyakitDB.setTglreg(tglreg);
                                        penyakitDB.setKode(kode);
                                        penyakitDB.setDeskripsi(deskripsi);
                                        penyakitDB.setJenis(jenis);

                                        penyakitOps.addPenyakit(penyakitDB);
                                        penyakitOps.close();

                                        // Each successful item hides the empty-history notice
                                        // again.
                                        tvCekRM.setVisibility(View.GONE);

                                        // Each item appends five rows: date, code, description,
                                        // type and a coloured separator. Three items therefore add
                                        // fifteen rows.
                                        tr = new TableRow(getContext());
                                        tvlTanggalRegistrasiPenyakit = new TextView(getContext());
                                        tvlTanggalRegistrasiPenyakit.setText("Tanggal Registrasi");
                                        tvlTanggalRegistrasiPenyakit.setTextColor(Color.BLACK);
                                        tvlTanggalRegistrasiPenyakit.setGravity(Gravity.LEFT);
                                        tvlTanggalRegistrasiPenyakit.setPadding(0, 20, 0, 0);
                                        // The pixel widths of 400 and 600 on this first row set
                                        // the two column widths, because a `TableLayout` column
                                        // takes the widest cell in it.
                                        tvlTanggalRegistrasiPenyakit.setWidth(400);
                                        tr.addView(tvlTanggalRegistrasiPenyakit);
                                        tvTanggalRegistrasiPenyakit = new TextView(getContext());
                                        // The raw `tglreg` is what gets stored; only the displayed
                                        // text passes through `date.convertMonth`.
                                        tvTanggalRegistrasiPenyakit.setText(date.convertMonth(tglreg));
                                        tvTanggalRegistrasiPenyakit.setTextColor(Color.BLACK);
                                        tvTanggalRegistrasiPenyakit.setGravity(Gravity.LEFT);
                                        tvTanggalRegistrasiPenyakit.setPadding(0, 20, 0, 0);
                                        tvTanggalRegistrasiPenyakit.setWidth(600);
                                        tr.addView(tvTanggalRegistrasiPenyakit);
                                        tl.addView(tr);

                                        tr = new TableRow(getContext());
                                        tvlKodePenyakit = new TextView(getContext());
                                        tvlKodePenyakit.setText("Kode");
                                        tvlKodePenyakit.setTextColor(Color.BLACK);
                                        tvlKodePenyakit.setGravity(Gravity.LEFT);
                                        tvlKodePenyakit.setPadding(0, 0, 0,0);
                                        tr.addView(tvlKodePenyakit);
                                        tvKodePenyakit = new TextView(getContext());
                                        tvKodePenyakit.setText(kode);
                                        tvKodePenyakit.setTextColor(Color.BLACK);
                                        tvKodePenyakit.setGravity(Gravity.LEFT);
                                        tvKodePenyakit.setPadding(0, 0, 0, 0);
                                        tr.addView(tvKodePenyakit);
                                        tl.addView(tr);

                                        tr = new TableRow(getContext());
                                        tvlNamaPenyakit = new TextView(getContext());
                                        tvlNamaPenyakit.setText("Deskripsi");
                                        tvlNamaPenyakit.setTextColor(Color.BLACK);
                                        tvlNamaPenyakit.setGravity(Gravity.LEFT);
                                        tvlNamaPenyakit.setPadding(0, 0, 0,0);
                                        tr.addView(tvlNamaPenyakit);
                                        tvNamaPenyakit = new TextView(getContext());
                                        tvNamaPenyakit.setText(deskripsi);
                                        tvNamaPenyakit.setTextColor(Color.BLACK);
                                        tvNamaPenyakit.setGravity(Gravity.LEFT);
                                        tvNamaPenyakit.setPadding(0, 0, 0, 0);
                                        // A width of 0 lets the 600-pixel date cell decide this
                                        // column's width, so a long description wraps instead of
                                        // widening the table.
                                        tvNamaPenyakit.setWidth(0);
                                        tr.addView(tvNamaPenyakit);
                                        tl.addView(tr);

                                        tr = new TableRow(getContext());
                                        tvlJenisPenyakit = new TextView(getContext());
                                        tvlJenisPenyakit.setText("Jenis");
                                        tvlJenisPenyakit.setTextColor(Color.BLACK);
                                        tvlJenisPenyakit.setGravity(Gravity.LEFT);
                                        tvlJenisPenyakit.setPadding(0, 0, 0,0);
                                        tr.addView(tvlJenisPenyakit);
                                        tvJenisPenyakit = new TextView(getContext());
                                        tvJenisPenyakit.setText(jenis);
                                        tvJenisPenyakit.setTextColor(Color.BLACK);
                                        tvJenisPenyakit.setGravity(Gravity.LEFT);
                                        tvJenisPenyakit.setPadding(0, 0, 0, 0);
                                        tr.addView(tvJenisPenyakit);
                                        tl.addView(tr);

                                        // separator row
                                        tr = new TableRow(getContext());
                                        // The separator is two empty cells, each 10 pixels high
                                        // with the primary colour as background, spanning both
                                        // columns.
                                        tvlJenisPenyakit = new TextView(getContext());
                                        tvlJenisPenyakit.setGravity(Gravity.LEFT);
                                        tvlJenisPenyakit.setPadding(0, 0, 0,0);
                                        tvlJenisPenyakit.setHeight(10);
                                        tvlJenisPenyakit.setBackgroundResource(R.color.colorPrimary);
                                        tr.addView(tvlJenisPenyakit);
                                        tvJenisPenyakit = new TextView(getContext());
                                        tvJenisPenyakit.setGravity(Gravity.LEFT);
                                        tvJenisPenyakit.setPadding(0, 0, 0,0);
                                        tvJenisPenyakit.setHeight(10);
                                        tvJenisPenyakit.setBackgroundResource(R.color.colorPrimary);
                                        tr.addView(tvJenisPenyakit);
                                        tl.addView(tr);
                                    }
                                    // The dialog closes only after every item has been stored and
                                    // drawn.
                                    progressDialog.dismiss();
                                } else{
                                    progressDialog.dismiss();
                                    tvCekRM.setVisibility(View.VISIBLE);
                                }
                            } else{
                                progressDialog.dismiss();
                            }
                        } catch (JSONException e) {
                            // Items handled before the failing one keep their stored records and
                            // table rows.
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Toast.makeText(getContext(),
                                    "Error: " + e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Reached on network errors or timeouts once the retry policy is exhausted;
                // `getMessage` may be null, which then becomes the toast text.
                VolleyLog.d(LOGTAG, "Error: " + error.getMessage());
                progressDialog.dismiss();
                Toast.makeText(getContext(),
                        error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Built again on each call, so every attempt, retries included, carries both
                // headers.
                Map<String,String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("X-API-KEY" , "YOUR_API_KEY");

                return headers;
            }
        };

        // Each attempt waits 5000 ms, with Volley's default retry count and backoff multiplier.
        jsonOblect.setRetryPolicy(new DefaultRetryPolicy(5 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // One queue is built per fragment and reused for later calls.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        requestQueue.add(jsonOblect);
    }

    /**
     * An outer thread starts an inner probe thread, then polls a shared flag in 100 ms steps until
     * it is set or `timeout` is used up. It then sends exactly one message: 1 if the flag was set,
     * otherwise 0.
     */
    public static void isNetworkAvailable(final Handler handler, final int timeout) {
        // ask for message '0' (not connected) or '1' (connected) on 'handler'
        // the answer must be sent within the 'timeout' (in milliseconds)

        new Thread() {
            // `volatile` makes the inner thread's write visible to the outer thread's polling
            // loop.
            private volatile boolean responded = false;
            @Override
            public void run() {
                // set 'responded' to TRUE if able to connect to the server
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            URLConnection urlc = new URL(Config.GET_BAHASA).openConnection();
                            // The probe's own connect timeout is a fixed 1000 ms, separate from
                            // the `timeout` argument.
                            urlc.setConnectTimeout(1000);
                            urlc.connect();
                            // Any completed connection counts as online; no HTTP status is read.
                            responded = true;
                            if (urlc instanceof HttpURLConnection) {
                                ((HttpURLConnection) urlc).disconnect();
                            }
                        } catch (Exception e) {
                            responded = false;
                        }
                    }
                }.start();

                try {
                    int waited = 0;
                    // With `timeout` 1000 the loop sleeps at most ten times. If the flag is set
                    // after the third sleep, `waited` stops at 300 and the loop exits.
                    while(!responded && (waited < timeout)) {
                        sleep(100);
                        if(!responded ) {
                            waited += 100;
                        }
                    }
                }
                catch(InterruptedException e) {} // do nothing
                finally {
                    // Running this in `finally` guarantees the handler receives one message on
                    // every path.
                    if (!responded) { handler.sendEmptyMessage(0); }
                    else { handler.sendEmptyMessage(1); }
                }
            }
        }.start();
    }
}
