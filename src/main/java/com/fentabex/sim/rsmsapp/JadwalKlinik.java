/*
 * Shows one clinic's weekly service days and its list of doctors, both loaded from a web service
 * with one signed GET request. onCreateView reads the logged-in user and the fragment arguments,
 * hides every result section, shows a progress dialog and calls checkConnectionDokterDetail. That
 * method either shows the disconnect layout or calls getJadwalKlinik, which queues the request.
 * The response callback fills two RecyclerViews and dismisses the dialog. The fields
 * progressDialog, checkJadwal and requestQueue are shared by the first load, pull-to-refresh and
 * onDestroyView; onDestroyView cancels queued requests and drops the queue.
 */
package com.fentabex.sim.rsmsapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.fentabex.sim.rsmsapp.adapter.DetailDokterAdapter;
import com.fentabex.sim.rsmsapp.adapter.DetailJadwalKlinikAdapter;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.model.DetailDokter;
import com.fentabex.sim.rsmsapp.model.JadwalKlinikModel;
import com.fentabex.sim.rsmsapp.rest.ApiHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JadwalKlinik extends Fragment{

    /**
     * Used both as the log tag and as the Volley request tag, so onDestroyView can cancel exactly
     * the requests this fragment queued.
     */
    private static String LOGTAG="JadwalKlinik";
    String kodeBagian, namaBagian, namaRS;
    View view;
    RecyclerView recyclerViewDokter,recyclerViewJadwal;
    DetailDokterAdapter adapter;
    FragmentTransaction fragmentTransaction;
    Context context;
    LinearLayout linearLayoutDisconnect, linearLayoutKetJadwalDokter,linearLayoutKetJadwalDokter1;
    /**
     * Replaced by a new dialog on every refresh, so the callbacks always dismiss the dialog that
     * was shown most recently.
     */
    ProgressDialog progressDialog;

    private ApiHeader apiHeader;
    /**
     * Becomes false after a transport error or a JSON parse failure, and true again when a
     * response carries at least one schedule entry. It decides whether an empty doctor list or a
     * non-200 code is shown as just "no doctors" or as a full disconnect state.
     */
    private boolean checkJadwal;
    /**
     * Created on the first request and reused until onDestroyView stops it and sets it to null.
     */
    private RequestQueue requestQueue;
    SessionManager session;
    private TextView tvNamaKlinik,tvKeteranganDokter;

    //Username Validation
    String username,usernameReal;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The SwipeRefreshLayout is the inflated layout itself, found by the layout's own id.
        view = inflater.inflate(R.layout.activity_jadwal_klinik, container, false);
        final SwipeRefreshLayout swipeView = view.findViewById(R.id.activity_jadwal_klinik);
        swipeView.setColorScheme(R.color.redpastel, R.color.bluepastel, R.color.yellowpastel, R.color.greenpastel);

        // Pull-to-refresh stays off while the view is being set up and the first load is started,
        // and is turned on again below.
        swipeView.setEnabled(false);

        //Username Validation
        session = new SessionManager(getContext());
        // Runs before getUserDetails, so the username read below comes from the current session.
        session.checkLogin();
        HashMap<String, String> userRsms = session.getUserDetails();
        usernameReal = userRsms.get("username");
        // Spaces become %20; for example "dr ana" becomes "dr%20ana". This encoded form is the
        // value passed to ApiHeader in getHeaders.
        username = usernameReal.replaceAll(" ", "%20");

        // The caller must supply arguments with "kode", "nama" and "namaRS"; a null bundle throws
        // NullPointerException here, and a missing "nama" fails at toUpperCase below.
        Bundle bundle = this.getArguments();
        kodeBagian = bundle.getString("kode");
        namaBagian = bundle.getString("nama");
        namaRS = bundle.getString("namaRS");
        // Starts as true so that an empty doctor list on the first load only hides the doctor
        // section instead of showing the disconnect layout.
        checkJadwal = true;

        Log.i(LOGTAG,kodeBagian);
        Log.i(LOGTAG,namaBagian);
        Log.i(LOGTAG, String.valueOf(checkJadwal));

        // The activity must be an AppCompatActivity with a support action bar; otherwise the cast
        // or setSubtitle fails.
        getActivity().setTitle(namaBagian.toUpperCase());
        ActionBar toolbaract = ((AppCompatActivity)getActivity()).getSupportActionBar();
        toolbaract.setSubtitle(namaRS);
        context = getContext();

        tvKeteranganDokter = view.findViewById(R.id.text_view_judul_dokter);
        tvNamaKlinik = view.findViewById(R.id.text_view_judul_popup);
        // The clinic title stays hidden until at least one schedule entry has been parsed.
        tvNamaKlinik.setVisibility(View.GONE);


        recyclerViewDokter = view.findViewById(R.id.recyclerview_daftar_dokter);
        recyclerViewJadwal = view.findViewById(R.id.recyclerview_jadwal_klinik);
        linearLayoutDisconnect = view.findViewById(R.id.linear_layout_disconnect);
        linearLayoutKetJadwalDokter = view.findViewById(R.id.linear_layout_ketjadwaldokter);
        linearLayoutKetJadwalDokter1 = view.findViewById(R.id.linear_layout_ketjadwaldokter1);

        // All result sections start hidden; the response callback reveals only the ones that have
        // data.
        linearLayoutDisconnect.setVisibility(View.GONE);
        linearLayoutKetJadwalDokter.setVisibility(View.GONE);
        linearLayoutKetJadwalDokter1.setVisibility(View.GONE);

        progressDialog = new ProgressDialog(getContext(),R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Made non-cancelable, so it stays up until a callback or the offline branch dismisses it.
        progressDialog.show();
        progressDialog.setCancelable(false);
        checkConnectionDokterDetail();

        swipeView.setEnabled(true);
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A new dialog replaces the field, so the callbacks of this refresh dismiss this
                // dialog.
                progressDialog = new ProgressDialog(getContext(),R.style.CustomProgressDialogStyle);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.show();
                progressDialog.setCancelable(false);

                // The spinner is cleared at once, because the progress dialog shows the loading
                // state instead.
                swipeView.setRefreshing(false);
                // With a delay of 0 the check still runs on a later pass of the main looper, after
                // onRefresh has returned.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkConnectionDokterDetail();
                    }
                }, 0);
                swipeView.setRefreshing(false);
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancelling by tag keeps the listeners of pending requests from running against a
        // destroyed view. Setting the field to null makes a later getJadwalKlinik build a fresh
        // queue.
        if (requestQueue != null) {
            requestQueue.cancelAll(LOGTAG);
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroyView();
    }

    /**
     * Checks connectivity before any network call, so no request is queued while offline.
     */
    private void checkConnectionDokterDetail(){
        String status = NetworkUtil.getConnectivityStatusString(getContext());

        // An empty status string is taken as offline: the dialog is dismissed and only the
        // disconnect layout is shown. The schedule list keeps whatever state it had.
        if(status.isEmpty()){
            progressDialog.dismiss();

            linearLayoutDisconnect.setVisibility(View.VISIBLE);
            linearLayoutKetJadwalDokter.setVisibility(View.GONE);
            linearLayoutKetJadwalDokter1.setVisibility(View.GONE);
            recyclerViewDokter.setVisibility(View.GONE);
        }else{
            linearLayoutDisconnect.setVisibility(View.GONE);
            getJadwalKlinik();
        }
    }

    private void getJadwalKlinik(){
        String url = null;
        // kodeBagian is appended without encoding, and list_dokter=1 asks for the doctor list in
        // the same response as the schedule.
        url = Config.GET_JADWAL_KLINIK_ONLINE+"?idklinik="+kodeBagian+"&list_dokter=1";

        CustomRequest customRequest = new CustomRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, "Response: " + response.toString());
                        List<JadwalKlinikModel> dataModel = new ArrayList<>();
                        String code;
                        JSONArray JSONArrayDokter;

                        try {
                            JSONObject metaData = response.getJSONObject("metadata");
                            JSONObject jadwalData;

                            // An empty metadata object skips both lists and only shows a toast;
                            // all section visibilities stay as they were.
                            if(metaData.length() > 0){
                                code = metaData.getString("code");
                                // The code is compared as a string, so the metadata must hold
                                // "200" as text for the success path to run.
                                if(code.equals("200")){

                                    jadwalData = response.getJSONObject("response");

                                    // Both arrays are read before either is used, so if either key
                                    // is missing a JSONException goes to the catch block and
                                    // neither list is updated.
                                    JSONArray JSONArrayJadwalKlinik = jadwalData.getJSONArray("data");
                                    JSONArrayDokter = jadwalData.getJSONArray("data_dokter");
                                    if(JSONArrayJadwalKlinik.length() > 0){
                                        // Each schedule object adds seven entries in a fixed day
                                        // order, with "Buka" when that day's field equals "T" and
                                        // "Tutup" for any other value. For example, two objects
                                        // give 14 entries.
                                        for (int i = 0; i < JSONArrayJadwalKlinik.length(); i++) {

                                            JSONObject obj = JSONArrayJadwalKlinik.getJSONObject(i);

                                            JadwalKlinikModel model1 = new JadwalKlinikModel();
                                            model1.hariPelayanan = "SENIN";
                                            model1.statusPelayanan = (obj.getString("senin").equals("T"))?"Buka":"Tutup";
                                            // adding data to array
                                            dataModel.add(model1);

                                            JadwalKlinikModel model2 = new JadwalKlinikModel();
                                            model2.hariPelayanan = "SELASA";
                                            model2.statusPelayanan = (obj.getString("selasa").equals("T"))?"Buka":"Tutup";
                                            // adding data to array
                                            dataModel.add(model2);

                                            JadwalKlinikModel model3 = new JadwalKlinikModel();
                                            model3.hariPelayanan = "RABU";
                                            model3.statusPelayanan = (obj.getString("rabu").equals("T"))?"Buka":"Tutup";
                                            // adding data to array
                                            dataModel.add(model3);

                                            JadwalKlinikModel model4 = new JadwalKlinikModel();
                                            model4.hariPelayanan = "KAMIS";
                                            model4.statusPelayanan = (obj.getString("kamis").equals("T"))?"Buka":"Tutup";
                                            // adding data to array
                                            dataModel.add(model4);

                                            JadwalKlinikModel model5 = new JadwalKlinikModel();
                                            model5.hariPelayanan = "JUMAT";
                                            model5.statusPelayanan = (obj.getString("jumat").equals("T"))?"Buka":"Tutup";
                                            // adding data to array
                                            dataModel.add(model5);

                                            JadwalKlinikModel model6 = new JadwalKlinikModel();
                                            model6.hariPelayanan = "SABTU";
                                            model6.statusPelayanan = (obj.getString("sabtu").equals("T"))?"Buka":"Tutup";
                                            // adding data to array
                                            dataModel.add(model6);

                                            JadwalKlinikModel model7 = new JadwalKlinikModel();
                                            model7.hariPelayanan = "MINGGU";
                                            model7.statusPelayanan = (obj.getString("minggu").equals("T"))?"Buka":"Tutup";
                                            // adding data to array
                                            dataModel.add(model7);

                                            // Shown again on every pass of the loop; it takes
                                            // effect as soon as there is one schedule object.
                                            tvNamaKlinik.setVisibility(View.VISIBLE);

                                        }

                                        // Two columns: the seven day entries of one object fill
                                        // four rows, and the last row has a single cell.
                                        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2);
                                        DetailJadwalKlinikAdapter detailJadwalKlinikAdapter = new DetailJadwalKlinikAdapter(getContext(), dataModel);

                                        // Found again from the view, so the RecyclerView in the
                                        // current layout gets the new adapter.
                                        recyclerViewJadwal = view.findViewById(R.id.recyclerview_jadwal_klinik);
                                        recyclerViewJadwal.setLayoutManager(gridLayoutManager);
                                        recyclerViewJadwal.setItemAnimator(new DefaultItemAnimator());
                                        recyclerViewJadwal.setAdapter(detailJadwalKlinikAdapter);
                                        recyclerViewJadwal.setVisibility(View.VISIBLE);

                                        // A response with schedule data clears any earlier
                                        // failure, so the empty-doctor branch below treats this as
                                        // success.
                                        checkJadwal = true;
                                    }

                                    // Runs even when the schedule array was empty, so doctors can
                                    // be listed without any schedule days.
                                    if (JSONArrayDokter.length() > 0) {

                                        List<DetailDokter> dataArray = new ArrayList<>();
                                        // Found again from the view so the adapter attaches to the
                                        // current layout. A new LinearLayoutManager is set on
                                        // every successful response.
                                        recyclerViewDokter = view.findViewById(R.id.recyclerview_daftar_dokter);
                                        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                                        recyclerViewDokter.setLayoutManager(linearLayoutManager);

                                        for (int i = 0; i < JSONArrayDokter.length(); i++) {

                                            JSONObject obj = JSONArrayDokter.getJSONObject(i);

                                            DetailDokter detailDokter = new DetailDokter();
                                            detailDokter.namaDokter = obj.getString("nama");
                                            detailDokter.gambarDokter = obj.getString("foto");
                                            detailDokter.jadwalDokter = obj.getString("jadwal");
                                            // The response has no holiday field, so every doctor
                                            // gets "-" as the holiday note.
                                            detailDokter.ketLiburDokter = "-";

                                            // adding data to array
                                            dataArray.add(detailDokter);

                                        }

                                        tvKeteranganDokter.setVisibility(View.VISIBLE);
                                        linearLayoutKetJadwalDokter.setVisibility(View.VISIBLE);
                                        linearLayoutKetJadwalDokter1.setVisibility(View.VISIBLE);

                                        // Adapter
                                        adapter = new DetailDokterAdapter(getContext(), dataArray);
                                        recyclerViewDokter.setAdapter(adapter);
                                        recyclerViewDokter.setItemAnimator(new DefaultItemAnimator());
                                        recyclerViewDokter.setVisibility(View.VISIBLE);
                                    }else{
                                        // No doctors plus an earlier or current success hides only
                                        // the doctor section. No doctors after a failure with no
                                        // schedule in this response shows the disconnect layout
                                        // and a toast.
                                        if(checkJadwal == true){
                                            recyclerViewDokter.setVisibility(View.GONE);
                                            tvKeteranganDokter.setVisibility(View.GONE);
                                            linearLayoutKetJadwalDokter.setVisibility(View.GONE);
                                            linearLayoutKetJadwalDokter1.setVisibility(View.GONE);
                                        }else{
                                            linearLayoutDisconnect.setVisibility(View.VISIBLE);
                                            tvNamaKlinik.setVisibility(View.GONE);
                                            recyclerViewJadwal.setVisibility(View.GONE);
                                            recyclerViewDokter.setVisibility(View.GONE);
                                            tvKeteranganDokter.setVisibility(View.GONE);
                                            linearLayoutKetJadwalDokter.setVisibility(View.GONE);
                                            linearLayoutKetJadwalDokter1.setVisibility(View.GONE);


                                            Toast.makeText(getContext(), "Gagal menghubungkan sistem", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                    // Dismissed only after both lists are updated; if parsing
                                    // throws before this line, the catch block dismisses it.
                                    progressDialog.dismiss();

                                }else{
                                    progressDialog.dismiss();

                                    // The server's own message is shown to the user, and the
                                    // visibility choice below follows the same checkJadwal rule as
                                    // the empty-doctor case.
                                    String message = metaData.getString("message");

                                    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                                    if(checkJadwal == true){
                                        recyclerViewDokter.setVisibility(View.GONE);
                                        tvKeteranganDokter.setVisibility(View.GONE);
                                        linearLayoutKetJadwalDokter.setVisibility(View.GONE);
                                        linearLayoutKetJadwalDokter1.setVisibility(View.GONE);
                                    }else{
                                        linearLayoutDisconnect.setVisibility(View.VISIBLE);
                                        tvNamaKlinik.setVisibility(View.GONE);
                                        recyclerViewJadwal.setVisibility(View.GONE);
                                        recyclerViewDokter.setVisibility(View.GONE);
                                        tvKeteranganDokter.setVisibility(View.GONE);
                                        linearLayoutKetJadwalDokter.setVisibility(View.GONE);
                                        linearLayoutKetJadwalDokter1.setVisibility(View.GONE);

                                        Toast.makeText(getContext(), "Gagal menghubungkan sistem", Toast.LENGTH_LONG).show();
                                    }

                                }
                            }else{
                                // Reached when the metadata object exists but is empty.
                                progressDialog.dismiss();

                                Toast.makeText(getContext(), "Tidak dapat menampilkan jadwal, tidak dapat terhubung dengan server.", Toast.LENGTH_LONG).show();
                            }

                        } catch (JSONException e) {
                            // A parse failure keeps whatever lists are already shown but hides the
                            // clinic title. It also sets checkJadwal to false, so the next empty
                            // or non-200 response shows the disconnect state.
                            e.printStackTrace();
                            progressDialog.dismiss();
                            checkJadwal = false;
                            tvNamaKlinik.setVisibility(View.GONE);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Transport errors and HTTP error statuses end here; nothing is shown to the user
                // besides hiding the clinic title, and checkJadwal is set to false for the next
                // response.
                VolleyLog.d(LOGTAG, "Error: " + error.toString());
                progressDialog.dismiss();
                checkJadwal = false;
                tvNamaKlinik.setVisibility(View.GONE);
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // A new ApiHeader is built and time-stamped on each call, so the signature is
                // computed from the same timestamp that is sent in x-timestamp.
                apiHeader = new ApiHeader();
                apiHeader.SetAllHeader("YOUR_PRIVATE_KEY", "YOUR_API_KEY", "YOUR_WS_ID", "YOUR_SECRET_KEY", username, "YOUR_DOUBLE_HASH_ID");
                apiHeader.setTimeStamp();
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/JSON");
                headers.put("x-api-key", apiHeader.getApiKey());
                headers.put("x-ws-id", apiHeader.getWsId());
                headers.put("x-timestamp", apiHeader.getTimeStamp());
                // The signature is made from the timestamp stored on this ApiHeader, the same
                // value sent in x-timestamp, so the two headers agree.
                headers.put("x-ws-signature", apiHeader.getWsSiganture(apiHeader.getTimeStamp()));


                return headers;
            }
        };
        // Raises the socket timeout to 25000 ms, and keeps Volley's default retry count and
        // backoff multiplier.
        customRequest.setRetryPolicy(new DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // One request queue is shared by the first load and every refresh while the view exists.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        // The tag must be set before add so that cancelAll(LOGTAG) in onDestroyView can find this
        // request.
        customRequest.setTag(LOGTAG);
        requestQueue.add(customRequest);

    }
}
