/*
 * Shows the logged-in user's patients registered for today as a list, and opens a detail screen
 * when one is tapped. When the view is created, it checks the login session, shows a blocking
 * progress dialog and, if the connectivity check returns a non-empty status, posts the username
 * and today's Jakarta date as JSON with signed headers. The OkHttp callback parses the reply on
 * the UI thread. On code 200 with rows, it fills seven parallel array fields and passes them to
 * showDataPasien, which binds the list and handles row taps. An empty list, code 204, any other
 * code or a parse error each show a message instead.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonObject;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.rest.ApiHeader;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewAllPasienHariIni extends Fragment {

    FragmentTransaction fragmentTransaction;
    private static String LOGTAG = "ViewAllPasienHariIni";
    ListView lvDataPasien;
    TextView tvCekDataPasien;
    LinearLayout llCekDataPasien;
    /**
     * Parallel arrays with one slot per returned row: index i in every array describes the same
     * patient. They are rebuilt on each successful non-empty reply.
     */
    private String usernameArray[], namapasienArray[], nopasienArray[], kodebookingArray[], noregArray[], namaklinikArray[], tglperiksaArray[];

    /**
     * usernameReal is the session value sent in the JSON body; username is the same text with each
     * space replaced by %20, and is used only for the request headers.
     */
    String username, usernameReal;
    SessionManager session;
    ProgressDialog progressDialog;
    private ApiHeader apiHeader;

    /**
     * The request is started before the views are looked up. This is still in order because the
     * callback posts its UI work to the main thread, and that work cannot run until this method
     * has returned with the fields assigned.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_list_hasil_laboratorium, container, false);

        session = new SessionManager(getContext());
        session.checkLogin();
        usernameReal = session.getUserDetails().get("username");
        username = usernameReal.replaceAll(" ", "%20");

        getActivity().setTitle("PASIEN HARI INI");

        progressDialog = new ProgressDialog(getContext(),
                R.style.CustomProgressDialogStyle);
        // A transparent window background, so only the dialog's styled content is drawn.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        progressDialog.setMessage("");
        progressDialog.show();
        // Not cancelable, so the user cannot dismiss the spinner while the request is still
        // pending; each reply path below dismisses it itself.
        progressDialog.setCancelable(false);

        // An empty connectivity status string is taken to mean there is no network. No request is
        // made and the list stays unpopulated.
        if (NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
            progressDialog.dismiss();
            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_SHORT).show();
        } else {
            getDataPasienJSON();
        }

        lvDataPasien = rootView.findViewById(R.id.list_view_hasil_laboratorium);
        tvCekDataPasien = rootView.findViewById(R.id.text_view_cek_hasil_laborat);
        llCekDataPasien = rootView.findViewById(R.id.linear_layout_cek_hasil_laborat);

        return rootView;
    }

    /**
     * Builds and sends one asynchronous POST. Its callback decides which of the list, the message
     * panel or a toast the user sees.
     */
    private void getDataPasienJSON() {
        // Connect, read and write each get a one-minute limit, and OkHttp may retry a failed
        // connection before onFailure is reached.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES )
                .readTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();

        // The date is formatted in Asia/Jakarta rather than the device zone. At 23:30 UTC, Jakarta
        // (UTC+7) is already on the next day, so that next day's date is sent.
        TimeZone timeZoneJkt = TimeZone.getTimeZone("Asia/Jakarta");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        sdf.setTimeZone(timeZoneJkt);
        String tgl_sekarang = sdf.format(new Date());
        JsonObject postData = new JsonObject();
        postData.addProperty("username", usernameReal);
        postData.addProperty("tgl_periksa", tgl_sekarang);

        Log.e(LOGTAG, "postData: " + postData.toString());

        apiHeader = new ApiHeader();
        // The header object holds the credentials and the encoded username. setTimeStamp must run
        // before the builder below, because the signature is computed from the stored timestamp.
        apiHeader.SetAllHeader("RSMSONLINEUSER", "YOUR_API_KEY", "YOUR_WS_ID", "YOUR_WS_PASSWORD", username, "YOUR_USER_PASSWORD");
        apiHeader.setTimeStamp();

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, postData.toString());

        // The timestamp header and the signature both come from the same stored value. This keeps
        // the two consistent for the server's check.
        Request request = new Request.Builder()
                .url(Config.PASIEN_HARI_INI)
                .header("Content-Type", "application/JSON")
                .header("x-api-key", apiHeader.getApiKey())
                .header("x-ws-id", apiHeader.getWsId())
                .header("x-timestamp", apiHeader.getTimeStamp())
                .header("x-ws-signature", apiHeader.getWsSiganture(apiHeader.getTimeStamp()))
                .post(body)
                .build();

        Log.e(LOGTAG, "ws: " + Config.PASIEN_HARI_INI);

        // enqueue runs the call off the main thread. Both callbacks therefore arrive on a
        // background thread and must hop to the UI thread before touching views or showing toasts.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                e.printStackTrace();
                progressDialog.dismiss();
                Log.e(LOGTAG, "onFailure: " + e.getMessage());
                // If the fragment is no longer attached to an activity, there is nothing to show,
                // so it stops after logging.
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(), "onFailure: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read here on the background thread, before switching threads;
                // string() consumes the body, so it can be read only once.
                final String responseBody = response.body().string();
                Log.i(LOGTAG, "checkPendaftaranAktif responseBody: " + responseBody);

                // If the fragment has been detached by the time the reply arrives, it returns
                // without touching any view.
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Any missing key, whether metadata, code, message, data or a row
                            // field, throws JSONException and ends in the catch block below.
                            JSONObject jo = new JSONObject(responseBody);
                            JSONObject metadata = jo.getJSONObject("metadata");
                            String code = metadata.getString("code");
                            String msg = metadata.getString("message");

                            Log.i(LOGTAG, "code : " + code);
                            // The status is compared as a string, so the service must send the
                            // code as "200" or "204" for these branches to match.
                            if (code.equals("200")) {
                                // The row list sits inside metadata, not at the top level of the
                                // reply.
                                JSONArray list_hasilLab = metadata.getJSONArray("data");
                                Log.d(LOGTAG, "list_hasilLab.length() = " + list_hasilLab.length());

                                if (list_hasilLab.length() > 0) {
                                    // All seven arrays are sized to the row count, so a reply with
                                    // three rows yields indexes 0 to 2 in each.
                                    usernameArray = new String[list_hasilLab.length()];
                                    namapasienArray = new String[list_hasilLab.length()];
                                    nopasienArray = new String[list_hasilLab.length()];
                                    kodebookingArray = new String[list_hasilLab.length()];
                                    noregArray = new String[list_hasilLab.length()];
                                    namaklinikArray = new String[list_hasilLab.length()];
                                    tglperiksaArray = new String[list_hasilLab.length()];
                                    for (int i = 0; i < list_hasilLab.length(); i++) {
                                        JSONObject job = list_hasilLab.getJSONObject(i);

                                        String username = job.getString("username");
                                        String nama_pasien = job.getString("nama_pasien");
                                        String kode_booking = job.getString("kode_booking");
                                        String noreg = job.getString("noreg");
                                        String nopasien = job.getString("nopasien");
                                        String realnameklinik = job.getString("realnameklinik");
                                        String tglperiksa = job.getString("tgl_periksa");

                                        usernameArray[i] = username;
                                        namapasienArray[i] = nama_pasien;
                                        kodebookingArray[i] = kode_booking;
                                        noregArray[i] = noreg;
                                        nopasienArray[i] = nopasien;
                                        namaklinikArray[i] = realnameklinik;
                                        tglperiksaArray[i] = tglperiksa;

                                        Log.i(LOGTAG, "usernameArray = " + usernameArray[i]);
                                        Log.i(LOGTAG, "nama_pasienArray = " + namapasienArray[i]);
                                        Log.i(LOGTAG, "kode_bookingArray = " + kodebookingArray[i]);
                                        Log.i(LOGTAG, "noregArray = " + noregArray[i]);

                                    }
                                }

                                // With at least one row, the message panel is hidden and the list
                                // shown; showDataPasien then dismisses the dialog.
                                if (list_hasilLab.length() > 0) {
                                    tvCekDataPasien.setVisibility(View.GONE);
                                    llCekDataPasien.setVisibility(View.GONE);
                                    lvDataPasien.setVisibility(View.VISIBLE);

                                    showDataPasien(namapasienArray, noregArray, nopasienArray, namaklinikArray, tglperiksaArray, kodebookingArray);
                                } else {
                                    // Code 200 with an empty data array is treated like "nothing
                                    // today" and gets a fixed message.
                                    progressDialog.dismiss();
                                    llCekDataPasien.setVisibility(View.VISIBLE);
                                    tvCekDataPasien.setVisibility(View.VISIBLE);
                                    tvCekDataPasien.setText("Data pasien hari ini tidak ditemukan");
                                    lvDataPasien.setVisibility(View.GONE);
                                }
                            } else if (code.equals("204")) {
                                progressDialog.dismiss();

                                final String msgWS = metadata.getString("message");
                                llCekDataPasien.setVisibility(View.VISIBLE);
                                tvCekDataPasien.setVisibility(View.VISIBLE);
                                lvDataPasien.setVisibility(View.GONE);
                                tvCekDataPasien.setText(msgWS);
                            } else {
                                // Any other code leaves the views as they are and only shows the
                                // server message as a toast.
                                progressDialog.dismiss();
                                Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            // Malformed or unexpected JSON gets a generic connection message.
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), "Tidak dapat menampilkan data, tidak dapat terhubung dengan server.", Toast.LENGTH_LONG).show();
                            Log.e(LOGTAG, "Error: " + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Only the name, registration number and clinic arrays go to the adapter for display. All six
     * arrays are kept by the click listener so that a tap can forward every field of the chosen
     * row.
     */
    private void showDataPasien(final String[] namapasien_array, final String[] noreg_array, final String[] nopasien_array, final String[] namaklinik_array, final String[] tglperiksa_array, final String[] kodebooking_array) {
        // Dismissing here covers the success path, since the callback does not dismiss the dialog
        // before calling this.
        progressDialog.dismiss();
        lvDataPasien.setAdapter(new CustomListTripleRow(getContext(), namapasien_array, noreg_array, namaklinik_array));

        lvDataPasien.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                Bundle bundle = new Bundle();
                // The arrays are indexed by the item id cast to int, not by position. The
                // adapter's id for a row must equal its array index, or the wrong patient's data
                // is sent.
                bundle.putString("namaPasien", namapasien_array[(int) id]);
                bundle.putString("noregPasien", noreg_array[(int) id]);
                bundle.putString("noPasien", nopasien_array[(int) id]);
                bundle.putString("kodebookingPasien", kodebooking_array[(int) id]);
                bundle.putString("namaklinikPasien", namaklinik_array[(int) id]);
                bundle.putString("tanggalPeriksaPasien", tglperiksa_array[(int) id]);

                // The detail fragment receives the row only through the arguments Bundle, under
                // the keys set above.
                DetailPasienHariIni detailHasilLaborat = new DetailPasienHariIni();
                detailHasilLaborat.setArguments(bundle);

                // The fragment in R.id.frame is replaced and the transaction added to the back
                // stack, so Back returns to this list.
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame, detailHasilLaborat);
                fragmentTransaction.addToBackStack(null).commit();
            }
        });
    }

}
