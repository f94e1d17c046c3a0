/*
 * Shows the payment channels for one telemedicine booking and then opens whichever screen the
 * server chooses. On view creation it fills a header from the fragment arguments, checks the
 * network and posts the consent call; the reply's data.content then picks one of three outcomes:
 * list the channels, open the invoice screen, or open the booking detail screen. Tapping a channel
 * runs the same network check and posts the choice, and an invoice reply to that opens the invoice
 * screen with the same argument keys. The progress dialog, the channel arrays and a flag kept in
 * the arguments are shared across these steps, so coming back through the back stack redraws the
 * list without posting again.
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
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.SessionManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Needs an arguments Bundle holding the booking keys read in onCreateView, and an
 * AppCompatActivity host that has a support action bar. onCreateView uses both without null
 * checks, so a missing Bundle or action bar throws before the view is returned.
 */
public class MetodePembayaranTelemedicine extends Fragment {

    /**
     * The inflated layout; both exits of onCreateView return it, and lookups of the header views
     * and the list go through it.
     */
    View rootView;
    /**
     * Set again for each forward transaction; each one replaces R.id.frame and goes onto the back
     * stack.
     */
    FragmentTransaction fragmentTransaction;
    private static String LOGTAG = "MetodePembayaranTelemedicine";

    SessionManager session;
    /**
     * Copy of the session username in which every space becomes %20, so "a b" becomes "a%20b". It
     * only appears in the tap log; both requests send usernameReal.
     */
    String username;
    String usernameReal;
    /**
     * Read from the session and sent as a form field with both requests, next to usernameReal.
     */
    String password;
    /**
     * One dialog is shared by all paths: onCreateView creates it, each tap on a channel replaces
     * it, and every reply branch dismisses whichever one is current.
     */
    private ProgressDialog progressDialog;

    /**
     * Copied from the arguments in onCreateView. Five of them fill the header, and
     * tanggaltampilPendaftaran and namaRS are also copied into the invoice screen's arguments,
     * whichever request leads there.
     */
    private String tanggalperiksaPendaftaran, tanggaltampilPendaftaran, idRS, namaRS, namaPasien, idpxPasien, idPoli, namaPoli, kodeDr, namaDr;
    private String namaptPendaftaran, kodeptPendaftaran;
    private String noWA;

    /**
     * Sent as request fields: idTelemedicine with both requests, keluhanUtama only with the
     * consent request.
     */
    private String idTelemedicine, keluhanUtama;

    private TextView tvTempatPemeriksaan, tvWaktuPemeriksaan, tvNamaPasien, tvKlinik, tvDokter;

    private ListView lvChannel;
    /**
     * Parallel arrays of equal length, filled from the "chanel" list of the consent reply; index i
     * in each array describes the same channel. They stay null until such a reply arrives, and
     * that null is what onCreateView checks when the view is rebuilt.
     */
    private String[] idChannel, namaChannel, imgChannel, titleChannel, ketChannel;

    /**
     * Guide data from an invoice reply. Each entry is also copied into the outgoing Bundle under
     * an indexed key, and the Bundle is what goes on to the next screen.
     */
    private String[] idPanduanJSON;
    private String[] idChannelJSON;
    private String[] judulPanduanJSON;
    private String[] isiPanduanJSON;

    /**
     * Invoice lines from the reply's detail_invoice list; index i of these three arrays is one
     * line, which is also copied into the Bundle under indexed keys.
     */
    private int[] amountInvoiceJSON;
    private String[] ketInvoiceJSON;
    private String[] urutanInvoiceJSON;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState){
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.activity_metode_pembayaran,container, false);
        getActivity().setTitle("METODE PEMBAYARAN");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(null);

        session = new SessionManager(getContext());
        session.checkLogin();
        // The map supplies the credentials that getParams of both requests sends.
        HashMap<String, String> user = session.getUserDetails();
        usernameReal = user.get("username");
        // usernameReal must not be null here, or replaceAll throws before the view is built.
        username = usernameReal.replaceAll(" ", "%20");
        password = user.get("password");

        tvTempatPemeriksaan = rootView.findViewById(R.id.text_view_tempat_pemeriksaan);
        tvWaktuPemeriksaan = rootView.findViewById(R.id.text_view_waktu_telemedicine);
        tvNamaPasien = rootView.findViewById(R.id.text_view_nama_pasien);
        tvKlinik = rootView.findViewById(R.id.text_view_klinik);
        tvDokter = rootView.findViewById(R.id.text_view_dokter);

        lvChannel = rootView.findViewById(R.id.list_view_metode_pembayaran);

        // Must be non-null: the reads below and the flag checked further down all use it directly.
        Bundle bundle = this.getArguments();

        tanggaltampilPendaftaran = bundle.getString("tanggaltampil");
        tanggalperiksaPendaftaran = bundle.getString("tanggalperiksa");

        namaptPendaftaran = bundle.getString("namapt");
        kodeptPendaftaran = bundle.getString("kodept");

        noWA = bundle.getString("noWA");

        idRS = bundle.getString("idRS");
        namaRS = bundle.getString("namaRS");
        namaPasien = bundle.getString("namapasien");
        idpxPasien = bundle.getString("idpx");

        idPoli = bundle.getString("idpoli");
        namaPoli = bundle.getString("namapoli");
        kodeDr = bundle.getString("kodedr");
        namaDr = bundle.getString("namadr");

        idTelemedicine = bundle.getString("idtelemedicine");
        keluhanUtama = bundle.getString("keluhanutama");

        // A key missing from the arguments yields null, which setText shows as empty text, so the
        // header still renders.
        tvTempatPemeriksaan.setText(namaRS);
        tvWaktuPemeriksaan.setText(tanggaltampilPendaftaran);
        tvNamaPasien.setText(namaPasien);
        tvKlinik.setText(namaPoli);
        tvDokter.setText(namaDr);

        // Back from the invoice or the receipt makes the view again: the booking's step was asked
        // for once (kept in the arguments, which outlive a rotation), so the channels are shown
        // again and that screen is not opened once more.
        if (bundle.getBoolean("langkahDiminta")) {
            // Only the view was destroyed while another screen sat on top of the back stack, so
            // the channel arrays from the earlier reply are still in the fields. They are null if
            // that reply never delivered a channel list, and then the list stays empty.
            if (idChannel != null) {
                showListMetodePembayaran(idChannel, namaChannel, imgChannel, titleChannel, ketChannel);
            }
            return rootView;
        }
        // Set before the request is sent, so a failed or slow request still counts as asked; a
        // later rebuild takes the early return above either way.
        bundle.putBoolean("langkahDiminta", true);

        // Not cancelable once shown, so the user can't start a second request while this one runs;
        // a reply branch or the offline path closes it.
        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        // A transparent window background leaves only the styled spinner visible.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setMessage("");
        progressDialog.show();
        progressDialog.setCancelable(false);
        // Created on the main thread, so handleMessage runs there and may touch views and show
        // toasts directly.
        RiwayatMedis.isNetworkAvailable(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Here and in the replies below: a screen left in the meantime has no context.
                if (getContext() == null) return;
                // A nonzero what counts as a working connection; zero takes the offline branch,
                // which only closes the dialog and shows a toast.
                if (msg.what != 0) {
                    // Passes the values read from the arguments above; the request method reads
                    // them again inside getParams.
                    sendKonfirmasiSetujuInformedConsent(idTelemedicine, keluhanUtama, idpxPasien);
                } else{
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_SHORT).show();
                }
            }
        }, 2000);

        // Returns at once; the reply comes later through the listeners and either fills the list
        // or replaces this fragment.
        return rootView;
    }

    /**
     * Posts the consent step for this booking and acts on the reply. A metadata code other than
     * "200" shows the server message; otherwise data.content chooses among listing channels,
     * opening the invoice, opening the booking detail, or showing the message. Each branch ends by
     * dismissing progressDialog.
     */
    private void sendKonfirmasiSetujuInformedConsent(String idtelemedicine, String keluhanutama, String idpx) {
        Log.d(LOGTAG, "sendKonfirmasiSetujuInformedConsent: "+ Config.TELEMEDICINE_SETUJU_INFORMED_CONSENT);

        // The form fields come from the getParams override below and the X-API-KEY header from
        // getHeaders; Volley delivers both listeners on the main thread.
        CustomRequest ruteValidasiLogin = new CustomRequest(Request.Method.POST,
                Config.TELEMEDICINE_SETUJU_INFORMED_CONSENT,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (getContext() == null) return;
                        Log.d(LOGTAG, "Response: " + response.toString());
                        try {
                            // Every getString and getJSONObject here throws JSONException when a
                            // key is missing, so a reply without metadata, code or message goes
                            // straight to the catch block.
                            JSONObject metadata = response.getJSONObject("metadata");
                            String code = metadata.getString("code");
                            String message = metadata.getString("message");

                            // Compared as text; Android's getString also turns a numeric 200 into
                            // "200", so either JSON form reaches this branch.
                            if (code.equals("200")) {
                                JSONObject data = response.getJSONObject("data");
                                String content = data.getString("content");

                                if(content.equals("pilihanmetodepembayaran")) {
                                    // The array key is spelled "chanel" in the reply, and so are
                                    // chanel_id and nama_chanel below; renaming any of them breaks
                                    // parsing.
                                    JSONArray list_channel = data.getJSONArray("chanel");

                                    Log.d(LOGTAG, "list_channel.length() = " + list_channel.length());

                                    // All five arrays take the list's length before the loop. An
                                    // empty list gives empty arrays and an empty adapter, while
                                    // the dialog is still closed.
                                    idChannel = new String[list_channel.length()];
                                    namaChannel = new String[list_channel.length()];
                                    imgChannel = new String[list_channel.length()];
                                    titleChannel = new String[list_channel.length()];
                                    ketChannel = new String[list_channel.length()];

                                    // Each channel object must hold all five keys; one missing key
                                    // throws, skips the list display and lands in the catch block.
                                    for (int i = 0; i < list_channel.length(); i++) {
                                        JSONObject channel_detail = list_channel.getJSONObject(i);

                                        String id_channel = channel_detail.getString("chanel_id");
                                        String nama_channel = channel_detail.getString("nama_chanel");
                                        String img_channel = channel_detail.getString("img_icon");
                                        String title_channel = channel_detail.getString("title");
                                        String ket_channel = channel_detail.getString("keterangan");

                                        idChannel[i] = id_channel;
                                        namaChannel[i] = nama_channel;
                                        imgChannel[i] = img_channel;
                                        titleChannel[i] = title_channel;
                                        ketChannel[i] = ket_channel;

                                        Log.i(LOGTAG, "idChannel = " + idChannel[i]);
                                        Log.i(LOGTAG, "namaChannel = " + namaChannel[i]);
                                        Log.i(LOGTAG, "imgChannel = " + imgChannel[i]);
                                        Log.i(LOGTAG, "titleChannel = " + titleChannel[i]);
                                        Log.i(LOGTAG, "ketChannel = " + ketChannel[i]);
                                    }
                                    // Also closes the dialog and installs the tap handler, so the
                                    // spinner on this path goes away there rather than here.
                                    showListMetodePembayaran(idChannel, namaChannel, imgChannel,
                                            titleChannel, ketChannel);
                                } else if (content.equals("detailpembayaran")) {
                                    // Same parse as in pilihMetodePembayaran: the invoice fields
                                    // come from invoice_data, while img_icon and the two
                                    // url_form_cc values come from the outer data object.
                                    JSONObject invoice_data = data.getJSONObject("invoice_data");
                                    String id_telemedicine = invoice_data.getString("id_telemedicine");
                                    String namars = invoice_data.getString("namars");
                                    String jam_pelaksanaan = invoice_data.getString("jam_pelaksanaan");
                                    String namapx = invoice_data.getString("namapx");
                                    String nama_poli = invoice_data.getString("nama_poli");
                                    String nama_dokter = invoice_data.getString("nama_dokter");

                                    String id_channel = invoice_data.getString("chanel_id");
                                    String nama_channel = invoice_data.getString("nama_chanel");
                                    String img_channel = data.getString("img_icon");
                                    // getInt throws if total_bayar is missing or not a number,
                                    // which sends the whole reply to the catch block.
                                    int total_bayar = invoice_data.getInt("total_bayar");
                                    String batas_waktu_bayar = invoice_data.getString("batas_waktu_bayar");
                                    String id_virtual_account = invoice_data.getString("id_virtual_account");
                                    String url_form_cc_status = data.getString("url_form_cc_status");
                                    String url_form_cc = data.getString("url_form_cc");

                                    Log.d(LOGTAG, "idtelemedicine: " + id_telemedicine);
                                    Log.d(LOGTAG, "namars: " + namars);
                                    Log.d(LOGTAG, "jam_pelaksanaan: " + jam_pelaksanaan);
                                    Log.d(LOGTAG, "namapx: " + namapx);
                                    Log.d(LOGTAG, "nama_poli: " + nama_poli);
                                    Log.d(LOGTAG, "nama_dokter: " + nama_dokter);
                                    Log.d(LOGTAG, "id_channel: " + id_channel);
                                    Log.d(LOGTAG, "nama_channel: " + nama_channel);
                                    Log.d(LOGTAG, "img_channel: " + img_channel);
                                    Log.d(LOGTAG, "total_bayar: " + total_bayar);
                                    Log.d(LOGTAG, "batas_waktu_bayar: " + batas_waktu_bayar);
                                    Log.d(LOGTAG, "id_virtual_account: " + id_virtual_account);
                                    Log.d(LOGTAG, "url_form_cc_status: " + url_form_cc_status);
                                    Log.d(LOGTAG, "url_form_cc: " + url_form_cc);

                                    // A new Bundle used as the invoice screen's arguments; this
                                    // fragment's own arguments are not touched.
                                    Bundle bundle = new Bundle();
                                    JSONArray panduan_pembayaran = data.getJSONArray("panduan_pembayaran");

                                    idPanduanJSON = new String[panduan_pembayaran.length()];
                                    idChannelJSON = new String[panduan_pembayaran.length()];
                                    judulPanduanJSON = new String[panduan_pembayaran.length()];
                                    isiPanduanJSON = new String[panduan_pembayaran.length()];

                                    // Arrays are flattened into indexed keys plus counts. With two
                                    // guides, the first holding three steps, the Bundle gets
                                    // jumlah_panduan_pembayaran = 2,
                                    // jumlah_item_panduan_pembayaran[0] = 3 and
                                    // isi_panduanJSON[0][0] to isi_panduanJSON[0][2].
                                    bundle.putInt("jumlah_panduan_pembayaran", panduan_pembayaran.length());
                                    Log.d(LOGTAG, "jumlah_panduan_pembayaran = " + panduan_pembayaran.length());

                                    for (int i = 0; i < panduan_pembayaran.length(); i++) {
                                        JSONObject panduan_pembayaran_detail = panduan_pembayaran.getJSONObject(i);

                                        // Each guide object must have id_panduan, chanel_id,
                                        // judul_panduan and an isi_panduan array; the indexed key
                                        // names written below must match exactly what the invoice
                                        // screen looks up.
                                        idPanduanJSON[i] = panduan_pembayaran_detail.getString("id_panduan");

                                        idChannelJSON[i] = panduan_pembayaran_detail.getString("chanel_id");

                                        judulPanduanJSON[i] = panduan_pembayaran_detail.getString("judul_panduan");

                                        bundle.putString("idPanduanJSON[" + i + "]", idPanduanJSON[i]);
                                        bundle.putString("idChannelJSON[" + i + "]", idChannelJSON[i]);
                                        bundle.putString("judulPanduanJSON[" + i + "]", judulPanduanJSON[i]);

                                        Log.d(LOGTAG, "idPanduanJSON[" + i + "] = " + idPanduanJSON[i]);
                                        Log.d(LOGTAG, "idChannelJSON[" + i + "] = " + idChannelJSON[i]);
                                        Log.d(LOGTAG, "judulPanduanJSON[" + i + "] = " + judulPanduanJSON[i]);

                                        JSONArray item_panduan_pembayaran = panduan_pembayaran_detail.getJSONArray("isi_panduan");
                                        // A local table, sized again for each guide, holds the
                                        // step strings only long enough to copy each one into the
                                        // Bundle.
                                        String[][] isiPanduanJSON = new String[panduan_pembayaran.length()][item_panduan_pembayaran.length()];

                                        bundle.putInt("jumlah_item_panduan_pembayaran[" + i + "]", item_panduan_pembayaran.length());
                                        Log.d(LOGTAG, "jumlah_item_panduan_pembayaran[" + i + "] = " + item_panduan_pembayaran.length());

                                        for (int j = 0; j < item_panduan_pembayaran.length(); j++) {
                                            isiPanduanJSON[i][j] = item_panduan_pembayaran.getString(j);

                                            // The key joins both indexes, as in
                                            // isi_panduanJSON[1][0] for the first step of the
                                            // second guide.
                                            bundle.putString("isi_panduanJSON[" + i + "][" + j + "]", isiPanduanJSON[i][j]);
                                            Log.d(LOGTAG, "isi_panduanJSON[" + i + "][" + j + "] = " + isiPanduanJSON[i][j]);
                                        }
                                    }

                                    // Every line item needs ammount as an int plus keterangan and
                                    // urutantampil; jumlah_detail_invoice tells the next screen
                                    // how many indexed entries to read.
                                    JSONArray detail_invoice = data.getJSONArray("detail_invoice");

                                    amountInvoiceJSON = new int[detail_invoice.length()];
                                    ketInvoiceJSON = new String[detail_invoice.length()];
                                    urutanInvoiceJSON = new String[detail_invoice.length()];

                                    bundle.putInt("jumlah_detail_invoice", detail_invoice.length());

                                    for (int i = 0; i < detail_invoice.length(); i++) {
                                        JSONObject detail_invoice_item = detail_invoice.getJSONObject(i);

                                        // The key is spelled "ammount" in the reply.
                                        amountInvoiceJSON[i] = detail_invoice_item.getInt("ammount");
                                        ketInvoiceJSON[i] = detail_invoice_item.getString("keterangan");
                                        urutanInvoiceJSON[i] = detail_invoice_item.getString("urutantampil");

                                        bundle.putInt("amountInvoiceJSON[" + i + "]", amountInvoiceJSON[i]);
                                        bundle.putString("ketInvoiceJSON[" + i + "]", ketInvoiceJSON[i]);
                                        bundle.putString("urutanInvoiceJSON[" + i + "]", urutanInvoiceJSON[i]);


                                        Log.d(LOGTAG, "amountInvoiceJSON[" + i + "] = " + amountInvoiceJSON[i]);
                                        Log.d(LOGTAG, "ketInvoiceJSON[" + i + "] = " + ketInvoiceJSON[i]);
                                        Log.d(LOGTAG, "urutanInvoiceJSON[" + i + "] = " + urutanInvoiceJSON[i]);
                                    }

                                    // The id, patient, clinic and doctor come from the reply,
                                    // while tanggaltampil and namaRS below come from this
                                    // fragment's own arguments.
                                    bundle.putString("idtelemedicine", id_telemedicine);
                                    bundle.putString("tanggaltampil", tanggaltampilPendaftaran);
                                    bundle.putString("namaRS", namaRS);
                                    bundle.putString("namapasien", namapx);
                                    bundle.putString("namapoli", nama_poli);
                                    bundle.putString("namadr", nama_dokter);

                                    bundle.putString("id_channel", id_channel);
                                    bundle.putString("nama_channel", nama_channel);
                                    bundle.putString("img_channel", img_channel);
                                    bundle.putInt("total_bayar", total_bayar);
                                    bundle.putString("batas_waktu_bayar", batas_waktu_bayar);
                                    bundle.putString("id_virtual_account", id_virtual_account);
                                    bundle.putString("url_form_cc_status", url_form_cc_status);
                                    bundle.putString("url_form_cc", url_form_cc);

                                    // Dismissed before the transaction; the dialog belongs to this
                                    // fragment's context and must not be left showing over the
                                    // next screen.
                                    progressDialog.dismiss();

                                    KonfirmasiPembayaranTelemedicine konfirmasiPembayaranTelemedicine = new KonfirmasiPembayaranTelemedicine();
                                    konfirmasiPembayaranTelemedicine.setArguments(bundle);
                                    // Replacing R.id.frame and adding to the back stack keeps this
                                    // fragment instance, so Back rebuilds its view through the
                                    // early return in onCreateView.
                                    fragmentTransaction = getFragmentManager().beginTransaction();
                                    fragmentTransaction.replace(R.id.frame, konfirmasiPembayaranTelemedicine);
                                    // commitAllowingStateLoss does not throw if the reply arrives
                                    // after the activity has saved its state; that transaction may
                                    // be lost on restore.
                                    fragmentTransaction.addToBackStack(null).commitAllowingStateLoss();

                                } else if(content.equals("detailpendaftaran")){
                                    // Booking detail branch: databooking, detailpasien,
                                    // detailpenjamin and data_telemedicine must all be present
                                    // with every key read below, even the ones never forwarded, or
                                    // the catch block runs instead of navigating.
                                    JSONObject databooking = data.getJSONObject("databooking");

                                    String tgl_lahir_pendaftaran = databooking.getString("tgl_lahir");
                                    String kodebooking_pendaftaran = databooking.getString("kode_booking");
                                    String tgl_periksa_pendaftaran = databooking.getString("tgl_periksa");
                                    String tgl_booking = databooking.getString("tgl_booking");
                                    String idpasien_pendaftaran = databooking.getString("id_pasien");
                                    String namadokter_pendaftaran = databooking.getString("namadokter");
                                    String nomorantrean_pendaftaran = databooking.getString("antrianklinik");
                                    String estimasiwaktu_pendaftaran = databooking.getString("waktupelayanan");
                                    String namapoli_pendaftaran = databooking.getString("displayname");

                                    JSONObject datapasien = data.getJSONObject("detailpasien");

                                    String nomorrm_pendaftaran = datapasien.getString("NOPASIEN");
                                    String namapasien_pendaftaran = datapasien.getString("NAMAPASIEN");
                                    String kotalahir_pendaftaran = datapasien.getString("TMPLAHIR");
                                    String tgllahir_pendaftaran = datapasien.getString("TGLLAHIR");
                                    String jeniskelamin_pendaftaran = datapasien.getString("JNSKELAMIN");
                                    String nik_pendaftaran = datapasien.getString("NOID");
                                    String alamat_pendaftaran = datapasien.getString("ALM1PASIEN");
                                    String idprovinsi_pendaftaran = datapasien.getString("PROVINCE");
                                    String idkota_pendaftaran = datapasien.getString("NAMAKOTA");
                                    String idkecamatan_pendaftaran = datapasien.getString("NAMAKEC");
                                    String namaibu_pendaftaran = datapasien.getString("NMIBU");

                                    JSONObject penjamin = data.getJSONObject("detailpenjamin");

                                    String kodept_pendaftaran2 = penjamin.getString("KODEPT");
                                    String namapt_pendaftaran2 = penjamin.getString("NAMAPT");

                                    JSONObject data_telemedicine = data.getJSONObject("data_telemedicine");

                                    String id_telemedicine = data_telemedicine.getString("id_telemedicine");

                                    String id_px = data_telemedicine.getString("id_px");
                                    String username = data_telemedicine.getString("username");
                                    String idrs = data_telemedicine.getString("idrs");
                                    String id_poli = data_telemedicine.getString("id_poli");
                                    String kodedokter = data_telemedicine.getString("kodedokter");
                                    String tglperiksa = data_telemedicine.getString("tglperiksa");
                                    String kodept = data_telemedicine.getString("kodept");
                                    String nikpgjwb = data_telemedicine.getString("nikpgjwb");
                                    String norujukan = data_telemedicine.getString("norujukan");
                                    String waktu_daftar = data_telemedicine.getString("waktu_daftar");
                                    String waktu_informed_consent = data_telemedicine.getString("waktu_informed_consent");
                                    String statusaktif = data_telemedicine.getString("statusaktif");
                                    String kodebooking = data_telemedicine.getString("kodebooking");
                                    String status_informed_consent = data_telemedicine.getString("status_informed_consent");
                                    String nohp = data_telemedicine.getString("nohp");
                                    String status_bayar = data_telemedicine.getString("status_bayar");
                                    String id_invoice = data_telemedicine.getString("id_invoice");
                                    String id_virtual_account = data_telemedicine.getString("id_virtual_account");
                                    // getInt throws on a missing or non-numeric total_bayar just
                                    // as the string reads throw on missing keys.
                                    int total_bayar = data_telemedicine.getInt("total_bayar");
                                    String batas_waktu_bayar = data_telemedicine.getString("batas_waktu_bayar");
                                    String waktu_bayar = data_telemedicine.getString("waktu_bayar");
                                    String id_channel = data_telemedicine.getString("chanel_id");
                                    String status_create_biling = data_telemedicine.getString("status_create_biling");
                                    String nama_pasien = data_telemedicine.getString("nama_pasien");
                                    String status_px = data_telemedicine.getString("status_px");
                                    String nama_chanel = data_telemedicine.getString("nama_chanel");
                                    String img_icon = data_telemedicine.getString("img_icon");
                                    String nama_poli = data_telemedicine.getString("nama_poli");
                                    String nama_dokter = data_telemedicine.getString("nama_dokter");
                                    String namars = data_telemedicine.getString("namars");
                                    String jam_pelaksanaan = data_telemedicine.getString("jam_pelaksanaan");
                                    String no_urut = data_telemedicine.getString("no_urut");
                                    String namapx = data_telemedicine.getString("namapx");
                                    String nopasien = data_telemedicine.getString("nopasien");

                                    Log.d(LOGTAG, "kodebooking: " + kodebooking);
                                    Log.d(LOGTAG, "tgl_periksa: " + tgl_periksa_pendaftaran);
                                    Log.d(LOGTAG, "nama_poli: " + nama_poli);
                                    Log.d(LOGTAG, "NAMAPT: " + namapt_pendaftaran2);
                                    Log.d(LOGTAG, "jam_pelaksanaan: " + jam_pelaksanaan);
                                    Log.d(LOGTAG, "id_px: " + id_px);
                                    Log.d(LOGTAG, "namars: " + namars);
                                    Log.d(LOGTAG, "nama_dokter: " + nama_dokter);
                                    Log.d(LOGTAG, "nopasien: " + nopasien);

                                    // Only ten values reach the detail screen: tgl_periksa from
                                    // databooking, NAMAPT from detailpenjamin, and the other eight
                                    // from data_telemedicine.
                                    Bundle data_pendaftaran = new Bundle();

                                    data_pendaftaran.putString("kodebooking", kodebooking);
                                    data_pendaftaran.putString("tgl_periksa", tgl_periksa_pendaftaran);
                                    data_pendaftaran.putString("namapoli", nama_poli);
                                    data_pendaftaran.putString("NAMAPT", namapt_pendaftaran2);
                                    data_pendaftaran.putString("jam_pelaksanaan", jam_pelaksanaan);
                                    data_pendaftaran.putString("id_px", id_px);
                                    data_pendaftaran.putString("namars", namars);
                                    data_pendaftaran.putString("nama_dokter", nama_dokter);
                                    data_pendaftaran.putString("nopasien", nopasien);
                                    data_pendaftaran.putString("norujukan", norujukan);

                                    // Closed before the detail screen replaces this one, for the
                                    // same reason as in the invoice branch.
                                    progressDialog.dismiss();

                                    DetailRiwayatTelemedicine detailRiwayatTelemedicine = new DetailRiwayatTelemedicine();
                                    detailRiwayatTelemedicine.setArguments(data_pendaftaran);

                                    // Same replace-and-back-stack pattern, so Back from the detail
                                    // screen also lands on this fragment's rebuilt view.
                                    fragmentTransaction =  getFragmentManager().beginTransaction();
                                    fragmentTransaction.replace(R.id.frame, detailRiwayatTelemedicine);
                                    fragmentTransaction.addToBackStack(null).commitAllowingStateLoss();
                                } else {
                                    // A 200 reply with any other content value leaves the user
                                    // here and shows the server message in a toast.
                                    progressDialog.dismiss();

                                    Log.d(LOGTAG, "code = " + code);
                                    Log.d(LOGTAG, "message = " + message);

                                    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                                }
                            } else {
                                // Any code other than "200" shows metadata.message, which was read
                                // before the branch, so the message is still present on this path.
                                progressDialog.dismiss();
                                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                                Log.e(LOGTAG, "Error: " + message);
                            }

                        } catch (JSONException e) {
                            // Reached for any missing key or wrong type in any branch. The
                            // navigation call is the last step of each branch, so no screen change
                            // happens before a parse error.
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), "Pendaftaran gagal, mohon ulangi Pendaftaran Online kembali", Toast.LENGTH_LONG).show();
                            Log.e(LOGTAG, "Error: " + e.getMessage());

                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Runs for network failures, HTTP error statuses and timeouts once the
                        // retry policy below is used up; it shows the same failure toast as the
                        // parse error.
                        if (getContext() == null) return;
                        progressDialog.dismiss();
                        Toast.makeText(getContext(), "Pendaftaran gagal, mohon ulangi Pendaftaran Online kembali", Toast.LENGTH_LONG).show();
                        Log.e(LOGTAG, "Error: " + error);
                        VolleyLog.d(LOGTAG, "Error: " + error.getMessage());
                    }
                }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();

                params.put("username", usernameReal);
                params.put("password", password);
                params.put("idtelemedicine", idtelemedicine);
                params.put("keluhanutama", keluhanutama);
                params.put("idpx", idpx);

                Log.d(LOGTAG, "getParams ws setuju informed consent");
                Log.d(LOGTAG, "username = " + usernameReal);
                Log.d(LOGTAG, "idtelemedicine = " + idtelemedicine);
                Log.i(LOGTAG, "keluhanutama = " + keluhanutama);
                Log.i(LOGTAG, "idpx = " + idpx);

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("X-API-KEY", "YOUR_API_KEY");
                return headers;
            }
        };

        // Volley's defaults are one retry and a backoff multiplier of 1, so the first attempt
        // waits 5000 ms and the retry waits 5000 + 5000 × 1 = 10000 ms before the error listener
        // fires.
        ruteValidasiLogin.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // A new queue is built and started for each call; the request is sent once it joins the
        // queue.
        RequestQueue requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(ruteValidasiLogin);
    }

    /**
     * Binds the channel arrays to the list and makes each row start a payment choice. It is only
     * reached after onCreateView created progressDialog, because the arrays are null until a reply
     * to that first request, so the dismiss below always has a dialog.
     */
    private void showListMetodePembayaran(String[] idChannel, String[] namaChannel, String[] imgChannel, String[] titleChannel, String[] ketChannel) {
        // The adapter gets the same parallel arrays the tap handler reads, so rows and array
        // entries line up by index.
        CustomListImageText adapter = new CustomListImageText(getContext(), idChannel, namaChannel, imgChannel, titleChannel, ketChannel);

        lvChannel.setAdapter(adapter);

        progressDialog.dismiss();

        // Set again each time the list is bound; the listener captures the array parameters rather
        // than reading the fields.
        lvChannel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i(LOGTAG, "idarray = " + id);
                // Indexes the arrays by the row id cast to int, so the adapter's getItemId must
                // return the row's array index.
                Log.i(LOGTAG, "idChannel = " + idChannel[(int) id]);
                Log.i(LOGTAG, "namaChannel = " + namaChannel[(int) id]);
                Log.i(LOGTAG, "imgChannel = " + imgChannel[(int) id]);
                Log.i(LOGTAG, "titleChannel = " + titleChannel[(int) id]);
                Log.i(LOGTAG, "ketChannel = " + ketChannel[(int) id]);
                Log.i(LOGTAG, "username = " + username);
                Log.i(LOGTAG, "idtelemedicine = " + idTelemedicine);

                // Final so the handler below can capture the chosen channel id.
                final String id_channel = idChannel[(int) id];

                // A new non-cancelable dialog replaces the field for each tap, which blocks
                // further taps until this choice has an answer.
                progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.setMessage("");
                progressDialog.show();
                progressDialog.setCancelable(false);
                // Same connection check as in onCreateView: nonzero what sends the choice, zero
                // closes the dialog and shows the offline toast.
                RiwayatMedis.isNetworkAvailable(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (getContext() == null) return;
                        if (msg.what != 0) {
                            pilihMetodePembayaran(idTelemedicine, id_channel);
                        } else{
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, 2000);
            }
        });
    }

    /**
     * Posts the chosen channel for this booking. Only a "200" reply whose content is
     * "detailpembayaran" moves on, to the invoice screen with the same key layout the consent path
     * builds; anything else shows the server message and leaves the list in place.
     */
    private void pilihMetodePembayaran(String idtelemedicine, String id_channel) {
        Log.d(LOGTAG, "pilihMetodePembayaran: "+ Config.TELEMEDICINE_PILIH_METODE_PEMBAYARAN);

        // Same request setup as the consent call, with chanelid in place of the complaint and
        // patient fields.
        CustomRequest ruteValidasiLogin = new CustomRequest(Request.Method.POST,
                Config.TELEMEDICINE_PILIH_METODE_PEMBAYARAN,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (getContext() == null) return;
                        Log.d(LOGTAG, "Response: " + response.toString());

                        try {
                            JSONObject metadata = response.getJSONObject("metadata");
                            String code = metadata.getString("code");
                            String message = metadata.getString("message");

                            // As in the consent reply, metadata and its code and message must all
                            // be present or the catch block handles the reply.
                            if (code.equals("200")) {
                                JSONObject invoice_data_json = response.getJSONObject("data");
                                String content_json = invoice_data_json.getString("content");

                                // The only content value handled here; a channel list or booking
                                // detail reply to this request just shows its message.
                                if (content_json.equals("detailpembayaran")) {
                                    JSONObject invoice_data = invoice_data_json.getJSONObject("invoice_data");
                                    String id_telemedicine = invoice_data.getString("id_telemedicine");
                                    String namars = invoice_data.getString("namars");
                                    String jam_pelaksanaan = invoice_data.getString("jam_pelaksanaan");
                                    String namapx = invoice_data.getString("namapx");
                                    String nama_poli = invoice_data.getString("nama_poli");
                                    String nama_dokter = invoice_data.getString("nama_dokter");

                                    String id_channel = invoice_data.getString("chanel_id");
                                    String nama_channel = invoice_data.getString("nama_chanel");
                                    // img_icon and both url_form_cc values sit in the outer data
                                    // object; the rest comes from invoice_data.
                                    String img_channel = invoice_data_json.getString("img_icon");
                                    int total_bayar = invoice_data.getInt("total_bayar");
                                    String batas_waktu_bayar = invoice_data.getString("batas_waktu_bayar");
                                    String id_virtual_account = invoice_data.getString("id_virtual_account");
                                    String url_form_cc_status = invoice_data_json.getString("url_form_cc_status");
                                    String url_form_cc = invoice_data_json.getString("url_form_cc");

                                    Log.d(LOGTAG, "idtelemedicine: " + id_telemedicine);
                                    Log.d(LOGTAG, "namars: " + namars);
                                    Log.d(LOGTAG, "jam_pelaksanaan: " + jam_pelaksanaan);
                                    Log.d(LOGTAG, "namapx: " + namapx);
                                    Log.d(LOGTAG, "nama_poli: " + nama_poli);
                                    Log.d(LOGTAG, "nama_dokter: " + nama_dokter);
                                    Log.d(LOGTAG, "id_channel: " + id_channel);
                                    Log.d(LOGTAG, "nama_channel: " + nama_channel);
                                    Log.d(LOGTAG, "img_channel: " + img_channel);
                                    Log.d(LOGTAG, "total_bayar: " + total_bayar);
                                    Log.d(LOGTAG, "batas_waktu_bayar: " + batas_waktu_bayar);
                                    Log.d(LOGTAG, "id_virtual_account: " + id_virtual_account);
                                    Log.d(LOGTAG, "url_form_cc_status: " + url_form_cc_status);
                                    Log.d(LOGTAG, "url_form_cc: " + url_form_cc);

                                    Bundle bundle = new Bundle();
                                    // Flattened into the same indexed keys and counts as in the
                                    // consent branch, so the invoice screen reads one layout
                                    // whichever request opened it.
                                    JSONArray panduan_pembayaran = invoice_data_json.getJSONArray("panduan_pembayaran");

                                    idPanduanJSON = new String[panduan_pembayaran.length()];
                                    idChannelJSON = new String[panduan_pembayaran.length()];
                                    judulPanduanJSON = new String[panduan_pembayaran.length()];
                                    isiPanduanJSON = new String[panduan_pembayaran.length()];

                                    bundle.putInt("jumlah_panduan_pembayaran", panduan_pembayaran.length());
                                    Log.d(LOGTAG, "jumlah_panduan_pembayaran = " + panduan_pembayaran.length());

                                    for (int i = 0; i < panduan_pembayaran.length(); i++) {
                                        JSONObject panduan_pembayaran_detail = panduan_pembayaran.getJSONObject(i);

                                        idPanduanJSON[i] = panduan_pembayaran_detail.getString("id_panduan");

                                        idChannelJSON[i] = panduan_pembayaran_detail.getString("chanel_id");

                                        judulPanduanJSON[i] = panduan_pembayaran_detail.getString("judul_panduan");

                                        bundle.putString("idPanduanJSON[" + i + "]", idPanduanJSON[i]);
                                        bundle.putString("idChannelJSON[" + i + "]", idChannelJSON[i]);
                                        bundle.putString("judulPanduanJSON[" + i + "]", judulPanduanJSON[i]);

                                        Log.d(LOGTAG, "idPanduanJSON[" + i + "] = " + idPanduanJSON[i]);
                                        Log.d(LOGTAG, "idChannelJSON[" + i + "] = " + idChannelJSON[i]);
                                        Log.d(LOGTAG, "judulPanduanJSON[" + i + "] = " + judulPanduanJSON[i]);

                                        JSONArray item_panduan_pembayaran = panduan_pembayaran_detail.getJSONArray("isi_panduan");
                                        // A local table for this guide's steps only; each string
                                        // is also put into the Bundle under its two-index key.
                                        String[][] isiPanduanJSON = new String[panduan_pembayaran.length()][item_panduan_pembayaran.length()];

                                        bundle.putInt("jumlah_item_panduan_pembayaran[" + i + "]", item_panduan_pembayaran.length());
                                        Log.d(LOGTAG, "jumlah_item_panduan_pembayaran[" + i + "] = " + item_panduan_pembayaran.length());

                                        for (int j = 0; j < item_panduan_pembayaran.length(); j++) {
                                            isiPanduanJSON[i][j] = item_panduan_pembayaran.getString(j);

                                            bundle.putString("isi_panduanJSON[" + i + "][" + j + "]", isiPanduanJSON[i][j]);
                                            Log.d(LOGTAG, "isi_panduanJSON[" + i + "][" + j + "] = " + isiPanduanJSON[i][j]);
                                        }
                                    }

                                    JSONArray detail_invoice = invoice_data_json.getJSONArray("detail_invoice");

                                    amountInvoiceJSON = new int[detail_invoice.length()];
                                    ketInvoiceJSON = new String[detail_invoice.length()];
                                    urutanInvoiceJSON = new String[detail_invoice.length()];

                                    bundle.putInt("jumlah_detail_invoice", detail_invoice.length());

                                    for (int i = 0; i < detail_invoice.length(); i++) {
                                        JSONObject detail_invoice_item = detail_invoice.getJSONObject(i);

                                        // The line item key is spelled "ammount"; getInt throws if
                                        // it is missing or not numeric.
                                        amountInvoiceJSON[i] = detail_invoice_item.getInt("ammount");
                                        ketInvoiceJSON[i] = detail_invoice_item.getString("keterangan");
                                        urutanInvoiceJSON[i] = detail_invoice_item.getString("urutantampil");

                                        bundle.putInt("amountInvoiceJSON[" + i + "]", amountInvoiceJSON[i]);
                                        bundle.putString("ketInvoiceJSON[" + i + "]", ketInvoiceJSON[i]);
                                        bundle.putString("urutanInvoiceJSON[" + i + "]", urutanInvoiceJSON[i]);


                                        Log.d(LOGTAG, "amountInvoiceJSON[" + i + "] = " + amountInvoiceJSON[i]);
                                        Log.d(LOGTAG, "ketInvoiceJSON[" + i + "] = " + ketInvoiceJSON[i]);
                                        Log.d(LOGTAG, "urutanInvoiceJSON[" + i + "] = " + urutanInvoiceJSON[i]);
                                    }

                                    // tanggaltampil and namaRS come from this fragment's
                                    // arguments; the rest are taken from the reply.
                                    bundle.putString("idtelemedicine", id_telemedicine);
                                    bundle.putString("tanggaltampil", tanggaltampilPendaftaran);
                                    bundle.putString("namaRS", namaRS);
                                    bundle.putString("namapasien", namapx);
                                    bundle.putString("namapoli", nama_poli);
                                    bundle.putString("namadr", nama_dokter);

                                    bundle.putString("id_channel", id_channel);
                                    bundle.putString("nama_channel", nama_channel);
                                    bundle.putString("img_channel", img_channel);
                                    bundle.putInt("total_bayar", total_bayar);
                                    bundle.putString("batas_waktu_bayar", batas_waktu_bayar);
                                    bundle.putString("id_virtual_account", id_virtual_account);
                                    bundle.putString("url_form_cc_status", url_form_cc_status);
                                    bundle.putString("url_form_cc", url_form_cc);

                                    // The tapped row's dialog is closed before the screen is
                                    // replaced.
                                    progressDialog.dismiss();

                                    KonfirmasiPembayaranTelemedicine konfirmasiPembayaranTelemedicine = new KonfirmasiPembayaranTelemedicine();
                                    konfirmasiPembayaranTelemedicine.setArguments(bundle);
                                    fragmentTransaction = getFragmentManager().beginTransaction();
                                    fragmentTransaction.replace(R.id.frame, konfirmasiPembayaranTelemedicine);
                                    // On the back stack, so Back from the invoice returns here and
                                    // the list is redrawn from the stored arrays without posting
                                    // again.
                                    fragmentTransaction.addToBackStack(null).commitAllowingStateLoss();
                                } else {
                                    // Non-invoice content still counts as a reply: the dialog
                                    // closes and the list stays usable for another tap.
                                    progressDialog.dismiss();
                                    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                                    Log.e(LOGTAG, "Error: " + message);
                                }
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                                Log.e(LOGTAG, "Error: " + message);
                            }

                        } catch (JSONException e) {
                            // Same failure toast as the consent path; the dialog is closed so the
                            // list can be tapped again.
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), "Pendaftaran gagal, mohon ulangi Pendaftaran Online kembali", Toast.LENGTH_LONG).show();
                            Log.e(LOGTAG, "Error: " + e.getMessage());

                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Runs after the retry policy below is used up, or at once for a
                        // non-timeout error; the list stays on screen.
                        if (getContext() == null) return;
                        progressDialog.dismiss();
                        Toast.makeText(getContext(), "Pendaftaran gagal, mohon ulangi Pendaftaran Online kembali", Toast.LENGTH_LONG).show();
                        Log.e(LOGTAG, "Error: " + error);
                        VolleyLog.d(LOGTAG, "Error: " + error.getMessage());
                    }
                }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();

                // The channel field is named "chanelid", spelled as the server expects; id_channel
                // is the value captured from the tapped row.
                params.put("username", usernameReal);
                params.put("password", password);
                params.put("idtelemedicine", idtelemedicine);
                params.put("chanelid", id_channel);

                Log.e(LOGTAG, "get param ws pilih metode pembayaran");
                Log.e(LOGTAG, "username: " + usernameReal);
                Log.e(LOGTAG, "idtelemedicine: " + idtelemedicine);
                Log.e(LOGTAG, "chanelid: " + id_channel);

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                // The same header as the consent request.
                headers.put("X-API-KEY", "YOUR_API_KEY");
                return headers;
            }
        };

        // One retry after a 5000 ms wait, with the second wait doubled to 10000 ms by the default
        // multiplier of 1.
        ruteValidasiLogin.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // A new queue for this call as well; it is built from the current context, which the
        // checks above found non-null.
        RequestQueue requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(ruteValidasiLogin);
    }
}
