/*
 * Shows the delivery tracking for one medicine shipment, identified by the receipt number passed
 * in the fragment arguments. onCreateView reads the logged-in user from the session and the
 * patient and receipt values from the arguments, shows a blocking progress dialog, and starts
 * getDetailTrackingHantaranObat when a connection is present. That method posts the receipt number
 * with signed headers through OkHttp asynchronously and moves all parsing and view updates onto
 * the UI thread. A successful reply fills the service and receipt labels, an Indonesian-formatted
 * delivery or estimated date, and a newest-first history list. Error codes, parse failures and
 * network failures swap the tracking panel for the not-found panel instead.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.fentabex.sim.rsmsapp.adapter.TrackingHantaranObatAdapter;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.DateOperations;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.model.ModelTrackingHantaranObat;
import com.fentabex.sim.rsmsapp.rest.ApiHeader;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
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

public class DetailTrackingHantaranObat extends Fragment {

    /**
     * Tag shared by every log call in this fragment.
     */
    private static String LOGTAG = "DetailTrackingHantaranObat";
    SessionManager session;
    View view;
    ProgressDialog progressDialog;
    ProgressDialog progressDialogDP;

    TextView tvEkspedisi, tvNoResi;
    /**
     * Patient id, name, number and receipt number, copied from the fragment arguments in
     * onCreateView.
     */
    String idpx, namapx, nopx, noresi;
    /**
     * dateHistory and descHistory are parallel arrays: index i of each holds the converted date
     * and the description of the i-th history entry, in server order.
     */
    String[] dateHistory;
    String[] descHistory;
    /**
     * Raw string fields of the "cnote" object from the last successful reply; only the POD status,
     * dates, estimate and service code drive the UI.
     */
    String JSONphoto, JSONcnote_no, JSONcnote_date, JSONcnote_pod_date, JSONlast_status, JSONestimate_delivery,
            JSONcnote_services_code, JSONpod_status, JSONketerangan;
    TableLayout tableLayout;
    TableRow tableRow;
    ImageButton imageBullet;
    TextView tvBullets;
    TextView tvTrackdate;
    TextView tvTrackitem;
    ImageView ivNotFound;
    TextView tvNotFound;
    LinearLayout llTracking, llNotFound;
    /**
     * Number of history entries in the last successful reply, used to size the two history arrays.
     */
    int jumlah_history;
    TextView tvTanggal;
    TextView tvKeteranganEstimasiDiterima;
    RecyclerView recyclerViewTrack;
    Bundle arguments;
    String username;
    String password;
    String usernameReal;
    /**
     * Built afresh for each request so the timestamp and signature belong to that call.
     */
    private ApiHeader apiHeader;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated first because the view lookups below and the response handler's
        // RecyclerView lookup all go through this view.
        view = inflater.inflate(R.layout.activity_capture_tracking_hantaran_obat, container, false);

        session = new SessionManager(getContext());
        // Lets the session enforce a logged-in user before its stored details are read.
        session.checkLogin();
        HashMap<String, String> user = session.getUserDetails();
        usernameReal = user.get("username");
        // Spaces in the username become "%20" before it is handed to the API header builder; the
        // unmodified name is kept in usernameReal.
        username = usernameReal.replaceAll(" ", "%20");
        password = user.get("password");
        arguments = getArguments();

        // All four values are read by key from the arguments bundle; noresi is the one sent to the
        // server.
        idpx = arguments.getString("idpx");
        namapx = arguments.getString("namapx");
        nopx = arguments.getString("nopx");
        noresi = arguments.getString("noresi");

        getActivity().setTitle("TRACKING HANTARAN OBAT");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(namapx);

        // The dialog is non-cancelable with a transparent background, so the user waits until one
        // of the response or failure paths dismisses it.
        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setMessage("");
        progressDialog.show();
        progressDialog.setCancelable(false);

        // An empty connectivity string is treated as offline: the dialog is dropped and no request
        // is made.
        if (NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
            progressDialog.dismiss();
            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_SHORT).show();
        } else {
            getDetailTrackingHantaranObat(noresi);
        }

        // These lookups run after the request is enqueued, but the callbacks post their UI work to
        // the main thread, which runs only after onCreateView has returned, so the fields are set
        // before any handler uses them.
        tvKeteranganEstimasiDiterima = view.findViewById(R.id.text_view_keterangan_estimasi_diterima);
        tvTanggal = view.findViewById(R.id.text_view_tanggal_estimasi_diterima);
        tvEkspedisi = view.findViewById(R.id.text_view_ekspedisi);
        tvNoResi = view.findViewById(R.id.text_view_no_resi);
        llTracking = view.findViewById(R.id.linear_layout_tracking);
        llNotFound = view.findViewById(R.id.linear_layout_notfound);
        tvNotFound = view.findViewById(R.id.text_view_notfound);

        return view;
    }

    //-- Get Detail Tracking Hantaran Obat --//
    private void getDetailTrackingHantaranObat(final String noresi) {

        // One-minute connect, read and write timeouts, with OkHttp retrying failed connections
        // before onFailure is reported.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();

        JsonObject jsonParams = new JsonObject();
        // The request body is a JSON object holding only the receipt number.
        jsonParams.addProperty("noresi", noresi);

        Log.e(LOGTAG, "postData: " + jsonParams.toString());

        apiHeader = new ApiHeader();
        // Fills the header builder with the service id, key material, signature key and the
        // URL-encoded username used to sign this request.
        apiHeader.SetAllHeader("YOUR_WS_ID", "YOUR_API_KEY", "YOUR_API_SECRET", "YOUR_API_IV", username, "YOUR_SIGNATURE_KEY");
        // The timestamp is set once here and then read for both the x-timestamp header and the
        // signature input, so the two refer to the same moment.
        apiHeader.setTimeStamp();

        // The body is sent as UTF-8 JSON; the explicit Content-Type header below sets the
        // request's declared type.
        RequestBody bodyPostData = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParams.toString());

        Request request = new Request.Builder()
                .url(Config.DETAIL_TRACKING_HANTARAN_OBAT)
                .header("Content-Type", "application/JSON")
                .header("x-api-key", apiHeader.getApiKey())
                .header("x-ws-id", apiHeader.getWsId())
                .header("x-timestamp", apiHeader.getTimeStamp())
                .header("x-ws-signature", apiHeader.getWsSiganture(apiHeader.getTimeStamp()))
                .post(bodyPostData)
                .build();

        // enqueue runs the call off the main thread; both callbacks therefore hand their view work
        // to runOnUiThread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                e.printStackTrace();
                Log.e(LOGTAG, "onFailure: " + e.getMessage());
                // getActivity returns null once the fragment is detached; the handler then returns
                // without touching any view.
                final FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A transport failure hides the tracking panel, shows the not-found panel
                        // and toasts the exception message.
                        progressDialog.dismiss();
                        llTracking.setVisibility(View.GONE);
                        llNotFound.setVisibility(View.VISIBLE);
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read into a string on the background thread, since OkHttp response
                // bodies can be consumed only once, and the string is captured for the UI
                // runnable.
                final String responseBody = response.body().string();
                Log.i(LOGTAG, "responseBody: " + responseBody);

                final FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Any missing key or malformed JSON from here down throws
                            // JSONException and lands in the catch block, which shows the
                            // not-found panel.
                            JSONObject jsonObject = new JSONObject(responseBody);
                            JSONObject data = jsonObject.getJSONObject("data");
                            // The status code is compared as a string: "200" is success, "201"
                            // means the receipt is still being processed, and anything else shows
                            // the server message.
                            String code = jsonObject.getString("code");
                            String message = jsonObject.getString("message");

                            // An empty "data" object skips every branch below.
                            if (data.length() > 0) {
                                if (code.equals("200")) {
                                    // Every cnote field is read with getString, so a reply lacking
                                    // any one of them fails as a whole.
                                    JSONObject cnote = data.getJSONObject("cnote");
                                    JSONcnote_no = cnote.getString("cnote_no");
                                    JSONcnote_date = cnote.getString("cnote_date");
                                    JSONcnote_pod_date = cnote.getString("cnote_pod_date");
                                    JSONlast_status = cnote.getString("last_status");
                                    JSONestimate_delivery = cnote.getString("estimate_delivery");
                                    JSONcnote_services_code = cnote.getString("cnote_services_code");
                                    JSONpod_status = cnote.getString("pod_status");
                                    JSONketerangan = cnote.getString("keterangan");
                                    JSONphoto = cnote.getString("photo");

                                    JSONArray history = data.getJSONArray("history");
                                    jumlah_history = history.length();
                                    // Both arrays are sized to the history length so the index
                                    // loop and the reversed loop below address the same slots.
                                    dateHistory = new String[jumlah_history];
                                    descHistory = new String[jumlah_history];

                                    for (int i = 0; i < history.length(); i++) {
                                        JSONObject items = history.getJSONObject(i);

                                        // Each entry's date string is reformatted for display by
                                        // DateOperations before it is stored.
                                        DateOperations dateOperations = new DateOperations();
                                        dateHistory[i] = dateOperations.convertTrackDateTime(items.getString("date"));
                                        descHistory[i] = items.getString("desc");

                                        Log.d(LOGTAG, "dateHistory[" + i + "] = " + dateHistory[i]);
                                        Log.d(LOGTAG, "descHistory[" + i + "] = " + descHistory[i]);
                                    }

                                    Log.d(LOGTAG, "JSONcnote_no= " + JSONcnote_no);
                                    Log.d(LOGTAG, "JSONlast_status= " + JSONlast_status);
                                    Log.d(LOGTAG, "JSONestimate_delivery= " + JSONestimate_delivery);
                                    Log.d(LOGTAG, "JSONcnote_services_code= " + JSONcnote_services_code);
                                    Log.d(LOGTAG, "JSONpod_status= " + JSONpod_status);
                                    Log.d(LOGTAG, "JSONketerangan= " + JSONketerangan);
                                    Log.d(LOGTAG, "JSONphoto= " + JSONphoto);

                                    // Only the exact status "DELIVERED" shows the actual delivery
                                    // date; every other status shows an estimate computed from the
                                    // shipping date.
                                    if (JSONpod_status.equals("DELIVERED")) {
                                        tvKeteranganEstimasiDiterima.setText("Diterima pada");
                                        // Splitting on the first "T" keeps the calendar part of an
                                        // ISO-style timestamp; a value without "T" is used whole.
                                        String[] DateTime_pod = JSONcnote_pod_date.split("T", 2);

                                        // falls back to today if the delivery date can't be parsed
                                        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                        // Starts as the current time, so a delivery date that
                                        // fails to parse displays today.
                                        Date date2 = Calendar.getInstance().getTime();
                                        try {
                                            date2 = dateFormat.parse(DateTime_pod[0]);
                                            Log.d(LOGTAG, "DateFormat_pod_date= " + DateTime_pod[0]);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        // The day name is formatted in English whatever the
                                        // device's locale, since setDay maps only English names.
                                        SimpleDateFormat formatHari = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                                        String hari = setDay(formatHari.format(date2));
                                        // Day of month, month and year are each formatted
                                        // separately so the month number can be swapped for an
                                        // Indonesian name.
                                        SimpleDateFormat formatTanggal = new SimpleDateFormat("dd");
                                        String tanggal = formatTanggal.format(date2);

                                        SimpleDateFormat formatBulan = new SimpleDateFormat("MM");
                                        // setMonth turns "01".."12" into the Indonesian month
                                        // name, for example "08" into "Agustus".
                                        String bulan = setMonth(formatBulan.format(date2));
                                        SimpleDateFormat formatTahun = new SimpleDateFormat("yyyy");
                                        String tahun = formatTahun.format(date2);

                                        Log.d(LOGTAG, "idn= " + hari + ", " + tanggal + "  " + bulan + " " + tahun);

                                        // The result reads day name, comma, two-digit day, two
                                        // spaces, month name and year, for example "Senin, 05
                                        // Agustus " followed by the year.
                                        String estimasiTanggal = hari + ", " + tanggal + "  " + bulan + " " + tahun;
                                        tvTanggal.setText(estimasiTanggal);
                                        // Service code from the reply goes into the shipment
                                        // label; the receipt label shows the number from the
                                        // arguments rather than cnote_no.
                                        tvEkspedisi.setText("Dikirim dengan " + JSONcnote_services_code + " - JNE Express");
                                        tvNoResi.setText(noresi);

                                    } else {
                                        tvKeteranganEstimasiDiterima.setText("Estimasi diterima sebelum");
                                        // The estimate is based on cnote_date, the shipping date,
                                        // again keeping only the part before "T".
                                        String[] DateTime = JSONcnote_date.split("T", 2);
                                        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                        // Holds the current time until the parse replaces it, so
                                        // an unparsable shipping date makes the estimate count
                                        // from today.
                                        Calendar calendar = Calendar.getInstance();
                                        try {
                                            calendar.setTime(dateFormat.parse(DateTime[0]));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        // estimated arrival = shipping date + number of days in estimate_delivery
                                        calendar.add(Calendar.DAY_OF_MONTH, Integer.parseInt(JSONestimate_delivery.replaceAll("[^0-9]", "")));

                                        // The estimated date is then formatted exactly like the
                                        // delivered date, with English day names mapped by setDay.
                                        SimpleDateFormat formatHari = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                                        String hari = setDay(formatHari.format(calendar.getTime()));
                                        SimpleDateFormat formatTanggal = new SimpleDateFormat("dd");
                                        String tanggal = formatTanggal.format(calendar.getTime());

                                        SimpleDateFormat formatBulan = new SimpleDateFormat("MM");
                                        String bulan = setMonth(formatBulan.format(calendar.getTime()));
                                        SimpleDateFormat formatTahun = new SimpleDateFormat("yyyy");
                                        String tahun = formatTahun.format(calendar.getTime());

                                        String estimasiTanggal = hari + ", " + tanggal + "  " + bulan + " " + tahun;
                                        Log.d(LOGTAG, "idn= " + hari + ", " + tanggal + "  " + bulan + " " + tahun);

                                        tvTanggal.setText(estimasiTanggal);
                                        tvEkspedisi.setText("Dikirim dengan " + JSONcnote_services_code + " - JNE Express");
                                        tvNoResi.setText(noresi);
                                    }

                                    // The list is rebuilt on every successful reply and handed to
                                    // a new adapter.
                                    List<ModelTrackingHantaranObat> modelTrackingHantaranObats = new ArrayList<>();
                                    modelTrackingHantaranObats.clear();

                                    // newest history entry first
                                    for (int i = history.length() - 1; i >= 0; i--) {
                                        ModelTrackingHantaranObat items = new ModelTrackingHantaranObat();
                                        items.dateTrack = dateHistory[i];
                                        items.descTrack = descHistory[i];
                                        modelTrackingHantaranObats.add(items);
                                    }

                                    // A grid with span count 1 lays the entries out as a single
                                    // column.
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
                                    TrackingHantaranObatAdapter trackingHantaranObatAdapter = new TrackingHantaranObatAdapter(getContext(), modelTrackingHantaranObats);

                                    // The RecyclerView is looked up here, on the first successful
                                    // reply, rather than in onCreateView.
                                    recyclerViewTrack = view.findViewById(R.id.recyclerview_tracking_hantaran_obat);
                                    recyclerViewTrack.setLayoutManager(gridLayoutManager);
                                    recyclerViewTrack.setItemAnimator(new DefaultItemAnimator());
                                    recyclerViewTrack.setAdapter(trackingHantaranObatAdapter);
                                    recyclerViewTrack.setVisibility(View.VISIBLE);
                                    // The tracking panel replaces the not-found panel only after
                                    // the list has its adapter.
                                    llTracking.setVisibility(View.VISIBLE);
                                    llNotFound.setVisibility(View.GONE);

                                    // Dismissing last keeps the dialog up until all views are
                                    // populated.
                                    progressDialog.dismiss();
                                } else if (code.equals("201")) {
                                    // A "201" reply must carry data.error; it is logged, while the
                                    // user sees the server message and a fixed "still in process"
                                    // text.
                                    String error = data.getString("error");
                                    Log.e(LOGTAG, "error: " + error);
                                    progressDialog.dismiss();
                                    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                                    llTracking.setVisibility(View.GONE);
                                    llNotFound.setVisibility(View.VISIBLE);
                                    tvNotFound.setText("Mohon maaf Nomor Resi Anda sedang dalam proses");
                                } else {
                                    progressDialog.dismiss();
                                    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                                    llTracking.setVisibility(View.GONE);
                                    llNotFound.setVisibility(View.VISIBLE);
                                    tvNotFound.setText(message);
                                }
                            }
                        } catch (JSONException e) {
                            // Parse failures share the network-failure outcome: dialog dismissed,
                            // not-found panel shown and the exception message toasted.
                            progressDialog.dismiss();
                            llTracking.setVisibility(View.GONE);
                            llNotFound.setVisibility(View.VISIBLE);
                            Log.e(LOGTAG, "catch: " + e.getMessage());
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }
                });

            }
        });
    }
    //-- Get Detail Tracking Hantaran Obat --//

    public String setMonth(String month) {
        switch (month) {
            case "01":
                month = "Januari";
                return month;
            case "02":
                month = "Februari";
                return month;
            case "03":
                month = "Maret";
                return month;
            case "04":
                month = "April";
                return month;
            case "05":
                month = "Mei";
                return month;
            case "06":
                month = "Juni";
                return month;
            case "07":
                month = "Juli";
                return month;
            case "08":
                month = "Agustus";
                return month;
            case "09":
                month = "September";
                return month;
            case "10":
                month = "Oktober";
                return month;
            case "11":
                month = "November";
                return month;
            case "12":
                month = "Desember";
                return month;
        }
        return "";
    }

    /**
     * Same mapping as setMonth but to three-letter Indonesian abbreviations, for example "08" to
     * "Ags"; unknown input returns "".
     */
    public String setMonthIdn(String month) {
        switch (month) {
            case "01":
                month = "Jan";
                return month;
            case "02":
                month = "Feb";
                return month;
            case "03":
                month = "Mar";
                return month;
            case "04":
                month = "Apr";
                return month;
            case "05":
                month = "Mei";
                return month;
            case "06":
                month = "Jun";
                return month;
            case "07":
                month = "Jul";
                return month;
            case "08":
                month = "Ags";
                return month;
            case "09":
                month = "Sep";
                return month;
            case "10":
                month = "Okt";
                return month;
            case "11":
                month = "Nov";
                return month;
            case "12":
                month = "Des";
                return month;
        }
        return "";
    }

    /**
     * Maps an English weekday name to Indonesian, for example "Friday" to "Jumat"; the match is
     * exact and case-sensitive, so any other string, including a localized name, returns "".
     */
    public String setDay(String day) {
        switch (day) {
            case "Monday":
                day = "Senin";
                return day;
            case "Tuesday":
                day = "Selasa";
                return day;
            case "Wednesday":
                day = "Rabu";
                return day;
            case "Thursday":
                day = "Kamis";
                return day;
            case "Friday":
                day = "Jumat";
                return day;
            case "Saturday":
                day = "Sabtu";
                return day;
            case "Sunday":
                day = "Minggu";
                return day;
        }
        return "";
    }

}
