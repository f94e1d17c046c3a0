/*
 * A fragment that loads one patient's control letters (surat kontrol) and shows them as a list. On
 * creation it reads the session user and the patient from its arguments and shows a blocking
 * progress dialog. It then POSTs the patient number as JSON with signed headers through OkHttp.
 * The response is handled on the UI thread: a "200" code with rows fills a set of parallel per-row
 * arrays, binds three of them to the list, and lets a tapped row open DetailSuratKontrol with that
 * row's values; any other outcome shows a message instead. The arrays and view fields are shared
 * state between the network callback and the click handler.
 */
package com.fentabex.sim.rsmsapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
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

/**
 * Every SuratKontrol array below is reallocated to the same length and filled at the same index in
 * each successful load, so index i in any array refers to the same letter.
 */
public class DaftarSuratKontrol extends Fragment{

    private String[] RujukanIdSuratKontrol;
    private String[] NoPolishSuratKontrol;
    private String[] PasienIdSuratKontrol;
    private String[] NamaPasienSuratKontrol;
    private String[] TanggalLahirSuratKontrol;
    private String[] AlamatSuratKontrol;
    private String[] RuangDeskSuratKontrol;
    private String[] KodeTindakanSuratKontrol;
    private String[] TanggalKontrolSuratKontrol;
    private String[] CatatanSuratKontrol;
    private String[] NamaDokterSuratKontrol;
    private String[] TanggalSuratKontrol;
    private String[] TanggalKontrolViewSuratKontrol;

    /**
     * Filled in the same loop and at the same indices as the arrays above.
     */
    private String[] RegistrasiIdSuratKontrol;
    private String[] DiagnosisIdSuratKontrol;
    private String[] DiagnosaDeskSuratKontrol;
    private String[] JenisKelaminIdSuratKontrol;
    private String[] TanggalRujukanSuratKontrol;

    /**
     * The three view fields are assigned in onCreateView after the request is enqueued; the
     * response handler only reaches them from a runnable posted to the UI thread, which runs after
     * onCreateView has returned.
     */
    ProgressDialog progressDialog;
    TextView tvCekSuratKontrol;
    ListView lvSuratKontrol;
    LinearLayout llCekSuratKontrol;
    Bundle bundle, bun;
    String username, password, usernameReal, popupNopasien;
    private String nopasien, namapasien, firstnamapasien;

    DateOperations date;
    private ApiHeader apiHeader;
    SessionManager session;
    FragmentTransaction fragmentTransaction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout and the ids looked up below are shared with another screen's list
        // layout; only the ids used here must exist in it.
        View rootView = inflater.inflate(
                R.layout.activity_list_hasil_laboratorium, container, false);
        // Session details are read right after checkLogin, so the map is expected to hold
        // "username" and "password"; a missing username throws on the replaceAll call below.
        session = new SessionManager(getContext());
        session.checkLogin();

        HashMap<String, String> user = session.getUserDetails();
        usernameReal = user.get("username");
        // Spaces in the user name are replaced by %20 before the name is used in the request
        // headers, e.g. "a b" becomes "a%20b"; other characters are left as they are.
        username = usernameReal.replaceAll(" ","%20");

        password = user.get("password");
        date = new DateOperations();

        // The arguments are used without a null check, so this fragment must be created with a
        // Bundle holding "namapasien" and "nopasien".
        bun = getArguments();
        namapasien = bun.getString("namapasien");
        nopasien = bun.getString("nopasien");

        // The title is fixed and the patient name goes in the action bar subtitle; the cast
        // assumes the host activity is an AppCompatActivity with a support action bar.
        getActivity().setTitle("SURAT KONTROL");
        ((AppCompatActivity)getActivity()).getSupportActionBar().setSubtitle(namapasien);

        // The dialog is shown before the connectivity check and cannot be cancelled by the user,
        // so it stays on screen until one of the result paths dismisses it.
        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setMessage("");
        progressDialog.show();
        progressDialog.setCancelable(false);

        // An empty connectivity string is taken to mean no connection: the dialog is closed, a
        // toast asks the user to check the connection, and no request is sent, so the list area
        // keeps its layout defaults.
        if(NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()){
            progressDialog.dismiss();
            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_SHORT).show();
        }else {
            getListSuratKontrol(nopasien);
        }

        // Looking the views up after starting the request still works, because the callback
        // reaches them only through runOnUiThread from a background thread, which queues the work
        // behind this method.
        lvSuratKontrol = rootView.findViewById(R.id.list_view_hasil_laboratorium);
        tvCekSuratKontrol = rootView.findViewById(R.id.text_view_cek_hasil_laborat);
        llCekSuratKontrol = rootView.findViewById(R.id.linear_layout_cek_hasil_laborat);

        return rootView;
    }

    String DOWNLOAD_LOCATIONS;
    private static String LOGTAG = "DaftarSuratKontrol";
    /**
     * Sends the list request for the given patient number and handles the reply asynchronously;
     * the caller only enqueues the call, and all UI changes happen later in the callback.
     */
    public void getListSuratKontrol(final String nopasien){

        Log.d(LOGTAG, "getListSuratKontrol : "+Config.GET_SURAT_KONTROL);


        // A new client is built for each call, with one-minute connect, read and write timeouts
        // and retry on connection failure, so a slow server can keep the progress dialog up for
        // minutes.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();

        //request body json
        JsonObject objData = new JsonObject();
        // The body is a small JSON object such as {"norm":"<nopasien>","flag":0}; the flag is
        // always sent as 0.
        objData.addProperty("norm", nopasien);
        objData.addProperty("flag", 0);

        Log.i(LOGTAG, "nopasien: "+nopasien);

        //set all header
        ApiHeader body = new ApiHeader();

        // The header object is set up with six values, the last but one being the space-encoded
        // user name; it is kept in the apiHeader field and used for every header below.
        body.SetAllHeader("YOUR_WS_ID","YOUR_API_KEY","YOUR_API_SECRET","YOUR_API_IV",
                username,"YOUR_SIGNATURE_KEY");

        apiHeader = body;
        // The timestamp is fixed once here, and the same value is read for both x-timestamp and
        // the signature input, so the two headers always agree.
        body.setTimeStamp();

        // The JSON string is sent as the UTF-8 JSON request body; a Content-Type header is also
        // set explicitly on the request.
        RequestBody bodyHeader = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objData.toString());
        Request request = new Request.Builder()
                .url(Config.GET_SURAT_KONTROL)
                .header("Content-Type","application/JSON")
                .header("x-api-key",apiHeader.getApiKey())
                .header("x-ws-id",apiHeader.getWsId())
                .header("x-timestamp",apiHeader.getTimeStamp())
                .header("x-ws-signature",apiHeader.getWsSiganture(apiHeader.getTimeStamp()))
                .post(bodyHeader).build();

        // enqueue returns at once; OkHttp calls onResponse or onFailure later on one of its own
        // background threads, not on the UI thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseBody;
                try {
                    // The body is read here on the background thread; a read error is passed to
                    // onFailure so it gets the same dialog dismissal and toast as a network
                    // failure.
                    responseBody = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }

                Log.i(LOGTAG, "getListSuratKontrol responseBody length: "+responseBody.length());

                // If the fragment has been detached by the time the reply arrives, getActivity is
                // null and the reply is dropped without touching any view.
                final FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // All parsing and view updates run on the UI thread, because the views and the
                // progress dialog may only be changed there.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject jObj = null;
                        try {
                            jObj = new JSONObject(responseBody);
                            // The reply must carry a "metadata" object with "code" and "message";
                            // any missing key throws JSONException and ends in the toast in the
                            // catch block.
                            JSONObject metadata = jObj.getJSONObject("metadata");
                            // getString coerces numbers to text, so a numeric 200 and a string
                            // "200" both match the comparison below.
                            String code = metadata.getString("code");
                            String message = metadata.getString("message");

                            Log.i(LOGTAG, "code : "+code);

                            if(code.equals("200")){

                                // The rows are read from a "data" array nested inside metadata,
                                // not from the top level of the reply.
                                JSONArray list_suratkontrol = metadata.getJSONArray("data");
                                Log.d(LOGTAG, "list_suratkontrol.length() = "+list_suratkontrol.length());
                                // The arrays are only reallocated when there is at least one row,
                                // and every one gets the same length, e.g. 3 rows give eighteen
                                // arrays of length 3.
                                if(list_suratkontrol.length() > 0){
                                    RegistrasiIdSuratKontrol = new String[list_suratkontrol.length()];
                                    RujukanIdSuratKontrol = new String[list_suratkontrol.length()];
                                    KodeTindakanSuratKontrol = new String[list_suratkontrol.length()];
                                    TanggalKontrolSuratKontrol = new String[list_suratkontrol.length()];
                                    TanggalKontrolViewSuratKontrol = new String[list_suratkontrol.length()];
                                    TanggalRujukanSuratKontrol = new String[list_suratkontrol.length()];
                                    TanggalSuratKontrol = new String[list_suratkontrol.length()];
                                    PasienIdSuratKontrol = new String[list_suratkontrol.length()];
                                    NamaPasienSuratKontrol = new String[list_suratkontrol.length()];
                                    JenisKelaminIdSuratKontrol = new String[list_suratkontrol.length()];
                                    TanggalLahirSuratKontrol = new String[list_suratkontrol.length()];
                                    AlamatSuratKontrol = new String[list_suratkontrol.length()];
                                    DiagnosisIdSuratKontrol = new String[list_suratkontrol.length()];
                                    NoPolishSuratKontrol = new String[list_suratkontrol.length()];
                                    DiagnosaDeskSuratKontrol = new String[list_suratkontrol.length()];
                                    RuangDeskSuratKontrol = new String[list_suratkontrol.length()];
                                    NamaDokterSuratKontrol = new String[list_suratkontrol.length()];
                                    CatatanSuratKontrol = new String[list_suratkontrol.length()];

                                    // Each row must contain every key read below; one missing key
                                    // throws JSONException, so the whole list fails to load rather
                                    // than skipping that row.
                                    for(int i=0; i<list_suratkontrol.length(); i++){
                                        JSONObject hasillaboratorium = list_suratkontrol.getJSONObject(i);
                                        String RegistrasiId = hasillaboratorium.getString("RegistrasiId");
                                        String RujukanId = hasillaboratorium.getString("RujukanId");
                                        String KodeTindakan = hasillaboratorium.getString("KodeTindakan");
                                        String TanggalKontrol = hasillaboratorium.getString("TglKontrol");
                                        // TglKontrol is stored twice: the raw value for the detail
                                        // screen and a display form made by
                                        // DateOperations.convertEraseTime for the list.
                                        String TanggalKontrolView = date.convertEraseTime(hasillaboratorium.getString("TglKontrol"));
                                        String TanggalRujukan = hasillaboratorium.getString("TanggalRujukan");
                                        String Tanggal = hasillaboratorium.getString("Tanggal");
                                        String PasienId = hasillaboratorium.getString("PasienId");
                                        String NamaPasien = hasillaboratorium.getString("NamaPasien");
                                        String JenisKelaminId = hasillaboratorium.getString("JenisKelaminId");
                                        String TanggalLahir = hasillaboratorium.getString("TanggalLahir");
                                        String Alamat = hasillaboratorium.getString("Alamat");
                                        String DiagnosisId = hasillaboratorium.getString("DiagnosisId");
                                        String NoPolish = hasillaboratorium.getString("NoPolish");
                                        String DiagnosaDesk = hasillaboratorium.getString("DiagnosaDesk");
                                        String RuangDesk = hasillaboratorium.getString("RuangDesk");
                                        String NamaDokter = hasillaboratorium.getString("NamaDokter");
                                        String Catatan = hasillaboratorium.getString("Catatan");

                                        RegistrasiIdSuratKontrol[i] = RegistrasiId;
                                        RujukanIdSuratKontrol[i] = RujukanId;
                                        KodeTindakanSuratKontrol[i] = KodeTindakan;
                                        TanggalKontrolSuratKontrol[i] = TanggalKontrol;
                                        TanggalKontrolViewSuratKontrol[i] = TanggalKontrolView;
                                        TanggalRujukanSuratKontrol[i] = TanggalRujukan;
                                        TanggalSuratKontrol[i] = Tanggal;
                                        PasienIdSuratKontrol[i] = PasienId;
                                        NamaPasienSuratKontrol[i] = NamaPasien;
                                        JenisKelaminIdSuratKontrol[i] = JenisKelaminId;
                                        TanggalLahirSuratKontrol[i] = TanggalLahir;
                                        AlamatSuratKontrol[i] = Alamat;
                                        DiagnosisIdSuratKontrol[i] = DiagnosisId;
                                        NoPolishSuratKontrol[i] = NoPolish;
                                        DiagnosaDeskSuratKontrol[i] = DiagnosaDesk;
                                        RuangDeskSuratKontrol[i] = RuangDesk;
                                        NamaDokterSuratKontrol[i] = NamaDokter;
                                        CatatanSuratKontrol[i] = Catatan;

                                        Log.i(LOGTAG, "RegistrasiIdSuratKontrol = "+RegistrasiIdSuratKontrol[i]);
                                        Log.i(LOGTAG, "RujukanIdSuratKontrol = "+RujukanIdSuratKontrol[i]);
                                        Log.i(LOGTAG, "TanggalKontrolSuratKontrol = "+TanggalKontrolSuratKontrol[i]);
                                        Log.i(LOGTAG, "PasienIdSuratKontrol = "+PasienIdSuratKontrol[i]);
                                        Log.i(LOGTAG, "NoPolishSuratKontrol = "+NoPolishSuratKontrol[i]);
                                        Log.i(LOGTAG, "RuangDeskSuratKontrol = "+RuangDeskSuratKontrol[i]);
                                        Log.i(LOGTAG, "NamaDokterSuratKontrol = "+NamaDokterSuratKontrol[i]);
                                    }
                                }

                                // The length is tested again to choose between showing the list,
                                // where showListSuratKontrol closes the dialog, and showing the
                                // not-found text with the list hidden.
                                if(list_suratkontrol.length() > 0){

                                    tvCekSuratKontrol.setVisibility(View.GONE);
                                    llCekSuratKontrol.setVisibility(View.GONE);
                                    lvSuratKontrol.setVisibility(View.VISIBLE);
                                    showListSuratKontrol(RujukanIdSuratKontrol, NoPolishSuratKontrol, PasienIdSuratKontrol,
                                            NamaPasienSuratKontrol, TanggalLahirSuratKontrol, AlamatSuratKontrol,
                                            RuangDeskSuratKontrol, KodeTindakanSuratKontrol, TanggalKontrolSuratKontrol,
                                            CatatanSuratKontrol, NamaDokterSuratKontrol, TanggalSuratKontrol, TanggalKontrolViewSuratKontrol);
                                }else{
                                    // A "200" reply with an empty data array is shown as a fixed
                                    // not-found text rather than the server message.
                                    progressDialog.dismiss();
                                    llCekSuratKontrol.setVisibility(View.VISIBLE);
                                    tvCekSuratKontrol.setVisibility(View.VISIBLE);
                                    tvCekSuratKontrol.setText("Surat kontrol tidak ditemukan");
                                    lvSuratKontrol.setVisibility(View.GONE);
                                }

                            }else if(code.equals("404") || code.equals("401")){
                                progressDialog.dismiss();
                                llCekSuratKontrol.setVisibility(View.VISIBLE);
                                tvCekSuratKontrol.setVisibility(View.VISIBLE);
                                lvSuratKontrol.setVisibility(View.GONE);
                                tvCekSuratKontrol.setText(message);

                            }else{
                                progressDialog.dismiss();
                                llCekSuratKontrol.setVisibility(View.VISIBLE);
                                tvCekSuratKontrol.setVisibility(View.VISIBLE);
                                lvSuratKontrol.setVisibility(View.GONE);
                                tvCekSuratKontrol.setText(message);
                            }

                        } catch (JSONException e) {
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), "Gagal memuat, mohon ulangi kembali", Toast.LENGTH_LONG).show();
                            Log.e(LOGTAG, "Error: "+e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                progressDialog.dismiss();
                Log.e(LOGTAG, "onFailure: "+e.getMessage());

                // As in onResponse, a detached fragment has no activity, so the UI update is
                // skipped.
                final FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        Toast.makeText(getContext(), "onFailure: "+e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    /**
     * Closes the progress dialog, binds the list and wires row clicks; all thirteen arrays must
     * have the same length, because one row index is used to read from every one of them.
     */
    private void showListSuratKontrol(final String[] rujukanid_array, final String[] nopolish_array,
                                      final String[] pasienid_array, final String[] namapasien_array,
                                      final String[] tanggallahir_array, final String[] alamat_array,
                                      final String[] poliklinik_array, final String[] jeniskontrol_array,
                                      final String[] tanggalkontrol_array, final String[] catatan_array,
                                      final String[] namadokter_array, final String[] tanggalsurat_array,
                                      final String[] tanggalkontrolview_array){

        progressDialog.dismiss();
        //set adapter
        lvSuratKontrol.setAdapter(new CustomListTripleRow(getContext(), poliklinik_array, tanggalkontrolview_array, rujukanid_array));
        // Each tap builds a fresh Bundle from the captured arrays, so it always reflects the load
        // that set this listener.
        lvSuratKontrol.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Values are read at the row id cast to int, so the adapter's item ids must equal
                // the array indices; the Bundle keys are the names DetailSuratKontrol reads.
                bundle.putString("rujukanid", rujukanid_array[(int)id]);
                bundle.putString("nopolish", nopolish_array[(int)id]);
                bundle.putString("pasienid", pasienid_array[(int)id]);
                bundle.putString("namapasien", namapasien_array[(int)id]);
                bundle.putString("tanggallahir", tanggallahir_array[(int)id]);
                bundle.putString("alamat", alamat_array[(int)id]);
                bundle.putString("poliklinik", poliklinik_array[(int)id]);
                bundle.putString("jeniskontrol", jeniskontrol_array[(int)id]);
                bundle.putString("tanggalkontrol", tanggalkontrol_array[(int)id]);
                bundle.putString("catatan", catatan_array[(int)id]);
                bundle.putString("tanggalsurat", tanggalsurat_array[(int)id]);
                bundle.putString("namadokter", namadokter_array[(int)id]);
                bundle.putString("tanggalkontrolview", tanggalkontrolview_array[(int)id]);

                Log.d("rujukanid", rujukanid_array[(int)id]);
                Log.d("namapasien", namapasien_array[(int)id]);

                // The detail fragment replaces whatever is in R.id.frame and is added to the back
                // stack, so Back returns here; the view is then created again, and onCreateView
                // sends the list request once more.
                DetailSuratKontrol detail= new DetailSuratKontrol();
                detail.setArguments(bundle);
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame, detail);
                fragmentTransaction.addToBackStack(null).commit();
            }
        });
    }

    /**
     * Shows a dialog with two choices: the photo button opens the photo URL in ShowWeb, and the
     * expertise button opens ShowPDF with the expertise URL appended to a Google Docs viewer
     * address. Both pass "main" as the backto extra and close the dialog after starting the
     * activity.
     */
    private void showPopUpKonfirmasiFotoExpertise(String urlf, String urle) {

        final String urlfoto = urlf;
        final String urlexpertise = urle;
        LayoutInflater inflater4 =  LayoutInflater.from(getContext());
        // The layout is inflated with no parent because the AlertDialog supplies the window it is
        // shown in.
        final View dialogLayout4 = inflater4.inflate(R.layout.pop_up_pilih_foto_expertise_radiologi, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(dialogLayout4);

        Button button_foto = dialogLayout4.findViewById(R.id.button_foto_radiologi);
        Button button_expertise = dialogLayout4.findViewById(R.id.button_expertise_radiologi);

        builder.setCancelable(true);
        // The dialog is created and shown before the click listeners are set; the buttons are only
        // used after a tap, so the order has no effect.
        final AlertDialog alertDialogAndroid = builder.create();
        alertDialogAndroid.show();

        button_foto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ShowWeb.class);
                intent.putExtra("link", urlfoto);
                intent.putExtra("backto", "main");
                startActivity(intent);
                alertDialogAndroid.dismiss();
            }
        });

        button_expertise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ShowPDF.class);
                intent.putExtra("link", "http://docs.google.com/gview?embedded=true&url="+urlexpertise);
                intent.putExtra("backto", "main");
                startActivity(intent);
                alertDialogAndroid.dismiss();
            }
        });
    }

    /**
     * Shows a cancelable warning dialog whose title and body are set to fixed texts; it has no
     * buttons of its own and is closed by tapping outside or pressing Back.
     */
    private void showPopUpDataNotAvailable(){

        LayoutInflater inflater4 =  LayoutInflater.from(getContext());
        final View dialogLayout4 = inflater4.inflate(R.layout.pop_up_warning, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(dialogLayout4);

        TextView textview_judul_popup = dialogLayout4.findViewById(R.id.text_view_judul_popup);
        TextView textview_isi_popup = dialogLayout4.findViewById(R.id.text_view_isi_popup);

        textview_judul_popup.setText("Informasi");
        textview_isi_popup.setText("Mohon maaf data belum tersedia");

        builder.setCancelable(true);
        final AlertDialog alertDialogAndroid = builder.create();
        alertDialogAndroid.show();
    }
}
