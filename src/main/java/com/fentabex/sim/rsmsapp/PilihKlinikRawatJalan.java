/*
 * Shows one hospital's clinic or doctor schedule for a chosen date and books an outpatient visit
 * for the patient named in the fragment arguments. onCreateView reads the session and the
 * arguments, then starts getKlinikJSON, which fetches the schedule with Volley and builds either
 * one flat clinic table or one table of doctors per clinic; when the reply flags a program, it
 * also opens showKonfirmasiPendaftaranProgram. Tapping a bookable row fills idKlinikPeriksa,
 * namaKlinikPeriksa, kodeDr and namaDr and opens showKonfirmasiPendaftaran, whose confirm button
 * posts the booking through OkHttp in sendDataPendaftaranKontrol. A successful booking replaces
 * this screen with DetailRiwayatKontrol. An invalid-user reply runs checkLogout, logout,
 * deleteToken and clearDatabase in that order. The callbacks and dialogs all read field state set
 * in onCreateView, so that method must run before any of them.
 */
package com.fentabex.sim.rsmsapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonObject;
import com.fentabex.sim.rsmsapp.controller.ObatOperations;
import com.fentabex.sim.rsmsapp.controller.PasienOperations;
import com.fentabex.sim.rsmsapp.controller.PendaftaranOperations;
import com.fentabex.sim.rsmsapp.controller.PenyakitOperations;
import com.fentabex.sim.rsmsapp.controller.UserOperations;
import com.fentabex.sim.rsmsapp.controller.VersiOperations;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.DateOperations;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.db.SharedPrefManager;
import com.fentabex.sim.rsmsapp.model.Pasien;
import com.fentabex.sim.rsmsapp.model.User;
import com.fentabex.sim.rsmsapp.rest.ApiHeader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every value moves between the asynchronous callbacks, the dialogs and the row listeners through
 * the instance fields below, so a field's value at a given moment depends on which callback wrote
 * it last.
 */
public class PilihKlinikRawatJalan extends Fragment {
    private static String LOGTAG = "PilihKlinikRawatJalan";
    private PendaftaranOperations pendaftaranOps;
    private PasienOperations pasienOps;
    private User userDB;
    private Pasien pasienDB;
    private UserOperations userOps;
    private VersiOperations versiOps;
    private PenyakitOperations penyakitOps;
    private ObatOperations obatOps;
    private DateOperations date = null;
    /**
     * progressDialog covers the schedule load and the user sync, and the logout path also closes
     * it. progressDialogRJ covers one booking request and is created again on every confirm tap,
     * so it is null until the first confirm.
     */
    private ProgressDialog progressDialog, progressDialogRJ;
    SessionManager session;
    /**
     * The fields from idpx to kodebooking_reschedule and jenispemeriksaan come from the fragment
     * arguments. paramgetklinik holds the query string built by getKlinikJSON. The JSON-prefixed
     * fields are filled from a successful booking reply and copied into the bundle for the next
     * screen.
     */
    private String idpx, kodeptPendaftaran, jenispelayanan, jenisklinik, kodeDr, namaDr, idRS, namaRS,
            tanggaltampilPendaftaran, tanggalperiksaPendaftaran, nokartuPendaftaran, namaptPendaftaran, namaPasien, norujukanPendaftaran,
            nomorPasien, kodebooking_reschedule, JSONkodebooking, JSONnoantri, JSONpesan, JSONtanggalperiksa, JSONpenjamin,
            jenispemeriksaan, JSONnokartu, JSONnorujukan, JSONkliniktujuan, JSONnamaklinik, JSONwaktupelayanan, JSONdokumen,
            JSONjenisantrian, JSONnoantripoli, JSONnamadr, JSONinstruksiantrian,
            paramgetklinik;
    /**
     * Row taps set idKlinikPeriksa and namaKlinikPeriksa. statusProgram keeps the schedule reply's
     * program status as text, and updateDataUserLocalDB reads it to choose the paramProgram flag,
     * where "true" gives 1.
     */
    String idKlinikPeriksa, namaKlinikPeriksa, statusProgram;
    /**
     * username is the session name with spaces replaced by %20 and is used for ApiHeader and the
     * emptiness test. usernameReal keeps the raw name for form fields, JSON bodies and the local
     * user lookup.
     */
    String username, usernameReal;
    /**
     * getDataUserJSON fills these from the account reply, and insertUserLocalDB or
     * updateDataUserLocalDB copy them into the local user row.
     */
    private String JSONiduserappuser, JSONusernameuser, JSONnamauser, JSONalamatuser, JSONktpuser, JSONtelpuser,
            JSONemailuser, JSONpassworduser, JSONlongitudeuser, JSONlatitudeuser, JSONdeviceiduser, JSONstatususer, JSONfotouser;
    /**
     * Holds the arguments built for DetailRiwayatKontrol after a successful booking. onCreateView
     * declares a local variable of the same name, so the incoming arguments never reach this
     * field.
     */
    Bundle bundle;
    /**
     * Starts as the session password. It is replaced by the stored local password when a local
     * user row exists, and it is sent in the booking body and written into the local user row.
     */
    String password;
    private TextView tvButton, tvTanggalKlinik, tvNamaKlinik, tvStatusKlinik;
    TextView tvInformationPoliKlinik;
    /**
     * Parallel arrays with one slot per schedule entry. Only the per-doctor path fills them, and
     * its click listeners read them through the captured index, so slot i of each array describes
     * the same entry.
     */
    String[] namaKlinik, statusKlinik, namaDokter, tglLibur, keterangan, kodeDokter, jamDokter, statusDokter, idKlinik, ketDokterLibur;
    FragmentTransaction fragmentTransaction;
    private ImageButton btKlikKlinik;
    private ApiHeader apiHeader;
    private LinearLayout llHorizontal;
    LinearLayout llInformationPoliKlinik, llViewKlinik;
    int jumlahUser;
    /**
     * The field tl is the layout's table used by the flat clinic path, and tr is reused for every
     * row that path builds. The per-doctor path declares its own local tl and leaves this field
     * alone.
     */
    TableLayout tl;
    TableRow tr;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.activity_view_klinik, container, false);
        llHorizontal = rootView.findViewById(R.id.ll_horizontal);

        // Session class instance
        session = new SessionManager(getContext());
        session.checkLogin();

        // get user data from session
        HashMap<String, String> user = session.getUserDetails();
        // get username
        username = user.get("username");
        usernameReal = username;
        // Example: the name "a b" becomes "a%20b". Only the encoded form goes to ApiHeader, and
        // usernameReal keeps the spaces. If the session map has no "username" entry, replaceAll is
        // called on null and throws, so a logged-in session is a precondition here.
        username = username.replaceAll(" ", "%20");

        // get password
        password = user.get("password");

        // Loads the native sqlcipher library before the local database calls that follow in this
        // method and in the callbacks.
        System.loadLibrary("sqlcipher");
        pasienDB = new Pasien();
        pasienOps = new PasienOperations(getContext());
        userDB = new User();
        userOps = new UserOperations(getContext());
        date = new DateOperations();
        tl = rootView.findViewById(R.id.table_layout_klinik);
        tvTanggalKlinik = rootView.findViewById(R.id.text_view_tanggalklinik);
        llInformationPoliKlinik = rootView.findViewById(R.id.linear_layout_information_dialog_poli_klinik);
        tvInformationPoliKlinik = rootView.findViewById(R.id.text_view_information_dialog_poli_klinik);
        llViewKlinik = rootView.findViewById(R.id.ll_view_klinik);
        // getArguments must be non-null, and each value is read as a string, so a missing key
        // gives null. idrs, jenispelayanan and jenisklinik must be present, because getKlinikJSON
        // and sendDataPendaftaranKontrol call equals on them. namapt must also be present, because
        // both confirmation dialogs compare it.
        Bundle bundle = getArguments();
        idpx = bundle.getString("idpx");
        namaPasien = bundle.getString("namapx");
        nomorPasien = bundle.getString("nomorpx");
        tanggaltampilPendaftaran = bundle.getString("tanggal");
        tanggalperiksaPendaftaran = bundle.getString("tanggalperiksa");
        kodeptPendaftaran = bundle.getString("kodept");
        nokartuPendaftaran = bundle.getString("nokartu");
        norujukanPendaftaran = bundle.getString("norujukan");
        namaptPendaftaran = bundle.getString("namapt");
        idRS = bundle.getString("idrs");
        namaRS = bundle.getString("namars");
        jenispelayanan = bundle.getString("jenispelayanan");
        jenispemeriksaan = bundle.getString("jenispemeriksaan");
        jenisklinik = bundle.getString("jenisklinik");
        kodebooking_reschedule = bundle.getString("kodebooking_reschedule");

        // The patient table is opened just for this lookup and closed right after, so no database
        // handle stays open across the asynchronous calls below.
        pasienOps.open();
        pasienDB = pasienOps.getPasienbyIdpx(idpx);
        pasienOps.close();

        tvTanggalKlinik.setText(tanggaltampilPendaftaran);

        // The dialog is shown before the connectivity test. After that, only a network callback or
        // the offline branch below closes it. setCancelable(false) keeps the back key from closing
        // it while the schedule loads.
        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        progressDialog.setCancelable(false);

        // An empty connectivity status takes the offline branch. No request is sent, the screen
        // keeps only the date text, and there is no retry from here, so the user has to open the
        // screen again.
        if(NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
            progressDialog.dismiss();
            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
        } else {
            getKlinikJSON();
        }

        // Returns before any reply arrives, and the tables are filled in later by the Volley
        // listener.
        return rootView;
    }

    /**
     * Sends one GET for the schedule and does all the rendering inside the response listener.
     * After a 200 reply, it also makes sure a local user row exists, through getDataUserJSON when
     * the user table is empty. The progress dialog is closed on every branch except the one handed
     * to getDataUserJSON, which closes it in its own callbacks.
     */
    private void getKlinikJSON() {
        // Builds the query per case. With tanggalperiksa D: idrs "03" plus "reguler" gives
        // "?tgl=D&idrs=03&reguler=reguler"; jenisklinik "sore" with idrs "02" gives
        // "?tgl=D&idrs=02&waktu=sore"; otherwise "?tgl=D&idrs=02". The single & runs both
        // comparisons, so jenispelayanan must be non-null even when idRS is not "03". jenisklinik
        // is read only when the first test fails.
        if (idRS.equals("03") & jenispelayanan.equals("reguler")) {
            paramgetklinik = "?tgl=" +tanggalperiksaPendaftaran+ "&idrs=" +idRS+ "&reguler=reguler";
        } else {
            if (jenisklinik.equals("sore")) {
                paramgetklinik = "?tgl=" +tanggalperiksaPendaftaran+ "&idrs=" +idRS+ "&waktu=" +jenisklinik;
            } else {
                paramgetklinik = "?tgl=" +tanggalperiksaPendaftaran+ "&idrs=" +idRS;
            }
        }
        Log.d(LOGTAG, "GET_JADWAL_KLINIK_ONLINE = "+Config.GET_JADWAL_KLINIK_ONLINE);
        // The request carries no body, so all filters travel in paramgetklinik after the base URL.
        CustomRequest jsonobjReq = new CustomRequest(com.android.volley.Request.Method.GET, Config.GET_JADWAL_KLINIK_ONLINE+paramgetklinik, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(LOGTAG, response.toString());
                try {
                    // getJSONObject throws when "metadata" is absent, and that sends control to
                    // the catch block, which closes the dialog and shows the exception text.
                    JSONObject metadata = response.getJSONObject("metadata");
                    // An empty metadata object is treated like a failed connection: the dialog
                    // closes and a toast is shown.
                    if (metadata.length() > 0) {

                        String code = metadata.getString("code");

                        Log.d(LOGTAG, "code = "+code);

                        // Only code "200" renders the schedule. "201" shows the detail text in a
                        // popup, and any other code shows a toast built from message and detail.
                        if(code.equals("200")) {
                            JSONObject bodyresponse = response.getJSONObject("response");

                            if(bodyresponse.length() > 0) {

                                // With Android's org.json, getString on a JSON null returns the
                                // text "null", so comparing with "null" is what hides the
                                // information box when the server sends null.
                                String informasi = bodyresponse.getString("informasi");

                                if (!informasi.equals("null")) {
                                    tvInformationPoliKlinik.setText(Html.fromHtml(informasi));
                                    llInformationPoliKlinik.setVisibility(View.VISIBLE);
                                } else {
                                    tvInformationPoliKlinik.setText("");
                                    llInformationPoliKlinik.setVisibility(View.GONE);
                                }

                                // A program status of "true" hides the schedule area, clears the
                                // title and subtitle, and opens the program dialog. The schedule
                                // below is still built inside the hidden area, so the dialog's
                                // "Tidak" button can reveal it without another request.
                                JSONObject program = bodyresponse.getJSONObject("program");

                                statusProgram = program.getString("status");
                                if (statusProgram.equals("true")) {
                                    llViewKlinik.setVisibility(View.GONE);
                                    getActivity().setTitle(null);
                                    ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(null);
                                    // Each getString throws when its key is absent. A program
                                    // reply that lacks any of these seven keys therefore lands in
                                    // the catch block, and no program dialog is shown.
                                    String kode_bagian = program.getString("kode_bagian");
                                    String kode_tindakan = program.getString("kode_tindakan");
                                    String nama_bagian = program.getString("nama_bagian");
                                    String kode_dokter = program.getString("kode_dokter");
                                    String nama_dokter = program.getString("nama_dokter");
                                    String idrs_program = program.getString("idrs");
                                    String keterangan_program = program.getString("keterangan");

                                    // kode_bagian later becomes the id_poli sent by
                                    // sendDataPendaftaranKontrol. kode_tindakan fills the dialog's
                                    // program-name field, in line with that method's parameter
                                    // order.
                                    showKonfirmasiPendaftaranProgram(kode_bagian, nama_bagian, kode_tindakan);

                                } else {

                                    llViewKlinik.setVisibility(View.VISIBLE);
                                    getActivity().setTitle("PILIH JADWAL KLINIK");
                                    ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(namaRS);
                                }

                                JSONArray jadwal = bodyresponse.getJSONArray("data");
                                // The flat per-clinic table matches the first and third query
                                // cases: idrs "02", or "03" with "reguler". Any other idrs falls
                                // to the else branch, and only "03" builds anything there. Other
                                // values render no rows but still run the user check below.
                                if (idRS.equals("02") || (idRS.equals("03") && jenispelayanan.equals("reguler"))) {
                                    tl.setVisibility(View.VISIBLE);
                                    // Each entry adds two rows to tl: one content row with name,
                                    // status and icon, then an 8-pixel separator row in
                                    // colorPrimary. An empty data array adds nothing, but the
                                    // table is still made visible.
                                    for (int i = 0; i < jadwal.length(); i++) {
                                        tr = new TableRow(getContext());
                                        JSONObject jadwalKlinik = jadwal.getJSONObject(i);
                                        final String jsonidKlinik = jadwalKlinik.getString("id_poli");
                                        final String jsonnamaKlinik = jadwalKlinik.getString("nama_poli");
                                        String jsonstatusKlinik;
                                        // "T" maps to "buka", and every other value maps to
                                        // "tutup". A missing "buka" key throws instead.
                                        if (jadwalKlinik.getString("buka").equals("T")) {
                                            jsonstatusKlinik = "buka";
                                        } else {
                                            jsonstatusKlinik = "tutup";
                                        }
                                        // tgl_libur and ket are read for every entry, so both keys
                                        // must exist. A JSON null holiday date arrives as the text
                                        // "null".
                                        final String jsontglLibur = jadwalKlinik.getString("tgl_libur");
                                        final String jsonketerangan_libur = jadwalKlinik.getString("ket");

                                        tvNamaKlinik = new TextView(getContext());
                                        tvNamaKlinik.setText(jsonnamaKlinik);
                                        // "bukatutup": the clinic is open on that day of the week but has a holiday on the chosen date
                                        String statusPilih;
                                        // Worked cases: "buka" with tgl_libur "null" gives a black
                                        // enabled name and sts "buka", so a tap books. "buka" with
                                        // a date gives a red enabled name and "bukatutup", so a
                                        // tap shows ket. "tutup" gives a red disabled name and sts
                                        // "tutup", so no action follows.
                                        if (jsonstatusKlinik.equals("buka")) {
                                            if (!jsontglLibur.equals("null") && jsontglLibur != "null") {
                                                statusPilih = "bukatutup";
                                                tvNamaKlinik.setTextColor(Color.RED);
                                                tvNamaKlinik.setEnabled(true);
                                            } else {
                                                tvNamaKlinik.setTextColor(Color.BLACK);
                                                tvNamaKlinik.setEnabled(true);
                                                statusPilih = jsonstatusKlinik;
                                            }
                                        } else if (!jsonstatusKlinik.equals("tutup")) {
                                            statusPilih = "buka";
                                        } else {
                                            tvNamaKlinik.setTextColor(Color.RED);
                                            tvNamaKlinik.setEnabled(false);
                                            statusPilih = jsonstatusKlinik;
                                        }
                                        tvNamaKlinik.setGravity(Gravity.LEFT);
                                        tvNamaKlinik.setPadding(12, 30, 0, 30);
                                        tvNamaKlinik.setWidth(0);
                                        tvNamaKlinik.setTextSize(15);
                                        // The final copy is captured by all three cell listeners,
                                        // so tapping the name, the status or the icon of one row
                                        // always leads to the same action.
                                        final String sts = statusPilih;
                                        tvNamaKlinik.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (sts.equals("buka")) {

                                                    // A booking from the flat table sets kodeDr and
                                                    // namaDr to empty strings, so the request sends an
                                                    // empty kodedokter, and the confirmation dialog
                                                    // hides the doctor row for this path.
                                                    idKlinikPeriksa = jsonidKlinik;
                                                    namaKlinikPeriksa = jsonnamaKlinik;
                                                    kodeDr = "";
                                                    namaDr = "";
                                                    showKonfirmasiPendaftaran(idKlinikPeriksa, namaKlinikPeriksa, kodeDr, namaDr);

                                                } else if (sts.equals("bukatutup")) {

                                                    messagePopUp(jsonketerangan_libur, "Informasi");

                                                }
                                            }
                                        });
                                        tr.addView(tvNamaKlinik);

                                        tvStatusKlinik = new TextView(getContext());
                                        String statusTampil;
                                        // The status column does not show sts itself. A holiday on
                                        // an open day displays "tutup" in red while the row keeps
                                        // "bukatutup", so a tap still opens the holiday note.
                                        if (jsonstatusKlinik.equals("buka")) {
                                            if (!jsontglLibur.equals("null") && jsontglLibur != "null") {
                                                tvStatusKlinik.setTextColor(Color.RED);
                                                tvNamaKlinik.setEnabled(true);
                                                statusTampil = "tutup";
                                            } else {
                                                tvStatusKlinik.setTextColor(Color.BLACK);
                                                tvNamaKlinik.setEnabled(true);
                                                statusTampil = jsonstatusKlinik;
                                            }
                                        } else if (!jsonstatusKlinik.equals("tutup")) {
                                            statusTampil = sts;
                                        } else {
                                            // In a "tutup" row the status cell's own enabled state
                                            // is left as it is, but its listener does nothing,
                                            // because sts is neither "buka" nor "bukatutup".
                                            tvStatusKlinik.setTextColor(Color.RED);
                                            tvNamaKlinik.setEnabled(false);
                                            statusTampil = jsonstatusKlinik;
                                        }
                                        tvStatusKlinik.setText(statusTampil);
                                        tvStatusKlinik.setGravity(Gravity.CENTER);
                                        tvStatusKlinik.setPadding(0, 30, 0, 30);
                                        tvStatusKlinik.setTextSize(15);
                                        tvStatusKlinik.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (sts.equals("buka")) {

                                                    idKlinikPeriksa = jsonidKlinik;
                                                    namaKlinikPeriksa = jsonnamaKlinik;
                                                    kodeDr = "";
                                                    namaDr = "";
                                                    showKonfirmasiPendaftaran(idKlinikPeriksa, namaKlinikPeriksa, kodeDr, namaDr);

                                                } else if (sts.equals("bukatutup")) {

                                                    messagePopUp(jsonketerangan_libur, "Informasi");

                                                }
                                            }
                                        });
                                        tr.addView(tvStatusKlinik);

                                        btKlikKlinik = new ImageButton(getContext());
                                        // Icon rules: an open day with no holiday shows the open
                                        // drawable tinted green. A holiday shows the close
                                        // drawable tinted red but stays enabled, so the holiday
                                        // note can be opened. "tutup" shows the close drawable and
                                        // disables the button.
                                        if (jsonstatusKlinik.equals("buka")) {
                                            if (!jsontglLibur.equals("null") && jsontglLibur != "null") {
                                                btKlikKlinik.setEnabled(true);
                                                btKlikKlinik.setImageResource(R.drawable.close);
                                                btKlikKlinik.setColorFilter(ContextCompat.getColor(getContext(), R.color.redpastel), PorterDuff.Mode.SRC_IN);
                                            } else {
                                                btKlikKlinik.setEnabled(true);
                                                btKlikKlinik.setImageResource(R.drawable.open);
                                                btKlikKlinik.setColorFilter(ContextCompat.getColor(getContext(), R.color.greenpastel), PorterDuff.Mode.SRC_IN);
                                            }
                                        } else if (jsonstatusKlinik.equals("tutup")) {
                                            btKlikKlinik.setEnabled(false);
                                            btKlikKlinik.setImageResource(R.drawable.close);
                                            btKlikKlinik.setColorFilter(ContextCompat.getColor(getContext(), R.color.redpastel), PorterDuff.Mode.SRC_IN);
                                        }
                                        btKlikKlinik.setPadding(0, 30, 0, 30);
                                        btKlikKlinik.setBackgroundResource(R.drawable.white_background);
                                        btKlikKlinik.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (sts.equals("buka")) {

                                                    idKlinikPeriksa = jsonidKlinik;
                                                    namaKlinikPeriksa = jsonnamaKlinik;
                                                    kodeDr = "";
                                                    namaDr = "";
                                                    showKonfirmasiPendaftaran(idKlinikPeriksa, namaKlinikPeriksa, kodeDr, namaDr);

                                                } else if (sts.equals("bukatutup")) {

                                                    messagePopUp(jsonketerangan_libur, "Informasi");

                                                }
                                            }
                                        });
                                        tr.addView(btKlikKlinik);

                                        tl.addView(tr);

                                        // The separator row has three cells so it lines up with
                                        // the three columns of the content row above.
                                        tr = new TableRow(getContext());

                                        tvNamaKlinik = new TextView(getContext());
                                        tvNamaKlinik.setGravity(Gravity.LEFT);
                                        tvNamaKlinik.setPadding(0, 0, 0, 0);
                                        tvNamaKlinik.setHeight(8);
                                        tvNamaKlinik.setBackgroundResource(R.color.colorPrimary);
                                        tr.addView(tvNamaKlinik);

                                        tvStatusKlinik = new TextView(getContext());
                                        tvStatusKlinik.setGravity(Gravity.LEFT);
                                        tvStatusKlinik.setPadding(0, 0, 0, 0);
                                        tvStatusKlinik.setHeight(8);
                                        tvStatusKlinik.setBackgroundResource(R.color.colorPrimary);
                                        tr.addView(tvStatusKlinik);

                                        tvButton = new TextView(getContext());
                                        tvButton.setGravity(Gravity.LEFT);
                                        tvButton.setPadding(0, 0, 0, 0);
                                        tvButton.setHeight(8);
                                        tvButton.setBackgroundResource(R.color.colorPrimary);
                                        tr.addView(tvButton);

                                        tl.addView(tr);
                                    }
                                } else {
                                    // The per-doctor layout: each entry is one doctor, consecutive
                                    // entries with the same id_poli form one clinic group, and
                                    // every group gets a bold clinic name followed by its own
                                    // table inside llHorizontal.
                                    if (idRS.equals("03")) {
                                        // The arrays are allocated again on each load, sized to
                                        // the data array, so the captured indices in the listeners
                                        // always fall within range.
                                        idKlinik = new String[jadwal.length()];
                                        namaKlinik = new String[jadwal.length()];
                                        statusKlinik = new String[jadwal.length()];
                                        namaDokter = new String[jadwal.length()];
                                        tglLibur = new String[jadwal.length()];
                                        keterangan = new String[jadwal.length()];
                                        kodeDokter = new String[jadwal.length()];
                                        jamDokter = new String[jadwal.length()];
                                        statusDokter = new String[jadwal.length()];
                                        ketDokterLibur = new String[jadwal.length()];
                                        // This local tl shadows the field, so the layout's
                                        // table_layout_klinik is not touched in this path. It is
                                        // non-null from the first pass, because i == 0 always
                                        // creates a table.
                                        TableLayout tl = null;
                                        for (int i = 0; i < jadwal.length(); i++) {
                                            JSONObject jadwalKlinik = jadwal.getJSONObject(i);
                                            String jsonidKlinik = jadwalKlinik.getString("id_poli");
                                            String jsonnamaKlinik = jadwalKlinik.getString("nama_poli");
                                            // This path takes the open flag from "hari" rather
                                            // than "buka". "T" maps to "buka", and any other value
                                            // maps to "tutup".
                                            String jsonstatuskliniktemp = jadwalKlinik.getString("hari");
                                            String jsonstatusKlinik;
                                            if (jsonstatuskliniktemp.equals("T")) {
                                                jsonstatusKlinik = "buka";
                                            } else {
                                                jsonstatusKlinik = "tutup";
                                            }
                                            final String jsonnamaDokter = jadwalKlinik.getString("namadokter");
                                            final String jsontglLibur = jadwalKlinik.getString("tgl_libur");
                                            final String jsonketerangan = jadwalKlinik.getString("ket");
                                            final String jsonkodedokter = jadwalKlinik.getString("kodedokter");
                                            final String jsonjamdokter = jadwalKlinik.getString("jamdr");
                                            String jsonstatusDokter_temp = jadwalKlinik.getString("stsdrlibur");
                                            final String jsonketerangan_libur = jadwalKlinik.getString("ketdrlibur");
                                            // stsdrlibur "0" maps to "hadir", and any other value
                                            // maps to "libur", which decides whether a tap books
                                            // that doctor or shows ketdrlibur.
                                            if (jsonstatusDokter_temp.equals("0")) {
                                                jsonstatusDokter_temp = "hadir";
                                            } else {
                                                jsonstatusDokter_temp = "libur";
                                            }
                                            final String jsonstatusDokter = jsonstatusDokter_temp;
                                            idKlinik[i] = jsonidKlinik;
                                            namaKlinik[i] = jsonnamaKlinik;
                                            statusKlinik[i] = jsonstatusKlinik;
                                            namaDokter[i] = jsonnamaDokter;
                                            tglLibur[i] = jsontglLibur;
                                            keterangan[i] = jsonketerangan;
                                            kodeDokter[i] = jsonkodedokter;
                                            jamDokter[i] = jsonjamdokter;
                                            statusDokter[i] = jsonstatusDokter;
                                            ketDokterLibur[i] = jsonketerangan_libur;
                                            // Grouping compares only adjacent ids. Example with
                                            // ids A, A, B: at i=0 the name A and table t1 with its
                                            // header are created, and row 0 goes into t1. At i=1,
                                            // row 1 also goes into t1. At i=2 the id changes, so
                                            // t1 is added, then the name B and a new t2. Row 2
                                            // goes into t2, and t2 is added as the last entry.
                                            // Non-adjacent repeats of an id form separate groups.
                                            if (i == 0) { /* jika awal/(data ke-1) jadi data ke-1 harus condition i == 0 */
                                                tvNamaKlinik = new TextView(getContext());
                                                LinearLayout.LayoutParams txtParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                txtParams.topMargin = 20;
                                                tvNamaKlinik.setLayoutParams(txtParams);
                                                tvNamaKlinik.setText(namaKlinik[i]);
                                                tvNamaKlinik.setTextColor(Color.BLACK);
                                                tvNamaKlinik.setGravity(Gravity.LEFT);
                                                tvNamaKlinik.setTextSize(15);
                                                tvNamaKlinik.setTypeface(Typeface.DEFAULT_BOLD);
                                                llHorizontal.addView(tvNamaKlinik);


                                                tl = new TableLayout(getContext());
                                                TableLayout.LayoutParams tableRowParamss = new TableLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
                                                tableRowParamss.gravity = Gravity.CENTER;
                                                tableRowParamss.topMargin = 10;
                                                tableRowParamss.bottomMargin = 20;
                                                tl.setLayoutParams(tableRowParamss);
                                                tl.setColumnStretchable(0, true);


                                                TableRow tableRowparam = new TableRow(getContext());

                                                TextView tvHeadingParam4 = new TextView(getContext());
                                                tvHeadingParam4.setText("Nama Dokter");
                                                tvHeadingParam4.setGravity(Gravity.CENTER);
                                                tvHeadingParam4.setPadding(0, 10, 0, 10);
                                                tvHeadingParam4.setBackgroundResource(R.color.colorPrimary);
                                                tvHeadingParam4.setTextColor(getResources().getColor(R.color.icons));
                                                tableRowparam.addView(tvHeadingParam4);

                                                TextView tvHeadingParam5 = new TextView(getContext());
                                                tvHeadingParam5.setText("   Waktu Pelayanan   ");
                                                tvHeadingParam5.setGravity(Gravity.CENTER);
                                                tvHeadingParam5.setPadding(0, 10, 0, 10);
                                                tvHeadingParam5.setBackgroundResource(R.color.colorPrimary);
                                                tvHeadingParam5.setTextColor(getResources().getColor(R.color.icons));
                                                tableRowparam.addView(tvHeadingParam5);

                                                TextView tvHeadingParam6 = new TextView(getContext());
                                                tvHeadingParam6.setText("   Pilih   ");
                                                tvHeadingParam6.setGravity(Gravity.CENTER);
                                                tvHeadingParam6.setPadding(0, 10, 0, 10);
                                                tvHeadingParam6.setBackgroundResource(R.color.colorPrimary);
                                                tvHeadingParam6.setTextColor(getResources().getColor(R.color.icons));
                                                tableRowparam.addView(tvHeadingParam6);

                                                tl.addView(tableRowparam);


                                            } else if (i > 0 && !idKlinik[i].equals(idKlinik[i - 1])) {

                                                // The finished table of the previous group is
                                                // attached only now, so it follows that group's name
                                                // and any holiday note in llHorizontal.
                                                llHorizontal.addView(tl);

                                                tvNamaKlinik = new TextView(getContext());
                                                LinearLayout.LayoutParams txtParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                txtParams.topMargin = 40;
                                                tvNamaKlinik.setLayoutParams(txtParams);
                                                tvNamaKlinik.setText(namaKlinik[i]);
                                                tvNamaKlinik.setTextColor(Color.BLACK);
                                                tvNamaKlinik.setGravity(Gravity.LEFT);
                                                tvNamaKlinik.setTextSize(15);
                                                tvNamaKlinik.setTypeface(Typeface.DEFAULT_BOLD);
                                                llHorizontal.addView(tvNamaKlinik);


                                                tl = new TableLayout(getContext());
                                                TableLayout.LayoutParams tableRowParamss = new TableLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
                                                tableRowParamss.gravity = Gravity.CENTER;
                                                tableRowParamss.topMargin = 10;
                                                tableRowParamss.bottomMargin = 20;
                                                tl.setLayoutParams(tableRowParamss);
                                                tl.setColumnStretchable(0, true);


                                                TableRow tableRowparam = new TableRow(getContext());

                                                TextView tvHeadingParam4 = new TextView(getContext());
                                                tvHeadingParam4.setText("Nama Dokter");
                                                tvHeadingParam4.setGravity(Gravity.CENTER);
                                                tvHeadingParam4.setPadding(0, 10, 0, 10);
                                                tvHeadingParam4.setBackgroundResource(R.color.colorPrimary);
                                                tvHeadingParam4.setTextColor(getResources().getColor(R.color.icons));
                                                tableRowparam.addView(tvHeadingParam4);

                                                TextView tvHeadingParam5 = new TextView(getContext());
                                                tvHeadingParam5.setText("   Waktu Pelayanan   ");
                                                tvHeadingParam5.setGravity(Gravity.CENTER);
                                                tvHeadingParam5.setPadding(0, 10, 0, 10);
                                                tvHeadingParam5.setBackgroundResource(R.color.colorPrimary);
                                                tvHeadingParam5.setTextColor(getResources().getColor(R.color.icons));
                                                tableRowparam.addView(tvHeadingParam5);

                                                TextView tvHeadingParam6 = new TextView(getContext());
                                                tvHeadingParam6.setText("   Pilih   ");
                                                tvHeadingParam6.setGravity(Gravity.CENTER);
                                                tvHeadingParam6.setPadding(0, 10, 0, 10);
                                                tvHeadingParam6.setBackgroundResource(R.color.colorPrimary);
                                                tvHeadingParam6.setTextColor(getResources().getColor(R.color.icons));
                                                tableRowparam.addView(tvHeadingParam6);

                                                tl.addView(tableRowparam);

                                            }

                                            tr = new TableRow(getContext());
                                            TextView tr_tv_param_1 = new TextView(getContext());

                                            // Tap status per row: clinic "buka" with doctor
                                            // "hadir" gives "hadir", and a tap books that doctor
                                            // with his kodedokter. "buka" with "libur" gives
                                            // "libur", and a tap shows ketdrlibur. For "tutup" the
                                            // status stays "hadir", but the cell is disabled, so
                                            // Android does not run its click listener.
                                            String sts;
                                            if (statusKlinik[i].equals("buka")) {
                                                if (statusDokter[i].equals("hadir")) {
                                                    sts = statusDokter[i];
                                                    tr_tv_param_1.setEnabled(true);
                                                    tr_tv_param_1.setTextColor(Color.BLACK);
                                                } else if (statusDokter[i].equals("libur")) {
                                                    sts = "libur";
                                                    tr_tv_param_1.setEnabled(true);
                                                    tr_tv_param_1.setTextColor(Color.RED);
                                                } else {
                                                    sts = "hadir";
                                                }
                                            } else if (statusKlinik[i].equals("tutup")) {
                                                tr_tv_param_1.setEnabled(false);
                                                sts = "hadir";
                                            } else {
                                                sts = "hadir";
                                            }

                                            tr_tv_param_1.setText(namaDokter[i]);

                                            tr_tv_param_1.setGravity(Gravity.LEFT);
                                            tr_tv_param_1.setPadding(12, 30, 0, 30);
                                            tr_tv_param_1.setWidth(0);
                                            // The name, time and icon cells all use this one
                                            // status and the captured index, so the three
                                            // listeners act the same way.
                                            final String pilihDokter_klik_status = sts;
                                            final int temp_param_1 = i;
                                            tr_tv_param_1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    if (pilihDokter_klik_status.equals("hadir")) {
                                                        idKlinikPeriksa = idKlinik[temp_param_1];
                                                        namaKlinikPeriksa = namaKlinik[temp_param_1];
                                                        kodeDr = kodeDokter[temp_param_1];
                                                        namaDr = namaDokter[temp_param_1];
                                                        showKonfirmasiPendaftaran(idKlinikPeriksa, namaKlinikPeriksa, kodeDr, namaDr);
                                                    } else if (pilihDokter_klik_status.equals("libur")) {
                                                        messagePopUp(ketDokterLibur[temp_param_1], "Informasi");
                                                    }
                                                }
                                            });
                                            tr.addView(tr_tv_param_1);

                                            // The time cell sets only enabled state and colour.
                                            // sts is reassigned here without being read again,
                                            // because the listeners already hold
                                            // pilihDokter_klik_status.
                                            TextView tr_tv_param_2 = new TextView(getContext());
                                            if (statusKlinik[i].equals("buka")) {
                                                if (statusDokter[i].equals("hadir")) {
                                                    sts = statusDokter[i];
                                                    tr_tv_param_2.setEnabled(true);
                                                    tr_tv_param_2.setTextColor(Color.BLACK);
                                                } else if (statusDokter[i].equals("libur")) {
                                                    tr_tv_param_2.setEnabled(true);
                                                    tr_tv_param_2.setTextColor(Color.RED);
                                                }
                                            } else if (statusKlinik[i].equals("tutup")) {
                                                tr_tv_param_2.setEnabled(false);
                                            }
                                            tr_tv_param_2.setText(jamDokter[i]);
                                            tr_tv_param_2.setGravity(Gravity.CENTER);
                                            tr_tv_param_2.setPadding(0, 30, 0, 30);
                                            final int temp_param_2 = i;
                                            tr_tv_param_2.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    if (pilihDokter_klik_status.equals("hadir")) {
                                                        idKlinikPeriksa = idKlinik[temp_param_2];
                                                        namaKlinikPeriksa = namaKlinik[temp_param_2];
                                                        kodeDr = kodeDokter[temp_param_2];
                                                        namaDr = namaDokter[temp_param_2];
                                                        showKonfirmasiPendaftaran(idKlinikPeriksa, namaKlinikPeriksa, kodeDr, namaDr);
                                                    } else if (pilihDokter_klik_status.equals("libur")) {
                                                        messagePopUp(ketDokterLibur[temp_param_2], "Informasi");
                                                    }
                                                }
                                            });
                                            tr.addView(tr_tv_param_2);

                                            // An icon in a "libur" row stays enabled with the
                                            // close drawable, so tapping it shows the doctor's
                                            // leave note. In a "tutup" row it is disabled.
                                            ImageButton tr_tv_param_3 = new ImageButton(getContext());
                                            if (statusKlinik[i].equals("buka")) {
                                                if (statusDokter[i].equals("hadir")) {
                                                    sts = statusDokter[i];
                                                    tr_tv_param_3.setEnabled(true);
                                                    tr_tv_param_3.setImageResource(R.drawable.open);
                                                    tr_tv_param_3.setColorFilter(ContextCompat.getColor(getContext(), R.color.greenpastel), PorterDuff.Mode.SRC_IN);
                                                } else if (statusDokter[i].equals("libur")) {
                                                    tr_tv_param_3.setEnabled(true);
                                                    tr_tv_param_3.setImageResource(R.drawable.close);
                                                    tr_tv_param_3.setColorFilter(ContextCompat.getColor(getContext(), R.color.redpastel), PorterDuff.Mode.SRC_IN);
                                                }
                                            } else if (statusKlinik[i].equals("tutup")) {
                                                tr_tv_param_3.setEnabled(false);
                                                tr_tv_param_3.setImageResource(R.drawable.close);
                                                tr_tv_param_3.setColorFilter(ContextCompat.getColor(getContext(), R.color.redpastel), PorterDuff.Mode.SRC_IN);
                                            }
                                            tr_tv_param_3.setPadding(0, 30, 0, 30);
                                            tr_tv_param_3.setBackgroundResource(R.drawable.white_background);
                                            final int temp_param_3 = i;
                                            tr_tv_param_3.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    if (pilihDokter_klik_status.equals("hadir")) {
                                                        idKlinikPeriksa = idKlinik[temp_param_3];
                                                        namaKlinikPeriksa = namaKlinik[temp_param_3];
                                                        kodeDr = kodeDokter[temp_param_3];
                                                        namaDr = namaDokter[temp_param_3];
                                                        showKonfirmasiPendaftaran(idKlinikPeriksa, namaKlinikPeriksa, kodeDr, namaDr);
                                                    } else if (pilihDokter_klik_status.equals("libur")) {
                                                        messagePopUp(ketDokterLibur[temp_param_3], "Informasi");
                                                    }
                                                }
                                            });
                                            tr.addView(tr_tv_param_3);

                                            tl.addView(tr);


                                            tr = new TableRow(getContext());

                                            tvNamaKlinik = new TextView(getContext());
                                            tvNamaKlinik.setGravity(Gravity.LEFT);
                                            tvNamaKlinik.setPadding(0, 0, 0, 0);
                                            tvNamaKlinik.setHeight(8);
                                            tvNamaKlinik.setBackgroundResource(R.color.colorPrimary);
                                            tr.addView(tvNamaKlinik);

                                            tvStatusKlinik = new TextView(getContext());
                                            tvStatusKlinik.setGravity(Gravity.LEFT);
                                            tvStatusKlinik.setPadding(0, 0, 0, 0);
                                            tvStatusKlinik.setHeight(8);
                                            tvStatusKlinik.setBackgroundResource(R.color.colorPrimary);
                                            tr.addView(tvStatusKlinik);

                                            tvButton = new TextView(getContext());
                                            tvButton.setGravity(Gravity.LEFT);
                                            tvButton.setPadding(0, 0, 0, 0);
                                            tvButton.setHeight(8);
                                            tvButton.setBackgroundResource(R.color.colorPrimary);
                                            tr.addView(tvButton);

                                            tl.addView(tr);

                                            // clinic holiday: hide the schedule table and show the holiday note instead
                                            if (!jsontglLibur.equals("null") && jsontglLibur != "null") {
                                                // Only the first entry of a group is checked. A
                                                // holiday there hides that group's table and adds
                                                // the note, taken from that entry's ket, right after
                                                // the clinic name. The table itself is attached
                                                // later, so the order becomes name, note, hidden
                                                // table. A holiday date on a later row of the same
                                                // group changes nothing.
                                                if (i == 0 || !idKlinik[i].equals(idKlinik[i - 1])) {
                                                    tl.setVisibility(View.GONE);
                                                    tvNamaKlinik = new TextView(getContext());
                                                    LinearLayout.LayoutParams radioParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                    radioParams.topMargin = 10;
                                                    radioParams.bottomMargin = 20;
                                                    tvNamaKlinik.setLayoutParams(radioParams);
                                                    tvNamaKlinik.setWidth(0);
                                                    tvNamaKlinik.setPadding(30, 20, 30, 20);
                                                    tvNamaKlinik.setBackgroundResource(R.drawable.message_box);
                                                    tvNamaKlinik.setText(keterangan[i]);
                                                    llHorizontal.addView(tvNamaKlinik);
                                                }
                                            }

                                            // The last group's table is attached here because no
                                            // later id change would add it. An empty data array
                                            // never enters the loop and adds nothing.
                                            if (i == jadwal.length() - 1) {

                                                llHorizontal.addView(tl);
                                            }


                                        }
                                    }
                                }

                                // Runs after either layout and after the program dialog. An empty
                                // user table triggers the server fetch, and getDataUserJSON closes
                                // the dialog. Otherwise the stored row for usernameReal must
                                // exist, because its password is read at once and a missing row
                                // would throw outside the JSONException catch.
                                userOps.open();
                                int count_user = userOps.getUsersCount();
                                Log.i(LOGTAG, "count_user = "+count_user);
                                userOps.close();
                                if (count_user == 0) {
                                    jumlahUser = 0;
                                    getDataUserJSON(jumlahUser);
                                } else {
                                    userOps.open();
                                    userDB = userOps.getUserbyUsername(usernameReal);
                                    userOps.close();
                                    password = userDB.getPassword();
                                    progressDialog.dismiss();
                                }

                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(getContext(), "Tidak dapat menampilkan jadwal, tidak dapat terhubung dengan server.", Toast.LENGTH_LONG).show();
                            }
                        } else {

                            // For "201" the server's detail text is shown as HTML in the
                            // information popup, and no table is built.
                            if (code.equals("201")) {
                                progressDialog.dismiss();

                                String jsonTemplatePesan = metadata.getString("detail");

                                messagePopUp(jsonTemplatePesan, "Informasi");
                            } else {
                                progressDialog.dismiss();
                                String msg = metadata.getString("message");
                                String detail = metadata.getString("detail");
                                // "NOK" means the date cannot be booked, and the toast asks for
                                // another examination date with the server's detail as the reason.
                                // Any other message is shown as "ERROR: " followed by the message.
                                if (msg.equals("NOK")) {
                                    Toast.makeText(getContext(), "ERROR: Pendaftaran online untuk hari tersebut belum bisa dilakukan, karena "+detail+" Silakan pilih tanggal periksa lain.", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(getContext(), "ERROR: "+msg, Toast.LENGTH_LONG).show();
                                }
                                Log.e(LOGTAG, "ERROR: "+msg);
                            }
                        }

                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(getContext(), "Tidak dapat menampilkan jadwal, tidak dapat terhubung dengan server.", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    // A JSON error can happen halfway through rendering, so some rows may already
                    // be on screen when this toast appears.
                    progressDialog.dismiss();
                    VolleyLog.d(LOGTAG, "catch: " + e.getMessage());
                    Toast.makeText(getContext(), "catch: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError VolleyError) {
                // Timeouts, HTTP errors and unreachable hosts arrive here. The dialog closes and
                // the Volley error text is shown.
                progressDialog.dismiss();
                VolleyLog.d(LOGTAG, "onErrorResponse: " + VolleyError.toString());
                Toast.makeText(getContext(), "onErrorResponse: " + VolleyError.toString(), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // A new ApiHeader is built each time Volley asks for headers, so the timestamp,
                // and the signature that ApiHeader computes from it, are taken at send time rather
                // than when the request object was created.
                apiHeader = new ApiHeader();
                apiHeader.SetAllHeader("YOUR_WS_ID", "YOUR_API_KEY", "YOUR_SECRET_KEY", "YOUR_IV", username, "YOUR_ENCRYPTION_KEY");
                apiHeader.setTimeStamp();

                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/JSON");
                params.put("x-api-key", apiHeader.getApiKey());
                params.put("x-ws-id", apiHeader.getWsId());
                params.put("x-timestamp", apiHeader.getTimeStamp());
                params.put("x-ws-signature", apiHeader.getWsSiganture(apiHeader.getTimeStamp()));
                return params;
            }
        };
        // Allows 25 seconds per attempt for the schedule, using Volley's default retry count and
        // backoff multiplier.
        jsonobjReq.setRetryPolicy(new DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to volley request queue
        RequestQueue queue = LoginActivity.requestQueue(getContext());
        // Uses the shared queue from LoginActivity.requestQueue instead of creating a queue for
        // each load.
        queue.add(jsonobjReq);
    }

    /**
     * Shows the booking summary for one schedule row. The parameters shadow the fields of the same
     * names, so the values passed in, not the fields, are displayed and, on "YA", sent with
     * paramProgram 0.
     */
    public void showKonfirmasiPendaftaran(String idKlinikPeriksa, String namaKlinik, String kodeDr, String namaDokter) {
        LayoutInflater li = LayoutInflater.from(getContext());
        View popupView = li.inflate(R.layout.pop_up_verifikasi_pendaftaran_kontrol, null);
        // tempat untuk meletakkan pop upnya itu menggunakan AlertDialog
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setView(popupView);
        final TextView tvNamaPasien = popupView.findViewById(R.id.text_view_konfirmasi_namapasien);
        final TextView tvTglPeriksa = popupView.findViewById(R.id.text_view_konfirmasi_tglperiksa);
        final TextView tvTempatPemeriksaan = popupView.findViewById(R.id.text_view_konfirmasi_tempatpemeriksaan);
        final TextView tvKlinik = popupView.findViewById(R.id.text_view_konfirmasi_klinik);
        final TextView tvDokter = popupView.findViewById(R.id.text_view_konfirmasi_dokter);
        final TextView tvPenjamin= popupView.findViewById(R.id.text_view_konfirmasi_penjamin);
        final TextView tvNoKartu= popupView.findViewById(R.id.text_view_konfirmasi_nokartu);
        final TextView tvNoRujukan= popupView.findViewById(R.id.text_view_konfirmasi_norujukan);
        final TableRow trNoKartu = popupView.findViewById(R.id.table_row_konfirmasinokartu);
        final TableRow trNoRujukan = popupView.findViewById(R.id.table_row_konfirmasinorujukan);
        final TableRow tr_tv_param_klinik = popupView.findViewById(R.id.table_row_konfirmasidokter);


        // Only the exact strings "BPJS NON PBI" and "BPJS PBI" show the card and referral rows.
        // Every other guarantor hides them, but their values are still sent in the request.
        if (!namaptPendaftaran.equals("BPJS NON PBI") && !namaptPendaftaran.equals("BPJS PBI")) {
            tvNamaPasien.setText(namaPasien);
            tvTglPeriksa.setText(tanggaltampilPendaftaran);
            tvKlinik.setText(namaKlinik);
            tvTempatPemeriksaan.setText(namaRS);
            // The doctor row is hidden for the flat clinic path. For idrs "03" outside "reguler"
            // it shows the chosen doctor. Any other idrs leaves the row as the layout defines it.
            if (idRS.equals("02") || (idRS.equals("03") && jenispelayanan.equals("reguler"))) {
                tr_tv_param_klinik.setVisibility(View.GONE);
            } else {
                if (idRS.equals("03")) {
                    tvDokter.setText(namaDokter);
                }
            }
            tvPenjamin.setText(namaptPendaftaran);
            trNoKartu.setVisibility(View.GONE);
            trNoRujukan.setVisibility(View.GONE);
        } else {
            tvNamaPasien.setText(namaPasien);
            tvTglPeriksa.setText(tanggaltampilPendaftaran);
            tvKlinik.setText(namaKlinik);
            tvTempatPemeriksaan.setText(namaRS);
            if (idRS.equals("02") || (idRS.equals("03") && jenispelayanan.equals("reguler"))) {
                tr_tv_param_klinik.setVisibility(View.GONE);
            } else {
                if (idRS.equals("03")) {
                    tvDokter.setText(namaDokter);
                }
            }
            tvPenjamin.setText(namaptPendaftaran);
            tvNoKartu.setText(nokartuPendaftaran);
            tvNoRujukan.setText(norujukanPendaftaran);
        }

        // setCancelable(false) means only "YA" or "TIDAK" can close the dialog. A standard builder
        // button closes it before its listener returns.
        alertDialog.setCancelable(false).setPositiveButton(
                "YA",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // A new progress dialog is made on every confirm, and the booking
                        // callbacks close this instance through the field.
                        progressDialogRJ = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
                        progressDialogRJ.setMessage("Sedang diproses...");
                        progressDialogRJ.show();
                        progressDialogRJ.setCancelable(false);

                        // When offline, the confirmation dialog is already gone, so the user has
                        // to tap the row again to retry.
                        if(NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
                            progressDialogRJ.dismiss();
                            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_SHORT).show();
                        } else {

                            // idKlinikPeriksa and kodeDr here are this method's parameters, and
                            // the 0 marks a regular booking, so no pasien_program key is sent.
                            sendDataPendaftaranKontrol(idpx, nomorPasien, idRS, namaRS, idKlinikPeriksa, kodeptPendaftaran, tanggalperiksaPendaftaran, nokartuPendaftaran, norujukanPendaftaran, kodeDr, kodebooking_reschedule, 0);

                        }
                    }
                }).setNegativeButton(
                "TIDAK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Asks whether to book the program clinic offered by the schedule reply. Its buttons get their
     * listeners only once the dialog is showing, so "Ya" can keep the dialog open when the device
     * is offline.
     */
    public void showKonfirmasiPendaftaranProgram(String idKlinikPeriksa, String namaKlinik, String namaProgram) {
        LayoutInflater li = LayoutInflater.from(getContext());
        View popupView = li.inflate(R.layout.pop_up_verifikasi_pendaftaran_program, null);
        // tempat untuk meletakkan pop upnya itu menggunakan AlertDialog
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setView(popupView)
                .setPositiveButton("Ya", null)
                .setNegativeButton("Tidak", null)
                .create();
        final TextView tvNamaPasien = popupView.findViewById(R.id.text_view_konfirmasi_namapasien);
        final TextView tvTglPeriksa = popupView.findViewById(R.id.text_view_konfirmasi_tglpemeriksaan);
        final TextView tvPenjamin = popupView.findViewById(R.id.text_view_konfirmasi_penjamin);
        final TextView tvTempatPemeriksaan = popupView.findViewById(R.id.text_view_konfirmasi_tempatpemeriksaan);
        final TextView tvKlinik = popupView.findViewById(R.id.text_view_konfirmasi_klinik);
        final TextView tvNamaProgram = popupView.findViewById(R.id.text_view_konfirmasi_namaprogram);
        final TextView tvNoKartu= popupView.findViewById(R.id.text_view_konfirmasi_nokartu);
        final TextView tvNoRujukan= popupView.findViewById(R.id.text_view_konfirmasi_norujukan);

        final TableRow trNoKartu = popupView.findViewById(R.id.table_row_konfirmasinokartu);
        final TableRow trNoRujukan = popupView.findViewById(R.id.table_row_konfirmasinorujukan);

        final TextView tvPanduanKonfirmasi = popupView.findViewById(R.id.panduan_konfirmasi);

        // The guide text uses <b> and <br> tags, which Html.fromHtml turns into bold text and a
        // line break.
        String panduan = "Jika data diatas benar dan saudara ingin melakukan pendaftaran rawat jalan sesuai program diatas maka silahkan klik " +
                "tombol dibawah bertuliskan <b>Ya</b>.<br>" +
                "Jika data diatas tidak benar atau saudara ingin melakukan pendaftaran rawat jalan lainnya silahkan klik " +
                "tombol dibawah bertuliskan <b>Tidak</b>.";
        tvPanduanKonfirmasi.setText(Html.fromHtml(panduan));

        // Uses the same BPJS split as showKonfirmasiPendaftaran: the card and referral rows are
        // shown only for the two BPJS guarantors.
        if (!namaptPendaftaran.equals("BPJS NON PBI") && !namaptPendaftaran.equals("BPJS PBI")) {
            tvNamaPasien.setText(namaPasien);
            tvTglPeriksa.setText(tanggaltampilPendaftaran);
            tvPenjamin.setText(namaptPendaftaran);
            trNoKartu.setVisibility(View.GONE);
            trNoRujukan.setVisibility(View.GONE);
            tvTempatPemeriksaan.setText(namaRS);
            tvKlinik.setText(namaKlinik);
            tvNamaProgram.setText(namaProgram);
        } else {
            tvNamaPasien.setText(namaPasien);
            tvTglPeriksa.setText(tanggaltampilPendaftaran);
            tvPenjamin.setText(namaptPendaftaran);
            tvNoKartu.setText(nokartuPendaftaran);
            tvNoRujukan.setText(norujukanPendaftaran);
            tvTempatPemeriksaan.setText(namaRS);
            tvKlinik.setText(namaKlinik);
            tvNamaProgram.setText(namaProgram);
        }

        // AlertDialog.getButton returns the buttons only after the dialog has been created and
        // shown, so the listeners are attached in onShow. Setting a View.OnClickListener replaces
        // the builder's default handler, which would close the dialog.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                Button buttonYa = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonYa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        progressDialogRJ = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
                        progressDialogRJ.setMessage("Sedang diproses...");
                        progressDialogRJ.show();
                        progressDialogRJ.setCancelable(false);

                        if(NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
                            progressDialogRJ.dismiss();
                            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_SHORT).show();
                        } else {

                            // Sends kode_bagian as id_poli with paramProgram 1. kodeDr is the
                            // field here and is null unless a schedule row was tapped earlier.
                            sendDataPendaftaranKontrol(idpx, nomorPasien, idRS, namaRS, idKlinikPeriksa, kodeptPendaftaran, tanggalperiksaPendaftaran, nokartuPendaftaran, norujukanPendaftaran, kodeDr, kodebooking_reschedule, 1);

                            // The dialog closes only after a send has started. When offline it
                            // stays open, so "Ya" can be pressed again.
                            alertDialog.dismiss();
                        }
                    }
                });

                Button buttonTidak = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonTidak.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reverses what the program branch did in getKlinikJSON: it shows the
                        // already built schedule and restores the title and subtitle.
                        alertDialog.dismiss();
                        llViewKlinik.setVisibility(View.VISIBLE);
                        getActivity().setTitle("PILIH JADWAL KLINIK");
                        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(namaRS);
                    }
                });

            }
        });

        alertDialog.show();
    }

    /**
     * Posts one booking as JSON through OkHttp. The reply is handled on the UI thread: success
     * opens DetailRiwayatKontrol with the booking data, an invalid user logs out, "204" shows a
     * popup and other codes show a toast. The idpx and idrs parameters shadow fields, and the
     * bundle receives the parameter idpx.
     */
    private void sendDataPendaftaranKontrol(String idpx, final String nopx, String idrs, final String namars, String id_poli, String kodept, String tgl_periksa, String nokartubpjs, String norujukan, String kodedokter, String kodebooking_reschedule, int paramProgram) {

        // A new client is built for each booking, with a one-minute connect, read and write
        // timeout, and retries on connection failure switched on.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES) // connect timeout
                .readTimeout(1, TimeUnit.MINUTES) // socket timeout
                .writeTimeout(1, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();

        String idrsParam;
        // The test reads the fields idRS and jenispelayanan, not the idrs parameter. Example: idRS
        // "03" with "reguler" sends idrs "02", while idRS "03" with any other service sends "03".
        // The single & evaluates both comparisons, so jenispelayanan must be non-null.
        if (idRS.equals("03") & jenispelayanan.equals("reguler")) {
            idrsParam = "02";
        } else {
            idrsParam = idrs;
        }

        // The body carries the login name and password together with the booking. jenispemeriksaan
        // is always sent as "RJ", whatever the argument of that name holds.
        final JsonObject postData = new JsonObject();
        postData.addProperty("username", usernameReal);
        postData.addProperty("password", password);
        postData.addProperty("idpx", idpx);
        postData.addProperty("idrs", idrsParam);
        postData.addProperty("id_poli", id_poli);
        postData.addProperty("tglperiksa", tgl_periksa);
        postData.addProperty("kodept", kodept);
        postData.addProperty("nomorkartubpjs", nokartubpjs);
        postData.addProperty("norujukan", norujukan);
        postData.addProperty("jenispemeriksaan", "RJ");
        postData.addProperty("kodedokter", kodedokter);
        postData.addProperty("kodebooking_reschedule", kodebooking_reschedule);
        // Flag 0 leaves pasien_program out of the body entirely, and only flag 1 adds it.
        if (paramProgram == 1) {
            postData.addProperty("pasien_program", paramProgram);
        }
        // "waktu" is added only for "sore", in line with the query sent by getKlinikJSON, so
        // afternoon bookings and afternoon schedules use the same filter.
        if (jenisklinik.equals("sore")) {
            postData.addProperty("waktu", jenisklinik);
        }

        apiHeader = new ApiHeader();
        apiHeader.SetAllHeader("YOUR_WS_ID", "YOUR_API_KEY", "YOUR_SECRET_KEY", "YOUR_IV", username, "YOUR_ENCRYPTION_KEY");
        apiHeader.setTimeStamp();

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postData.toString());

        // These headers use the same names as the Volley schedule request, with a fresh ApiHeader
        // and timestamp for this call.
        Request request = new Request.Builder()
                .url(Config.SIMPAN_PENDAFTARAN_ONLINE)
                .header("Content-Type", "application/JSON")
                .header("x-api-key", apiHeader.getApiKey())
                .header("x-ws-id", apiHeader.getWsId())
                .header("x-timestamp", apiHeader.getTimeStamp())
                .header("x-ws-signature", apiHeader.getWsSiganture(apiHeader.getTimeStamp()))
                .post(body)
                .build();

        // enqueue returns at once. The confirm dialog stays in charge of progressDialogRJ until
        // one of the two callbacks below closes it.
        client.newCall(request).enqueue(new Callback() {
                                            @Override
                                            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                                                // OkHttp calls this on a background thread. The body
                                                // is read once, as a whole string, here; parsing and
                                                // all view work are posted to the UI thread.
                                                // When the fragment is no longer attached as the
                                                // reply arrives, the reply is dropped.
                                                final String responseBody;
                                                try {
                                                    responseBody = response.body().string();
                                                } catch (IOException e) {
                                                    onFailure(call, e);
                                                    return;
                                                }
                                                Log.i(LOGTAG, "responseBody: "+responseBody);
                                                // A detached fragment returns null here, and then
                                                // the reply is only logged. progressDialogRJ stays
                                                // open in that case.
                                                final android.app.Activity activity = getActivity();
                                                if (activity == null) {
                                                    return;
                                                }
                                                activity.runOnUiThread(new Runnable() {
                                                    public void run() {
                                                        try {
                                                            final JSONObject bodyResponse = new JSONObject(responseBody);

                                                            JSONObject metadata = bodyResponse.getJSONObject("metadata");

                                                            if (metadata.length() > 0) {

                                                                String code = metadata.getString("code");
                                                                String msg = metadata.getString("message");

                                                                // Outcomes by code: "200" saves nothing locally and
                                                                // navigates; "401" with exactly "ERROR - Invalid
                                                                // User ID" logs out; "204" shows a popup; any other
                                                                // code, including other 401 messages, shows the
                                                                // message as a toast.
                                                                if (code.equals("200")) {

                                                                    JSONObject response = bodyResponse.getJSONObject("data");

                                                                    JSONkodebooking = response.getString("kodebooking");
                                                                    JSONnoantri = response.getString("noantri");
                                                                    JSONpesan = response.getString("pesan");
                                                                    JSONtanggalperiksa = response.getString("tgl_periksa");
                                                                    JSONpenjamin = response.getString("penjamin");
                                                                    JSONnokartu = response.getString("nokartu");
                                                                    JSONnorujukan = response.getString("norujukan");
                                                                    JSONkliniktujuan = response.getString("id_poli");
                                                                    JSONnamaklinik = response.getString("nama_poli");
                                                                    JSONwaktupelayanan = response.getString("waktupelayanan");
                                                                    JSONdokumen= response.getString("dokumen");
                                                                    JSONjenisantrian = response.getString("jenis_nomor_antrian");
                                                                    JSONnoantripoli = response.getString("noantri_poli");
                                                                    JSONnamadr = response.getString("nama_dokter");
                                                                    JSONinstruksiantrian = response.getString("instruksi_antrean");

                                                                    // Each value read above is required, since getString
                                                                    // throws on a missing key. The bundle mixes reply
                                                                    // values with local ones: nopx, idpx, namars and the
                                                                    // jenispemeriksaan argument.
                                                                    bundle = new Bundle();
                                                                    bundle.putString("nopasien", nopx);
                                                                    bundle.putString("kliniktujuan", JSONkliniktujuan);
                                                                    bundle.putString("namaklinik", JSONnamaklinik);
                                                                    bundle.putString("tanggalperiksa", JSONtanggalperiksa);
                                                                    bundle.putString("kodebooking", JSONkodebooking);
                                                                    bundle.putString("noantri", JSONnoantri);
                                                                    bundle.putString("penjamin", JSONpenjamin);
                                                                    bundle.putString("nokartu", JSONnokartu);
                                                                    bundle.putString("norujukan", JSONnorujukan);
                                                                    bundle.putString("waktupelayanan", JSONwaktupelayanan);
                                                                    bundle.putString("pesan", JSONpesan);
                                                                    bundle.putString("dokumen", JSONdokumen);
                                                                    bundle.putString("idpx", idpx);
                                                                    bundle.putString("namars", namars);
                                                                    bundle.putString("jenisantrian", JSONjenisantrian);
                                                                    bundle.putString("jenispemeriksaan", jenispemeriksaan);
                                                                    bundle.putString("noantripoli", JSONnoantripoli);
                                                                    bundle.putString("namadr", JSONnamadr);
                                                                    bundle.putString("instruksiantrian", JSONinstruksiantrian);


                                                                    progressDialogRJ.dismiss();
                                                                    Toast.makeText(getContext(), "Pendaftaran online berhasil disimpan", Toast.LENGTH_SHORT).show();

                                                                    DetailRiwayatKontrol detailRiwayatKontrol = new DetailRiwayatKontrol();
                                                                    detailRiwayatKontrol.setArguments(bundle);
                                                                    fragmentTransaction = getFragmentManager().beginTransaction();
                                                                    fragmentTransaction.replace(R.id.frame, detailRiwayatKontrol);
                                                                    // commitAllowingStateLoss does not throw when the
                                                                    // activity has already saved its state, which can
                                                                    // happen when the reply arrives while the screen is
                                                                    // in the background.
                                                                    fragmentTransaction.commitAllowingStateLoss();

                                                                } else if (code.equals("401") && msg.equals("ERROR - Invalid User ID")) {

                                                                    // The login data held here no longer matches the
                                                                    // server, so the user is told to log in again, and
                                                                    // checkLogout begins the sign-out chain.
                                                                    Log.d(LOGTAG, "msg = " + msg + "GET DATA USER");

                                                                    Toast.makeText(getContext(), "Silakan LOGIN ulang dan ulangi Pendaftaran Online kembali", Toast.LENGTH_LONG).show();
                                                                    progressDialogRJ.dismiss();
                                                                    checkLogout();

                                                                } else if (code.equals("204")) {
                                                                    // The booking layout is reused as a plain message
                                                                    // box: the title, the confirmation text and the
                                                                    // patient table are hidden, and only the server's
                                                                    // HTML message remains.
                                                                    progressDialogRJ.dismiss();
                                                                    LayoutInflater li = LayoutInflater.from(getContext());
                                                                    View popupView = li.inflate(R.layout.pop_up_verifikasi_pendaftaran_kontrol, null);
                                                                    // tempat untuk meletakkan pop upnya itu menggunakan AlertDialog
                                                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                                                                    alertDialog.setView(popupView);
                                                                    final TextView tvPesan = popupView.findViewById(R.id.text_view_konfirmasi_pendaftaran_kontrol);
                                                                    final TextView tvJudulPopup = popupView.findViewById(R.id.text_view_judul_popup);
                                                                    final TextView tvKonfirmasi = popupView.findViewById(R.id.konfirmasi);
                                                                    final TableLayout tlDataPasien = popupView.findViewById(R.id.table_layout_datapasien);

                                                                    tvPesan.setText(Html.fromHtml(msg));
                                                                    tvJudulPopup.setText("Kesalahan");
                                                                    tvJudulPopup.setVisibility(View.GONE);
                                                                    tvKonfirmasi.setVisibility(View.GONE);
                                                                    tlDataPasien.setVisibility(View.GONE);


                                                                    alertDialog.setCancelable(false).setPositiveButton(
                                                                            "OK",
                                                                            new DialogInterface.OnClickListener() {
                                                                                public void onClick(DialogInterface dialog, int id) {

                                                                                    dialog.cancel();
                                                                                }
                                                                            });

                                                                    AlertDialog alert = alertDialog.create();
                                                                    alert.show();

                                                                } else {
                                                                    // Any other code shows the server message unchanged,
                                                                    // and the confirmation dialog is already closed, so
                                                                    // a retry starts again from the schedule.
                                                                    progressDialogRJ.dismiss();
                                                                    Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
                                                                }
                                                            } else {
                                                                progressDialogRJ.dismiss();
                                                                Toast.makeText(getContext(), "Tidak dapat menampilkan data, tidak dapat terhubung dengan server.", Toast.LENGTH_LONG).show();
                                                            }
                                                        } catch (JSONException e) {
                                                            // A malformed reply or a missing field in a 200
                                                            // reply ends here. The booking may have been stored
                                                            // on the server even though no details are shown.
                                                            progressDialogRJ.dismiss();
                                                            Log.e(LOGTAG, "catch: " + e.getMessage());
                                                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onFailure(Call call, final IOException e) {
                                                // This runs on OkHttp's thread and also when reading
                                                // the body fails in onResponse. Dialog.dismiss
                                                // passes itself to the dialog's own thread, so
                                                // closing before the activity check is allowed. Only
                                                // the toast needs runOnUiThread.
                                                e.printStackTrace();
                                                progressDialogRJ.dismiss();
                                                Log.e(LOGTAG, "onFailure: " + e.getMessage());
                                                final android.app.Activity activity = getActivity();
                                                if (activity == null) {
                                                    return;
                                                }
                                                activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                                    }
                                                });
                                            }
                                        }


        );
    }

    /**
     * Fetches the account for usernameReal and keeps the local user table in step with it. With
     * jmlUser 0 it inserts a row and closes the progress dialog. With any other value it updates
     * the row and then books again through updateDataUserLocalDB. The only call in this class
     * passes 0.
     */
    public void getDataUserJSON(int jmlUser) {
        // The test uses the encoded name, which is empty exactly when the raw name is, and sending
        // stops there with a toast.
        if (!username.isEmpty()) {
            CustomRequest jsonobjReq = new CustomRequest(com.android.volley.Request.Method.POST, Config.GET_DATA_USER_URL, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    Log.d(LOGTAG, "Response GetDataUser: " + response.optString("msg"));
                    try {
                        // getString throws when "code" is missing, even though only msg decides
                        // the outcome, so a reply without "code" goes to the catch block.
                        String code = response.getString("code");
                        String msg = response.getString("msg");

                        // Only msg "success" stores the account; any other message closes the
                        // dialog and is shown. "code" must still be present, because
                        // getString throws without it.
                        if (msg.equals("success")) {
                            // All thirteen data fields must exist, or the catch block closes the
                            // dialog and reports a connection failure with nothing stored.
                            JSONObject data = response.getJSONObject("data");
                            JSONiduserappuser = data.getString("id");
                            JSONusernameuser = data.getString("username");
                            JSONnamauser = data.getString("nama");
                            JSONalamatuser = data.getString("alamat");
                            JSONktpuser = data.getString("ktp");
                            JSONtelpuser = data.getString("telp");
                            JSONemailuser = data.getString("email");
                            JSONpassworduser = data.getString("password");
                            JSONlongitudeuser = data.getString("longitude");
                            JSONlatitudeuser = data.getString("latitude");
                            JSONdeviceiduser = data.getString("deviceId");
                            JSONstatususer = data.getString("status");
                            JSONfotouser = data.getString("foto");

                            // Only the insert branch closes progressDialog here. The update branch
                            // leaves it to the booking flow that updateDataUserLocalDB starts.
                            if (jmlUser == 0) {
                                insertUserLocalDB();
                                progressDialog.dismiss();
                            } else {
                                updateDataUserLocalDB();
                            }
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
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
                protected Map<String, String> getParams() throws AuthFailureError {
                    // The account is looked up by the raw name with spaces, sent as a form field.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("username", usernameReal);
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/x-www-form-urlencoded");
                    headers.put("X-API-KEY", "YOUR_X_API_KEY");
                    return headers;
                }
            };
            // untuk set time out nya
            jsonobjReq.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // Allows 5 seconds per attempt on the shared queue, with Volley's default retry count.
            RequestQueue queue = LoginActivity.requestQueue(getContext());
            queue.add(jsonobjReq);
        } else {
            // An empty session name never reaches the server, and the toast reports it.
            progressDialog.dismiss();
            Toast.makeText(getContext(), "Username Kosong", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Creates new operation and model objects on each call, copies the fetched account into them,
     * updates the row that matches the fetched username, and then sends the booking again.
     */
    private void updateDataUserLocalDB() {
        userOps = new UserOperations(getContext());
        userDB = new User();
        userOps.open();
        userDB.setIduserapp(JSONiduserappuser);
        userDB.setUsername(JSONusernameuser);
        userDB.setNama(JSONnamauser);
        userDB.setAlamat(JSONalamatuser);
        userDB.setKtp(JSONktpuser);
        userDB.setTelp(JSONtelpuser);
        userDB.setEmail(JSONemailuser);
        // The password written is the one this fragment holds, not the password field from the
        // account reply.
        userDB.setPassword(password);
        userDB.setLongitude(JSONlongitudeuser);
        userDB.setLatitude(JSONlatitudeuser);
        userDB.setDeviceId(JSONdeviceiduser);
        userDB.setStatus(JSONstatususer);
        userDB.setFoto(JSONfotouser);
        userOps.updateUser(userDB, JSONusernameuser);
        userOps.close();

        // A program status of "true" sends flag 1. The booking uses the clinic, doctor and booking
        // fields as the last row tap left them.
        if (statusProgram.equals("true")) {
            sendDataPendaftaranKontrol(idpx, nomorPasien, idRS, namaRS, idKlinikPeriksa, kodeptPendaftaran, tanggalperiksaPendaftaran, nokartuPendaftaran, norujukanPendaftaran, kodeDr, kodebooking_reschedule, 1);
        } else {
            sendDataPendaftaranKontrol(idpx, nomorPasien, idRS, namaRS, idKlinikPeriksa, kodeptPendaftaran, tanggalperiksaPendaftaran, nokartuPendaftaran, norujukanPendaftaran, kodeDr, kodebooking_reschedule, 0);
        }
    }

    /**
     * Reuses the userOps and userDB objects made in onCreateView, so this must run after
     * onCreateView. It writes one new row from the fetched account.
     */
    private void insertUserLocalDB() {
        userOps.open();
        userDB.setIduserapp(JSONiduserappuser);
        userDB.setUsername(JSONusernameuser);
        userDB.setNama(JSONnamauser);
        userDB.setAlamat(JSONalamatuser);
        userDB.setKtp(JSONktpuser);
        // Empty phone or email values are stored as "-": for example, telp "" is saved as "-",
        // while a non-empty value is kept as it is.
        if (JSONtelpuser.isEmpty()) {
            userDB.setTelp("-");
        } else {
            userDB.setTelp(JSONtelpuser);
        }
        if (JSONemailuser.isEmpty()) {
            userDB.setEmail("-");
        } else {
            userDB.setEmail(JSONemailuser);
        }
        // As in the update, the stored password comes from this fragment, not from the reply.
        userDB.setPassword(password);
        userDB.setLongitude(JSONlongitudeuser);
        userDB.setLatitude(JSONlatitudeuser);
        userDB.setDeviceId(JSONdeviceiduser);
        userDB.setStatus(JSONstatususer);
        userDB.setFoto(JSONfotouser);
        userOps.addUser(userDB);
        userOps.close();
    }

    /**
     * Checks the connection through RiwayatMedis.isNetworkAvailable with the value 2000 and, when
     * the answer is not 0, logs the user out.
     */
    public void checkLogout() {
        // new Handler() binds to the calling thread's looper. The booking callback calls this from
        // runOnUiThread, so handleMessage also runs on the UI thread.
        RiwayatMedis.isNetworkAvailable(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The check answers later, when the screen may be gone.
                if (getContext() == null) return;
                switch (msg.what) {
                    case 0:
                        // server not available
                        progressDialog.dismiss();
                        // This closes progressDialog, not progressDialogRJ, which the booking
                        // callback has already closed.
                        Toast.makeText(getContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                        break;
                    // Any non-zero answer counts as reachable and starts logout.
                    default:
                        // server available
                        logout();
                }
            }
        }, 2000);
    }

    /**
     * Ends the session and empties the local tables first, then asks the server to drop the device
     * token.
     */
    public void logout() {
        // session logout
        session.logoutUser();
        // The session is ended and the local data cleared before any network call, so the sign-out
        // stands even if deleteToken fails later.
        MainActivity.clearDatabase(getContext());

        SharedPrefManager spm = SharedPrefManager.getInstance(getContext());
        // The device token comes from SharedPrefManager after the clear above has run.
        String tokenFirebase = spm.getDeviceToken();
        Log.d(LOGTAG, "tokenFirebase : " + tokenFirebase);
        // deleteToken builds its form from the usernameReal field, and its reply calls this
        // fragment's clearDatabase, which finishes the activity.
        deleteToken(username, tokenFirebase);
    }


    /**
     * Empties six local tables through new operation objects, finishes the hosting activity and
     * closes progressDialog. getActivity must be non-null, so the fragment must still be attached
     * when the token reply arrives.
     */
    public void clearDatabase() {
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
        // finish comes before dismiss. The dialog still belongs to the finishing activity, so it
        // is closed explicitly.
        getActivity().finish(); // finish activity
        progressDialog.dismiss();

    }

    /**
     * Removes the device token on the server, sent as form fields usernameReal and token. The
     * reply then clears local data again.
     */
    public void deleteToken(final String username, final String tokenFirebase) {

        // Uses the shared Volley queue with a form POST, the same pattern as getDataUserJSON.
        CustomRequest jsonobjReq = new CustomRequest(com.android.volley.Request.Method.POST, Config.URL_DELETE_DEVICE, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Log.d(LOGTAG, "Response: " + response.toString());

                try {
                    String ms = "";

                    String code = response.getString("code");

                    // Any response that parses with a "code" clears local data again, whether it
                    // is 200 or not.
                    if (code.equals("200")) {
                        ms = response.getString("msg");
                        clearDatabase();
                    } else {
                        clearDatabase();
                    }

                } catch (JSONException e) {
                    // A reply without "code" only shows a toast. The activity is not finished,
                    // although logout has already ended the session.
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                    Log.e(LOGTAG, "ERROR TRY");
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the hosting activity also stays open. Only the dialog closes
                // and a toast is shown.
                progressDialog.dismiss();
                Toast.makeText(getContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                Log.d(LOGTAG, "Error: " + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("username", usernameReal);
                params.put("token", tokenFirebase);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("X-API-KEY", "YOUR_X_API_KEY");
                return headers;
            }
        };
        // Adding JsonObject request to request queue
        jsonobjReq.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Allows 5 seconds per attempt, with Volley's default retry count, the same as the account
        // request.
        RequestQueue queue = LoginActivity.requestQueue(getContext());
        queue.add(jsonobjReq);


    }

    /**
     * Shows one HTML message with a title in the booking confirmation layout, hiding its
     * confirmation text and patient table. The holiday notes, the leave notes and the "201" reply
     * all use it.
     */
    public void messagePopUp(String message, String judul) {
        LayoutInflater li = LayoutInflater.from(getContext());
        View popupView = li.inflate(R.layout.pop_up_verifikasi_pendaftaran_kontrol, null);
        // tempat untuk meletakkan pop upnya itu menggunakan AlertDialog
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setView(popupView);
        final TextView tvPesan = popupView.findViewById(R.id.text_view_konfirmasi_pendaftaran_kontrol);
        final TextView tvJudulPopup = popupView.findViewById(R.id.text_view_judul_popup);
        final TextView tvKonfirmasi = popupView.findViewById(R.id.konfirmasi);
        final TableLayout tlDataPasien = popupView.findViewById(R.id.table_layout_datapasien);

        tvPesan.setText(Html.fromHtml(message));
        tvJudulPopup.setText(judul);
        tvKonfirmasi.setVisibility(View.GONE);
        tlDataPasien.setVisibility(View.GONE);

        // setCancelable(false) leaves "OK" as the only way to close the popup.
        alertDialog.setCancelable(false).setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel();
                    }
                });


        AlertDialog alert = alertDialog.create();
        alert.show();
    }

}
