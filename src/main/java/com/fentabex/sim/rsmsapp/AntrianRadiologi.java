/*
 * Looks up radiology queue entries either for one patient picked from the locally stored patient
 * list or for a range of dates. onCreateView reads the session, loads the local patient table into
 * the spinner, and wires up the date pickers and the two search buttons. Each search first opens
 * its own progress dialog and runs RiwayatMedis.isNetworkAvailable. Only after that check succeeds
 * does it send an OkHttp GET. The JSON reply is parsed on the UI thread into
 * DetailAntrianRadioterapiRadiologi rows for the RecyclerView, or into a not-found panel or a
 * toast. The patient search reads noPasienSpinner, which the spinner listener sets from the
 * parallel arrays that loadspinner fills.
 */
package com.fentabex.sim.rsmsapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentabex.sim.rsmsapp.adapter.DetailAntrianRadioterapiRadiologiAdapter;
import com.fentabex.sim.rsmsapp.controller.PasienOperations;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.DateOperations;
import com.fentabex.sim.rsmsapp.db.DatePickerFragment;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.model.DetailAntrianRadioterapiRadiologi;
import com.fentabex.sim.rsmsapp.model.Pasien;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * View fields are bound once in onCreateView and later read from network callbacks after they hop
 * to the UI thread, so the selected patient and the dialog fields persist from one click to the
 * next.
 */
public class AntrianRadiologi extends Fragment {

    private static String LOGTAG = "JadwalOperasi";
    LinearLayout linearLayoutSpinnerPasien, linearLayoutDisconnect, linearLayoutListViewAntrian, linearLayoutCekAntrian;
    TextView tvJadwalOperasiNotFound, tvTitleNamaPoli, textViewCekAntrian;
    Spinner spinnerPasien;
    Button buttonCariByPasien, buttonReloadPasien, buttonCariByTanggal;
    ImageView ivNotFound, imageViewTanggalMulai, imageViewTanggalAkhir;
    EditText editTextTanggalMulai, editTextTanggalAkhir;

    /**
     * noPasienSpinner stays null until the spinner reports a selection;
     * getAntrianRadiologiByPasien appends it to the URL unchanged, and string concatenation turns
     * a null into the text null.
     */
    String namaPasienSpinner, noPasienSpinner, idPasienSpinner, currentDate;
    /**
     * These arrays run in parallel, indexed by spinner position: the listener reads nopasienSQLite
     * and idpxSQLite at the same index as the name shown in the spinner.
     */
    String[] nopasienSQLite, namapasienSQLite, idpxSQLite;

    String username, usernameReal, password;

    // JSON spinner
    String[] JSONidlist, JSONnopasien,JSONnamalengkap,
            JSONtanggallahir,JSONnotelp,JSONemail,JSONidpx,JSONnamahubungan;

    /**
     * loadspinner closes this cursor as soon as the arrays have been copied, so it is not readable
     * afterwards.
     */
    Cursor pasiens;
    private PasienOperations pasienOps;
    private Pasien pasienDB;
    Boolean check;
    int jumlahPasien;

    /**
     * The root view is kept so the HTTP callbacks can find the RecyclerView after onCreateView has
     * already returned.
     */
    View v;

    private DatePickerFragment tanggal;

    DateOperations date;
    SessionManager session;

    RecyclerView recyclerViewAntrian;

    /**
     * The patient search and the date search each get their own dialog, and each response path
     * dismisses only the field that its own check method created.
     */
    ProgressDialog progressDialog;
    ProgressDialog progressDialogTanggal;

    boolean tablets = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.activity_antrian_radiologi, container, false);

        // Today's date is formatted as dd-MM-yyyy, the same pattern getAntrianRadiologiByTanggal
        // expects to parse from the date fields.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        currentDate = df.format(c.getTime());
        Log.i(LOGTAG, "currentDate: "+currentDate);

        getActivity().setTitle("ANTRIAN RADIOLOGI");

        session = new SessionManager(getContext());
        // The login check runs before the user details are read below.
        session.checkLogin();

        HashMap<String, String> user = session.getUserDetails();

        usernameReal =  user.get("username");
        // Spaces become %20 so the name can be placed in a URL path, as getPasienJSON does. For a
        // name with one space, the space is replaced by %20, while usernameReal keeps the raw
        // text.
        username = usernameReal.replaceAll(" ", "%20");
        password =  user.get("password");

        linearLayoutSpinnerPasien = v.findViewById(R.id.linear_layout_cari_antrian_pasien_radiologi);
        linearLayoutListViewAntrian = v.findViewById(R.id.linear_layout_list_view_antrian);
        linearLayoutCekAntrian = v.findViewById(R.id.linear_layout_cek_antrian);
        spinnerPasien = v.findViewById(R.id.spinner_namapasien);
        buttonCariByPasien = v.findViewById(R.id.button_cari_antrian_pasien_radiologi);
        buttonCariByTanggal = v.findViewById(R.id.button_cari_antrian_tanggal_radiologi);
        ivNotFound = v.findViewById(R.id.ivNotFound);
        tvJadwalOperasiNotFound = v.findViewById(R.id.tvJadwalOperasiNotFound);
        linearLayoutDisconnect = v.findViewById(R.id.linear_layout_disconnect_operasi);
        imageViewTanggalMulai = v.findViewById(R.id.image_view_tanggal_mulai);
        imageViewTanggalAkhir = v.findViewById(R.id.image_view_tanggal_akhir);
        editTextTanggalMulai = v.findViewById(R.id.edit_text_range_tanggal_mulai);
        editTextTanggalAkhir = v.findViewById(R.id.edit_text_range_tanggal_akhir);
        textViewCekAntrian = v.findViewById(R.id.text_view_cek_antrian);

        // The disconnect banner and the not-found panel start hidden; the connection check and the
        // search callbacks make them visible again.
        linearLayoutDisconnect.setVisibility(View.GONE);
        linearLayoutCekAntrian.setVisibility(View.GONE);
        textViewCekAntrian.setVisibility(View.GONE);

        // Disabling the date fields stops typing, so their text changes only through code, and the
        // picker icons below are the way to open a picker.
        editTextTanggalMulai.setEnabled(false);
        editTextTanggalAkhir.setEnabled(false);

        pasienDB = new Pasien();
        pasienOps = new PasienOperations(getContext());

        // The native sqlcipher library is loaded here, before pasienOps.open() below reads the
        // local patient database.
        System.loadLibrary("sqlcipher");

        tanggal = new DatePickerFragment();

        // region database
        date = new DateOperations();
        // The database is opened only long enough to count the rows and then closed again;
        // loadspinner reopens it when it needs to.
        pasienOps.open();
        jumlahPasien = pasienOps.getPasiensCount();
        pasienOps.close();

        // With zero stored patients the spinner section is hidden and loadspinner never runs, so
        // the SQLite arrays and noPasienSpinner stay null.
        if (jumlahPasien > 0){
            linearLayoutSpinnerPasien.setVisibility(View.VISIBLE);
            loadspinner();
        }else {
            linearLayoutSpinnerPasien.setVisibility(View.GONE);
        }

        spinnerPasien.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // ArrayAdapter returns the position as the item id, so id equals position.
                // Choosing the third name (id 2) therefore reads nopasienSQLite[2].
                namaPasienSpinner = parent.getItemAtPosition(position).toString();
                noPasienSpinner = nopasienSQLite[(int) id];

                Log.d(LOGTAG, "id " + id);
                Log.d(LOGTAG, "namaPasienSpinner " + namaPasienSpinner);
                Log.d(LOGTAG, "nopasienSQLite[(int) id]: " + nopasienSQLite[(int) id]);
                Log.d(LOGTAG, "idpxSQLite[(int) id]: " + idpxSQLite[(int) id]);
                Log.d(LOGTAG, "noPasienSpinner: " + noPasienSpinner);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        buttonCariByPasien.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search uses whatever noPasienSpinner holds at click time; nothing here
                // checks it.
                Log.d(LOGTAG, "noPasienSpinner: "+noPasienSpinner);

                checkConnectionGetByPasien();
            }
        });

        imageViewTanggalMulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty start field opens the picker with the plain start flag. Once the field
                // has a value, the picker gets the after-input flag plus the current text, which
                // it can use as its starting point.
                if (editTextTanggalMulai.getText().toString().isEmpty()){
                    Log.d(LOGTAG, "editTextTanggalMulai: kosong");
                    tanggal.setFlag(DatePickerFragment.antrianpenunjangmulai);
                    tanggal.show(getFragmentManager(), "datePicker");
                }else {
                    Log.d(LOGTAG, "editTextTanggalMulai: isi");
                    tanggal.setFlag(DatePickerFragment.antrianpenunjangmulaisetelahinput,editTextTanggalMulai.getText().toString());
                    tanggal.show(getFragmentManager(), "datePicker");
                }
            }
        });

        imageViewTanggalAkhir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The end date needs a start date first, so without one only a toast is shown and
                // no picker opens.
                if (editTextTanggalMulai.getText().toString().isEmpty()){
                    Log.d(LOGTAG, "editTextTanggalMulai: kosong");
                    Toast.makeText(getContext(), "Masukkan batas awal tanggal antrian", Toast.LENGTH_LONG).show();
                }else {
                    if (editTextTanggalAkhir.getText().toString().isEmpty()){
                        // For the first end-date pick, the values 0 and 7 and the start text go to
                        // the picker; once an end date exists, its text is passed as well.
                        tanggal.setFlag(DatePickerFragment.antrianpenunjangakhir, 0, 7,editTextTanggalMulai.getText().toString());
                        tanggal.show(getFragmentManager(), "datePicker");
                    }else {
                        Log.d(LOGTAG, "editTextTanggalMulai: editTextTanggalMulai.getText().toString()");
                        Log.d(LOGTAG, "editTextTanggalAkhir: editTextTanggalAkhir.getText().toString()");
                        tanggal.setFlag(DatePickerFragment.antrianpenunjangakhirsetelahinput, 0, 7,editTextTanggalMulai.getText().toString(), editTextTanggalAkhir.getText().toString());
                        tanggal.show(getFragmentManager(), "datePicker");
                    }
                }
            }
        });

        buttonCariByTanggal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both bounds must be present before the network check starts; each missing one
                // has its own toast, and the start field is checked first.
                if (editTextTanggalMulai.getText().toString().isEmpty()){
                    Toast.makeText(getContext(), "Masukkan batas awal tanggal antrian", Toast.LENGTH_LONG).show();
                }else {
                    if (editTextTanggalAkhir.getText().toString().isEmpty()){
                        Toast.makeText(getContext(), "Masukkan batas akhir tanggal antrian", Toast.LENGTH_LONG).show();
                    }else {
                        checkConnectionGetByTanggal(editTextTanggalMulai.getText().toString(), editTextTanggalAkhir.getText().toString());
                    }
                }
            }
        });
        // endregion database

        return v;
    }

    /**
     * The dialog is shown and set non-cancelable before the network check so the user waits on the
     * screen. The answer arrives through the Handler, whose message decides between the disconnect
     * banner and the request.
     */
    private void checkConnectionGetByPasien(){
        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        // A transparent window background means only the custom-styled progress content shows.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        progressDialog.setCancelable(false);

        RiwayatMedis.isNetworkAvailable(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The check answers later, when the screen may be gone.
                if (getContext() == null) return;
                // A message whose what is 0 counts as no connection: the dialog closes and the
                // disconnect banner appears. Any other value continues to the request.
                if(msg.what == 0) {
                    progressDialog.dismiss();
                    linearLayoutDisconnect.setVisibility(View.VISIBLE);
                }
                else{
                    linearLayoutDisconnect.setVisibility(View.GONE);
                    // The dialog is left open here on purpose, because getAntrianRadiologiByPasien
                    // dismisses it once the reply or the failure comes in.
                    getAntrianRadiologiByPasien();
                }
            }
        }, 2000);
    }

    /**
     * This mirrors checkConnectionGetByPasien but uses progressDialogTanggal, and it hands the two
     * date strings from the fields through unchanged.
     */
    private void checkConnectionGetByTanggal(String tanggalMulai, String tanggalAkhir){
        progressDialogTanggal = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        progressDialogTanggal.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialogTanggal.show();
        progressDialogTanggal.setCancelable(false);

        RiwayatMedis.isNetworkAvailable(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (getContext() == null) return;
                if(msg.what == 0) {
                    progressDialogTanggal.dismiss();
                    linearLayoutDisconnect.setVisibility(View.VISIBLE);
                }
                else{
                    linearLayoutDisconnect.setVisibility(View.GONE);
                    getAntrianRadiologiByTanggal(tanggalMulai, tanggalAkhir);
                }
            }
        }, 2000);
    }

    /**
     * Fills the spinner from the local patient table. The three arrays are read while the database
     * is open, then the cursor and the database are closed before the adapter is set.
     */
    private void loadspinner() {

        pasienOps.open();

        pasiens = pasienOps.getDataPasien();
        namapasienSQLite = pasienOps.getNamaPasienArray();
        nopasienSQLite = pasienOps.getNomorPasienArray();
        idpxSQLite = pasienOps.getIdpxPasienArray();

        pasiens.close();
        pasienOps.close();

        // The spinner shows namapasienSQLite, so spinner positions line up with the indexes of the
        // number and idpx arrays.
        spinnerPasien.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, namapasienSQLite));
    }

    /**
     * Builds the patient URL from noPasienSpinner and sends the GET asynchronously. On the UI
     * thread it then parses the reply and either fills the RecyclerView, shows the not-found
     * panel, or shows a toast; progressDialog is closed on every path.
     */
    public void getAntrianRadiologiByPasien(){
        Log.d(LOGTAG, "getAntrianRadiologiByPasien: "+Config.GET_ANTRIAN_RADIOLOGI_BY_PASIEN+noPasienSpinner);

        // A new client is built for each search, with one-minute connect, read and write timeouts
        // and retries on connection failure.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();

        // The patient number is appended directly to the configured base URL with no separator
        // added here.
        Request request = new Request.Builder()
                .url(Config.GET_ANTRIAN_RADIOLOGI_BY_PASIEN+noPasienSpinner)
                .header("x-api-key", "YOUR_API_KEY")
                .get()
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read on the OkHttp callback thread before switching to the UI
                // thread, since string() does the I/O and can be read only once.
                final String responseBody = response.body().string();

                Log.i(LOGTAG, "getAntrianRadiologiByPasien responseBody: "+responseBody);

                final FragmentActivity activity = getActivity();
                // If the fragment has been detached there is no activity to post to, so the reply
                // is dropped.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject data = null;

                        try {
                            data = new JSONObject(responseBody);
                            // Both code and msg must be present; if either is missing, a
                            // JSONException goes to the catch below before any branch runs.
                            String code = data.getString("code");
                            String msg = data.getString("msg");

                            // The code is compared as a string, so a reply whose code is the
                            // number 200 still matches, because getString converts it to text.
                            if (code.equals("200")){
                                JSONArray detailAntrianRadiologi = data.getJSONArray("data");
                                Log.d(LOGTAG, "getAntrianRadiologiByPasien.length() = "+detailAntrianRadiologi.length());

                                List<DetailAntrianRadioterapiRadiologi> listdetailAntrianRadiologi = new ArrayList<>();
                                listdetailAntrianRadiologi.clear();

                                // An empty data array counts as not found rather than as an error.
                                if (detailAntrianRadiologi.length() > 0){
                                    for (int i = 0; i < detailAntrianRadiologi.length(); i++) {
                                        final JSONObject json = detailAntrianRadiologi.getJSONObject(i);
                                        DetailAntrianRadioterapiRadiologi itemAntrianRadiologi = new DetailAntrianRadioterapiRadiologi();

                                        // Each entry needs all three keys; if one is missing, the
                                        // loop aborts through the catch and nothing is shown.
                                        itemAntrianRadiologi.NoPasien = json.getString("NoPasien");
                                        itemAntrianRadiologi.JnsPelayanan = json.getString("JnsPelayanan");
                                        itemAntrianRadiologi.TglPelayanan = json.getString("TglPelayanan");

                                        listdetailAntrianRadiologi.add(itemAntrianRadiologi);
                                    }

                                    // A span count of 1 makes the grid a single-column list.
                                    GridLayoutManager recyclerViewLayoutManager = new GridLayoutManager(getContext(), 1);
                                    DetailAntrianRadioterapiRadiologiAdapter recyclerViewHorizontalAdapter = new DetailAntrianRadioterapiRadiologiAdapter(getContext(), listdetailAntrianRadiologi);

                                    recyclerViewAntrian = v.findViewById(R.id.recyclerview_detail_antrian_radiologi);
                                    recyclerViewAntrian.setLayoutManager(recyclerViewLayoutManager);
                                    recyclerViewAntrian.setItemAnimator(new DefaultItemAnimator());
                                    recyclerViewAntrian.setAdapter(recyclerViewHorizontalAdapter);
                                    recyclerViewAntrian.setVisibility(View.VISIBLE);
                                    linearLayoutCekAntrian.setVisibility(View.GONE);
                                    linearLayoutListViewAntrian.setVisibility(View.VISIBLE);
                                    progressDialog.dismiss();
                                }else {
                                    progressDialog.dismiss();
                                    Toast.makeText(getContext(), "Data Antrian Radiologi tidak ditemukan", Toast.LENGTH_LONG).show();
                                    Log.d(LOGTAG, "detailAntrianRadiologi.length = 0");

                                    linearLayoutCekAntrian.setVisibility(View.VISIBLE);
                                    textViewCekAntrian.setVisibility(View.VISIBLE);
                                    textViewCekAntrian.setText("Data tidak ditemukan");
                                    linearLayoutListViewAntrian.setVisibility(View.GONE);
                                }
                            }else {
                                progressDialog.dismiss();
                                Log.d(LOGTAG, "code = "+code);
                                Log.d(LOGTAG, "msg = "+msg);
                                Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), "Tidak dapat menampilkan data, tidak dapat terhubung dengan server.", Toast.LENGTH_LONG).show();
                            Log.e(LOGTAG, "Error: " + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                progressDialog.dismiss();
                Log.e(LOGTAG, "onFailure: " + e.getMessage());
                final FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(), "onFailure: "+ e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    /**
     * Converts the two dd-MM-yyyy field values to yyyy-MM-dd and requests the queue for that
     * range, handling the reply exactly as the patient search does but with progressDialogTanggal.
     */
    public void getAntrianRadiologiByTanggal(String tanggalMulai, String tanggalAkhir){
        try {
            // Parsing and reformatting reverses the order of the parts: a day of 07 in month 01 of
            // year Y, written 07-01-Y, becomes Y-01-07.
            SimpleDateFormat patternFormatFirst = new SimpleDateFormat("dd-MM-yyyy");
            Date tanggalMulaiDate = patternFormatFirst.parse(tanggalMulai);
            Date tanggalAkhirDate = patternFormatFirst.parse(tanggalAkhir);

            SimpleDateFormat patternFormatLast = new SimpleDateFormat("yyyy-MM-dd");
            String tanggalMulaiFinal = patternFormatLast.format(tanggalMulaiDate);
            String tanggalAkhirFinal = patternFormatLast.format(tanggalAkhirDate);

            Log.d(LOGTAG, "tanggalMulaiFinal:" +tanggalMulaiFinal);
            Log.d(LOGTAG, "tanggalAkhirFinal:" +tanggalAkhirFinal);

            Log.d(LOGTAG, "getAntrianRadiologiByPasien: "+Config.GET_ANTRIAN_RADIOLOGI_BY_TANGGAL+tanggalMulaiFinal+"/"+tanggalAkhirFinal);

            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .retryOnConnectionFailure(true)
                    .build();

            // The range goes into the path as base, slash, start, slash, end.
            Request request = new Request.Builder()
                    .url(Config.GET_ANTRIAN_RADIOLOGI_BY_TANGGAL+"/"+tanggalMulaiFinal+"/"+tanggalAkhirFinal)
                    .header("x-api-key", "YOUR_API_KEY")
                    .get()
                    .build();

            okHttpClient.newCall(request).enqueue(new Callback() {

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // As in the patient search, the body is consumed on the callback thread and
                    // handed to the UI thread as a string.
                    final String responseBody = response.body().string();

                    Log.i(LOGTAG, "getAntrianRadiologiByPasien responseBody: "+responseBody);

                    final FragmentActivity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject data = null;

                            try {
                                data = new JSONObject(responseBody);
                                String code = data.getString("code");
                                String msg = data.getString("msg");

                                // A "200" code with a data array fills the list, an empty array
                                // shows the not-found panel, and any other code shows the server
                                // msg.
                                if (code.equals("200")){
                                    JSONArray detailAntrianRadiologi = data.getJSONArray("data");
                                    Log.d(LOGTAG, "getAntrianRadiologiByPasien.length() = "+detailAntrianRadiologi.length());

                                    List<DetailAntrianRadioterapiRadiologi> listdetailAntrianRadiologi = new ArrayList<>();
                                    listdetailAntrianRadiologi.clear();

                                    if (detailAntrianRadiologi.length() > 0){
                                        for (int i = 0; i < detailAntrianRadiologi.length(); i++) {
                                            final JSONObject json = detailAntrianRadiologi.getJSONObject(i);
                                            DetailAntrianRadioterapiRadiologi itemAntrianRadiologi = new DetailAntrianRadioterapiRadiologi();

                                            // A missing NoPasien, JnsPelayanan or TglPelayanan key
                                            // throws into the catch below, so no partial list is
                                            // displayed.
                                            itemAntrianRadiologi.NoPasien = json.getString("NoPasien");
                                            itemAntrianRadiologi.JnsPelayanan = json.getString("JnsPelayanan");
                                            itemAntrianRadiologi.TglPelayanan = json.getString("TglPelayanan");

                                            listdetailAntrianRadiologi.add(itemAntrianRadiologi);
                                        }

                                        GridLayoutManager recyclerViewLayoutManager = new GridLayoutManager(getContext(), 1);
                                        DetailAntrianRadioterapiRadiologiAdapter recyclerViewHorizontalAdapter = new DetailAntrianRadioterapiRadiologiAdapter(getContext(), listdetailAntrianRadiologi);

                                        recyclerViewAntrian = v.findViewById(R.id.recyclerview_detail_antrian_radiologi);
                                        recyclerViewAntrian.setLayoutManager(recyclerViewLayoutManager);
                                        recyclerViewAntrian.setItemAnimator(new DefaultItemAnimator());
                                        recyclerViewAntrian.setAdapter(recyclerViewHorizontalAdapter);
                                        recyclerViewAntrian.setVisibility(View.VISIBLE);
                                        linearLayoutCekAntrian.setVisibility(View.GONE);
                                        linearLayoutListViewAntrian.setVisibility(View.VISIBLE);
                                        progressDialogTanggal.dismiss();
                                    }else {
                                        progressDialogTanggal.dismiss();
                                        Toast.makeText(getContext(), "Data Antrian Radiologi tidak ditemukan", Toast.LENGTH_LONG).show();
                                        Log.d(LOGTAG, "detailAntrianRadiologi.length = 0");

                                        linearLayoutCekAntrian.setVisibility(View.VISIBLE);
                                        textViewCekAntrian.setVisibility(View.VISIBLE);
                                        textViewCekAntrian.setText("Data tidak ditemukan");
                                        linearLayoutListViewAntrian.setVisibility(View.GONE);
                                    }
                                }else {
                                    progressDialogTanggal.dismiss();
                                    Log.d(LOGTAG, "code = "+code);
                                    Log.d(LOGTAG, "msg = "+msg);
                                    Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException e) {
                                progressDialogTanggal.dismiss();
                                Toast.makeText(getContext(), "Tidak dapat menampilkan data, tidak dapat terhubung dengan server.", Toast.LENGTH_LONG).show();
                                Log.e(LOGTAG, "Error: " + e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    // Failure handling matches the patient search: dismiss first, then post the
                    // exception message only while the fragment is attached.
                    progressDialogTanggal.dismiss();
                    Log.e(LOGTAG, "onFailure: " + e.getMessage());
                    final FragmentActivity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getContext(), "onFailure: "+ e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Requests the user's family patient list using the URL-encoded username and turns it into a
     * spinner with a placeholder entry first; on failure it shows the reload button and hides the
     * spinner.
     */
    private void getPasienJSON(){
        Log.i(LOGTAG,"getPasienJSON");

        // This request uses a one-minute connect timeout, a 30-second read timeout and a 15-second
        // write timeout, and does not set connection-failure retry.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();

        Request request = new Request.Builder()
                .header("X-API-KEY", "YOUR_API_KEY")
                .header("Content-Type", "application/x-www-form-urlencoded")
                .url(Config.GET_DAFTAR_KELUARGA+username)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The call is cancelled and progressDialog dismissed; the view changes go through
                // backgroundThreadShortFailureGetPasien because this callback is not on the main
                // thread.
                call.cancel();
                progressDialog.dismiss();
                backgroundThreadShortFailureGetPasien();
                Log.e(LOGTAG, "getPasienJSON onFailure : "+e.getMessage());

                // The toast is passed to the HomeActivity helper together with the context.
                HomeActivity.backgroundThreadShortToast(getContext(), "Gagal menghubungkan sistem");
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String jsonData = response.body().string();

                Log.e(LOGTAG, "getPasienJSON jsonData : "+jsonData);

                // The reply is processed only while the fragment is still attached to an activity.
                if (getActivity() != null){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject data = null;
                            try {
                                data = new JSONObject(jsonData);

                                if (data.getString("code").equals("200")){
                                    JSONArray JsonArrayPasien = data.getJSONArray("data");

                                    if (JsonArrayPasien.length() > 0){
                                        // Every array gets one extra slot for the placeholder at
                                        // index 0. Two patients give arrays of length 3: index 0
                                        // holds the placeholder and indexes 1 and 2 hold the
                                        // patients.
                                        JSONidlist = new String[JsonArrayPasien.length()+1];
                                        JSONnopasien = new String[JsonArrayPasien.length()+1];
                                        JSONnamalengkap = new String[JsonArrayPasien.length()+1];
                                        JSONtanggallahir = new String[JsonArrayPasien.length()+1];
                                        JSONnotelp = new String[JsonArrayPasien.length()+1];
                                        JSONemail = new String[JsonArrayPasien.length()+1];
                                        JSONidpx = new String[JsonArrayPasien.length()+1];
                                        JSONnamahubungan = new String[JsonArrayPasien.length()+1];

                                        Log.d(LOGTAG, "i = 0");
                                        // Only the id, number and name are set for the
                                        // placeholder; the other arrays keep null at index 0.
                                        JSONidlist[0] = String.valueOf(0);
                                        JSONnopasien[0] = "-";
                                        JSONnamalengkap[0] = "--- Pilih Pasien ---";

                                        // The loop index is shifted by one, so array slot i holds
                                        // JSON element i-1.
                                        for(int i = 1; i < JsonArrayPasien.length()+1; i++){
                                            final JSONObject json = JsonArrayPasien.getJSONObject(i-1);

                                            JSONidlist[i] = String.valueOf(i);
                                            JSONnopasien[i] = json.getString("no_pasien");
                                            JSONnamalengkap[i] = json.getString("nama_pasien");
                                            JSONtanggallahir[i] = json.getString("tgl_lahir");
                                            JSONnotelp[i] = json.getString("no_telp");
                                            JSONemail[i] = json.getString("email");
                                            JSONidpx[i] = json.getString("id_px");
                                            JSONnamahubungan[i] = json.getString("nama_hubungan");
                                        }

                                        linearLayoutSpinnerPasien.setVisibility(View.VISIBLE);
                                        // The spinner shows JSONnamalengkap, so its first row is
                                        // the placeholder text rather than a patient.
                                        spinnerPasien.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, JSONnamalengkap));
                                        buttonReloadPasien.setVisibility(View.GONE);
                                        progressDialog.dismiss();

                                    }else {
                                        linearLayoutSpinnerPasien.setVisibility(View.GONE);
                                        progressDialog.dismiss();
                                    }
                                }else{
                                    progressDialog.dismiss();
                                    buttonReloadPasien.setVisibility(View.VISIBLE);
                                    spinnerPasien.setVisibility(View.GONE);
                                    Toast.makeText(getContext(), "Mohon ulangi beberapa saat lagi", Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException e) {
                                progressDialog.dismiss();
                                buttonReloadPasien.setVisibility(View.VISIBLE);
                                spinnerPasien.setVisibility(View.GONE);
                                e.printStackTrace();
                                Log.e(LOGTAG, e.getMessage());
                                Toast.makeText(getContext(), "Gagal menghubungkan sistem", Toast.LENGTH_LONG).show();
                            }

                        }
                    });
                }
            }
        });
    }

    /**
     * Posts the view changes to the main looper, because the OkHttp failure callback that calls
     * this method runs off the UI thread.
     */
    void backgroundThreadShortFailureGetPasien(){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                buttonReloadPasien.setVisibility(View.VISIBLE);
                spinnerPasien.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Counts large and extra-large screens as tablets. Normal and small screens return false.
     */
    public boolean isTablet(Context context) {
        // Masking with SCREENLAYOUT_SIZE_MASK keeps only the size bits of screenLayout before
        // comparing, so the other layout flags stored there do not affect the result.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

}
