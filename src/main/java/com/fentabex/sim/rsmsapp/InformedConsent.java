/*
 * Shows the informed-consent step of a telemedicine registration. The view reads the booking
 * details and a count of consent clauses from the fragment arguments, then draws each clause as a
 * numbered table row. The view also asks the patient for a chief complaint. The cancel button asks
 * for confirmation and then launches MainActivity. The agree button first checks that the
 * complaint is not empty, then asks for confirmation and runs an asynchronous network check. If
 * the check passes, it hands every booking detail plus the complaint to
 * MetodePembayaranTelemedicine. The booking fields are filled in onCreateView and read again
 * inside the dialog callbacks, so they must be set before any click.
 */
package com.fentabex.sim.rsmsapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fentabex.sim.rsmsapp.db.SessionManager;

import java.util.HashMap;

public class InformedConsent extends Fragment {

    private static String LOGTAG = "InformedConsent";

    /**
     * Session helper built from the fragment's context in onCreateView. It supplies the stored
     * username and password.
     */
    SessionManager session;
    /**
     * usernameReal is the stored login name as is, while username is the same text with every
     * space replaced by %20.
     */
    String password, username, usernameReal;

    TableLayout tlInformedConsent;

    /**
     * Booking details copied from the arguments bundle. Apart from keluhanUtama, which comes from
     * the edit text, these are forwarded unchanged to the payment-method fragment.
     */
    private  String namaptPendaftaran,kodeptPendaftaran, tanggaltampilPendaftaran, tanggalperiksaPendaftaran, noWA, idRS, namaRS, namaPoli, idPoli, kodeDr, namaDr, namaPasien, idpxPasien, idTelemedicine, keluhanUtama;
    /**
     * Number of clause strings stored under the keys icJSON[0] to icJSON[n-1]. Bundle.getInt
     * returns 0 for a missing key, so no rows are drawn in that case.
     */
    private int informed_consent;

    private TextView tvTempatPemeriksaan;
    private TextView tvWaktuPemeriksaan;
    private TextView tvNamaPasien;
    private TextView tvKlinik;
    private TextView tvDokter;
    private EditText etKeluhanUtama;
    private Button buttonBatal;
    private Button buttonSetuju;
    /**
     * A new progress dialog is created on each confirmed agreement and dismissed in either branch
     * of the network check.
     */
    private ProgressDialog progressDialog;

    /**
     * Holds the transaction that replaces this fragment with the payment-method screen.
     */
    FragmentTransaction fragmentTransaction;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.activity_informed_consent, container, false);
        getActivity().setTitle("INFORMED CONSENT");
        ((AppCompatActivity)getActivity()).getSupportActionBar().setSubtitle(null);

        session = new SessionManager(getContext());
        // Login is checked before the stored user details are read.
        session.checkLogin();

        HashMap<String, String> user = session.getUserDetails();
        usernameReal = user.get("username");
        // For example, a name "a b" becomes "a%20b".
        username =usernameReal.replaceAll(" ", "%20");
        password = user.get("password");

        tvTempatPemeriksaan = v.findViewById(R.id.text_view_tempat_pemeriksaan);
        tvWaktuPemeriksaan = v.findViewById(R.id.text_view_waktu_telemedicine);
        tvNamaPasien = v.findViewById(R.id.text_view_nama_pasien);
        tvKlinik = v.findViewById(R.id.text_view_klinik);
        tvDokter = v.findViewById(R.id.text_view_dokter);
        etKeluhanUtama = v.findViewById(R.id.edit_text_keluhan_utama);
        buttonBatal = v.findViewById(R.id.button_batal);
        buttonSetuju = v.findViewById(R.id.button_setuju);

        // The fragment must be created with an arguments bundle, because the reads below
        // dereference it without a null check.
        Bundle args = getArguments();
        tanggaltampilPendaftaran= args.getString("tanggaltampil");
        tanggalperiksaPendaftaran= args.getString("tanggalperiksa");
        namaptPendaftaran= args.getString("namapt");
        kodeptPendaftaran= args.getString("kodept");
        noWA = args.getString("noWA");
        idRS = args.getString("idRS");
        namaRS = args.getString("namaRS");
        namaPasien = args.getString("namapasien");
        idpxPasien = args.getString("idpx");
        idPoli = args.getString("idpoli");
        namaPoli = args.getString("namapoli");
        kodeDr = args.getString("kodedr");
        namaDr = args.getString("namadr");
        idTelemedicine = args.getString("idtelemedicine");
        informed_consent = args.getInt("informed_consent");

        tlInformedConsent = v.findViewById(R.id.table_layout_informed_consent);
        // Column 0 holds the clause numbers and column 1 stretches to take the remaining width for
        // the clause text.
        tlInformedConsent.setColumnStretchable(1, true);

        // The no counter runs one ahead of i, so three clauses are numbered 1, 2 and 3.
        int no = 0;
        for(int i = 0; i < informed_consent; i++) {
            Log.d(LOGTAG, "icJSON[" + i + "] = " + args.getString("icJSON[" + i + "]"));
            TableRow tr = new TableRow(getContext());

            String nomor = String.valueOf(++no);
            TextView tv = new TextView(getContext());
            tv.setText(nomor);
            tv.setTextColor(Color.BLACK);
            tv.setGravity(Gravity.LEFT);
            tv.setPadding(0, 5, 10, 20);

            tr.addView(tv);

            TextView tv2 = new TextView(getContext());
            // The clause text is parsed as HTML, so tags in the stored strings are rendered as
            // formatting rather than shown literally.
            tv2.setText(Html.fromHtml(args.getString("icJSON[" + i + "]")));
            tv2.setTextColor(Color.BLACK);
            tv2.setGravity(Gravity.LEFT);
            tv2.setPadding(12, 5, 0, 20);
            // A zero base width makes the stretched column decide the cell's width, so long
            // clauses wrap inside the table instead of pushing it wider than the screen.
            tv2.setWidth(0);

            tr.addView(tv2);

            tlInformedConsent.addView(tr);
        }

        // Fills the summary header from the same argument values that are later forwarded.
        tvTempatPemeriksaan.setText(namaRS);
        tvWaktuPemeriksaan.setText(tanggaltampilPendaftaran);
        tvNamaPasien.setText(namaPasien);
        tvKlinik.setText(namaPoli);
        tvDokter.setText(namaDr);

        buttonBatal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKonfirmasiBatalTelemedicine();
            }
        });
        buttonSetuju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The complaint is read at click time and kept in a field. Edits made after a
                // failed validation are therefore picked up on the next click.
                keluhanUtama = etKeluhanUtama.getText().toString();
                Log.i(LOGTAG, "keluhanUtama: " + keluhanUtama);
                // On failure, validasiKeluhanUtama has already set the field error, so nothing
                // else happens here.
                if(!validasiKeluhanUtama(keluhanUtama)) {
                } else {
                    showKonfirmasiSetujuTelemedicine(keluhanUtama);
                }
            }
        });

        return v;
    }

    /**
     * Asks whether to abandon the registration; no dialog choice reaches any network or fragment
     * code.
     */
    public void showKonfirmasiBatalTelemedicine() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View promptsView = layoutInflater.inflate(R.layout.pop_up_verifikasi_informed_consent, null);

        AlertDialog.Builder popDialog = new AlertDialog.Builder(getContext());
        popDialog.setView(promptsView);

        TextView judul = promptsView.findViewById(R.id.text_view_judul_popup);
        TextView konfirm = promptsView.findViewById(R.id.konfirmasi);
        judul.setText("Konfirmasi Batal Pendaftaran Telemedicine");
        konfirm.setText("Apakah yakin membatalkan proses pendaftaran telemedicine ?");
        popDialog
                .setCancelable(false)
                .setPositiveButton("YA",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                //proses ke halaman awal aplikasi
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                // These extras tell MainActivity which screen started it; their
                                // meaning is decided there.
                                intent.putExtra("check", "");
                                intent.putExtra("start", "informedconsent");
                                // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
                                // MainActivity in the task. FLAG_ACTIVITY_NO_HISTORY keeps the new
                                // instance out of the history once the user leaves it.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        })
                .setNegativeButton("TIDAK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Cancelling only closes the dialog, and the user stays on the
                                // consent screen with their input intact.
                                dialog.cancel();
                            }
                        });
        AlertDialog alertDialog = popDialog.create();
        alertDialog.show();
    }

    /**
     * Asks the patient to accept the terms. Accepting triggers the network check, and the
     * keluhanUtama parameter is captured for the forwarded arguments.
     */
    public void showKonfirmasiSetujuTelemedicine(final String keluhanUtama) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View promptsView = layoutInflater.inflate(R.layout.pop_up_verifikasi_informed_consent, null);

        AlertDialog.Builder popDialog = new AlertDialog.Builder(getContext());
        popDialog.setView(promptsView);

        TextView judul = promptsView.findViewById(R.id.text_view_judul_popup);
        TextView konfirm = promptsView.findViewById(R.id.konfirmasi);
        judul.setText("Konfirmasi Setuju Informed Consent");
        konfirm.setText("Dengan ini menyatakan bahwa sdr/i sudah memahami dan menyetujui syarat dan ketentuan yang berlaku.");
        popDialog
                .setCancelable(false)
                .setPositiveButton("YA",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
                                progressDialog.setMessage("Pendaftaran telemedicine...");
                                progressDialog.show();
                                // Set after show, this keeps the back button from dismissing the
                                // dialog while the check is pending.
                                progressDialog.setCancelable(false);
                                RiwayatMedis.isNetworkAvailable(new Handler() {
                                    @Override
                                    public void handleMessage(Message msg) {
                                        // The check answers later, when the screen may be gone.
                                        if (getContext() == null) return;
                                        // A nonzero what is treated as reachable, and any zero
                                        // value takes the toast branch.
                                        if (msg.what != 0) {
                                            // Keys mirror the ones read in onCreateView, except
                                            // that the clause strings and their count are not
                                            // passed on and keluhanutama is added.
                                            Bundle args = new Bundle();
                                            args.putString("tanggaltampil", tanggaltampilPendaftaran);
                                            args.putString("tanggalperiksa", tanggalperiksaPendaftaran);
                                            args.putString("namapt", namaptPendaftaran);
                                            args.putString("kodept", kodeptPendaftaran);
                                            args.putString("noWA", noWA);
                                            args.putString("idRS", idRS);
                                            args.putString("namaRS", namaRS);
                                            args.putString("namapasien", namaPasien);
                                            args.putString("idpx", idpxPasien);
                                            args.putString("idpoli", idPoli);
                                            args.putString("namapoli", namaPoli);
                                            args.putString("kodedr", kodeDr);
                                            args.putString("namadr", namaDr);
                                            args.putString("idtelemedicine", idTelemedicine);
                                            args.putString("keluhanutama", keluhanUtama);

                                            // Dismissed before the transaction so the dialog does
                                            // not outlive this fragment's view.
                                            progressDialog.dismiss();

                                            MetodePembayaranTelemedicine metodePembayaranTelemedicine = new MetodePembayaranTelemedicine();
                                            metodePembayaranTelemedicine.setArguments(args);
                                            // Replaces whatever occupies R.id.frame, and it is not
                                            // added to the back stack, so back does not return to
                                            // this consent screen.
                                            fragmentTransaction = getFragmentManager().beginTransaction();
                                            fragmentTransaction.replace(R.id.frame, metodePembayaranTelemedicine);
                                            // commitAllowingStateLoss lets the replace go through
                                            // even if the host saved its state before the delayed
                                            // answer arrived.
                                            fragmentTransaction.commitAllowingStateLoss();
                                        } else {
                                            progressDialog.dismiss();
                                            // The progress dialog is already closed, so the
                                            // patient can press agree again to retry.
                                            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                }, 2000);
                            }
                        })
                .setNegativeButton("TIDAK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alertDialog = popDialog.create();
        alertDialog.show();
    }

    /**
     * Only a zero-length complaint fails; a complaint of just spaces passes because isEmpty checks
     * length, not content. On failure, the error is shown on the edit text and false is returned.
     */
    public boolean validasiKeluhanUtama(String keluhanUtama) {
        if(keluhanUtama.isEmpty()) {
            etKeluhanUtama.setError("Keluhan utama harus diisi");
            return false;
        }
        return true;
    }

}
