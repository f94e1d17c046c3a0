/*
 * Builds the home menu screen as a Fragment. It reads the signed-in username and password from
 * SessionManager and loads the local User row for a stored phone number. Each menu tile, both its
 * LinearLayout row and its ImageView, gets the same action: replace the fragment in R.id.frame
 * with a back-stack entry, start an activity, open nested AlertDialog pickers, or call the server
 * with OkHttp and navigate only when the JSON reply carries code "200". Each network call has its
 * own ProgressDialog field, which the click handler assigns and shows before the request method
 * runs and which every callback branch dismisses. On creation the fragment also asks the server
 * whether the user has patients for today and shows or hides ll_pasienaktif to match.
 */
package com.fentabex.sim.rsmsapp;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonObject;
import com.fentabex.sim.rsmsapp.controller.UserOperations;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.GPSUtil;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.model.User;
import com.fentabex.sim.rsmsapp.rest.ApiHeader;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host activity must be an AppCompatActivity with a support action bar and a container with id
 * R.id.frame, because onCreateView casts to it and every navigation replaces that container.
 */
public class HomeActivity extends Fragment {

    /**
     * Tag for every Log call in this class; the same tag is used for both debug output and error
     * output.
     */
    private static String LOGTAG = "HomeActivity";
    /**
     * Clickable tile rows from activity_new_home. ll_pasienaktif gets no click listener here; its
     * visibility is switched by getDataPasienAktifHariIniJSON from the server reply.
     */
    LinearLayout ll_datapasien,ll_pendaftarankontrol,ll_riwayatkontrol,ll_suratkontrol,ll_antrian,ll_infofasilitas,ll_jadwalklinik
            ,ll_informasipublik,ll_homecare, ll_gawatdaruratstroke,ll_infotempattidur,ll_hasillaboratorium
            ,ll_hasilradiologi,ll_pasienhariini, ll_pasienaktif;
    /**
     * Icon views paired one-to-one with the rows above, except that ll_pasienaktif has no icon.
     * Each icon's listener repeats its row's listener, so a change to one tile's behaviour must be
     * made in both places.
     */
    ImageView ib_datapasien,ib_pendaftarankontrol,ib_suratkontrol,ib_riwayatkontrol,ib_antrian,ib_infofasilitas,ib_jadwalklinik,ib_informasipublik
            ,ib_homecare, ib_gawatdaruratstroke,ib_infotempattidur,ib_hasillaboratorium
            ,ib_hasilradiologi,ib_pasienhariini;
    /**
     * Shared by every navigation handler and reassigned on each click. It only holds the
     * transaction between beginTransaction and commit inside one handler, so no handler depends on
     * an earlier value.
     */
    FragmentTransaction fragmentTransaction;
    /**
     * Passed to requestPermissions for fine location and matched again in
     * onRequestPermissionsResult to tell the home-care permission result apart from others.
     */
    private static final int REQUEST_CODE_LOCATION_PERMISSION = 1;
    /**
     * Shown by kirimGadarStroke and dismissed by its callbacks once the send result is known.
     */
    ProgressDialog progressDialogGadar;
    /**
     * Assigned and shown by the emergency tile handlers before getConfigGadarStroke runs, so its
     * callbacks always find a dialog to dismiss.
     */
    ProgressDialog progressDialogConfigGadar;
    /**
     * Assigned and shown by the laboratory, radiology and support-queue handlers before
     * getConfigMenu. Every path into getConfigMenu in this class creates it first.
     */
    ProgressDialog progressDialogConfigMenu;
    /**
     * Created either by a home-care tile click or by onRequestPermissionsResult, always before
     * getConfigHomeCare is called.
     */
    ProgressDialog progressDialogHomecare;
    /**
     * Created and shown in onCreateView while the today's-patient check runs; it blocks the menu
     * until that check answers or fails.
     */
    ProgressDialog progressDialogPasienAktif;
    /**
     * Session store read once in onCreateView; it supplies the credentials used by every request
     * below.
     */
    SessionManager session;
    /**
     * Rebuilt for each signed request so the timestamp and signature belong to that request alone.
     */
    private ApiHeader apiHeader;
    /**
     * Taken from the session map; both are sent in the body of kirimGadarStroke, and the username
     * is also passed into ApiHeader and the today's-patient request.
     */
    String usernamesession, passwordsession;
    /**
     * Local database helper, opened only around the single user lookup in onCreateView.
     */
    UserOperations userOps;
    User userDB;
    /**
     * no_wa comes from the local User row. The other three are filled only by a successful
     * getConfigGadarStroke reply, and kirimGadarStroke opens whatsapp_url. The send path is
     * therefore reachable only through the popups that getConfigGadarStroke opens after setting
     * these values.
     */
    String no_wa, nomor_whatsapp_call_center, template_pesan, whatsapp_url;

    /**
     * Inflates the menu layout, loads the session user and starts the today's-patient check. It
     * then attaches one listener per tile view and returns the view without waiting for any
     * network reply.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_new_home, container, false);
        // Sets the action bar title each time the view is created; the next line clears any
        // subtitle a previous screen left behind.
        getActivity().setTitle("RSMS ONLINE");
        ((AppCompatActivity)getActivity()).getSupportActionBar().setSubtitle(null);
        session = new SessionManager(getContext());
        // checkLogin is called before the user details are read; the map read next must hold the
        // "username" and "password" keys for the requests below.
        session.checkLogin();
        HashMap<String, String> source = session.getUserDetails();
        usernamesession=source.get("username");
        passwordsession=source.get("password");
        Log.d(LOGTAG,"usernamesession : "+usernamesession);
        // Opens the database, fetches the row for the session username and closes the database
        // again, so no connection is held for the life of the fragment.
        userOps = new UserOperations(getContext());
        userDB = new User();
        userOps.open();
        userDB = userOps.getUserbyUsername(usernamesession);
        userOps.close();
        // No row yet when the account's data could not be loaded after a sign-in: no number then.
        no_wa = userDB == null ? "" : userDB.getTelp();
        // Every id below must exist in activity_new_home, or the setOnClickListener calls further
        // down throw a NullPointerException while the view is being built.
        ll_datapasien = view.findViewById(R.id.linear_layout_menu_datapasien);
        ll_pendaftarankontrol = view.findViewById(R.id.linear_layout_menu_pendaftarankontrol);
        ll_riwayatkontrol = view.findViewById(R.id.linear_layout_menu_riwayatkontrol);
        ll_antrian = view.findViewById(R.id.linear_layout_menu_antrian);
        ll_infotempattidur = view.findViewById(R.id.linear_layout_menu_infotempattidur);
        ll_infofasilitas = view.findViewById(R.id.linear_layout_menu_infofasilitas);
        ll_jadwalklinik = view.findViewById(R.id.linear_layout_menu_jadwalklinik);
        ll_informasipublik = view.findViewById(R.id.linear_layout_menu_informasipublik);
        ll_gawatdaruratstroke = view.findViewById(R.id.linear_layout_menu_gawatdaruratstroke);
        ll_homecare = view.findViewById(R.id.linear_layout_menu_homecare);
        ll_hasillaboratorium = view.findViewById(R.id.linear_layout_menu_hasil_laboratorium);
        ll_hasilradiologi = view.findViewById(R.id.linear_layout_menu_hasil_radiologi);
        ll_pasienhariini = view.findViewById(R.id.linear_layout_menu_pasien_hari_ini);
        ll_pasienaktif = view.findViewById(R.id.linear_layout_menu_pasien_aktif);
        ib_datapasien = view.findViewById(R.id.image_button_menu_datapasien);
        ib_pendaftarankontrol = view.findViewById(R.id.image_button_menu_pendaftarankontrol);
        ib_riwayatkontrol = view.findViewById(R.id.image_button_menu_riwayatkontrol);
        ib_antrian = view.findViewById(R.id.image_button_menu_antrian);
        ib_infotempattidur = view.findViewById(R.id.image_button_menu_infotempattidur);
        ib_infofasilitas = view.findViewById(R.id.image_button_menu_infofasilitas);
        ib_jadwalklinik = view.findViewById(R.id.image_button_menu_jadwalklinik);
        ib_informasipublik = view.findViewById(R.id.image_button_menu_informasipublik);
        ib_gawatdaruratstroke = view.findViewById(R.id.image_button_menu_gawatdaruratstroke);
        ib_homecare = view.findViewById(R.id.image_button_menu_homecare);
        ib_hasillaboratorium = view.findViewById(R.id.image_button_menu_hasil_laboratorium);
        ib_hasilradiologi = view.findViewById(R.id.image_button_menu_hasil_radiologi);
        ib_pasienhariini = view.findViewById(R.id.image_button_menu_pasien_hari_ini);
        // ColorDrawable(0) is fully transparent, so only the custom progress style shows. The
        // empty message keeps the dialog to its spinner.
        progressDialogPasienAktif = new ProgressDialog(getContext(),R.style.CustomProgressDialogStyle);
        progressDialogPasienAktif.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        progressDialogPasienAktif.setMessage("");
        progressDialogPasienAktif.show();
        // Made non-cancelable so Back cannot hide it while the request is pending; only the
        // callbacks or the offline branch dismiss it.
        progressDialogPasienAktif.setCancelable(false);
        // An empty connectivity string is treated as offline. The dialog is closed right away and
        // no request is sent, so ll_pasienaktif keeps its layout default visibility.
        if(NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
            progressDialogPasienAktif.dismiss();
            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda",Toast.LENGTH_SHORT).show();
        } else {
            // Runs asynchronously; onCreateView returns before the reply, and the callback touches
            // ll_pasienaktif later on the UI thread.
            getDataPasienAktifHariIniJSON();
        }

        // Opens ViewAllPasien in the frame. The row names its back-stack entry "tag" while the
        // icon below adds an unnamed entry; only a popBackStack by name tells the two apart.
        ll_datapasien.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new ViewAllPasien();
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame, fragment);
                fragmentTransaction.addToBackStack("tag").commit();
            }
        });

        ib_datapasien.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new ViewAllPasien();
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame, fragment);
                fragmentTransaction.addToBackStack(null).commit();
            }
        });

        // Opens ViewAllPasienPendaftaran with menu "kontrol". The same fragment is opened by
        // getConfigHomeCare with menu "homecare", so the argument decides which mode it runs in.
        ll_pendaftarankontrol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("menu", "kontrol");
                Fragment fragment = new ViewAllPasienPendaftaran();
                fragment.setArguments(bundle);
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame, fragment);
                fragmentTransaction.addToBackStack(null).commit();
            }
        });

        ib_pendaftarankontrol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("menu", "kontrol");
                Fragment fragment = new ViewAllPasienPendaftaran();
                fragment.setArguments(bundle);
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame, fragment);
                fragmentTransaction.addToBackStack(null).commit();
            }
        });

        // Opens ViewAllPasienRiwayat with no arguments.
        ll_riwayatkontrol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new ViewAllPasienRiwayat();

                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame, fragment);
                fragmentTransaction.addToBackStack(null).commit();
            }
        });

        ib_riwayatkontrol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new ViewAllPasienRiwayat();

                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame, fragment);
                fragmentTransaction.addToBackStack(null).commit();
            }
        });

        // Shows the queue picker with five choices: patient queue, TeleAPIK web page, pharmacy
        // queue, surgery schedule, and a second picker for support-unit queues. Each choice closes
        // this picker after it starts its target.
        ll_antrian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageButton ib_teleapik;
                ImageButton ib_antrian_pasien;
                ImageButton ib_antrian_farmasi;
                ImageButton ib_jadwal_operasi;
                ImageButton ib_antrian_penunjang;
                // Inflated with a null root because the dialog supplies the parent; layout params
                // on the popup's root are then not applied from a parent.
                View mView = LayoutInflater.from(getContext()).inflate(R.layout.pop_up_antrian_pasien_teleapik,null);
                final AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(getContext(), R.style.CustomAlertDialogStyle);
                alertDialogBuilderUserInput.setView(mView);
                ib_antrian_pasien = mView.findViewById(R.id.image_button_antrian_pasien);
                ib_teleapik = mView.findViewById(R.id.image_button_teleapik);
                ib_antrian_farmasi = mView.findViewById(R.id.image_button_antrian_farmasi);
                ib_jadwal_operasi = mView.findViewById(R.id.image_button_jadwal_operasi);
                ib_antrian_penunjang = mView.findViewById(R.id.image_button_antrian_penunjang);
                // Cancelable, so tapping outside or pressing Back closes the picker without any
                // action.
                alertDialogBuilderUserInput.setCancelable(true);
                final AlertDialog alertDialogAndroid = alertDialogBuilderUserInput.create();
                alertDialogAndroid.show();
                ib_antrian_pasien.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v){
                        // Dismissing after commit is fine because the dialog belongs to the
                        // window, not to the fragment being replaced.
                        Fragment fragment = new ViewAllAntrian();
                        fragmentTransaction = getFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame, fragment);
                        fragmentTransaction.addToBackStack(null).commit();
                        alertDialogAndroid.dismiss();
                    }
                });
                ib_teleapik.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ShowWeb gets the target address under "link" and "backto" set to "main";
                        // every web choice in this class passes the same pair of extras.
                        Intent openWebView = new Intent(getContext(), ShowWeb.class);
                        openWebView.putExtra("link", Config.TELEAPIK_URL);
                        openWebView.putExtra("backto", "main");
                        startActivity(openWebView);
                        alertDialogAndroid.dismiss();
                    }
                });

                ib_jadwal_operasi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens JadwalOperasi without arguments.
                        Fragment fragment = new JadwalOperasi();
                        fragmentTransaction = getFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame, fragment);
                        fragmentTransaction.addToBackStack(null).commit();
                        alertDialogAndroid.dismiss();
                    }
                });

                ib_antrian_penunjang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first picker closes before the second opens, so only the
                        // radiology/radiotherapy picker is on screen.
                        alertDialogAndroid.dismiss();
                        ImageButton btn_radiologi;
                        ImageButton btn_radioterapi;
                        View mView = LayoutInflater.from(getContext()).inflate(R.layout.pop_up_antrian_penunjang,null);
                        final AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(getContext(), R.style.CustomAlertDialogStyle);
                        alertDialogBuilderUserInput.setView(mView);

                        btn_radioterapi = mView.findViewById(R.id.image_button_antrian_radioterapi);
                        btn_radiologi = mView.findViewById(R.id.image_button_antrian_radiologi);

                        alertDialogBuilderUserInput.setCancelable(true);

                        final AlertDialog alertDialogAntrianPenunjang = alertDialogBuilderUserInput.create();

                        alertDialogAntrianPenunjang.show();

                        btn_radiologi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick (View v){
                                // A new progress dialog is stored in the shared field each tap, so
                                // getConfigMenu's callbacks dismiss the dialog from the latest
                                // tap.
                                progressDialogConfigMenu = new ProgressDialog(getContext(),R.style.CustomProgressDialogStyle);
                                progressDialogConfigMenu.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                progressDialogConfigMenu.setCancelable(false);
                                progressDialogConfigMenu.show();
                                // When offline, only the progress dialog closes and the picker
                                // stays open, so the user can retry. The picker is dismissed only
                                // once the request is actually sent.
                                if(NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
                                    progressDialogConfigMenu.dismiss();
                                    Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda",Toast.LENGTH_LONG).show();
                                } else {
                                    alertDialogAntrianPenunjang.dismiss();
                                    // "A02" makes getConfigMenu open AntrianRadiologi if the
                                    // server answers code "200".
                                    getConfigMenu("A02");
                                }
                            }
                        });

                        btn_radioterapi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick (View v){
                                progressDialogConfigMenu = new ProgressDialog(getContext(),R.style.CustomProgressDialogStyle);
                                progressDialogConfigMenu.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                progressDialogConfigMenu.setCancelable(false);
                                progressDialogConfigMenu.show();
                                if(NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
                                    progressDialogConfigMenu.dismiss();
                                    Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda",Toast.LENGTH_LONG).show();
                                } else {
                                    alertDialogAntrianPenunjang.dismiss();
                                    // "A03" makes getConfigMenu open AntrianRadioterapi on a "200"
                                    // reply.
                                    getConfigMenu("A03");
                                }

                            }
                        });
                    }
                });
                ib_antrian_farmasi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v){
                        // The pharmacy queue is a separate activity, not a fragment, so it is not
                        // added to this fragment manager's back stack.
                        Intent antrianFarmasi = new Intent(getContext(), AntrianFarmasi.class);
                        startActivity(antrianFarmasi);
                        alertDialogAndroid.dismiss();
                    }
                });
            }
        });

        // Repeats ll_antrian's picker for the icon view; both copies must stay in step.
        ib_antrian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageButton ib_teleapik;
                ImageButton ib_antrian_pasien;
                ImageButton ib_antrian_farmasi;
                ImageButton ib_jadwal_operasi;
                ImageButton ib_antrian_penunjang;
                View mView = LayoutInflater.from(getContext()).inflate(R.layout.pop_up_antrian_pasien_teleapik,null);
                final AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(getContext(), R.style.CustomAlertDialogStyle);
                alertDialogBuilderUserInput.setView(mView);
                ib_antrian_pasien = mView.findViewById(R.id.image_button_antrian_pasien);
                ib_teleapik = mView.findViewById(R.id.image_button_teleapik);
                ib_antrian_farmasi = mView.findViewById(R.id.image_button_antrian_farmasi);
                ib_jadwal_operasi = mView.findViewById(R.id.image_button_jadwal_operasi);
                ib_antrian_penunjang = mView.findViewById(R.id.image_button_antrian_penunjang);
                alertDialogBuilderUserInput.setCancelable(true);
                final AlertDialog alertDialogAndroid = alertDialogBuilderUserInput.create();
                alertDialogAndroid.show();
                ib_antrian_pasien.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v){
                        Fragment fragment = new ViewAllAntrian();
                        fragmentTransaction = getFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame, fragment);
                        fragmentTransaction.addToBackStack(null).commit();
                        alertDialogAndroid.dismiss();
                    }
                });
                ib_teleapik.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent openWebView = new Intent(getContext(), ShowWeb.class);
                        openWebView.putExtra("link", Config.TELEAPIK_URL);
                        openWebView.putExtra("backto", "main");
                        startActivity(openWebView);
                        alertDialogAndroid.dismiss();
                    }
                });

                ib_jadwal_operasi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Fragment fragment = new JadwalOperasi();
                        fragmentTransaction = getFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame, fragment);
                        fragmentTransaction.addToBackStack(null).commit();
                        alertDialogAndroid.dismiss();
                    }
                });

                ib_antrian_penunjang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialogAndroid.dismiss();
                        ImageButton btn_radiologi;
                        ImageButton btn_radioterapi;
                        View mView = LayoutInflater.from(getContext()).inflate(R.layout.pop_up_antrian_penunjang,null);
                        final AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(getContext(), R.style.CustomAlertDialogStyle);
                        alertDialogBuilderUserInput.setView(mView);

                        btn_radioterapi = mView.findViewById(R.id.image_button_antrian_radioterapi);
                        btn_radiologi = mView.findViewById(R.id.image_button_antrian_radiologi);

                        alertDialogBuilderUserInput.setCancelable(true);

                        final AlertDialog alertDialogAntrianPenunjang = alertDialogBuilderUserInput.create();

                        alertDialogAntrianPenunjang.show();

                        btn_radiologi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick (View v){
                                progressDialogConfigMenu = new ProgressDialog(getContext(),R.style.CustomProgressDialogStyle);
                                progressDialogConfigMenu.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                progressDialogConfigMenu.setCancelable(false);
                                progressDialogConfigMenu.show();
                                if(NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
                                    progressDialogConfigMenu.dismiss();
                                    Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda",Toast.LENGTH_LONG).show();
                                } else {
                                    // cancel() is used here and dismiss() in the other copies. No
                                    // OnCancelListener is set on this dialog, so the visible
                                    // effect is the same.
                                    alertDialogAntrianPenunjang.cancel();
                                    getConfigMenu("A02");
                                }

                            }
                        });

                        btn_radioterapi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick (View v){
                                progressDialogConfigMenu = new ProgressDialog(getContext(),R.style.CustomProgressDialogStyle);
                                progressDialogConfigMenu.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                progressDialogConfigMenu.setCancelable(false);
                                progressDialogConfigMenu.show();
                                if(NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
                                    progressDialogConfigMenu.dismiss();
                                    Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda",Toast.LENGTH_LONG).show();
                                } else {
                                    alertDialogAntrianPenunjang.dismiss();
                                    getConfigMenu("A03");
                                }

                            }
                        });
                    }
                });
                ib_antrian_farmasi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v){
                        Intent antrianFarmasi = new Intent(getContext(), AntrianFarmasi.class);
                        startActivity(antrianFarmasi);
                        alertDialogAndroid.dismiss();
                    }
                });
            }
        });

        // Bed availability is shown in the TempatTidur activity, started without extras.
        ll_infotempattidur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent tempattidur = new Intent(getContext(), TempatTidur.class);
                startActivity(tempattidur);
            }
        });

        ib_infotempattidur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent tempattidur = new Intent(getContext(), TempatTidur.class);
                startActivity(tempattidur);
            }
        });

        // Opens FasilitasTT in the frame without arguments.
        ll_infofasilitas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new FasilitasTT();
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame, fragment);
                fragmentTransaction.addToBackStack(null).commit();
            }
        });

        ib_infofasilitas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new FasilitasTT();
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame, fragment);
                fragmentTransaction.addToBackStack(null).commit();
            }
        });

        // Clinic schedule flow: a hospital picker whose first button opens KlinikDokter with idrs
        // "02" and service "reguler". The second button opens another picker that chooses
        // "reguler" or "executive" for idrs "03". This builder uses the default dialog style,
        // unlike the queue pickers.
        ll_jadwalklinik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tv_judul_popup;
                Button btn_rs_fentabex, btn_rs_geriatri;
                View mView = LayoutInflater.from(getContext()).inflate(R.layout.pop_up_pilih_rs,null);
                final AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(getContext());
                alertDialogBuilderUserInput.setView(mView);
                tv_judul_popup = mView.findViewById(R.id.text_view_judul_popup);
                btn_rs_fentabex = mView.findViewById(R.id.button_rs_fentabex);
                btn_rs_geriatri = mView.findViewById(R.id.button_rs_geriatri);
                alertDialogBuilderUserInput.setCancelable(true);

                final AlertDialog alertDialogAndroid = alertDialogBuilderUserInput.create();
                alertDialogAndroid.show();
                // The title view of the shared pop_up_pilih_rs layout is hidden for this use,
                // after the dialog has been shown.
                tv_judul_popup.setVisibility(View.GONE);

                btn_rs_fentabex.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e(LOGTAG, "idrs = 02");
                        Bundle bundle = new Bundle();
                        // KlinikDokter reads "idrs" and "jenispelayanan" from its arguments; both
                        // keys are set on every path of this picker.
                        bundle.putString("idrs","02");
                        bundle.putString("jenispelayanan","reguler");
                        Fragment fragment = new KlinikDokter();
                        fragment.setArguments(bundle);
                        fragmentTransaction = getFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame, fragment);
                        fragmentTransaction.addToBackStack(null).commit();
                        alertDialogAndroid.dismiss();
                    }
                });

                // The service picker opens on top of the hospital picker, which stays open until a
                // service is chosen.
                btn_rs_geriatri.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v){
                        Button btn_reguler, btn_executive;
                        View mView = LayoutInflater.from(getContext()).inflate(R.layout.pop_up_pilih_layanan_rsgeriatri,null);
                        final AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(getContext());
                        alertDialogBuilderUserInput.setView(mView);
                        btn_reguler = mView.findViewById(R.id.button_geriatri_reguler);
                        btn_executive = mView.findViewById(R.id.button_geriatri_executive);
                        alertDialogBuilderUserInput.setCancelable(true);

                        final AlertDialog alertDialogAndroidRegulerExcecutive = alertDialogBuilderUserInput.create();

                        alertDialogAndroidRegulerExcecutive.show();

                        // Choosing a service dismisses both dialogs, the hospital picker first and
                        // then the service picker, so neither is left behind the new fragment.
                        btn_reguler.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick (View v){
                                Log.e(LOGTAG, "idrs = 03");
                                Bundle bundle = new Bundle();
                                bundle.putString("idrs","03");
                                bundle.putString("jenispelayanan","reguler");
                                Fragment fragment = new KlinikDokter();
                                fragment.setArguments(bundle);
                                fragmentTransaction = getFragmentManager().beginTransaction();
                                fragmentTransaction.replace(R.id.frame, fragment);
                                fragmentTransaction.addToBackStack(null).commit();
                                alertDialogAndroid.dismiss();
                                alertDialogAndroidRegulerExcecutive.dismiss();
                            }
                        });

                        // Same as the reguler button except jenispelayanan is "executive"; idrs
                        // stays "03".
                        btn_executive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick (View v){
                                Log.e(LOGTAG, "idrs = 03");
                                Bundle bundle = new Bundle();
                                        bundle.putString("idrs","03");
                                        bundle.putString("jenispelayanan","executive");
                                Fragment fragment = new KlinikDokter();
                                fragment.setArguments(bundle);
                                fragmentTransaction = getFragmentManager().beginTransaction();
                                fragmentTransaction.replace(R.id.frame, fragment);
                                fragmentTransaction.addToBackStack(null).commit();
                                alertDialogAndroid.dismiss();
                                alertDialogAndroidRegulerExcecutive.dismiss();
                            }
                        });
                    }
                });
            }
        });

        // Icon copy of the clinic schedule flow; keep it identical to ll_jadwalklinik.
        ib_jadwalklinik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tv_judul_popup;
                Button btn_rs_fentabex, btn_rs_geriatri;
                View mView = LayoutInflater.from(getContext()).inflate(R.layout.pop_up_pilih_rs,null);
                final AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(getContext());
                alertDialogBuilderUserInput.setView(mView);
                tv_judul_popup = mView.findViewById(R.id.text_view_judul_popup);
                btn_rs_fentabex = mView.findViewById(R.id.button_rs_fentabex);
                btn_rs_geriatri = mView.findViewById(R.id.button_rs_geriatri);
                alertDialogBuilderUserInput.setCancelable(true);

                final AlertDialog alertDialogAndroid = alertDialogBuilderUserInput.create();
                alertDialogAndroid.show();
                tv_judul_popup.setVisibility(View.GONE);
                btn_rs_fentabex.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e(LOGTAG, "idrs = 02");
                        Bundle bundle = new Bundle();
                        bundle.putString("idrs","02");
                        bundle.putString("jenispelayanan","reguler");
                        Fragment fragment = new KlinikDokter();
                        fragment.setArguments(bundle);
                        fragmentTransaction = getFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame, fragment);
                        fragmentTransaction.addToBackStack(null).commit();
                        alertDialogAndroid.dismiss();
                    }
                });

                btn_rs_geriatri.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v){
                        Button btn_reguler, btn_executive;
                        View mView = LayoutInflater.from(getContext()).inflate(R.layout.pop_up_pilih_layanan_rsgeriatri,null);
                        final AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(getContext());
                        alertDialogBuilderUserInput.setView(mView);
                        btn_reguler = mView.findViewById(R.id.button_geriatri_reguler);
                        btn_executive = mView.findViewById(R.id.button_geriatri_executive);
                        alertDialogBuilderUserInput.setCancelable(true);

                        final AlertDialog alertDialogAndroidRegulerExcecutive = alertDialogBuilderUserInput.create();

                        alertDialogAndroidRegulerExcecutive.show();

                        btn_reguler.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick (View v) {
                                Log.e(LOGTAG, "idrs = 03");
                                Bundle bundle = new Bundle();
                                bundle.putString("idrs","03");
                                bundle.putString("jenispelayanan","reguler");
                                Fragment fragment = new KlinikDokter();
                                fragment.setArguments(bundle);
                                fragmentTransaction = getFragmentManager().beginTransaction();
                                fragmentTransaction.replace(R.id.frame, fragment);
                                fragmentTransaction.addToBackStack(null).commit();
                                alertDialogAndroid.dismiss();
                                alertDialogAndroidRegulerExcecutive.dismiss();
                            }
                        });

                        btn_executive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick (View v){
                                Log.e(LOGTAG, "idrs = 03");
                                Bundle bundle = new Bundle();
                                bundle.putString("idrs","03");
                                bundle.putString("jenispelayanan","executive");
                                Fragment fragment = new KlinikDokter();
                                fragment.setArguments(bundle);
                                fragmentTransaction = getFragmentManager().beginTransaction();
                                fragmentTransaction.replace(R.id.frame, fragment);
                                fragmentTransaction.addToBackStack(null).commit();
                                alertDialogAndroid.dismiss();
                                alertDialogAndroidRegulerExcecutive.dismiss();
                            }
                        });
                    }
                });
            }
        });

        // Public information picker with four web shortcuts. Each one opens ShowWeb with a
        // different Config address and closes the picker.
        ll_informasipublik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageButton ib_web;
                ImageButton ib_ppid;
                ImageButton ib_opendata;
                ImageButton ib_intiprena;
                View mView = LayoutInflater.from(getContext()).inflate(R.layout.pop_up_portal_data,null);
                final AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(getContext(), R.style.CustomAlertDialogStyle);
                alertDialogBuilderUserInput.setView(mView);
                ib_web = mView.findViewById(R.id.image_button_web);
                ib_ppid = mView.findViewById(R.id.image_button_ppid);
                ib_opendata = mView.findViewById(R.id.image_button_opendata);
                ib_intiprena = mView.findViewById(R.id.image_button_intiprena);

                alertDialogBuilderUserInput.setCancelable(true);

                final AlertDialog alertDialogAndroid = alertDialogBuilderUserInput.create();
                alertDialogAndroid.show();

                ib_web.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v){
                        Intent openWebView = new Intent(getContext(), ShowWeb.class);
                        openWebView.putExtra("link", Config.RSMS_URL);
                        openWebView.putExtra("backto", "main");
                        startActivity(openWebView);
                        alertDialogAndroid.dismiss();
                    }
                });

                ib_ppid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v){
                        Intent openWebView = new Intent(getContext(), ShowWeb.class);
                        openWebView.putExtra("link", Config.PPID_URL);
                        openWebView.putExtra("backto", "main");
                        startActivity(openWebView);
                        alertDialogAndroid.dismiss();
                    }
                });

                ib_opendata.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v) {
                        Intent openWebView = new Intent(getContext(), ShowWeb.class);
                        openWebView.putExtra("link", Config.OPENDATA_URL);
                        openWebView.putExtra("backto", "main");
                        startActivity(openWebView);
                        alertDialogAndroid.dismiss();
                    }
                });

                ib_intiprena.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v){
                        Intent openWebView = new Intent(getContext(), ShowWeb.class);
                        openWebView.putExtra("link", Config.INTIPRENA_URL);
                        openWebView.putExtra("backto", "main");
                        startActivity(openWebView);
                        alertDialogAndroid.dismiss();
                    }
                });
            }
        });

        // Icon copy of the public information picker.
        ib_informasipublik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageButton ib_web;
                ImageButton ib_ppid;
                ImageButton ib_opendata;
                ImageButton ib_intiprena;
                View mView = LayoutInflater.from(getContext()).inflate(R.layout.pop_up_portal_data,null);
                final AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(getContext(), R.style.CustomAlertDialogStyle);
                alertDialogBuilderUserInput.setView(mView);
                ib_web = mView.findViewById(R.id.image_button_web);
                ib_ppid = mView.findViewById(R.id.image_button_ppid);
                ib_opendata = mView.findViewById(R.id.image_button_opendata);
                ib_intiprena = mView.findViewById(R.id.image_button_intiprena);

                alertDialogBuilderUserInput.setCancelable(true);

                final AlertDialog alertDialogAndroid = alertDialogBuilderUserInput.create();
                alertDialogAndroid.show();

                ib_web.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v){
                        Intent openWebView = new Intent(getContext(), ShowWeb.class);
                        openWebView.putExtra("link", Config.RSMS_URL);
                        openWebView.putExtra("backto", "main");
                        startActivity(openWebView);
                        alertDialogAndroid.dismiss();
                    }
                });

                ib_ppid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v){
                        Intent openWebView = new Intent(getContext(), ShowWeb.class);
                        openWebView.putExtra("link", Config.PPID_URL);
                        openWebView.putExtra("backto", "main");
                        startActivity(openWebView);
                        alertDialogAndroid.dismiss();
                    }
                });

                ib_opendata.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v) {
                        Intent openWebView = new Intent(getContext(), ShowWeb.class);
                        openWebView.putExtra("link", Config.OPENDATA_URL);
                        openWebView.putExtra("backto", "main");
                        startActivity(openWebView);
                        alertDialogAndroid.dismiss();
                    }
                });

                ib_intiprena.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v){
                        Intent openWebView = new Intent(getContext(), ShowWeb.class);
                        openWebView.putExtra("link", Config.INTIPRENA_URL);
                        openWebView.putExtra("backto", "main");
                        startActivity(openWebView);
                        alertDialogAndroid.dismiss();
                    }
                });
            }
        });

        // Emergency flow: fetch the emergency config first. Only a "200" reply fills the
        // call-centre fields and then opens the phone-number popups.
        ll_gawatdaruratstroke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialogConfigGadar = new ProgressDialog(getContext(),R.style.CustomProgressDialogStyle);
                progressDialogConfigGadar.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                progressDialogConfigGadar.setCancelable(false);
                progressDialogConfigGadar.show();
                // The offline check comes after show(), so the dialog flashes briefly before the
                // toast when there is no connection.
                if(NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
                    progressDialogConfigGadar.dismiss();
                    Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda",Toast.LENGTH_LONG).show();
                } else {
                    getConfigGadarStroke();
                }
            }
        });

        ib_gawatdaruratstroke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialogConfigGadar = new ProgressDialog(getContext(),R.style.CustomProgressDialogStyle);
                progressDialogConfigGadar.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                progressDialogConfigGadar.setCancelable(false);
                progressDialogConfigGadar.show();
                if(NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
                    progressDialogConfigGadar.dismiss();
                    Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda",Toast.LENGTH_LONG).show();
                } else {
                    getConfigGadarStroke();
                }
            }
        });

        // Home-care flow: location permission, then GPS enabled, then connectivity, then
        // getConfigHomeCare. A missing permission triggers a request instead, and the flow resumes
        // in onRequestPermissionsResult.
        ll_homecare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(
                        getActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                )== PackageManager.PERMISSION_GRANTED){
                    Log.i(LOGTAG,"if");
                    // With permission granted but GPS off, no request is sent; GPSUtil asks the
                    // user to turn location on, and the user must tap the tile again afterwards.
                    if(isGPSEnabled()){
                        progressDialogHomecare = new ProgressDialog(getContext(),R.style.CustomProgressDialogStyle);
                        progressDialogHomecare.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        progressDialogHomecare.setCancelable(false);
                        progressDialogHomecare.show();
                        if(NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
                            progressDialogHomecare.dismiss();
                            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda",Toast.LENGTH_LONG).show();
                        } else {
                            getConfigHomeCare();
                        }
                    }else{
                        GPSUtil gpsUtil = new GPSUtil();
                        gpsUtil.showLocationPrompt(getContext());
                    }

                }else{
                    Log.i(LOGTAG,"else");
                    // The Fragment's requestPermissions is used, so the result goes to this
                    // fragment's onRequestPermissionsResult and not only to the activity's.
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},REQUEST_CODE_LOCATION_PERMISSION);
                }
            }
        });

        // Icon copy of the home-care flow.
        ib_homecare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(
                        getActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                )== PackageManager.PERMISSION_GRANTED){
                    Log.i(LOGTAG,"if");
                    if(isGPSEnabled()){
                        progressDialogHomecare = new ProgressDialog(getContext(),R.style.CustomProgressDialogStyle);
                        progressDialogHomecare.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        progressDialogHomecare.setCancelable(false);
                        progressDialogHomecare.show();
                        if(NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
                            progressDialogHomecare.dismiss();
                            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda",Toast.LENGTH_LONG).show();
                        } else {
                            getConfigHomeCare();
                        }
                    }else{
                        GPSUtil gpsUtil = new GPSUtil();
                        gpsUtil.showLocationPrompt(getContext());
                    }

                }else{
                    Log.i(LOGTAG,"else");
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},REQUEST_CODE_LOCATION_PERMISSION);
                }
            }
        });

        // Laboratory results: "A01" makes getConfigMenu open ViewAllPasienHasilLaboratorium with
        // menu "laboratorium".
        ll_hasillaboratorium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialogConfigMenu = new ProgressDialog(getContext(),R.style.CustomProgressDialogStyle);
                progressDialogConfigMenu.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                progressDialogConfigMenu.setCancelable(false);
                progressDialogConfigMenu.show();
                if(NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
                    progressDialogConfigMenu.dismiss();
                    Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda",Toast.LENGTH_LONG).show();
                } else {
                    getConfigMenu("A01");
                }
            }
        });

        ib_hasillaboratorium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialogConfigMenu = new ProgressDialog(getContext(),R.style.CustomProgressDialogStyle);
                progressDialogConfigMenu.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                progressDialogConfigMenu.setCancelable(false);
                progressDialogConfigMenu.show();
                if(NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
                    progressDialogConfigMenu.dismiss();
                    Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda",Toast.LENGTH_LONG).show();
                } else {
                    getConfigMenu("A01");
                }
            }
        });

        // Radiology results reuse the laboratory results fragment: "A05" opens
        // ViewAllPasienHasilLaboratorium with menu "radiologi".
        ll_hasilradiologi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialogConfigMenu = new ProgressDialog(getContext(),R.style.CustomProgressDialogStyle);
                progressDialogConfigMenu.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                progressDialogConfigMenu.setCancelable(false);
                progressDialogConfigMenu.show();
                if(NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
                    progressDialogConfigMenu.dismiss();
                    Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda",Toast.LENGTH_LONG).show();
                } else {
                    getConfigMenu("A05");
                }
            }
        });

        ib_hasilradiologi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialogConfigMenu = new ProgressDialog(getContext(),R.style.CustomProgressDialogStyle);
                progressDialogConfigMenu.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                progressDialogConfigMenu.setCancelable(false);
                progressDialogConfigMenu.show();
                if(NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
                    progressDialogConfigMenu.dismiss();
                    Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda",Toast.LENGTH_LONG).show();
                } else {
                    getConfigMenu("A05");
                }
            }
        });

        // Opens ViewAllPasienHariIni. Both the row and the icon name the back-stack entry "tag".
        ll_pasienhariini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new ViewAllPasienHariIni();
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame, fragment);
                fragmentTransaction.addToBackStack("tag").commit();
            }
        });

        ib_pasienhariini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new ViewAllPasienHariIni();
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame, fragment);
                fragmentTransaction.addToBackStack("tag").commit();
            }
        });
        return view;
    }

    /**
     * Continues the home-care flow after the permission dialog answers, repeating the GPS and
     * connectivity checks of the tile handlers before calling getConfigHomeCare.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_LOCATION_PERMISSION  ) {
            // An empty grantResults array occurs when the request is interrupted. That case falls
            // to the denied branch along with a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i(LOGTAG,"if");
                if(isGPSEnabled()){
                    // A short toast confirms GPS is on before the progress dialog appears; the
                    // tile handlers show no such toast.
                    Toast.makeText(getContext(), "GPS is on", Toast.LENGTH_SHORT).show();
                    progressDialogHomecare = new ProgressDialog(getContext(),R.style.CustomProgressDialogStyle);
                    progressDialogHomecare.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    progressDialogHomecare.setCancelable(false);
                    progressDialogHomecare.show();
                    if(NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
                        progressDialogHomecare.dismiss();
                        Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda",Toast.LENGTH_LONG).show();
                    } else {
                        getConfigHomeCare();
                    }
                }else{
                    // Permission was granted but GPS is off, so the same location prompt as the
                    // tile handlers is shown and no request is sent.
                    GPSUtil gpsUtil = new GPSUtil();
                    gpsUtil.showLocationPrompt(getContext());
                }
            } else {
                // permission denied
                Toast.makeText(getContext(), "Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts a toast to the main looper so it can be called from a background thread. The toast
     * uses LENGTH_LONG, and a null context or message skips it.
     */
    public static void backgroundThreadShortToast(final Context context, final String msg) {
        if (context != null && msg != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Reports whether a package is installed: getPackageInfo throws NameNotFoundException when it
     * is absent, which maps to false. Requires the fragment to be attached, since it calls
     * getActivity().
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getActivity().getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Phone-number entry for the emergency flow. A valid number opens the note popup, and its send
     * button passes the typed number, not no_wa, to kirimGadarStroke.
     */
    public void showPopUpUbahWA() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_up_masukan_nomor_wa_gadarstroke, null);

        // The buttons get null listeners here and real ones in onShow. Listeners set directly on
        // the Button stop AlertDialog from closing on every tap, so an invalid number keeps the
        // popup open.
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setView(view)
                .setPositiveButton("SIMPAN", null)
                .setNegativeButton("BATAL", null)
                .create();

        final EditText etNomorWA = view.findViewById(R.id.edit_text_notelp);

        // getButton returns the buttons only once the dialog exists on screen, so listeners are
        // attached inside onShow.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {

                Button btnSimpan = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                btnSimpan.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        String nomorGadarStroke = etNomorWA.getText().toString();
                        Log.d(LOGTAG,"no_wa : "+no_wa);
                        Log.d(LOGTAG,"nomorGadarStroke : "+nomorGadarStroke);
                        // Only a number accepted by LupaAkun.isPhoneNumberValid moves on to the
                        // note popup; anything else marks the field with an error and leaves the
                        // popup open.
                        if(LupaAkun.isPhoneNumberValid(nomorGadarStroke)) {
                            //dialog untuk masukin text persetujuan
                            View mView = LayoutInflater.from(getContext()).inflate(R.layout.pop_up_catatan_gadarstroke, null);
                            // Note popup; as above, its buttons are rebound in onShow so an empty
                            // note does not close it.
                            final AlertDialog alertDialogCatatan = new AlertDialog.Builder(getContext())
                                    .setView(mView)
                                    .setPositiveButton("KIRIM", null)
                                    .setNegativeButton("BATAL", null)
                                    .create();

                            final EditText etCatatan = mView.findViewById(R.id.edit_catatan);

                            alertDialogCatatan.setOnShowListener(new DialogInterface.OnShowListener() {

                                @Override
                                public void onShow(DialogInterface dialog) {

                                    Button btnKirim = alertDialogCatatan.getButton(AlertDialog.BUTTON_POSITIVE);
                                    btnKirim.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View view) {
                                            // The note is taken exactly as typed, without
                                            // trimming.
                                            String catatan = etCatatan.getText().toString();
                                            Log.d(LOGTAG,"no_wa : "+no_wa);
                                            Log.d(LOGTAG,"catatanGadarStroke : "+catatan);

                                            // An empty note keeps the popup open with an error on
                                            // the field. Text made only of spaces passes the check
                                            // and is sent as is.
                                            if(!catatan.isEmpty() && !catatan.equals("")){
                                                // Sends the session credentials with the typed
                                                // number and the note. kirimGadarStroke shows its
                                                // own progress dialog, so the note popup can close
                                                // straight away.
                                                kirimGadarStroke(usernamesession, passwordsession, nomorGadarStroke, catatan);
                                                alertDialogCatatan.dismiss();
                                            } else {
                                                etCatatan.setError("Tidak boleh kosong");
                                            }
                                        }
                                    });

                                    // The negative button is rebound too, so both buttons share
                                    // the same dismiss behaviour.
                                    Button btnCatatan = alertDialogCatatan.getButton(AlertDialog.BUTTON_NEGATIVE);
                                    btnCatatan.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View view) {
                                            alertDialogCatatan.dismiss();
                                        }
                                    });
                                }
                            });

                            alertDialogCatatan.show();
                        } else {
                            // Invalid number: the error appears on the field and nothing is sent.
                            etNomorWA.setError("Nomor HP tidak valid");
                        }

                    }
                });

                // Cancel closes only the number popup; no request has been made at this point.
                Button btnBatal = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                btnBatal.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
            }
        });

        alertDialog.show();
    }

    /**
     * Shown when a stored number exists: it displays no_wa and offers to keep it or change it.
     * Keeping it opens the note popup, which sends no_wa; changing it opens showPopUpUbahWA.
     */
    private void showPopUpKonfirmasiWA() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.pop_up_konfirmasi_nomor_wa_gadarstroke, null);
        final AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(getContext());
        alertDialogBuilderUserInput.setView(mView);

        final TextView tv_konfirmasi_nomor_wa;
        tv_konfirmasi_nomor_wa = mView.findViewById(R.id.text_view_konfirmasi_nomor_wa);

        // no_wa is set from the stored user row in onCreateView and is not changed by the entry
        // popup, so this always shows the stored value.
        tv_konfirmasi_nomor_wa.setText(no_wa);

        // These buttons use standard DialogInterface listeners, so this popup closes on either
        // choice before the next popup opens.
        alertDialogBuilderUserInput
                .setCancelable(true)
                .setPositiveButton("YA", new DialogInterface.OnClickListener() {
                    // Builds the same note popup as showPopUpUbahWA; the only difference is that
                    // the stored number is sent.
                    public void onClick(DialogInterface dialog, int id) {

                        //dialog untuk masukin text persetujuan
                        View mView = LayoutInflater.from(getContext()).inflate(R.layout.pop_up_catatan_gadarstroke, null);
                        final AlertDialog alertDialogCatatan = new AlertDialog.Builder(getContext())
                                .setView(mView)
                                .setPositiveButton("KIRIM", null)
                                .setNegativeButton("BATAL", null)
                                .create();

                        final EditText etCatatan = mView.findViewById(R.id.edit_catatan);

                        alertDialogCatatan.setOnShowListener(new DialogInterface.OnShowListener() {

                            @Override
                            public void onShow(DialogInterface dialog) {

                                Button btnKirim = alertDialogCatatan.getButton(AlertDialog.BUTTON_POSITIVE);
                                btnKirim.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View view) {
                                        String catatan = etCatatan.getText().toString();
                                        Log.d(LOGTAG,"no_wa : "+no_wa);
                                        Log.d(LOGTAG,"catatanGadarStroke : "+catatan);
                                        // Same empty-note rule as in showPopUpUbahWA: empty text
                                        // keeps the popup open with an error.
                                        if(!catatan.isEmpty() && !catatan.equals("")){
                                            // no_wa is non-empty here, because
                                            // getConfigGadarStroke opens this popup only when
                                            // no_wa has text.
                                            kirimGadarStroke(usernamesession, passwordsession, no_wa, catatan);
                                            alertDialogCatatan.dismiss();
                                        } else {
                                            etCatatan.setError("Tidak boleh kosong");
                                        }
                                    }
                                });

                                Button btnCatatan = alertDialogCatatan.getButton(AlertDialog.BUTTON_NEGATIVE);
                                btnCatatan.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View view) {
                                        alertDialogCatatan.dismiss();
                                    }
                                });
                            }
                        });

                        alertDialogCatatan.show();
                    }
                })
                .setNegativeButton("UBAH NOMOR WHATSAPP", new DialogInterface.OnClickListener() {
                    // Switches to number entry. The number typed there is used for this send only
                    // and is not written back to no_wa or the user row.
                    public void onClick(DialogInterface dialog, int id) {
                        showPopUpUbahWA();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilderUserInput.create();
        alertDialog.show();
    }

    /**
     * Posts the emergency request and, on a "200" reply, opens whatsapp_url from the last config
     * reply as a browsable link. Any other code shows the server's "detail" text.
     */
    private void kirimGadarStroke(String username, String password, String nomorHp, String catatan) {
        progressDialogGadar = new ProgressDialog(getContext(),R.style.CustomProgressDialogStyle);
        progressDialogGadar.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        progressDialogGadar.setCancelable(false);
        progressDialogGadar.show();
        // Each request method builds its own client with one-minute connect, read and write
        // timeouts and retry on connection failure; no client is shared between calls.
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES) // connect timeout
                .readTimeout(1,TimeUnit.MINUTES) // socket timeout
                .writeTimeout(1, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();
        // JSON body fields: username, password, nomor_hp and catatan, taken from the parameters,
        // not from the fields.
        JsonObject object1 = new JsonObject();
        object1.addProperty("username", username);
        object1.addProperty("password", password);
        object1.addProperty("nomor_hp", nomorHp);
        object1.addProperty("catatan", catatan);

        // A fresh ApiHeader carries the header values and the username that get signed.
        apiHeader = new ApiHeader();
        apiHeader.SetAllHeader("YOUR_WS_ID","YOUR_API_KEY_1","YOUR_API_KEY_2","YOUR_API_KEY_3", username, "YOUR_API_KEY_4");
        // The timestamp must be set before the headers are read: the same getTimeStamp value goes
        // into x-timestamp and into the signature, so the server can check one against the other.
        apiHeader.setTimeStamp();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // Uses the okhttp3 create(MediaType, String) form, which encodes the JSON string as UTF-8
        // to match the declared charset.
        RequestBody body1 = RequestBody.create(JSON, object1.toString());
        Request request = new Request.Builder()
                .url(Config.GADAR_STROKE)
                .header("Content-Type", "application/JSON")
                .header("x-api-key" ,apiHeader.getApiKey())
                .header("x-ws-id", apiHeader.getWsId())
                .header("x-timestamp", apiHeader.getTimeStamp())
                .header("x-ws-signature" ,apiHeader.getWsSiganture(apiHeader.getTimeStamp()))
                .post(body1)
                .build();

        // enqueue runs the call on an OkHttp worker thread, so both callbacks run off the main
        // thread and move UI work to runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // The dismiss runs before the activity check, so the dialog is closed even when
                // the fragment has since been detached.
                progressDialogGadar.dismiss();
                Log.e(LOGTAG, "onFailure: " + e.getMessage());
                final FragmentActivity activity = getActivity();
                // getActivity is null once the fragment is detached; returning here skips the
                // toast, which would otherwise need a context.
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(), "onFailure: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read completely on the worker thread before switching threads; a
                // body can be consumed only once.
                final String responseBody = response.body().string();
                Log.e(LOGTAG, "checkGadarStroke responseBody: " + responseBody);
                final FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The reply is judged only by its JSON "code" string. An HTTP error
                            // status with a non-JSON body ends in the catch block below.
                            JSONObject rootTime = new JSONObject(responseBody);
                            String code = rootTime.getString("code");
                            // "detail" is read before the code is checked, so a "200" reply
                            // without "detail" still throws JSONException and lands in the catch
                            // branch.
                            String detail = rootTime.getString("detail");
                            if (code.equals("200")) {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                // whatsapp_url was stored by getConfigGadarStroke; a null value
                                // here would make Uri.parse throw.
                                intent.setData(Uri.parse(whatsapp_url));
                                startActivity(intent);
                                progressDialogGadar.dismiss();
                            } else {
                                progressDialogGadar.dismiss();
                                Toast.makeText(getContext(), detail, Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            progressDialogGadar.dismiss();
                            Log.e(LOGTAG, "catch: " + e.getMessage());
                            Toast.makeText(getContext(), "catch: " + e.getMessage(), Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches the emergency configuration with a signed GET. A "200" reply stores the call-centre
     * number, message template and link, then opens the number entry or confirmation popup
     * depending on no_wa.
     */
    private void getConfigGadarStroke() {
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES) // connect timeout
                .readTimeout(1,TimeUnit.MINUTES) // socket timeout
                .writeTimeout(1, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();

        // Uses the session username for signing, because this request has no body of its own.
        apiHeader = new ApiHeader();
        apiHeader.SetAllHeader("YOUR_WS_ID","YOUR_API_KEY_1","YOUR_API_KEY_2","YOUR_API_KEY_3", usernamesession, "YOUR_API_KEY_4");
        apiHeader.setTimeStamp();
        Request request = new Request.Builder()
                .url(Config.CONFIG_GADAR_STROKE)
                .header("Content-Type", "application/JSON")
                .header("x-api-key" ,apiHeader.getApiKey())
                .header("x-ws-id", apiHeader.getWsId())
                .header("x-timestamp", apiHeader.getTimeStamp())
                .header("x-ws-signature" ,apiHeader.getWsSiganture(apiHeader.getTimeStamp()))
                .get()
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // The progress dialog set by the emergency tile handler is closed on every
                // failure.
                progressDialogConfigGadar.dismiss();
                Log.e(LOGTAG, "onFailure: " + e.getMessage());
                final FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(), "onFailure: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseBody = response.body().string();
                Log.e(LOGTAG, "checkGadarStroke responseBody: " + responseBody);
                final FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Any JSON problem, including a missing "data" object or key on a
                            // "200" reply, falls to the catch block; no popup opens and the stored
                            // fields may be only partly updated.
                            JSONObject rootTime = new JSONObject(responseBody);
                            String code = rootTime.getString("code");
                            String detail = rootTime.getString("detail");
                            if (code.equals("200")) {
                                JSONObject data = rootTime.getJSONObject("data");
                                nomor_whatsapp_call_center = data.getString("nomor_whatsapp_call_center");
                                template_pesan = data.getString("template_pesan");
                                // Stored for kirimGadarStroke; a new config reply overwrites the
                                // previous values.
                                whatsapp_url = data.getString("whatsapp_url");
                                Log.e(LOGTAG, nomor_whatsapp_call_center);
                                Log.e(LOGTAG, template_pesan);
                                progressDialogConfigGadar.dismiss();
                                // Example: a user row with no telephone gives no_wa "" and the
                                // entry popup; a row with a number gives the confirmation popup
                                // showing it.
                                if(no_wa.isEmpty()) {
                                    showPopUpUbahWA();
                                } else {
                                    showPopUpKonfirmasiWA();
                                }
                            } else {
                                // A non-"200" code shows the server's "detail" text as a toast.
                                progressDialogConfigGadar.dismiss();
                                Toast.makeText(getContext(), detail, Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            progressDialogConfigGadar.dismiss();
                            Log.e(LOGTAG, "catch: " + e.getMessage());
                            Toast.makeText(getContext(), "catch: " + e.getMessage(), Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Checks with a signed GET whether home-care booking is available. A "200" opens
     * ViewAllPasienPendaftaran in "homecare" mode; any other code shows the server's "detail" in
     * an OK-only popup.
     */
    private void getConfigHomeCare() {
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES) // connect timeout
                .readTimeout(1,TimeUnit.MINUTES) // socket timeout
                .writeTimeout(1, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();
        apiHeader = new ApiHeader();
        apiHeader.SetAllHeader("YOUR_WS_ID","YOUR_API_KEY_1","YOUR_API_KEY_2","YOUR_API_KEY_3", usernamesession, "YOUR_API_KEY_4");
        // The timestamp is set right before the headers are read so that x-timestamp and the
        // signature use the same value.
        apiHeader.setTimeStamp();
        Request request = new Request.Builder()
                .url(Config.CONFIG_HOME_CARE)
                .header("Content-Type", "application/JSON")
                .header("x-api-key" ,apiHeader.getApiKey())
                .header("x-ws-id", apiHeader.getWsId())
                .header("x-timestamp", apiHeader.getTimeStamp())
                .header("x-ws-signature" ,apiHeader.getWsSiganture(apiHeader.getTimeStamp()))
                .get()
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // The dismiss happens before the activity check so the dialog does not linger
                // after a network failure.
                progressDialogHomecare.dismiss();
                Log.e(LOGTAG, "onFailure: " + e.getMessage());
                final FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(), "onFailure: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseBody = response.body().string();
                Log.e(LOGTAG, "checkGadarStroke responseBody: " + responseBody);
                final FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject rootTime = new JSONObject(responseBody);
                            String code = rootTime.getString("code");
                            // Unlike the emergency config, "detail" is read only on the non-"200"
                            // branch, so a success reply needs nothing besides "code".
                            if (code.equals("200")) {
                                progressDialogHomecare.dismiss();
                                Log.e(LOGTAG, "menu = homecare");
                                Bundle bundle = new Bundle();
                                bundle.putString("menu", "homecare");
                                Fragment fragment = new ViewAllPasienPendaftaran();
                                fragment.setArguments(bundle);
                                fragmentTransaction = getFragmentManager().beginTransaction();
                                fragmentTransaction.replace(R.id.frame, fragment);
                                // commitAllowingStateLoss is used because the reply can arrive
                                // after the activity has saved its state, where a plain commit
                                // would throw IllegalStateException.
                                fragmentTransaction.addToBackStack(null).commitAllowingStateLoss();
                            } else {
                                String detail = rootTime.getString("detail");
                                Log.e(LOGTAG, detail);
                                progressDialogHomecare.dismiss();
                                // showPopUpOK is non-cancelable, so the user must tap OK to leave
                                // the message.
                                showPopUpOK("Informasi", detail);
                            }
                        } catch (JSONException e) {
                            progressDialogHomecare.dismiss();
                            Log.e(LOGTAG, "catch: " + e.getMessage());
                            Toast.makeText(getContext(), "catch: " + e.getMessage(), Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches a menu's availability by id with a GET protected by a single x-api-key header and no
     * ApiHeader signing. On "200" it opens the screen that matches idMenu; otherwise it shows the
     * server's "msg" in an OK-only popup.
     */
    public void getConfigMenu(final String idMenu) {
        // The id is appended directly to the base address, for example GET_CONFIG_MENU followed by
        // A01, so the base must already end where the id belongs.
        Log.d(LOGTAG,"getConfigMenu: "+Config.GET_CONFIG_MENU+idMenu);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES) // connect timeout
                .readTimeout(1,TimeUnit.MINUTES) // socket timeout
                .writeTimeout(1, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();

        Request request = new Request.Builder()
                .url(Config.GET_CONFIG_MENU+idMenu)
                .header("x-api-key", "YOUR_CONFIG_MENU_API_KEY")
                .get()
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // The caller always assigns progressDialogConfigMenu before this method runs, so
                // this dismiss reaches the dialog from the latest tap.
                progressDialogConfigMenu.dismiss();
                Log.e(LOGTAG, "onFailure: " + e.getMessage());
                final FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(), "onFailure: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read to a string on the worker thread before the switch to the UI
                // thread.
                final String responseBody = response.body().string();
                Log.i(LOGTAG, "getConfigMenu responseBody: " + responseBody);
                final FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject rootTime = new JSONObject(responseBody);
                            String code = rootTime.getString("code");
                            // "msg" is read on both branches, so a reply without it goes to the
                            // catch block even when code is "200".
                            String msg = rootTime.getString("msg");
                            if (code.equals("200")) {
                                progressDialogConfigMenu.dismiss();
                                Log.e(LOGTAG,"idmenu = "+idMenu);
                                Bundle bundle = new Bundle();
                                // Maps ids to screens: A01 results with menu "laboratorium", A02
                                // AntrianRadiologi, A03 AntrianRadioterapi, A05 results with menu
                                // "radiologi". Any other id has no case, so the dialog closes and
                                // nothing opens.
                                switch (idMenu) {
                                    case "A01":
                                        // The bundle is created outside the switch but filled and
                                        // attached only in the A01 and A05 cases; the queue
                                        // fragments get no arguments.
                                        bundle.putString("menu", "laboratorium");
                                        Fragment fragment = new ViewAllPasienHasilLaboratorium();
                                        fragment.setArguments(bundle);
                                        fragmentTransaction = getFragmentManager().beginTransaction();
                                        fragmentTransaction.replace(R.id.frame, fragment);
                                        // A state-loss commit is used because the network reply
                                        // can arrive after the host saved its state.
                                        fragmentTransaction.addToBackStack(null).commitAllowingStateLoss();
                                        break;
                                    case "A02":
                                        Fragment antrianRadiologi = new AntrianRadiologi();
                                        fragmentTransaction = getFragmentManager().beginTransaction();
                                        fragmentTransaction.replace(R.id.frame, antrianRadiologi);
                                        fragmentTransaction.addToBackStack(null).commitAllowingStateLoss();
                                        break;
                                    case "A03":
                                        Fragment antrianRadioterapi = new AntrianRadioterapi();
                                        fragmentTransaction = getFragmentManager().beginTransaction();
                                        fragmentTransaction.replace(R.id.frame, antrianRadioterapi);
                                        fragmentTransaction.addToBackStack(null).commitAllowingStateLoss();
                                        break;
                                    case "A05":
                                        bundle.putString("menu", "radiologi");
                                        // The laboratory results fragment is reused, and its mode
                                        // is chosen by the "menu" argument.
                                        Fragment hasilRadiologi = new ViewAllPasienHasilLaboratorium();
                                        hasilRadiologi.setArguments(bundle);
                                        fragmentTransaction = getFragmentManager().beginTransaction();
                                        fragmentTransaction.replace(R.id.frame, hasilRadiologi);
                                        fragmentTransaction.addToBackStack(null).commitAllowingStateLoss();
                                        break;
                                }
                            } else {
                                Log.e(LOGTAG,msg);
                                progressDialogConfigMenu.dismiss();
                                showPopUpOK("Informasi",msg);
                            }
                        } catch (JSONException e) {
                            progressDialogConfigMenu.dismiss();
                            // Any JSON parse error, including a missing "code" or "msg", is
                            // reported to the user as a failed server connection.
                            Toast.makeText(getContext(), "Tidak dapat menampilkan data, tidak dapat terhubung dengan server.", Toast.LENGTH_LONG).show();
                            Log.e(LOGTAG, "Error: " + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

    }

    /**
     * Shows a title and text in the shared pop_up layout with a single OK button. It is
     * non-cancelable, so Back and outside taps do not close it.
     */
    public void showPopUpOK(String title, String p) {
        // custom dialog
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.pop_up,null);
        final AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(getContext());
        alertDialogBuilderUserInput.setView(mView);

        final TextView tv_judul,tv_p;
        tv_judul = mView.findViewById(R.id.text_view_judul_popup);
        tv_p = mView.findViewById(R.id.text_view_isi_popup);

        tv_judul.setText(title);
        tv_p.setText(p);

        alertDialogBuilderUserInput
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // cancel closes the dialog; no cancel listener is set, so nothing else
                        // runs.
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilderUserInput.create();
        alertDialog.show();
    }

    /**
     * True only when the GPS provider is on; network-based location alone counts as off, so the
     * home-care flow prompts in that case.
     */
    private Boolean isGPSEnabled(){
        // LOCATION_SERVICE is a static Context constant reached through the instance;
        // getSystemService needs the fragment to be attached.
        LocationManager locationManager = (LocationManager) getContext().getSystemService(getContext().LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Asks the server whether the session user has patients registered for today and shows
     * ll_pasienaktif only on a "200" metadata code. It hides the tile on every other outcome and
     * on any failure.
     */
    private void getDataPasienAktifHariIniJSON() {
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES) // connect timeout
                .readTimeout(1,TimeUnit.MINUTES) // socket timeout
                .writeTimeout(1, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();

        // The date is computed in Asia/Jakarta (UTC+7), not the device zone. At 23:30 UTC the
        // device may still show one day while the request already sends the next day.
        TimeZone jktTimeZone = TimeZone.getTimeZone("Asia/Jakarta");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        sdf.setTimeZone(jktTimeZone);
        Date now = new Date();
        // Formatted as yyyy-MM-dd, for example four-digit year, two-digit month and two-digit day
        // joined by dashes.
        String strDate = sdf.format(now);

        // Body fields: username from the session and tgl_periksa with today's Jakarta date.
        JsonObject object1 = new JsonObject();
        object1.addProperty("username", usernamesession);
        object1.addProperty("tgl_periksa", strDate);

        Log.e(LOGTAG, "postData: " + object1.toString());

        apiHeader = new ApiHeader();
        apiHeader.SetAllHeader("YOUR_WS_ID", "YOUR_API_KEY_1", "YOUR_API_KEY_2", "YOUR_API_KEY_3", usernamesession, "YOUR_API_KEY_4");
        // The timestamp is set before the headers are built so that x-timestamp and the signature
        // match.
        apiHeader.setTimeStamp();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body1 = RequestBody.create(JSON, object1.toString());
        Request request = new Request.Builder()
                .url(Config.PASIEN_HARI_INI)
                .header("Content-Type", "application/JSON")
                .header("x-api-key", apiHeader.getApiKey())
                .header("x-ws-id", apiHeader.getWsId())
                .header("x-timestamp", apiHeader.getTimeStamp())
                .header("x-ws-signature", apiHeader.getWsSiganture(apiHeader.getTimeStamp()))
                .post(body1)
                .build();
        Log.e(LOGTAG, "ws: "+Config.PASIEN_HARI_INI);
        // The reply arrives on an OkHttp worker thread; the view updates below are moved to the UI
        // thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, IOException e) {
                e.printStackTrace();
                // Dismissed before the activity check so the blocking dialog from onCreateView
                // does not stay up on failure.
                progressDialogPasienAktif.dismiss();
                Log.e(LOGTAG, "onFailure: " + e.getMessage());
                final FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A network failure hides the tile and shows the exception message.
                        ll_pasienaktif.setVisibility(View.GONE);
                        Toast.makeText(getContext(), "onFailure: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });

            }


            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseBody = response.body().string();
                Log.i(LOGTAG, "checkPendaftaranAktif responseBody: " + responseBody);
                // Stops when the fragment has been detached, since both the runOnUiThread call and
                // the views it touches need an attached host.
                if (getActivity() == null) {
                    return;
                }

                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            // This reply nests its status under "metadata", unlike the config
                            // replies that keep "code" at the top level.
                            JSONObject root = new JSONObject(responseBody);
                            JSONObject metadata = root.getJSONObject("metadata");

                            String code = metadata.getString("code");
                            // The message is read without being kept; its absence still raises
                            // JSONException, which hides the tile in the catch block.
                            metadata.getString("message");

                            Log.i(LOGTAG, "code : "+code);
                            // Only "200" shows the tile. "204" and any other code hide it, so the
                            // two else branches give the same result.
                            if (code.equals("200")){
                                progressDialogPasienAktif.dismiss();
                                ll_pasienaktif.setVisibility(View.VISIBLE);
                            } else {
                                if (code.equals("204")) {
                                    progressDialogPasienAktif.dismiss();
                                    ll_pasienaktif.setVisibility(View.GONE);
                                } else {
                                    progressDialogPasienAktif.dismiss();
                                    ll_pasienaktif.setVisibility(View.GONE);
                                }
                            }
                        } catch (JSONException e) {
                            // A reply that is not the expected JSON hides the tile and shows a
                            // connection-error toast.
                            progressDialogPasienAktif.dismiss();
                            ll_pasienaktif.setVisibility(View.GONE);
                            Toast.makeText(getContext(),"Tidak dapat terhubung dengan server.",Toast.LENGTH_LONG).show();
                            Log.e(LOGTAG, "Error: "+e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });
            }

        });
    }
}
