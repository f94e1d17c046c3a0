/*
 * Shows the receipt for a telemedicine booking and lets the user save it as an image. onCreateView
 * reads the booking details from the fragment arguments and loads the patient record through
 * PasienOperations, by patient number or, for a new patient, by idpx. It then fills the text views
 * and renders the booking code as a QR image. The download button checks the external-storage
 * write permission, requesting it first if needed, and then goes through proceedAfterPermission to
 * takeScreenshot. takeScreenshot draws the whole window onto a bitmap and writes it as a JPEG
 * under a screenshots folder on external storage.
 */
package com.fentabex.sim.rsmsapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.fentabex.sim.rsmsapp.controller.PasienOperations;
import com.fentabex.sim.rsmsapp.db.DateOperations;
import com.fentabex.sim.rsmsapp.model.Pasien;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class DetailRiwayatTelemedicine extends Fragment{
    private static String LOGTAG = "DetailRiwayatTelemedicine";
    private TextView tvJudulNokartu, tvNokartu, tvJudulNorujukan, tvNorujukan;
    ProgressDialog progressDialog;
    private DateOperations date;
    /**
     * These strings are filled in onCreateView, some from the fragment arguments and the rest from
     * the loaded Pasien, and are then copied into the matching text views.
     */
    private String nopasien, namapasien, ttl, jeniskelamin, noidentitas, namaibu, provinsi,
            kabupaten, kecamatan, namaklinik, tanggalperiksa, penjamin, nokartu, norujukan,
            namadr, waktupelayanan, pesan, idpx, namars, kodebooking;
    TextView tvRS;
    private TextView tvNoantri, tvPesan, tvNamapasien, tvTTL, tvJenisKelamin, tvNoidentitas, tvNamaibu,
            tvAlamat, tvProvinsi, tvKabupaten, tvKecamatan, tvKlinik, tvTempatPemeriksaan, tvTanggalperiksa,
            tvPenjamin, tvKodebooking, tvDokter, tvNopasien;
    Pasien pasien;
    PasienOperations pasienOps;
    ImageView imageView;
    Bitmap bitmap;
    LinearLayout lldokumen, lldokter;
    private LinearLayout llpasien;
    View capture, view;
    /**
     * SCREENSHOTS_LOCATIONS is reassigned on every takeScreenshot call, and buktiPendaftaran holds
     * the receipt heading built in onCreateView.
     */
    String SCREENSHOTS_LOCATIONS, buktiPendaftaran;
    /**
     * Width and height in pixels requested from the QR encoder, so the code image is requested as
     * a 500 by 500 square.
     */
    public static final int QRcodeWidth = 500 ;
    /**
     * Ties the storage request made here to the result handled in onRequestPermissionsResult;
     * results carrying any other code are ignored.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        view = inflater.inflate(R.layout.activity_capture_detail_telemedicine, container, false);

        getActivity().setTitle("DETAIL PENDAFTARAN");
        ((AppCompatActivity)getActivity()).getSupportActionBar().setSubtitle("Telemedicine");

        // Loads the native library named sqlcipher; this happens before pasienOps.open() is called
        // further down in this method.
        System.loadLibrary("sqlcipher");

        pasien = new Pasien();
        pasienOps = new PasienOperations(getContext());
        date = new DateOperations();
        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);

        tvRS = view.findViewById(R.id.text_view_rs);
        tvKodebooking = view.findViewById(R.id.text_view_kodebooking);
        tvNoantri = view.findViewById(R.id.text_view_no_antrian);
        tvPesan = view.findViewById(R.id.text_view_pesan);

        lldokumen = view.findViewById(R.id.linear_layout_dokumen);
        lldokter = view.findViewById(R.id.linear_layout_dokter);

        llpasien = view.findViewById(R.id.pasien);
        tvNopasien = view.findViewById(R.id.text_view_nopasien);
        tvNamapasien = view.findViewById(R.id.text_view_namapasien);
        tvTTL = view.findViewById(R.id.text_view_ttl);
        tvJenisKelamin = view.findViewById(R.id.text_view_jk);
        tvNoidentitas = view.findViewById(R.id.text_view_noidentitas);
        tvNamaibu = view.findViewById(R.id.text_view_namaibu);
        tvAlamat = view.findViewById(R.id.text_view_alamat);
        tvProvinsi = view.findViewById(R.id.text_view_provinsi);
        tvKabupaten = view.findViewById(R.id.text_view_kabupaten);
        tvKecamatan = view.findViewById(R.id.text_view_kecamatan);

        // The patient section starts visible and is hidden again only in the new-patient branch
        // below.
        llpasien.setVisibility(View.VISIBLE);

        tvKlinik = view.findViewById(R.id.text_view_klinik);
        tvTempatPemeriksaan = view.findViewById(R.id.text_view_tempatpemeriksaan);
        tvDokter = view.findViewById(R.id.text_view_dokter);
        tvTanggalperiksa = view.findViewById(R.id.text_view_tanggalkontrol);
        tvPenjamin = view.findViewById(R.id.text_view_penjamin);
        tvNokartu = view.findViewById(R.id.text_view_nokartu);
        tvNorujukan = view.findViewById(R.id.text_view_norujukan);
        tvJudulNokartu = view.findViewById(R.id.text_view_judul_nokartu);
        tvJudulNorujukan = view.findViewById(R.id.text_view_judul_norujukan);

        // Looked up but not used for saving; takeScreenshot draws the activity window's root view
        // instead.
        capture = view.findViewById(R.id.activity_detail_riwayat_telemedicine);
        ImageView fab_download = view.findViewById(R.id.fab);
        fab_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the permission already granted the screenshot is taken at once; otherwise
                // the system dialog is shown and the outcome arrives in
                // onRequestPermissionsResult.
                if (checkPermission()) {
                    proceedAfterPermission();
                }
                else{
                    requestPermission();
                }
            }
        });

        // Every value is read as a String. nopasien, namars and penjamin are later compared with
        // equals, so those three keys must be present and non-null.
        Bundle arguments = getArguments();
        nopasien = arguments.getString("nopasien");
        namaklinik = arguments.getString("namapoli");
        tanggalperiksa = arguments.getString("tgl_periksa");
        kodebooking = arguments.getString("kodebooking");
        penjamin = arguments.getString("NAMAPT");
        waktupelayanan = arguments.getString("jam_pelaksanaan");
        idpx = arguments.getString("id_px");
        namars = arguments.getString("namars");
        namadr = arguments.getString("nama_dokter");
        norujukan = arguments.getString("norujukan");
        tvDokter.setText(namadr);

        imageView = view.findViewById(R.id.imageView);
        // TextToImageEncode returns null when the encoder rejects its input, and the ImageView is
        // then given a null bitmap and shows no code.
        try {
            bitmap = TextToImageEncode(kodebooking);


            imageView.setImageBitmap(bitmap);

        } catch (WriterException e) {
            e.printStackTrace();
        }

        // Only two exact hospital names get a bracketed address line; any other name keeps the
        // empty string, so the heading ends with an empty third line.
        String alamatRS = "";
        if(namars.equals("RSUD Prof. Dr. Fentabex Soekarjo")){
            alamatRS = "( Jl. Dr. Gumbreg No.1 Purwokerto )";
        }else if(namars.equals("Unit Geriatri dan Paviliun Abiyasa")){
            alamatRS = "( Jl. Dr. Angka No.1-2 Purwokerto )";
        }
        buktiPendaftaran = "Bukti Pendaftaran Telemedicine\n"+namars+"\n"+alamatRS;
        tvRS.setText(buktiPendaftaran);
        tvKodebooking.setText(kodebooking);
        // Combines the raw tanggalperiksa and waktupelayanan arguments into the reminder text; the
        // date is not reformatted here, unlike the one shown in tvTanggalperiksa.
        pesan = "Telemedicine akan dilaksanakan pada tanggal "+tanggalperiksa+" pukul "+waktupelayanan+" WIB, dimohon untuk mempersiapkan untuk video call whatsapp sebelum waktu tersebut. Terima kasih.";
        tvPesan.setText(pesan);

        // A patient number of "0" marks a new patient. That record is looked up by idpx and the
        // patient detail section is hidden, while any other number is used directly as the lookup
        // key.
        if(nopasien.equals("0")){
            tvNopasien.setText("Pasien Baru");
            // The database is opened just for one lookup and closed right after, in both branches.
            pasienOps.open();
            pasien = pasienOps.getPasienbyIdpx(idpx);
            pasienOps.close();

            llpasien.setVisibility(View.GONE);
        }
        else{
            tvNopasien.setText(nopasien);
            Log.i(LOGTAG, "nopasien detail = "+nopasien);
            pasienOps.open();
            pasien = pasienOps.getPasienbyNoPasien(nopasien);
            pasienOps.close();
        }

        namapasien = pasien.getNamalengkap();
        // For example, a birthplace and birth date are joined as "place, date" with no
        // reformatting of the date.
        ttl = pasien.getTempatlahir()+", "+pasien.getTanggallahir();
        String jk = pasien.getJeniskelamin();
        // The gender code is matched case-insensitively: "p" or "P" gives Perempuan, "l" or "L"
        // gives Laki-Laki, and anything else, such as "X" or an empty string, shows "-".
        if(jk.equals("P") || jk.equals("p")){
            jeniskelamin = "Perempuan";
        }
        else if (jk.equals("L") || jk.equals("l")){
            jeniskelamin = "Laki-Laki";
        }
        else{
            jeniskelamin = "-";
        }
        // A BPJS payer's card number is the patient's policy number.
        nokartu = pasien.getNopolis();
        noidentitas = pasien.getNik();
        namaibu = pasien.getNamaibu();
        String alamat = pasien.getAlamat();
        provinsi = pasien.getProvinsi();
        kabupaten = pasien.getKabupaten();
        kecamatan = pasien.getKecamatan();

        tvNamapasien.setText(namapasien);
        tvTTL.setText(ttl);
        tvJenisKelamin.setText(jeniskelamin);
        tvNoidentitas.setText(noidentitas);
        tvNamaibu.setText(namaibu);
        tvAlamat.setText(alamat);
        tvProvinsi.setText(provinsi);
        tvKabupaten.setText(kabupaten);
        tvKecamatan.setText(kecamatan);
        tvKlinik.setText(namaklinik);
        tvTempatPemeriksaan.setText(namars);
        tvTanggalperiksa.setText(date.convertMonthBday(tanggalperiksa));

        tvPenjamin.setText(penjamin);
        // Card and referral numbers are shown only for the two BPJS payer names. For any other
        // payer name, such as one not starting with BPJS, both the values and their titles are
        // hidden.
        if(penjamin.equals("BPJS NON PBI") || penjamin.equals("BPJS PBI")){
            tvNokartu.setText(nokartu);
            tvNorujukan.setText(norujukan);
        }
        else{
            tvJudulNokartu.setVisibility(View.GONE);
            tvNokartu.setVisibility(View.GONE);
            tvJudulNorujukan.setVisibility(View.GONE);
            tvNorujukan.setVisibility(View.GONE);
        }

        // The dialog is dismissed here without any show call in this class.
        progressDialog.dismiss();

        return view;
    }

    /**
     * Encodes Value as a QR code and turns each module of the bit matrix into one pixel: dark
     * modules use R.color.black and light ones R.color.icons. It returns null instead of throwing
     * when encode raises IllegalArgumentException, and a WriterException is passed to the caller.
     */
    Bitmap TextToImageEncode(String Value) throws WriterException {
        BitMatrix bitMatrix;
        try {
            bitMatrix = new MultiFormatWriter().encode(
                    Value,
                    BarcodeFormat.QR_CODE,
                    QRcodeWidth, QRcodeWidth, null
            );

        } catch (IllegalArgumentException Illegalargumentexception) {

            return null;
        }
        int bitMatrixWidth = bitMatrix.getWidth();

        int bitMatrixHeight = bitMatrix.getHeight();

        // The pixels are laid out row-major. For a 500 by 500 matrix the array holds 250000 ints,
        // and pixel x=3 on row y=2 sits at index 2*500+3 = 1003.
        int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];

        for (int y = 0; y < bitMatrixHeight; y++) {
            int offset = y * bitMatrixWidth;

            for (int x = 0; x < bitMatrixWidth; x++) {

                // getResources needs the fragment to be attached to an activity, which holds
                // during onCreateView.
                pixels[offset + x] = bitMatrix.get(x, y) ? getResources().getColor(R.color.black):getResources().getColor(R.color.icons);
            }
        }
        // ARGB_4444 stores 16 bits per pixel, which is enough for the two colours used.
        Bitmap bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_4444);
        // The stride has to match bitMatrixWidth, because the rows above were packed at
        // y*bitMatrixWidth.
        bitmap.setPixels(pixels, 0, QRcodeWidth, 0, 0, bitMatrixWidth, bitMatrixHeight);
        return bitmap;
    }

    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getContext(), WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the storage request code is handled. An empty grantResults, as when the request is
        // interrupted, does nothing.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0) {

                    boolean accepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                    if (accepted) {
                        proceedAfterPermission();
                    } else {
                        // After a denial the rationale dialog is shown only when the system says a
                        // rationale is due. When it says none is due, the denial ends here with no
                        // message.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)) {
                                showMessageOKCancel("Anda harus mengizinkan aplikasi untuk mengakses penyimpanan data", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Pressing OK asks for the permission again, so the result
                                        // comes back through this same method.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE},
                                                    PERMISSION_REQUEST_CODE);
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * The Batal button has no listener, so it only closes the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Batal", null)
                .create()
                .show();
    }

    /**
     * The permission check and log output here do not affect the flow: takeScreenshot is called
     * whatever the logged values are.
     */
    private void proceedAfterPermission() {
        int permission = ContextCompat.checkSelfPermission(getContext(),
                WRITE_EXTERNAL_STORAGE);
        Log.i(LOGTAG, "permission = "+permission);
        int READEXTERNALSTORAGE = PackageManager.PERMISSION_GRANTED;
        Log.i(LOGTAG, "cek = "+READEXTERNALSTORAGE);

        takeScreenshot();
    }

    /**
     * Draws the activity's whole root view, not just this fragment, into a bitmap of the view's
     * current size. It then saves the bitmap as a full-quality JPEG named after the current time
     * in milliseconds, and has the media scanner index the file.
     */
    private void takeScreenshot() {
        SCREENSHOTS_LOCATIONS = Environment.getExternalStorageDirectory().toString() + "/screenshots/";
        View v = getActivity().getWindow().getDecorView().getRootView();

        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // Draw the theme's window background underneath the view
        int attribute[]={android.R.attr.windowBackground};
        TypedArray array= getActivity().getTheme().obtainStyledAttributes(attribute);
        int resource=array.getResourceId(0,0);
        Drawable wallpaperDrawable=getActivity().getResources().getDrawable(resource);
        wallpaperDrawable.setBounds(0, 0, v.getWidth(), v.getHeight());
        // The background is drawn before the view, so the view's content lands on top of it. JPEG
        // stores no alpha, so without this step transparent areas of the window would have no
        // theme colour behind them.
        wallpaperDrawable.draw(canvas);

        v.draw(canvas);

        try{
            File dir = new File(SCREENSHOTS_LOCATIONS);
            // Naming by currentTimeMillis gives each tap its own file; two saves within the same
            // millisecond would share a name.
            File file = new File(SCREENSHOTS_LOCATIONS, System.currentTimeMillis() + ".jpg");

            // mkdirs creates the screenshots folder and any missing parents on first use; its
            // return value is not checked.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Write or open errors are only printed to the log, and no Snackbar is shown for
            // them.
            FileOutputStream fos = new FileOutputStream(file);
            // The finally block closes the stream even when compress or flush throws, and the
            // exception then reaches the catch blocks below.
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            // Reached only after the file was written and closed without an exception.
            Snackbar.make(view, "Screenshot telah disimpan", Snackbar.LENGTH_LONG).show();

            // Scanning the saved path makes the image visible to gallery apps; the callback only
            // logs the scanned path and the uri assigned to it.
            MediaScannerConnection.scanFile(getContext(),
                    new String[] { file.toString() }, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }
                    });

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void openScreenshot(File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(file);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }

}
