/*
 * Shows a patient's radiotherapy queue entries, searched either by a patient picked from the
 * locally stored patient list or by a start and end date. onCreateView reads the session user,
 * fills the patient spinner from the local database when it holds any patients, and wires the date
 * icons and the two search buttons. Each search first runs a connectivity check behind a
 * non-cancelable progress dialog. It then sends an OkHttp GET whose JSON reply is parsed on the UI
 * thread into DetailAntrianRadioterapiRadiologi items for a RecyclerView, or into a "not found"
 * panel. The spinner selection sets noPasienSpinner, which the by-patient request reads, and each
 * search flow has its own dialog field, created by its check method and dismissed by its response
 * callback.
 */
package com.fentabex.sim.rsmsapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentabex.sim.rsmsapp.adapter.DetailAntrianRadioterapiRadiologiAdapter;
import com.fentabex.sim.rsmsapp.controller.PasienOperations;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.DateOperations;
import com.fentabex.sim.rsmsapp.db.DatePickerFragment;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.model.DetailAntrianRadioterapiRadiologi;
import com.fentabex.sim.rsmsapp.model.Pasien;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are looked up once in onCreateView and kept in fields, so the network callbacks below can
 * change them later; those callbacks assume onCreateView has already run.
 */
public class AntrianRadioterapi extends Fragment {

    /**
     * Tag used by every Log call in this class.
     */
    private static String LOGTAG = "JadwalOperasi";
    View v;
    Button buttonCariByPasien, buttonCariByTanggal;
    LinearLayout linearLayoutDisconnect, linearLayoutSpinnerPasien, linearLayoutCekAntrian, linearLayoutListViewAntrian;
    RecyclerView recyclerViewAntrian;
    ProgressDialog progressDialog, progressDialogTanggal;
    private Pasien pasienDB;
    private PasienOperations pasienOps;
    /**
     * Cursor returned by getDataPasien in loadspinner; it is closed there right after the name and
     * number arrays are read.
     */
    Cursor pasiens;
    /**
     * Count of locally stored patients, read once in onCreateView; it decides whether the patient
     * spinner row is shown.
     */
    int jumlahPasien;
    Spinner spinnerPasien;
    /**
     * namapasienSQLite, nopasienSQLite and idpxSQLite are parallel arrays filled by loadspinner;
     * the spinner shows the names, and a selected item's id indexes the other two.
     */
    String[] namapasienSQLite;
    String[] nopasienSQLite;
    String[] idpxSQLite;
    /**
     * Parallel arrays filled by getPasienJSON, each one slot longer than the server list because
     * index 0 holds a placeholder entry.
     */
    String[] JSONidlist;
    String[] JSONnopasien;
    String[] JSONnamalengkap;
    String[] JSONtanggallahir;
    String[] JSONnotelp;
    String[] JSONemail;
    String[] JSONidpx;
    String[] JSONnamahubungan;
    /**
     * noPasienSpinner holds the patient number of the current spinner selection and is appended to
     * the by-patient URL; it stays null until the spinner reports a selection.
     */
    String namaPasienSpinner, noPasienSpinner, idPasienSpinner;
    ImageView ivNotFound, imageViewTanggalMulai, imageViewTanggalAkhir;
    TextView tvJadwalOperasiNotFound, textViewCekAntrian;
    Button buttonReloadPasien;
    String currentDate;
    /**
     * One date picker instance serves both date fields; the flag passed to setFlag before each
     * show tells it which field and mode it is filling.
     */
    private DatePickerFragment tanggal;
    DateOperations date;
    SessionManager session;
    /**
     * username is usernameReal with spaces turned into %20 so it can be appended to a URL path;
     * password is read from the session but not sent by the code here.
     */
    String username, password, usernameReal;
    boolean tablets = false;
    EditText editTextTanggalMulai, editTextTanggalAkhir;
    Boolean check;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them after a
     * configuration change or process restart.
     */
    public AntrianRadioterapi() {
    }

    /**
     * Builds the screen in order: today's date, session check and credentials, view lookups,
     * initial visibility, local patient count and spinner, then the listeners. The listeners only
     * start work when the user acts.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.activity_antrian_radioterapi, container, false);
        Calendar cal = Calendar.getInstance();
        // currentDate uses day-month-year with two-digit day and month, the same pattern the date
        // fields use and getAntrianRadioterapiByTanggal parses.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        currentDate = sdf.format(cal.getTime());
        Log.i(LOGTAG, "currentDate: " + currentDate);
        getActivity().setTitle("ANTRIAN RADIOTERAPI");

        //Mengecek session
        session = new SessionManager(getContext());
        // The login check runs before getUserDetails so the username read just below belongs to a
        // checked session.
        session.checkLogin();

        HashMap<String, String> user = session.getUserDetails();
        usernameReal = user.get("username");
        // Every space becomes %20, so "ab cd" turns into "ab%20cd" before it is joined onto a URL.
        username = usernameReal.replaceAll(" ", "%20");
        password = user.get("password");

        linearLayoutSpinnerPasien = v.findViewById(R.id.linear_layout_cari_antrian_pasien_radioterapi);
        linearLayoutListViewAntrian = v.findViewById(R.id.linear_layout_list_view_antrian);
        linearLayoutCekAntrian = v.findViewById(R.id.linear_layout_cek_antrian);
        spinnerPasien = v.findViewById(R.id.spinner_namapasien);
        buttonCariByPasien = v.findViewById(R.id.button_cari_antrian_pasien_radioterapi);
        buttonCariByTanggal = v.findViewById(R.id.button_cari_antrian_tanggal_radioterapi);
        ivNotFound = v.findViewById(R.id.ivNotFound);
        tvJadwalOperasiNotFound = v.findViewById(R.id.tvJadwalOperasiNotFound);
        linearLayoutDisconnect = v.findViewById(R.id.linear_layout_disconnect_operasi);
        imageViewTanggalMulai = v.findViewById(R.id.image_view_tanggal_mulai);
        imageViewTanggalAkhir = v.findViewById(R.id.image_view_tanggal_akhir);
        editTextTanggalMulai = v.findViewById(R.id.edit_text_range_tanggal_mulai);
        editTextTanggalAkhir = v.findViewById(R.id.edit_text_range_tanggal_akhir);
        textViewCekAntrian = v.findViewById(R.id.text_view_cek_antrian);

        // The disconnect and result panels stay hidden until a connectivity check or a search
        // reply decides which one to show.
        linearLayoutDisconnect.setVisibility(View.GONE);
        linearLayoutCekAntrian.setVisibility(View.GONE);
        textViewCekAntrian.setVisibility(View.GONE);
        // The date fields are disabled so their text only comes from the date picker, which keeps
        // it in the dd-MM-yyyy form that the date search parses.
        editTextTanggalMulai.setEnabled(false);
        editTextTanggalAkhir.setEnabled(false);

        pasienDB = new Pasien();
        pasienOps = new PasienOperations(getContext());
        // The native sqlcipher library is loaded before pasienOps.open below, which reads the
        // local patient database.
        System.loadLibrary("sqlcipher");
        tanggal = new DatePickerFragment();
        date = new DateOperations();

        // The database is opened just long enough to count patients and is closed again;
        // loadspinner opens it once more for the data.
        pasienOps.open();
        jumlahPasien = pasienOps.getPasiensCount();
        pasienOps.close();

        // With no local patients the spinner row is hidden and loadspinner is skipped, so the
        // patient arrays stay null.
        if (jumlahPasien > 0) {
            linearLayoutSpinnerPasien.setVisibility(View.VISIBLE);
            loadspinner();
        } else {
            linearLayoutSpinnerPasien.setVisibility(View.GONE);
        }

        spinnerPasien.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // ArrayAdapter reports an item's position as its id, so choosing the third name
                // (position 2) reads nopasienSQLite[2], the number stored at the same index as
                // that name.
                namaPasienSpinner = parent.getItemAtPosition(position).toString();
                noPasienSpinner = nopasienSQLite[(int) id];
                Log.d(LOGTAG, "id " + id);
                Log.d(LOGTAG, "namaPasienSpinner " + namaPasienSpinner);
                Log.d(LOGTAG, "nopasienSQLite[(int) id]: " + nopasienSQLite[(int) id]);
                Log.d(LOGTAG, "idpxSQLite[(int) id]: " + idpxSQLite[(int) id]);
                Log.d(LOGTAG, "noPasienSpinner: " + noPasienSpinner);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The search runs even when no selection has been made; in that case noPasienSpinner is
        // still null when the URL is built.
        buttonCariByPasien.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(LOGTAG, "noPasienSpinner: " + noPasienSpinner);
                checkConnectionGetByPasien();
            }
        });

        imageViewTanggalMulai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first time, the picker opens in plain start-date mode; once a start date
                // exists, its text is passed along so the picker opens with that value.
                if (editTextTanggalMulai.getText().toString().isEmpty()) {
                    Log.d(LOGTAG, "editTextTanggalMulai: kosong");
                    tanggal.setFlag(DatePickerFragment.antrianpenunjangmulai);
                    tanggal.show(getFragmentManager(), "datePicker");
                } else {
                    Log.d(LOGTAG, "editTextTanggalMulai: isi");
                    tanggal.setFlag(DatePickerFragment.antrianpenunjangmulaisetelahinput, editTextTanggalMulai.getText().toString());
                    tanggal.show(getFragmentManager(), "datePicker");
                }
            }
        });

        imageViewTanggalAkhir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An end date can only be picked after a start date; otherwise a toast asks for
                // the start date first.
                if (editTextTanggalMulai.getText().toString().isEmpty()) {
                    Log.d(LOGTAG, "editTextTanggalMulai: kosong");
                    Toast.makeText(getContext(), "Masukkan batas awal tanggal antrian", Toast.LENGTH_LONG).show();
                } else {
                    if (editTextTanggalAkhir.getText().toString().isEmpty()) {
                        // The end-date mode also receives the current start date text together
                        // with the numbers 0 and 7.
                        tanggal.setFlag(DatePickerFragment.antrianpenunjangakhir, 0, 7, editTextTanggalMulai.getText().toString());
                        tanggal.show(getFragmentManager(), "datePicker");

                    } else {
                        Log.d(LOGTAG, "editTextTanggalMulai: editTextTanggalMulai.getText().toString()");
                        Log.d(LOGTAG, "editTextTanggalAkhir: editTextTanggalAkhir.getText().toString()");
                        // When both dates already exist, both texts are handed to the picker.
                        tanggal.setFlag(DatePickerFragment.antrianpenunjangakhirsetelahinput, 0, 7, editTextTanggalMulai.getText().toString(), editTextTanggalAkhir.getText().toString());
                        tanggal.show(getFragmentManager(), "datePicker");
                    }
                }
            }
        });

        buttonCariByTanggal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both bounds are required; the toasts ask for the start date first, then the end
                // date, and only a full pair reaches the connectivity check.
                if (editTextTanggalMulai.getText().toString().isEmpty()) {
                    Toast.makeText(getContext(), "Masukkan batas awal tanggal antrian", Toast.LENGTH_LONG).show();
                } else {
                    if (editTextTanggalAkhir.getText().toString().isEmpty()) {
                        Toast.makeText(getContext(), "Masukkan batas akhir tanggal antrian", Toast.LENGTH_LONG).show();
                    } else {
                        checkConnectionGetByTanggal(editTextTanggalMulai.getText().toString(), editTextTanggalAkhir.getText().toString());
                    }
                }
            }
        });

        return v;
    }

    /**
     * Shows a blocking dialog, then asks RiwayatMedis.isNetworkAvailable with a handler and 2000.
     * A message with what == 0 is treated as offline: the dialog closes and the disconnect panel
     * appears. Any other value hides that panel and starts the request, whose callback closes the
     * dialog.
     */
    private void checkConnectionGetByPasien() {
        progressDialog = new ProgressDialog(this.getContext(), R.style.CustomProgressDialogStyle);
        // A transparent window background leaves only the content of CustomProgressDialogStyle
        // visible.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        progressDialog.setCancelable(false);
        // A Handler made with no Looper argument binds to the thread that creates it, here the
        // main thread, so handleMessage can touch views directly.
        RiwayatMedis.isNetworkAvailable(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The check answers later, when the screen may be gone.
                if (getContext() == null) return;

                if (msg.what == 0) {
                    progressDialog.dismiss();
                    linearLayoutDisconnect.setVisibility(View.VISIBLE);
                } else {
                    linearLayoutDisconnect.setVisibility(View.GONE);
                    getAntrianRadioterapiByPasien();
                }

            }
        }, 2000);
    }

    /**
     * Same flow as the patient check, but it keeps its own dialog in progressDialogTanggal so that
     * each search's callback closes only its own dialog.
     */
    private void checkConnectionGetByTanggal(String tglMulai, String tglAkhir) {
        progressDialogTanggal = new ProgressDialog(this.getContext(), R.style.CustomProgressDialogStyle);
        progressDialogTanggal.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialogTanggal.show();
        progressDialogTanggal.setCancelable(false);
        RiwayatMedis.isNetworkAvailable(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (getContext() == null) return;

                if (msg.what == 0) {
                    progressDialogTanggal.dismiss();
                    linearLayoutDisconnect.setVisibility(View.VISIBLE);
                } else {
                    linearLayoutDisconnect.setVisibility(View.GONE);
                    // The two date strings are captured by the anonymous handler and reach the
                    // request unchanged, still in dd-MM-yyyy form.
                    getAntrianRadioterapiByTanggal(tglMulai, tglAkhir);
                }

            }
        }, 2000);
    }

    /**
     * Reads the names, numbers and ids while the database is open, closes the cursor and then the
     * database, and only afterwards binds the names to the spinner, so the arrays must be complete
     * before close.
     */
    private void loadspinner() {
        pasienOps.open();
        pasiens = pasienOps.getDataPasien();
        namapasienSQLite = pasienOps.getNamaPasienArray();
        nopasienSQLite = pasienOps.getNomorPasienArray();
        idpxSQLite = pasienOps.getIdpxPasienArray();
        // The cursor is only closed when getDataPasien returned one.
        if (pasiens != null) {
            pasiens.close();
        }
        pasienOps.close();
        // The spinner shows namapasienSQLite in order, which is what keeps spinner positions lined
        // up with nopasienSQLite and idpxSQLite.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this.getContext(), android.R.layout.simple_spinner_dropdown_item, namapasienSQLite);
        spinnerPasien.setAdapter(adapter);
    }

    /**
     * Fetches the queue for noPasienSpinner. The URL is the Config base with the patient number
     * appended directly, with no separator added.
     */
    public void getAntrianRadioterapiByPasien() {
        Log.d(LOGTAG, "getAntrianRadioterapiByPasien: " + Config.GET_ANTRIAN_RADIOTERAPI_BY_PASIEN + noPasienSpinner);

        // A new client is built for each search, with one-minute connect, read and write timeouts,
        // and it retries when a connection fails.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();
        Request request = new Request.Builder()
                .url(Config.GET_ANTRIAN_RADIOTERAPI_BY_PASIEN + noPasienSpinner)
                .header("x-api-key", "YOUR_API_KEY")
                .get()
                .build();
        // enqueue returns at once; both callbacks run on an OkHttp worker thread, so all view and
        // toast work is posted to the UI thread.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                progressDialog.dismiss();
                Log.e(LOGTAG, "onFailure: "+e.getMessage());
                // If the fragment is detached by the time the call fails, getActivity is null and
                // no toast is shown.
                final android.app.Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(), "onFailure: "+e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is turned into a string here on the worker
                // thread and that string is handed to the UI-thread block.
                final String responseBody = response.body().string();
                Log.i(LOGTAG, "getAntrianRadioterapiByPasien responseBody: " + responseBody);

                // Returning while detached skips all UI updates for this reply, including the
                // dialog dismiss.
                final android.app.Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject json = new JSONObject(responseBody);
                            String code = json.getString("code");
                            String msg = json.getString("msg");
                            // The code is compared as a string: "200" goes on to read "data", and
                            // any other code shows the server's msg as a toast.
                            switch (code) {
                                case "200":
                                    final JSONArray jsonArray = json.getJSONArray("data");
                                    Log.d(LOGTAG, "getAntrianRadioterapiByPasien.length() = " + jsonArray.length());

                                    List<DetailAntrianRadioterapiRadiologi> listdetailAntrianRadioterapi = new ArrayList<>();
                                    listdetailAntrianRadioterapi.clear();
                                    // Each element must have NoPasien, JnsPelayanan and
                                    // TglPelayanan; if any key is missing, getString throws and
                                    // the catch below reports a server error instead of a partial
                                    // list.
                                    if (jsonArray.length() > 0) {
                                        for (int i = 0; i < jsonArray.length(); i++)
                                        {
                                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                                            DetailAntrianRadioterapiRadiologi detailAntrianRadioterapi = new DetailAntrianRadioterapiRadiologi();

                                            detailAntrianRadioterapi.NoPasien = jsonObject.getString("NoPasien");
                                            detailAntrianRadioterapi.JnsPelayanan = jsonObject.getString("JnsPelayanan");
                                            detailAntrianRadioterapi.TglPelayanan = jsonObject.getString("TglPelayanan");

                                            listdetailAntrianRadioterapi.add(detailAntrianRadioterapi);
                                        }
                                        // A one-column GridLayoutManager lays the items out as a
                                        // vertical list; the layout manager, animator and adapter
                                        // are rebuilt on every successful search.
                                        GridLayoutManager grid = new GridLayoutManager(getContext(), 1);
                                        DetailAntrianRadioterapiRadiologiAdapter gridAdapter = new DetailAntrianRadioterapiRadiologiAdapter(getContext(), listdetailAntrianRadioterapi);
                                        recyclerViewAntrian = v.findViewById(R.id.recyclerview_detail_antrian_radioterapi);
                                        recyclerViewAntrian.setLayoutManager(grid);
                                        recyclerViewAntrian.setItemAnimator(new DefaultItemAnimator());
                                        recyclerViewAntrian.setAdapter(gridAdapter);
                                        recyclerViewAntrian.setVisibility(View.VISIBLE);
                                        // A result list hides the "check queue" panel left by an
                                        // earlier empty search.
                                        linearLayoutCekAntrian.setVisibility(View.GONE);
                                        linearLayoutListViewAntrian.setVisibility(View.VISIBLE);
                                        progressDialog.dismiss();
                                    } else {
                                        // An empty "data" array shows the not-found text in the
                                        // check panel and hides the list, so stale results from an
                                        // earlier search disappear.
                                        progressDialog.dismiss();
                                        Toast.makeText(getContext(), "Data Antrian Radioterapi tidak ditemukan", Toast.LENGTH_LONG).show();
                                        Log.d(LOGTAG, "detailAntrianRadioterapi.length = 0");
                                        linearLayoutCekAntrian.setVisibility(View.VISIBLE);
                                        textViewCekAntrian.setVisibility(View.VISIBLE);
                                        textViewCekAntrian.setText("Data tidak ditemukan");
                                        linearLayoutListViewAntrian.setVisibility(View.GONE);
                                    }

                                    break;
                                default:
                                    progressDialog.dismiss();
                                    Log.d(LOGTAG, "code = " + code);
                                    Log.d(LOGTAG, "msg = " + msg);
                                    Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
                                    break;
                            }
                        } catch (JSONException e) {
                            progressDialog.dismiss();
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
     * Converts both dd-MM-yyyy texts to yyyy-MM-dd, keeping the same day, month and year but
     * putting the year first, then requests the queue for that range.
     */
    public void getAntrianRadioterapiByTanggal(String tanggalMulai, String tanggalAkhir) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            // Text that does not match the pattern throws ParseException, which jumps to the catch
            // at the end of this method before any request is sent.
            Date tanggalmulai = dateFormat.parse(tanggalMulai);
            Date tanggalakhir = dateFormat.parse(tanggalAkhir);
            // Only the order of the fields changes; a date parsed from the first pattern is
            // written back out with the second.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String tanggalMulaiFinal = formatter.format(tanggalmulai);
            String tanggalAkhirFinal = formatter.format(tanggalakhir);
            Log.d(LOGTAG, "tanggalMulaiFinal:" + tanggalMulaiFinal);
            Log.d(LOGTAG, "tanggalAkhirFinal:" + tanggalAkhirFinal);
            Log.d(LOGTAG, "getAntrianRadioterapiByPasien: " + Config.GET_ANTRIAN_RADIOTERAPI_BY_TANGGAL + tanggalMulaiFinal + "/" + tanggalAkhirFinal);

            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .retryOnConnectionFailure(true)
                    .build();
            // The URL is the base, a slash, the start date, a slash and the end date.
            Request request = new Request.Builder()
                    .url(Config.GET_ANTRIAN_RADIOTERAPI_BY_TANGGAL + "/" + tanggalMulaiFinal + "/" + tanggalAkhirFinal)
                    .header("x-api-key", "YOUR_API_KEY")
                    .get()
                    .build();
            // Handles the reply exactly as the by-patient search does, but closes
            // progressDialogTanggal instead.
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    progressDialogTanggal.dismiss();
                    Log.e(LOGTAG, "onFailure: "+e.getMessage());
                    final android.app.Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getContext(), "onFailure: "+e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // As in the patient search, the body is consumed once here, before the switch
                    // to the UI thread.
                    final String responseBody = response.body().string();
                    Log.i(LOGTAG, "getAntrianRadioterapiByPasien responseBody: " + responseBody);

                    final android.app.Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject json = new JSONObject(responseBody);
                                String code = json.getString("code");
                                String msg = json.getString("msg");
                                switch (code) {
                                    case "200":
                                        final JSONArray jsonArray = json.getJSONArray("data");
                                        Log.d(LOGTAG, "getAntrianRadioterapiByPasien.length() = " + jsonArray.length());

                                        List<DetailAntrianRadioterapiRadiologi> listdetailAntrianRadioterapi = new ArrayList<>();
                                        listdetailAntrianRadioterapi.clear();
                                        // An empty range gives the same not-found panel as an
                                        // empty patient result.
                                        if (jsonArray.length() > 0) {
                                            for (int i = 0; i < jsonArray.length(); i++)
                                            {
                                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                                DetailAntrianRadioterapiRadiologi detailAntrianRadioterapi = new DetailAntrianRadioterapiRadiologi();

                                                detailAntrianRadioterapi.NoPasien = jsonObject.getString("NoPasien");
                                                detailAntrianRadioterapi.JnsPelayanan = jsonObject.getString("JnsPelayanan");
                                                detailAntrianRadioterapi.TglPelayanan = jsonObject.getString("TglPelayanan");

                                                listdetailAntrianRadioterapi.add(detailAntrianRadioterapi);
                                            }
                                            GridLayoutManager grid = new GridLayoutManager(getContext(), 1);
                                            DetailAntrianRadioterapiRadiologiAdapter gridAdapter = new DetailAntrianRadioterapiRadiologiAdapter(getContext(), listdetailAntrianRadioterapi);
                                            recyclerViewAntrian = v.findViewById(R.id.recyclerview_detail_antrian_radioterapi);
                                            recyclerViewAntrian.setLayoutManager(grid);
                                            recyclerViewAntrian.setItemAnimator(new DefaultItemAnimator());
                                            recyclerViewAntrian.setAdapter(gridAdapter);
                                            recyclerViewAntrian.setVisibility(View.VISIBLE);
                                            linearLayoutCekAntrian.setVisibility(View.GONE);
                                            linearLayoutListViewAntrian.setVisibility(View.VISIBLE);
                                            progressDialogTanggal.dismiss();
                                        } else {
                                            progressDialogTanggal.dismiss();
                                            Toast.makeText(getContext(), "Data Antrian Radioterapi tidak ditemukan", Toast.LENGTH_LONG).show();
                                            Log.d(LOGTAG, "detailAntrianRadioterapi.length = 0");
                                            linearLayoutCekAntrian.setVisibility(View.VISIBLE);
                                            textViewCekAntrian.setVisibility(View.VISIBLE);
                                            textViewCekAntrian.setText("Data tidak ditemukan");
                                            linearLayoutListViewAntrian.setVisibility(View.GONE);
                                        }

                                        break;
                                    default:
                                        progressDialogTanggal.dismiss();
                                        Log.d(LOGTAG, "code = " + code);
                                        Log.d(LOGTAG, "msg = " + msg);
                                        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
                                        break;
                                }
                            } catch (JSONException e) {
                                progressDialogTanggal.dismiss();
                                Toast.makeText(getContext(), "Tidak dapat menampilkan data, tidak dapat terhubung dengan server.", Toast.LENGTH_LONG).show();
                                Log.e(LOGTAG, "Error: " + e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    });

                }
            });
        } catch(Exception ex){
            // This catch only covers parsing and request building; the callbacks run later on
            // other threads and handle their own errors.
            ex.printStackTrace();
        }
    }

    /**
     * Loads the logged-in user's family patient list from the server by username. It fills the
     * JSON arrays and puts the names into the same spinner, replacing whatever items it showed.
     */
    private void getPasienJSON() {
        Log.i(LOGTAG, "getPasienJSON");
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder()
                .header("X-API-KEY", "YOUR_API_KEY")
                .header("Content-Type", "application/x-www-form-urlencoded")
                .url(Config.GET_DAFTAR_KELUARGA + username)
                .build();

        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The failed call is cancelled, then the spinner is hidden and the reload button
                // shown on the main thread, followed by a short toast through HomeActivity.
                call.cancel();
                progressDialog.dismiss();
                backgroundThreadShortFailureGetPasien();
                Log.e(LOGTAG, "getPasienJSON onFailure : " + e.getMessage());
                HomeActivity.backgroundThreadShortToast(getContext(), "Gagal menghubungkan sistem");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Like the queue calls, the body is read once into a string on the worker thread.
                final String jsonData = response.body().string();
                Log.e(LOGTAG, "getPasienJSON jsonData : " + jsonData);
                // When the fragment is detached, the reply is dropped without any UI change.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(jsonData);
                                String responseCode = jsonObject.getString("code");
                                switch (responseCode) {
                                    case ("200"):
                                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                                        if (jsonArray.length() > 0) {
                                            // Arrays are sized length + 1 because index 0 holds
                                            // the placeholder: three server entries give arrays of
                                            // four, with entries at 1 to 3.
                                            JSONidlist = new String[jsonArray.length() + 1];
                                            JSONnopasien = new String[jsonArray.length() + 1];
                                            JSONnamalengkap = new String[jsonArray.length() + 1];
                                            JSONtanggallahir = new String[jsonArray.length() + 1];
                                            JSONnotelp = new String[jsonArray.length() + 1];
                                            JSONemail = new String[jsonArray.length() + 1];
                                            JSONidpx = new String[jsonArray.length() + 1];
                                            JSONnamahubungan = new String[jsonArray.length() + 1];

                                            int i = 0;
                                            Log.d(LOGTAG, "i = " + i);

                                            // Only the id, number and name slots of index 0 get
                                            // placeholder values; the other arrays keep null at
                                            // index 0.
                                            JSONidlist[i] = String.valueOf(i);
                                            JSONnopasien[i] = "-";
                                            JSONnamalengkap[i] = "--- Pilih Pasien ---";

                                            // i runs from 1 to length and reads server element i -
                                            // 1, so the server's first entry lands at index 1,
                                            // just after the placeholder.
                                            for (i = 1; i < jsonArray.length() + 1; i++) {
                                                JSONObject res = jsonArray.getJSONObject(i - 1);
                                                JSONidlist[i] = String.valueOf(i);
                                                JSONnopasien[i] = res.getString("no_pasien");
                                                JSONnamalengkap[i] = res.getString("nama_pasien");
                                                JSONtanggallahir[i] = res.getString("tgl_lahir");
                                                JSONnotelp[i] = res.getString("no_telp");
                                                JSONemail[i] = res.getString("email");
                                                JSONidpx[i] = res.getString("id_px");
                                                JSONnamahubungan[i] = res.getString("nama_hubungan");
                                            }


                                            //DAFTAR NAMA
                                            linearLayoutSpinnerPasien.setVisibility(View.VISIBLE);
                                            // The spinner now lists JSONnamalengkap, with the
                                            // placeholder name as its first item.
                                            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, JSONnamalengkap);
                                            spinnerPasien.setAdapter(spinnerArrayAdapter);

                                            buttonReloadPasien.setVisibility(View.GONE);
                                            progressDialog.dismiss();
                                        } else {
                                            // An empty list hides the spinner row.
                                            linearLayoutSpinnerPasien.setVisibility(View.GONE);
                                            progressDialog.dismiss();
                                        }
                                        break;
                                    // Any code other than "200" hides the spinner and shows the
                                    // reload button, and the toast asks the user to try again
                                    // later.
                                    default:
                                        progressDialog.dismiss();
                                        buttonReloadPasien.setVisibility(View.VISIBLE);
                                        spinnerPasien.setVisibility(View.GONE);
                                        Toast.makeText(getContext(), "Mohon ulangi beberapa saat lagi", Toast.LENGTH_LONG).show();
                                        break;
                                }
                            } catch (JSONException e) {
                                // Bad JSON is handled like a failed code: reload button shown,
                                // spinner hidden.
                                progressDialog.dismiss();
                                buttonReloadPasien.setVisibility(View.VISIBLE);
                                spinnerPasien.setVisibility(View.GONE);
                                e.printStackTrace();
                                Log.e(LOGTAG, e.getMessage());
                                Toast.makeText(getContext(), "Gagal menghubungkan sistem", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Called from an OkHttp worker thread, so the view changes are posted to the main looper, the
     * only thread allowed to touch views.
     */
    void backgroundThreadShortFailureGetPasien() {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                buttonReloadPasien.setVisibility(View.VISIBLE);
                spinnerPasien.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reads the size bits of screenLayout: only large and xlarge screens return true. Small,
     * normal and undefined sizes return false.
     */
    public boolean isTablet(Context context) {
        // screenLayout packs several settings into one int; masking with SCREENLAYOUT_SIZE_MASK
        // keeps just the size value before each comparison.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }
}
