/*
 * Shows the payment confirmation screen for a telemedicine booking, built entirely from the
 * fragment's argument Bundle. onCreateView reads plain keys and indexed keys such as
 * "amountInvoiceJSON[0]". It then shows either a card payment page in a WebView or the virtual
 * account details with a payment guide list, and adds the invoice rows and a total row. The
 * check-payment button first runs a connectivity check and then checkStatusPembayaran, which posts
 * to the server and, on a matching reply, replaces this fragment with DetailRiwayatTelemedicine.
 * The floating image saves a screenshot once storage permission is granted, and the shared Volley
 * queue is created lazily and stopped in onDestroy.
 */
package com.fentabex.sim.rsmsapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.google.android.material.snackbar.Snackbar;
import com.fentabex.sim.rsmsapp.adapter.PanduanPembayaranAdapter;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.model.DetailPanduanPembayaran;
import com.fentabex.sim.rsmsapp.model.PanduanPembayaran;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class KonfirmasiPembayaranTelemedicine extends Fragment {
    /**
     * Loaded in onCreateView before setRecyclerView, because the guide adapter receives both
     * animations when it is built.
     */
    Animation animationUp, animationDown;
    RecyclerView recyclerView;
    /**
     * Tag used by most log calls in this fragment; one log call uses "MYLOG" and the media scan
     * callback uses "ExternalStorage".
     */
    private static String LOGTAG = "KonfirmasiPembayaranTelemedicine";
    private TextView tvTempatPemeriksaan,tvWaktuPemeriksaan, tvNamaPasien, tvKlinik, tvDokter, tvJumlahBayar, tvBatasBayar, tvVA, tvAlertDialog;
    private LinearLayout llDetailTagihan, llInformasiVA, llPanduanPembayaran;
    /**
     * Filled once from the arguments in onCreateView; statusCC decides between the card form and
     * the virtual account view, and noVA is both shown and copied to the clipboard.
     */
    private String urlFormCC, idTelemedicine, noVA, batasBayar, namaChannel, idChannel, imgChannel, statusCC, tanggaltampilPendaftaran, namaRS, namaPasien, namaPoli, namaDr;
    /**
     * totalBayar comes straight from the "total_bayar" argument and is not summed from the invoice
     * rows, so the shown total can differ from the sum of the rows; the two counts size the
     * invoice arrays and the guide list.
     */
    private int totalBayar, jumlahDetailInvoice, jumlahPanduanPembayaran;
    private WebView webviewCreditCard;
    private LinearLayout llAlertDialog;
    FragmentTransaction fragmentTransaction;
    SessionManager session;
    private ProgressDialog progressDialog;
    /**
     * Parallel to ketInvoice and urutanInvoice: index i of all three arrays describes the same
     * invoice row.
     */
    private int[] amountInvoice;
    private String[] ketInvoice, urutanInvoice;
    private Button buttonCopyVA, buttonCekPembayaran;
    private ImageView ivChannel;
    /**
     * Encoded copy of usernameReal with spaces turned into %20; the payment check request sends
     * usernameReal instead.
     */
    String username;
    String usernameReal;
    /**
     * Taken from the session and sent as a form parameter with every payment status check.
     */
    String password;
    /**
     * Parallel to judulPanduan: entry i holds how many steps guide section i has, read from the
     * arguments.
     */
    private int[] jumlahItemPanduan;
    private String[] judulPanduan;
    /**
     * Created on the first payment check and reused by later ones; onDestroy stops it and sets it
     * back to null, so a later check builds a new queue.
     */
    private RequestQueue requestQueue;
    /**
     * Reassigned on every screenshot, so it always points at the screenshots folder of the current
     * external storage root.
     */
    String SCREENSHOTS_LOCATIONS;
    /**
     * Must match the code checked in onRequestPermissionsResult; results with any other code are
     * ignored there.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;

    /**
     * Builds the whole screen in one pass, in this order: session data, view lookups, arguments,
     * payment mode, invoice rows, total row, connectivity check for the channel icon, text fields,
     * button handlers, and finally the guide list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.activity_capture_konfirmasi_pembayaran, container, false);

        getActivity().setTitle("KONFIRMASI PEMBAYARAN");
        ((AppCompatActivity)getActivity()).getSupportActionBar().setSubtitle(null);


        //session manager
        session = new SessionManager(getContext());
        // Runs before the user details are read, because the following lines take the username and
        // password from this session.
        session.checkLogin();
        //get user detail
        HashMap<String, String> user = session.getUserDetails();
        usernameReal = user.get("username");
        // For example "budi santoso" becomes "budi%20santoso"; if the session holds no username,
        // replaceAll throws a NullPointerException here.
        username = usernameReal.replaceAll(" ", "%20"); // replaced
        password = user.get("password");

        // Indonesian locale currency formatter, shared by each invoice row amount and by the
        // total, so every amount on the screen has the same format.
        Locale localeID = new Locale("in", "ID");
        NumberFormat formatRupiah = NumberFormat.getCurrencyInstance(localeID);

        tvTempatPemeriksaan = v.findViewById(R.id.text_view_tempat_pemeriksaan);
        tvWaktuPemeriksaan = v.findViewById(R.id.text_view_waktu_telemedicine);
        tvNamaPasien = v.findViewById(R.id.text_view_nama_pasien);
        tvKlinik = v.findViewById(R.id.text_view_klinik);
        tvDokter = v.findViewById(R.id.text_view_dokter);
        llDetailTagihan = v.findViewById(R.id.linear_layout_detail_tagihan);
        llInformasiVA = v.findViewById(R.id.linear_layout_informasi_bayar_virtual_account);
        // Both payment areas start hidden, and the statusCC branch below decides which one becomes
        // visible.
        llInformasiVA.setVisibility(View.GONE);
        webviewCreditCard = v.findViewById(R.id.webview_credit_card);
        webviewCreditCard.setVisibility(View.GONE);
        tvJumlahBayar = v.findViewById(R.id.text_view_jumlah_bayar);
        tvBatasBayar = v.findViewById(R.id.text_view_batas_waktu_bayar);
        ivChannel = v.findViewById(R.id.image_view_channel);
        tvVA = v.findViewById(R.id.text_view_virtual_account);
        buttonCopyVA = v.findViewById(R.id.button_copy_virtual_account);
        buttonCekPembayaran = v.findViewById(R.id.button_cek_pembayaran);
        llPanduanPembayaran = v.findViewById(R.id.linear_layout_panduan_pembayaran);
        llAlertDialog = v.findViewById(R.id.linear_layout_alert_dialog);
        tvAlertDialog = v.findViewById(R.id.text_view_alert_dialog);
        // The alert strip stays hidden; the error paths of the payment check also set it to GONE.
        llAlertDialog.setVisibility(View.GONE);

        // FAB button
        ImageView fab = v.findViewById(R.id.fab);
        // If storage permission is already granted the screenshot is taken at once; otherwise the
        // request is made and onRequestPermissionsResult continues the flow once the user answers.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!checkPermission())
                {
                    requestPermission();
                }
                else
                {
                    proceedAfterPermission();
                }
            }
        });


        // The fragment must be created with arguments; without them bundle is null and the next
        // line throws.
        Bundle bundle = this.getArguments();
        idTelemedicine = bundle.getString("idtelemedicine");

        tanggaltampilPendaftaran = bundle.getString("tanggaltampil");
        namaRS = bundle.getString("namaRS");
        namaPasien = bundle.getString("namapasien");
        namaPoli = bundle.getString("namapoli");
        namaDr = bundle.getString("namadr");
        idChannel = bundle.getString("id_channel");
        namaChannel = bundle.getString("nama_channel");
        imgChannel = bundle.getString("img_channel");
        // getInt returns 0 when the key is missing, so an absent total shows as zero rupiah rather
        // than failing.
        totalBayar = bundle.getInt("total_bayar");
        batasBayar = bundle.getString("batas_waktu_bayar");
        noVA = bundle.getString("id_virtual_account");
        statusCC = bundle.getString("url_form_cc_status");
        urlFormCC = bundle.getString("url_form_cc");



        // Only the exact, case-sensitive string "true" shows the card form; "false", "TRUE" or any
        // other value shows the virtual account view and guide, and a missing value throws a
        // NullPointerException.
        if(statusCC.equals("true")){
            webviewCreditCard.setVisibility(View.VISIBLE);
            llInformasiVA.setVisibility(View.GONE);
            llPanduanPembayaran.setVisibility(View.GONE);

            webviewCreditCard.getSettings().setLoadsImagesAutomatically(true);
            webviewCreditCard.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            // JavaScript is switched on so that the card payment page loaded from urlFormCC can
            // run its scripts inside this WebView.
            webviewCreditCard.getSettings().setJavaScriptEnabled(true);
            webviewCreditCard.getSettings().setLoadWithOverviewMode(true);
            webviewCreditCard.getSettings().setAllowContentAccess(true);
            webviewCreditCard.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webviewCreditCard.setVerticalScrollBarEnabled(true);
            webviewCreditCard.setHorizontalScrollBarEnabled(true);
            webviewCreditCard.getSettings().setDisplayZoomControls(true);

            webviewCreditCard.loadUrl(urlFormCC);
            // MyBrowser keeps link navigation inside this WebView instead of handing links to
            // another app.
            webviewCreditCard.setWebViewClient(new MyBrowser());
            webviewCreditCard.setWebChromeClient(new MyWebChromeClient(getContext()));

        }else{
            llInformasiVA.setVisibility(View.VISIBLE);
            webviewCreditCard.setVisibility(View.GONE);
            llPanduanPembayaran.setVisibility(View.VISIBLE);
        }

        //detail invoice
        jumlahDetailInvoice = bundle.getInt("jumlah_detail_invoice");
        amountInvoice = new int[jumlahDetailInvoice];
        ketInvoice = new String[jumlahDetailInvoice];
        urutanInvoice = new String[jumlahDetailInvoice];
        // Reads the keys with the index written into the name, so for i = 0 it reads
        // "amountInvoiceJSON[0]", "ketInvoiceJSON[0]" and "urutanInvoiceJSON[0]"; missing keys
        // give 0 or null.
        for(int i=0; i<jumlahDetailInvoice; i++){
            Log.i("MYLOG", "amountInvoiceJSON : " + bundle.getInt("amountInvoiceJSON["+i+"]"));
            amountInvoice[i] = bundle.getInt("amountInvoiceJSON["+i+"]");
            ketInvoice[i] = bundle.getString("ketInvoiceJSON["+i+"]");
            urutanInvoice[i] = bundle.getString("urutanInvoiceJSON["+i+"]");

            LinearLayout linearLayout = new LinearLayout(getContext());
            // The three cell weights below, 1.4f, 0.6f and 1.0f, add up to this weight sum of 3.
            linearLayout.setWeightSum(3f);

            TextView tvUrutan = new TextView(this.getContext());
            LinearLayout.LayoutParams parmsUrutan = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            parmsUrutan.weight = 1.4f;
            tvUrutan.setLayoutParams(parmsUrutan);
            tvUrutan.setText(urutanInvoice[i]);
            tvUrutan.setTextColor(Color.BLACK);
            tvUrutan.setGravity(Gravity.LEFT);
            linearLayout.addView(tvUrutan);


            TextView tvDescription = new TextView(this.getContext());
            LinearLayout.LayoutParams parmsDescription = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            parmsDescription.weight = 0.6f;
            tvDescription.setLayoutParams(parmsDescription);
            tvDescription.setText(ketInvoice[i]);
            tvDescription.setTextColor(Color.BLACK);
            tvDescription.setGravity(Gravity.LEFT);
            linearLayout.addView(tvDescription);

            // Each amount is formatted on its own with the shared Indonesian formatter and placed
            // in the right-aligned third cell.
            String rupiahAmount = formatRupiah.format(amountInvoice[i]);
            TextView tvAmount = new TextView(this.getContext());
            LinearLayout.LayoutParams parmsAmount = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            parmsAmount.weight = 1.0f;
            tvAmount.setLayoutParams(parmsAmount);
            tvAmount.setText(rupiahAmount);
            tvAmount.setTextColor(Color.BLACK);
            tvAmount.setGravity(Gravity.RIGHT);
            linearLayout.addView(tvAmount);

            // Rows are appended in index order, and the total row added after the loop always
            // comes last.
            llDetailTagihan.addView(linearLayout);

        }

        //Total Bayar
        LinearLayout linearLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams parmsDetlBayar = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Layout margins are in pixels, so this gap has a fixed pixel size on every screen
        // density.
        parmsDetlBayar.topMargin = 10;
        linearLayout.setLayoutParams(parmsDetlBayar);
        // The label cell's weight of 1f and the amount cell's weight of 2f fill this sum of 3.
        linearLayout.setWeightSum(3f);

        TextView tvHeaderTotalTagihan = new TextView(this.getContext());
        LinearLayout.LayoutParams parmsHdTotalTagihan = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        parmsHdTotalTagihan.weight = 1f;
        tvHeaderTotalTagihan.setLayoutParams(parmsHdTotalTagihan);
        tvHeaderTotalTagihan.setText("Total Tagihan");
        tvHeaderTotalTagihan.setTextColor(getResources().getColor(R.color.black));
        tvHeaderTotalTagihan.setGravity(Gravity.LEFT);
        tvHeaderTotalTagihan.setTypeface(Typeface.DEFAULT_BOLD);
        linearLayout.addView(tvHeaderTotalTagihan);

        // Formatted once and used twice, here in the total row and later in tvJumlahBayar.
        String rupiahTotalTagihan = formatRupiah.format(totalBayar);
        TextView tvTotalTagihan = new TextView(this.getContext());
        LinearLayout.LayoutParams parmsTotalTagihan = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        parmsTotalTagihan.weight = 2f;
        tvTotalTagihan.setLayoutParams(parmsTotalTagihan);
        tvTotalTagihan.setText(rupiahTotalTagihan);
        tvTotalTagihan.setTextColor(getResources().getColor(R.color.black));
        tvTotalTagihan.setGravity(Gravity.RIGHT);
        tvTotalTagihan.setTypeface(Typeface.DEFAULT_BOLD);
        linearLayout.addView(tvTotalTagihan);

        llDetailTagihan.addView(linearLayout);

        //cek internet

        RiwayatMedis.isNetworkAvailable(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The check answers later, when the screen may be gone.
                if (getContext() == null) return;
                if(msg.what != 0){
                    // Loads the channel icon from the imgChannel URL and falls back to the nophoto
                    // image if the load fails.
                    Picasso.with(getContext()).load(imgChannel).error(R.drawable.nophoto).noFade().into(ivChannel);
                } else {
                    // When offline, the placeholder is shown directly instead of trying the
                    // network image.
                    Picasso.with(getContext()).load(R.drawable.nophoto).error(R.drawable.nophoto).noFade().into(ivChannel);
                    try{
                        Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                    }catch (Exception e){
                        Log.e(LOGTAG, "Error catch : " + e.getMessage());
                    }
                }
            }
        }, 2000);

        tvTempatPemeriksaan.setText(namaRS);
        tvWaktuPemeriksaan.setText(tanggaltampilPendaftaran);
        tvNamaPasien.setText(namaPasien);
        tvKlinik.setText(namaPoli);
        tvDokter.setText(namaDr);
        tvJumlahBayar.setText(rupiahTotalTagihan);
        tvBatasBayar.setText(batasBayar);
        tvVA.setText(noVA);

        // Copies noVA to the clipboard as plain text labelled "virtual account".
        buttonCopyVA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("virtual account", noVA);
                clipboard.setPrimaryClip(clip);

                Toast.makeText(getContext(), "Nomor Virtual Account disalin", Toast.LENGTH_SHORT).show();
            }
        });

        // The non-cancelable progress dialog blocks the screen until one of the result paths
        // dismisses it: the offline branch below, or the success, server-message, parse-error or
        // network-error branches of checkStatusPembayaran.
        buttonCekPembayaran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view4) {
                // A new dialog is stored in the field on each click, and every dismiss call acts
                // on the latest one.
                progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.setMessage("");
                progressDialog.show();
                progressDialog.setCancelable(false);

                RiwayatMedis.isNetworkAvailable(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (getContext() == null) return;
                        if(msg.what != 0){
                            // Runs only after the connectivity check reports online, so no request
                            // is queued while the device is offline.
                            checkStatusPembayaran(idTelemedicine);
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, 2000);
            }
        });

        recyclerView = v.findViewById(R.id.recycler_view_panduan_pembayaran_telemedicine);
        //animasi
        animationDown = AnimationUtils.loadAnimation(getContext(), R.anim.animationdown);
        animationUp = AnimationUtils.loadAnimation(getContext(), R.anim.animationup);

        // The guide count comes from the arguments; 0 gives an empty list.
        jumlahPanduanPembayaran = bundle.getInt("jumlah_panduan_pembayaran");
        setRecyclerView(jumlahPanduanPembayaran, bundle);

        return v;
    }

    /**
     * Posts the credentials and the telemedicine id, then branches on metadata.code and
     * data.content. Only code "200" together with content "detailpendaftaran" leads on to the
     * detail screen. Any other combination shows the server message in a popup, and a missing key
     * anywhere in the reply goes to the JSONException branch.
     */
    private void checkStatusPembayaran(final String idTelemedicine) {
        Log.d(LOGTAG, "checkStatusPembayaran: "+Config.TELEMEDICINE_CEK_STATUS_PEMBAYARAN);
        CustomRequest req = new CustomRequest(Request.Method.POST, Config.TELEMEDICINE_CEK_STATUS_PEMBAYARAN, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, "Response: " + response.toString());
                        // Collects the ten values passed to DetailRiwayatTelemedicine.
                        Bundle bundle = new Bundle();

                        try {
                            JSONObject metadata = response.getJSONObject("metadata");
                            String code = metadata.getString("code");
                            String message = metadata.getString("message");

                            // getString turns a numeric code into text, so both "200" and 200 in
                            // the reply match here.
                            if(code.equals("200")){
                                JSONObject object = response.getJSONObject("data");
                                if(object.getString("content").equals("detailpendaftaran")){
                                    // Each getString below throws JSONException when its key is
                                    // missing, so the reply must hold every one of these fields,
                                    // even though only ten of them go into the bundle.
                                    JSONObject data = object.getJSONObject("databooking");
                                    String tgl_lahir = data.getString("tgl_lahir");
                                    String kode_booking = data.getString("kode_booking");
                                    String tglPeriksa = data.getString("tgl_periksa");
                                    String tgl_booking = data.getString("tgl_booking");
                                    String id_pasien = data.getString("id_pasien");
                                    String nama_dokter = data.getString("namadokter");
                                    String antrian_klinik = data.getString("antrianklinik");
                                    String waktu_pelayanan = data.getString("waktupelayanan");
                                    String displayname = data.getString("displayname");

                                    JSONObject datapasien = object.getJSONObject("detailpasien");
                                    String nopasien = datapasien.getString("NOPASIEN");
                                    String namapasien = datapasien.getString("NAMAPASIEN");
                                    String lahir = datapasien.getString("TMPLAHIR");
                                    String tgllahir = datapasien.getString("TGLLAHIR");
                                    String jnskelamin = datapasien.getString("JNSKELAMIN");
                                    String noid = datapasien.getString("NOID");
                                    String alamat = datapasien.getString("ALM1PASIEN");
                                    String province = datapasien.getString("PROVINCE");
                                    String kota = datapasien.getString("NAMAKOTA");
                                    String kecamatan = datapasien.getString("NAMAKEC");
                                    String ibukandung = datapasien.getString("NMIBU");

                                    JSONObject datapenjamin = object.getJSONObject("detailpenjamin");
                                    String kodept = datapenjamin.getString("KODEPT");
                                    String namapt = datapenjamin.getString("NAMAPT");

                                    JSONObject data_telemedicine = object.getJSONObject("data_telemedicine");
                                    String id_telemedicine = data_telemedicine.getString("id_telemedicine");
                                    String id_px = data_telemedicine.getString("id_px");
                                    String username = data_telemedicine.getString("username");
                                    String idrs = data_telemedicine.getString("idrs");
                                    String id_poli = data_telemedicine.getString("id_poli");
                                    String kodedokter = data_telemedicine.getString("kodedokter");
                                    String tglPrksTelemed = data_telemedicine.getString("tglperiksa");
                                    String kodept_TELEMED = data_telemedicine.getString("kodept");
                                    String nikpgjwb = data_telemedicine.getString("nikpgjwb");
                                    String norujukan = data_telemedicine.getString("norujukan");
                                    String waktu_daftar = data_telemedicine.getString("waktu_daftar");
                                    String waktu_informed_consent = data_telemedicine.getString("waktu_informed_consent");
                                    String statusaktif = data_telemedicine.getString("statusaktif");
                                    String kodebooking_telemed = data_telemedicine.getString("kodebooking");
                                    String status_informed_consent = data_telemedicine.getString("status_informed_consent");
                                    String nohp = data_telemedicine.getString("nohp");
                                    String status_bayar = data_telemedicine.getString("status_bayar");
                                    String id_invoice = data_telemedicine.getString("id_invoice");
                                    String id_virtual_account = data_telemedicine.getString("id_virtual_account");
                                    // getInt needs a number or numeric text here; any other value
                                    // throws and ends in the parse-error toast.
                                    int total_bayar = data_telemedicine.getInt("total_bayar");
                                    String batas_waktu_bayar = data_telemedicine.getString("batas_waktu_bayar");
                                    String waktu_bayar = data_telemedicine.getString("waktu_bayar");
                                    String chanel_id = data_telemedicine.getString("chanel_id");
                                    String status_create_biling = data_telemedicine.getString("status_create_biling");
                                    String nama_pasien = data_telemedicine.getString("nama_pasien");
                                    String status_px = data_telemedicine.getString("status_px");
                                    String nama_chanel_telemed = data_telemedicine.getString("nama_chanel");
                                    String img_icon_telemed = data_telemedicine.getString("img_icon");
                                    String nama_poli = data_telemedicine.getString("nama_poli");
                                    String nama_dokter_telemed = data_telemedicine.getString("nama_dokter");
                                    String namars = data_telemedicine.getString("namars");
                                    String jam_pelaksanaan = data_telemedicine.getString("jam_pelaksanaan");
                                    String no_urut = data_telemedicine.getString("no_urut");
                                    String namapx_telemed = data_telemedicine.getString("namapx");
                                    String nopasienUTama_telemed = data_telemedicine.getString("nopasien");


                                    Log.d(LOGTAG, "kodebooking: "+kodebooking_telemed);
                                    Log.d(LOGTAG, "tgl_periksa: "+tglPeriksa);
                                    Log.d(LOGTAG, "nama_poli: "+nama_poli);
                                    Log.d(LOGTAG, "NAMAPT: "+namapt);
                                    Log.d(LOGTAG, "jam_pelaksanaan: "+jam_pelaksanaan);
                                    Log.d(LOGTAG, "id_px: "+id_px);
                                    Log.d(LOGTAG, "namars: "+namars);
                                    Log.d(LOGTAG, "nama_dokter: "+nama_dokter_telemed);
                                    Log.d(LOGTAG, "nopasien: "+nopasienUTama_telemed);

                                    // Keys and values read by DetailRiwayatTelemedicine;
                                    // tgl_periksa comes from databooking and NAMAPT from
                                    // detailpenjamin, while the others come from
                                    // data_telemedicine.
                                    bundle.putString("kodebooking",kodebooking_telemed);
                                    bundle.putString("tgl_periksa",tglPeriksa);
                                    bundle.putString("namapoli", nama_poli);
                                    bundle.putString("NAMAPT", namapt);
                                    bundle.putString("jam_pelaksanaan", jam_pelaksanaan);
                                    bundle.putString("id_px", id_px);
                                    bundle.putString("namars", namars);
                                    bundle.putString("nama_dokter", nama_dokter_telemed);
                                    bundle.putString("nopasien", nopasienUTama_telemed);
                                    bundle.putString("norujukan", norujukan);

                                    // The dialog is dismissed before this fragment is replaced, so
                                    // it does not stay on top of the next screen.
                                    progressDialog.dismiss();
                                    DetailRiwayatTelemedicine fragment2 = new DetailRiwayatTelemedicine();
                                    fragment2.setArguments(bundle);
                                    fragmentTransaction = getFragmentManager().beginTransaction();
                                    // Replaces whatever fills R.id.frame and adds the change to
                                    // the back stack, so Back returns to this confirmation screen.
                                    fragmentTransaction.replace(R.id.frame, fragment2);
                                    // commitAllowingStateLoss lets the change go through even when
                                    // the reply arrives after the activity has saved its state,
                                    // which a plain commit would reject with an exception.
                                    fragmentTransaction.addToBackStack(null).commitAllowingStateLoss();
                                }else{
                                    // A successful code with a different content value is shown as
                                    // information using the server's own message.
                                    messagePopUp(message, "Informasi");
                                    progressDialog.dismiss();

                                    Log.e(LOGTAG, "Error: " +message);
                                }
                            }else{
                                messagePopUp(message, "Informasi");
                                progressDialog.dismiss();

                                Log.e(LOGTAG, "Error: " +message);
                            }

                        }catch (JSONException e) {
                            // Any missing or mistyped field ends here, with the same failure toast
                            // the network error branch uses.
                            llAlertDialog.setVisibility(View.GONE);
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), "Pendaftaran gagal, mohon ulangi Pendaftaran Online kembali", Toast.LENGTH_LONG).show();
                            Log.e(LOGTAG, "Error: " +e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Called by Volley once the retries set below have run out or the server answers
                // with an error status.
                llAlertDialog.setVisibility(View.GONE);
                progressDialog.dismiss();
                Toast.makeText(getContext(),  "Pendaftaran gagal, mohon ulangi Pendaftaran Online kembali", Toast.LENGTH_LONG).show();
                Log.e(LOGTAG, "Error: " + error);
                VolleyLog.d(LOGTAG, "Error: " + error.getMessage());
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();

                params.put("username", usernameReal);
                params.put("password", password);
                params.put("idtelemedicine", idTelemedicine);

                Log.e(LOGTAG, "get param ws cek status pembayaran");
                Log.e(LOGTAG, "username: "+usernameReal);
                Log.e(LOGTAG, "idtelemedicine: "+idTelemedicine);

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("X-API-KEY", "YOUR_API_KEY");
                return params;
            }
        };

        // Adding request to request queue
        req.setRetryPolicy(new DefaultRetryPolicy(12500,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The queue is reused by later checks while the fragment lives.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        requestQueue.add(req);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shared queue when the fragment is destroyed; the field is cleared so the next
        // check after this builds a new queue.
        LoginActivity.stopQueue(requestQueue);
        requestQueue = null;
    }

    /**
     * Reuses the control-registration popup layout and hides its confirmation label and patient
     * table, so only the title and message show; the dialog cannot be cancelled, so only OK closes
     * it.
     */
    public void messagePopUp(String paramMessage, String title){
        LayoutInflater li = LayoutInflater.from(getContext());
        View promptsView = li.inflate(R.layout.pop_up_verifikasi_pendaftaran_kontrol, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(promptsView);

        TextView konfirmasipop = promptsView.findViewById(R.id.text_view_konfirmasi_pendaftaran_kontrol);
        TextView judul = promptsView.findViewById(R.id.text_view_judul_popup);
        TextView konfirmasi = promptsView.findViewById(R.id.konfirmasi);
        TableLayout tableData = promptsView.findViewById(R.id.table_layout_datapasien);

        konfirmasipop.setText(paramMessage);
        judul.setText(title);
        konfirmasi.setVisibility(View.GONE);
        tableData.setVisibility(View.GONE);

        builder.setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        dialog.cancel();

                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Loads every navigated URL in the same WebView and returns true, so the card form flow stays
     * inside this screen.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Keeps the context but overrides nothing, so WebChromeClient's default behaviour applies to
     * the card form page.
     */
    private class MyWebChromeClient extends WebChromeClient {
        Context context;

        public MyWebChromeClient(Context context) {
            this.context = context;
        }
    }
    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is granted, which the fab handler uses to
     * choose between screenshot and request.
     */
    private boolean checkPermission(){
        return (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);

    }

    private void requestPermission(){
        // Calling the fragment's own requestPermissions sends the answer to this fragment's
        // onRequestPermissionsResult and not only to the activity.
        requestPermissions(new String[] {android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String permissions[], int[] grantResults) {
        // Granted leads to the screenshot. Denied with a rationale available shows an explanation
        // whose OK asks again. Denied with no rationale available, or an empty result array from
        // an interrupted request, does nothing.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0)  {
                    if(grantResults[0] ==  PackageManager.PERMISSION_GRANTED){
                        proceedAfterPermission();
                    }
                    else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                showMessageOKCancel("Anda harus mengizinkan aplikasi untuk mengakses penyimpanan data",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The request is only made on API 23 and later,
                                                // where runtime permissions exist.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                                    requestPermissions(
                                                            new String[] {android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                            PERMISSION_REQUEST_CODE);
                                            }
                                        });
                                return;
                            }
                        }
                    }
                }
                break;
        }
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        // OK runs the given listener, while Batal has no listener and only closes the dialog.
        new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Batal", null)
                .create()
                .show();
    }

    private void proceedAfterPermission() {
        // The logged values are the raw permission codes, where PackageManager.PERMISSION_GRANTED
        // is 0.
        int permission = ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Log.i(LOGTAG, "permission = "+permission);
        Log.i(LOGTAG, "cek = "+PackageManager.PERMISSION_GRANTED);

        takeScreenshot();
    }

    /**
     * Draws the theme's window background and then the whole decor view onto a bitmap of the same
     * size. The bitmap is saved as a JPEG at quality 100 in a screenshots folder on external
     * storage, named with the current time in milliseconds, so a value of 1234567 gives
     * 1234567.jpg. The file is then passed to the media scanner.
     */
    private void takeScreenshot() {
        SCREENSHOTS_LOCATIONS = Environment.getExternalStorageDirectory().toString() + "/screenshots/";
        View rootView = getActivity().getWindow().getDecorView().getRootView();

        // The decor view must already be laid out: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The theme background is painted first because JPEG keeps no alpha, so otherwise any
        // transparent parts of the window would come out with no background behind them.
        TypedArray a = getActivity().getTheme().obtainStyledAttributes(new int[] {
                android.R.attr.windowBackground });
        // If windowBackground does not point to a resource, this returns 0 and getDrawable(0)
        // throws Resources.NotFoundException.
        int backgroundResource = a.getResourceId(0, 0);
        Drawable backgroundDrawable = getActivity().getResources().getDrawable(backgroundResource);
        backgroundDrawable.setBounds(0, 0, rootView.getWidth(), rootView.getHeight());
        backgroundDrawable.draw(canvas);
        rootView.draw(canvas);

        try {
            File dir = new File(SCREENSHOTS_LOCATIONS);
            File file = new File(SCREENSHOTS_LOCATIONS, System.currentTimeMillis()+".jpg");
            // The result of mkdirs is not checked; if the folder still does not exist,
            // FileOutputStream throws FileNotFoundException, which the first catch handles.
            if(!dir.exists() ){
                dir.mkdirs();
            }
            OutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
            // getView() must be non-null here, which holds while the fragment's view is attached.
            Snackbar.make(getView(), "Screenshot telah disimpan", Snackbar.LENGTH_LONG).show();

            // Scans the new file so it shows up in media apps; the callback only logs the path and
            // URI.
            MediaScannerConnection.scanFile(getContext(), new String[] { file.toString() }, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }
                    });


        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "Screenshot gagal disimpan", Toast.LENGTH_LONG).show();

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "Screenshot gagal disimpan", Toast.LENGTH_LONG).show();
        }


    }

    /**
     * getDataPanduan builds the sections before the adapter exists, and the adapter receives the
     * animations loaded in onCreateView.
     */
    private void setRecyclerView(int counterPanduanPembayaran, Bundle bundle){

        PanduanPembayaranAdapter panduanPembayaranAdapter = new PanduanPembayaranAdapter(
                getDataPanduan(counterPanduanPembayaran, bundle),animationUp,animationDown
        );

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(panduanPembayaranAdapter);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Rebuilds the guide sections from two levels of indexed keys. For a count of 2, with item
     * counts of 3 and 1, it reads isi_panduanJSON[0][0] to [0][2] and then isi_panduanJSON[1][0].
     */
    private ArrayList<PanduanPembayaran> getDataPanduan(int counterPanduan, Bundle bundle){
        ArrayList<PanduanPembayaran> listPanduan = new ArrayList<>();
        judulPanduan = new String[counterPanduan];
        jumlahItemPanduan = new int[counterPanduan];

        for(int i=0;i<counterPanduan;i++){

            judulPanduan[i] = bundle.getString("judulPanduanJSON["+i+"]");
            // A missing count key reads as 0, which gives that section a title but an empty step
            // list.
            jumlahItemPanduan[i] = bundle.getInt("jumlah_item_panduan_pembayaran["+i+"]");

            ArrayList<DetailPanduanPembayaran> listDetailPanduan = new ArrayList<>();
            for(int j=0; j<jumlahItemPanduan[i]; j++){
                listDetailPanduan.add(new DetailPanduanPembayaran(
                        bundle.getString("isi_panduanJSON["+i+"]["+j+"]")
                ));
            }

            listPanduan.add(new PanduanPembayaran(
                    judulPanduan[i],
                    listDetailPanduan
            ));
        }
        return listPanduan;
    }



}
