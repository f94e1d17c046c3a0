/*
 * Loads one patient's registration history with a single POST request and splits the reply into
 * three JSON arrays, each backing its own list view. onCreateView wires the buttons and row taps
 * and first shows the outpatient list, which is empty at that point, so its empty message appears.
 * It then starts the request unless the device is offline. When the reply arrives, the arrays are
 * replaced, fillLists builds the three adapters, and showList reveals the outpatient list again. A
 * row tap reads the same array its adapter was built from and passes a Bundle to a detail fragment
 * through replaceWith.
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
import android.widget.ListView;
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
import com.fentabex.sim.rsmsapp.databinding.ActivityRiwayatPendaftaranOnlineBinding;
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
 * One patient's registration history in three lists (outpatient, telemedicine, drug delivery);
 * the three buttons switch which list is shown. Arguments: namapx, idpx, nopx.
 */
public class RiwayatPendaftaranOnline extends Fragment {
    private static String LOGTAG = "RiwayatPendaftaranOnline";

    private ActivityRiwayatPendaftaranOnlineBinding binding;
    /**
     * Patient name, id and number come from the fragment arguments and are forwarded into detail
     * screens; usernameReal comes from the login session and is sent as the username form field.
     */
    private String namapx, idpx, nopx, usernameReal;
    /**
     * These start as empty arrays so the buttons and showList work before the reply arrives,
     * showing the empty message instead of failing on null. The response handler later replaces
     * each reference.
     */
    private JSONArray rawatJalan = new JSONArray(), telemedicine = new JSONArray(), hantaranObat = new JSONArray();
    ProgressDialog progressDialog;
    SessionManager session;
    DateOperations date;
    FragmentTransaction fragmentTransaction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityRiwayatPendaftaranOnlineBinding.inflate(inflater, container, false);

        session = new SessionManager(getContext());
        session.checkLogin();
        // The username is read from the session map under the key "username" and is used only in
        // getParams.
        HashMap<String, String> user = session.getUserDetails();
        usernameReal = user.get("username");
        date = new DateOperations();

        // The arguments must carry namapx, idpx and nopx. The subtitle shows namapx, and all three
        // are copied into the arguments of the screens opened from here.
        Bundle bundle = getArguments();
        namapx = bundle.getString("namapx");
        idpx = bundle.getString("idpx");
        nopx = bundle.getString("nopx");

        getActivity().setTitle("RIWAYAT PENDAFTARAN");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(namapx);

        // Each button only changes visibility through showList and never reloads data. A tap
        // before the reply arrives therefore shows that category's empty message.
        binding.buttonRiwayatRawatJalan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showList(binding.listViewRiwayatRawatJalan, rawatJalan, "Riwayat pendaftaran rawat jalan tidak ditemukan");
            }
        });
        binding.buttonRiwayatTelemedicine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showList(binding.listViewRiwayatTelemedicine, telemedicine, "Riwayat pendaftaran telemedicine tidak ditemukan");
            }
        });
        binding.buttonRiwayatHantaranObat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showList(binding.listViewRiwayatHantaranObat, hantaranObat, "Riwayat hantaran obat tidak ditemukan");
            }
        });

        // The row id is cast to int and used as the index into the array the adapter was built
        // from, in the same order. A missing field throws a JSONException that is only logged, so
        // the tap then opens nothing.
        binding.listViewRiwayatRawatJalan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    openRawatJalan(rawatJalan.getJSONObject((int) id));
                } catch (JSONException e) {
                    Log.e(LOGTAG, "Error: " + e.getMessage());
                }
            }
        });
        binding.listViewRiwayatTelemedicine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    openTelemedicine(telemedicine.getJSONObject((int) id));
                } catch (JSONException e) {
                    Log.e(LOGTAG, "Error: " + e.getMessage());
                }
            }
        });
        // Only the tracking number and the patient identifiers are passed to the tracking screen.
        // optString turns a missing noresi into an empty string instead of throwing.
        binding.listViewRiwayatHantaranObat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle args = new Bundle();
                args.putString("idpx", idpx);
                args.putString("namapx", namapx);
                args.putString("nopx", nopx);
                args.putString("noresi", hantaranObat.optJSONObject((int) id).optString("noresi"));
                replaceWith(new DetailTrackingHantaranObat(), args);
            }
        });

        // This selects the outpatient tab before any data exists, so its empty message is visible
        // while loading.
        showList(binding.listViewRiwayatRawatJalan, rawatJalan, "Riwayat pendaftaran rawat jalan tidak ditemukan");

        // The non-cancelable dialog with a transparent window blocks input until the request ends.
        // The offline branch and both request callbacks dismiss it.
        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setMessage("");
        progressDialog.show();
        progressDialog.setCancelable(false);

        // An empty connectivity string is treated as offline. The dialog closes, no request is
        // sent, and the empty outpatient message stays on screen.
        if (NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
            progressDialog.dismiss();
            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_SHORT).show();
        } else {
            getRiwayatPendaftaran();
        }

        return binding.getRoot();
    }

    /**
     * Posts username and idpx. A code of "200" carries a data object with rawat_jalan,
     * telemedicine and hantaran_obat arrays. Any other code writes the server's msg into the
     * message text view, which is still visible because all arrays were empty before the reply.
     */
    private void getRiwayatPendaftaran() {
        CustomRequest req = new CustomRequest(Request.Method.POST, Config.GET_RIWAYAT_PENDAFTARAN, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(LOGTAG, "Response: " + response.toString());
                progressDialog.dismiss();
                try {
                    String code = response.getString("code");
                    if (code.equals("200")) {
                        // A missing key jumps to the catch, which shows a toast and skips
                        // fillLists. Any arrays assigned earlier in this block stay reassigned.
                        JSONObject data = response.getJSONObject("data");
                        rawatJalan = data.getJSONArray("rawat_jalan");
                        telemedicine = data.getJSONArray("telemedicine");
                        hantaranObat = data.getJSONArray("hantaran_obat");
                        fillLists();
                        // Returns the screen to the outpatient tab after the reply, whichever tab
                        // was open.
                        showList(binding.listViewRiwayatRawatJalan, rawatJalan, "Riwayat pendaftaran rawat jalan tidak ditemukan");
                    } else {
                        binding.textViewCekRiwayat.setText(response.optString("msg"));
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
                // These form fields identify the logged-in user and the patient whose history is
                // requested.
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
        // Uses a 5000 ms initial timeout with Volley's default retry count and backoff multiplier.
        req.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request goes onto the queue returned by LoginActivity.requestQueue. Volley delivers
        // both callbacks on the main thread, so they update views directly.
        LoginActivity.requestQueue(getContext()).add(req);
    }

    /**
     * Builds three parallel arrays per category (title, first subtitle, second subtitle) of equal
     * length, so row i of each adapter matches element i of its JSON array. getString throws on
     * any missing field, which leaves the remaining lists without new adapters.
     */
    private void fillLists() throws JSONException {
        String[] item = new String[rawatJalan.length()];
        String[] sub1 = new String[rawatJalan.length()];
        String[] sub2 = new String[rawatJalan.length()];
        for (int i = 0; i < rawatJalan.length(); i++) {
            JSONObject o = rawatJalan.getJSONObject(i);
            item[i] = o.getString("nama_poli");
            sub1[i] = "Tanggal periksa : " + date.convertMonthBday(o.getString("tglperiksa"));
            sub2[i] = "Kode booking : " + o.getString("kodebooking");
        }
        binding.listViewRiwayatRawatJalan.setAdapter(new CustomListTripleRow(getContext(), item, sub1, sub2));

        item = new String[telemedicine.length()];
        sub1 = new String[telemedicine.length()];
        sub2 = new String[telemedicine.length()];
        for (int i = 0; i < telemedicine.length(); i++) {
            JSONObject o = telemedicine.getJSONObject(i);
            item[i] = o.getString("nama_poli");
            sub1[i] = "Tanggal periksa : " + date.convertMonthBday(o.getString("tglperiksa"));
            // A pending consent takes precedence over a pending payment, the same order
            // openTelemedicine uses to pick a screen. For example, consent "1" and payment "0"
            // shows "Menunggu pembayaran"; only when neither is "0" does the booking code appear.
            if (o.getString("status_informed_consent").equals("0")) {
                sub2[i] = "Menunggu persetujuan informed consent";
            } else if (o.getString("status_bayar").equals("0")) {
                sub2[i] = "Menunggu pembayaran";
            } else {
                sub2[i] = "Kode booking : " + o.getString("kodebooking");
            }
        }
        binding.listViewRiwayatTelemedicine.setAdapter(new CustomListTripleRow(getContext(), item, sub1, sub2));

        item = new String[hantaranObat.length()];
        sub1 = new String[hantaranObat.length()];
        sub2 = new String[hantaranObat.length()];
        for (int i = 0; i < hantaranObat.length(); i++) {
            JSONObject o = hantaranObat.getJSONObject(i);
            item[i] = "Nomor resi : " + o.getString("noresi");
            sub1[i] = "Tanggal kirim : " + date.convertMonthBday(o.getString("tgl_kirim"));
            // The delivery status text is shown exactly as the server sent it.
            sub2[i] = o.getString("status");
        }
        binding.listViewRiwayatHantaranObat.setAdapter(new CustomListTripleRow(getContext(), item, sub1, sub2));
    }

    /**
     * Hides all three lists first, so at most one is ever visible. With an empty array only the
     * given message shows, and the requested list stays hidden.
     */
    private void showList(ListView list, JSONArray data, String pesanKosong) {
        binding.listViewRiwayatRawatJalan.setVisibility(View.GONE);
        binding.listViewRiwayatTelemedicine.setVisibility(View.GONE);
        binding.listViewRiwayatHantaranObat.setVisibility(View.GONE);
        if (data.length() == 0) {
            binding.textViewCekRiwayat.setVisibility(View.VISIBLE);
            binding.textViewCekRiwayat.setText(pesanKosong);
        } else {
            binding.textViewCekRiwayat.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the booking fields one to one into the arguments of DetailRiwayatKontrol. Any missing
     * key throws before the screen is replaced, and the caller only logs it.
     */
    private void openRawatJalan(JSONObject item) throws JSONException {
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
        args.putString("idpx", idpx);
        args.putString("namars", item.getString("namars"));
        args.putString("jenisantrian", item.getString("jenisantrian"));
        args.putString("jenispemeriksaan", item.getString("jenispemeriksaan"));
        args.putString("noantripoli", item.getString("noantripoli"));
        args.putString("namadr", item.getString("namadr"));
        args.putString("instruksiantrian", item.getString("instruksiantrian"));
        replaceWith(new DetailRiwayatKontrol(), args);
    }

    /**
     * Routes by status. Consent "0" goes to InformedConsent; consent given but payment "0" goes to
     * MetodePembayaranTelemedicine; anything else goes to DetailRiwayatTelemedicine. The first two
     * share one argument set, while the detail screen uses its own key names such as id_px and
     * NAMAPT.
     */
    private void openTelemedicine(JSONObject item) throws JSONException {
        // The formatted date is computed up front, but only the consent and payment branches pass
        // it on as tanggaltampil.
        String tanggalTampil = date.convertMonthBday(item.getString("tglperiksa"));
        Bundle args = new Bundle();
        if (item.getString("status_informed_consent").equals("0") || item.getString("status_bayar").equals("0")) {
            args.putString("tanggaltampil", tanggalTampil);
            args.putString("tanggalperiksa", item.getString("tglperiksa"));
            args.putString("namapt", item.getString("namapt"));
            args.putString("kodept", item.getString("kodept"));
            args.putString("noWA", item.getString("nohp"));
            args.putString("idRS", item.getString("idrs"));
            args.putString("namaRS", item.getString("namars"));
            args.putString("namapasien", namapx);
            args.putString("idpx", idpx);
            args.putString("idpoli", item.getString("id_poli"));
            args.putString("namapoli", item.getString("nama_poli"));
            args.putString("kodedr", item.getString("kodedokter"));
            args.putString("namadr", item.getString("nama_dokter"));
            args.putString("idtelemedicine", item.getString("idtelemedicine"));
            if (item.getString("status_informed_consent").equals("0")) {
                // Flattens the consent array into the Bundle: its length under informed_consent
                // and each entry as a string under icJSON[i]. For example, two entries give
                // informed_consent = 2 plus keys icJSON[0] and icJSON[1].
                JSONArray informedConsent = item.getJSONArray("informed_consent");
                args.putInt("informed_consent", informedConsent.length());
                for (int i = 0; i < informedConsent.length(); i++) {
                    args.putString("icJSON[" + i + "]", informedConsent.getString(i));
                }
                replaceWith(new InformedConsent(), args);
            } else {
                // Only the payment screen gets the main complaint; the consent screen does not
                // receive it.
                args.putString("keluhanutama", item.getString("keluhan_utama"));
                replaceWith(new MetodePembayaranTelemedicine(), args);
            }
        } else {
            args.putString("kodebooking", item.getString("kodebooking"));
            args.putString("tgl_periksa", item.getString("tglperiksa"));
            args.putString("namapoli", item.getString("nama_poli"));
            args.putString("NAMAPT", item.getString("namapt"));
            args.putString("jam_pelaksanaan", item.getString("jam_pelaksanaan"));
            args.putString("id_px", idpx);
            args.putString("namars", item.getString("namars"));
            args.putString("nama_dokter", item.getString("nama_dokter"));
            args.putString("nopasien", nopx);
            args.putString("norujukan", item.getString("norujukan"));
            replaceWith(new DetailRiwayatTelemedicine(), args);
        }
    }

    /**
     * Sets the arguments, then replaces whatever is in R.id.frame. The transaction is added to the
     * back stack, so Back returns to this history screen.
     */
    private void replaceWith(Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame, fragment);
        fragmentTransaction.addToBackStack(null).commit();
    }
}
