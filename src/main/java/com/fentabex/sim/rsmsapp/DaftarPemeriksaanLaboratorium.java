/*
 * Shows a list of laboratory examinations for one patient, then opens the chosen result in another
 * fragment. onCreateView reads the login session and the fragment arguments, shows a blocking
 * progress dialog and, if a connection is reported, calls getListHasilLaborat, which fetches the
 * list asynchronously with OkHttp. The JSON reply is parsed on the UI thread into parallel arrays,
 * one slot per record, which showListHasilLaborat binds to the ListView. Otherwise it shows a
 * message panel. The progress dialog is shared state: whichever branch ends the load dismisses it.
 * Tapping a row replaces the frame with HasilPemeriksaanLaboratorium and adds the change to the
 * back stack.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.rest.ApiHeader;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DaftarPemeriksaanLaboratorium extends Fragment {
    FragmentTransaction fragmentTransaction;
    ListView lvHasilLaborat;
    TextView tvCekHasilLaborat;
    LinearLayout llCekHasilLaborat;
    ProgressDialog progressDialog;
    SessionManager session;
    Bundle bun;
    /**
     * usernameReal keeps the name exactly as stored in the session, and username holds the same
     * text with spaces turned into %20.
     */
    String username, usernameReal, password, popupNopasien;
    private static String LOGTAG = "DaftarPemeriksaanLaboratorium";
    private ApiHeader apiHeader;
    Bundle bundle;

    /**
     * Copied from the arguments in onCreateView and reused when a row is clicked, so the detail
     * fragment gets the same patient identifiers.
     */
    private String namapasienLab, firstnamapasienLab;
    private String nopasienLab, passwordLab;

    /**
     * Parallel arrays filled by onResponse: index i in every array describes the i-th object of
     * the reply's data array. They are only reallocated when that array is non-empty.
     */
    private String[] billingNomorHasilLab;
    /**
     * The plain lab number is kept next to the "Nomor Lab : " display text, because the click
     * handler must pass the raw number on. For example, a LabNomor of 123 is stored as 123 here
     * and as "Nomor Lab : 123" in the Show array.
     */
    private String[] labNomorHasilLab;private String[] labNomorHasilLabShow;
    private String[] noregHasilLab;
    private String[] namaDokterHasilLab;
    private String[] tanggalHasilLab,tanggalHasilLabShow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_list_hasil_laboratorium, container, false);

        session = new SessionManager(getContext());
        // Session details are read right after checkLogin. The replaceAll call assumes
        // getUserDetails returned a non-null username.
        session.checkLogin();
        HashMap<String, String> user = session.getUserDetails();
        usernameReal = user.get("username");
        username = usernameReal.replaceAll(" ", "%20");
        password = user.get("password");

        // The caller must supply arguments holding namapasien, firstnamapasien, nopasien and
        // password; without a Bundle, bun.getString would throw.
        bun = getArguments();
        namapasienLab = bun.getString("namapasien");
        firstnamapasienLab = bun.getString("firstnamapasien");
        nopasienLab = bun.getString("nopasien");
        passwordLab = bun.getString("password");
        popupNopasien = bun.getString("popupNopasien");

        getActivity().setTitle("HASIL LABORATORIUM");
        ((AppCompatActivity)getActivity()).getSupportActionBar().setSubtitle(namapasienLab);

        //Set Progress Dialog
        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setMessage("");
        progressDialog.show();
        // Not cancelable, so the dialog stays until one of the request callbacks dismisses it.
        progressDialog.setCancelable(false);

        String status = NetworkUtil.getConnectivityStatusString(getContext());
        // An empty status string is treated as no connection: the dialog is closed at once and no
        // request is sent.
        if (status.isEmpty()) {
            progressDialog.dismiss();
            Toast.makeText(getContext(),"Mohon periksa koneksi internet Anda",Toast.LENGTH_SHORT).show();
        } else {
            getListHasilLaborat(firstnamapasienLab, nopasienLab, passwordLab);
        }

        // The views are looked up after the request is enqueued. This still works because the
        // response work is posted to the UI thread, which cannot run it until this method returns.
        lvHasilLaborat = rootView.findViewById(R.id.list_view_hasil_laboratorium);
        tvCekHasilLaborat = rootView.findViewById(R.id.text_view_cek_hasil_laborat);
        llCekHasilLaborat = rootView.findViewById(R.id.linear_layout_cek_hasil_laborat);

        return rootView;
    }

    public void getListHasilLaborat(String firstnamapasien, final String nopasien, String passwordLab) {
        // A new client is built per call, with one-minute connect, read and write timeouts and
        // retry on connection failure.
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();
        final Request request = new Request.Builder()
                .url(Config.GET_LIST_HASIL_LABORAT + firstnamapasien + "/" + nopasien + "/" + passwordLab)
                .header("x-api-key", "YOUR_API_KEY")
                .get()
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // Runs on OkHttp's background thread. The toast is posted to the UI thread, and
                // skipped when the fragment is no longer attached to an activity.
                e.printStackTrace();
                progressDialog.dismiss();
                Log.e(LOGTAG, "onFailure: " + e.getMessage());
                final FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(),"onFailure: " + e.getMessage(),Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read on the background thread before switching threads, because
                // reading it is blocking I/O and the body can be consumed only once.
                final String myResponse = response.body().string();
                final FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject obj = new JSONObject(myResponse);
                            // Every reply must carry code and msg; if either is missing, getString
                            // throws and the JSONException handler below runs.
                            String code = obj.getString("code");
                            String message = obj.getString("msg");
                            if (code.equals("200")) {
                                JSONArray lab = obj.getJSONArray("data");
                                // Arrays are sized to the reply. For example, three objects in
                                // data give seven arrays of length 3, filled at indexes 0 to 2.
                                if (lab.length() > 0) {

                                    billingNomorHasilLab = new String[lab.length()];
                                    labNomorHasilLab = new String[lab.length()];
                                    labNomorHasilLabShow = new String[lab.length()];

                                    noregHasilLab = new String[lab.length()];
                                    namaDokterHasilLab = new String[lab.length()];
                                    tanggalHasilLab = new String[lab.length()];
                                    tanggalHasilLabShow = new String[lab.length()];

                                    for (int i = 0; i < lab.length(); i++) {
                                        JSONObject labs = lab.getJSONObject(i);

                                        String billingNomorLab = labs.getString("BillingNomor");
                                        String labNomorLab = labs.getString("LabNomor");
                                        String labNomorLabShow = "Nomor Lab : "+labs.getString("LabNomor");
                                        String noregLab = labs.getString("Noreg");
                                        String namaDokterLab = labs.getString("NamaDokter");
                                        String tanggalHasil = labs.getString("Tanggal");
                                        String tanggalHasilShow = "Tanggal pemeriksaan : "+labs.getString("Tanggal");

                                        billingNomorHasilLab[i] = billingNomorLab;
                                        labNomorHasilLab[i] = labNomorLab;
                                        labNomorHasilLabShow[i] = labNomorLabShow;
                                        noregHasilLab[i] = noregLab;
                                        namaDokterHasilLab[i] = namaDokterLab;
                                        tanggalHasilLab[i] = tanggalHasil;
                                        tanggalHasilLabShow[i] = tanggalHasilShow;
                                    }

                                }

                                // An empty data array under code 200 is treated as "no results":
                                // the list is hidden and a fixed not-found text is shown in its
                                // place.
                                if (lab.length() > 0) {
                                    tvCekHasilLaborat.setVisibility(View.GONE);
                                    llCekHasilLaborat.setVisibility(View.GONE);
                                    lvHasilLaborat.setVisibility(View.VISIBLE);
                                    showListHasilLaborat(billingNomorHasilLab, labNomorHasilLab,labNomorHasilLabShow, noregHasilLab,
                                            namaDokterHasilLab, tanggalHasilLab,tanggalHasilLabShow);
                                } else {
                                    progressDialog.dismiss();
                                    llCekHasilLaborat.setVisibility(View.VISIBLE);
                                    tvCekHasilLaborat.setVisibility(View.VISIBLE);
                                    tvCekHasilLaborat.setText("Hasil pemeriksaan laboratorium tidak ditemukan");
                                    lvHasilLaborat.setVisibility(View.GONE);
                                }
                            } else if (code.equals("404")) {
                                progressDialog.dismiss();
                                String data = obj.getString("data");
                                llCekHasilLaborat.setVisibility(View.VISIBLE);
                                tvCekHasilLaborat.setVisibility(View.VISIBLE);
                                lvHasilLaborat.setVisibility(View.GONE);
                                tvCekHasilLaborat.setText(data);
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(getContext(),message,Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            progressDialog.dismiss();
                            Toast.makeText(getContext(),"Tidak dapat menampilkan data, tidak dapat terhubung dengan server.",Toast.LENGTH_LONG).show();
                            Log.e(LOGTAG, "Error: " + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    private void showListHasilLaborat(String[] billingNomor, final String[] labnomor_array,
                                      String[] labNomorShow,
                                      String[] noreg,
                                     String[] namaDokter, String[] tanggal,
                                      String[] tanggalShow) {
        // Dismissing here ends the loading state for the success path, since the code-200 branch
        // does not dismiss the dialog itself.
        progressDialog.dismiss();

        // Each row gets the billing number, the prefixed lab number and the prefixed date; the
        // other arrays are not passed to the adapter.
        CustomListTripleRow customList = new CustomListTripleRow(getContext(), billingNomor,labNomorShow, tanggalShow);
        lvHasilLaborat.setAdapter(customList);
        lvHasilLaborat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("namapasienLab",namapasienLab);
                bundle.putString("firstnamapasienLab",firstnamapasienLab);
                bundle.putString("nopasienLab",nopasienLab);
                bundle.putString("passwordLab",passwordLab);
                // The row id is used as the index into labnomor_array, so the adapter's item ids
                // must equal the row positions for the right lab number to be sent.
                bundle.putString("labnomorLab",labnomor_array[(int) id]);

                HasilPemeriksaanLaboratorium hasilPemeriksaanLaboratorium = new HasilPemeriksaanLaboratorium();
                hasilPemeriksaanLaboratorium.setArguments(bundle);
                // replace swaps whatever fragment is in R.id.frame, and addToBackStack lets the
                // back button return to this list.
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame,hasilPemeriksaanLaboratorium);
                fragmentTransaction.addToBackStack(null).commit();
            }
        });
    }
}
