/*
 * Fills its text views from the fragment arguments and draws the booking code in one ImageView.
 * The view opens on a 500x500 QR code, and the two buttons switch between a 600x200 CODE_128
 * barcode and the QR code again. showCode encodes the code with MultiFormatWriter into a bit
 * matrix and BarcodeEncoder turns that matrix into a bitmap.
 */
package com.fentabex.sim.rsmsapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fentabex.sim.rsmsapp.databinding.ActivityDetailPasienHariIniBinding;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

/**
 * Today's registration of one patient, with its booking code as a QR code or a CODE_128 barcode.
 */
public class DetailPasienHariIni extends Fragment {

    private static String LOGTAG = "DetailPasienHariIni";

    private ActivityDetailPasienHariIniBinding binding;
    /**
     * Kept in a field because each button press encodes it again.
     */
    private String kodebooking;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityDetailPasienHariIniBinding.inflate(inflater, container, false);

        // Keys as put by ViewAllPasienHariIni.
        Bundle bundle = getArguments();
        // getArguments must not be null here, or this line throws.
        kodebooking = bundle.getString("kodebookingPasien");
        binding.textViewNamapasien.setText(bundle.getString("namaPasien"));
        binding.textViewNomorPasien.setText(bundle.getString("noPasien"));
        binding.textViewNoreg.setText(bundle.getString("noregPasien"));
        binding.textViewKodebooking.setText(kodebooking);
        binding.textViewPoliklinik.setText(bundle.getString("namaklinikPasien"));
        binding.textViewTanggalpemeriksaan.setText(bundle.getString("tanggalPeriksaPasien"));

        // The QR code is the first image shown.
        showCode(BarcodeFormat.QR_CODE, 500, 500);

        binding.buttonBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CODE_128 is a one-dimensional code, hence the wide, short size.
                showCode(BarcodeFormat.CODE_128, 600, 200);
            }
        });
        binding.buttonQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCode(BarcodeFormat.QR_CODE, 500, 500);
            }
        });

        return binding.getRoot();
    }

    /** A WriterException is only printed and leaves the previous image in place. */
    private void showCode(BarcodeFormat format, int width, int height) {
        try {
            // width and height set the bitmap size in pixels, so the same ImageView holds either a
            // square QR code or a wide barcode.
            BitMatrix bitMatrix = new MultiFormatWriter().encode(kodebooking, format, width, height);
            binding.imageViewQrcode.setImageBitmap(new BarcodeEncoder().createBitmap(bitMatrix));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
}
