/*
 * Builds a registration-proof screen for one control-visit booking from the fragment's argument
 * Bundle, filling fixed views and adding one row per required document. Patient identity fields
 * come from the local patient store through PasienOperations, looked up by idpx when nopasien is
 * "0" and by nopasien otherwise. The booking code is drawn as a QR bitmap by TextToImageEncode.
 * Tapping the fab image checks the external-storage write permission and requests it when missing.
 * Once it is granted, either directly or through onRequestPermissionsResult,
 * proceedAfterPermission calls takeScreenshot, which saves the whole window as a JPEG and hands it
 * to the media scanner.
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
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.model.Pasien;
import com.fentabex.sim.rsmsapp.rest.ApiHeader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class DetailRiwayatKontrol extends Fragment {
    private ApiHeader apiHeader;
    View v;
    /**
     * Side length in pixels requested for the QR matrix; also passed as the row stride when the
     * pixel array is copied into the bitmap.
     */
    public static final int QRcodeWidth=500;
    Bitmap bitmap;
    ImageView imageView;
    private static String LOGTAG = "DetailRiwayatKontrol";
    /**
     * Booking values are copied from the argument Bundle in onCreateView, and patient values are
     * derived from the loaded Pasien record; all are set again on each view creation.
     */
    private String nopasien, kliniktujuan, namaklinik, tanggalperiksa, kodebooking, noantri, penjamin, nokartu, norujukan, waktupelayanan, pesan, dokumen, idpx, namapasien, ttl, jeniskelamin, noidentitas, namaibu, alamat, provinsi, kabupaten, kecamatan, namars, buktiPendaftaran, jenispemeriksaan, namadr, noantripoli, jenisantrian, instruksiantrian, username;
    private DateOperations date;
    private TextView tvJenisAntrian,tvKodebooking, tvNoantri, tvPesan, tvNamapasien, tvTTL, tvJenisKelamin, tvNokartu, tvNorujukan, tvNoidentitas, tvNamaibu, tvAlamat, tvProvinsi, tvKabupaten, tvKecamatan, tvKlinik, tvTempatPemeriksaan, tvTanggalperiksa, tvPenjamin, tvJudulNokartu, tvJudulNorujukan, tvNopasien,tvRS, tvPerkiraanWaktu, tvNoUrutPoli, tvDokter, tvDokumen;
    private LinearLayout llpasien, lldokter, llperkiraanwaktu, llnourutpoli,lldokumen;
    Pasien pasien;
    PasienOperations pasienOps;
    private ProgressDialog progressDialog;
    SessionManager session;
    /**
     * linearLayoutItem, imageButton and tvDokumen are overwritten for every document row, so after
     * onCreateView they refer only to the last row built.
     */
    LinearLayout lldokumenpersyaratan, linearLayoutItem;
    ImageButton imageButton;

    private static final int PERMISSION_REQUEST_CODE = 200;

    /**
     * Rebuilt on every takeScreenshot call.
     */
    String SCREENSHOTS_LOCATIONS;
    View capture;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.activity_capture_detail_kontrol, container, false);
        session = new SessionManager(getContext());
        // The login check runs before the user details are read, so username is taken only after
        // the session has been checked.
        session.checkLogin();
        HashMap<String, String> user = session.getUserDetails();
        username = user.get("username");

        getActivity().setTitle("DETAIL PENDAFTARAN");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(null);
        // The native library is loaded before PasienOperations is created and opened further down.
        System.loadLibrary("sqlcipher");
        pasien = new Pasien();
        pasienOps = new PasienOperations(getContext());
        date = new DateOperations();

        tvRS = v.findViewById(R.id.text_view_rs);
        tvJenisAntrian = v.findViewById(R.id.text_view_jenis_antrian);
        tvKodebooking = v.findViewById(R.id.text_view_kodebooking);
        tvNoantri = v.findViewById(R.id.text_view_no_antrian);
        tvPesan = v.findViewById(R.id.text_view_pesan);
        lldokumen = v.findViewById(R.id.linear_layout_dokumen);
        lldokter = v.findViewById(R.id.linear_layout_dokter);
        llnourutpoli = v.findViewById(R.id.linear_layout_no_urut_poli);
        llperkiraanwaktu = v.findViewById(R.id.linear_layout_perkiraan_waktu);
        lldokumenpersyaratan = v.findViewById(R.id.dokumen);
        llpasien = v.findViewById(R.id.pasien);
        tvNopasien = v.findViewById(R.id.text_view_nopasien);
        tvNamapasien = v.findViewById(R.id.text_view_namapasien);
        tvTTL = v.findViewById(R.id.text_view_ttl);
        tvJenisKelamin = v.findViewById(R.id.text_view_jk);
        tvNoidentitas = v.findViewById(R.id.text_view_noidentitas);
        tvNamaibu = v.findViewById(R.id.text_view_namaibu);
        tvAlamat = v.findViewById(R.id.text_view_alamat);
        tvProvinsi = v.findViewById(R.id.text_view_provinsi);
        tvKabupaten = v.findViewById(R.id.text_view_kabupaten);
        tvKecamatan = v.findViewById(R.id.text_view_kecamatan);
        // The patient section starts visible and is hidden again below when nopasien is "0".
        llpasien.setVisibility(View.VISIBLE);
        tvKlinik = v.findViewById(R.id.text_view_klinik);
        tvTempatPemeriksaan = v.findViewById(R.id.text_view_tempatpemeriksaan);
        tvDokter = v.findViewById(R.id.text_view_dokter);
        tvTanggalperiksa = v.findViewById(R.id.text_view_tanggalkontrol);
        tvPenjamin = v.findViewById(R.id.text_view_penjamin);
        tvNokartu = v.findViewById(R.id.text_view_nokartu);
        tvNorujukan = v.findViewById(R.id.text_view_norujukan);
        tvJudulNokartu = v.findViewById(R.id.text_view_judul_nokartu);
        tvJudulNorujukan = v.findViewById(R.id.text_view_judul_norujukan);
        tvNoUrutPoli = v.findViewById(R.id.text_view_no_urut_poli);
        tvPerkiraanWaktu = v.findViewById(R.id.text_view_perkiraan_waktu);

        capture = v.findViewById(R.id.activity_detail_riwayat_kontrol);

        ImageView fab = v.findViewById(R.id.fab);
        // Permission is checked on every tap; when it is missing, the answer arrives in
        // onRequestPermissionsResult, which continues to the same proceedAfterPermission.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkPermission()) {
                    requestPermission();
                } else {
                    proceedAfterPermission();
                }
            }
        });

        // Every key read here is expected in the arguments: namaklinik and instruksiantrian are
        // dereferenced at once, and jenispemeriksaan, namars, pesan, dokumen, nopasien and
        // penjamin are compared or parsed later, so a missing key for any of them throws
        // NullPointerException.
        Bundle bundle = getArguments();
        nopasien = bundle.getString("nopasien");
        kliniktujuan = bundle.getString("kliniktujuan");
        // Collapses each run of whitespace, line breaks included, into one space, so "Poli \n
        // Anak" becomes "Poli Anak".
        namaklinik = bundle.getString("namaklinik").replaceAll("\\s+", " ");
        tanggalperiksa = bundle.getString("tanggalperiksa");
        kodebooking = bundle.getString("kodebooking");
        noantri = bundle.getString("noantri");
        penjamin = bundle.getString("penjamin");
        nokartu = bundle.getString("nokartu");
        norujukan = bundle.getString("norujukan");
        waktupelayanan = bundle.getString("waktupelayanan");
        pesan = bundle.getString("pesan");
        dokumen = bundle.getString("dokumen");
        idpx = bundle.getString("idpx");
        namars = bundle.getString("namars");
        jenispemeriksaan = bundle.getString("jenispemeriksaan");
        namadr = bundle.getString("namadr");
        noantripoli = bundle.getString("noantripoli");
        jenisantrian = bundle.getString("jenisantrian");
        instruksiantrian = bundle.getString("instruksiantrian").replaceAll("\\s+", " ");

        // The doctor, poli queue number and start-time rows appear only when jenispemeriksaan is
        // "RJ" and namars matches the first name tested exactly; the Reguler and Executive
        // variants of that name fall into the hidden branch. Hidden rows also get empty text so no
        // earlier value remains.
        if(jenispemeriksaan.equals("RJ")) {
            if(namars.equals("Unit Geriatri dan Paviliun Abiyasa")) {
                lldokter.setVisibility(View.VISIBLE);
                tvDokter.setText(namadr);
                llnourutpoli.setVisibility(View.VISIBLE);
                tvNoUrutPoli.setText(noantripoli);
                llperkiraanwaktu.setVisibility(View.VISIBLE);
                // For example, waktupelayanan "08:00" gives "Pemeriksaan dimulai pukul 08:00 WIB".
                String perkiraanwaktu = "Pemeriksaan dimulai pukul "+waktupelayanan+" WIB";
                tvPerkiraanWaktu.setText(perkiraanwaktu);
            } else {
                lldokter.setVisibility(View.GONE);
                tvDokter.setText("");
                llnourutpoli.setVisibility(View.GONE);
                tvNoUrutPoli.setText("");
                llperkiraanwaktu.setVisibility(View.GONE);
                tvPerkiraanWaktu.setText("");
            }
        } else {
            lldokter.setVisibility(View.GONE);
            tvDokter.setText("");
            llnourutpoli.setVisibility(View.GONE);
            tvNoUrutPoli.setText("");
            llperkiraanwaktu.setVisibility(View.GONE);
            tvPerkiraanWaktu.setText("");
        }

        // Stays empty for any namars not listed, in which case the third line of the header is
        // blank.
        String alamat1 = "";
        if (namars.equals("RSUD Prof. Dr. Fentabex Soekarjo")) {
            alamat1 = "( Jl. Dr. Gumbreg No.1 Purwokerto )";
        } else if (namars.equals("Unit Geriatri dan Paviliun Abiyasa") || namars.equals("Unit Geriatri dan Paviliun Abiyasa (Reguler)") || namars.equals("Unit Geriatri dan Paviliun Abiyasa (Executive)")) {
            alamat1 = "( Jl. Dr. Angka No.1-2 Purwokerto )";
        }

        // The header has three lines: the queue instruction, the hospital name and the address
        // chosen above.
        buktiPendaftaran = instruksiantrian+"\n"+namars+"\n"+alamat1;
        tvRS.setText(buktiPendaftaran);

        imageView = v.findViewById(R.id.imageView);
        // A WriterException is only logged. If the encoder rejects the input with
        // IllegalArgumentException, TextToImageEncode returns null instead, and
        // setImageBitmap(null) leaves the view without an image.
        try{
            bitmap = TextToImageEncode(kodebooking);
            imageView.setImageBitmap(bitmap);
        } catch (WriterException e){
            e.printStackTrace();
        }

        tvJenisAntrian.setText(jenisantrian);
        tvKodebooking.setText(kodebooking);
        tvNoantri.setText(noantri);
        // pesan is parsed as HTML, so tags in it style the text instead of appearing literally.
        tvPesan.setText(Html.fromHtml(pesan));
        Log.d(LOGTAG, "dokumen: "+dokumen);
        // The literal text "null" means there is no document list; otherwise entries are separated
        // by semicolons, so "KTP;Kartu Berobat" builds two rows. An empty string still yields one
        // empty row, because split then returns the original string.
        if(!dokumen.equals("null")) {
            lldokumenpersyaratan.setVisibility(View.VISIBLE);
            String[] dokumenpersyaratan = dokumen.split(";");
            int panjang = dokumenpersyaratan.length;

            Log.d(LOGTAG, "items.length: "+panjang);

            for (int i = 0; i < dokumenpersyaratan.length; i++) {

                // Each row is a horizontal layout holding a bullet icon tinted with the maroon
                // colour, followed by the document text.
                linearLayoutItem = new LinearLayout(getContext());
                linearLayoutItem.setOrientation(LinearLayout.HORIZONTAL);
                linearLayoutItem.setPadding(5,0,5,0);

                imageButton = new ImageButton(getContext());
                imageButton.setImageResource(R.drawable.ic_bullets);
                imageButton.setBackgroundResource(R.color.icons);
                imageButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.maroon), PorterDuff.Mode.SRC_IN);
                imageButton.setPadding(0,12,0,12);
                linearLayoutItem.addView(imageButton);

                tvDokumen = new TextView(getContext());
                tvDokumen.setText(dokumenpersyaratan[i]);
                tvDokumen.setPadding(20,0,0,0);
                tvDokumen.setTextColor(Color.BLACK);
                Log.d(LOGTAG, "items["+i+"] = " + dokumenpersyaratan[i]);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Weight 1 lets the text fill the row width left beside the bullet, and the
                // gravity centres it within that space.
                lp.weight = 1.0f;
                lp.gravity = Gravity.CENTER;
                tvDokumen.setLayoutParams(lp);
                linearLayoutItem.addView(tvDokumen);

                lldokumen.addView(linearLayoutItem);
            }
        } else {
            lldokumenpersyaratan.setVisibility(View.GONE);
        }

        // "0" means a new patient without a record number. The record is then found by idpx, the
        // patient details block is hidden, and birth place and date are shown as "-".
        if(nopasien.equals("0")) {
            tvNopasien.setText("Pasien Baru");
            // The store is opened only for the lookup and closed straight after; the returned
            // Pasien is read below.
            pasienOps.open();
            pasien = pasienOps.getPasienbyIdpx(idpx);
            pasienOps.close();

            llpasien.setVisibility(View.GONE);
            ttl = "-";
        } else {
            tvNopasien.setText(nopasien);
            Log.i(LOGTAG, "nopasien detail = "+nopasien);
            pasienOps.open();
            pasien = pasienOps.getPasienbyNoPasien(nopasien);
            pasienOps.close();

            // Joins birth place and the converted birth date with a comma.
            ttl = pasien.getTempatlahir()+", "+date.convertMonthBday(pasien.getTanggallahir());
        }

        // The reads below assume the branch above found a record; they use whichever Pasien that
        // lookup returned.
        namapasien = pasien.getNamalengkap();
        String jk = pasien.getJeniskelamin();
        // The gender code is matched in either case: P or p gives "Perempuan", L or l gives
        // "Laki-Laki", and anything else gives "-".
        if(jk.equals("P") || jk.equals("p")) {
            jeniskelamin = "Perempuan";
        } else if(jk.equals("L") || jk.equals("l")) {
            jeniskelamin = "Laki-Laki";
        } else {
            jeniskelamin = "-";
        }
        alamat = pasien.getAlamat();
        noidentitas = pasien.getNik();
        namaibu = pasien.getNamaibu();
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
        // The visit date goes through the same convertMonthBday conversion as the birth date.
        tvTanggalperiksa.setText(date.convertMonthBday(tanggalperiksa));
        tvPenjamin.setText(penjamin);

        // Card and referral numbers are shown only for the two exact guarantor strings tested. For
        // any other value, both their titles and their values are hidden and their texts are left
        // unset.
        if(penjamin.equals("BPJS NON PBI") || penjamin.equals("BPJS PBI")) {
            tvNokartu.setText(nokartu);
            tvNorujukan.setText(norujukan);
        } else {
            tvJudulNokartu.setVisibility(View.GONE);
            tvNokartu.setVisibility(View.GONE);
            tvJudulNorujukan.setVisibility(View.GONE);
            tvNorujukan.setVisibility(View.GONE);
        }
        return v;
    }

    /**
     * Asks MultiFormatWriter for a QRcodeWidth by QRcodeWidth QR matrix of Value and turns it into
     * a two-colour bitmap. Returns null when the encoder throws IllegalArgumentException; a
     * WriterException propagates to the caller.
     */
    Bitmap TextToImageEncode(String Value) throws WriterException{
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

        // Pixels are stored row by row, so column x of row y sits at y * width + x. For example, x
        // = 3, y = 2 in a 500-wide matrix lands at index 1003.
        int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];


        for (int y = 0; y < bitMatrixHeight; y++) {
            int offset = y * bitMatrixWidth;

            for (int x = 0; x < bitMatrixWidth; x++) {
                // Set modules take the black colour resource and unset ones the icons colour, both
                // resolved again for each pixel.
                pixels[offset + x] = bitMatrix.get(x, y) ?
                        getResources().getColor(R.color.black) : getResources().getColor(R.color.icons);

            }

        }

        // ARGB_4444 uses 16 bits per pixel, which is enough for the two colours written.
        Bitmap bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_4444);

        bitmap.setPixels(pixels, 0, QRcodeWidth, 0, 0, bitMatrixWidth, bitMatrixHeight);
        return bitmap;
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked; true means it is currently granted.
     */
    private boolean checkPermission() {
        boolean write = (ContextCompat.checkSelfPermission(getContext(),
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        return  write;
    }

    private void requestPermission() {
        // The answer is delivered to this fragment's onRequestPermissionsResult under
        // PERMISSION_REQUEST_CODE.
        requestPermissions(new String[]{
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Only the first grant result is read, matching the single permission requested.
                // An empty array, as for a cancelled request, does nothing.
                if (grantResults.length > 0) {
                    boolean writeAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                    if (writeAccepted) {
                        proceedAfterPermission();
                    } else {
                        // When the permission is denied and the system says a rationale should be
                        // shown, a dialog explains the need and OK asks again. When no rationale
                        // is due, for example after the user chose not to be asked again, nothing
                        // further happens and no screenshot is taken.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                showMessageOKCancel("Anda harus mengizinkan aplikasi untuk mengakses penyimpanan data",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                    requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                            PERMISSION_REQUEST_CODE);
                                                }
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

    /**
     * The negative button has no listener, so Batal only dismisses the dialog.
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
     * The permission result is only logged; takeScreenshot runs whatever its value.
     */
    private void proceedAfterPermission() {
        int res = ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Log.i(LOGTAG, "permission = "+res);

        Log.i(LOGTAG, "cek = 0");
        takeScreenshot();
    }

    private void takeScreenshot() {
        // Files go into a screenshots folder at the root of external storage.
        SCREENSHOTS_LOCATIONS = Environment.getExternalStorageDirectory().toString()+"/screenshots/";

        View rootView = getActivity().getWindow().getDecorView().getRootView();
        // The bitmap takes the root view's current size, so capture must happen after layout; a
        // zero width or height makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(),rootView.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas canvas =new Canvas(bitmap);


        // Just in case if we want to have the theme's background color.
        final TypedArray styledAttributes = getActivity().getTheme().obtainStyledAttributes(
                new int[] { android.R.attr.windowBackground });
        // The theme's window background is painted first, so areas the view hierarchy leaves
        // transparent show that background in the saved image.
        int backgroundResource = styledAttributes.getResourceId(0, 0);
        Drawable background = getActivity().getResources().getDrawable(backgroundResource);
        background.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        background.draw(canvas);

        // now draw the view
        rootView.draw(canvas);

        try {
            // creating new directory if not presents
            File folder = new File(SCREENSHOTS_LOCATIONS);

            // location to store your saved screenshots
            File myPath = new File(SCREENSHOTS_LOCATIONS, (System.currentTimeMillis()) + ".jpg");

            if(!folder.exists()) {
                // The result of mkdirs is not checked; if the folder cannot be created, opening
                // the stream below throws FileNotFoundException, which the catch handles.
                folder.mkdirs();
            }

            FileOutputStream fos = new FileOutputStream(myPath);
            try {
                // Quality 100 is the highest JPEG setting, and the finally block closes the stream
                // even if compress or flush throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            // The Snackbar appears only after the file has been written; failures are only
            // printed, with no message to the user.
            Snackbar.make(getView(), "Screenshot telah disimpan", Snackbar.LENGTH_LONG).show();

            // to make this image visible for gallery
            MediaScannerConnection.scanFile(getContext(), new String[] { myPath.toString() }, null,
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

    /**
     * Opens imageFile through a file Uri in any app that handles ACTION_VIEW for an image type.
     */
    private void openScreenshot(File imageFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(imageFile);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }
}
