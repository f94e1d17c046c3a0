/*
 * Lets a signed-in user pick a payment channel for a homecare booking, then opens an invoice
 * screen. onCreateView reads the booking details from its arguments and the user from
 * SessionManager. It shows a non-cancelable progress dialog and, once
 * RiwayatMedis.isNetworkAvailable reports back, calls getMetodePembayaran, which GETs the channel
 * list and passes it to showListMetodePembayaran. Tapping a row repeats the network check and
 * calls pilihMetodePembayaran, which POSTs the booking fields plus the chosen chanel_id. A
 * response whose data.content is "DETAIL INVOICE" is flattened into a Bundle for
 * KonfirmasiPembayaranHomecare, and the shared progressDialog field is dismissed before any toast
 * or the next screen appears.
 */
package com.fentabex.sim.rsmsapp;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonObject;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.rest.ApiHeader;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host must be an AppCompatActivity with a support action bar, because onCreateView casts
 * getActivity() to one. It must also hold an R.id.frame container, because pilihMetodePembayaran
 * replaces that container with the next fragment.
 */
public class MetodePembayaranHomecare extends Fragment {

    private static String LOGTAG = "MetodePembayaranHomecare";
    View view;
    /**
     * usernameReal is the session name as stored and goes into the POST body; username is the same
     * text with each space turned into %20 and goes to ApiHeader for the request headers.
     */
    String username, usernameReal;
    /**
     * Read from the session and sent in plain form in the JSON body of pilihMetodePembayaran.
     */
    String password;

    /**
     * Patient values from the fragment arguments; the latitude and longitude here, not the
     * homecare ones, are the coordinates posted to the save endpoint.
     */
    private String idpxHomecare, namapxHomecare, latitudepxHomecare, longitudepxHomecare;
    /**
     * Booking values copied from the arguments in onCreateView; they are only read later, to build
     * the POST body or the next screen's bundle.
     */
    private String idHomecare, jenisHomecare, alamatHomecare, detailalamatHomecare, latitudeHomecare,
            longitudeHomecare, tanggaltampilHomecare, tanggalHomecare, kodeptHomecare, nowhatsappHomecare,
            kodePaketHomecare, namaPaketHomecare, tarifPaketHomecare, biayatambahanHomecare;
    /**
     * Only logged in the item click handler; nothing in this class assigns it.
     */
    private String idTelemedicine;

    /**
     * These five arrays are parallel: index i in each belongs to the same channel from the "data"
     * array of the list response, and they are refilled on every successful list fetch.
     */
    private String[] idChannel;
    private String[] namaChannel;
    private String[] imgChannel;
    private String[] titleChannel;
    private String[] ketChannel;

    private TextView tvTempatPemeriksaan, tvWaktuPemeriksaan, tvNamaPasien, tvKlinik, tvDokter;
    private ListView lvChannel;


    /**
     * Rebuilt before each request, so each call gets a fresh timestamp and a signature computed
     * from it.
     */
    private ApiHeader apiHeader;
    /**
     * Shared by every step; the item click handler replaces it with a new dialog, so later dismiss
     * calls act on whichever dialog was created most recently.
     */
    private ProgressDialog progressDialog;
    SessionManager session;
    FragmentTransaction fragmentTransaction;

    /**
     * Count of "paket" entries in the last invoice response; the bundle loop uses it as the bound
     * for tarifpmrJSON and displaynamapmrJSON.
     */
    private int jumlah_detail_paket;
    /**
     * Parallel arrays for the package lines; tariffs stay strings here and are turned into ints
     * only when they are copied into the bundle.
     */
    private String[] tarifpmrJSON;
    private String[] namapmrJSON;
    private String[] kodepmrJSON;
    private String[] displaynamapmrJSON;

    /**
     * Count of "biayatambahan" entries, used in the same way as jumlah_detail_paket for the four
     * _tambahan arrays.
     */
    private int jumlah_biaya_tambahan;
    private String[] kodepmr_tambahanJSON;
    private String[] namapmr_tambahanJSON;
    private String[] displaynamapmr_tambahanJSON;
    private String[] tarifpmr_tambahanJSON;

    /**
     * Filled from data.progress_homecare, one slot per progress entry, in response order.
     */
    private String[] idProgressJSON;
    private String[] statusProgressJSON;
    private String[] waktuProgressJSON;

    /**
     * Parallel arrays for payment guides; each entry's text lines are copied straight into the
     * bundle instead of into a field.
     */
    private String[] idPanduanJSON;
    private String[] idChannelJSON;
    private String[] judulPanduanJSON;
    private String[] isiPanduanJSON;
    /**
     * Amounts are read with getInt, so each "ammount" in the invoice lines must be a JSON number
     * or a numeric string that fits in an int.
     */
    private int[] amountInvoiceJSON;

    private String[] ketInvoiceJSON;
    private String[] urutanInvoiceJSON;

    /**
     * Arguments reach this fragment through setArguments, never through constructor parameters.
     */
    public MetodePembayaranHomecare() {
        // Required empty public constructor
    }

    /**
     * Sets up the screen, stores the session and argument values in fields, and starts the first
     * network check; the channel list arrives later through callbacks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.activity_metode_pembayaran, container, false);
        // The title is set on the host activity and the subtitle is cleared, so a subtitle left by
        // an earlier screen does not stay visible.
        getActivity().setTitle("METODE PEMBAYARAN");
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().setSubtitle(null);

        // The session is checked before its values are read; getUserDetails supplies the
        // "username" and "password" keys used below.
        session = new SessionManager(getContext());
        session.checkLogin();
        HashMap<String, String> user = session.getUserDetails();
        usernameReal = user.get("username");
        // Example: a session name "ab cd" gives username "ab%20cd", while usernameReal keeps "ab
        // cd".
        username = usernameReal.replaceAll(" ", "%20");
        password = user.get("password");
        tvTempatPemeriksaan = view.findViewById(R.id.text_view_tempat_pemeriksaan);
        tvWaktuPemeriksaan = view.findViewById(R.id.text_view_waktu_telemedicine);
        tvNamaPasien = view.findViewById(R.id.text_view_nama_pasien);
        tvKlinik = view.findViewById(R.id.text_view_klinik);
        tvDokter = view.findViewById(R.id.text_view_dokter);
        lvChannel = view.findViewById(R.id.list_view_metode_pembayaran);

        // getArguments() must not be null here or the next line throws; a missing key just yields
        // null for that field, which is then logged and sent as null.
        Bundle bundle = this.getArguments();
        idpxHomecare = bundle.getString("idpxHomecare");
        namapxHomecare = bundle.getString("namapxHomecare");
        latitudepxHomecare = bundle.getString("latitudepxHomecare");
        longitudepxHomecare = bundle.getString("longitudepxHomecare");

        idHomecare = bundle.getString("idHomecare");
        jenisHomecare = bundle.getString("jenisHomecare");
        latitudeHomecare = bundle.getString("latitudeHomecare");
        longitudeHomecare = bundle.getString("longitudeHomecare");
        alamatHomecare = bundle.getString("alamatHomecare");
        detailalamatHomecare = bundle.getString("detailalamatHomecare");
        tanggalHomecare = bundle.getString("tanggalHomecare");
        tanggaltampilHomecare = bundle.getString("tanggaltampilHomecare");
        kodeptHomecare = bundle.getString("kodeptHomecare");
        nowhatsappHomecare = bundle.getString("nowhatsappHomecare");

        kodePaketHomecare = bundle.getString("kodePaketHomecare");
        namaPaketHomecare = bundle.getString("namaPaketHomecare");
        tarifPaketHomecare = bundle.getString("tarifPaketHomecare");
        biayatambahanHomecare = bundle.getString("biayatambahanHomecare");


        // These logs echo every argument, which helps check that the previous screen passed the
        // expected keys.
        Log.i(LOGTAG, "idpxHomecare: " + idpxHomecare);
        Log.i(LOGTAG, "namapxHomecare: " + namapxHomecare);
        Log.d(LOGTAG, "latitudepx_homecare :" + latitudepxHomecare);
        Log.d(LOGTAG, "longitudepx_homecare :" + longitudepxHomecare);

        Log.i(LOGTAG, "idHomecare: " + idHomecare);
        Log.i(LOGTAG, "jenisHomecare: " + jenisHomecare);
        Log.i(LOGTAG, "latitudeHomecare: " + latitudeHomecare);
        Log.i(LOGTAG, "longitudeHomecare: " + longitudeHomecare);
        Log.i(LOGTAG, "alamatHomecare: " + alamatHomecare);
        Log.i(LOGTAG, "detailalamatHomecare: " + detailalamatHomecare);
        Log.i(LOGTAG, "tanggalHomecare: " + tanggalHomecare);
        Log.i(LOGTAG, "kodeptHomecare: " + kodeptHomecare);
        Log.i(LOGTAG, "nowhatsappHomecare: " + nowhatsappHomecare);

        Log.i(LOGTAG, "kodePaketHomecare: " + kodePaketHomecare);
        Log.i(LOGTAG, "namaPaketHomecare: " + namaPaketHomecare);
        Log.i(LOGTAG, "tarifPaketHomecare: " + tarifPaketHomecare);
        Log.i(LOGTAG, "biayatambahanHomecare: " + biayatambahanHomecare);

        // Shown before the network check starts; every branch that follows dismisses it before a
        // toast or the next screen appears.
        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        // A transparent window background lets the custom style alone define how the dialog looks.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setMessage("");
        progressDialog.show();
        // Set after show() but still in force, so the user cannot close the dialog while a request
        // runs.
        progressDialog.setCancelable(false);

        // The handler receives the answer; a message.what other than 0 means the network is
        // available and the list is fetched, and 0 means a toast is shown instead.
        RiwayatMedis.isNetworkAvailable(new Handler() {
            @Override
            public void handleMessage(Message message) {
                // The check answers later, when the screen may be gone.
                if (getContext() == null) return;
                if (message.what != 0) {
                    getMetodePembayaran();
                } else {
                    // The dialog must go away here, or the non-cancelable spinner would block the
                    // screen with nothing pending.
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_SHORT).show();
                }
            }
        }, 2000);

        // Returned at once; the list fills in later from the callbacks started above.
        return view;
    }


    /**
     * Fetches the payment channels with a signed GET to Config.HOME_CARE_PILIH_METODE_BAYAR and,
     * on a "200" metadata code, fills the channel arrays and builds the list.
     */
    private void getMetodePembayaran() {
        final String HOME_CARE_PILIH_METODE_BAYAR = Config.HOME_CARE_PILIH_METODE_BAYAR;
        Log.d(LOGTAG, "getMetodePembayaran: " + HOME_CARE_PILIH_METODE_BAYAR);
        // A new client is built for each call, with one-minute connect, read and write timeouts.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1,TimeUnit.MINUTES)
                .writeTimeout(1,TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();

        // setTimeStamp must run before the getters below, because the x-timestamp and
        // x-ws-signature headers both read that stored timestamp.
        apiHeader = new ApiHeader();
        apiHeader.SetAllHeader("YOUR_WS_USER", "YOUR_API_KEY", "YOUR_WS_ID", "YOUR_WS_PASSWORD", username, "YOUR_SIGNATURE_KEY");
        apiHeader.setTimeStamp();

        // The signature is computed from the same getTimeStamp() value sent in x-timestamp, so the
        // two headers always match for one request.
        Request.Builder builder = new Request.Builder()
                .url(HOME_CARE_PILIH_METODE_BAYAR)
                .header("Content-Type", "application/JSON")
                .header("x-api-key", apiHeader.getApiKey())
                .header("x-ws-id", apiHeader.getWsId())
                .header("x-timestamp", apiHeader.getTimeStamp())
                .header("x-ws-signature", apiHeader.getWsSiganture(apiHeader.getTimeStamp()));


        // enqueue runs the request off the main thread; both callbacks also run off it, which is
        // why UI work is posted through runOnUiThread.
        okHttpClient.newCall(builder.get().build()).enqueue(new okhttp3.Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is read in full once here; OkHttp allows string() to be called only
                    // once per response.
                    String responseBody = response.body().string();
                    Log.i(LOGTAG, "checkPilihMetodePembayaran responseBody: "+ responseBody);
                    // If the fragment is no longer attached there is no activity to post to, so
                    // the result is dropped without touching the UI.
                    final FragmentActivity activity = getActivity();
                    if (activity == null) return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The HTTP status is not inspected; the result depends only on
                            // metadata.code and metadata.message in the body.
                            try {
                                JSONObject jsonRootObject = new JSONObject(responseBody);

                                // This endpoint nests code and message under "metadata", unlike
                                // the save endpoint, which puts them at the top level.
                                JSONObject metadata = jsonRootObject.getJSONObject("metadata");
                                String code = metadata.getString("code");
                                String message = metadata.getString("message");

                                // The code is compared as text, so a numeric 200 in the JSON also
                                // matches, because getString turns it into "200".
                                if (code.equals("200")){
                                    JSONArray list_channel = jsonRootObject.getJSONArray("data");

                                    Log.d(LOGTAG, "list_channel.length() = " + list_channel.length());

                                    // Arrays are sized to the "data" length; an empty array gives
                                    // a list with no rows, and the dialog is still dismissed in
                                    // showListMetodePembayaran.
                                    idChannel = new String[list_channel.length()];
                                    namaChannel = new String[list_channel.length()];
                                    imgChannel = new String[list_channel.length()];
                                    titleChannel = new String[list_channel.length()];
                                    ketChannel = new String[list_channel.length()];

                                    for (int i = 0; i < list_channel.length(); i++) {
                                        JSONObject jsonObject = list_channel.getJSONObject(i);

                                        // The JSON key is spelled "chanel_id", and that same key
                                        // is sent back in the POST body.
                                        String id_channel = jsonObject.getString("chanel_id");
                                        String nama_channel = jsonObject.getString("nama_chanel");
                                        String img_icon = jsonObject.getString("img_icon");
                                        String title = jsonObject.getString("title");
                                        String keterangan = jsonObject.getString("keterangan");

                                        idChannel[i] = id_channel;
                                        namaChannel[i] = nama_channel;
                                        imgChannel[i] = img_icon;
                                        titleChannel[i] = title;
                                        ketChannel[i] = keterangan;

                                        Log.i(LOGTAG, "idChannel = " + idChannel[i]);
                                        Log.i(LOGTAG, "namaChannel = " + namaChannel[i]);
                                        Log.i(LOGTAG, "imgChannel = " + imgChannel[i]);
                                        Log.i(LOGTAG, "titleChannel = " + titleChannel[i]);
                                        Log.i(LOGTAG, "ketChannel = " + ketChannel[i]);
                                    }

                                    // Hands the freshly filled fields to the list builder; the
                                    // item click listener keeps its own references to these
                                    // arrays.
                                    showListMetodePembayaran(idChannel, namaChannel, imgChannel, titleChannel, ketChannel);
                                }
                                else {
                                    // Any code other than "200" ends the flow here, with the
                                    // server's message shown as a toast.
                                    progressDialog.dismiss();
                                    Log.d(LOGTAG, "code = " + code);
                                    Log.d(LOGTAG, "message = " + message);
                                    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException e) {
                                // A missing key or a malformed body lands here, for example when
                                // "data" is absent even though code is "200".
                                progressDialog.dismiss();
                                Toast.makeText(getContext(), "Pendaftaran gagal, mohon ulangi Pendaftaran Online kembali", Toast.LENGTH_LONG).show();
                                Log.e(LOGTAG,"Error: "+e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onFailure(final Call call, final IOException e) {
                    // Called for network errors and cancellations; no response body is available
                    // on this path.
                    e.printStackTrace();
                    progressDialog.dismiss();
                    Log.e(LOGTAG,"onFailure: "+e.getMessage());
                    // The toast needs the UI thread and an attached activity, so it is skipped
                    // once the fragment has gone.
                    final FragmentActivity activity = getActivity();
                    if (activity == null) return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getContext(), "onFailure: "+e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            });

    }


    /**
     * Binds the channel arrays to the ListView and sets up a click handler that starts saving with
     * the tapped channel.
     */
    private void showListMetodePembayaran(final String[] idChannel, final String[] namaChannel, final String[] imgChannel,
                                          final String[] titleChannel, final String[] ketChannel) {
        // The adapter receives the five parallel arrays in the same order in which they were
        // filled.
        CustomListImageText listadapter = new CustomListImageText(getContext(), idChannel, namaChannel, imgChannel, titleChannel, ketChannel);
        lvChannel.setAdapter(listadapter);

        // The dialog is dismissed only after the adapter is set, so the list is already populated
        // when it becomes visible.
        progressDialog.dismiss();

        lvChannel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The arrays are indexed with the row id l, not with the position i, so the
                // adapter's id for a row must equal that row's array index.
                Log.i(LOGTAG, "idarray = "+l);
                Log.i(LOGTAG, "idChannel = "+idChannel[(int)l]);
                Log.i(LOGTAG, "namaChannel = "+namaChannel[(int)l]);
                Log.i(LOGTAG, "imgChannel = "+imgChannel[(int)l]);
                Log.i(LOGTAG, "titleChannel = "+titleChannel[(int)l]);
                Log.i(LOGTAG, "ketChannel = "+ketChannel[(int)l]);
                Log.i(LOGTAG, "username = "+username);
                Log.i(LOGTAG, "idtelemedicine = "+idTelemedicine);

                // Captured as final so the handler below can pass it on once the network check
                // answers.
                final String id_channel = idChannel[(int)l];

                // A new dialog replaces the field; later dismiss calls in pilihMetodePembayaran
                // act on this one.
                progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.setMessage("");
                progressDialog.show();
                progressDialog.setCancelable(false);

                RiwayatMedis.isNetworkAvailable(new Handler() {
                    @Override
                    public void handleMessage(Message message) {
                        // Same guard as in onCreateView: the answer can arrive after the fragment
                        // has lost its context.
                        if (getContext() == null) return;
                        if (message.what != 0) {
                            // Only a non-zero message.what reaches the save request; otherwise the
                            // user gets the connection toast and can tap again.
                            pilihMetodePembayaran(id_channel);
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, 2000);
            }
        });
    }



    /**
     * POSTs the booking, the user credentials and the chosen channel to Config.HOME_CARE_SIMPAN,
     * then parses the invoice reply into a Bundle and opens KonfirmasiPembayaranHomecare.
     */
    private void pilihMetodePembayaran(String id_chanel) {
        final String HOME_CARE_SIMPAN = Config.HOME_CARE_SIMPAN;
        Log.d(LOGTAG, "pilihMetodePembayaran: " + HOME_CARE_SIMPAN);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1,TimeUnit.MINUTES)
                .writeTimeout(1,TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();

        // Built with Gson's JsonObject; a null field is stored as a JSON null instead of being
        // left out.
        JsonObject postData = new JsonObject();
        // The unencoded usernameReal goes in the body, while the headers use the %20 form held in
        // username.
        postData.addProperty("username",usernameReal);
        postData.addProperty("password",password);
        postData.addProperty("id_px", idpxHomecare);
        // The "jenis_id" key carries idHomecare, not jenisHomecare.
        postData.addProperty("jenis_id", idHomecare);
        postData.addProperty("kodepaket", kodePaketHomecare);
        postData.addProperty("biaya_tambahan", biayatambahanHomecare);
        // The posted coordinates come from the patient (px) arguments; latitudeHomecare and
        // longitudeHomecare are only logged.
        postData.addProperty("latitude",latitudepxHomecare);
        postData.addProperty("longitude",longitudepxHomecare);
        postData.addProperty("alamat", alamatHomecare);
        postData.addProperty("detail_alamat", detailalamatHomecare);
        // tanggalHomecare is sent as the examination date, while tanggaltampilHomecare is only
        // passed on to the next screen.
        postData.addProperty("tanggal_pemeriksaan", tanggalHomecare);
        postData.addProperty("kodept", kodeptHomecare);
        postData.addProperty("nomor_whatsapp", nowhatsappHomecare);
        postData.addProperty("chanel_id", id_chanel);

        // A new ApiHeader and timestamp are created for this request, as in getMetodePembayaran,
        // so the signature matches this call's x-timestamp.
        apiHeader = new ApiHeader();
        apiHeader.SetAllHeader("YOUR_WS_USER", "YOUR_API_KEY", "YOUR_WS_ID", "YOUR_WS_PASSWORD", username, "YOUR_SIGNATURE_KEY");
        apiHeader.setTimeStamp();

        // The body is the compact JSON text of postData, sent as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postData.toString());

        Request.Builder builder = new Request.Builder()
                .url(HOME_CARE_SIMPAN)
                .header("Content-Type", "application/JSON")
                .header("x-api-key", apiHeader.getApiKey())
                .header("x-ws-id", apiHeader.getWsId())
                .header("x-timestamp", apiHeader.getTimeStamp())
                .header("x-ws-signature", apiHeader.getWsSiganture(apiHeader.getTimeStamp()));


        // Asynchronous POST; its callbacks run off the main thread.
        okHttpClient.newCall(builder.post(body).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once here; both the parsing and the log use this single copy.
                String responseBody = response.body().string();
                Log.i(LOGTAG, "responseBody: "+responseBody);
                final FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            JSONObject jsonRootObject = new JSONObject(responseBody);

                            // Here message and code are read from the top level of the reply, not
                            // from a metadata object.
                            String message = jsonRootObject.getString("message");

                            // length() counts the keys of the root object, so any reply that
                            // reaches this point has at least "message".
                            if (jsonRootObject.length() > 0){

                                // Like "message", "code" is compared as text, so a numeric 200
                                // also matches.
                                String code = jsonRootObject.getString("code");
                                if (code.equals("200")){

                                    JSONObject data = jsonRootObject.getJSONObject("data");
                                    String content = data.getString("content");
                                    // Navigation happens only when data.content equals "DETAIL
                                    // INVOICE" exactly, including case and spacing.
                                    if (content.equals("DETAIL INVOICE")){

                                        // Each getString below throws if its key is missing, so
                                        // the reply must carry every listed homecare field before
                                        // any navigation happens.
                                        JSONObject homecare = data.getJSONObject("homecare");
                                        String homecare_id = homecare.getString("homecare_id");
                                        String homecare_username = homecare.getString("username");
                                        String homecare_id_px = homecare.getString("id_px");
                                        String homecare_homecare_jenis_id = homecare.getString("homecare_jenis_id");
                                        String homecare_kodepaket = homecare.getString("kodepaket");
                                        String homecare_latitude = homecare.getString("latitude");
                                        String homecare_longitude = homecare.getString("longitude");
                                        String homecare_alamat = homecare.getString("alamat");
                                        String homecare_detail_alamat = homecare.getString("detail_alamat");
                                        String homecare_tanggal_pemeriksaan = homecare.getString("tanggal_pemeriksaan");
                                        String homecare_kodept = homecare.getString("kodept");
                                        String homecare_nomor_whatsapp = homecare.getString("nomor_whatsapp");
                                        String homecare_kode_unit_pelaksana = homecare.getString("kode_unit_pelaksana");
                                        String homecare_invoice_id = homecare.getString("invoice_id");
                                        String homecare_created_at = homecare.getString("created_at");
                                        String homecare_kode_booking = homecare.getString("kode_booking");
                                        String homecare_status_progress = homecare.getString("status_progress");
                                        String homecare_status_aktif = homecare.getString("status_aktif");
                                        String homecare_chanel_id = homecare.getString("chanel_id");
                                        String homecare_nama_jenis_homecare = homecare.getString("nama_jenis_homecare");
                                        String homecare_namapaket = homecare.getString("namapaket");
                                        String homecare_uraianpaket = homecare.getString("uraianpaket");
                                        String homecare_nama_chanel = homecare.getString("nama_chanel");
                                        String homecare_img_icon = homecare.getString("img_icon");
                                        String homecare_title = homecare.getString("title");
                                        String homecare_keterangan = homecare.getString("keterangan");
                                        String homecare_id_virtual_account = homecare.getString("id_virtual_account");
                                        // The total is read as an int and later stored with
                                        // putInt, so the next screen must read "total_bayar" as an
                                        // int.
                                        int homecare_total_bayar = homecare.getInt("total_bayar");
                                        String homecare_batas_waktu_bayar = homecare.getString("batas_waktu_bayar");
                                        String homecare_status_bayar = homecare.getString("status_bayar");
                                        String homecare_waktu_bayar = homecare.getString("waktu_bayar");
                                        String homecare_nama_unit_pelaksana = homecare.getString("nama_unit_pelaksana");

                                        // data.img_icon is read apart from homecare.img_icon, and
                                        // the two go into the bundle under different keys.
                                        String img_channel = data.getString("img_icon");
                                        String url_form_cc_status = data.getString("url_form_cc_status");
                                        String url_form_cc = data.getString("url_form_cc");

                                        // Holds the two arrays "paket" and "biayatambahan", which
                                        // are flattened into indexed bundle keys further down.
                                        JSONObject detail_paket_homecare = data.getJSONObject("detail_paket_homecare");

                                        //paket
                                        JSONArray paket = detail_paket_homecare.getJSONArray("paket");
                                        // Saved in a field because the bundle loop below uses this
                                        // count as its bound.
                                        jumlah_detail_paket = paket.length();
                                        tarifpmrJSON = new String[jumlah_detail_paket];
                                        namapmrJSON = new String[jumlah_detail_paket];
                                        kodepmrJSON = new String[jumlah_detail_paket];
                                        displaynamapmrJSON = new String[jumlah_detail_paket];

                                        // Each entry is copied into index i of the four parallel
                                        // arrays, in response order.
                                        for (int i = 0; i < paket.length(); i++) {
                                            JSONObject jsonObject = paket.getJSONObject(i);

                                            String tarifpmr = jsonObject.getString("tarifpmr");
                                            String namapmr = jsonObject.getString("namapmr");
                                            String kodepmr = jsonObject.getString("kodepmr");
                                            String displaynamapmr = jsonObject.getString("displaynamapmr");

                                            tarifpmrJSON[i] = tarifpmr;
                                            namapmrJSON[i] = namapmr;
                                            kodepmrJSON[i] = kodepmr;
                                            displaynamapmrJSON[i] = displaynamapmr;

                                            Log.d(LOGTAG, "tarifpmrJSON[" + i +"] > "+ tarifpmrJSON[i]);
                                            Log.d(LOGTAG, "namapmrJSON[" + i +"] > "+ namapmrJSON[i]);
                                            Log.d(LOGTAG, "kodepmrJSON[" + i +"] > "+ kodepmrJSON[i]);
                                            Log.d(LOGTAG, "displaynamapmrJSON[" + i +"] > "+ displaynamapmrJSON[i]);
                                        }

                                        //biayatambahan
                                        JSONArray biayatambahan = detail_paket_homecare.getJSONArray("biayatambahan");
                                        // The count is saved for the bundle loop and is also
                                        // passed on as "jumlah_biaya_tambahan".
                                        jumlah_biaya_tambahan = biayatambahan.length();
                                        kodepmr_tambahanJSON = new String[jumlah_biaya_tambahan];
                                        namapmr_tambahanJSON = new String[jumlah_biaya_tambahan];
                                        displaynamapmr_tambahanJSON = new String[jumlah_biaya_tambahan];
                                        tarifpmr_tambahanJSON = new String[jumlah_biaya_tambahan];

                                        // Same field layout as the paket entries, but written into
                                        // the separate _tambahan arrays.
                                        for (int i = 0; i < biayatambahan.length(); i++) {
                                            JSONObject jsonObject = biayatambahan.getJSONObject(i);

                                            String kodepmr_tambahan = jsonObject.getString("kodepmr");
                                            String namapmr_tambahan = jsonObject.getString("namapmr");
                                            String displaynamapmr_tambahan = jsonObject.getString("displaynamapmr");
                                            String tarifpmr_tambahan = jsonObject.getString("tarifpmr");

                                            kodepmr_tambahanJSON[i] = kodepmr_tambahan;
                                            namapmr_tambahanJSON[i] = namapmr_tambahan;
                                            displaynamapmr_tambahanJSON[i] = displaynamapmr_tambahan;
                                            tarifpmr_tambahanJSON[i] = tarifpmr_tambahan;
                                        }

                                        //progress_homecare
                                        JSONArray progress_homecare = data.getJSONArray("progress_homecare");
                                        // Sized to the progress array; an empty array leaves these
                                        // arrays with length 0.
                                        idProgressJSON = new String[progress_homecare.length()];
                                        statusProgressJSON = new String[progress_homecare.length()];
                                        waktuProgressJSON = new String[progress_homecare.length()];

                                        for (int i = 0; i < progress_homecare.length(); i++) {
                                            JSONObject jsonObject = progress_homecare.getJSONObject(i);

                                            String id = jsonObject.getString("id");
                                            String status = jsonObject.getString("status");
                                            String waktu_progress = jsonObject.getString("waktu_progress");

                                            idProgressJSON[i] = id;
                                            statusProgressJSON[i] = status;
                                            waktuProgressJSON[i] = waktu_progress;
                                        }

                                        Log.d(LOGTAG, "homecare_id: " + homecare_id);
                                        Log.d(LOGTAG, "username : " + homecare_username);
                                        Log.d(LOGTAG, "id_px : " + homecare_id_px);
                                        Log.d(LOGTAG, "homecare_jenis_id : " + homecare_homecare_jenis_id);
                                        Log.d(LOGTAG, "kodepaket: " + homecare_kodepaket);
                                        Log.d(LOGTAG, "latitude: " + homecare_latitude);
                                        Log.d(LOGTAG, "longitude: " + homecare_longitude);
                                        Log.d(LOGTAG, "alamat: " + homecare_alamat);
                                        Log.d(LOGTAG, "detail_alamat: " + homecare_detail_alamat);
                                        Log.d(LOGTAG, "tanggal_pemeriksaan: " + homecare_tanggal_pemeriksaan);
                                        Log.d(LOGTAG, "kodept: " + homecare_kodept);
                                        Log.d(LOGTAG, "nomor_whatsapp: " + homecare_nomor_whatsapp);
                                        Log.d(LOGTAG, "kode_unit_pelaksana: " + homecare_kode_unit_pelaksana);
                                        Log.d(LOGTAG, "invoice_id: " + homecare_invoice_id);
                                        Log.d(LOGTAG, "created_at: " + homecare_created_at);
                                        Log.d(LOGTAG, "kode_booking: " + homecare_kode_booking);
                                        Log.d(LOGTAG, "status_progress: " + homecare_status_progress);
                                        Log.d(LOGTAG, "status_aktif: " + homecare_status_aktif);
                                        Log.d(LOGTAG, "channel_id: " + homecare_chanel_id);
                                        Log.d(LOGTAG, "nama_jenis_homecare: " + homecare_nama_jenis_homecare);
                                        Log.d(LOGTAG, "namapaket: " + homecare_namapaket);
                                        Log.d(LOGTAG, "uraianpaket: " + homecare_uraianpaket);
                                        Log.d(LOGTAG, "nama_chanel: " + homecare_nama_chanel);
                                        Log.d(LOGTAG, "img_icon: " + homecare_img_icon);
                                        Log.d(LOGTAG, "title: " + homecare_title);
                                        Log.d(LOGTAG, "keterangan: " + homecare_keterangan);
                                        Log.d(LOGTAG, "id_virtual_account: " + homecare_id_virtual_account);
                                        Log.d(LOGTAG, "total_bayar: " + homecare_total_bayar);
                                        Log.d(LOGTAG, "batas_waktu_bayar: " + homecare_batas_waktu_bayar);
                                        Log.d(LOGTAG, "status_bayar: " + homecare_status_bayar);
                                        Log.d(LOGTAG, "waktu_bayar: " + homecare_waktu_bayar);
                                        Log.d(LOGTAG, "nama_unit_pelaksana: " + homecare_nama_unit_pelaksana);

                                        Log.d(LOGTAG, "img_channel: " + img_channel);
                                        Log.d(LOGTAG, "batas_waktu_bayar: " + homecare_batas_waktu_bayar);
                                        Log.d(LOGTAG, "id_virtual_account: " + homecare_id_virtual_account);
                                        Log.d(LOGTAG, "url_form_cc_status: " + url_form_cc_status);
                                        Log.d(LOGTAG, "url_form_cc: " + url_form_cc);


                                        // A Bundle cannot hold these JSON arrays directly, so
                                        // every array value gets its own key with its index
                                        // written into the name.
                                        Bundle bundle = new Bundle();
                                        bundle.putString("homecare_id", homecare_id);
                                        bundle.putString("username", homecare_username);
                                        bundle.putString("id_px", homecare_id_px);
                                        bundle.putString("homecare_jenis_id", homecare_homecare_jenis_id);
                                        bundle.putString("kodepaket", homecare_kodepaket);
                                        bundle.putString("latitude", homecare_latitude);
                                        bundle.putString("longitude", homecare_longitude);
                                        bundle.putString("alamat", homecare_alamat);
                                        bundle.putString("detail_alamat", homecare_detail_alamat);
                                        bundle.putString("tanggal_pemeriksaan", homecare_tanggal_pemeriksaan);
                                        bundle.putString("kodept", homecare_kodept);
                                        bundle.putString("nomor_whatsapp", homecare_nomor_whatsapp);
                                        bundle.putString("kode_unit_pelaksana", homecare_kode_unit_pelaksana);
                                        bundle.putString("invoice_id", homecare_invoice_id);
                                        bundle.putString("created_at", homecare_created_at);
                                        bundle.putString("kode_booking", homecare_kode_booking);
                                        bundle.putString("status_progress", homecare_status_progress);
                                        bundle.putString("status_aktif", homecare_status_aktif);
                                        bundle.putString("channel_id", homecare_chanel_id);
                                        bundle.putString("nama_jenis_homecare", homecare_nama_jenis_homecare);
                                        bundle.putString("namapaket", homecare_namapaket);
                                        bundle.putString("uraianpaket", homecare_uraianpaket);
                                        bundle.putString("nama_chanel", homecare_nama_chanel);
                                        bundle.putString("img_icon", homecare_img_icon);
                                        bundle.putString("title", homecare_title);
                                        bundle.putString("keterangan", homecare_keterangan);
                                        bundle.putString("id_virtual_account", homecare_id_virtual_account);
                                        bundle.putInt("total_bayar", homecare_total_bayar);
                                        bundle.putString("batas_waktu_bayar", homecare_batas_waktu_bayar);
                                        bundle.putString("status_bayar", homecare_status_bayar);
                                        bundle.putString("waktu_bayar", homecare_waktu_bayar);
                                        bundle.putString("nama_unit_pelaksana", homecare_nama_unit_pelaksana);

                                        // The keys "batas_waktu_bayar" and "id_virtual_account"
                                        // are written again with the same values, so their earlier
                                        // entries stay as they were.
                                        bundle.putString("img_channel", img_channel);
                                        bundle.putString("batas_waktu_bayar", homecare_batas_waktu_bayar);
                                        bundle.putString("id_virtual_account", homecare_id_virtual_account);
                                        bundle.putString("url_form_cc_status", url_form_cc_status);
                                        bundle.putString("url_form_cc", url_form_cc);

                                        // These two values come from this screen's own arguments,
                                        // not from the server reply.
                                        bundle.putString("nama_px", namapxHomecare);
                                        bundle.putString("tanggaltampil", tanggaltampilHomecare);
                                        // The next screen reads this count to know how many
                                        // indexed keys to look for.
                                        bundle.putInt("jumlah_detail_paket", jumlah_detail_paket);
                                        bundle.putInt("jumlah_biaya_tambahan", jumlah_biaya_tambahan);

                                        // Example: two paket entries give the keys
                                        // "displaynamapmr[0]", "displaynamapmr[1]", "tarifpmr[0]"
                                        // and "tarifpmr[1]", with jumlah_detail_paket equal to 2.
                                        for (int i = 0; i < jumlah_detail_paket; i++) {
                                            bundle.putString("displaynamapmr[" + i + "]", displaynamapmrJSON[i]);
                                            // Each tariff must be a plain decimal integer string,
                                            // for example "150000" becomes 150000; text with
                                            // separators or a fraction makes parseInt throw.
                                            bundle.putInt("tarifpmr[" + i + "]", Integer.parseInt(tarifpmrJSON[i]));
                                            Log.d(LOGTAG, "displaynamapmr[" + i + "]" + displaynamapmrJSON[i]);
                                            Log.d(LOGTAG, "tarifpmr[" + i + "]" + tarifpmrJSON[i]);
                                        }

                                        for (int i = 0; i < jumlah_biaya_tambahan; i++) {
                                            bundle.putString("displaynamapmr_tambahan[" + i + "]", displaynamapmr_tambahanJSON[i]);
                                            // The same parseInt rule applies to the additional-fee
                                            // tariffs.
                                            bundle.putInt("tarifpmr_tambahan[" + i + "]", Integer.parseInt(tarifpmr_tambahanJSON[i]));
                                            Log.d(LOGTAG, "displaynamapmr_tambahan[" + i + "]" + displaynamapmr_tambahanJSON[i]);
                                            Log.d(LOGTAG, "tarifpmr_tambahan[" + i + "]" + tarifpmr_tambahanJSON[i]);
                                        }

                                        //panduan pembayaran
                                        JSONArray panduan_pembayaran = data.getJSONArray("panduan_pembayaran");
                                        // The guide arrays are sized to the guide count, and that
                                        // count goes into the bundle before the entries are added.
                                        idPanduanJSON = new String[panduan_pembayaran.length()];
                                        idChannelJSON = new String[panduan_pembayaran.length()];
                                        judulPanduanJSON = new String[panduan_pembayaran.length()];

                                        // Read by the next screen as the bound for the
                                        // idPanduanJSON, idChannelJSON and judulPanduanJSON keys.
                                        bundle.putInt("jumlah_panduan_pembayaran", panduan_pembayaran.length());
                                        Log.d(LOGTAG, "jumlah_panduan_pembayaran = " + panduan_pembayaran.length());

                                        for (int i = 0; i < panduan_pembayaran.length(); i++) {
                                            JSONObject jsonObject = panduan_pembayaran.getJSONObject(i);

                                            String id_panduan_songjson = jsonObject.getString("id_panduan");
                                            String chanel_id_songjson = jsonObject.getString("chanel_id");
                                            String judul_panduan_songjson = jsonObject.getString("judul_panduan");

                                            idPanduanJSON[i] = id_panduan_songjson;
                                            idChannelJSON[i] = chanel_id_songjson;
                                            judulPanduanJSON[i] = judul_panduan_songjson;

                                            bundle.putString("idPanduanJSON[" + i + "]", idPanduanJSON[i]);
                                            bundle.putString("idChannelJSON[" + i + "]", idChannelJSON[i]);
                                            bundle.putString("judulPanduanJSON[" + i + "]", judulPanduanJSON[i]);

                                            Log.d(LOGTAG, "idPanduanJSON[" + i + "] = " + idPanduanJSON[i]);
                                            Log.d(LOGTAG, "idChannelJSON[" + i + "] = " + idChannelJSON[i]);
                                            Log.d(LOGTAG, "judulPanduanJSON[" + i + "] = " + judulPanduanJSON[i]);

                                            // isi_panduan is an array of plain strings, read below
                                            // with getString(j).
                                            JSONArray isi_panduan = jsonObject.getJSONArray("isi_panduan");
                                            // A new matrix is made on each outer pass and is local
                                            // to it, so the guide text reaches the next screen
                                            // only through the bundle keys.
                                            String[][] isi_panduanJSON = new String[panduan_pembayaran.length()][isi_panduan.length()];

                                            // The line count is stored per guide, because guides
                                            // can have different numbers of lines.
                                            bundle.putInt("jumlah_item_panduan_pembayaran[" + i + "]", isi_panduan.length());
                                            Log.d(LOGTAG, "jumlah_item_panduan_pembayaran[" + i + "] = " + isi_panduan.length());

                                            for (int j = 0; j < isi_panduan.length(); j++) {
                                                isi_panduanJSON[i][j] = isi_panduan.getString(j);
                                                // Example: guide 1 with three lines gives
                                                // "isi_panduanJSON[1][0]" to "isi_panduanJSON[1][2]"
                                                // and "jumlah_item_panduan_pembayaran[1]" equal to
                                                // 3.
                                                bundle.putString("isi_panduanJSON[" + i + "][" + j + "]", isi_panduanJSON[i][j]);
                                                Log.d(LOGTAG, "isi_panduanJSON[" + i + "][" + j + "] = " + isi_panduanJSON[i][j]);
                                            }
                                        }


                                        //detail invoice
                                        JSONArray detail_invoice = data.getJSONArray("detail_invoice");
                                        // Invoice lines are parsed last, so an error in any
                                        // earlier section stops the flow before any invoice key is
                                        // added.
                                        amountInvoiceJSON = new int[detail_invoice.length()];
                                        ketInvoiceJSON = new String[detail_invoice.length()];
                                        urutanInvoiceJSON = new String[detail_invoice.length()];

                                        // The next screen reads this count before it reads the
                                        // indexed invoice keys.
                                        bundle.putInt("jumlah_detail_invoice", detail_invoice.length());

                                        for (int i = 0; i < detail_invoice.length(); i++) {
                                            JSONObject jsonObject = detail_invoice.getJSONObject(i);

                                            // The JSON key is spelled "ammount", and it must match
                                            // the server reply exactly.
                                            int ammount = jsonObject.getInt("ammount");
                                            String keterangan = jsonObject.getString("keterangan");
                                            String urutantampil = jsonObject.getString("urutantampil");

                                            amountInvoiceJSON[i] = ammount;
                                            ketInvoiceJSON[i] = keterangan;
                                            urutanInvoiceJSON[i] = urutantampil;

                                            bundle.putInt("amountInvoiceJSON[" + i + "]", amountInvoiceJSON[i]);
                                            bundle.putString("ketInvoiceJSON[" + i + "]", ketInvoiceJSON[i]);
                                            bundle.putString("urutanInvoiceJSON[" + i + "]", urutanInvoiceJSON[i]);

                                            Log.d(LOGTAG, "amountInvoiceJSON[" + i + "] = " + amountInvoiceJSON[i]);
                                            Log.d(LOGTAG, "ketInvoiceJSON[" + i + "] = " + ketInvoiceJSON[i]);
                                            Log.d(LOGTAG, "urutanInvoiceJSON[" + i + "] = " + urutanInvoiceJSON[i]);
                                        }


                                        // The dialog is dismissed before the transaction, so no
                                        // spinner is left over the next screen.
                                        progressDialog.dismiss();
                                        // Everything the next screen needs comes from this bundle;
                                        // no other data is shared with it.
                                        KonfirmasiPembayaranHomecare fragment = new KonfirmasiPembayaranHomecare();
                                        fragment.setArguments(bundle);
                                        // getFragmentManager() returns the manager that holds this
                                        // fragment, so the new screen replaces this one inside
                                        // R.id.frame.
                                        fragmentTransaction = getFragmentManager().beginTransaction();
                                        fragmentTransaction.replace(R.id.frame, fragment);
                                        // addToBackStack lets Back return to this screen;
                                        // commitAllowingStateLoss still commits after the activity
                                        // has saved its state, in which case the change may not be
                                        // restored.
                                        fragmentTransaction.addToBackStack(null).commitAllowingStateLoss();



                                    }
                                    else {
                                        // Any other content value ends the flow with the server's
                                        // message shown as a toast.
                                        progressDialog.dismiss();
                                        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                                        Log.e(LOGTAG,"Error: "+message);
                                    }
                                }
                                else {
                                    // A code other than "200" is reported the same way, using the
                                    // top-level message.
                                    progressDialog.dismiss();
                                    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                                    Log.e(LOGTAG,"Error: "+message);
                                }

                            }
                            else {
                                // This branch shows a fixed server-connection toast instead of the
                                // server's message.
                                progressDialog.dismiss();
                                Toast.makeText(getContext(), "Tidak dapat menampilkan data, tidak dapat terhubung dengan server.", Toast.LENGTH_LONG).show();
                            }

                        } catch (JSONException e) {
                            // The exception text itself is shown as the toast, for example when
                            // one of the required keys above is missing.
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }
                });

            }

            // Runs for transport errors; the booking is not saved and the user stays on the list
            // and can tap a channel again.
            @Override
            public void onFailure(final Call call, final IOException e) {
                e.printStackTrace();
                progressDialog.dismiss();
                Log.e(LOGTAG,"onFailure: "+e.getMessage());
                final FragmentActivity activity = getActivity();
                // If the fragment is detached by the time the error arrives, no toast is posted.
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }
}
