/*
 * Builds the outpatient registration form and leaves only the place, payer and date inputs
 * visible. It hides the patient picker, the exam-type rows and the alternate date spinner. Choices
 * are kept as two indexes into parallel constant arrays: pilihanRS selects one entry each from the
 * four place arrays, and pilihanPT selects one entry each from the two payer arrays. The submit
 * button runs checkInputData first, and lanjutPilihKlinik runs only when it returns true.
 * lanjutPilihKlinik turns the indexes and typed fields into a Bundle and replaces the frame
 * container with the clinic chooser, keeping this form on the back stack.
 */
package com.fentabex.sim.rsmsapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fentabex.sim.rsmsapp.databinding.ActivityPendaftaranRawatJalanBinding;
import com.fentabex.sim.rsmsapp.db.DateOperations;
import com.fentabex.sim.rsmsapp.db.DatePickerFragment;

/**
 * Form for a new outpatient online registration: hospital, payer (card and referral numbers only
 * for BPJS) and examination date. It hands the choices to PilihKlinikRawatJalan. Arguments:
 * namapx, idpx, nopx and, when rescheduling, kodebooking_reschedule.
 */
public class PendaftaranRawatJalan extends Fragment {
    private static String LOGTAG = "PendaftaranRawatJalan";

    /**
     * NAMA_RS, PILIHAN_RS, ID_RS and JENIS_PELAYANAN are parallel: index i in each describes the
     * same place, so all four must keep the same length and order. For example, index 1 gives id
     * "03" with "reguler", and index 2 gives the same id "03" with "executive".
     */
    private static final String[] NAMA_RS = {"RSUD Prof. Dr. Fentabex Soekarjo",
            "Unit Geriatri dan Paviliun Abiyasa (Reguler)", "Unit Geriatri dan Paviliun Abiyasa"};
    private static final String[] PILIHAN_RS = {"RSUD Prof. Dr. Fentabex Soekarjo",
            "Unit Geriatri dan Paviliun Abiyasa - Reguler", "Unit Geriatri dan Paviliun Abiyasa - Executive"};
    private static final String[] ID_RS = {"02", "03", "03"};
    private static final String[] JENIS_PELAYANAN = {"reguler", "reguler", "executive"};
    /**
     * NAMA_PT and KODE_PT are parallel by payer index. Index 0 is the one payer without BPJS
     * fields, because both the spinner listener and checkInputData test pilihanPT != 0.
     */
    private static final String[] NAMA_PT = {"UMUM", "BPJS NON PBI", "BPJS PBI"};
    private static final String[] KODE_PT = {"UMUM", "BPJSNONPBI", "BPJSPBI"};

    private ActivityPendaftaranRawatJalanBinding binding;
    private String namapx, idpx, nopx, kodebookingReschedule;
    /**
     * Both start at 0, matching the default text set on the place view and the spinner's first
     * item. Submitting without touching either control therefore uses the first place and the
     * first payer.
     */
    private int pilihanRS = 0, pilihanPT = 0;
    private DatePickerFragment tanggal;
    private DateOperations date;
    FragmentTransaction fragmentTransaction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityPendaftaranRawatJalanBinding.inflate(inflater, container, false);

        Bundle bundle = getArguments();
        namapx = bundle.getString("namapx");
        idpx = bundle.getString("idpx");
        nopx = bundle.getString("nopx");
        // The empty-string default means the key is always forwarded to the next screen as a
        // String, even when the argument was not supplied.
        kodebookingReschedule = bundle.getString("kodebooking_reschedule", "");

        getActivity().setTitle("PENDAFTARAN ONLINE");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(namapx);

        // One picker instance is created here and shared by both date controls.
        tanggal = new DatePickerFragment();
        date = new DateOperations();

        binding.textViewNamapasien.setText(namapx);
        binding.spinnerNamapasien.setVisibility(View.GONE);
        binding.addPasien.setVisibility(View.GONE);
        binding.linearLayoutJenispemeriksaan.setVisibility(View.GONE);
        binding.linearLayoutPilihpemeriksaan.setVisibility(View.GONE);
        binding.linearLayoutAlertDialogTanggalKontrol.setVisibility(View.GONE);
        binding.datespinner.setVisibility(View.GONE);
        binding.datepicker.setVisibility(View.VISIBLE);

        // Shows the entry for the initial index 0 before any choice is made.
        binding.textViewTempatPemeriksaan.setText(PILIHAN_RS[pilihanRS]);
        binding.textViewTempatPemeriksaan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getContext())
                        .setTitle("Pilih tempat pemeriksaan")
                        .setItems(PILIHAN_RS, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The dialog items come from PILIHAN_RS in array order, so storing
                                // which keeps pilihanRS aligned with all four place arrays.
                                pilihanRS = which;
                                binding.textViewTempatPemeriksaan.setText(PILIHAN_RS[which]);
                            }
                        })
                        .show();
            }
        });

        ArrayAdapter<String> penjaminAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, NAMA_PT);
        penjaminAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerPenjamin.setAdapter(penjaminAdapter);
        binding.spinnerPenjamin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                pilihanPT = position;
                // Any payer other than index 0 shows the card and referral fields. Switching back
                // to 0 hides them but keeps their text, which lanjutPilihKlinik then replaces with
                // empty strings.
                setBpjsVisible(position != 0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Starts hidden to match payer index 0; after that, the spinner listener decides
        // visibility.
        setBpjsVisible(false);
        binding.buttonPenjamin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the spinner's own dropdown, so the button and the spinner change the same
                // selection.
                binding.spinnerPenjamin.performClick();
            }
        });

        View.OnClickListener pilihTanggal = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set on every click before showing, because both date controls open
                // this same picker instance.
                tanggal.setFlag(DatePickerFragment.kontrol);
                tanggal.show(getFragmentManager(), "datePicker");
            }
        };
        binding.imageViewTanggalkontrol.setOnClickListener(pilihTanggal);
        binding.buttonTanggal.setOnClickListener(pilihTanggal);

        binding.buttonPendaftaranKontrol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkInputData()) {
                    lanjutPilihKlinik();
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Applies one visibility value to the container and both edit texts so the three always agree.
     */
    private void setBpjsVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        binding.linearLayoutBpjs.setVisibility(visibility);
        binding.editTextNokartu.setVisibility(visibility);
        binding.editTextNorujukan.setVisibility(visibility);
    }

    /**
     * Checks the date, then the card number, then the referral number, showing a toast for the
     * first missing one and returning false. Card and referral are checked only when pilihanPT is
     * nonzero, and a value of spaces alone counts as empty because of trim. The date text is not
     * trimmed.
     */
    private boolean checkInputData() {
        if (binding.editTextTanggalkontrol.getText().toString().isEmpty()) {
            Toast.makeText(getContext(), "Silakan isi tanggal periksa", Toast.LENGTH_LONG).show();
            return false;
        }
        if (pilihanPT != 0) {
            if (binding.editTextNokartu.getText().toString().trim().isEmpty()) {
                Toast.makeText(getContext(), "Silakan isi nomor kartu BPJS", Toast.LENGTH_LONG).show();
                return false;
            }
            if (binding.editTextNorujukan.getText().toString().trim().isEmpty()) {
                Toast.makeText(getContext(), "Silakan isi nomor rujukan", Toast.LENGTH_LONG).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Sends both the date text as displayed and its converted form. For payer index 0, card and
     * referral go as empty strings, so every key is always present. jenispemeriksaan and
     * jenisklinik are fixed values for this form.
     */
    private void lanjutPilihKlinik() {
        String tanggalTampil = binding.editTextTanggalkontrol.getText().toString();
        // "5 Maret 2024" -> "5-03-2024" -> "2024-03-05"
        String tanggalPeriksa = date.convertDate(date.convertMM(tanggalTampil));
        boolean bpjs = pilihanPT != 0;
        Log.d(LOGTAG, "tanggalperiksa = " + tanggalPeriksa + ", idrs = " + ID_RS[pilihanRS] + ", namapt = " + NAMA_PT[pilihanPT]);

        Bundle args = new Bundle();
        args.putString("idpx", idpx);
        args.putString("namapx", namapx);
        args.putString("nomorpx", nopx);
        args.putString("tanggal", tanggalTampil);
        args.putString("tanggalperiksa", tanggalPeriksa);
        args.putString("kodept", KODE_PT[pilihanPT]);
        args.putString("namapt", NAMA_PT[pilihanPT]);
        args.putString("nokartu", bpjs ? binding.editTextNokartu.getText().toString().trim() : "");
        args.putString("norujukan", bpjs ? binding.editTextNorujukan.getText().toString().trim() : "");
        args.putString("idrs", ID_RS[pilihanRS]);
        args.putString("namars", NAMA_RS[pilihanRS]);
        args.putString("jenispelayanan", JENIS_PELAYANAN[pilihanRS]);
        args.putString("jenispemeriksaan", "RJ");
        args.putString("jenisklinik", "pagi");
        args.putString("kodebooking_reschedule", kodebookingReschedule);

        PilihKlinikRawatJalan pilihKlinikRawatJalan = new PilihKlinikRawatJalan();
        pilihKlinikRawatJalan.setArguments(args);
        // replace together with addToBackStack lets the back button return to this form with the
        // entered values still held in its fields.
        fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame, pilihKlinikRawatJalan);
        fragmentTransaction.addToBackStack(null).commit();
    }
}
