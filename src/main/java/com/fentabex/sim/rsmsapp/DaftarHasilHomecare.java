/*
 * Fetches a patient's home-care result list from a web service and shows it in a list where
 * tapping a row opens the result PDF. onCreateView reads the logged-in user and the patient
 * fragment arguments, shows a blocking progress dialog, checks connectivity and starts
 * getListHasilHomecare. That method posts a signed JSON request with OkHttp. Its callback parses
 * the reply on the UI thread, fills the parallel result arrays (decrypting each file link) and
 * switches between the list and a message panel. showListHasilHomecare then binds the adapter and
 * the click handler, which opens a PDF viewer or a "not available" popup.
 */
package com.fentabex.sim.rsmsapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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

import com.google.gson.JsonObject;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.DateOperations;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.libs.Java_AES_Cipher;
import com.fentabex.sim.rsmsapp.rest.ApiHeader;

import java.io.IOException;
import java.util.HashMap;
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

public class DaftarHasilHomecare extends Fragment {

    /**
     * Tag used by every Log call in this fragment.
     */
    private static String LOGTAG = "DaftarPemeriksaanLaboratorium";

    ListView lvHasilHomecare;

    FragmentTransaction fragmentTransaction;
    String username, password, usernameReal;
    ProgressDialog progressDialog;
    String encode_url;
    SessionManager session;
    Bundle bun, bundle;
    private String namapasienHomecare,firstnamapasienLab;
    TextView tvCekHasilHomecare;
    LinearLayout llCekHasilHomecare;
    private ApiHeader apiHeader;

    /**
     * Parallel arrays: index i in each array describes the same result entry. They are reallocated
     * to the entry count on every successful non-empty response.
     */
    private String[] idHasilHomecare;
    private String[] tanggalPeriksaHasilHomecare;
    private String[] tanggalPeriksaShowHasilHomecare;
    private String[] namaPaketHasilHomecare;
    private String[] jenisPemeriksaanHasilHomecare;

    private String[] fileHasilHomecare;
    private String[] fileDecHasilHomecare;

    /**
     * Patient values copied from the fragment arguments in onCreateView and used for the request.
     */
    private String nopasienHomecare,passwordHomecare,popupNopasien;

    public DaftarHasilHomecare() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_list_hasil_laboratorium, container, false);
        session = new SessionManager(getContext());
        // Runs the session login check before the user details are read, so the username below
        // comes from an active session.
        session.checkLogin();
        HashMap<String, String> user = session.getUserDetails();
        usernameReal = user.get("username");
        // Escapes spaces for the value passed to the header builder, e.g. "ani budi" becomes
        // "ani%20budi". The JSON body still uses the unescaped usernameReal.
        username      =    usernameReal.replaceAll(" ", "%20");
        password      =   user.get("password");
        // The fragment must be created with arguments; a null bundle would throw at the next line.
        bun = getArguments();
        namapasienHomecare = bun.getString("namapasien");
        firstnamapasienLab = bun.getString("firstnamapasien");
        nopasienHomecare   = bun.getString("nopasien");
        passwordHomecare   = bun.getString("password");
        popupNopasien      = bun.getString("popupNopasien");
        getActivity().setTitle("HASIL JUMINAH");
        ((AppCompatActivity)getActivity()).getSupportActionBar().setSubtitle(namapasienHomecare);
        progressDialog = new ProgressDialog(getContext(),R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setMessage("");
        progressDialog.show();
        // The dialog cannot be cancelled by the user. It stays up until a response branch, the
        // failure callback or the offline check below dismisses it.
        progressDialog.setCancelable(false);
        // An empty connectivity status string is treated as offline. No request is made, and only
        // the toast appears.
        if (NetworkUtil.getConnectivityStatusString(getContext()).isEmpty() ){
            progressDialog.dismiss();
            Toast.makeText(getContext(),"Mohon periksa koneksi internet Anda",Toast.LENGTH_SHORT).show();
        } else {
            getListHasilHomecare(nopasienHomecare, passwordHomecare);
        }
        // These views are looked up after the request is enqueued. The callback's UI work is
        // posted to the main thread, so it runs after onCreateView has returned and these fields
        // are set.
        lvHasilHomecare = view.findViewById(R.id.list_view_hasil_laboratorium);
        tvCekHasilHomecare = view.findViewById(R.id.text_view_cek_hasil_laborat);
        llCekHasilHomecare = view.findViewById(R.id.linear_layout_cek_hasil_laborat);

        return view;
    }

    /**
     * The second parameter is sent as "tgl_lahir". onCreateView passes the "password" fragment
     * argument into it.
     */
    public void getListHasilHomecare(final String nopasien, final String tglLahir) {
        // A new client is built per call, with one-minute connect, read and write timeouts and
        // retry on connection failure.
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();
        final JsonObject postData = new JsonObject();
        postData.addProperty("username", usernameReal);
        postData.addProperty("tgl_lahir",tglLahir);
        postData.addProperty("nopasien",nopasien);
        apiHeader = new ApiHeader();
        apiHeader.SetAllHeader("YOUR_CLIENT_ID", "YOUR_API_KEY", "YOUR_SECRET_KEY", "YOUR_SECRET_IV", username, "YOUR_SIGNATURE_KEY");
        // The timestamp is fixed once here. The x-timestamp header and the signature below both
        // read this same value, so they stay consistent.
        apiHeader.setTimeStamp();
        RequestBody bodyCall = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postData.toString());
        final Request postCall = new Request.Builder()
                .url(Config.HOME_CARE_HASIL)
                .header("Content-Type", "application/JSON")
                .header("x-api-key", apiHeader.getApiKey())
                .header("x-ws-id", apiHeader.getWsId())
                .header("x-timestamp", apiHeader.getTimeStamp())
                .header("x-ws-signature", apiHeader.getWsSiganture(apiHeader.getTimeStamp()))
                .post(bodyCall)
                .build();
        // enqueue returns at once and runs the call in the background. Both callbacks arrive off
        // the main thread, which is why UI work is wrapped in runOnUiThread.
        client.newCall(postCall).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                progressDialog.dismiss();
                Log.e(LOGTAG, "onFailure: " + e.getMessage());
                final FragmentActivity activity = getActivity();
                // If the fragment is no longer attached there is no activity to show the toast on,
                // so the callback stops here.
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(), "onFailure: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read to a string on the background thread before switching threads.
                // The response body can be consumed only once.
                final String responseBody = response.body().string();
                final FragmentActivity activity = getActivity();
                // A detached fragment skips all parsing and view updates.
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody);
                            // Both the status code and the data array are read from inside
                            // "metadata", not from the top level of the reply.
                            JSONObject jsonObjectMetadata = jsonObject.getJSONObject("metadata");
                            final String code = jsonObjectMetadata.getString("code");
                            final String message = jsonObjectMetadata.getString("message");
                            Log.i(LOGTAG,"code: "+code);
                            Log.i(LOGTAG,"message: "+message);
                            // Outcomes: code "200" with entries shows the list; "200" with an
                            // empty array or any code other than "404" shows a fixed not-found
                            // text; "404" shows the server's own message.
                            if (code.equals("200")){
                                JSONArray jsonArrayData = jsonObjectMetadata.getJSONArray("data");
                                if (jsonArrayData.length()>0) {
                                    int panjangRiwayat = jsonArrayData.length();
                                    idHasilHomecare = new String[panjangRiwayat];
                                    tanggalPeriksaHasilHomecare = new String[panjangRiwayat];
                                    tanggalPeriksaShowHasilHomecare = new String[panjangRiwayat];
                                    namaPaketHasilHomecare = new String[panjangRiwayat];
                                    jenisPemeriksaanHasilHomecare = new String[panjangRiwayat];
                                    fileHasilHomecare = new String[panjangRiwayat];
                                    fileDecHasilHomecare = new String[panjangRiwayat];
                                    DateOperations dateOperations = new DateOperations();
                                    // Each entry must contain every key read below. A missing key
                                    // makes getString throw JSONException, which abandons the
                                    // whole list and lands in the catch block.
                                    for (int i = 0; i < panjangRiwayat; i++ ){
                                        JSONObject jsonObjectData = jsonArrayData.getJSONObject(i);
                                        String id = jsonObjectData.getString("id");
                                        String tanggalPeriksa = jsonObjectData.getString("tanggal_pemeriksaan");
                                        // Builds the label shown in the list by prefixing the date
                                        // converted with convertMonthBday. The raw date is kept
                                        // separately in tanggalPeriksaHasilHomecare.
                                        String tanggalPeriksaShow = "Tanggal pemeriksaan : " + dateOperations.convertMonthBday(jsonObjectData.getString("tanggal_pemeriksaan"));
                                        String namaPaket = jsonObjectData.getString("namapaket");
                                        String jenisPemeriksaan = jsonObjectData.getString("jenis_emeriksaan");
                                        String fileHasil = jsonObjectData.getString("nama_file_hasil");
                                        String timeStamp = jsonObjectData.getString("timestsamp");
                                        String iv = jsonObjectData.getString("iv");
                                        // Recovers the file link from the entry's id, iv,
                                        // encrypted file name and timestamp. An empty result later
                                        // makes the row open the "data not available" popup
                                        // instead of the viewer.
                                        String fileDec = Java_AES_Cipher.decrypturl (id, iv, fileHasil, timeStamp);
                                        idHasilHomecare[i] = id;
                                        tanggalPeriksaHasilHomecare[i] = tanggalPeriksa;
                                        tanggalPeriksaShowHasilHomecare[i] = tanggalPeriksaShow;
                                        namaPaketHasilHomecare[i] = namaPaket;
                                        jenisPemeriksaanHasilHomecare[i] = jenisPemeriksaan;
                                        fileHasilHomecare[i] = fileHasil;
                                        fileDecHasilHomecare[i] = fileDec;
                                        Log.i(LOGTAG, "idHasilHomecare = " + idHasilHomecare[i]);
                                        Log.i(LOGTAG, "tanggalPeriksaHasilHomecare = " + tanggalPeriksaHasilHomecare[i]);
                                        Log.i(LOGTAG, "namaPaketHasilHomecare = " + namaPaketHasilHomecare[i]);
                                        Log.i(LOGTAG, "jenisPemeriksaanHasilHomecare = " + jenisPemeriksaanHasilHomecare[i]);
                                    }
                                    // Hides the message panel and its text and shows the list.
                                    // showListHasilHomecare dismisses the progress dialog.
                                    tvCekHasilHomecare.setVisibility(View.GONE);
                                    llCekHasilHomecare.setVisibility(View.GONE);
                                    lvHasilHomecare.setVisibility(View.VISIBLE);
                                    // Passes the display dates, not the raw ones, and the
                                    // decrypted links. The raw dates and encrypted names stay only
                                    // in the fields.
                                    showListHasilHomecare(idHasilHomecare, tanggalPeriksaShowHasilHomecare, namaPaketHasilHomecare, jenisPemeriksaanHasilHomecare, fileDecHasilHomecare);
                                } else {
                                    progressDialog.dismiss();
                                    llCekHasilHomecare.setVisibility(View.VISIBLE);
                                    tvCekHasilHomecare.setVisibility(View.VISIBLE);
                                    tvCekHasilHomecare.setText("Hasil Juminah tidak ditemukan");
                                    lvHasilHomecare.setVisibility(View.GONE);
                                }
                            } else if (code.equals("404")){
                                progressDialog.dismiss();
                                llCekHasilHomecare.setVisibility(View.VISIBLE);
                                tvCekHasilHomecare.setVisibility(View.VISIBLE);
                                lvHasilHomecare.setVisibility(View.GONE);
                                tvCekHasilHomecare.setText(message);
                            } else {
                                progressDialog.dismiss();
                                llCekHasilHomecare.setVisibility(View.VISIBLE);
                                tvCekHasilHomecare.setVisibility(View.VISIBLE);
                                lvHasilHomecare.setVisibility(View.GONE);
                                tvCekHasilHomecare.setText("Hasil Juminah tidak ditemukan");
                            }
                        } catch (JSONException e) {
                            // On a parse error the dialog is dismissed and the error text is
                            // toasted. The list and panel visibility are left as they were.
                            progressDialog.dismiss();
                            Log.e(LOGTAG, "catch: " + e.getMessage());
                            Toast.makeText(getContext(), "catch: " + e.getMessage(), Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
    /**
     * The parameters shadow the fields of the same names. The third one receives the formatted
     * display dates.
     */
    private void showListHasilHomecare(final String[] idHasilHomecare, final String[] tanggalPeriksaHasilHomecare, final String[] namaPaketHasilHomecare, final String[] jenisPemeriksaanHasilHomecare, final String[] fileDecHasilHomecare){

        progressDialog.dismiss();
        // Adapter columns are given in the order package name, examination type, then date.
        CustomListTripleRow customListDone = new CustomListTripleRow(getContext(), namaPaketHasilHomecare, jenisPemeriksaanHasilHomecare, tanggalPeriksaHasilHomecare);
        lvHasilHomecare.setAdapter(customListDone);
        lvHasilHomecare.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Rows are indexed by the item id l cast to int rather than by position i, so the
                // adapter's ids must equal array positions or the wrong link is used.
                if (fileDecHasilHomecare[(int)l].isEmpty()){
                    showPopUpDataNotAvailable();
                } else {
                    Intent inShowPDF = new Intent(getContext(), ShowPDF.class);
                    // Uri.encode escapes the whole decrypted link so it travels as a single query
                    // value for the Google Docs viewer, e.g. "a?b=1" becomes "a%3Fb%3D1".
                    inShowPDF.putExtra("link", "https://docs.google.com/viewerng/viewer?embedded=true&url="+ Uri.encode(fileDecHasilHomecare[(int)l]));
                    inShowPDF.putExtra("backto", "main");
                    startActivity(inShowPDF);
                }
            }
        });
    }

    /**
     * Shows a simple information dialog with a fixed title and message. It is cancelable, so back
     * or an outside tap closes it.
     */
    private void showPopUpDataNotAvailable() {
        LayoutInflater inflaterIP = LayoutInflater.from(getContext());
        // Inflated with a null parent because the dialog supplies the container when setView
        // attaches it.
        View alertLayout = inflaterIP.inflate(R.layout.pop_up_warning, null);
        // untuk memberikan class pada alert building
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        // memanggil layout yang akan ditampilkan sebagai popup
        alert.setView(alertLayout);
        TextView textViewDataNotAvailableJudul =alertLayout.findViewById(R.id.text_view_judul_popup);
        TextView textViewDataNotAvailableIsi =alertLayout.findViewById(R.id.text_view_isi_popup);
        textViewDataNotAvailableJudul.setText("Informasi");
        textViewDataNotAvailableIsi.setText("Mohon maaf data belum tersedia");
        alert.setCancelable(true);
        AlertDialog dialog = alert.create();
        // untuk menampilkan alert popup
        dialog.show();
    }
}
