/*
 * A fragment that lists the signed-in user's family members from a local patient table and opens
 * lab results, radiology results or control letters, depending on its "menu" argument. On creation
 * it counts the table's rows and either fills the list or shows an empty-state layout. A
 * pull-to-refresh checks the network, fetches the family list from the server, replaces the whole
 * table and reloads the list. A tap looks the patient up by id_px. For lab and radiology it may
 * ask for a patient number, then always asks for an eight-digit password before opening the next
 * screen with the collected values. The namapasien and idpxpasien arrays are loaded together, so
 * one index points to the same patient in both.
 */
package com.fentabex.sim.rsmsapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.fentabex.sim.rsmsapp.controller.PasienOperations;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.model.Pasien;
import com.fentabex.sim.rsmsapp.rest.ApiHeader;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Needs an arguments Bundle with a "menu" string; "laboratorium", "radiologi" and "surat kontrol"
 * choose the title and where a tap leads. Any other value leaves the title as it was.
 */
public class ViewAllPasienHasilLaboratorium extends Fragment {

    /**
     * Tag used by every Log call in this fragment.
     */
    private static String LOGTAG = "ViewAllPasienRiwayat";
    /**
     * username is the session name with spaces escaped for use in a URL; usernameReal keeps the
     * unescaped form.
     */
    String username, password, menu;
    String usernameReal;

    ListView listview;
    /**
     * Parallel arrays filled by loadListView: entry i of idpxpasien is the id_px of the name at
     * entry i of namapasien.
     */
    private String[] namapasien, idpxpasien;
    Cursor pasiens;
    private PasienOperations pasienOps;
    private Pasien pasienDB;
    private ApiHeader apiHeader;
    /**
     * Values of the most recently tapped patient, shared by the tap handler and the dialogs it
     * opens.
     */
    private String namapasienList, firstnamapasienList, idpxList, nopasienList;

    LinearLayout linearLayoutNopasien;

    SessionManager session;
    FragmentTransaction fragmentTransaction;

    /**
     * Row count of the local patient table, read once in onCreateView to choose between the list
     * and the empty-state layout.
     */
    int jumlahPasien;

    // Variable for JSON List Pasien
    private String JSONnopasien,
            JSONnamalengkap,
            JSONtempatlahir,
            JSONtanggallahir,
            JSONjeniskelamin,
            JSONalamat,
            JSONkecamatan,
            JSONkabupaten,
            JSONprovinsi,
            JSONnamaibu,
            JSONnopolis,
            JSONkodept,
            JSONnamapt,
            JSONnik,
            JSONkodekelas,
            JSONkelas,
            JSONemail,
            JSONidpx,
            JSONnamahubungan,
            JSONnotelp,
            JSONusername_app;

    /**
     * Created fresh on each refresh and made non-cancelable, so only the response branches below
     * close it; each of them calls dismiss.
     */
    ProgressDialog progressDialog;
    ProgressDialog progressDialogPassword;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view;
        // The riwayat layout is reused here; its root is the SwipeRefreshLayout found on the next
        // line.
        view = inflater.inflate(R.layout.activity_view_all_pasien_riwayat, container, false);
        final SwipeRefreshLayout swipeView = view.findViewById(R.id.activity_view_all_pasien_riwayat);

        swipeView.setColorScheme(R.color.redpastel, R.color.bluepastel, R.color.yellowpastel, R.color.greenpastel);
        // Pull-to-refresh starts disabled; the scroll listener below turns it on only while the
        // list is at its top.
        swipeView.setEnabled(false);

        // getArguments() must be non-null and hold "menu"; a fragment created without arguments
        // fails here with a NullPointerException.
        menu = getArguments().getString("menu");
        if ("laboratorium".equals(menu)) {
            getActivity().setTitle("HASIL LABORATORIUM");
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            ActionBar actionBar = activity.getSupportActionBar();
            // Clears any subtitle left by an earlier screen so only the new title shows.
            actionBar.setSubtitle(null);
        } else if ("radiologi".equals(menu)) {
            getActivity().setTitle("HASIL RADIOLOGI");
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            ActionBar actionBar = activity.getSupportActionBar();
            actionBar.setSubtitle(null);
        } else if ("surat kontrol".equals(menu)) {
            getActivity().setTitle("SURAT KONTROL");
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            ActionBar actionBar = activity.getSupportActionBar();
            actionBar.setSubtitle(null);
        }

        session = new SessionManager(getContext());
        // Login is checked before the stored credentials are read on the next line.
        session.checkLogin();
        HashMap<String, String> user = session.getUserDetails();

        usernameReal = user.get("username");
        // Example: a stored name "ab cd" becomes "ab%20cd", which getDaftarKeluargaJSON appends to
        // the request URL.
        username = usernameReal.replaceAll(" ", "%20");
        password = user.get("password");

        listview = view.findViewById(android.R.id.list);

        linearLayoutNopasien = view.findViewById(R.id.linear_layout_tidak_ada_pasien);
        linearLayoutNopasien.setVisibility(View.GONE);

        pasienDB = new Pasien();
        pasienOps = new PasienOperations(getContext());

        // Load Lib untuk sqlite
        System.loadLibrary("sqlcipher");
        // Cek apakah pasien sudah ada di db lokal
        pasienOps.open();
        // The helper is opened only for this count and closed straight away; every later use opens
        // and closes it again.
        jumlahPasien = pasienOps.getPasiensCount();
        pasienOps.close();
        // With rows present the list is built from the table; with zero rows the list is hidden
        // and the empty-state layout shown, until a refresh brings data.
        if (jumlahPasien > 0) {
            loadListView();
        } else {
            linearLayoutNopasien.setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
        }

        // "0" means the patient number came from the local table. It becomes "1" once the user
        // types one in the dialog. It is reset when the view is created and on every tap.
        popupNopasien = "0";

        // The adapter's item id is cast to int and used as the index into both parallel arrays.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored while a refresh is running, because the table may be emptied
                // and refilled during that time.
                if (swipeView.isRefreshing()) {
                } else {
                    // Each tap starts from a stored number; only the number dialog switches this
                    // to "1".
                    popupNopasien = "0";
                    if ("surat kontrol".equals(menu)) {
                        pasienOps.open();
                        // The full row is read by id_px so the stored patient number can be passed
                        // on.
                        pasienDB = pasienOps.getPasienbyIdpx(idpxpasien[(int) id]);
                        pasienOps.close();

                        namapasienList = namapasien[(int) id];
                        idpxList = idpxpasien[(int) id];
                        // Splits once at the first space, bracket, slash, comma, dot or
                        // apostrophe. "Ab.Cd Ef" gives ["Ab", "Cd Ef"], so the first name is "Ab".
                        // A name that starts with one of those characters gives an empty first
                        // name.
                        firstnamapasienList = namapasienList.split("\\s|\\(|\\)|\\/|,|\\.|'", 2)[0];
                        nopasienList = pasienDB.getNopasien();

                        Bundle bundle = new Bundle();
                        bundle.putString("namapasien", namapasienList);
                        // The first name is taken from the tapped name as in switchToData.
                        bundle.putString("firstnamapasien", firstnamapasienList);
                        bundle.putString("nopasien", nopasienList);
                        bundle.putString("popupNopasien", popupNopasien);

                        // Control letters skip both dialogs: the stored number is passed as it is,
                        // even if empty, and no password is asked.
                        DaftarSuratKontrol daftarSuratKontrol = new DaftarSuratKontrol();
                        daftarSuratKontrol.setArguments(bundle);
                        fragmentTransaction = getFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame, daftarSuratKontrol);
                        fragmentTransaction.addToBackStack(null).commit();

                    } else {
                        switchToData(namapasien[(int) id], idpxpasien[(int) id]);
                    }
                }
            }

            // Reads the tapped patient's stored number and picks the dialog: the number prompt
            // when none is stored, otherwise the password prompt straight away.
            public void switchToData(String namapasien, String idpxpasien) {

                pasienOps.open();
                pasienDB = pasienOps.getPasienbyIdpx(idpxpasien);
                pasienOps.close();
                namapasienList = namapasien;
                idpxList = idpxpasien;
                nopasienList = pasienDB.getNopasien();

                // menggunakan \\s | \\( | \\) | \\/ | , | \\. | ' untuk mendeteksi spasi, kurung, garis miring, koma, titik, kutip dan gabungannya
                String[] firstWord = namapasienList.split("\\s|\\(|\\)|\\/|,|\\.|'", 2);
                firstnamapasienList = firstWord[0];

                Log.i(LOGTAG, "namapasienList = " + namapasienList);
                Log.i(LOGTAG, "idpxList = " + idpxList);
                Log.i(LOGTAG, "nopasienList = " + nopasienList);
                Log.i(LOGTAG, "firstWord = " + firstnamapasienList);

                // An empty number or "0" counts as no number on file, so the user must type one.
                // Any other value goes straight to the password prompt.
                if (nopasienList.isEmpty() || nopasienList.equals("") || nopasienList.equals("0")) {
                    inputNoPasienHasilLaborat(namapasienList,firstnamapasienList);
                } else {
                    inputPasswordHasilLaborat(namapasienList, firstnamapasienList, nopasienList);
                }

            }

        });

        // A pull shows the modal progress dialog, then runs the connection check that leads to the
        // server fetch.
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                progressDialog.show();
                // Non-cancelable so the user cannot leave the dialog while the table is being
                // rewritten.
                progressDialog.setCancelable(false);
                // The swipe spinner is stopped at once, since the progress dialog now shows the
                // wait.
                swipeView.setRefreshing(false);

                // A zero delay still posts the check to the message queue, so it runs after this
                // listener returns and the dialog is on screen.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // req API
                        checkConnectionPasien();
                    }
                }, 0);

                swipeView.setRefreshing(false);

            }
        });

        // Links pull-to-refresh to scroll position, so a downward swipe in the middle of the list
        // scrolls it instead of starting a refresh.
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Only index 0 at the top counts. Example: with the first visible item at 3,
                // refresh stays disabled until the user scrolls back up.
                if (firstVisibleItem == 0)
                    swipeView.setEnabled(true);
                else
                    swipeView.setEnabled(false);
            }
        });


        return view;
    }

    /**
     * Hands a Handler and a 2000 ms value to RiwayatMedis.isNetworkAvailable and acts on the
     * message it gets back.
     */
    private void checkConnectionPasien() {

        RiwayatMedis.isNetworkAvailable(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The check answers later, when the screen may be gone.
                if (getContext() == null) return;
                // what 0 is handled as no connection: the list is rebuilt from the local table,
                // the dialog closed and a notice shown. Any other value starts the server fetch,
                // which closes the dialog itself.
                switch (msg.what) {
                    case 0:
                        loadListView();
                        progressDialog.dismiss();
                        Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                        break;
                    default:
                        getDaftarKeluargaJSON();
                        break;
                }
            }
        }, 2000); // 2 detik
    }

    /**
     * Downloads the family list for the session user and rewrites the local table to match it.
     * Success, error and failure paths each close the progress dialog and set which of the list
     * and the empty layout is visible.
     */
    private void getDaftarKeluargaJSON() {

        // The escaped username is appended to the configured endpoint. The body is null since this
        // is a GET.
        CustomRequest jsonObjReq = new CustomRequest(Request.Method.GET, Config.GET_DAFTAR_KELUARGA + username, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(LOGTAG, "Response: " + response.toString());
                try {
                    // The status is read from the JSON body as a string and compared as text
                    // ("200", "404"), not taken from the HTTP status.
                    String code = response.getString("code");

                    if (code.equals("200")) {
                        JSONArray jsonArray = response.getJSONArray("data");

                        // A 200 with an empty data array means the user has no family members, so
                        // the table is cleared and the empty-state layout shown.
                        if (jsonArray.length() <= 0) {
                            pasienOps.open();
                            pasienOps.emptyTable();
                            pasienOps.close();
                            linearLayoutNopasien.setVisibility(View.VISIBLE);
                            listview.setVisibility(View.GONE);
                            progressDialog.dismiss();

                        } else if (jsonArray.length() > 0) {

                            Log.d(LOGTAG, "ws >= sqlite");

                            pasienOps.open();
                            // The table is cleared before the loop so it ends up holding exactly
                            // the server's entries. Entries repeated in the response are inserted
                            // again as given.
                            pasienOps.emptyTable();
                            for (int key = 0; key < jsonArray.length(); key++) {

                                JSONObject pasien = jsonArray.getJSONObject(key);

                                // optString with a "" default turns a missing key into an empty
                                // string. A missing no_pasien then sends a later tap to the number
                                // prompt.
                                JSONnopasien = pasien.optString("no_pasien", "");
                                JSONnamalengkap = pasien.optString("nama_pasien", "");
                                JSONtanggallahir = pasien.optString("tgl_lahir", "");
                                JSONnotelp = pasien.optString("no_telp", "");
                                JSONemail = pasien.optString("email", "");
                                JSONidpx = pasien.optString("id_px", "");
                                JSONnamahubungan = pasien.optString("nama_hubungan", "");
                                // Fields the response lacks are set to "" on every pass. The same
                                // pasienDB object is reused for each insert, so this keeps the
                                // previous entry's values out of the next row.
                                JSONtempatlahir = "";
                                JSONjeniskelamin = "";
                                JSONalamat = "";
                                JSONkecamatan = "";
                                JSONkabupaten = "";
                                JSONprovinsi = "";
                                JSONnamaibu = "";
                                JSONnopolis = "";
                                JSONkodept = "";
                                JSONnamapt = "";
                                JSONnik = "";
                                JSONkodekelas = "";
                                JSONkelas = "";
                                JSONusername_app = "";

                                // Insert pasien di local database
                                insertPasienLocalDB();
                            }
                            // Closed only after the whole loop, because insertPasienLocalDB relies
                            // on the helper being open. The list is then rebuilt from the
                            // refreshed table.
                            pasienOps.close();
                            loadListView();
                            progressDialog.dismiss();
                            linearLayoutNopasien.setVisibility(View.GONE);
                            listview.setVisibility(View.VISIBLE);
                        }

                    } else if (code.equals("404")) {

                        // A new helper is built from the current context before the table is
                        // cleared. The field is replaced, so later table calls use this instance.
                        pasienOps = new PasienOperations(getContext());
                        pasienOps.open();
                        pasienOps.emptyTable();
                        pasienOps.close();

                        progressDialog.dismiss();
                        linearLayoutNopasien.setVisibility(View.VISIBLE);
                        listview.setVisibility(View.GONE);
                    } else {

                        // For any other code the current list stays visible and the server's "msg"
                        // text is shown. If "msg" is absent, getString throws and the catch below
                        // shows a generic error.
                        progressDialog.dismiss();
                        linearLayoutNopasien.setVisibility(View.GONE);
                        listview.setVisibility(View.VISIBLE);

                        String msg = response.getString("msg");
                        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();

                    }

                } catch (JSONException e) {
                    // Malformed JSON leaves the table in whatever state it had reached and keeps
                    // the list visible.
                    progressDialog.dismiss();
                    linearLayoutNopasien.setVisibility(View.GONE);
                    listview.setVisibility(View.VISIBLE);

                    Toast.makeText(getContext(), "Gagal menghubungkan sistem", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failures behave like a parse failure: the dialog closes, the
                // list stays and a generic error is shown.
                progressDialog.dismiss();
                linearLayoutNopasien.setVisibility(View.GONE);
                listview.setVisibility(View.VISIBLE);

                Toast.makeText(getContext(), "Gagal menghubungkan sistem", Toast.LENGTH_LONG).show();
                VolleyLog.d(LOGTAG, "Error: " + error.getMessage());
            }
        }) {
            // Headers sent with the GET request: a form content type and an API key header.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                //Adding the application's API Key
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("X-API-KEY", "YOUR_API_KEY");
                return headers;
            }
        };

        // Adding request to request queue
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // One request queue is shared by every refresh.
        LoginActivity.requestQueue(getContext()).add(jsonObjReq);
    }

    /**
     * "0" or "1" flag passed in every outgoing bundle, telling the next screen whether the patient
     * number was typed into the dialog.
     */
    String popupNopasien;

    /**
     * Asks for a patient number when none is stored. A valid entry is passed on to the password
     * dialog, and this dialog closes only after that call.
     */
    private void inputNoPasienHasilLaborat(final String namapasienList, final String firstnamapasienList) {

        // Custom Alert Dialog
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View promptView = layoutInflater.inflate(R.layout.pop_up_masukan_nopasien_hasil_laboratorium, null);

        // Both buttons get null listeners here and are wired in onShow, so a tap on OK does not
        // close the dialog before the input is checked.
        final AlertDialog alertDialogNopasien = new AlertDialog.Builder(getContext()).setView(promptView)
                .setPositiveButton("OK", null)
                .setNegativeButton("BATAL", null)
                .create();

        final EditText etNopasienHasilLab = promptView.findViewById(R.id.edit_text_nopasien_hasil_laborat);
        // Runs on every edit: OK is enabled only while the field holds exactly eight digits, and
        // an error hint is shown otherwise.
        etNopasienHasilLab.addTextChangedListener(new TextWatcher() {
            int len = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                len = etNopasienHasilLab.getText().toString().length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: "12345678" enables OK, while "1234567" or "12a45678" disables it and
                // shows the format error.
                boolean validate = validateNoPasien(etNopasienHasilLab.getText().toString());

                if (etNopasienHasilLab.getText().toString().length() > 0) {
                    if (!validate) {
                        etNopasienHasilLab.setError("Format nomor rekam medik tidak tepat");
                        alertDialogNopasien.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                    } else {
                        alertDialogNopasien.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                    }
                } else {
                    // A cleared field shows the prompt to enter digits and disables OK.
                    etNopasienHasilLab.setError("Masukkan angka");
                    alertDialogNopasien.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // getButton returns the buttons only after the dialog is shown, so the click handlers are
        // set in onShow.
        alertDialogNopasien.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {

                Button buttonOk = alertDialogNopasien.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        final String nopasienHasilLaborat = etNopasienHasilLab.getText().toString();

                        // Marks the number as typed by the user; the password bundle then carries
                        // "1".
                        popupNopasien = "1";

                        Log.d(LOGTAG, "nopasienHasilLaborat : " + nopasienHasilLaborat);

                        // OK starts out enabled before any typing, so an empty submit is possible
                        // and is caught here.
                        if (nopasienHasilLaborat.isEmpty() || nopasienHasilLaborat.equals("")) {
                            etNopasienHasilLab.setError("Silakan Masukkan Nomor Rekam Medik / Nomor Pasien");

                        } else {
                            // The typed number replaces the stored one only for this request; the
                            // local table is not changed.
                            inputPasswordHasilLaborat(namapasienList, firstnamapasienList, nopasienHasilLaborat);
                            alertDialogNopasien.dismiss();
                        }
                    }
                });

                Button buttonCancel = alertDialogNopasien.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialogNopasien.dismiss();
                    }
                });
            }
        });

        alertDialogNopasien.show();

    }

    /**
     * Asks for the password and then opens the lab or radiology list with the name, first name,
     * number, password and popupNopasien flag in a bundle.
     */
    private void inputPasswordHasilLaborat(final String namapasienList, final String firstnamapasienList, final String nopasienList) {

        // Custom Alert Dialog
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View promptView = layoutInflater.inflate(R.layout.pop_up_masukan_password_hasil_laboratorium, null);

        final AlertDialog alertDialogPassword = new AlertDialog.Builder(getContext()).setView(promptView)
                .setPositiveButton("KIRIM", null)
                .setNegativeButton("BATAL", null)
                .create();

        // The password field uses the same eight-digit rule as the patient number field.
        final EditText etPasswordHasilLab = promptView.findViewById(R.id.edit_text_password_hasil_laborat);
        etPasswordHasilLab.addTextChangedListener(new TextWatcher() {
            int len = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                len = etPasswordHasilLab.getText().toString().length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: "12345678" enables the send button, "1234567" disables it and shows the
                // format error.
                boolean validate = validatePassword(etPasswordHasilLab.getText().toString());

                if (etPasswordHasilLab.getText().toString().length() > 0) {
                    if (!validate) {
                        etPasswordHasilLab.setError("Format tanggal tidak tepat");
                        alertDialogPassword.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                    } else {
                        alertDialogPassword.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                    }
                } else {
                    etPasswordHasilLab.setError("Masukkan angka");
                    alertDialogPassword.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        alertDialogPassword.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {

                // As in the number dialog, the button is wired after show so invalid input keeps
                // the dialog open.
                Button buttonOk = alertDialogPassword.getButton(AlertDialog.BUTTON_POSITIVE);
                buttonOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        final String passwordHasilLaborat = etPasswordHasilLab.getText().toString();

                        // Catches an empty submit made before any typing, while the send button is
                        // still enabled by default.
                        if (passwordHasilLaborat.isEmpty()) {
                            etPasswordHasilLab.setError("Silakan Masukkan Password");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("namapasien", namapasienList);
                            bundle.putString("firstnamapasien", firstnamapasienList);
                            bundle.putString("nopasien", nopasienList);
                            bundle.putString("password", passwordHasilLaborat);
                            bundle.putString("popupNopasien", popupNopasien);

                            // Only "laboratorium" and "radiologi" open a screen here. For any
                            // other menu value no transaction is committed, but the dialog still
                            // closes.
                            if ("laboratorium".equals(menu)) {
                                DaftarPemeriksaanLaboratorium daftarPemeriksaanLaboratorium = new DaftarPemeriksaanLaboratorium();
                                daftarPemeriksaanLaboratorium.setArguments(bundle);
                                fragmentTransaction = getFragmentManager().beginTransaction();
                                fragmentTransaction.replace(R.id.frame, daftarPemeriksaanLaboratorium);
                                // Added to the back stack so Back returns to this patient list.
                                fragmentTransaction.addToBackStack(null).commit();
                            } else if ("radiologi".equals(menu)) {
                                DaftarPemeriksaanRadiologi daftarPemeriksaanRadiologi = new DaftarPemeriksaanRadiologi();
                                daftarPemeriksaanRadiologi.setArguments(bundle);
                                fragmentTransaction = getFragmentManager().beginTransaction();
                                fragmentTransaction.replace(R.id.frame, daftarPemeriksaanRadiologi);
                                fragmentTransaction.addToBackStack(null).commit();
                            }
                            alertDialogPassword.dismiss();
                        }
                    }
                });

                Button buttonCancel = alertDialogPassword.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialogPassword.dismiss();
                    }
                });
            }
        });

        alertDialogPassword.show();

    }

    private void updateNoPasienLocalDB() {

        pasienOps.open();
        pasienDB.setNopasien(JSONnopasien);
        pasienDB.setNamalengkap(JSONnamalengkap);
        pasienDB.setTanggallahir(JSONtanggallahir);
        pasienOps.updateNoPasien(pasienDB, JSONidpx);
        pasienOps.close();

    }

    /**
     * Copies the current JSON fields into the shared pasienDB and adds it as a row. The caller
     * must have the helper open, as the download loop does.
     */
    private void insertPasienLocalDB() {

        pasienDB.setNopasien(JSONnopasien);
        pasienDB.setNamalengkap(JSONnamalengkap);
        pasienDB.setTempatlahir(JSONtempatlahir);
        pasienDB.setTanggallahir(JSONtanggallahir);
        pasienDB.setJeniskelamin(JSONjeniskelamin);
        pasienDB.setAlamat(JSONalamat);
        pasienDB.setKecamatan(JSONkecamatan);
        pasienDB.setKabupaten(JSONkabupaten);
        pasienDB.setProvinsi(JSONprovinsi);
        pasienDB.setNamaibu(JSONnamaibu);
        pasienDB.setNopolis(JSONnopolis);
        pasienDB.setKodept(JSONkodept);
        pasienDB.setNamapt(JSONnamapt);
        pasienDB.setNik(JSONnik);
        pasienDB.setKodekelas(JSONkodekelas);
        pasienDB.setKelas(JSONkelas);
        pasienDB.setTelp(JSONnotelp);
        pasienDB.setEmail(JSONemail);
        pasienDB.setJeniskelamin(JSONjeniskelamin);
        pasienDB.setId_px(JSONidpx);
        pasienDB.setNamahubungan(JSONnamahubungan);
        pasienDB.setUsername_app(JSONusername_app);

        pasienOps.addPasien(pasienDB);

    }

    /**
     * Reads names and ids in one open/close cycle so both arrays come from the same table state,
     * then builds a new adapter from the names.
     */
    private void loadListView() {

        pasienOps.open();
        pasiens = pasienOps.getDataPasien();
        pasiens.close();
        namapasien = pasienOps.getNamaPasienArray();
        idpxpasien = pasienOps.getIdpxPasienArray();
        pasienOps.close();

        // The adapter only gets the names; item clicks map back to the id array by index.
        listview.setAdapter(new CustomListData(getContext(), namapasien));

    }

    private boolean validateDate(String dateToValidate) {

        Pattern pattern = Pattern.compile("^(\\d{4})-(0?[1-9]|1[012])-(0?[1-9]|[12][0-9]|3[01])$");
        Matcher matcher = pattern.matcher(dateToValidate);
        if (matcher.matches()) return true;
        return false;
    }

    /**
     * matches() requires the whole input to be the pattern, so only exactly eight digits pass.
     * "12345678" passes; "123456789", "1234 5678" and "" fail.
     */
    private boolean validateNoPasien(String dateToValidate) {

        Pattern pattern = Pattern.compile("\\b\\d{8}\\b");
        Matcher matcher = pattern.matcher(dateToValidate);
        if (matcher.matches()) return true;
        return false;
    }

    /**
     * Same eight-digit rule as validateNoPasien, applied to the password field.
     */
    private boolean validatePassword(String dateToValidate) {

        Pattern pattern = Pattern.compile("\\b\\d{8}\\b");
        Matcher matcher = pattern.matcher(dateToValidate);
        if (matcher.matches()) return true;
        return false;
    }

}
