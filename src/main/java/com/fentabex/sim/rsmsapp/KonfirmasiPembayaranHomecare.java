/*
 * Shows the payment confirmation for one home-care order and lets the user poll its payment
 * status. onCreateView reads everything from the fragment arguments. It builds the invoice rows
 * and the payment-guide list from indexed keys, and picks either the credit-card web form or the
 * virtual-account panel. It then wires the copy, check-payment and screenshot buttons. The check
 * button calls checkStatusPembayaran, which posts the stored session credentials with homecareId
 * on a queue this fragment owns. A paid reply replaces this screen with RiwayatOrderHomecare, and
 * onDestroy cancels whatever the queue still holds.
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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.fentabex.sim.rsmsapp.databinding.ActivityCaptureKonfirmasiPembayaranHomecareBinding;
import com.fentabex.sim.rsmsapp.databinding.ActivityKonfirmasiPembayaranHomecareBinding;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.model.DetailPanduanPembayaran;
import com.fentabex.sim.rsmsapp.model.PanduanPembayaran;
import com.squareup.picasso.Picasso;

import java.io.File;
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

/**
 * Payment confirmation of a home-care order: invoice lines, virtual account or credit card form,
 * payment guides and a "cek pembayaran" button. Reads the Bundle that MetodePembayaranHomecare
 * builds. Mirrors KonfirmasiPembayaranTelemedicine.
 */
public class KonfirmasiPembayaranHomecare extends Fragment {
    /**
     * Tag for the Log and VolleyLog calls in the status-check callbacks.
     */
    private static String LOGTAG = "KonfirmasiPembayaranHomecare";
    /**
     * Passed with every storage permission request and matched again in
     * onRequestPermissionsResult, so only this fragment's own request triggers the screenshot.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;

    /**
     * Bound to the inner layout found inside the capture layout, not to a root of its own, so
     * every view reached through it lives inside the view onCreateView returns.
     */
    private ActivityKonfirmasiPembayaranHomecareBinding binding;
    /**
     * Set once from the arguments in onCreateView. noVA is later read by the copy button,
     * homecareId by the status request, and idpx and namapx become the arguments of
     * RiwayatOrderHomecare.
     */
    private String homecareId, idpx, namapx, noVA, imgChannel;
    Animation animationUp, animationDown;
    /**
     * A new dialog is created on each check press; both status-check callbacks dismiss it.
     */
    ProgressDialog progressDialog;
    SessionManager session;
    FragmentTransaction fragmentTransaction;
    /**
     * Taken from the session in onCreateView and sent as form fields with every status check.
     */
    String usernameReal, password;
    /**
     * Null until the first status check creates it; onDestroy stops it and clears it again.
     */
    private RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The outer capture layout holds the floating button and is the view handed back to the
        // fragment manager.
        ActivityCaptureKonfirmasiPembayaranHomecareBinding capture =
                ActivityCaptureKonfirmasiPembayaranHomecareBinding.inflate(inflater, container, false);
        // Looks the inner layout up by id inside the capture root, so both bindings refer to one
        // view tree.
        binding = ActivityKonfirmasiPembayaranHomecareBinding.bind(
                capture.getRoot().findViewById(R.id.activity_konfirmasi_pembayaran_homecare));

        getActivity().setTitle("KONFIRMASI PEMBAYARAN");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(null);

        session = new SessionManager(getContext());
        session.checkLogin();
        // The credentials come from the session store rather than the arguments, so the status
        // check works with whatever account is signed in.
        HashMap<String, String> user = session.getUserDetails();
        usernameReal = user.get("username");
        password = user.get("password");

        // An Indonesian locale makes the currency formatter produce rupiah strings, used for every
        // amount row and the total.
        Locale localeID = new Locale("in", "ID");
        NumberFormat formatRupiah = NumberFormat.getCurrencyInstance(localeID);

        binding.linearLayoutAlertDialog.setVisibility(View.GONE);

        // Without storage permission the first press only asks for it; the screenshot is then
        // taken from onRequestPermissionsResult once the user grants it.
        capture.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkPermission()) {
                    requestPermission();
                } else {
                    takeScreenshot();
                }
            }
        });

        // The arguments must be present: every key below is read from this Bundle without a null
        // check, and getInt gives 0 for an absent key.
        Bundle bundle = this.getArguments();
        homecareId = bundle.getString("homecare_id");
        idpx = bundle.getString("id_px");
        namapx = bundle.getString("nama_px");
        imgChannel = bundle.getString("img_channel");
        noVA = bundle.getString("id_virtual_account");
        int totalBayar = bundle.getInt("total_bayar");
        String statusCC = bundle.getString("url_form_cc_status");
        String urlFormCC = bundle.getString("url_form_cc");

        // Only the exact string "true" selects the credit-card form; a null or any other value
        // falls through to the virtual-account panel.
        if ("true".equals(statusCC)) {
            binding.webviewCreditCard.setVisibility(View.VISIBLE);
            binding.linearLayoutInformasiBayarVirtualAccount.setVisibility(View.GONE);
            binding.linearLayoutPanduanPembayaran.setVisibility(View.GONE);

            WebSettings settings = binding.webviewCreditCard.getSettings();
            settings.setLoadsImagesAutomatically(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            settings.setJavaScriptEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setAllowContentAccess(true);
            settings.setDisplayZoomControls(true);
            binding.webviewCreditCard.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            // The client keeps every link the form follows inside this WebView, and hides the
            // progress bar once a page finishes loading.
            binding.webviewCreditCard.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Loading the URL here and returning true keeps the navigation in the embedded
                    // view instead of handing it to another app.
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    binding.progressbarWebviewCreditCard.setVisibility(View.GONE);
                }
            });
            binding.webviewCreditCard.loadUrl(urlFormCC);
        } else {
            // The progress bar belongs to the web form, so it is hidden along with the form in
            // this case.
            binding.linearLayoutInformasiBayarVirtualAccount.setVisibility(View.VISIBLE);
            binding.webviewCreditCard.setVisibility(View.GONE);
            binding.progressbarWebviewCreditCard.setVisibility(View.GONE);
            binding.linearLayoutPanduanPembayaran.setVisibility(View.VISIBLE);
        }

        // detail invoice: one row per item, then the total
        int jumlahDetailInvoice = bundle.getInt("jumlah_detail_invoice");
        // Each invoice item i arrives as three keys sharing the index: urutanInvoiceJSON[i],
        // ketInvoiceJSON[i] and amountInvoiceJSON[i]. With jumlah_detail_invoice = 2 the loop
        // reads indexes 0 and 1 and adds two rows. An absent count reads as 0 and adds none; an
        // absent amount formats as zero rupiah.
        for (int i = 0; i < jumlahDetailInvoice; i++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setWeightSum(3f);
            row.addView(cell(bundle.getString("urutanInvoiceJSON[" + i + "]"), 1.4f, Gravity.LEFT, false));
            row.addView(cell(bundle.getString("ketInvoiceJSON[" + i + "]"), 0.6f, Gravity.LEFT, false));
            row.addView(cell(formatRupiah.format(bundle.getInt("amountInvoiceJSON[" + i + "]")), 1.0f, Gravity.RIGHT, false));
            binding.linearLayoutDetailTagihan.addView(row);
        }

        // The total is formatted once and reused both for this row and for the amount-due label
        // further down.
        String rupiahTotalTagihan = formatRupiah.format(totalBayar);
        LinearLayout rowTotal = new LinearLayout(getContext());
        LinearLayout.LayoutParams parmsTotal = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Layout margins are in pixels, so the gap above the total row is 10 px on every screen
        // density.
        parmsTotal.topMargin = 10;
        rowTotal.setLayoutParams(parmsTotal);
        rowTotal.setWeightSum(3f);
        // The label and amount cells take weights 1 and 2 of the row's weight sum of 3.
        rowTotal.addView(cell("Total Tagihan", 1f, Gravity.LEFT, true));
        rowTotal.addView(cell(rupiahTotalTagihan, 2f, Gravity.RIGHT, true));
        binding.linearLayoutDetailTagihan.addView(rowTotal);

        // An empty connectivity string means no network, so the placeholder image is shown instead
        // of fetching imgChannel; the error drawable also covers a failed download.
        if (NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
            Picasso.with(getContext()).load(R.drawable.nophoto).error(R.drawable.nophoto).noFade().into(binding.imageViewChannel);
            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
        } else {
            Picasso.with(getContext()).load(imgChannel).error(R.drawable.nophoto).noFade().into(binding.imageViewChannel);
        }

        // Shown as given; a missing key leaves the label with a null text.
        binding.textViewKodeBooking.setText(bundle.getString("kode_booking"));
        binding.textViewNamaPasien.setText(namapx);
        binding.textViewAlamat.setText(bundle.getString("alamat"));
        binding.textViewDetailAlamat.setText(bundle.getString("detail_alamat"));
        binding.textViewNomorWhatsapp.setText(bundle.getString("nomor_whatsapp"));
        binding.textViewWaktuHomecare.setText(bundle.getString("tanggaltampil"));
        binding.textViewJumlahBayar.setText(rupiahTotalTagihan);
        binding.textViewBatasWaktuBayar.setText(bundle.getString("batas_waktu_bayar"));
        binding.textViewVirtualAccount.setText(noVA);

        binding.buttonCopyVirtualAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the number read from the arguments, not the label's current text.
                clipboard.setPrimaryClip(ClipData.newPlainText("virtual account", noVA));
                Toast.makeText(getContext(), "Nomor Virtual Account disalin", Toast.LENGTH_SHORT).show();
            }
        });

        binding.buttonCekPembayaran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The offline check runs before the dialog is built, so no dialog is left open
                // when no request is sent.
                if (NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
                    Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_SHORT).show();
                } else {
                    progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    progressDialog.setMessage("");
                    progressDialog.show();
                    // The dialog cannot be dismissed by the user; only the response or error
                    // callback closes it.
                    progressDialog.setCancelable(false);
                    checkStatusPembayaran();
                }
            }
        });

        // Both animations are handed to the adapter, which uses them for the guide sections.
        animationDown = AnimationUtils.loadAnimation(getContext(), R.anim.animationdown);
        animationUp = AnimationUtils.loadAnimation(getContext(), R.anim.animationup);
        binding.recyclerViewPanduanPembayaranTelemedicine.setLayoutManager(new LinearLayoutManager(getContext()));
        // The guide list is built once from the arguments; see getDataPanduan for the key layout.
        binding.recyclerViewPanduanPembayaranTelemedicine.setAdapter(new PanduanPembayaranAdapter(
                getDataPanduan(bundle.getInt("jumlah_panduan_pembayaran"), bundle), animationUp, animationDown));
        binding.recyclerViewPanduanPembayaranTelemedicine.setHasFixedSize(true);

        return capture.getRoot();
    }

    @Override
    public void onDestroy() {
        // Cancels any status check still pending, so its callbacks never run against a destroyed
        // fragment. Nulling the field lets a later check build a fresh queue instead of reusing a
        // stopped one.
        LoginActivity.stopQueue(requestQueue);
        requestQueue = null;
        super.onDestroy();
    }

    /**
     * Builds one text cell of an invoice row: its weight sets its share of the row's weight sum,
     * gravity aligns the text, and bold marks the total row.
     */
    private TextView cell(String text, float weight, int gravity, boolean bold) {
        TextView tv = new TextView(getContext());
        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        parms.weight = weight;
        tv.setLayoutParams(parms);
        tv.setText(text);
        tv.setTextColor(Color.BLACK);
        tv.setGravity(gravity);
        if (bold) {
            tv.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return tv;
    }

    /**
     * Posts the credentials and homecareId as form fields. Only a reply with metadata code "200"
     * and data.status_bayar "1" counts as paid: it opens the order history and adds this screen to
     * the back stack. Any other reply, including code "200" with an unpaid status, shows the
     * server's metadata message in a popup.
     */
    private void checkStatusPembayaran() {
        CustomRequest req = new CustomRequest(Request.Method.POST, Config.HOME_CARE_CEK_STATUS_PEMBAYARAN, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, "Response: " + response.toString());
                        progressDialog.dismiss();
                        try {
                            // A reply without metadata, or without its code or message, throws
                            // here and ends in the generic failure toast.
                            JSONObject metadata = response.getJSONObject("metadata");
                            String code = metadata.getString("code");
                            String message = metadata.getString("message");
                            // optJSONObject gives null rather than throwing when data is absent,
                            // so such a reply reaches the popup instead of the catch block.
                            JSONObject data = response.optJSONObject("data");
                            if (code.equals("200") && data != null && "1".equals(data.optString("status_bayar"))) {
                                Toast.makeText(getContext(), "Pembayaran telah diterima", Toast.LENGTH_LONG).show();
                                Bundle args = new Bundle();
                                args.putString("namapx", namapx);
                                args.putString("idpx", idpx);
                                RiwayatOrderHomecare riwayatOrderHomecare = new RiwayatOrderHomecare();
                                riwayatOrderHomecare.setArguments(args);
                                fragmentTransaction = getFragmentManager().beginTransaction();
                                fragmentTransaction.replace(R.id.frame, riwayatOrderHomecare);
                                // The reply can arrive after the activity has saved its state;
                                // commitAllowingStateLoss lets the transaction go through instead
                                // of throwing then.
                                fragmentTransaction.addToBackStack(null).commitAllowingStateLoss();
                            } else {
                                messagePopUp(message, "Informasi");
                            }
                        } catch (JSONException e) {
                            Toast.makeText(getContext(), "Gagal menghubungkan sistem", Toast.LENGTH_LONG).show();
                            Log.e(LOGTAG, "Error: " + e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any network or HTTP failure only closes the dialog and shows a toast; the user
                // can press the check button again.
                progressDialog.dismiss();
                Toast.makeText(getContext(), "Gagal menghubungkan sistem", Toast.LENGTH_LONG).show();
                VolleyLog.d(LOGTAG, "Error: " + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("username", usernameReal);
                params.put("password", password);
                params.put("homecare_id", homecareId);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("X-API-KEY", "YOUR_API_KEY");
                return headers;
            }
        };
        // Volley times out each attempt after 12500 ms, then retries with its default retry count
        // and backoff multiplier.
        req.setRetryPolicy(new DefaultRetryPolicy(12500, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // One queue per fragment instance, created on first use and reused by every later press.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        requestQueue.add(req);
    }

    /**
     * Reuses the registration popup layout but hides its confirmation label and patient table,
     * leaving only the title, the message and an OK button that closes it.
     */
    public void messagePopUp(String paramMessage, String title) {
        View promptsView = LayoutInflater.from(getContext()).inflate(R.layout.pop_up_verifikasi_pendaftaran_kontrol, null);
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
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        builder.create().show();
    }

    /**
     * True only when write access to external storage is already granted.
     */
    private boolean checkPermission() {
        return ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array, as when the request is interrupted, is ignored. A grant takes the
        // screenshot at once. A denial the system still lets the app explain shows a dialog whose
        // OK asks again; any other denial does nothing.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takeScreenshot();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                new AlertDialog.Builder(getContext())
                        .setMessage("Anda harus mengizinkan aplikasi untuk mengakses penyimpanan data")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                            }
                        })
                        .setNegativeButton("Batal", null)
                        .create()
                        .show();
            }
        }
    }

    private void takeScreenshot() {
        // Screenshots go to a screenshots folder at the root of external storage.
        String screenshotsLocation = Environment.getExternalStorageDirectory().toString() + "/screenshots/";
        View rootView = getActivity().getWindow().getDecorView().getRootView();

        // The bitmap has the size of the whole window, so the capture includes the bars around
        // this fragment's views.
        Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The theme's window background is drawn first, so areas the views leave transparent are
        // filled with it; JPEG stores no alpha channel.
        TypedArray a = getActivity().getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int backgroundResource = a.getResourceId(0, 0);
        a.recycle();
        Drawable backgroundDrawable = getActivity().getResources().getDrawable(backgroundResource);
        backgroundDrawable.setBounds(0, 0, rootView.getWidth(), rootView.getHeight());
        backgroundDrawable.draw(canvas);
        rootView.draw(canvas);

        try {
            File dir = new File(screenshotsLocation);
            // The file name is the current time in milliseconds, so each capture gets a new file.
            File file = new File(screenshotsLocation, System.currentTimeMillis() + ".jpg");
            // Creates the folder, with any missing parents, on the first capture.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            OutputStream out = new FileOutputStream(file);
            // The finally block closes the stream even when compression or flushing throws.
            try {
                // JPEG at quality 100, the least compression the encoder allows.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }

            // Asks the media scanner to index the new file so gallery apps can list it.
            MediaScannerConnection.scanFile(getContext(), new String[]{file.toString()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                        }
                    });
            // The Snackbar is anchored to this fragment's view, so it appears on the capture
            // layout.
            Snackbar.make(getView(), "Screenshot telah disimpan", Snackbar.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "Screenshot gagal disimpan", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Rebuilds the guides from two-level indexed keys. Guide i has the title judulPanduanJSON[i]
     * and jumlah_item_panduan_pembayaran[i] steps, where step j is isi_panduanJSON[i][j]. For
     * example, a count of 2 with 3 items in guide 0 reads isi_panduanJSON[0][0] to [0][2] before
     * moving on to guide 1.
     */
    private ArrayList<PanduanPembayaran> getDataPanduan(int counterPanduan, Bundle bundle) {
        ArrayList<PanduanPembayaran> listPanduan = new ArrayList<>();
        for (int i = 0; i < counterPanduan; i++) {
            int jumlahItem = bundle.getInt("jumlah_item_panduan_pembayaran[" + i + "]");
            ArrayList<DetailPanduanPembayaran> listDetailPanduan = new ArrayList<>();
            for (int j = 0; j < jumlahItem; j++) {
                listDetailPanduan.add(new DetailPanduanPembayaran(bundle.getString("isi_panduanJSON[" + i + "][" + j + "]")));
            }
            listPanduan.add(new PanduanPembayaran(bundle.getString("judulPanduanJSON[" + i + "]"), listDetailPanduan));
        }
        return listPanduan;
    }
}
