/*
 * On creation it fetches the active online registrations and control plans of the patient named in
 * the arguments, and shows them in two lists built with CustomListTripleRow. The fetched
 * registration array stays in a field, so a row click can hand that item's fields to
 * DetailRiwayatKontrol. Control-plan clicks and the new-registration button pass the patient's
 * name, number and id onward. Every navigation replaces R.id.frame and adds to the back stack. A
 * modal progress dialog covers the screen until the single request answers or fails; with no
 * connection, nothing is requested.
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
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.fentabex.sim.rsmsapp.databinding.ActivityPendaftaranAktifBinding;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.DateOperations;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;
import com.fentabex.sim.rsmsapp.db.SessionManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists one patient's active online registrations and control plans. A registration row opens
 * DetailRiwayatKontrol, a control plan row opens DaftarSuratKontrol, and the button starts a new
 * registration in PendaftaranRawatJalan. Arguments: namapx, idpx, nopx.
 */
public class PendaftaranAktif extends Fragment {
    private static String LOGTAG = "PendaftaranAktif";

    private ActivityPendaftaranAktifBinding binding;
    /**
     * The patient fields come from the arguments; usernameReal comes from the session and is sent
     * with the request.
     */
    private String namapx, idpx, nopx, usernameReal;
    /**
     * Holds the array last shown, or null when there was none; registration clicks index into it.
     */
    private JSONArray pendaftaran;
    ProgressDialog progressDialog;
    SessionManager session;
    DateOperations date;
    FragmentTransaction fragmentTransaction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityPendaftaranAktifBinding.inflate(inflater, container, false);

        session = new SessionManager(getContext());
        session.checkLogin();
        HashMap<String, String> user = session.getUserDetails();
        usernameReal = user.get("username");
        date = new DateOperations();

        // Arguments are required: with a null bundle the reads below throw.
        Bundle bundle = getArguments();
        namapx = bundle.getString("namapx");
        idpx = bundle.getString("idpx");
        nopx = bundle.getString("nopx");

        getActivity().setTitle("PENDAFTARAN ONLINE");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(namapx);

        // Both information panels start hidden, and each show method decides which of its list or
        // panel to reveal.
        binding.linearLayoutInformationDialogPendaftaranAktif.setVisibility(View.GONE);
        binding.linearLayoutInformationRencanaKontrol.setVisibility(View.GONE);

        binding.buttonPendaftaranOnlineBaru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                args.putString("namapx", namapx);
                args.putString("idpx", idpx);
                args.putString("nopx", nopx);
                PendaftaranRawatJalan pendaftaranRawatJalan = new PendaftaranRawatJalan();
                pendaftaranRawatJalan.setArguments(args);
                // The new-registration screen goes on the back stack, so Back returns to this
                // list.
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame, pendaftaranRawatJalan);
                fragmentTransaction.addToBackStack(null).commit();
            }
        });

        binding.listViewPendaftaranAktif.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The row id is used as the index into pendaftaran. A bad index or a missing
                    // field is only logged, and nothing opens.
                    openDetailPendaftaran(pendaftaran.getJSONObject((int) id));
                } catch (JSONException e) {
                    Log.e(LOGTAG, "Error: " + e.getMessage());
                }
            }
        });

        binding.listViewRencanaKontrol.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle args = new Bundle();
                args.putString("namapasien", namapx);
                // Only the first space-separated word of the name is passed; a one-word name is
                // passed whole.
                args.putString("firstnamapasien", namapx.split(" ")[0]);
                args.putString("nopasien", nopx);
                args.putString("popupNopasien", "0");
                DaftarSuratKontrol daftarSuratKontrol = new DaftarSuratKontrol();
                daftarSuratKontrol.setArguments(args);
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame, daftarSuratKontrol);
                fragmentTransaction.addToBackStack(null).commit();
            }
        });

        // The dialog is created before the connectivity check so both the offline path and the
        // request callbacks can dismiss it.
        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setMessage("");
        progressDialog.show();
        progressDialog.setCancelable(false);

        // An empty status string means no connection; the lists and panels then keep their initial
        // state.
        if (NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
            progressDialog.dismiss();
            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_SHORT).show();
        } else {
            getPendaftaranAktif();
        }

        return binding.getRoot();
    }

    private void getPendaftaranAktif() {
        CustomRequest req = new CustomRequest(Request.Method.POST, Config.GET_PENDAFTARAN_AKTIF, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(LOGTAG, "Response: " + response.toString());
                progressDialog.dismiss();
                try {
                    String code = response.getString("code");
                    // On "200" the "data" array is required (getJSONArray throws if missing),
                    // while "rencana_kontrol" is optional; a missing one gives null and the "no
                    // plan" panel.
                    if (code.equals("200")) {
                        showPendaftaran(response.getJSONArray("data"));
                        showRencanaKontrol(response.optJSONArray("rencana_kontrol"));
                    } else {
                        // showPendaftaran(null) first writes its default text, then the server's
                        // "msg" replaces it, so this order matters.
                        showPendaftaran(null);
                        binding.textViewInformationDialogPendaftaranAktif.setText(response.optString("msg"));
                        showRencanaKontrol(null);
                    }
                } catch (JSONException e) {
                    // A missing field lands here after the dialog is already dismissed, leaving
                    // both panels hidden.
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
                // The request identifies both the signed-in account and the patient.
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
        // Volley's default retry count is 1 with a multiplier of 1, so the first try waits 5000 ms
        // and the one retry up to 10000 ms.
        req.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        LoginActivity.requestQueue(getContext()).add(req);
    }

    /**
     * Stores the array even when null or empty, so a later click never reads an older result. Each
     * item becomes one row from three parallel arrays of equal length.
     */
    private void showPendaftaran(JSONArray data) throws JSONException {
        pendaftaran = data;
        if (data == null || data.length() == 0) {
            binding.listViewPendaftaranAktif.setVisibility(View.GONE);
            binding.linearLayoutInformationDialogPendaftaranAktif.setVisibility(View.VISIBLE);
            binding.textViewInformationDialogPendaftaranAktif.setText("Tidak ada pendaftaran online yang aktif");
            return;
        }
        String[] namaPoli = new String[data.length()];
        String[] tanggal = new String[data.length()];
        String[] kodeBooking = new String[data.length()];
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.getJSONObject(i);
            namaPoli[i] = item.getString("nama_poli");
            // The raw date is converted through DateOperations before the label is prefixed.
            tanggal[i] = "Tanggal periksa : " + date.convertMonthBday(item.getString("tglperiksa"));
            kodeBooking[i] = "Kode booking : " + item.getString("kodebooking");
        }
        binding.linearLayoutInformationDialogPendaftaranAktif.setVisibility(View.GONE);
        binding.listViewPendaftaranAktif.setVisibility(View.VISIBLE);
        binding.listViewPendaftaranAktif.setAdapter(new CustomListTripleRow(getContext(), namaPoli, tanggal, kodeBooking));
    }

    /**
     * Unlike showPendaftaran, this keeps no reference to the array, since a plan click passes only
     * patient data.
     */
    private void showRencanaKontrol(JSONArray data) throws JSONException {
        if (data == null || data.length() == 0) {
            binding.listViewRencanaKontrol.setVisibility(View.GONE);
            binding.linearLayoutInformationRencanaKontrol.setVisibility(View.VISIBLE);
            binding.textViewInformationRencanaKontrol.setText("Tidak ada rencana kontrol");
            return;
        }
        String[] poliklinik = new String[data.length()];
        String[] tanggal = new String[data.length()];
        String[] keterangan = new String[data.length()];
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.getJSONObject(i);
            poliklinik[i] = item.getString("poliklinik");
            tanggal[i] = "Tanggal kontrol : " + date.convertMonthBday(item.getString("tgl_kontrol"));
            // Every plan row gets the same third line.
            keterangan[i] = "Lihat surat kontrol";
        }
        binding.linearLayoutInformationRencanaKontrol.setVisibility(View.GONE);
        binding.listViewRencanaKontrol.setVisibility(View.VISIBLE);
        binding.listViewRencanaKontrol.setAdapter(new CustomListTripleRow(getContext(), poliklinik, tanggal, keterangan));
    }

    /**
     * Every key read here must exist in the item. One missing field throws before any navigation,
     * and the click handler only logs it.
     */
    private void openDetailPendaftaran(JSONObject item) throws JSONException {
        Bundle args = new Bundle();
        args.putString("nopasien", nopx);
        args.putString("kliniktujuan", item.getString("id_poli"));
        args.putString("namaklinik", item.getString("nama_poli"));
        args.putString("tanggalperiksa", item.getString("tglperiksa"));
        args.putString("kodebooking", item.getString("kodebooking"));
        args.putString("noantri", item.getString("noantri"));
        args.putString("penjamin", item.getString("penjamin"));
        args.putString("nokartu", item.getString("nokartu"));
        args.putString("norujukan", item.getString("norujukan"));
        args.putString("waktupelayanan", item.getString("waktupelayanan"));
        args.putString("pesan", item.getString("pesan"));
        args.putString("dokumen", item.getString("dokumen"));
        // idpx comes from this fragment's arguments, not from the item.
        args.putString("idpx", idpx);
        args.putString("namars", item.getString("namars"));
        args.putString("jenisantrian", item.getString("jenisantrian"));
        args.putString("jenispemeriksaan", item.getString("jenispemeriksaan"));
        args.putString("noantripoli", item.getString("noantripoli"));
        args.putString("namadr", item.getString("namadr"));
        args.putString("instruksiantrian", item.getString("instruksiantrian"));
        DetailRiwayatKontrol detailRiwayatKontrol = new DetailRiwayatKontrol();
        detailRiwayatKontrol.setArguments(args);
        fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame, detailRiwayatKontrol);
        fragmentTransaction.addToBackStack(null).commit();
    }
}
