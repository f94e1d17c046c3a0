/*
 * Shows the home-care packages for one service type fetched from the server and, after the user
 * taps one, a confirmation dialog that leads on to the payment-method screen. onCreateView copies
 * the patient and visit details from the fragment arguments, shows a progress dialog and calls
 * checkConnectionPaket, which requests the packages through getPaketHomeCare when a connectivity
 * status is reported. The response handler turns each package into a PaketHomeCare, stores each
 * package's items in shared 2D tables and splits the extra costs into mandatory and non-mandatory
 * arrays, then showListPaket binds the list. A list tap reads those shared fields by package index
 * and calls showKonfirmasiPendaftaranJuminah, whose YA button bundles the visit details, the
 * chosen package and the mandatory extra-cost codes for MetodePembayaranHomecare. The shared
 * fields are written on the UI thread before the list adapter is set, so they are filled before
 * any item can be tapped.
 */
package com.fentabex.sim.rsmsapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.fentabex.sim.rsmsapp.adapter.DetailPaketHomeCareAdapter;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.model.PaketHomeCare;
import com.fentabex.sim.rsmsapp.rest.ApiHeader;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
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
 * Fragment that keeps the fetched package data in fields, so the list click handler and the
 * confirmation dialog can read it long after the network callback has returned.
 */
public class PilihPaketHomeCare extends Fragment {

    private static String LOGTAG = "PilihPaketHomeCare";

    private ApiHeader apiHeader;


    /**
     * Visit details copied from the fragment arguments in onCreateView and forwarded unchanged in
     * the bundle for the payment screen.
     */
    String namapxHomecare, kodeptHomecare, latitudepxHomecare, longitudepxHomecare, idpxHomecare;
    /**
     * kodePaketHomecare is set by the list click handler and read by the dialog's YA button; it is
     * not taken from the dialog's kode_paket parameter.
     */
    String idHomecare, jenisHomecare, nowhatsappHomecare, kodePaketHomecare, idPaket, namaRS;
    /**
     * Name and tariff of the tapped package; the tariff is stored already formatted as rupiah
     * text, not as the raw number.
     */
    String namaPaketHomecare, tarifPaketHomecare;
    String latitudeHomecare, longitudeHomecare;
    String alamatHomecare, detailalamatHomecare;
    String tanggalHomecare, namaBagian, tanggaltampilHomecare;
    /**
     * Scratch fields overwritten for every package and item while parsing, so afterwards they hold
     * only the last values read. biayatambahanHomecare is rebuilt on each YA press as the
     * semicolon-joined mandatory extra-cost codes.
     */
    String JSONkodepaket, JSONnamapaket, JSONuraianpaket, JSONtotaltarif, JSONkodepmr, JSONnamapmr,
            JSONdisplaynamapmr, JSONtarifpmr, biayatambahanHomecare;
    /**
     * usernameReal is the session user name; username is the same text with each space replaced by
     * %20 and is handed to ApiHeader for the request headers.
     */
    String usernameReal, username;


    /**
     * Session used to run the login check and to read the user name for the request headers.
     */
    SessionManager session;

    private boolean checkJadwal;

    /*biayatambahanHomecare*/
    String[] kodepmr_tambahan_array_true, diplaynamapmr_tambahan_array_true, tarifpmr_tambahan_array_true, mandatori_tambahan_array_true;
    /*biayafalse*/
    String[] kodepmr_tambahan_array_false, diplaynamapmr_tambahan_array_false, tarifpmr_tambahan_array_false, mandatori_tambahan_array_false;
    /**
     * Boxed, so it stays null until the user picks one of the two radio buttons in the
     * confirmation dialog.
     */
    Boolean suketdokter;

    Context context;

    ListView lvHomecare;

    /**
     * Item codes, names, display names and tariffs indexed [package][item]; allocated 100 by 100
     * in onCreateView, so package and item indexes must stay below 100.
     */
    String[][] kode_pmr_array, nama_pmr_array, display_nama_pmr_array, tarif_pmr_array;

    private TextView tvNamaKlinik;
    private TextView tvKeteranganDokter;
    LinearLayout linearLayoutKetJadwalDokter, linearLayoutKetJadwalDokter1;
    LinearLayout linearLayoutDisconnect;

    View v;

    RecyclerView rvPaket;

    ProgressDialog progressDialog;

    FragmentTransaction fragmentTransaction;

    DetailPaketHomeCareAdapter adapter;

    /**
     * Packages from the last response whose listpaket was non-empty, in the order the server sent
     * them.
     */
    List<PaketHomeCare> list;

    TableLayout tl;
    TableRow tr;
    TextView tvNamaTambahan, tvTarif;
    /**
     * Indonesian-locale currency formatter used for every tariff shown; each tariff passes through
     * Integer.parseInt first, so it must be an integer string.
     */
    NumberFormat formatRupiah;
    Locale localeID;

    /**
     * Item count per package, indexed like listpaket; reallocated on each response and used as the
     * row count of the package table in the dialog.
     */
    int[] jumlah_item_detail_paket_array;

    /**
     * Builds the rupiah formatter once per fragment instance, with language code in and country
     * ID, and keeps the locale in localeID.
     */
    public PilihPaketHomeCare() {
        formatRupiah = NumberFormat.getCurrencyInstance(localeID = new Locale("in", "ID"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Inflates the layout, checks the session, copies the arguments into fields and starts
        // loading packages; the view is returned while the request is still running.
        v = inflater.inflate(R.layout.activity_nama_paket_homecare, container, false);
        session = new SessionManager(this.getContext());
        session.checkLogin();

        usernameReal = session.getUserDetails().get("username");
        username = usernameReal.replaceAll(" ", "%20");

        // getArguments() returns null when no bundle was attached, so the caller must always set
        // arguments; a missing key only yields a null string.
        Bundle bundle = this.getArguments();

        idpxHomecare = bundle.getString("idpx_homecare");
        namapxHomecare = bundle.getString("namapx_homecare");
        latitudepxHomecare = bundle.getString("latitudepx_homecare");
        longitudepxHomecare = bundle.getString("longitudepx_homecare");
        idHomecare = bundle.getString("id_homecare");
        jenisHomecare = bundle.getString("jenis_homecare");
        latitudeHomecare = bundle.getString("latitude_homecare");
        longitudeHomecare = bundle.getString("longitude_homecare");
        alamatHomecare = bundle.getString("alamat_homecare");
        detailalamatHomecare = bundle.getString("detailalamat_homecare");
        tanggalHomecare = bundle.getString("tanggalperiksa_homecare");
        tanggaltampilHomecare = bundle.getString("tanggaltampil_homecare");
        kodeptHomecare = bundle.getString("kodept_homecare");

        nowhatsappHomecare = bundle.getString("nowhatsapp_homecare");

        Log.d(LOGTAG, "idpx :"+idpxHomecare);
        Log.d(LOGTAG, "namapx :"+namapxHomecare);
        Log.d(LOGTAG, "latitudepx_homecare :"+latitudepxHomecare);
        Log.d(LOGTAG, "longitudepx_homecare :"+longitudepxHomecare);
        Log.d(LOGTAG, "id_homecare :"+idHomecare);
        Log.d(LOGTAG, "jenis_homecare :"+jenisHomecare);
        Log.d(LOGTAG, "latitude_homecare :"+latitudeHomecare);
        Log.d(LOGTAG, "longitude_homecare :"+longitudeHomecare);
        Log.d(LOGTAG, "alamat_homecare :"+alamatHomecare);
        Log.d(LOGTAG, "detailalamat_homecare :"+detailalamatHomecare);
        Log.d(LOGTAG, "tanggalperiksa :"+tanggalHomecare);
        Log.d(LOGTAG, "kodept :"+kodeptHomecare);
        Log.d(LOGTAG, "nowhatsapp :"+nowhatsappHomecare);

        // Fixed 100 by 100 tables, replaced each time the view is created; the response handler
        // fills cells in place and never resizes them.
        kode_pmr_array = new String[100][100];
        nama_pmr_array = new String[100][100];
        display_nama_pmr_array = new String[100][100];
        tarif_pmr_array = new String[100][100];

        // The subtitle shows the service type; the cast requires the host to be an
        // AppCompatActivity with a support action bar.
        getActivity().setTitle("PILIH PAKET JUMINAH");
        ((AppCompatActivity)getActivity()).getSupportActionBar().setSubtitle(jenisHomecare);

        context = getContext();

        lvHomecare = v.findViewById(R.id.list_view_paket_homecare);
        // Non-cancelable progress dialog over the screen while loading; it is dismissed by the
        // offline branch, the failure callback and each outcome of response parsing.
        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        progressDialog.setCancelable(false);
        checkConnectionPaket();
        return v;
    }

    private void checkConnectionPaket()
    {
        // With an empty status string the progress dialog is closed and the list hidden, with no
        // request and no message; any other status goes straight to the request for idHomecare.
        String status = NetworkUtil.getConnectivityStatusString(getContext());

        if(status.isEmpty()){
            progressDialog.dismiss();
            lvHomecare.setVisibility(View.GONE);

        }else{
            getPaketHomeCare(idHomecare);
        }
    }


    /**
     * Fetches the packages for idPaketHomecare asynchronously; both callbacks run on an OkHttp
     * worker thread, so all view and field work is posted to the UI thread.
     */
    private void getPaketHomeCare(final String idPaketHomecare) {
        Log.i(LOGTAG, "idPaket: "+idPaketHomecare);
        // One-minute connect, read and write timeouts, with retry on connection failure; a new
        // client is built on each call.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();
        apiHeader = new ApiHeader();
        // Sets the header values and then the current timestamp; the signature header is given
        // that same timestamp, so setTimeStamp must run before the request is built.
        apiHeader.SetAllHeader("WS_ID_PLACEHOLDER",
                "API_KEY_PLACEHOLDER", "SECRET_KEY_PLACEHOLDER",
                "IV_PLACEHOLDER", username, "SIGNATURE_KEY_PLACEHOLDER");
        apiHeader.setTimeStamp();

        // The package id is appended directly to Config.HOME_CARE_PAKET; the headers carry the
        // key, service id, timestamp and signature.
        Request request = new Request.Builder()
                .url(Config.HOME_CARE_PAKET + idPaketHomecare)
                .header("Content-Type", "application/JSON")
                .header("x-api-key", apiHeader.getApiKey())
                .header("x-ws-id", apiHeader.getWsId())
                .header("x-timestamp", apiHeader.getTimeStamp())
                .header("x-ws-signature", apiHeader.getWsSiganture(apiHeader.getTimeStamp()))
                .get()
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                // Network failure: closes the progress dialog and, if the fragment is still
                // attached, shows the exception message as a long toast.
                e.printStackTrace();
                progressDialog.dismiss();
                Log.e(LOGTAG, "onFailure: "+e.getMessage());

                final android.app.Activity activity = getActivity();
                // getActivity() is null once the fragment is detached; returning here keeps the
                // callback from touching views that no longer exist.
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
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the worker thread because string() blocks; it is final
                // so the UI runnable can parse it.
                final String responseBody = response.body().string();
                Log.i(LOGTAG, "responseBody: "+responseBody);

                final android.app.Activity activity = getActivity();
                // When detached, the response is dropped without further UI work.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Expected shape: metadata with code and message, and data holding
                            // listpaket (each with kodepaket, namapaket, uraianpaket, total_tarif
                            // and an item array of kodepmr, namapmr, displaynamapmr, tarifpmr) and
                            // biayatambahan (kodepmr, displaynamapmr, tarifpmr, mandatori). A
                            // missing key throws JSONException, which is handled at the end.
                            JSONObject obj = new JSONObject(responseBody);
                            JSONObject metadataObj = obj.getJSONObject("metadata");

                            // An empty metadata object is reported as a server connection problem;
                            // otherwise the code string decides between parsing the data and
                            // showing the server's message.
                            if (metadataObj.length() > 0) {
                                String metadataCode = metadataObj.getString("code");
                                String metadataMessage = metadataObj.getString("message");

                                if(metadataCode.equals("200")) {
                                    JSONObject dataPaketObj = obj.getJSONObject("data");

                                    int[] jumlah_item_detail_paket = null;
                                    JSONArray listpaketObj = dataPaketObj.getJSONArray("listpaket");

                                    // One count per package, so index i here matches the package's
                                    // position in list.
                                    jumlah_item_detail_paket_array = new int[listpaketObj.length()];

                                    // list is rebuilt only when listpaket has entries; with an
                                    // empty array the previous list field is passed on to
                                    // showListPaket unchanged.
                                    if(listpaketObj.length()>0){
                                        list = new ArrayList<PaketHomeCare>();

                                        for(int i = 0; i < listpaketObj.length(); i++) {
                                            JSONObject paketObj = listpaketObj.getJSONObject(i);

                                            JSONkodepaket = paketObj.getString("kodepaket");
                                            JSONnamapaket = paketObj.getString("namapaket");
                                            JSONuraianpaket = paketObj.getString("uraianpaket");
                                            JSONtotaltarif = paketObj.getString("total_tarif");

                                            // The constructor and the public fields receive the
                                            // same four values.
                                            PaketHomeCare paket = new PaketHomeCare(JSONkodepaket, JSONnamapaket, JSONuraianpaket, JSONtotaltarif);
                                            paket.kode_paket = JSONkodepaket;
                                            paket.nama_paket = JSONnamapaket;
                                            paket.uraian_paket = JSONuraianpaket;
                                            paket.tarif_paket = JSONtotaltarif;

                                            list.add(paket);

                                            // The package's item array; its length is what the
                                            // dialog later uses as the number of item rows for
                                            // this package.
                                            JSONArray item = paketObj.getJSONArray("item");
                                            jumlah_item_detail_paket = new int[listpaketObj.length()];
                                            jumlah_item_detail_paket[i] = item.length();
                                            jumlah_item_detail_paket_array[i] = jumlah_item_detail_paket[i];

                                            Log.i(LOGTAG, "i = "+i);
                                            Log.i(LOGTAG, "listpaket.length() = "+listpaketObj.length());
                                            Log.i(LOGTAG, "jumlah_item_detail_paket["+i+"] = "+jumlah_item_detail_paket[i]);

                                            // A package without items writes nothing into the
                                            // shared tables.
                                            if(item.length()>0){
                                                String[][] kode_pmr = new String[listpaketObj.length()][jumlah_item_detail_paket[i]];
                                                String[][] nama_pmr = new String[listpaketObj.length()][jumlah_item_detail_paket[i]];
                                                String[][] display_nama_pmr = new String[listpaketObj.length()][jumlah_item_detail_paket[i]];
                                                String[][] tarif_pmr = new String[listpaketObj.length()][jumlah_item_detail_paket[i]];

                                                // Each item j of package i goes to cell [i][j] of
                                                // the fragment's tables, which the dialog reads by
                                                // package index. Example: a second package with
                                                // three items fills [1][0], [1][1] and [1][2].
                                                for(int j = 0; j < item.length(); j++) {
                                                    Log.i(LOGTAG, "i- = "+i);
                                                    Log.i(LOGTAG, "j- = "+j);

                                                    JSONObject detail_pmr = item.getJSONObject(j);

                                                    JSONkodepmr = detail_pmr.getString("kodepmr");
                                                    JSONnamapmr = detail_pmr.getString("namapmr");
                                                    JSONdisplaynamapmr = detail_pmr.getString("displaynamapmr");
                                                    JSONtarifpmr = detail_pmr.getString("tarifpmr");

                                                    kode_pmr[i][j] = JSONkodepmr;
                                                    nama_pmr[i][j] = JSONnamapmr;
                                                    display_nama_pmr[i][j] = JSONdisplaynamapmr;
                                                    tarif_pmr[i][j] = JSONtarifpmr;

                                                    PilihPaketHomeCare.this.kode_pmr_array[i][j] = kode_pmr[i][j];
                                                    PilihPaketHomeCare.this.nama_pmr_array[i][j] = nama_pmr[i][j];
                                                    PilihPaketHomeCare.this.display_nama_pmr_array[i][j] = display_nama_pmr[i][j];
                                                    PilihPaketHomeCare.this.tarif_pmr_array[i][j] = tarif_pmr[i][j];

                                                    Log.i(LOGTAG, "kode_pmr["+i+"]["+j+"] = "+kode_pmr[i][j]);
                                                    Log.i(LOGTAG, "nama_pmr["+i+"]["+j+"] = "+nama_pmr[i][j]);
                                                    Log.i(LOGTAG, "display_nama_pmr["+i+"]["+j+"] = "+display_nama_pmr[i][j]);
                                                    Log.i(LOGTAG, "tarif_pmr["+i+"]["+j+"] = "+tarif_pmr[i][j]);
                                                }
                                            }
                                        }
                                    }

                                    // Extra costs are shared by all packages; each array is sized
                                    // to the full list, so the true and false arrays hold their
                                    // entries first and nulls after them.
                                    JSONArray biayatambahanObj = dataPaketObj.getJSONArray("biayatambahan");
                                    Log.d(LOGTAG, "biayatambahan.length() = " + biayatambahanObj.length());

                                    kodepmr_tambahan_array_true = new String[biayatambahanObj.length()];
                                    diplaynamapmr_tambahan_array_true = new String[biayatambahanObj.length()];
                                    tarifpmr_tambahan_array_true = new String[biayatambahanObj.length()];
                                    mandatori_tambahan_array_true = new String[biayatambahanObj.length()];

                                    kodepmr_tambahan_array_false = new String[biayatambahanObj.length()];
                                    diplaynamapmr_tambahan_array_false = new String[biayatambahanObj.length()];
                                    tarifpmr_tambahan_array_false = new String[biayatambahanObj.length()];
                                    mandatori_tambahan_array_false = new String[biayatambahanObj.length()];

                                    // j1 and j2 count mandatory and other entries and become the
                                    // used lengths of the true and false arrays. Example: A TRUE,
                                    // B FALSE, C TRUE gives true arrays A, C, null with j1 = 2 and
                                    // false arrays B, null, null with j2 = 1.
                                    int j1= 0;
                                    int j2 =0;
                                    for (int i = 0; i < biayatambahanObj.length(); i++) {

                                        JSONObject tambahan = biayatambahanObj.getJSONObject(i);
                                        String kodepmr = tambahan.getString("kodepmr");
                                        String diplaynamapmr = tambahan.getString("displaynamapmr");
                                        String tarifpmr = tambahan.getString("tarifpmr");
                                        String mandatori = tambahan.getString("mandatori");

                                        // Only the exact string TRUE counts as mandatory; any
                                        // other value, lowercase true included, goes to the false
                                        // arrays.
                                        if(mandatori.equals("TRUE")) {

                                            kodepmr_tambahan_array_true[j1] = kodepmr;
                                            diplaynamapmr_tambahan_array_true[j1] = diplaynamapmr;
                                            tarifpmr_tambahan_array_true[j1] = tarifpmr;
                                            mandatori_tambahan_array_true[j1] = mandatori;

                                            Log.i(LOGTAG, "kodepmr_tambahan_array_true = " + kodepmr_tambahan_array_true[j1]);
                                            Log.i(LOGTAG, "diplaynamapmr_tambahan_array_true = " + diplaynamapmr_tambahan_array_true[j1]);
                                            Log.i(LOGTAG, "tarifpmr_tambahan_array_true = " + tarifpmr_tambahan_array_true[j1]);
                                            Log.i(LOGTAG, "mandatori_tambahan_array_true = " + mandatori_tambahan_array_true[j1]);

                                            j1++;
                                        }else{
                                            Log.i(LOGTAG, "kodepmr_tambahan_array_false.length "+kodepmr_tambahan_array_false.length);

                                            kodepmr_tambahan_array_false[j2] = kodepmr;
                                            diplaynamapmr_tambahan_array_false[j2] = diplaynamapmr;
                                            tarifpmr_tambahan_array_false[j2] = tarifpmr;
                                            mandatori_tambahan_array_false[j2] = mandatori;

                                            Log.i(LOGTAG, "kodepmr_tambahan_array_false = " + kodepmr_tambahan_array_false[j2]);
                                            Log.i(LOGTAG, "diplaynamapmr_tambahan_array_false = " + diplaynamapmr_tambahan_array_false[j2]);
                                            Log.i(LOGTAG, "tarifpmr_tambahan_array_false = " + tarifpmr_tambahan_array_false[j2]);
                                            Log.i(LOGTAG, "mandatori_tambahan_array_false = " + mandatori_tambahan_array_false[j2]);

                                            j2++;
                                        }
                                    }

                                    // The list is bound before the progress dialog closes, and the
                                    // counts are passed so the click handler knows how many
                                    // entries of each array are filled.
                                    showListPaket(list, j1, j2);
                                    progressDialog.dismiss();
                                }else {
                                    progressDialog.dismiss();
                                    Toast.makeText(getContext(), metadataMessage, Toast.LENGTH_LONG).show();
                                }
                            }
                            else {
                                progressDialog.dismiss();
                                Toast.makeText(getContext(), "Tidak dapat menampilkan data, tidak dapat terhubung dengan server.", Toast.LENGTH_LONG).show();
                            }
                        }
                        catch (JSONException e) {

                            // Malformed or incomplete JSON stops parsing; fields already written
                            // before the exception keep those values.
                            progressDialog.dismiss();
                            Log.e(LOGTAG, "catch: "+e.getMessage());
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds and shows the confirmation dialog for one package: visit details, package name and
     * tariff, the first non-mandatory extra cost, then a table of the package's items followed by
     * the mandatory extra costs. mandatori_true and mandatori_false are the filled lengths of the
     * true and false arrays; index_paket and jumlah_item_paket select the row and item count in
     * the shared tables.
     */
    public void showKonfirmasiPendaftaranJuminah(final String kode_paket, String nama_paket, String tarif_paket,
                                                 final String[] kodepmr_tambahan_array_true, String[] diplaynamapmr_tambahan_array_true,
                                                 String[] tarifpmr_tambahan_array_true, final String[] kodepmr_tambahan_array_false,
                                                 String[] diplaynamapmr_tambahan_array_false, String[] tarifpmr_tambahan_array_false,
                                                 int mandatori_true, int mandatori_false, int index_paket, int jumlah_item_paket) {

        // Inflated with no parent because the dialog supplies its own container.
        View pop_up_verifikasi = LayoutInflater.from(getContext()).inflate(R.layout.pop_up_verifikasi_pendaftaran_homecare, null);

        // Button listeners are null here and attached in the show listener instead, so a YA press
        // that fails the connection check leaves the dialog open.
        final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(getContext())
                .setView(pop_up_verifikasi)
                .setPositiveButton("YA", null)
                .setNegativeButton("TIDAK", null)
                .create();

        // Views of the dialog layout; the patient and visit fields show the values copied from the
        // arguments.
        TextView tv_namapasien = pop_up_verifikasi.findViewById(R.id.text_view_konfirmasi_namapasien);
        TextView tv_tglpelayanan = pop_up_verifikasi.findViewById(R.id.text_view_konfirmasi_tglpelayanan);
        TextView kodept = pop_up_verifikasi.findViewById(R.id.text_view_konfirmasi_penjamin);
        TextView nowhatsapp = pop_up_verifikasi.findViewById(R.id.text_view_konfirmasi_nomor_wa);
        TextView alamat_informasi = pop_up_verifikasi.findViewById(R.id.text_view_konfirmasi_alamat);
        TextView detail_alamat_informasi = pop_up_verifikasi.findViewById(R.id.text_view_konfirmasi_detail_alamat);
        TextView tv_nama_paket = pop_up_verifikasi.findViewById(R.id.text_view_nama_paket);
        TextView tv_jenis_homecare = pop_up_verifikasi.findViewById(R.id.text_view_jenis_homecare);
        TextView tv_tarif_paket = pop_up_verifikasi.findViewById(R.id.text_view_tarif_paket);
        TextView tv_tarif_dokter = pop_up_verifikasi.findViewById(R.id.text_view_tarif_dokter);


        RadioGroup radio_group_suket_dokter = pop_up_verifikasi.findViewById(R.id.radio_group_suket_dokter);

        // tl points into this dialog's freshly inflated layout, so rows from an earlier dialog are
        // never carried over.
        tl = pop_up_verifikasi.findViewById(R.id.table_layout_tambahan_true);

        tv_namapasien.setText(namapxHomecare);
        tv_tglpelayanan.setText(tanggaltampilHomecare);
        kodept.setText(kodeptHomecare);
        nowhatsapp.setText(nowhatsappHomecare);
        alamat_informasi.setText(alamatHomecare);
        detail_alamat_informasi.setText(detailalamatHomecare);
        tv_nama_paket.setText(nama_paket);
        tv_jenis_homecare.setText(jenisHomecare);
        tv_tarif_paket.setText(tarif_paket);
        // Set only when there is at least one non-mandatory extra cost; its tariff must be an
        // integer, a non-integer value throws here. Example: name X with tariff 50000 shows "X"
        // and below it "(+ " with 50000 in rupiah and ")".
        if (mandatori_false > 0) {
            tv_tarif_dokter.setText(diplaynamapmr_tambahan_array_false[0]+ "\n(+ " +
                    formatRupiah.format(Integer.parseInt(tarifpmr_tambahan_array_false[0])) + ")");
        }

        // Records the radio choice in suketdokter; a check of any other id leaves it unchanged.
        radio_group_suket_dokter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.radio_button_suket_dokter_ya) {
                    suketdokter = true;
                }
                else if(checkedId == R.id.radio_button_suket_dokter_tidak) {
                    suketdokter = false;
                }
            }
        });

        Log.i(LOGTAG, "mandatori_true ="+mandatori_true);
        Log.i(LOGTAG, "index_paket ="+index_paket);
        Log.i(LOGTAG, "jumlah_item_paket = "+jumlah_item_paket);


        // Rows are added only while the fragment is attached, since getContext() backs every view
        // created below.
        if(getActivity() != null) {
            // Package item rows on a grey background, display name on the left and rupiah tariff
            // on the right. Example: jumlah_item_paket 2 with index_paket 1 adds rows from cells
            // [1][0] and [1][1]; a non-integer tariff throws NumberFormatException.
            for (int i = 0; i< jumlah_item_paket; i++) {
                Log.i(LOGTAG, "kode_pmr_array["+index_paket+"]["+i+"] = "+kode_pmr_array[index_paket][i]);
                Log.i(LOGTAG, "nama_pmr_array["+index_paket+"]["+i+"] = "+nama_pmr_array[index_paket][i]);
                Log.i(LOGTAG, "display_nama_pmr_array["+index_paket+"]]["+i+"] = "+display_nama_pmr_array[index_paket][i]);
                Log.i(LOGTAG, "tarif_pmr_array["+index_paket+"]]["+i+"] = "+tarif_pmr_array[index_paket][i]);

                tr = new TableRow(getContext());
                tr.setBackgroundResource(R.color.babygrey);  //ubah bg table row //warna abu

                tvNamaTambahan = new TextView(getContext());
                tvNamaTambahan.setText(display_nama_pmr_array[index_paket][i]);
                tvNamaTambahan.setTextColor(Color.BLACK);
                tvNamaTambahan.setGravity(Gravity.LEFT);
                tvNamaTambahan.setPadding(5, 8, 5, 8);
                tvNamaTambahan.setGravity(Gravity.LEFT);
                tr.addView(tvNamaTambahan);

                tvTarif = new TextView(getContext());
                tvTarif.setText(formatRupiah.format(Integer.parseInt(tarif_pmr_array[index_paket][i])));
                tvTarif.setTextColor(Color.BLACK);
                tvTarif.setGravity(Gravity.RIGHT);
                tvTarif.setPadding(5,8,5,8);
                tvTarif.setGravity(Gravity.RIGHT);
                tr.addView(tvTarif);

                tl.addView(tr);
            }
            // mandatori true
            for (int i = 0; i< mandatori_true; i++) {
                // Mandatory extra costs follow the items in bold; only the first mandatori_true
                // entries are read, so the trailing nulls are skipped.
                tr = new TableRow(getContext());
                tvNamaTambahan = new TextView(getContext());
                tvNamaTambahan.setText(diplaynamapmr_tambahan_array_true[i]);
                tvNamaTambahan.setTextColor(Color.BLACK);
                tvNamaTambahan.setTypeface(Typeface.DEFAULT_BOLD);
                tvNamaTambahan.setGravity(Gravity.LEFT);
                tvNamaTambahan.setPadding(5, 5, 5, 10);
                tvNamaTambahan.setGravity(Gravity.LEFT);
                tr.addView(tvNamaTambahan);

                tvTarif = new TextView(getContext());
                tvTarif.setText(formatRupiah.format(Integer.parseInt(tarifpmr_tambahan_array_true[i])));
                tvTarif.setTextColor(Color.BLACK);
                tvTarif.setTypeface(Typeface.DEFAULT_BOLD);
                tvTarif.setGravity(Gravity.RIGHT);
                tvTarif.setPadding(5,5,5,10);
                tvTarif.setGravity(Gravity.RIGHT);
                tr.addView(tvTarif);

                tl.addView(tr);
            }
        }

        // getButton returns the dialog buttons only once the dialog is shown, so the click
        // listeners are attached here.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                Button buttonPositive = ((android.app.AlertDialog) alertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE);
                buttonPositive.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // Offline: a short toast only, and the dialog stays open so the user can
                        // press YA again.
                        String status = NetworkUtil.getConnectivityStatusString(getContext());

                        if(status.isEmpty()) {
                            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_SHORT).show();
                        }
                        else {

                            Log.i(LOGTAG, "ke Metode Pembayaran ");

                            // Reset to empty on each press so a repeated press does not append the
                            // codes twice.
                            biayatambahanHomecare = "";

                            Log.e(LOGTAG, "else > biayatambahanHomecare : "+biayatambahanHomecare );

                            // Joins the mandatory codes with semicolons and no leading separator.
                            // Example: codes K1 and K2 give K1;K2, and with mandatori_true 0 the
                            // value stays empty. Non-mandatory codes are not included.
                            for (int i = 0; i< mandatori_true; i++) {
                                if (biayatambahanHomecare.isEmpty()) {
                                    biayatambahanHomecare = kodepmr_tambahan_array_true[i];
                                } else {
                                    biayatambahanHomecare = biayatambahanHomecare + ";" + kodepmr_tambahan_array_true[i];
                                }
                            }

                            // These keys are camelCase and differ from the snake_case keys this
                            // fragment reads; the package code, name and formatted tariff come
                            // from the fields set by the list click, not from this method's
                            // parameters.
                            Bundle bundle = new Bundle();
                            bundle.putString("idpxHomecare", idpxHomecare);
                            bundle.putString("namapxHomecare", namapxHomecare);
                            bundle.putString("latitudepxHomecare", latitudepxHomecare);
                            bundle.putString("longitudepxHomecare", longitudepxHomecare);
                            bundle.putString("idHomecare", idHomecare);
                            bundle.putString("jenisHomecare", jenisHomecare);
                            bundle.putString("latitudeHomecare", latitudeHomecare);
                            bundle.putString("longitudeHomecare", longitudeHomecare);
                            bundle.putString("alamatHomecare", alamatHomecare);
                            bundle.putString("detailalamatHomecare", detailalamatHomecare);

                            bundle.putString("tanggalHomecare", tanggalHomecare);
                            bundle.putString("tanggaltampilHomecare", tanggaltampilHomecare);
                            bundle.putString("kodeptHomecare", kodeptHomecare);
                            bundle.putString("nowhatsappHomecare", nowhatsappHomecare);
                            bundle.putString("kodePaketHomecare", kodePaketHomecare);
                            bundle.putString("namaPaketHomecare", namaPaketHomecare);
                            bundle.putString("tarifPaketHomecare", tarifPaketHomecare);
                            bundle.putString("biayatambahanHomecare", biayatambahanHomecare);

                            Log.i(LOGTAG, "ke Metode Pembayaran ");
                            // Dismissed before switching fragments so it is not left showing over
                            // the payment screen.
                            alertDialog.dismiss();

                            MetodePembayaranHomecare metodePembayaran = new MetodePembayaranHomecare();
                            metodePembayaran.setArguments(bundle);

                            // Replaces the content of R.id.frame and adds the change to the back
                            // stack, so Back returns to this package list.
                            fragmentTransaction = getFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.frame, metodePembayaran);
                            fragmentTransaction.addToBackStack(null).commit();
                        }
                    }
                });

                Button buttonNegative = ((android.app.AlertDialog) alertDialog).getButton(android.app.AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // TIDAK only closes the dialog; no field is reset.
                        alertDialog.dismiss();
                    }
                });
            }
        });

        alertDialog.show();
    }

    /**
     * Binds the packages to the list and handles taps; j1 and j2 are the used lengths of the
     * mandatory and non-mandatory arrays from the last response.
     */
    private void showListPaket(final List<PaketHomeCare> listPaket, final int j1, final int j2) {

        lvHomecare.setAdapter(new CustomListDataDetailPaketHomecare(getContext(), listPaket));

        lvHomecare.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                PaketHomeCare ph = listPaket.get(position);
                // The tariff is formatted here, so tarifPaketHomecare and the outgoing bundle
                // carry rupiah text rather than the raw number; a non-integer total_tarif throws
                // NumberFormatException.
                String tarif_paket = formatRupiah.format(Integer.parseInt(ph.getTarif_paket()));
                kodePaketHomecare = ph.getKode_paket();
                namaPaketHomecare = ph.getNama_paket();
                tarifPaketHomecare = tarif_paket;

                Log.i(LOGTAG, "idarray_paket = "+id);
                Log.i(LOGTAG, "nama_paket= "+ph.getNama_paket());
                Log.i(LOGTAG, "tarif_paket= "+tarif_paket);
                Log.i(LOGTAG, "uraian_paket= "+ph.getUraian_paket());
                Log.i(LOGTAG, "kode_paket= "+kodePaketHomecare);
                Log.i(LOGTAG, "jumlah_item_detail_paket["+ (int) id +"]= "+jumlah_item_detail_paket_array[(int) id]);



                // The adapter's item id serves as the package index into
                // jumlah_item_detail_paket_array and the shared tables, which were filled in
                // listpaket order.
                showKonfirmasiPendaftaranJuminah(kodePaketHomecare, namaPaketHomecare, tarifPaketHomecare,
                        kodepmr_tambahan_array_true, diplaynamapmr_tambahan_array_true, tarifpmr_tambahan_array_true,
                        kodepmr_tambahan_array_false, diplaynamapmr_tambahan_array_false, tarifpmr_tambahan_array_false,
                        j1, j2, (int) id, jumlah_item_detail_paket_array[(int) id]);
            }
        });

    }
}
