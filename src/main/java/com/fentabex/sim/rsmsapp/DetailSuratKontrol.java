/*
 * Shows one record as a screen: it checks the login session, reads twelve string values from the
 * fragment's argument bundle, reformats three dates through DateOperations.convertEraseTime, fills
 * the text views and draws a QR code of the rujukanid value. Tapping the view with id fab checks
 * the external-storage write permission and either requests it or captures the whole activity
 * window. The capture is drawn onto a bitmap over the theme's window background, written as a JPEG
 * under a screenshots folder, handed to the media scanner and confirmed with a Snackbar.
 */
package com.fentabex.sim.rsmsapp;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.fentabex.sim.rsmsapp.db.DateOperations;
import com.fentabex.sim.rsmsapp.db.SessionManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class DetailSuratKontrol extends Fragment {
    /**
     * Tag for the permission diagnostics logged in proceedAfterPermission.
     */
    private static String LOGTAG = "DetailRiwayatKontrol";
    /**
     * Request code sent with the storage-permission request, so a result callback can tell this
     * request apart.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;

    private TextView tvRujukanId;
    private TextView tvPasienId;
    private TextView tvNoPolish;
    private TextView tvNamaPasien;
    private TextView tvTanggalLahir;
    private TextView tvAlamat;
    private TextView tvPoliklinik;
    private TextView tvJenisKontrol;
    private TextView tvTanggalKontrol;
    private TextView tvCatatan;
    private TextView tvTanggalSurat;
    private TextView tvNamaDokter;
    private Button btPendaftaran;
    View capture;

    ImageView imageView;
    Bitmap bitmap;
    /**
     * Requested width and height in pixels of the QR matrix, also passed as the row stride when
     * pixels are copied into the bitmap.
     */
    public static final int QRcodeWidth = 500;

    private String RujukanId;
    private String PasienId;
    private String NoPolish;
    private String NamaPasien;
    private String TanggalLahir;
    private String Alamat;
    private String Poliklinik;
    private String JenisKontrol;
    private String TanggalKontrol;
    private String Catatan;
    private String TanggalSurat;
    private String NamaDokter;

    SessionManager session;
    String username;
    DateOperations date;
    View contentView;
    /**
     * Rebuilt on every capture from the external storage root plus "/screenshots/".
     */
    String SCREENSHOTS_LOCATIONS;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the container attaches
        // it.
        contentView = inflater.inflate(R.layout.activity_capture_detail_surat_kontrol, container, false);

        // Session Manager
        session = new SessionManager(getContext());
        session.checkLogin();
        // The username comes from the session's detail map under the key "username".
        username = session.getUserDetails().get("username");

        date = new DateOperations();

        getActivity().setTitle("DETAIL SURAT KONTROL");
        ((AppCompatActivity)getActivity()).getSupportActionBar().setSubtitle(null);

        // Loads the native sqlcipher library; System.loadLibrary ignores a repeat call for a
        // library already loaded by the same class loader.
        System.loadLibrary("sqlcipher");

        tvRujukanId = contentView.findViewById(R.id.text_view_rujukanid);
        tvNoPolish = contentView.findViewById(R.id.text_view_nopolish);
        tvPasienId = contentView.findViewById(R.id.text_view_pasienid);
        tvNamaPasien = contentView.findViewById(R.id.text_view_namapeserta);
        tvTanggalLahir = contentView.findViewById(R.id.text_view_tanggallahir);
        tvAlamat = contentView.findViewById(R.id.text_view_alamat);
        tvPoliklinik = contentView.findViewById(R.id.text_view_poliklinik);
        tvJenisKontrol = contentView.findViewById(R.id.text_view_jeniskontrol);
        tvTanggalKontrol = contentView.findViewById(R.id.text_view_tanggalkontrol);
        tvCatatan = contentView.findViewById(R.id.text_view_catatan);
        tvTanggalSurat = contentView.findViewById(R.id.text_view_tanggalsurat);
        tvNamaDokter = contentView.findViewById(R.id.text_view_namadokter);
        btPendaftaran = contentView.findViewById(R.id.button_pendaftaran_online);
        capture = contentView.findViewById(R.id.activity_detail_surat_kontrol);

        // Each tap rechecks the permission, so a grant given after an earlier tap is picked up on
        // the next one.
        ImageView iv_tools = contentView.findViewById(R.id.fab);
        iv_tools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkPermission()) {
                    proceedAfterPermission();
                } else {
                    requestPermission();
                }
            }
        });

        // Every value is read as a string under a fixed key, so the keys must match those used by
        // the code that builds this bundle; the three date values pass through convertEraseTime
        // before display.
        Bundle bundle = getArguments();

        RujukanId = bundle.getString("rujukanid");
        NoPolish = bundle.getString("nopolish");
        PasienId = bundle.getString("pasienid");
        NamaPasien = bundle.getString("namapasien");
        TanggalLahir = date.convertEraseTime(bundle.getString("tanggallahir"));
        Alamat = bundle.getString("alamat");
        Poliklinik = bundle.getString("poliklinik");
        JenisKontrol = bundle.getString("jeniskontrol");
        TanggalKontrol = date.convertEraseTime(bundle.getString("tanggalkontrol"));
        Catatan = bundle.getString("catatan");
        TanggalSurat = date.convertEraseTime(bundle.getString("tanggalsurat"));
        NamaDokter = bundle.getString("namadokter");

        // Log.d rejects a null message, so both values must be present in the bundle.
        Log.d("RujukanId", RujukanId);
        Log.d("Poliklinik", Poliklinik);

        imageView = contentView.findViewById(R.id.imageView);
        // A WriterException is only printed, and a null bitmap from an unencodable value leaves
        // the image empty, so the text fields below are still filled either way.
        try {
            bitmap = TextToImageEncode(RujukanId);
            imageView.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        tvRujukanId.setText(RujukanId);
        tvNoPolish.setText(NoPolish);
        tvPasienId.setText(PasienId);
        tvNamaPasien.setText(NamaPasien);
        tvTanggalLahir.setText(TanggalLahir);
        tvAlamat.setText(Alamat);
        tvPoliklinik.setText(Poliklinik);
        tvJenisKontrol.setText(JenisKontrol);
        tvTanggalKontrol.setText(TanggalKontrol);
        tvCatatan.setText(Catatan);
        // The letter date is shown after a fixed place name and a comma.
        tvTanggalSurat.setText("Purwokerto, " + TanggalSurat);
        tvNamaDokter.setText(NamaDokter);

        return contentView;
    }

    /**
     * Encodes Value as a QRcodeWidth-square QR matrix and maps each module to a colour resource:
     * set bits become R.color.black and clear bits R.color.icons. Returns null when ZXing throws
     * IllegalArgumentException, for example for empty content.
     */
    Bitmap TextToImageEncode(String Value) throws WriterException {
        BitMatrix bitMatrix;
        try {
            bitMatrix = new MultiFormatWriter().encode(
                    Value,
                    BarcodeFormat.DATA_MATRIX.QR_CODE,
                    QRcodeWidth, QRcodeWidth, null
            );
        } catch (IllegalArgumentException Illegalargumentexception) {
            return null;
        }
        int bitMatrixWidth = bitMatrix.getWidth();

        int bitMatrixHeight = bitMatrix.getHeight();

        // Row-major layout: pixel (x, y) sits at index y * width + x, so a 500x500 matrix needs
        // 250,000 ints and (3, 2) lands at index 1003.
        int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];

        for (int y = 0; y < bitMatrixHeight; y++) {
            int offset = y * bitMatrixWidth;

            for (int x = 0; x < bitMatrixWidth; x++) {

                pixels[offset + x] 
                = bitMatrix.get(x, y) ?
                        getResources().getColor(R.color.black):getResources().getColor(R.color.icons);
            }
        }
        // ARGB_4444 stores two bytes per pixel, half the memory of ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_4444);

        bitmap.setPixels(pixels, 0, QRcodeWidth, 0, 0, bitMatrixWidth, bitMatrixHeight);
        return bitmap;
    }

    /**
     * True only when the write permission is already granted; no prompt is shown here.
     */
    private boolean checkPermission() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Both values are only logged, and the capture runs whatever permissionCheck holds.
     */
    private void proceedAfterPermission() {
        int permissionCheck = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Log.i(LOGTAG, "permission = " + permissionCheck);

        int cek = PackageManager.PERMISSION_GRANTED;
        Log.i(LOGTAG, "cek = " + cek);

        takeScreenshot();
    }

    private void takeScreenshot() {
        SCREENSHOTS_LOCATIONS = Environment.getExternalStorageDirectory().toString() + "/screenshots/";
        // create bitmap screen capture
        Bitmap bitmap;

        // The decor view's root covers the whole activity window, including the action bar, not
        // just this fragment's layout.
        View v1 = getActivity().getWindow().getDecorView().getRootView();

        bitmap = Bitmap.createBitmap(v1.getWidth(),
                v1.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new
                Canvas(bitmap);
        // draw the window background first so the capture is not transparent
        TypedArray a = getActivity().getTheme().obtainStyledAttributes( new int[] {
                android.R.attr.windowBackground });
        int backgroundColor = a.getResourceId(0, 0);
        Drawable backgroundDrawable = getActivity().getResources().
                getDrawable(backgroundColor);
        // The background is painted first, so transparent areas of the view hierarchy come out in
        // the window colour rather than black in the JPEG.
        backgroundDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        backgroundDrawable.draw(canvas);

        // Drawing the views after the background layers them on top of it.
        v1.draw(canvas);
        OutputStream fout = null;
        String imageFilePath = "";

        try {
            File folder = new File(SCREENSHOTS_LOCATIONS);
            // The file name is the current epoch milliseconds, giving a name such as
            // 123456789.jpg, so separate captures get separate files.
            imageFilePath = SCREENSHOTS_LOCATIONS + System.currentTimeMillis() + ".jpg";
            File imageFile = new File(imageFilePath);
            // mkdirs also creates missing parent directories, and its result is not checked before
            // the stream is opened.
            if(!folder.exists()){
                folder.mkdirs();
            }

            fout = new FileOutputStream(imageFile);
            // Quality 100 is the highest JPEG setting, and JPEG keeps no alpha channel.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.flush();
            fout.close();

            // Scanning adds the new file to the media store; the callback only logs the scanned
            // path and its content URI.
            MediaScannerConnection.scanFile(getContext(), new String[]{imageFilePath}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }
                    });
            // Reached only when the write and close succeeded; a failure is just printed and shows
            // no message.
            Snackbar.make(contentView, "Screenshot telah disimpan", Snackbar.LENGTH_LONG)
                    .show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the stream again when compress or flush threw before the close in the try
            // block ran.
            if (fout != null) {
                try {
                    fout.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
