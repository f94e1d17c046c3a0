/*
 * Runs the home-care registration screen for one patient. Patient, location and service settings
 * arrive in the fragment arguments, and the entered address and distance are shown read-only.
 * Submitting is hidden when the patient is farther away than the allowed maximum. On creation the
 * screen fetches up to seven service dates into tanggalJSON; the date picker or spinner, the text
 * watcher and validasiTanggalPemeriksaan all read that array. After the inputs pass checkInputdata
 * and the user confirms the WhatsApp number, the collected values go in a bundle to
 * PilihPaketHomeCare. A separate chain, checkLogout → logout → deleteToken → clearDatabase, ends
 * the session when the stored login details cannot be read.
 */
package com.fentabex.sim.rsmsapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.fentabex.sim.rsmsapp.controller.ObatOperations;
import com.fentabex.sim.rsmsapp.controller.PasienOperations;
import com.fentabex.sim.rsmsapp.controller.PendaftaranOperations;
import com.fentabex.sim.rsmsapp.controller.PenyakitOperations;
import com.fentabex.sim.rsmsapp.controller.UserOperations;
import com.fentabex.sim.rsmsapp.controller.VersiOperations;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.DateOperations;
import com.fentabex.sim.rsmsapp.db.DatePickerFragment;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.db.SharedPrefManager;
import com.fentabex.sim.rsmsapp.model.Pasien;
import com.fentabex.sim.rsmsapp.rest.ApiHeader;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The arguments must carry namapx, idpx, the homecare keys and the patient location keys read in
 * onCreateView, and jarak_px_rs and maxjarak_homecare must be numeric strings. The AdapterView
 * listener methods this class implements are empty, because the date spinner gets its own
 * anonymous listener.
 */
public class PendaftaranHomecare extends Fragment implements AdapterView.OnItemSelectedListener{
    private static String LOGTAG = "PendaftaranHomecare";
    private TextView tvNamaPasien, jarakTextView, tvTempatPemeriksaan;
    private EditText nowhatsappEditText, tanggalkontrolEditText,
            penjaminEditText, pesanalamatEditText, jarakEditText, alamatEditText, nokartuEditText, norujukanEditText;
    private LinearLayout bpjsLinearLayout, umumLinearLayout, penunjangLinearLayout, jarakLinearLayout;
    private RadioGroup umumRadioGroup, penunjangRadioGroup;
    private Button penjaminButton, pendaftaranhomecareButton;
    /**
     * progressDialog belongs to the patient-detail request and the logout path, which both
     * null-check it before dismissing. progressDialogTP belongs to the service-date request.
     */
    ProgressDialog progressDialog, progressDialogTP, progressDialogPN;
    private RadioButton rawatjalanRadioButton, penunjangRadioButton;
    private Spinner penjaminSpinner;

    /**
     * The alert row and its text are shared by every date-validation outcome: a Sunday, a date not
     * on the server's list, or a bad format.
     */
    private TextView tvAlertDialog, keteranganRujukanTextView, keteranganRujukan1TextView, keteranganKartuTextView;
    private LinearLayout llAlertDialog;


    private ApiHeader apiHeader;

    private PendaftaranOperations pendaftaranOps;
    private PenyakitOperations penyakitOps;
    private ObatOperations obatOps;
    private UserOperations userOps;
    private VersiOperations versiOps;

    private PasienOperations pasienOps;
    private DatePickerFragment tanggal;
    SessionManager session;
    Pasien pasienDB;
    DateOperations date;

    private Spinner tanggalSpinner;
    /**
     * Holds the last result of checkInputdata, which writes this field and also returns it.
     */
    private boolean check = true;
    String password, username, usernameReal;
    String[] kodeptJSON, namaptJSON, idptJSON;

    private Button tanggalButton;

    private ImageView tanggalkontrolImageView;
    private LinearLayout tanggalLinearLayout, datepickerLinearLayout;

    FragmentTransaction fragmentTransaction;

    private String JSONnopasien, JSONnamalengkap, JSONtempatlahir, JSONtanggallahir, JSONjeniskelamin, JSONalamat, JSONkecamatan,
            JSONkabupaten, JSONprovinsi, JSONnamaibu, JSONnopolis, JSONkodept, JSONnamapt, JSONnik,
            JSONkodekelas, JSONkelas;

    private String JSONtanggalperiksa, JSONnoantri, JSONnamaklinik, JSONnokartu, JSONjenisantrian, JSONkodebooking,
            JSONwaktupelayanan, JSONinstruksiantrian, JSONpesan, JSONdokumen, JSONnorujukan, JSONkliniktujuan,
            JSONpenjamin;

    /**
     * Values read from the arguments stay fixed for the fragment's life. The *Homecare values are
     * filled only when the submit button passes validation. tglperiksa is rewritten by both
     * Is_Valid_date and the submit handler.
     */
    private String idpoli, nomorPasien, namapx, idpx, notelpPasien, nomorPolis, pesan_batas_max_jarak_homecare,
        latitude_px, longitude_px, jenis_homecare, latitude_homecare, longitude_homecare, alamat_px, maxjarak_homecare,
        tersedia_homecare, kodeunitpelaksana_homecare, jarak_px_rs, id_homecare, kodeptHomecare, tgltampil, namaRS,
        alamatHomecare, jarakHomecare, nokartuHomecare, norujukanHomecare, nowhatsappHomecare, pesanalamatHomecare,
        jenispemeriksaan, kodept, namapenunjang, norujukan, tglperiksa, tipepmr;

    /**
     * Recomputed on each tap of the date icon, so a configuration change is picked up without
     * recreating the fragment.
     */
    boolean tablets = false;
    int posisiPenjaminPasien, id_umum;

    /**
     * Parallel arrays of at most seven entries: index i holds the server's raw date and its
     * display label. Before the first successful fetch every slot is null, and the equals checks
     * against null simply fail.
     */
    String[] tanggalJSON = new String[7], tampilanTanggalJSON = new String[7];
    String cek_penjamin, id_pt;

    Bundle bundle;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_pendaftaran_homecare,container,false);

        // The subtitle is read straight from the arguments, so it can show the patient name before
        // the local copy namapx is set below.
        getActivity().setTitle("PENDAFTARAN JUMINAH");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(getArguments().getString("namapx"));

        // checkLogin runs before the user details are read, so the session state is settled first.
        session = new SessionManager(getContext());
        session.checkLogin();
        HashMap<String, String> user = session.getUserDetails();
        // A missing username makes replaceAll throw on null, and the catch then starts
        // checkLogout. The %20 form goes into username, for example "budi santoso" becomes
        // "budi%20santoso", while usernameReal keeps the spaces for the logout parameters.
        try {
            username = user.get("username");
            usernameReal = username;
            username = username.replaceAll(" ", "%20");
            password = user.get("password");
        } catch (Exception e){
            checkLogout();
        }

        // Loads the native library named sqlcipher before the local-database helper below is
        // built.
        System.loadLibrary("sqlcipher");
        pasienOps = new PasienOperations(getContext());
        tanggal = new DatePickerFragment();
        date = new DateOperations();

        tvNamaPasien = view.findViewById(R.id.text_view_namapasien);
        tanggalkontrolEditText = view.findViewById(R.id.edit_text_tanggalkontrol);
        tanggalkontrolImageView = view.findViewById(R.id.image_view_tanggalkontrol);
        tanggalButton = view.findViewById(R.id.button_tanggal);
        tanggalLinearLayout = view.findViewById(R.id.datespinner);
        tanggalSpinner = view.findViewById(R.id.spinner_tanggal);
        datepickerLinearLayout = view.findViewById(R.id.datepicker);
        nowhatsappEditText = view.findViewById(R.id.edit_text_whatsapp);
        penjaminEditText = view.findViewById(R.id.edit_text_penjamin);
        pesanalamatEditText = view.findViewById(R.id.edit_text_pesan_alamat);
        jarakEditText = view.findViewById(R.id.edit_text_jarak);
        alamatEditText = view.findViewById(R.id.edit_text_alamat);

        pendaftaranhomecareButton = view.findViewById(R.id.button_pendaftaran_homecare);

        jarakLinearLayout = view.findViewById(R.id.linear_layout_alert_dialog_jarak);
        jarakTextView = view.findViewById(R.id.text_view_alert_dialog_jarak);
        llAlertDialog = view.findViewById(R.id.linear_layout_alert_dialog);
        tvAlertDialog = view.findViewById(R.id.text_view_alert_dialog);

        // The date field cannot be typed into; only the picker dialog or the tablet spinner can
        // fill it.
        tanggalkontrolEditText.setEnabled(false);

        // This local variable hides the bundle field of the same name, which stays null.
        Bundle bundle = this.getArguments();

        idpx = bundle.getString("idpx");
        namapx = bundle.getString("namapx");

        id_homecare = bundle.getString("id_homecare");
        jenis_homecare = bundle.getString("jenis_homecare");
        latitude_homecare = bundle.getString("latitude_homecare");
        longitude_homecare = bundle.getString("longitude_homecare");
        maxjarak_homecare = bundle.getString("maxjarak_homecare");
        tersedia_homecare = bundle.getString("tersedia_homecare");
        kodeunitpelaksana_homecare = bundle.getString("kodeunitpelaksana_homecare");
        pesan_batas_max_jarak_homecare = bundle.getString("pesan_batas_max_jarak_homecare");


        latitude_px = bundle.getString("latitude_px");
        longitude_px = bundle.getString("longitude_px");
        alamat_px = bundle.getString("alamat_px");
        jarak_px_rs = bundle.getString("jarak_px_rs");

        tvNamaPasien.setText(namapx);
        // The payer is fixed to UMUM, and the submit handler reads this text back as
        // kodeptHomecare.
        penjaminEditText.setText("UMUM");
        alamatEditText.setText(alamat_px);
        alamatEditText.setEnabled(false);
        // The " meter" suffix is only for display; the numeric comparison below uses the raw
        // jarak_px_rs string.
        jarakEditText.setText(jarak_px_rs + " meter");
        jarakEditText.setEnabled(false);

        // The register button shows only when the distance is at or below the limit. With jarak
        // 5200 and max 5000, 5200 > 5000 hides the button and shows the limit message; a distance
        // of exactly 5000 keeps the button visible.
        if (Double.parseDouble(jarak_px_rs) > Double.parseDouble(maxjarak_homecare)){
            pendaftaranhomecareButton.setVisibility(View.GONE);
            jarakLinearLayout.setVisibility(View.VISIBLE);
            jarakTextView.setText(pesan_batas_max_jarak_homecare);
        } else {
            pendaftaranhomecareButton.setVisibility(View.VISIBLE);
            jarakLinearLayout.setVisibility(View.GONE);
        }

        // Fetching the dates right away fills tanggalJSON and the spinner before the user can open
        // the date chooser.
        cekKoneksiTanggalPenjamin();

        // Phones use the DatePickerFragment dialog, and large or xlarge screens use the spinner of
        // fetched dates. Each branch hides the other one's container.
        tanggalkontrolImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viewTgl) {
                tablets = isTablet(getContext());
                Log.i(LOGTAG, "tablet = " + String.valueOf(tablets));
                if (tablets == false){
                    tanggal.setFlag(DatePickerFragment.kontrol);
                    tanggalLinearLayout.setVisibility(View.GONE);
                    datepickerLinearLayout.setVisibility(View.VISIBLE);
                    tanggal.show(getFragmentManager(), "datePicker");
                } else{
                    datepickerLinearLayout.setVisibility(View.GONE);
                    tanggalLinearLayout.setVisibility(View.VISIBLE);
                    // A new listener is set on every tap and replaces the previous one, so only
                    // one stays active.
                    tanggalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // The item text is fetched but its value is not used; the date comes
                            // from tanggalJSON instead.
                            parent.getItemAtPosition(position).toString();
                            // ArrayAdapter returns the position as the item id, so id indexes
                            // tanggalJSON directly. For example, choosing the third label gives id
                            // 2 and the raw date in tanggalJSON[2].
                            String posisi = String.valueOf(id);

                            String tgl = date.convertMonthBday(tanggalJSON[Integer.parseInt(posisi)]);

                            // Setting the text fires the TextWatcher below, which validates the
                            // chosen date.
                            tanggalkontrolEditText.setText(tgl);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
            }
        });

        // The retry button shows only after an offline check or a failed or rejected date fetch,
        // and it repeats the whole fetch.
        tanggalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cekKoneksiTanggalPenjamin();
            }
        });

        // Every text change runs validation, including programmatic ones from the picker or
        // spinner, so the field's error state always matches its current text.
        tanggalkontrolEditText.addTextChangedListener(new TextWatcher() {
            int len = 0;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                String str = tanggalkontrolEditText.getText().toString();
                len = str.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Is_Valid_date(tanggalkontrolEditText);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Nothing is sent from here. A passing form only opens the confirmation dialog, which does
        // the navigation.
        pendaftaranhomecareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check = checkInputdata();
                if (check) {
                    String tanggal_kontrol = tanggalkontrolEditText.getText().toString();

                    // Derives tglperiksa the same way Is_Valid_date does, so the value sent on
                    // matches the one that was validated.
                    String tgl = date.convertMM(tanggalkontrolEditText.getText().toString());
                    Log.d(LOGTAG, "tgl = " + tgl);
                    tglperiksa = date.convertDate(tgl);
                    Log.d(LOGTAG, "tglperiksa = " + tglperiksa);

                    nowhatsappHomecare = nowhatsappEditText.getText().toString();
                    kodeptHomecare = penjaminEditText.getText().toString();
                    alamatHomecare = alamatEditText.getText().toString();
                    pesanalamatHomecare = pesanalamatEditText.getText().toString();
                    nowhatsappHomecare = nowhatsappEditText.getText().toString();
                    // The display form of the date is passed separately so the next screen can
                    // show it as the user saw it.
                    String tanggal_tampil = tanggalkontrolEditText.getText().toString();
                    showKonfirmasiPendaftaranHomecare(nowhatsappHomecare, tanggal_tampil);
                }
            }
        });

        return view;
    }

    /**
     * Checks run in a fixed order: date filled, date free of a validation error, WhatsApp number
     * filled, address detail filled. The first failure shows its toast and returns false, so only
     * one message appears at a time.
     */
    private boolean checkInputdata() {
        if (tanggalkontrolEditText.getText().toString().isEmpty()){
            Toast.makeText(getContext(), "Silakan isi tanggal pelayanan", Toast.LENGTH_LONG).show();
            check = false;
        } else {
            if (tanggalkontrolEditText.getError() != null){
                Toast.makeText(getContext(), "Silakan pilih tanggal pelayanan", Toast.LENGTH_LONG).show();
                check = false;
            } else {
                if (nowhatsappEditText.getText().toString().isEmpty()){
                    Toast.makeText(getContext(), "Silakan isi nomor Whatsapp Messenger", Toast.LENGTH_LONG).show();
                    check = false;
                } else {
                    if (pesanalamatEditText.getText().toString().isEmpty()){
                        Toast.makeText(getContext(), "Silakan isi detail alamat pelayanan", Toast.LENGTH_LONG).show();
                        check = false;
                    } else {
                        check = true;
                    }
                }
            }
        }
        return check;
    }

    /**
     * The dialog cannot be cancelled by tapping outside it, so only YA or TIDAK closes it. YA
     * replaces the R.id.frame container with PilihPaketHomeCare and adds the step to the back
     * stack, so Back returns to this form.
     */
    public void showKonfirmasiPendaftaranHomecare(String nowhatsapp_homecare, String tamp){
        // Copied to a final local so the anonymous click listener can capture it.
        final String tanggaltampil = tamp;
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.pop_up_konfirmasi_nomor_wa_homecare, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setView(dialogView);
        TextView konfirmasiNoWATextView = dialogView.findViewById(R.id.text_view_konfirmasi_nomor_wa);

        konfirmasiNoWATextView.setText(nowhatsapp_homecare);

        alertDialogBuilder.setCancelable(false).setPositiveButton("YA", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // These keys are the contract with PilihPaketHomeCare. The patient id and name are
                // renamed with a _homecare suffix, while the service keys keep their names.
                Bundle bundle = new Bundle();
                bundle.putString("idpx_homecare", idpx);
                bundle.putString("namapx_homecare", namapx);
                bundle.putString("latitudepx_homecare", latitude_px);
                bundle.putString("longitudepx_homecare", longitude_px);
                bundle.putString("id_homecare", id_homecare);
                bundle.putString("jenis_homecare", jenis_homecare);
                bundle.putString("latitude_homecare", latitude_homecare);
                bundle.putString("longitude_homecare", longitude_homecare);
                bundle.putString("alamat_homecare", alamatHomecare);
                bundle.putString("detailalamat_homecare", pesanalamatHomecare);
                bundle.putString("tanggalperiksa_homecare", tglperiksa);
                bundle.putString("tanggaltampil_homecare", tanggaltampil);
                bundle.putString("kodept_homecare", kodeptHomecare);
                bundle.putString("nowhatsapp_homecare", nowhatsappHomecare);
                Log.d(LOGTAG, "idpx :" + idpx);
                Log.d(LOGTAG, "namapx :" + namapx);
                Log.d(LOGTAG, "latitudepx_homecare :" + latitude_px);
                Log.d(LOGTAG, "longitudepx_homecare :" + longitude_px);
                Log.d(LOGTAG, "id_homecare :" + id_homecare);
                Log.d(LOGTAG, "jenis_homecare :" + jenis_homecare);
                Log.d(LOGTAG, "latitude_homecare :" + latitude_homecare);
                Log.d(LOGTAG, "longitude_homecare :" + longitude_homecare);
                Log.d(LOGTAG, "alamat_homecare :" + alamatHomecare);
                Log.d(LOGTAG, "detailalamat_homecare :" + pesanalamatHomecare);
                Log.d(LOGTAG, "tanggalperiksa :" + tglperiksa);
                Log.d(LOGTAG, "tanggaltampil :" + tanggaltampil);
                Log.d(LOGTAG, "kodept :" + kodeptHomecare);
                Log.d(LOGTAG, "nowhatsapp :" + nowhatsappHomecare);
                PilihPaketHomeCare pilihPaketHomeCare = new PilihPaketHomeCare();
                pilihPaketHomeCare.setArguments(bundle);
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame, pilihPaketHomeCare);
                // addToBackStack(null) records the transaction without a name, so a plain pop
                // returns here.
                fragmentTransaction.addToBackStack(null).commit();



            }
        }).setNegativeButton("TIDAK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Cancelling only closes the dialog; the form keeps what was entered.
                dialog.cancel();
            }
        });
        AlertDialog alert11 = alertDialogBuilder.create();
        alert11.show();
    }

    // Get detail Pasien
    private void getDetailPasienJSON(final String pasienID, final String kunjunganID){
        // Fetches one patient's details and writes them to the local database. The URL is
        // GET_DETAIL_PASIEN followed by pasienID, "/" and kunjunganID, so ids "12" and "3" give a
        // path ending in "12/3". The progress dialog is dismissed by updatePasienLocalDB on
        // success, or by the catch and error listeners.
        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        // Not cancellable, so the user waits for the response or the error listener.
        progressDialog.setCancelable(false);

        CustomRequest jsonObjReq = new CustomRequest(com.android.volley.Request.Method.GET, Config.GET_DETAIL_PASIEN + pasienID +"/"+ kunjunganID, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(LOGTAG, "getDetailPasienJSON > "+ response.toString());

                try {
                    // The status code is compared as a string, so a numeric 200 in the JSON still
                    // matches through getString.
                    String code = response.getString("code");

                    if (code.equals("200")){
                        // Each getString throws JSONException if its key is missing, so one absent
                        // field skips the local update and goes to the catch.
                        JSONObject serverResp = response.getJSONObject("data");
                        JSONnopasien = serverResp.getString("no_pasien");
                        JSONnamalengkap = serverResp.getString("nama");
                        JSONtempatlahir = serverResp.getString("tempat_lahir");
                        JSONtanggallahir = serverResp.getString("tgl_lahir");
                        JSONjeniskelamin = serverResp.getString("jk");
                        JSONalamat = serverResp.getString("alamat");
                        JSONkecamatan = serverResp.getString("kecamatan");
                        JSONkabupaten = serverResp.getString("kabupaten");
                        JSONprovinsi = serverResp.getString("provinsi");
                        JSONnamaibu = serverResp.getString("nama_ibu");
                        JSONnopolis = serverResp.getString("no_polis");
                        JSONkodept = serverResp.getString("kodept");
                        JSONnamapt = serverResp.getString("namapt");
                        JSONnik = serverResp.getString("NIK");
                        JSONkodekelas = serverResp.getString("kode_kelas");
                        JSONkelas = serverResp.getString("kelas");

                        // Must run after all the fields above are set, because it copies them into
                        // the Pasien row.
                        updatePasienLocalDB();

                    }

                } catch (JSONException e) {
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), "Gagal menghubungkan sistem", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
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
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("X-API-KEY", "YOUR_API_KEY");
                return headers;
            }
        };

        // Volley's DefaultRetryPolicy with a 5000 ms timeout, one retry and a backoff multiplier
        // of 1, so the retry also waits 5000 ms.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1f));

        // A fresh request queue is created for this single request.
        Volley.newRequestQueue(getContext()).add(jsonObjReq);
    }

    /**
     * Builds a Pasien from the JSON* fields and updates the row keyed by JSONnopasien, between
     * open and close. It then dismisses the dialog shown by getDetailPasienJSON, so it assumes
     * that dialog exists.
     */
    private void updatePasienLocalDB(){
        pasienOps = new PasienOperations(getContext());
        pasienDB = new Pasien();

        pasienOps.open();
        pasienDB.setNopasien(JSONnopasien);
        pasienDB.setNamalengkap(JSONnamalengkap);
        pasienDB.setTempatlahir(JSONtempatlahir);
        pasienDB.setTanggallahir(JSONtanggallahir);
        pasienDB.setJeniskelamin(JSONjeniskelamin);
        pasienDB.setAlamat(JSONalamat);
        pasienDB.setKecamatan(JSONkecamatan);
        pasienDB.setKabupaten(JSONkabupaten);
        pasienDB.setProvinsi(JSONprovinsi);
        pasienDB.setNamaibu(JSONnamaibu);
        pasienDB.setNopolis(JSONnopolis);
        pasienDB.setKodept(JSONkodept);
        pasienDB.setNamapt(JSONnamapt);
        pasienDB.setNik(JSONnik);
        pasienDB.setKodekelas(JSONkodekelas);
        pasienDB.setKelas(JSONkelas);
        pasienOps.updatePasien(pasienDB, JSONnopasien);
        pasienOps.close();
        progressDialog.dismiss();
    }

    /**
     * Shows a blocking progress dialog, then either resets to the offline state or starts the date
     * fetch. Every branch of getTanggalPeriksaJSON dismisses progressDialogTP again.
     */
    private void cekKoneksiTanggalPenjamin(){
        progressDialogTP = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        progressDialogTP.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialogTP.show();
        progressDialogTP.setCancelable(false);

        // An empty connectivity string is treated as offline.
        if (NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()){
            progressDialogTP.dismiss();
            // Offline state: the retry button shows and the date icon is disabled, so no date can
            // be picked without a date list.
            tanggalButton.setVisibility(View.VISIBLE);
            tanggalkontrolImageView.setEnabled(false);
            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
        } else {
            getTanggalPeriksaJSON();
        }
    }

    // Membaca JSON Tanggal Periksa
    // code 200
    // data >> tgl, tampil
    void getTanggalPeriksaJSON(){
        // A new client is built for each fetch, with a one-minute connect timeout, a 30-second
        // read timeout and a 15-second write timeout.
        OkHttpClient okHttpClientC = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();

        Request headerRequestC = new Request.Builder()
                .header("X-API-KEY", "YOUR_API_KEY")
                .url(Config.GET_TANGGAL)
                .build();

        // enqueue runs asynchronously, and OkHttp calls back off the main thread. That is why
        // success work goes through runOnUiThread and failure work through a main-looper Handler.
        okHttpClientC.newCall(headerRequestC).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                call.cancel();
                progressDialogTP.dismiss();
                backgroundThreadShortFailureGetTanggal();
                Log.e(LOGTAG, "getTanggalPeriksaJSON onFailure : " + e.getMessage());
                // The toast goes through a HomeActivity helper because this callback is not on the
                // main thread.
                HomeActivity.backgroundThreadShortToast(getContext(), "Gagal menghubungkan sistem");
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // The body is read once, here on the background thread, since an OkHttp body can
                // be consumed only once.
                final String jsonData = response.body().string();
                Log.e(LOGTAG, "getTanggalPeriksaJSON jsonData : " + jsonData);
                // If the fragment has detached by the time the response arrives, the response is
                // dropped without touching any views.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(jsonData);
                                String code = jsonObject.getString("code");

                                if (code.equals("200")){
                                    JSONArray data = jsonObject.getJSONArray("data");
                                    // Entries are stored by index. With five dates, indices 0–4
                                    // are filled and the adapter gets
                                    // Arrays.copyOf(tampilanTanggalJSON, 5), so spinner position i
                                    // matches tanggalJSON[i].
                                    for (int i = 0; i < data.length(); i++){
                                        JSONObject data_tgl = data.getJSONObject(i);
                                        tanggalJSON[i] = data_tgl.getString("tgl");
                                        tampilanTanggalJSON[i] = data_tgl.getString("tampil");
                                    }
                                    if (getActivity() != null) {
                                        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, Arrays.copyOf(tampilanTanggalJSON, data.length()));
                                        tanggalSpinner.setAdapter(spinnerArrayAdapter);
                                    }
                                    // Success state: the spinner container stays hidden until the
                                    // icon is tapped, the retry button hides and the icon becomes
                                    // usable.
                                    tanggalLinearLayout.setVisibility(View.GONE);
                                    tanggalButton.setVisibility(View.GONE);
                                    tanggalkontrolImageView.setEnabled(true);
                                    progressDialogTP.dismiss();
                                } else {
                                    // A non-200 code gets the same reset as an offline check, with
                                    // a try-later message.
                                    progressDialogTP.dismiss();
                                    tanggalButton.setVisibility(View.VISIBLE);
                                    tanggalLinearLayout.setVisibility(View.GONE);
                                    tanggalkontrolImageView.setEnabled(false);
                                    Toast.makeText(getContext(), "Mohon ulangi beberapa saat lagi", Toast.LENGTH_LONG).show();
                                }

                            } catch (JSONException e) {
                                // Unparseable JSON gets the same reset, so the user can retry.
                                progressDialogTP.dismiss();
                                tanggalButton.setVisibility(View.VISIBLE);
                                tanggalLinearLayout.setVisibility(View.GONE);
                                tanggalkontrolImageView.setEnabled(false);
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
     * Posts the failure reset to the main looper, because onFailure runs on an OkHttp thread and
     * views may only be changed on the main thread.
     */
    void backgroundThreadShortFailureGetTanggal() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                tanggalButton.setVisibility(View.VISIBLE);
                tanggalLinearLayout.setVisibility(View.GONE);
                tanggalkontrolImageView.setEnabled(false);
            }
        });
    }

    // Logout
    public void checkLogout(){
        // A non-zero msg.what from the network check leads to logout. Zero dismisses any detail or
        // logout progress and shows a connection toast.
        RiwayatMedis.isNetworkAvailable(new Handler(){
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != 0){
                    logout();
                    return;
                }
                if (progressDialog != null) progressDialog.dismiss();
                Toast.makeText(getContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
            }
        }, 2000);
    }

    /**
     * The session is cleared and the local tables are emptied first, and then the device token is
     * removed on the server.
     */
    public void logout(){
        // The token is read from SharedPrefManager only after the session and tables are cleared,
        // so it must live outside those tables.
        session.logoutUser();
        MainActivity.clearDatabase(getContext());

        String tokenFirebase = SharedPrefManager.getInstance(getContext()).getDeviceToken();
        Log.d(LOGTAG, "tokenFirebase : " + tokenFirebase);
        deleteToken(username, tokenFirebase);
    }

    /**
     * Builds one helper per local table and empties six tables. It then finishes the host activity
     * and dismisses any progress dialog. It runs only after the server answers the token deletion
     * with code 200.
     */
    public void clearDatabase(){
        pasienOps = new PasienOperations(getContext());
        pendaftaranOps = new PendaftaranOperations(getContext());
        penyakitOps = new PenyakitOperations(getContext());
        obatOps = new ObatOperations(getContext());
        userOps = new UserOperations(getContext());
        versiOps = new VersiOperations(getContext());

        pasienOps.emptyTable();
        pendaftaranOps.emptyTable();
        penyakitOps.emptyTable();
        obatOps.emptyTable();
        userOps.emptyTable();
        versiOps.emptyTable();

        getActivity().finish();

        if (progressDialog != null) progressDialog.dismiss();
    }

    public void deleteToken(final String username,final String tokenFirebase){

        // Sends a form POST of username and token to URL_DELETE_DEVICE, with the same retry policy
        // as the detail request.
        CustomRequest jsonObjReq = new CustomRequest(com.android.volley.Request.Method.POST, Config.URL_DELETE_DEVICE, null,new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(LOGTAG,"Response: " + response.toString());

                try {
                    String serverCode = response.getString("code");
                    // On any code other than "200" the activity finishes without emptying the
                    // local tables again.
                    if (!serverCode.equals("200")){
                        getActivity().finish();
                        if (progressDialog != null) progressDialog.dismiss();
                        return;
                    }
                    // msg is read but not kept. If it is missing, getString throws and the catch
                    // shows a toast instead of clearing the tables.
                    response.getString("msg");
                    clearDatabase();

                } catch (JSONException e) {
                    if (progressDialog != null) progressDialog.dismiss();
                    Toast.makeText(getContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (progressDialog != null) progressDialog.dismiss();
                Toast.makeText(getContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                Log.d(LOGTAG,"Error: " + error.getMessage());
            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // Uses usernameReal, the name with its spaces kept, not the %20 form stored in
                // username.
                params.put("username", usernameReal);
                params.put("token", tokenFirebase);

                return  params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError{
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("X-API-KEY", "YOUR_API_KEY");
                return headers;
            }
        };

        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1f));
        LoginActivity.requestQueue(getContext()).add(jsonObjReq);
    }

    /**
     * Empty because the date spinner uses its own listener, set in the date icon's click handler.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    /**
     * A non-empty field is converted to the server date form, stored in tglperiksa and validated.
     * An empty field only clears the error and re-enables the register button.
     */
    public void Is_Valid_date(EditText txtDatedtDate) throws NumberFormatException {
        if (!txtDatedtDate.getText().toString().equals("")){
            String tgl = date.convertMM(txtDatedtDate.getText().toString());
            Log.d(LOGTAG, "Is_Valid_date > tgl = " + tgl);
            tglperiksa = date.convertDate(tgl);
            Log.d(LOGTAG, "Is_Valid_date > tglperiksa = " + tglperiksa);
            validasiTanggalPemeriksaan(tglperiksa);
        } else {
            tanggalkontrolEditText.setError(null);
            pendaftaranhomecareButton.setEnabled(true);
        }
    }

    /**
     * Expects the date as year-month-day split on "-", with index 0 the year, 1 the month and 2
     * the day. Any other part count shows "Format tanggal tidak sesuai" in the alert row only,
     * leaving the field's error as it was.
     */
    public void validasiTanggalPemeriksaan(String tanggal) {
        String[] separatedTanggal = tanggal.split("-");
        if (separatedTanggal.length == 3) {
            // A non-numeric part throws NumberFormatException, which the catch below ignores, so
            // the previous error state stays.
            try {
                int dayValue = Integer.parseInt(separatedTanggal[2]);
                int monthValue = Integer.parseInt(separatedTanggal[1]);
                int yearValue = Integer.parseInt(separatedTanggal[0]);

                break_1:
                {
                    Calendar calendar = Calendar.getInstance();
                    // "EEEE" gives the full day name in English, so the "Sunday" test below
                    // matches whatever the device's default locale is.
                    SimpleDateFormat simpledateformat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                    // The Date constructor takes the year minus 1900 and a zero-based month, which
                    // is why both offsets are applied.
                    Date date = new Date(yearValue - 1900, monthValue - 1, dayValue);
                    String dayOfWeek = simpledateformat.format(date);
                    // A Sunday sets the field error and the alert, then breaks out of the block so
                    // the list check is skipped.
                    if (dayOfWeek.equals("Sunday")) {
                        tanggalkontrolEditText.setError("Anda memilih tanggal kunjungan hari minggu. Mohon pilih tanggal lainnya.");
                        llAlertDialog.setVisibility(View.VISIBLE);
                        tvAlertDialog.setText("Anda memilih tanggal kunjungan hari minggu. Mohon pilih tanggal lainnya.");
                        tvAlertDialog.setVisibility(View.VISIBLE);
                        break break_1;
                    }
                    // the chosen date must be one of the service dates received from the server
                    boolean flag = false;
                    // Linear search over all seven slots; setting i to the length ends the loop at
                    // the first match.
                    for (int i = 0; i < tanggalJSON.length; i++) {
                        if (tanggal.equals(tanggalJSON[i])) {
                            flag = true;
                            i = tanggalJSON.length;
                        }
                    }

                    // Any date not on the server's list gets the holiday message, whatever the
                    // actual reason it is missing.
                    if (!flag) {
                        tanggalkontrolEditText.setError("Tanggal periksa yang dipilih adalah hari libur.");
                        llAlertDialog.setVisibility(View.VISIBLE);
                        tvAlertDialog.setText("Tanggal periksa yang dipilih adalah hari libur");
                        tvAlertDialog.setVisibility(View.VISIBLE);
                        break break_1;
                    }

                    // Only a listed, non-Sunday date clears the field error, which lets
                    // checkInputdata pass the date.
                    if (flag) {
                        tanggalkontrolEditText.setError(null);
                        tvAlertDialog.setVisibility(View.GONE);
                        llAlertDialog.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
            }


        } else {
            llAlertDialog.setVisibility(View.VISIBLE);
            tvAlertDialog.setText("Format tanggal tidak sesuai.");
            tvAlertDialog.setVisibility(View.VISIBLE);
        }


    }

    /**
     * The AND with SCREENLAYOUT_SIZE_MASK keeps only the size bits of screenLayout and drops the
     * other flags packed into it, so the equality tests compare the size class alone.
     */
    public boolean isTablet(Context context) {
        // Either the large or the xlarge size class counts as
        // a tablet.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }
}
