/*
 * Shows one patient's home-care orders and starts new ones. On creation it checks login, reads the
 * username from the session and, if a connection exists, POSTs username and idpx to fetch the
 * history. The history appears either as a three-line list or as a message panel. The
 * new-registration button fetches the service types by GET and offers them in a dialog; picking
 * one forwards that item's fields to GetLocation. The history button reads the patient's number
 * and birth date from the local patient table and opens DaftarHasilHomecare. Both requests go
 * through LoginActivity's shared queue, and their replies dismiss the dialog held in
 * progressDialog.
 */
package com.fentabex.sim.rsmsapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.fentabex.sim.rsmsapp.controller.PasienOperations;
import com.fentabex.sim.rsmsapp.databinding.ActivityRiwayatOrderHomecareBinding;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.DateOperations;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.model.Pasien;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One patient's home-care (Juminah) orders. "Pendaftaran baru" lists the home-care services and
 * opens GetLocation for the chosen one; "Riwayat" opens the results in DaftarHasilHomecare.
 * Arguments: namapx, idpx; the patient's number is read from the stored patient row.
 */
public class RiwayatOrderHomecare extends Fragment {
    private static String LOGTAG = "RiwayatOrderHomecare";

    private ActivityRiwayatOrderHomecareBinding binding;
    /**
     * usernameReal comes from the session's user details and is posted with the history request.
     */
    private String namapx, idpx, usernameReal;
    /**
     * Each showProgress call puts a new dialog in this field, and each reply dismisses whichever
     * dialog the field holds at that moment.
     */
    ProgressDialog progressDialog;
    SessionManager session;
    DateOperations date;
    FragmentTransaction fragmentTransaction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityRiwayatOrderHomecareBinding.inflate(inflater, container, false);

        session = new SessionManager(getContext());
        session.checkLogin();
        HashMap<String, String> user = session.getUserDetails();
        usernameReal = user.get("username");
        date = new DateOperations();

        Bundle bundle = getArguments();
        namapx = bundle.getString("namapx");
        idpx = bundle.getString("idpx");

        getActivity().setTitle("JUMINAH");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(namapx);

        // The panel stays hidden until the history reply chooses between the list and the panel.
        binding.linearLayoutInformationDialogPendaftaranAktif.setVisibility(View.GONE);

        binding.buttonPendaftaranOnlineBaru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty connectivity string is treated as offline, and no request is sent.
                if (NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
                    Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_SHORT).show();
                } else {
                    showProgress();
                    getJenisHomecare();
                }
            }
        });

        binding.buttonRiwayatHomecare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loaded before PasienOperations opens the database.
                System.loadLibrary("sqlcipher");
                PasienOperations pasienOps = new PasienOperations(getContext());
                pasienOps.open();
                // The patient number and birth date come from the stored row matched by idpx, not
                // from this fragment's arguments.
                Pasien pasien = pasienOps.getPasienbyIdpx(idpx);
                pasienOps.close();

                Bundle args = new Bundle();
                args.putString("namapasien", namapx);
                // Takes the text before the first space. A name with no spaces is passed whole,
                // and an empty name gives "".
                args.putString("firstnamapasien", namapx.split(" ")[0]);
                args.putString("nopasien", pasien.getNopasien());
                // DaftarHasilHomecare sends this value as tgl_lahir.
                args.putString("password", pasien.getTanggallahir());
                args.putString("popupNopasien", "0");
                replaceWith(new DaftarHasilHomecare(), args);
            }
        });

        // The history is fetched only when connected. Offline, the list stays as laid out and the
        // panel stays hidden.
        if (NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_SHORT).show();
        } else {
            showProgress();
            getRiwayatHomecare();
        }

        return binding.getRoot();
    }

    /**
     * Each call makes a new dialog with a transparent window background and an empty message. The
     * dialog is made non-cancelable right after it is shown.
     */
    private void showProgress() {
        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setMessage("");
        progressDialog.show();
        progressDialog.setCancelable(false);
    }

    /**
     * Sends username and idpx as form parameters. The reply needs a "code" field, and a "data"
     * array is read only if present.
     */
    private void getRiwayatHomecare() {
        CustomRequest req = new CustomRequest(Request.Method.POST, Config.GET_RIWAYAT_HOMECARE, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(LOGTAG, "Response: " + response.toString());
                // Dismissed before parsing, so the dialog closes even when parsing throws.
                progressDialog.dismiss();
                try {
                    String code = response.getString("code");
                    JSONArray data = response.optJSONArray("data");
                    // There are three outcomes. Code "200" with at least one item fills the list.
                    // Code "200" with a missing or empty array shows the panel with fixed text.
                    // Any other code shows the panel with the server's msg, or "" when msg is
                    // absent.
                    if (code.equals("200") && data != null && data.length() > 0) {
                        // Three parallel arrays with one entry per item, passed to
                        // CustomListTripleRow in the same order. For example, two items give three
                        // arrays of length 2, one row per item.
                        String[] jenis = new String[data.length()];
                        String[] tanggal = new String[data.length()];
                        String[] status = new String[data.length()];
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject item = data.getJSONObject(i);
                            jenis[i] = item.getString("nama_jenis_homecare");
                            // The examination date is reformatted through DateOperations before
                            // the label is added.
                            tanggal[i] = "Tanggal pemeriksaan : " + date.convertMonthBday(item.getString("tanggal_pemeriksaan"));
                            status[i] = "Kode booking : " + item.getString("kode_booking") + " (" + item.getString("status_progress") + ")";
                        }
                        binding.listViewRiwayatHomecare.setVisibility(View.VISIBLE);
                        binding.linearLayoutInformationDialogPendaftaranAktif.setVisibility(View.GONE);
                        binding.listViewRiwayatHomecare.setAdapter(new CustomListTripleRow(getContext(), jenis, tanggal, status));
                    } else {
                        binding.listViewRiwayatHomecare.setVisibility(View.GONE);
                        binding.linearLayoutInformationDialogPendaftaranAktif.setVisibility(View.VISIBLE);
                        binding.textViewInformationDialogPendaftaranAktif.setText(code.equals("200")
                                ? "Belum ada order Juminah" : response.optString("msg"));
                    }
                } catch (JSONException e) {
                    Toast.makeText(getContext(), "Gagal menghubungkan sistem", Toast.LENGTH_LONG).show();
                    Log.e(LOGTAG, "Error: " + e.getMessage());
                }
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
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("username", usernameReal);
                params.put("idpx", idpx);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("X-API-KEY", "YOUR_API_KEY");
                return headers;
            }
        };
        // A 5000 ms timeout per attempt, with Volley's default retry count and backoff multiplier.
        req.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Uses the queue provided by LoginActivity instead of one owned by this fragment.
        RequestQueue requestQueue = LoginActivity.requestQueue(getContext());
        requestQueue.add(req);
    }

    private void getJenisHomecare() {
        CustomRequest req = new CustomRequest(Request.Method.GET, Config.GET_JENIS_HOMECARE, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(LOGTAG, "Response: " + response.toString());
                progressDialog.dismiss();
                try {
                    // A code other than "200" shows the server's msg as a toast. A "200" reply
                    // without a data array throws and shows the generic toast instead.
                    if (response.getString("code").equals("200")) {
                        showPilihJenisHomecare(response.getJSONArray("data"));
                    } else {
                        Toast.makeText(getContext(), response.optString("msg"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    Toast.makeText(getContext(), "Gagal menghubungkan sistem", Toast.LENGTH_LONG).show();
                    Log.e(LOGTAG, "Error: " + e.getMessage());
                }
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
        req.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = LoginActivity.requestQueue(getContext());
        requestQueue.add(req);
    }

    /**
     * Dialog items are built in array order, so which points back to the same data object. An item
     * without jenis_homecare throws, and the exception reaches the caller's catch block.
     */
    private void showPilihJenisHomecare(final JSONArray data) throws JSONException {
        String[] jenis = new String[data.length()];
        for (int i = 0; i < data.length(); i++) {
            jenis[i] = data.getJSONObject(i).getString("jenis_homecare");
        }
        new AlertDialog.Builder(getContext())
                .setTitle("Pilih layanan Juminah")
                .setItems(jenis, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The opt getters turn missing fields into empty strings instead of
                        // throwing. Each key is renamed with a _homecare suffix for GetLocation.
                        JSONObject item = data.optJSONObject(which);
                        Bundle args = new Bundle();
                        args.putString("idpx", idpx);
                        args.putString("namapx", namapx);
                        args.putString("id_homecare", item.optString("id_homecare"));
                        args.putString("jenis_homecare", item.optString("jenis_homecare"));
                        args.putString("latitude_homecare", item.optString("latitude"));
                        args.putString("longitude_homecare", item.optString("longitude"));
                        args.putString("maxjarak_homecare", item.optString("maxjarak"));
                        args.putString("tersedia_homecare", item.optString("tersedia"));
                        args.putString("kodeunitpelaksana_homecare", item.optString("kodeunitpelaksana"));
                        args.putString("pesan_batas_max_jarak_homecare", item.optString("pesan_batas_max_jarak"));
                        replaceWith(new GetLocation(), args);
                    }
                })
                .show();
    }

    /**
     * Shared by both navigations. The arguments are attached before the transaction, and the
     * back-stack entry lets back return to this list.
     */
    private void replaceWith(Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame, fragment);
        fragmentTransaction.addToBackStack(null).commit();
    }
}
