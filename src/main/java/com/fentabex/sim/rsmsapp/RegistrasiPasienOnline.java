/*
 * Registers a patient under the logged-in account, using one of two forms chosen by the "tipepx"
 * argument: "lama" finds an existing patient by nomor pasien and birth date, and "baru" collects a
 * full record for a new one. For "lama", the register tap runs validation, a local database check
 * and a server family-list check, then fetches the patient, shows a confirmation dialog and posts
 * the save. For "baru" it validates and posts directly. The suku, bahasa, provinsi, kabupaten and
 * kecamatan lists are fetched through Volley, while both saves go through OkHttp with signed
 * headers. A successful save writes the patient to the local database and replaces this fragment
 * with the registration list.
 */
package com.fentabex.sim.rsmsapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonObject;
import com.fentabex.sim.rsmsapp.controller.PasienOperations;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.DateOperations;
import com.fentabex.sim.rsmsapp.db.DatePickerFragment;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.model.Pasien;
import com.fentabex.sim.rsmsapp.rest.ApiHeader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegistrasiPasienOnline extends Fragment implements Spinner.OnItemSelectedListener {

    /**
     * Key names that match the form parameters getDataPasienJSON posts. The request code itself
     * spells these same keys as string literals, so renaming a constant does not change what is
     * sent.
     */
    public static final String KEY_EMAIL = "email";
    public static final String KEY_HUBUNGAN = "hubungan";
    public static final String KEY_NOPASIEN = "no_pasien";
    public static final String KEY_NOTELP = "no_telp";
    public static final String KEY_TANGGALLAHIR = "tgl_lahir";
    public static final String KEY_USERNAMEAPP = "username";

    /**
     * Session, date helper and progress dialog are shared by every handler. progressDialog is
     * replaced by each new network step, so a later dismiss() closes whichever dialog was created
     * last, not necessarily the one a given step opened.
     */
    SessionManager session;
    DateOperations date;
    ProgressDialog progressDialog;
    FragmentTransaction fragmentTransaction;

    /**
     * usernameReal is the account name as the session stores it and goes into request bodies and
     * the local row. username is the same text with each space turned into %20, for use inside
     * URLs and the signed header. password comes from the session and is sent in both save bodies.
     */
    private String usernameReal, username, password;
    private TableLayout tl;
    private LinearLayout ll_lama, ll_baru;
    /**
     * Views of both forms are declared together, but onCreateView looks up only the group
     * belonging to the chosen tipepx. The other group stays null for the fragment's whole life, so
     * code that touches a view must run only on its own branch.
     */
    private EditText etNoPasien, tvTanggalLahir, etTelp, etEmail, tvTanggalLahirBaru, etNamaBaru, etKtpBaru, etTempatLahirBaru, etNegaraBaru, etAlamatBaru, etKodePosBaru, etNamaIbuBaru;
    private EditText etTelpBaru, etEmailBaru, etAlergiBaru, etAlamatKantorBaru, etTelpKantorBaru, etNamaKeluargaBaru, etNamaAyahBaru, etNamaPasanganBaru;
    /**
     * Every spinner starts with a '--- Pilih ... ---' placeholder row. Validation and the
     * selection listeners compare the selected item with that exact text, so changing a
     * placeholder string in a loader means changing every matching comparison as well.
     */
    private Spinner sHubungan, sHubunganBaru, sAgamaBaru, sGoldarBaru, sPendidikanBaru, sPekerjaanBaru, sStatusKawinBaru, sSukuBaru, sBahasaBaru, sProvinsiBaru, sKabupatenBaru, sKecamatanBaru;
    private RadioGroup rgJKBaru;
    private TextView tvJudulKab, tvJudulKec, tvPanduanNoPasien, tvPanduanHpEmail, tvPanduanHpEmailBaru;
    private ImageView ivDate, ivDateBaru;
    /**
     * buttonSuku, buttonBahasa, buttonProvinsi, buttonKabupaten and buttonKecamatan are retry
     * buttons. The connection checks and loaders show one in place of its spinner when a list
     * cannot be fetched, and hide it again once the list loads.
     */
    private Button buttonRegistrasi, buttonRegistrasiBaru, buttonSuku, buttonBahasa, buttonProvinsi, buttonKabupaten, buttonKecamatan;
    private CheckBox cbWNIBaru;

    /**
     * tipepx picks the form ('lama' or 'baru'), and menu is forwarded unchanged to the fragment
     * shown after a successful save. telp and email hold the trimmed contact fields read at the
     * last register tap. Later requests and the local insert reuse them, so they must be read
     * again before each submission.
     */
    private String menu, tipepx, fam, nopasien, tgllahir, tanggallahir, hubungan, telp, email, panduanNoPasien, panduanHpEmail, ktp, jk, wni, negara;
    /**
     * Patient fields parsed from server replies. They are shared state: getDaftarKeluargaJSON,
     * getDataPasienJSON and the save callbacks overwrite them in turn. showKonfirmasiPasien and
     * insertPasienLocalDB read whatever values the most recent reply left behind.
     */
    private String JSONnopasien, JSONnamalengkap, JSONtempatlahir, JSONtanggallahir, JSONjeniskelamin, JSONalamat, JSONkecamatan, JSONkabupaten, JSONprovinsi;
    private String JSONnamaibu, JSONnopolis, JSONkodept, JSONnamapt, JSONnik, JSONkodekelas, JSONkelas, JSONtelp, JSONemail, JSONhubungan, JSONusername_app, JSONidpx, JSONnamahubungan;
    /**
     * Codes chosen in the 'baru' spinners and sent by simpanPasienBaru. A placeholder choice gives
     * '' for suku, bahasa, provinsi, kabupaten and kecamatan, null for golongan darah, pekerjaan
     * and status kawin, and 0 for the int codes. idKab and idKec become '-' when the province is
     * outside the seven listed codes.
     */
    private String jeniskelamin, idSuku, idBahasa, idProv, idKab, idKec, idGolDarah, idPekerjaan, idStatusKawin;
    private int idHubungan, idAgama, idPendidikan;
    /**
     * Result of the latest validation pass. Every branch of both register handlers assigns it
     * before it is read, so its starting value of true is overwritten on the first tap.
     */
    private boolean check = true;

    /**
     * pasienDB is a single Pasien object reused for every insert. insertPasienLocalDB sets each of
     * its fields before calling addPasien, so no value from an earlier insert carries over.
     */
    private PasienOperations pasienOps;
    private Pasien pasienDB;
    private static String LOGTAG = "RegistrasiPasienOnline";

    /**
     * Each JSONArray keeps the last server list so getKodeSuku and its siblings can map a spinner
     * position back to a code. Each ArrayList holds the placeholder followed by the names shown,
     * in the same order as the array. That is why positions are shifted by one when reading codes.
     */
    JSONArray datasuku;
    private ArrayList<String> suku;
    JSONArray databahasa;
    private ArrayList<String> bahasa;
    JSONArray dataprovinsi;
    private ArrayList<String> provinsi;
    JSONArray datakabupaten;
    private ArrayList<String> kabupaten;
    JSONArray datakecamatan;
    private ArrayList<String> kecamatan;

    /**
     * apiHeader is rebuilt and re-timestamped for each save. volleyQueue is created lazily by
     * getRequestQueue and stopped and cleared in onDestroy.
     */
    private ApiHeader apiHeader;
    private RequestQueue volleyQueue;

    /**
     * One date picker instance is shared by both forms. setFlag is called with lahir_lama or
     * lahir_baru right before each show(), so the flag always reflects the field whose icon was
     * tapped last.
     */
    DatePickerFragment tanggal;

    /**
     * Inflates one layout that holds both forms and wires only the form named by the 'tipepx'
     * argument. The arguments bundle must be present with 'tipepx' set, because both are
     * dereferenced directly. A value other than 'lama' or 'baru' attaches no listeners and loads
     * no lists. Session details are read first because the username and password feed every later
     * request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.activity_registrasi_pasien, container, false);

        session = new SessionManager(getContext());
        // checkLogin runs before the user details are read. The returned map must contain
        // 'username', because the replace below is called on that value directly.
        session.checkLogin();
        HashMap<String, String> user = session.getUserDetails();
        usernameReal = user.get("username");
        // Example: 'ab cd' becomes 'ab%20cd'. That form is appended to the family-list URL in
        // getDaftarKeluargaJSON and passed to ApiHeader in both saves.
        username = usernameReal.replaceAll(" ", "%20");
        password = user.get("password");
        // The native library is loaded here, before PasienOperations is created. It is therefore
        // already present when the register tap opens the local patient database.
        System.loadLibrary("sqlcipher"); //loads libsqlcipher.so
        pasienDB = new Pasien();
        pasienOps = new PasienOperations(getContext());

        tanggal = new DatePickerFragment();
        date = new DateOperations();

        // Both guidance texts carry <b> and <u> tags and are rendered through Html.fromHtml. The
        // eight-character rule stated in the first text matches the length check on
        // buttonRegistrasi.
        panduanNoPasien = "Diisi sesuai dengan nomor pasien yang tertera pada Kartu Kontrol RSUD Prof. Dr. Fentabex Soekarjo <b>(terdiri dari 8 karakter)</b>.";
        panduanHpEmail = "Nomor HP dan Email diisi salah satu atau keduanya apabila mendaftarkan orang lain, <b><u>boleh tidak diisi</u></b> tetapi informasi pendaftaran akan dikirimkan ke nomor Whatsapp pemilik akun.";

        tl = rootView.findViewById(R.id.table_layout_datapasien);

        final Bundle b = getArguments();
        // fam, tipepx and menu all come from the same bundle. menu is passed on unchanged to
        // ViewAllPasienPendaftaran after a successful save.
        fam = b.getString("fam");
        tipepx = b.getString("tipepx");
        menu = b.getString("menu");

        // 'lama' form: registers a patient who already has a nomor pasien, looked up by that
        // number and birth date.
        if (tipepx.equals("lama")) {

            getActivity().setTitle("REGISTRASI PASIEN LAMA");
            ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(null);

            ll_lama = rootView.findViewById(R.id.registrasi_pasien_lama);
            etNoPasien = rootView.findViewById(R.id.edit_text_nopasien);
            tvPanduanNoPasien = rootView.findViewById(R.id.text_view_panduan_nopasien);
            tvTanggalLahir = rootView.findViewById(R.id.edit_text_tanggallahirpasien);
            ivDate = rootView.findViewById(R.id.date);
            etTelp = rootView.findViewById(R.id.edit_text_notelp);
            etEmail = rootView.findViewById(R.id.edit_text_email);
            tvPanduanHpEmail = rootView.findViewById(R.id.text_view_panduan_nohp_email);
            sHubungan = rootView.findViewById(R.id.spinner_hubunganpasien);
            buttonRegistrasi = rootView.findViewById(R.id.button_registrasi_pasien);

            // The 'lama' section is made visible explicitly. The 'baru' section is left as the
            // layout defines it, because this branch never looks it up.
            ll_lama.setVisibility(View.VISIBLE);

            tvPanduanNoPasien.setText(Html.fromHtml(panduanNoPasien));
            tvPanduanHpEmail.setText(Html.fromHtml(panduanHpEmail));

            // Inserts the dashes of a DD-MM-YYYY entry as the user types and revalidates on every
            // change. Typing '1' then '2' gives length 2 with len 1, so '-' is appended to make
            // '12-'. Typing on to '12-03' reaches length 5 and appends the second dash. The append
            // re-enters the watcher, but the new lengths are 3 and 6, so nothing more is added.
            tvTanggalLahir.addTextChangedListener(new TextWatcher() {
                // Length before the change. Comparing it with the new length tells typing from
                // deleting, so backspacing '12-' down to '12' (len 3, new length 2) does not put
                // the dash back.
                int len = 0;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    String str = tvTanggalLahir.getText().toString();
                    len = str.length();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Validation runs on every keystroke. Is_Valid_date disables buttonRegistrasi
                    // until the text is a complete date that validateDate accepts, so partial
                    // input such as '12-0' keeps the button disabled.
                    Is_Valid_date(tvTanggalLahir);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String str = tvTanggalLahir.getText().toString();
                    // Both checks require the length to have grown. Pasting a full date or
                    // deleting characters therefore never triggers an extra dash.
                    if (str.length() == 2 && len < str.length()) {
                        tvTanggalLahir.append("-");
                        return;
                    }
                    if (str.length() == 5 && len < str.length()) {
                        tvTanggalLahir.append("-");
                        return;
                    }
                }
            });

            // Opens the shared date picker flagged for the 'lama' birth-date field. The flag must
            // be set before show(), because the same picker also serves the 'baru' form.
            ivDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    tanggal.setFlag(DatePickerFragment.lahir_lama);
                    tanggal.show(getFragmentManager(), "datePicker");

                }
            });

            //Spinner Hubungan
            sHubungan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    //Hubungan
                    String item = String.valueOf(sHubungan.getSelectedItem());
                    // Maps the selected label to its 1-based code through getIdHubungan. For
                    // example, 'Anak' is the fourth name and gives 4, and the placeholder gives 0.
                    idHubungan = getIdHubungan(item);
                    Log.i(LOGTAG, "idHubungan = " + String.valueOf(idHubungan));

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }

            });
            // Fills sHubungan after its listener is attached, so the placeholder selected at start
            // also runs the listener and sets idHubungan to 0.
            loadSpinnerHubungan();

            // Register tap for 'lama'. It validates the form, checks connectivity and the local
            // database, and only then starts the server chain: getDaftarKeluargaJSON, then
            // getDataPasienJSON, then showKonfirmasiPasien, then simpanPasienLama.
            buttonRegistrasi.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    telp = etTelp.getText().toString().trim();
                    email = etEmail.getText().toString().trim();

                    // Checks run in order and stop at the first failure, each with its own toast.
                    // They require a nomor pasien of exactly 8 characters, a birth date, and a
                    // chosen hubungan. Phone and email are optional, but each filled one must pass
                    // its LupaAkun check. For example, an empty phone with a filled email skips to
                    // the email-only branch.
                    if (etNoPasien.getText().toString().isEmpty()) {
                        Toast.makeText(getContext(), "Silakan Isi Nomor Pasien", Toast.LENGTH_LONG).show();
                        check = false;
                    } else if (etNoPasien.getText().toString().length() != 8) {
                        Toast.makeText(getContext(), "Nomor Pasien Harus 8 Digit", Toast.LENGTH_LONG).show();
                        check = false;
                    } else if (tvTanggalLahir.getText().toString().isEmpty()) {
                        Toast.makeText(getContext(), "Silakan Isi Tanggal Lahir", Toast.LENGTH_LONG).show();
                        check = false;
                    } else if (sHubungan.getSelectedItem().equals("--- Pilih Hubungan ---")) {
                        Toast.makeText(getContext(), "Silakan Isi Pilihan Hubungan", Toast.LENGTH_LONG).show();
                        check = false;
                    } else if (etTelp.getText().toString().isEmpty() == false) {
                        if (LupaAkun.isPhoneNumberValid(telp) == false) {
                            Toast.makeText(getContext(), "Nomor HP Tidak Valid", Toast.LENGTH_LONG).show();
                            check = false;
                        } else if (etEmail.getText().toString().isEmpty() == false) {
                            if (LupaAkun.isEmailValid(email) == false) {
                                Toast.makeText(getContext(), "Email Tidak Valid", Toast.LENGTH_LONG).show();
                                check = false;
                            } else {
                                check = true;
                            }
                        } else {
                            check = true;
                        }
                    } else if (etEmail.getText().toString().isEmpty() == false) {
                        if (LupaAkun.isEmailValid(email) == false) {
                            Toast.makeText(getContext(), "Email Tidak Valid", Toast.LENGTH_LONG).show();
                            check = false;
                        } else {
                            check = true;
                        }
                    } else {
                        check = true;
                    }

                    // The progress dialog is made non-cancelable and stays up through the server
                    // chain. Each failure path below and in the callbacks dismisses it, and
                    // showKonfirmasiPasien dismisses it once the patient is shown.
                    if (check == true) {
                        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
                        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        progressDialog.show();
                        progressDialog.setCancelable(false);

                        // An empty status string from NetworkUtil is treated as no connection. The
                        // dialog is closed and nothing is sent.
                        String statusConn = NetworkUtil.getConnectivityStatusString(getContext());
                        if (statusConn.isEmpty() == true) {
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                        } else {
                            nopasien = etNoPasien.getText().toString().trim();
                            // The typed date goes through date.convertDate before the local
                            // lookup. getDataPasienJSON converts the field again the same way, so
                            // the local check and the server lookup use the same converted form.
                            tgllahir = date.convertDate(tvTanggalLahir.getText().toString().trim());
                            pasienOps.open();
                            // Rejects a patient already stored locally with this nomor pasien and
                            // birth date. The database is opened only around this single query.
                            boolean namaExist = pasienOps.getNamaPasienCountbyNomorPasienTanggalLahir(nopasien, tgllahir);
                            pasienOps.close();
                            // Not found locally, so the account's family list on the server is
                            // checked next. The progress dialog is still shown at this point.
                            if (namaExist == true) {
                                progressDialog.dismiss();
                                Toast.makeText(getContext(), "Pasien sudah pernah ditambahkan", Toast.LENGTH_LONG).show();
                            } else {
                                //Cek Apakah Pasien Ada di DB Aplikasi
                                getDaftarKeluargaJSON(nopasien);
                            }
                        }

                    }
                }
            });

        } else if (tipepx.equals("baru")) {

            // 'baru' form: full data entry for a patient who has no nomor pasien yet. The suku,
            // bahasa and provinsi lists come from the server, and kabupaten and kecamatan appear
            // only for some provinces.
            getActivity().setTitle("REGISTRASI PASIEN BARU");
            ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(null);

            ll_baru = rootView.findViewById(R.id.registrasi_pasien_baru);
            //Pasien Baru
            sHubunganBaru = rootView.findViewById(R.id.baru_spinner_hubunganpasien);
            etNamaBaru = rootView.findViewById(R.id.baru_edit_text_nama);
            etKtpBaru = rootView.findViewById(R.id.baru_edit_text_ktp);
            rgJKBaru = rootView.findViewById(R.id.baru_radio_group_jeniskelamin);
            etTempatLahirBaru = rootView.findViewById(R.id.baru_edit_text_tempatlahir);
            ivDateBaru = rootView.findViewById(R.id.baru_date);
            tvTanggalLahirBaru = rootView.findViewById(R.id.baru_text_view_tanggallahir);
            sAgamaBaru = rootView.findViewById(R.id.baru_spinner_agama);
            sGoldarBaru = rootView.findViewById(R.id.baru_spinner_goldar);
            sPendidikanBaru = rootView.findViewById(R.id.baru_spinner_pendidikan);
            sPekerjaanBaru = rootView.findViewById(R.id.baru_spinner_pekerjaan);
            sStatusKawinBaru = rootView.findViewById(R.id.baru_spinner_statuskawin);
            cbWNIBaru = rootView.findViewById(R.id.baru_checkbox_wni);
            etNegaraBaru = rootView.findViewById(R.id.baru_edit_text_negara);
            sSukuBaru = rootView.findViewById(R.id.baru_spinner_suku);
            buttonSuku = rootView.findViewById(R.id.baru_button_suku);
            sBahasaBaru = rootView.findViewById(R.id.baru_spinner_bahasa);
            buttonBahasa = rootView.findViewById(R.id.baru_button_bahasa);
            etAlergiBaru = rootView.findViewById(R.id.baru_edit_text_alergi);
            etAlamatBaru = rootView.findViewById(R.id.baru_edit_text_alamat);
            sProvinsiBaru = rootView.findViewById(R.id.baru_spinner_provinsi);
            buttonProvinsi = rootView.findViewById(R.id.baru_button_provinsi);
            tvJudulKab = rootView.findViewById(R.id.text_view_judulkab);
            sKabupatenBaru = rootView.findViewById(R.id.baru_spinner_kabupaten);
            buttonKabupaten = rootView.findViewById(R.id.baru_button_kabupaten);
            tvJudulKec = rootView.findViewById(R.id.text_view_judulkec);
            sKecamatanBaru = rootView.findViewById(R.id.baru_spinner_kecamatan);
            buttonKecamatan = rootView.findViewById(R.id.baru_button_kecamatan);
            etKodePosBaru = rootView.findViewById(R.id.baru_edit_text_kodepos);
            etAlamatKantorBaru = rootView.findViewById(R.id.baru_edit_text_alamatkantor);
            etTelpKantorBaru = rootView.findViewById(R.id.edit_text_notelpkantor);
            etNamaKeluargaBaru = rootView.findViewById(R.id.baru_edit_text_namakeluarga);
            etNamaAyahBaru = rootView.findViewById(R.id.baru_edit_text_namaayah);
            etNamaIbuBaru = rootView.findViewById(R.id.baru_edit_text_namaibu);
            etNamaPasanganBaru = rootView.findViewById(R.id.baru_edit_text_namapasangan);
            etTelpBaru = rootView.findViewById(R.id.baru_edit_text_notelp);
            etEmailBaru = rootView.findViewById(R.id.baru_edit_text_email);
            tvPanduanHpEmailBaru = rootView.findViewById(R.id.baru_text_view_panduan_nohp_email);
            buttonRegistrasiBaru = rootView.findViewById(R.id.baru_button_registrasi_pasien);

            ll_baru.setVisibility(View.VISIBLE);

            // Retry buttons start hidden. checkConnectionAll and the loaders reveal them only when
            // a list cannot be fetched.
            buttonKecamatan.setVisibility(View.GONE);
            buttonKabupaten.setVisibility(View.GONE);
            buttonProvinsi.setVisibility(View.GONE);

            // Only the phone/email guidance is shown on this form. The nomor pasien guidance
            // belongs to the 'lama' form.
            tvPanduanHpEmailBaru.setText(Html.fromHtml(panduanHpEmail));

            // Uses the same dash insertion and before/after length comparison as the 'lama' date
            // field. Here it validates through Is_Valid_date_baru, which toggles
            // buttonRegistrasiBaru.
            tvTanggalLahirBaru.addTextChangedListener(new TextWatcher() {
                int len = 0;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    String str = tvTanggalLahirBaru.getText().toString();
                    len = str.length();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Is_Valid_date_baru(tvTanggalLahirBaru);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String str = tvTanggalLahirBaru.getText().toString();
                    if (str.length() == 2 && len < str.length()) {
                        tvTanggalLahirBaru.append("-");
                        return;
                    }
                    if (str.length() == 5 && len < str.length()) {
                        tvTanggalLahirBaru.append("-");
                        return;
                    }
                }
            });

            // Stores 'L' or 'P' for the checked sex radio button. jk stays null until a button is
            // checked. The register handler rejects an unchecked group, so simpanPasienBaru always
            // finds a value.
            rgJKBaru.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.baru_radio_button_laki) {
                        jk = "L";
                    } else if (checkedId == R.id.baru_radio_button_perempuan) {
                        jk = "P";
                    }
                }

            });

            // Opens the shared date picker flagged for the 'baru' birth-date field.
            ivDateBaru.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    tanggal.setFlag(DatePickerFragment.lahir_baru);
                    tanggal.show(getFragmentManager(), "datePicker");

                }
            });

            //Spinner Hubungan Baru
            sHubunganBaru.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    //Hubungan Baru
                    String item = String.valueOf(sHubunganBaru.getSelectedItem());
                    // Both forms write the same idHubungan field. This causes no conflict, because
                    // only one form's spinner is wired in a given fragment.
                    idHubungan = getIdHubungan(item);
                    Log.i(LOGTAG, "idHubunganBaru = " + String.valueOf(idHubungan));

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }

            });
            loadSpinnerHubungan();

            //Spinner Agama Baru
            sAgamaBaru.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    //Agama Baru
                    String item = String.valueOf(sAgamaBaru.getSelectedItem());
                    // Example: 'Hindu' is the fourth of eight names, so idAgama becomes 4. The
                    // placeholder gives 0.
                    idAgama = getIdAgama(item);
                    Log.i(LOGTAG, "idAgamaBaru = " + String.valueOf(idAgama));

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }

            });
            loadSpinnerAgama();

            //Spinner Golongan Darah Baru
            sGoldarBaru.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    //Golongan Darah Baru
                    String item = String.valueOf(sGoldarBaru.getSelectedItem());
                    // '-' is sent as 'K', the letters A, B, AB and O pass through unchanged, and
                    // the placeholder gives null.
                    idGolDarah = getIdGolDarah(item);
                    Log.i(LOGTAG, "idGolDarahBaru = " + idGolDarah);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }

            });
            loadSpinnerGolDarah();

            //Spinner Pendidikan Baru
            sPendidikanBaru.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    //Pendidikan Baru
                    String item = String.valueOf(sPendidikanBaru.getSelectedItem());
                    // Gives the 1-based position among nine names. For example, '-' gives 7 and
                    // 'DOKTOR - S3' gives 9.
                    idPendidikan = getIdPendidikan(item);
                    Log.i(LOGTAG, "idPendidikanBaru = " + String.valueOf(idPendidikan));

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }

            });
            loadSpinnerPendidikan();

            //Spinner Pekerjaan Baru
            sPekerjaanBaru.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    //Pekerjaan Baru
                    String item = String.valueOf(sPekerjaanBaru.getSelectedItem());
                    // Sent as the upper-cased label, so 'Ibu Rumah Tangga' becomes 'IBU RUMAH
                    // TANGGA'. The placeholder gives null.
                    idPekerjaan = getIdPekerjaan(item);
                    Log.i(LOGTAG, "idPekerjaanBaru = " + idPekerjaan);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }

            });
            loadSpinnerPekerjaan();

            //Spinner Status Kawin Baru
            sStatusKawinBaru.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    //Status Kawin Baru
                    String item = String.valueOf(sStatusKawinBaru.getSelectedItem());
                    // One-letter code: 'Menikah' gives M, 'Belum Menikah' T, 'Janda' J and 'Duda'
                    // D. The placeholder gives null.
                    idStatusKawin = getIdStatusKawin(item);
                    Log.i(LOGTAG, "idStatusKawinBaru = " + idStatusKawin);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }

            });
            loadSpinnerStatusKawin();

            // WNI Baru
            cbWNIBaru.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Checking sets wni to 'T', fills the country field with 'INDONESIA' and locks
                    // it. Unchecking sets 'F' and unlocks the field but leaves its text for the
                    // user to change. wni is assigned only in this click handler.
                    if (cbWNIBaru.isChecked()) {
                        wni = "T";
                        negara = "INDONESIA";
                        etNegaraBaru.setText(negara);
                        etNegaraBaru.setEnabled(false);
                    } else {
                        wni = "F";
                        etNegaraBaru.setEnabled(true);
                    }
                }
            });

            // Starts the suku, bahasa and provinsi fetches after a connectivity check. The spinner
            // listeners below are attached before any reply can arrive, because Volley delivers
            // replies later on the main thread.
            checkConnectionAll();

            //Spinner Suku Baru
            sSukuBaru.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    //Suku Baru
                    if (sSukuBaru.getSelectedItem().equals("--- Pilih Suku ---")) {
                        idSuku = "";
                        Log.i(LOGTAG, "sSukuBaru = " + idSuku);
                        Log.i(LOGTAG, "sSukuBaru nama = " + sSukuBaru.getSelectedItem().toString());
                    } else {
                        // Row 0 is the placeholder, so spinner position 3 reads datasuku index 2.
                        idSuku = getKodeSuku(position - 1);
                        Log.i(LOGTAG, "sSukuBaru = " + idSuku);
                        Log.i(LOGTAG, "sSukuBaru nama = " + sSukuBaru.getSelectedItem().toString());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }

            });

            // Retry after a failed suku load. It repeats the connectivity check and, if online,
            // the fetch.
            buttonSuku.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    checkConnectionSuku();
                }
            });

            //Spinner Bahasa Baru
            sBahasaBaru.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    //Bahasa Baru
                    if (sBahasaBaru.getSelectedItem().equals("--- Pilih Bahasa ---")) {
                        idBahasa = "";
                        Log.i(LOGTAG, "sBahasaBaru = " + idBahasa);
                        Log.i(LOGTAG, "sBahasaBaru nama = " + sBahasaBaru.getSelectedItem().toString());
                    } else {
                        idBahasa = getKodeBahasa(position - 1);
                        Log.i(LOGTAG, "sBahasaBaru = " + idBahasa);
                        Log.i(LOGTAG, "sBahasaBaru nama = " + sBahasaBaru.getSelectedItem().toString());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }

            });

            // Retry after a failed bahasa load.
            buttonBahasa.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    checkConnectionBahasa();
                }
            });

            //Spinner Provinsi Baru
            sProvinsiBaru.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    //Provinsi Baru
                    if (sProvinsiBaru.getSelectedItem().equals("--- Pilih Provinsi ---")) {
                        idProv = "";
                        Log.i(LOGTAG, "sProvinsiBaru = " + idProv);
                        Log.i(LOGTAG, "sProvinsiBaru nama = " + sProvinsiBaru.getSelectedItem().toString());

                        tvJudulKab.setVisibility(View.GONE);
                        sKabupatenBaru.setVisibility(View.GONE);
                        tvJudulKec.setVisibility(View.GONE);
                        sKecamatanBaru.setVisibility(View.GONE);
                    } else {
                        // Position minus one indexes dataprovinsi, so position 1 reads its first
                        // entry.
                        idProv = getKodeProv(position - 1);
                        Log.i(LOGTAG, "sProvinsiBaru = " + idProv);
                        Log.i(LOGTAG, "sProvinsiBaru nama = " + sProvinsiBaru.getSelectedItem().toString());

                        // Only these seven province codes get kabupaten and kecamatan spinners.
                        // The same list is repeated in the register handler, so both must change
                        // together. Each such choice reattaches the kabupaten listener and fetches
                        // a fresh kabupaten list for the new idProv.
                        if (idProv.equals("0013") || idProv.equals("0014") || idProv.equals("0016") || idProv.equals("0034") || idProv.equals("0015") || idProv.equals("0011") || idProv.equals("0012")) {
                            tvJudulKab.setVisibility(View.VISIBLE);
                            sKabupatenBaru.setVisibility(View.VISIBLE);

                            //Spinner Kabupaten Baru
                            sKabupatenBaru.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    //Kabupaten Baru
                                    if (sKabupatenBaru.getSelectedItem().equals("--- Pilih Kabupaten ---")) {
                                        // A placeholder kabupaten clears idKab and hides the
                                        // kecamatan row.
                                        idKab = "";
                                        Log.i(LOGTAG, "sKabupatenBaru = " + idKab);

                                        tvJudulKec.setVisibility(View.GONE);
                                        sKecamatanBaru.setVisibility(View.GONE);
                                    } else {
                                        // Maps the position through datakabupaten, then shows the
                                        // kecamatan row. Its listener is reattached and its list
                                        // fetched for the current idProv and idKab.
                                        idKab = getKodeKab(position - 1);
                                        Log.i(LOGTAG, "sKabupatenBaru = " + idKab);

                                        tvJudulKec.setVisibility(View.VISIBLE);
                                        sKecamatanBaru.setVisibility(View.VISIBLE);

                                        //Spinner Kecamatan Baru
                                        sKecamatanBaru.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                                //Kecamatan Baru
                                                if (sKecamatanBaru.getSelectedItem().equals("--- Pilih Kecamatan ---")) {
                                                    // The placeholder gives an empty idKec. Any other
                                                    // row's position minus one indexes datakecamatan.
                                                    idKec = "";
                                                    Log.i(LOGTAG, "sKecamatanBaru = " + idKec);
                                                } else {
                                                    idKec = getKodeKec(position - 1);
                                                    Log.i(LOGTAG, "sKecamatanBaru = " + idKec);
                                                }
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {

                                            }

                                        });

                                        // The kecamatan list is fetched right away on every
                                        // kabupaten choice. The retry button repeats the same call
                                        // with the ids current when it is tapped.
                                        checkConnectionKec();
                                        buttonKecamatan.setOnClickListener(new View.OnClickListener() {
                                            public void onClick(View v) {
                                                checkConnectionKec();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }

                            });

                            // Starts the kabupaten fetch for the newly chosen province.
                            // buttonKabupaten repeats it after a failure.
                            checkConnectionKab();
                            buttonKabupaten.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    checkConnectionKab();
                                }
                            });
                        } else {
                            // Provinces outside the list send '-' as both kota and kecamatan. The
                            // kabupaten and kecamatan rows stay hidden, and their checks are
                            // skipped.
                            idKab = "-";
                            idKec = "-";

                            tvJudulKab.setVisibility(View.GONE);
                            sKabupatenBaru.setVisibility(View.GONE);
                            tvJudulKec.setVisibility(View.GONE);
                            sKecamatanBaru.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }

            });

            // Retry after a failed provinsi load.
            buttonProvinsi.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    checkConnectionProv();
                }
            });

            // Register tap for 'baru'. It checks every field in order, stopping at the first
            // failure, then checks connectivity and posts through simpanPasienBaru. No
            // confirmation dialog or local duplicate check comes before this save.
            buttonRegistrasiBaru.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    // Trimmed values are kept in shared fields. telp and email feed the contact
                    // checks below, and email is also written to the local row after a successful
                    // save.
                    ktp = etKtpBaru.getText().toString().trim();
                    telp = etTelpBaru.getText().toString().trim();
                    email = etEmailBaru.getText().toString().trim();

                    if (sHubunganBaru.getSelectedItem().equals("--- Pilih Hubungan ---")) {
                        Toast.makeText(getContext(), "Silakan Isi Hubungan", Toast.LENGTH_LONG).show();
                        check = false;
                    } else if (etNamaBaru.getText().toString().isEmpty()) {
                        Toast.makeText(getContext(), "Silakan Isi Nama", Toast.LENGTH_LONG).show();
                        check = false;
                    } else if (etKtpBaru.getText().toString().isEmpty()) {
                        Toast.makeText(getContext(), "Silakan Isi Nomor KTP / NIK", Toast.LENGTH_LONG).show();
                        check = false;
                    } else if (etKtpBaru.getText().toString().length() != 16) {
                        Toast.makeText(getContext(), "Nomor KTP / NIK Tidak Valid", Toast.LENGTH_LONG).show();
                        check = false;
                    } else if (rgJKBaru.getCheckedRadioButtonId() == -1) {
                        Toast.makeText(getContext(), "Silakan Isi Jenis Kelamin", Toast.LENGTH_LONG).show();
                        check = false;
                    } else if (etTempatLahirBaru.getText().toString().isEmpty()) {
                        Toast.makeText(getContext(), "Silakan Isi Tempat Lahir", Toast.LENGTH_LONG).show();
                        check = false;
                    } else if (tvTanggalLahirBaru.getText().toString().isEmpty()) {
                        Toast.makeText(getContext(), "Silakan Isi Tanggal Lahir", Toast.LENGTH_LONG).show();
                        check = false;
                    } else if (sAgamaBaru.getSelectedItem().equals("--- Pilih Agama ---")) {
                        Toast.makeText(getContext(), "Silakan Isi Agama", Toast.LENGTH_LONG).show();
                        check = false;
                    } else if (sGoldarBaru.getSelectedItem().equals("--- Pilih Golongan Darah ---")) {
                        Toast.makeText(getContext(), "Silakan Isi Golongan Darah", Toast.LENGTH_LONG).show();
                        check = false;
                    } else if (sPendidikanBaru.getSelectedItem().equals("--- Pilih Pendidikan ---")) {
                        Toast.makeText(getContext(), "Silakan Isi Pendidikan", Toast.LENGTH_LONG).show();
                        check = false;
                    } else if (sPekerjaanBaru.getSelectedItem().equals("--- Pilih Pekerjaan ---")) {
                        Toast.makeText(getContext(), "Silakan Isi Pekerjaan", Toast.LENGTH_LONG).show();
                        check = false;
                    } else if (sStatusKawinBaru.getSelectedItem().equals("--- Pilih Status Kawin ---")) {
                        Toast.makeText(getContext(), "Silakan Isi Status Kawin", Toast.LENGTH_LONG).show();
                        check = false;
                    } else if (etNegaraBaru.getText().toString().isEmpty()) {
                        Toast.makeText(getContext(), "Silakan Isi Negara", Toast.LENGTH_LONG).show();
                        check = false;
                    } else if (sSukuBaru.getSelectedItem() == null || sSukuBaru.getSelectedItem().equals("--- Pilih Suku ---")) {
                        Toast.makeText(getContext(), "Silakan Isi Suku", Toast.LENGTH_LONG).show();
                        check = false;
                    } else if (sBahasaBaru.getSelectedItem() == null || sBahasaBaru.getSelectedItem().equals("--- Pilih Bahasa ---")) {
                        Toast.makeText(getContext(), "Silakan Isi Bahasa", Toast.LENGTH_LONG).show();
                        check = false;
                    } else if (etAlamatBaru.getText().toString().isEmpty()) {
                        Toast.makeText(getContext(), "Silakan Isi Alamat", Toast.LENGTH_LONG).show();
                        check = false;
                    } else if (sProvinsiBaru.getSelectedItemPosition() == -1) {
                        Toast.makeText(getContext(), "Tidak dapat mengambil data provinsi, coba beberapa saat lagi", Toast.LENGTH_LONG).show();
                        check = false;
                    } else if (sProvinsiBaru.getSelectedItem().equals("--- Pilih Provinsi ---")) {
                        Toast.makeText(getContext(), "Silakan Isi Provinsi", Toast.LENGTH_LONG).show();
                        check = false;
                    } else {
                        // idProv here comes from getKodeProv for the selected province. For the
                        // seven listed codes, the kabupaten and kecamatan lists must be loaded and
                        // a real row chosen in each. The kode pos, nama ibu and contact rules that
                        // follow are the same in both branches.
                        if (idProv.equals("0013") || idProv.equals("0014") || idProv.equals("0016") || idProv.equals("0034") || idProv.equals("0015") || idProv.equals("0011") || idProv.equals("0012")) {
                            if (sKabupatenBaru.getSelectedItemPosition() == -1) {
                                Toast.makeText(getContext(), "Tidak dapat mengambil data kabupaten, silakan pilih provinsi dan isi kabupaten kembali", Toast.LENGTH_LONG).show();
                                check = false;
                            } else if (sKabupatenBaru.getSelectedItem().equals("--- Pilih Kabupaten ---")) {
                                Toast.makeText(getContext(), "Silakan Isi Kabupaten", Toast.LENGTH_LONG).show();
                                check = false;
                            } else {
                                if (sKecamatanBaru.getSelectedItemPosition() == -1) {
                                    Toast.makeText(getContext(), "Tidak dapat mengambil data kecamatan, silakan pilih kabupaten dan isi kecamatan kembali", Toast.LENGTH_LONG).show();
                                    check = false;
                                } else if (sKecamatanBaru.getSelectedItem().equals("--- Pilih Kecamatan ---")) {
                                    Toast.makeText(getContext(), "Silakan Isi Kecamatan", Toast.LENGTH_LONG).show();
                                    check = false;
                                } else if (etKodePosBaru.getText().toString().isEmpty()) {
                                    Toast.makeText(getContext(), "Silakan Isi Kode Pos", Toast.LENGTH_LONG).show();
                                    check = false;
                                } else if (etKodePosBaru.getText().toString().length() != 5) {
                                    Toast.makeText(getContext(), "Kode Pos Tidak Valid", Toast.LENGTH_LONG).show();
                                    check = false;
                                } else if (etNamaIbuBaru.getText().toString().isEmpty()) {
                                    Toast.makeText(getContext(), "Silakan Isi Nama Ibu", Toast.LENGTH_LONG).show();
                                    check = false;
                                } else if (etTelpBaru.getText().toString().isEmpty() == false) {
                                    if (LupaAkun.isPhoneNumberValid(telp) == false) {
                                        Toast.makeText(getContext(), "Nomor HP Tidak Valid", Toast.LENGTH_LONG).show();
                                        check = false;
                                    } else if (etEmailBaru.getText().toString().isEmpty() == false) {
                                        if (LupaAkun.isEmailValid(email) == false) {
                                            Toast.makeText(getContext(), "Email Tidak Valid", Toast.LENGTH_LONG).show();
                                            check = false;
                                        } else {
                                            check = true;
                                        }
                                    } else {
                                        check = true;
                                    }
                                } else if (etEmailBaru.getText().toString().isEmpty() == false) {
                                    if (LupaAkun.isEmailValid(email) == false) {
                                        Toast.makeText(getContext(), "Email Tidak Valid", Toast.LENGTH_LONG).show();
                                        check = false;
                                    } else {
                                        check = true;
                                    }
                                } else {
                                    check = true;
                                    Log.d(LOGTAG, "check = " + check);
                                }
                            }
                        } else {
                            // Provinces outside the list skip the kabupaten and kecamatan checks.
                            // They go straight to kode pos, nama ibu and the contact rules.
                            if (etKodePosBaru.getText().toString().isEmpty()) {
                                Toast.makeText(getContext(), "Silakan Isi Kode Pos", Toast.LENGTH_LONG).show();
                                check = false;
                            } else if (etKodePosBaru.getText().toString().length() != 5) {
                                Toast.makeText(getContext(), "Kode Pos Tidak Valid", Toast.LENGTH_LONG).show();
                                check = false;
                            } else if (etNamaIbuBaru.getText().toString().isEmpty()) {
                                Toast.makeText(getContext(), "Silakan Isi Nama Ibu", Toast.LENGTH_LONG).show();
                                check = false;
                            } else if (etTelpBaru.getText().toString().isEmpty() == false) {
                                if (LupaAkun.isPhoneNumberValid(telp) == false) {
                                    Toast.makeText(getContext(), "Nomor HP Tidak Valid", Toast.LENGTH_LONG).show();
                                    check = false;
                                } else if (etEmailBaru.getText().toString().isEmpty() == false) {
                                    if (LupaAkun.isEmailValid(email) == false) {
                                        Toast.makeText(getContext(), "Email Tidak Valid", Toast.LENGTH_LONG).show();
                                        check = false;
                                    } else {
                                        check = true;
                                    }
                                } else {
                                    check = true;
                                }
                            } else if (etEmailBaru.getText().toString().isEmpty() == false) {
                                if (LupaAkun.isEmailValid(email) == false) {
                                    Toast.makeText(getContext(), "Email Tidak Valid", Toast.LENGTH_LONG).show();
                                    check = false;
                                } else {
                                    check = true;
                                }
                            } else {
                                check = true;
                                Log.d(LOGTAG, "check = " + check);
                            }
                        }
                    }

                    if (check == true) {
                        // The birth date is converted before the progress dialog and connectivity
                        // check. The converted value is what simpanPasienBaru sends as
                        // tanggallahir.
                        tgllahir = date.convertDate(tvTanggalLahirBaru.getText().toString().trim());
                        Log.d(LOGTAG, "tgllahir = " + tgllahir);
                        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
                        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        progressDialog.show();
                        progressDialog.setCancelable(false);

                        String statusConn = NetworkUtil.getConnectivityStatusString(getContext());
                        if (statusConn.isEmpty() == true) {
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                        } else {
                            // Connected, so the save starts. The dialog stays up until
                            // simpanPasienBaru's callback dismisses it.
                            simpanPasienBaru(tgllahir);
                        }
                    }
                }
            });
        }

        return rootView;
    }

    /**
     * Builds the fixed hubungan list, placeholder first, and attaches it to whichever form's
     * spinner tipepx selects. The order of the names must match getIdHubungan's array, because
     * positions there are the codes sent to the server.
     */
    private void loadSpinnerHubungan() {
        List<String> hubungan = new ArrayList<String>();
        hubungan.add("--- Pilih Hubungan ---");
        hubungan.add("Diri Sendiri");
        hubungan.add("Suami");
        hubungan.add("Istri");
        hubungan.add("Anak");
        hubungan.add("Orang Tua");
        hubungan.add("Saudara Lainnya");

        if (tipepx.equals("lama")) {
            // Creating adapter for spinner
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, hubungan);
            // attaching data adapter to spinner
            sHubungan.setAdapter(dataAdapter);
        } else if (tipepx.equals("baru")) {
            // Creating adapter for spinner
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, hubungan);
            // attaching data adapter to spinner
            sHubunganBaru.setAdapter(dataAdapter);
        }
    }

    /**
     * Returns the 1-based position of the label among the six names, or 0 when none matches, such
     * as for the placeholder. The loop scans all six without stopping early. The names are
     * distinct, so at most one sets the result.
     */
    private int getIdHubungan(String hubungan) {
        int hubunganId = 0;

        String[] nama = {"Diri Sendiri", "Suami", "Istri", "Anak", "Orang Tua", "Saudara Lainnya"};

        for (int i = 0; i < 6; i++) {
            if (nama[i].equals(hubungan)) {
                hubunganId = i + 1;
            }
        }
        return hubunganId;
    }

    /**
     * Fixed agama list, placeholder first. getIdAgama's codes are the positions in the same order
     * without the placeholder, so 'Islam' is 1 and 'Kepercayaan' is 8.
     */
    private void loadSpinnerAgama() {
        // Spinner Agama Baru
        List<String> agama = new ArrayList<String>();
        agama.add("--- Pilih Agama ---");
        agama.add("Islam");
        agama.add("Kristen");
        agama.add("Katholik");
        agama.add("Hindu");
        agama.add("Budha");
        agama.add("Konghucu");
        agama.add("DLL");
        agama.add("Kepercayaan");

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, agama);
        // attaching data adapter to spinner
        sAgamaBaru.setAdapter(dataAdapter);
    }

    /**
     * Linear search over the eight names. It returns i + 1 on a match and 0 otherwise.
     */
    private int getIdAgama(String agama) {
        int agamaId = 0;

        String[] nama = {"Islam", "Kristen", "Katholik", "Hindu", "Budha", "Konghucu", "DLL", "Kepercayaan"};

        for (int i = 0; i < 8; i++) {
            if (nama[i].equals(agama)) {
                agamaId = i + 1;
            }
        }
        return agamaId;
    }

    /**
     * Fixed golongan darah list. The '-' entry is turned into 'K' by getIdGolDarah before sending.
     */
    private void loadSpinnerGolDarah() {
        // Spinner Golongan Darah Baru
        List<String> goldar = new ArrayList<String>();
        goldar.add("--- Pilih Golongan Darah ---");
        goldar.add("A");
        goldar.add("B");
        goldar.add("AB");
        goldar.add("O");
        goldar.add("-");

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, goldar);
        // attaching data adapter to spinner
        sGoldarBaru.setAdapter(dataAdapter);
    }

    /**
     * Returns the label itself for A, B, AB or O, 'K' for '-', and null for any other text,
     * including the placeholder.
     */
    private String getIdGolDarah(String goldar) {
        String goldarId = null;

        String[] nama = {"A", "B", "AB", "O", "-"};

        for (int i = 0; i < 5; i++) {
            if (nama[i].equals(goldar)) {
                if (goldar.equals("-")) {
                    goldarId = "K";
                } else {
                    goldarId = goldar;
                }
            }
        }
        return goldarId;
    }

    /**
     * Fixed pendidikan list. getIdPendidikan turns each name into its position after the
     * placeholder, so reordering these entries changes the codes sent.
     */
    private void loadSpinnerPendidikan() {
        // Spinner Pendidikan Baru
        List<String> pendidikan = new ArrayList<String>();
        pendidikan.add("--- Pilih Pendidikan ---");
        pendidikan.add("Tidak Sekolah");
        pendidikan.add("SD");
        pendidikan.add("SLTP");
        pendidikan.add("SLTA");
        pendidikan.add("DIPLOMA");
        pendidikan.add("SARJANA");
        pendidikan.add("-");
        pendidikan.add("MAGISTER - S2");
        pendidikan.add("DOKTOR - S3");

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, pendidikan);
        // attaching data adapter to spinner
        sPendidikanBaru.setAdapter(dataAdapter);
    }

    /**
     * Returns i + 1 for the matching name among nine, or 0. For example, 'SARJANA' is index 5 and
     * gives 6.
     */
    private int getIdPendidikan(String pendidikan) {
        int pendidikanId = 0;

        String[] nama = {"Tidak Sekolah", "SD", "SLTP", "SLTA", "DIPLOMA", "SARJANA", "-", "MAGISTER - S2", "DOKTOR - S3"};

        for (int i = 0; i < 9; i++) {
            if (nama[i].equals(pendidikan)) {
                pendidikanId = i + 1;
            }
        }
        return pendidikanId;
    }

    /**
     * Fixed pekerjaan list: a placeholder and 21 names. getIdPekerjaan sends the upper-cased name
     * rather than a number, so the exact spelling here is what the server receives.
     */
    private void loadSpinnerPekerjaan() {
        // Spinner Pekerjaan Baru
        List<String> pekerjaan = new ArrayList<String>();
        pekerjaan.add("--- Pilih Pekerjaan ---");
        pekerjaan.add("Buruh");
        pekerjaan.add("Buruh Harian Lepas");
        pekerjaan.add("Dokter");
        pekerjaan.add("Dosen");
        pekerjaan.add("DPRD");
        pekerjaan.add("Guru");
        pekerjaan.add("Ibu Rumah Tangga");
        pekerjaan.add("Karyawan");
        pekerjaan.add("Mahasiswa");
        pekerjaan.add("Nelayan");
        pekerjaan.add("Notaris / PPAT");
        pekerjaan.add("Pelajar");
        pekerjaan.add("Pensiunan");
        pekerjaan.add("Perawat");
        pekerjaan.add("Perumka");
        pekerjaan.add("Petani");
        pekerjaan.add("PNS");
        pekerjaan.add("Polri");
        pekerjaan.add("TNI");
        pekerjaan.add("Wiraswasta");
        pekerjaan.add("-");

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, pekerjaan);
        // attaching data adapter to spinner
        sPekerjaanBaru.setAdapter(dataAdapter);
    }

    /**
     * Returns the upper-cased label when it is one of the 21 names, or null otherwise. For
     * example, 'Notaris / PPAT' gives 'NOTARIS / PPAT'.
     */
    private String getIdPekerjaan(String pekerjaan) {
        String pekerjaanId = null;

        String[] nama = {"Buruh", "Buruh Harian Lepas", "Dokter", "Dosen", "DPRD", "Guru", "Ibu Rumah Tangga", "Karyawan", "Mahasiswa", "Nelayan", "Notaris / PPAT", "Pelajar", "Pensiunan", "Perawat", "Perumka", "Petani", "PNS", "Polri", "TNI", "Wiraswasta", "-"};

        for (int i = 0; i < 21; i++) {
            if (nama[i].equals(pekerjaan)) {
                pekerjaanId = pekerjaan.toUpperCase();
            }
        }
        return pekerjaanId;
    }

    /**
     * Fixed status kawin list. The letter codes are defined in getIdStatusKawin.
     */
    private void loadSpinnerStatusKawin() {
        // Spinner Status Kawin Baru
        List<String> statuskawin = new ArrayList<String>();
        statuskawin.add("--- Pilih Status Kawin ---");
        statuskawin.add("Menikah");
        statuskawin.add("Belum Menikah");
        statuskawin.add("Janda");
        statuskawin.add("Duda");

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, statuskawin);
        // attaching data adapter to spinner
        sStatusKawinBaru.setAdapter(dataAdapter);
    }

    /**
     * Maps each name to a one-letter code by its position in nama, so 'Belum Menikah' becomes 'T'.
     * Any other text, such as the placeholder, returns null.
     */
    private String getIdStatusKawin(String statuskawin) {
        String statusKawinId = null;

        String[] nama = {"Menikah", "Belum Menikah", "Janda", "Duda"};

        if (statuskawin.equals(nama[0])) {
            statusKawinId = "M";
        } else if (statuskawin.equals(nama[1])) {
            statusKawinId = "T";
        } else if (statuskawin.equals(nama[2])) {
            statusKawinId = "J";
        } else if (statuskawin.equals(nama[3])) {
            statusKawinId = "D";
        }
        return statusKawinId;
    }

    /**
     * Opens a progress dialog, then asks RiwayatMedis.isNetworkAvailable to answer through the
     * handler, passing 2000 as its second argument. msg.what 0 counts as offline, and the three
     * retry buttons replace their spinners. Any other value starts the suku, bahasa and provinsi
     * loads in that order. The three loads share progressDialog, so the first one to succeed
     * dismisses it.
     */
    private void checkConnectionAll() {
        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        progressDialog.setCancelable(false);

        RiwayatMedis.isNetworkAvailable(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The check answers later, when the screen may be gone.
                if (getContext() == null) return;
                if (msg.what == 0) {
                    progressDialog.dismiss();
                    buttonSuku.setVisibility(View.VISIBLE);
                    sSukuBaru.setVisibility(View.GONE);
                    buttonBahasa.setVisibility(View.VISIBLE);
                    sBahasaBaru.setVisibility(View.GONE);
                    buttonProvinsi.setVisibility(View.VISIBLE);
                    sProvinsiBaru.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                } else {
                    loadSpinnerSuku();
                    loadSpinnerBahasa();
                    loadSpinnerProvinsi();
                }
            }
        }, 2000);
    }

    /**
     * Single-list version of checkConnectionAll, used by buttonSuku. Offline shows the retry
     * button again, and online reloads only suku.
     */
    private void checkConnectionSuku() {
        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        progressDialog.setCancelable(false);

        RiwayatMedis.isNetworkAvailable(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (getContext() == null) return;
                if (msg.what == 0) {
                    progressDialog.dismiss();
                    buttonSuku.setVisibility(View.VISIBLE);
                    sSukuBaru.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                } else {
                    loadSpinnerSuku();
                }
            }
        }, 2000);
    }

    /**
     * Retry path for bahasa, with the same offline/online split as checkConnectionSuku.
     */
    private void checkConnectionBahasa() {
        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        progressDialog.setCancelable(false);

        RiwayatMedis.isNetworkAvailable(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (getContext() == null) return;
                if (msg.what == 0) {
                    progressDialog.dismiss();
                    buttonBahasa.setVisibility(View.VISIBLE);
                    sBahasaBaru.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                } else {
                    loadSpinnerBahasa();
                }
            }
        }, 2000);
    }

    /**
     * Retry path for provinsi, with the same offline/online split. Online replaces the provinsi
     * list with a fresh one.
     */
    private void checkConnectionProv() {
        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        progressDialog.setCancelable(false);

        RiwayatMedis.isNetworkAvailable(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (getContext() == null) return;
                if (msg.what == 0) {
                    progressDialog.dismiss();
                    buttonProvinsi.setVisibility(View.VISIBLE);
                    sProvinsiBaru.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                } else {
                    loadSpinnerProvinsi();
                }
            }
        }, 2000);
    }

    /**
     * Fetches kabupaten for the idProv current when the handler answers, not when the check
     * started. A province changed in between is the one that loads.
     */
    private void checkConnectionKab() {
        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        progressDialog.setCancelable(false);

        RiwayatMedis.isNetworkAvailable(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (getContext() == null) return;
                if (msg.what == 0) {
                    progressDialog.dismiss();
                    buttonKabupaten.setVisibility(View.VISIBLE);
                    sKabupatenBaru.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                } else {
                    loadSpinnerKabupaten(idProv);
                }
            }
        }, 2000);
    }

    /**
     * Fetches kecamatan for idProv and idKab as they stand when the handler answers.
     */
    private void checkConnectionKec() {
        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        progressDialog.setCancelable(false);

        RiwayatMedis.isNetworkAvailable(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (getContext() == null) return;
                if (msg.what == 0) {
                    progressDialog.dismiss();
                    buttonKecamatan.setVisibility(View.VISIBLE);
                    sKecamatanBaru.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                } else {
                    loadSpinnerKecamatan(idProv, idKab);
                }
            }
        }, 2000);
    }

    /**
     * Starts a fresh name list holding only the placeholder, then GETs Config.GET_SUKU. On code
     * '200' with the fragment still attached, each entry's nama_suku is appended in server order,
     * and datasuku keeps the array for getKodeSuku. The spinner then replaces the retry button. A
     * parse error or network error shows buttonSuku instead, so the user can retry.
     */
    private void loadSpinnerSuku() {
        suku = new ArrayList<>();
        suku.add("--- Pilih Suku ---");
        CustomRequest jsObjRequest = new CustomRequest(com.android.volley.Request.Method.GET, Config.GET_SUKU, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.d(LOGTAG, "Response: " + response.toString());

                try {
                    String code = response.getString("code");
                    if (code.equals("200")) {
                        // A null getActivity() means the fragment has left its activity, so the
                        // views are not touched. The dialog is still dismissed below.
                        if (getActivity() != null) {
                            datasuku = response.getJSONArray("data");

                            for (int i = 0; i < datasuku.length(); i++) {
                                JSONObject obj = datasuku.getJSONObject(i);
                                // Reading kode_suku here makes a missing code throw. The whole
                                // list then falls to the catch instead of showing a name whose
                                // code getKodeSuku could not find.
                                obj.getString("kode_suku");
                                String namasuku = obj.getString("nama_suku");
                                suku.add(namasuku);
                            }

                            // The adapter is built from the list that starts with the placeholder.
                            // Spinner row n therefore matches datasuku index n - 1.
                            ArrayAdapter a = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, suku);
                            sSukuBaru.setAdapter(a);
                            sSukuBaru.setVisibility(View.VISIBLE);
                            buttonSuku.setVisibility(View.GONE);
                        }

                        progressDialog.dismiss();

                    }

                } catch (JSONException e) {

                    // A malformed reply is handled like a network error: the spinner is hidden and
                    // the retry button shown.
                    progressDialog.dismiss();
                    buttonSuku.setVisibility(View.VISIBLE);
                    sSukuBaru.setVisibility(View.GONE);
                    Toast.makeText(getContext(),
                            "Tidak dapat mengambil data suku, silakan ketuk tombol di bawah isian Suku", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                buttonSuku.setVisibility(View.VISIBLE);
                sSukuBaru.setVisibility(View.GONE);
                VolleyLog.d(LOGTAG, "Error: " + error.getMessage());
                Toast.makeText(getContext(),
                        "Tidak dapat mengambil data suku, silakan ketuk tombol di bawah isian Suku", Toast.LENGTH_LONG).show();
            }
        }) {
            // Every Volley request in this fragment sends the same two headers, a form content
            // type and the X-API-KEY value.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                params.put("X-API-KEY", "YOUR_X_API_KEY");
                return params;

            }
        };

        // Volley's DefaultRetryPolicy here sets a 5000 ms initial timeout, one retry and a backoff
        // multiplier of 1.0. Every Volley request in this fragment uses the same policy.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));

        // Queued on the fragment's lazily created queue, which onDestroy stops.
        getRequestQueue().add(jsObjRequest);

    }

    /**
     * Returns kode_suku of datasuku entry posisi. It returns '' when the index or key is missing,
     * because the JSONException is caught.
     */
    private String getKodeSuku(int posisi) {
        String kodesuku = "";
        try {

            JSONObject objsuku = datasuku.getJSONObject(posisi);
            kodesuku = objsuku.getString("kode_suku");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return kodesuku;
    }

    /**
     * Same flow as loadSpinnerSuku, but against Config.GET_BAHASA. It requires kode_bhs and
     * nama_bhs in each entry and keeps the array in databahasa.
     */
    private void loadSpinnerBahasa() {
        bahasa = new ArrayList<>();
        bahasa.add("--- Pilih Bahasa ---");
        CustomRequest jsObjRequest = new CustomRequest(com.android.volley.Request.Method.GET, Config.GET_BAHASA, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.d(LOGTAG, "Response: " + response.toString());

                try {
                    String code = response.getString("code");
                    if (code.equals("200")) {
                        if (getActivity() != null) {
                            databahasa = response.getJSONArray("data");

                            for (int i = 0; i < databahasa.length(); i++) {
                                JSONObject obj = databahasa.getJSONObject(i);
                                obj.getString("kode_bhs");
                                String namabahasa = obj.getString("nama_bhs");
                                bahasa.add(namabahasa);
                            }

                            ArrayAdapter a = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, bahasa);
                            sBahasaBaru.setAdapter(a);
                            sBahasaBaru.setVisibility(View.VISIBLE);
                            buttonBahasa.setVisibility(View.GONE);
                        }

                        progressDialog.dismiss();

                    }

                } catch (JSONException e) {

                    progressDialog.dismiss();
                    buttonBahasa.setVisibility(View.VISIBLE);
                    sBahasaBaru.setVisibility(View.GONE);
                    Toast.makeText(getContext(),
                            "Tidak dapat mengambil data bahasa, silakan ketuk tombol di bawah isian Bahasa", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                buttonBahasa.setVisibility(View.VISIBLE);
                sBahasaBaru.setVisibility(View.GONE);
                VolleyLog.d(LOGTAG, "Error: " + error.getMessage());
                Toast.makeText(getContext(),
                        "Tidak dapat mengambil data bahasa, silakan ketuk tombol di bawah isian Bahasa", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                params.put("X-API-KEY", "YOUR_X_API_KEY");
                return params;

            }
        };

        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));

        getRequestQueue().add(jsObjRequest);

    }

    /**
     * Returns kode_bhs at posisi in databahasa, or '' on a JSONException.
     */
    private String getKodeBahasa(int posisi) {
        String kodebahasa = "";
        try {

            JSONObject objbahasa = databahasa.getJSONObject(posisi);
            kodebahasa = objbahasa.getString("kode_bhs");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return kodebahasa;
    }

    /**
     * Same flow as loadSpinnerSuku, but against Config.GET_PROVINSI. It requires kode_prov and
     * nama_prov in each entry and keeps the array in dataprovinsi.
     */
    private void loadSpinnerProvinsi() {
        provinsi = new ArrayList<>();
        provinsi.add("--- Pilih Provinsi ---");
        CustomRequest jsObjRequest = new CustomRequest(com.android.volley.Request.Method.GET, Config.GET_PROVINSI, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.d(LOGTAG, "Response: " + response.toString());

                try {
                    String code = response.getString("code");
                    if (code.equals("200")) {
                        if (getActivity() != null) {
                            dataprovinsi = response.getJSONArray("data");

                            for (int i = 0; i < dataprovinsi.length(); i++) {
                                JSONObject obj = dataprovinsi.getJSONObject(i);
                                obj.getString("kode_prov");
                                String namaprov = obj.getString("nama_prov");
                                provinsi.add(namaprov);
                            }

                            ArrayAdapter a = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, provinsi);
                            sProvinsiBaru.setAdapter(a);
                            sProvinsiBaru.setVisibility(View.VISIBLE);
                            buttonProvinsi.setVisibility(View.GONE);
                        }

                        progressDialog.dismiss();

                    }

                } catch (JSONException e) {

                    progressDialog.dismiss();
                    buttonProvinsi.setVisibility(View.VISIBLE);
                    sProvinsiBaru.setVisibility(View.GONE);
                    Toast.makeText(getContext(),
                            "Tidak dapat mengambil data provinsi, silakan ketuk tombol di bawah isian Provinsi", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                buttonProvinsi.setVisibility(View.VISIBLE);
                sProvinsiBaru.setVisibility(View.GONE);
                VolleyLog.d(LOGTAG, "Error: " + error.getMessage());
                Toast.makeText(getContext(),
                        "Tidak dapat mengambil data provinsi, silakan ketuk tombol di bawah isian Provinsi", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                params.put("X-API-KEY", "YOUR_X_API_KEY");
                return params;

            }
        };

        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));

        getRequestQueue().add(jsObjRequest);

    }

    /**
     * Returns kode_prov at posisi, or '' on a JSONException. The provinsi listener compares the
     * result against the seven listed codes.
     */
    private String getKodeProv(int posisi) {
        String kodeprov = "";
        try {

            JSONObject objprov = dataprovinsi.getJSONObject(posisi);
            kodeprov = objprov.getString("kode_prov");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return kodeprov;
    }

    /**
     * Loads the kabupaten names for one province, appending its code directly to
     * Config.GET_KABUPATEN. Unlike the suku, bahasa and provinsi loaders, a reply whose code is
     * not '200' also dismisses the dialog and shows buttonKabupaten.
     */
    private void loadSpinnerKabupaten(String kodeprov) {
        kabupaten = new ArrayList<>();
        kabupaten.add("--- Pilih Kabupaten ---");
        CustomRequest jsObjRequest = new CustomRequest(com.android.volley.Request.Method.GET, Config.GET_KABUPATEN + kodeprov, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.d(LOGTAG, "Response: " + response.toString());

                try {
                    String code = response.getString("code");
                    if (code.equals("200")) {
                        if (getActivity() != null) {
                            datakabupaten = response.getJSONArray("data");

                            for (int i = 0; i < datakabupaten.length(); i++) {
                                JSONObject obj = datakabupaten.getJSONObject(i);
                                obj.getString("kode_kab");
                                String namakab = obj.getString("nama_kab");
                                kabupaten.add(namakab);
                            }

                            ArrayAdapter a = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, kabupaten);
                            sKabupatenBaru.setAdapter(a);
                            // On success the retry button is hidden and the spinner shown. Setting
                            // the adapter replaces any list loaded for an earlier province.
                            buttonKabupaten.setVisibility(View.GONE);
                            sKabupatenBaru.setVisibility(View.VISIBLE);
                        }

                        progressDialog.dismiss();

                    } else {
                        // A non-'200' code is reported like a failed fetch, so the user can retry
                        // with the same province.
                        progressDialog.dismiss();
                        buttonKabupaten.setVisibility(View.VISIBLE);
                        sKabupatenBaru.setVisibility(View.GONE);
                        Toast.makeText(getContext(),
                                "Tidak dapat mengambil data kabupaten, silakan ketuk tombol di bawah isian Kabupaten", Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {

                    progressDialog.dismiss();
                    buttonKabupaten.setVisibility(View.VISIBLE);
                    sKabupatenBaru.setVisibility(View.GONE);
                    Toast.makeText(getContext(),
                            "Tidak dapat mengambil data kabupaten, silakan ketuk tombol di bawah isian Kabupaten", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                buttonKabupaten.setVisibility(View.VISIBLE);
                sKabupatenBaru.setVisibility(View.GONE);
                VolleyLog.d(LOGTAG, "Error: " + error.getMessage());
                Toast.makeText(getContext(),
                        "Tidak dapat mengambil data kabupaten, silakan ketuk tombol di bawah isian Kabupaten", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                params.put("X-API-KEY", "YOUR_X_API_KEY");
                return params;

            }
        };

        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));

        getRequestQueue().add(jsObjRequest);

    }

    /**
     * Returns kode_kab at posisi in datakabupaten, or '' on a JSONException.
     */
    private String getKodeKab(int posisi) {
        String kodekab = "";
        try {

            JSONObject objkab = datakabupaten.getJSONObject(posisi);
            kodekab = objkab.getString("kode_kab");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return kodekab;
    }

    /**
     * Loads kecamatan names. The URL is Config.GET_KECAMATAN followed by kodeprov, '/', and
     * kodekab, so codes P and K give GET_KECAMATAN + 'P/K'. A non-'200' reply, a parse error or a
     * network error each show buttonKecamatan for a retry.
     */
    private void loadSpinnerKecamatan(String kodeprov, String kodekab) {
        kecamatan = new ArrayList<>();
        kecamatan.add("--- Pilih Kecamatan ---");
        CustomRequest jsObjRequest = new CustomRequest(com.android.volley.Request.Method.GET, Config.GET_KECAMATAN + kodeprov + "/" + kodekab, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.d(LOGTAG, "Response: " + response.toString());

                try {
                    String code = response.getString("code");
                    if (code.equals("200")) {
                        if (getActivity() != null) {
                            datakecamatan = response.getJSONArray("data");

                            for (int i = 0; i < datakecamatan.length(); i++) {
                                JSONObject obj = datakecamatan.getJSONObject(i);
                                obj.getString("kode_kec");
                                String namakec = obj.getString("nama_kec");
                                kecamatan.add(namakec);
                            }

                            ArrayAdapter a = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, kecamatan);
                            sKecamatanBaru.setAdapter(a);
                            buttonKecamatan.setVisibility(View.GONE);
                            sKecamatanBaru.setVisibility(View.VISIBLE);
                        }

                        progressDialog.dismiss();

                    } else {
                        progressDialog.dismiss();
                        buttonKecamatan.setVisibility(View.VISIBLE);
                        sKecamatanBaru.setVisibility(View.GONE);
                        Toast.makeText(getContext(),
                                "Tidak dapat mengambil data kabupaten, silakan ketuk tombol di bawah isian Kecamatan", Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {

                    progressDialog.dismiss();
                    buttonKecamatan.setVisibility(View.VISIBLE);
                    sKecamatanBaru.setVisibility(View.GONE);
                    Toast.makeText(getContext(),
                            "Tidak dapat mengambil data kabupaten, silakan ketuk tombol di bawah isian Kecamatan", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                buttonKecamatan.setVisibility(View.VISIBLE);
                sKecamatanBaru.setVisibility(View.GONE);
                Toast.makeText(getContext(),
                        "Tidak dapat mengambil data kabupaten, silakan ketuk tombol di bawah isian Kabupaten", Toast.LENGTH_LONG).show();
                VolleyLog.d(LOGTAG, "Error: " + error.getMessage());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                params.put("X-API-KEY", "YOUR_X_API_KEY");
                return params;

            }
        };

        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));

        getRequestQueue().add(jsObjRequest);

    }

    /**
     * Returns kode_kec at posisi, or '' on a JSONException.
     */
    private String getKodeKec(int posisi) {
        String kodekec = "";
        try {

            JSONObject objkec = datakecamatan.getJSONObject(posisi);
            kodekec = objkec.getString("kode_kec");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return kodekec;
    }

    /**
     * Posts the typed nomor pasien, converted birth date, contact fields, hubungan code and raw
     * username to Config.GET_DATA_PASIEN_LAMA. A 'success' msg fills the JSON* fields from 'data'
     * and opens the confirmation dialog. 'error' reports an invalid number or birth date. Inputs
     * are read again from the form here, not passed in by the caller.
     */
    private void getDataPasienJSON() {

        // idHubungan is an int, so this gives a number string such as '4'.
        hubungan = String.valueOf(idHubungan);
        nopasien = etNoPasien.getText().toString().trim();
        tgllahir = date.convertDate(tvTanggalLahir.getText().toString().trim());
        Log.d(LOGTAG, "tgllahir = " + tgllahir);

        if (!nopasien.isEmpty() && !tgllahir.isEmpty() && !hubungan.isEmpty()) {
            CustomRequest jsObjRequest = new CustomRequest(com.android.volley.Request.Method.POST, Config.GET_DATA_PASIEN_LAMA, null, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {

                        try {
                            Log.d("Response : ", response.toString());
                            // The branch is chosen by the msg field, not by a code, unlike the
                            // family-list and list replies.
                            String status = response.getString("msg");

                            if(status.equals("success")) {

                                    JSONObject data = response.getJSONObject("data");

                                    JSONnopasien = data.getString("no_pasien");
                                    JSONnamalengkap = data.getString("nama");
                                    JSONtempatlahir = data.getString("tempat_lahir");
                                    JSONtanggallahir = data.getString("tgl_lahir");
                                    JSONjeniskelamin = data.getString("jk");
                                    JSONalamat = data.getString("alamat");
                                    JSONkecamatan = data.getString("kecamatan");
                                    JSONkabupaten = data.getString("kabupaten");
                                    JSONprovinsi = data.getString("provinsi");
                                    JSONnamaibu = data.getString("nama_ibu");
                                    JSONnopolis = data.getString("no_polis");
                                    JSONkodept = data.getString("kodept");
                                    JSONnamapt = data.getString("namapt");
                                    JSONnik = data.getString("NIK");
                                    JSONkodekelas = data.getString("kode_kelas");
                                    JSONkelas = data.getString("kelas");
                                    JSONhubungan = data.getString("hubungan");
                                    JSONusername_app = data.getString("username_app");

                                    // The lookup reply carries no id_px, so '-' is held until
                                    // simpanPasienLama's reply supplies the real one.
                                    JSONidpx = "-";

                                    // showKonfirmasiPasien reads the fields just set and dismisses
                                    // the progress dialog before showing itself.
                                    showKonfirmasiPasien();
                            }else if(status.equals("error")){

                                progressDialog.dismiss();
                                Toast.makeText(getContext(), "Nomor Pasien dan Tanggal Lahir Tidak Valid", Toast.LENGTH_LONG).show();

                            }


                        } catch (JSONException e) {
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressDialog.dismiss();
                    VolleyLog.d(LOGTAG, "Error: " + error.getMessage());
                    Toast.makeText(getContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("no_pasien", nopasien);
                    params.put("tgl_lahir", tgllahir);
                    params.put("no_telp", telp);
                    params.put("email", email);
                    params.put("hubungan", hubungan);
                    params.put("username", usernameReal);
                    return params;

                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("Content-Type", "application/x-www-form-urlencoded");
                    params.put("X-API-KEY", "YOUR_X_API_KEY");
                    return params;

                }
            };

            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));

            getRequestQueue().add(jsObjRequest);

        } else {
            Toast.makeText(getContext(), "Silakan masukkan data pasien", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the patient found by getDataPasienJSON for confirmation. Only 'L'/'l' and 'P'/'p' get
     * readable labels. Anything else shows '-' and also rewrites JSONjeniskelamin to '-', which
     * insertPasienLocalDB later stores. Confirming checks connectivity again and calls
     * simpanPasienLama with the server's nomor pasien and birth date. Declining just closes the
     * dialog.
     */
    public void showKonfirmasiPasien() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View promptView = layoutInflater.inflate(R.layout.pop_up_verifikasi_pasien, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setView(promptView);

        TextView no_pasien = promptView.findViewById(R.id.text_view_konfirmasi_nopasien);
        TextView nama = promptView.findViewById(R.id.text_view_konfirmasi_namapasien);
        TextView tmp_lahir = promptView.findViewById(R.id.text_view_konfirmasi_tempatlahir);
        TextView tgl_lahir = promptView.findViewById(R.id.text_view_konfirmasi_tanggallahir);
        TextView jk = promptView.findViewById(R.id.text_view_konfirmasi_jk);
        TextView nik = promptView.findViewById(R.id.text_view_konfirmasi_nik);
        TextView nama_ibu = promptView.findViewById(R.id.text_view_konfirmasi_namaibu);
        TextView alamat = promptView.findViewById(R.id.text_view_konfirmasi_alamat);
        TextView kecamatan = promptView.findViewById(R.id.text_view_konfirmasi_kecamatan);
        TextView kabupaten = promptView.findViewById(R.id.text_view_konfirmasi_kabupaten);
        TextView provinsi = promptView.findViewById(R.id.text_view_konfirmasi_provinsi);
        TextView no_hp = promptView.findViewById(R.id.text_view_konfirmasi_nohp);
        TextView alamat_email = promptView.findViewById(R.id.text_view_konfirmasi_email);
        TextView hubungan = promptView.findViewById(R.id.text_view_konfirmasi_hubungan);

        if (JSONjeniskelamin.equals("L") || JSONjeniskelamin.equals("l")) {
            jeniskelamin = "Laki-Laki";
        } else if(JSONjeniskelamin.equals("P") || JSONjeniskelamin.equals("p")) {
            jeniskelamin = "Perempuan";
        } else {
            jeniskelamin = "-";
            JSONjeniskelamin = "-";
        }

        no_pasien.setText(JSONnopasien);
        nama.setText(JSONnamalengkap);
        tmp_lahir.setText(JSONtempatlahir);
        // JSONtanggallahir is in the server's format and is reformatted for display only. The raw
        // value is what the save sends.
        tgl_lahir.setText(date.convertMonthBday(JSONtanggallahir));
        jk.setText(jeniskelamin);
        nik.setText(JSONnik);
        nama_ibu.setText(JSONnamaibu);
        alamat.setText(JSONalamat);
        kecamatan.setText(JSONkecamatan);
        kabupaten.setText(JSONkabupaten);
        provinsi.setText(JSONprovinsi);
        no_hp.setText(telp);
        alamat_email.setText(email);
        // The hubungan shown is the spinner label, while the save sends the numeric idHubungan.
        hubungan.setText(sHubungan.getSelectedItem().toString());

        // Non-cancelable, so the dialog closes only through YA or TIDAK.
        alertDialogBuilder.setCancelable(false)
                .setPositiveButton("YA", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // A new progress dialog for the save. simpanPasienLama's callbacks dismiss
                        // it.
                        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
                        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        progressDialog.show();
                        progressDialog.setCancelable(false);

                        String statusConn = NetworkUtil.getConnectivityStatusString(getContext());
                        if (statusConn.isEmpty() == true) {
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                        } else {
                            // The server-returned number and birth date are sent, not the typed
                            // ones, together with the contact values from the last register tap.
                            simpanPasienLama(JSONnopasien, JSONtanggallahir, telp, email, String.valueOf(idHubungan));
                        }
                    }
                })
                .setNegativeButton("TIDAK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Declining leaves the form filled. A later tap runs the whole chain
                        // again.
                        dialog.cancel();
                    }
                });

        // create alert dialog
        AlertDialog alertD = alertDialogBuilder.create();
        // Closes the dialog opened by the register tap, so only the confirmation is on screen.
        progressDialog.dismiss();
        alertD.show();

    }

    /**
     * Writes one row through PasienOperations after a successful save. For 'lama', the details
     * come from the JSON* fields filled by getDataPasienJSON. For 'baru', only number, name,
     * contact, id_px, hubungan label and account name are stored, and the other columns get ''. It
     * must run while the form is attached, because the hubungan label is read from a spinner.
     */
    private void insertPasienLocalDB(String nopasien, String namalengkap, String telp, String email, String idpx) {
        Log.d(LOGTAG, "JSONnopasien insertPasienLocalDB = " + nopasien);

        pasienOps.open();

        if (tipepx.equals("lama")) {
            pasienDB.setNopasien(nopasien);
            pasienDB.setNamalengkap(namalengkap);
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
            pasienDB.setTelp(telp);
            pasienDB.setEmail(email);
            pasienDB.setId_px(idpx);
            pasienDB.setNamahubungan(sHubungan.getSelectedItem().toString());
            // The raw username, not the %20 form, ties the row to the logged-in account.
            pasienDB.setUsername_app(usernameReal);

        } else {
            pasienDB.setNopasien(nopasien);
            pasienDB.setNamalengkap(namalengkap);
            pasienDB.setTempatlahir("");
            pasienDB.setTanggallahir("");
            pasienDB.setJeniskelamin("");
            pasienDB.setAlamat("");
            pasienDB.setKecamatan("");
            pasienDB.setKabupaten("");
            pasienDB.setProvinsi("");
            pasienDB.setNamaibu("");
            pasienDB.setNopolis("");
            pasienDB.setKodept("");
            pasienDB.setNamapt("");
            pasienDB.setNik("");
            pasienDB.setKodekelas("");
            pasienDB.setKelas("");
            pasienDB.setTelp(telp);
            pasienDB.setEmail(email);
            pasienDB.setId_px(idpx);
            pasienDB.setNamahubungan(sHubunganBaru.getSelectedItem().toString());
            pasienDB.setUsername_app(usernameReal);
        }

        // The shared pasienDB object is added and the database closed again, so each insert opens
        // and closes it once.
        pasienOps.addPasien(pasienDB);
        pasienOps.close();
    }

    //get pasien keluarga
    private void getDaftarKeluargaJSON(final String nopasien) {

        // GETs this account's family list, with the %20 form of the username appended to
        // Config.GET_DAFTAR_KELUARGA, to refuse a patient already linked to it. An empty list or
        // code '404' goes on to getDataPasienJSON. A match on no_pasien stops with a toast. Any
        // other code shows the server's msg.
        CustomRequest jsObjRequest = new CustomRequest(com.android.volley.Request.Method.GET, Config.GET_DAFTAR_KELUARGA + username, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.d(LOGTAG, "Response: " + response.toString());

                try {
                    String code = response.getString("code");

                    if (code.equals("200")) {
                        JSONArray data = response.getJSONArray("data");
                        //jika data kosong
                        if (data.length() == 0) {

                            // The dialog is dismissed before the lookup starts, so the request
                            // runs without a progress indicator.
                            progressDialog.dismiss();
                            //get data pasien, isi konfirmasi, simpan pasien, input local db
                            getDataPasienJSON();
                        } else {
                            Log.d(LOGTAG, "ws > 0");

                            // Stays true unless some entry's no_pasien equals the typed number.
                            boolean belumDitambahkan = true;

                            for (int i = 0; i < data.length(); i++) {
                                JSONObject obj = data.getJSONObject(i);
                                // Each entry overwrites the shared JSON* fields. On a match they
                                // keep that entry's values; otherwise they hold the last entry's
                                // values until getDataPasienJSON replaces them.
                                JSONnopasien = obj.getString("no_pasien");
                                JSONnamalengkap = obj.getString("nama_pasien");
                                JSONtanggallahir = obj.getString("tgl_lahir");
                                JSONidpx = obj.getString("id_px");
                                JSONnamahubungan = obj.getString("nama_hubungan");

                                if (nopasien.equals(JSONnopasien)) {
                                    Log.i(LOGTAG, "nopasien ada");

                                    progressDialog.dismiss();

                                    belumDitambahkan = false;
                                    // Setting i to the length ends the loop after the first match.
                                    // belumDitambahkan stays false, so the patient-data lookup is skipped.
                                    i = data.length();
                                    Toast.makeText(getContext(), "Pasien sudah pernah ditambahkan.\nSilakan klik tombol REFRESH di halaman Pendaftaran Online", Toast.LENGTH_LONG).show();
                                }
                            }

                            if (belumDitambahkan == true) {
                                //get data pasien, isi konfirmasi, simpan pasien, input local db
                                getDataPasienJSON();
                            }
                        }
                    } else if (code.equals("404")) {

                        progressDialog.dismiss();
                        //get data pasien, isi konfirmasi, simpan pasien, input local db
                        getDataPasienJSON();
                    } else {
                        // Codes other than 200 and 404 end the chain and show the server's msg
                        // text.
                        progressDialog.dismiss();
                        String msg = response.getString("msg");
                        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {

                    progressDialog.dismiss();
                    Toast.makeText(getContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                progressDialog.dismiss();
                Toast.makeText(getContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                VolleyLog.d(LOGTAG, "Error: " + error.getMessage());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                params.put("X-API-KEY", "YOUR_X_API_KEY");
                return params;

            }
        };

        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));

        getRequestQueue().add(jsObjRequest);

    }

    /**
     * Called from the 'lama' date watcher on every change. A non-empty valid date is stored in
     * tanggallahir and enables buttonRegistrasi. An invalid or empty one sets an error on the
     * field, clears tanggallahir and disables the button. The local check shadows the field of the
     * same name, so the form's validation result is left alone.
     */
    public void Is_Valid_date(EditText et) throws NumberFormatException {

        boolean check = validateDate(et.getText().toString());

        if ((et.getText().toString().length() > 0)) {
            if (check == true) {
                tanggallahir = et.getText().toString();
                buttonRegistrasi.setEnabled(true);
            } else {
                et.setError("Format tanggal tidak tepat");
                tanggallahir = null;
                buttonRegistrasi.setEnabled(false);
            }
        } else {
            et.setError("Masukkan angka");
            tanggallahir = null;
            buttonRegistrasi.setEnabled(false);
        }
    }

    /**
     * 'baru' version of Is_Valid_date, toggling buttonRegistrasiBaru instead.
     */
    public void Is_Valid_date_baru(EditText et) throws NumberFormatException {

        boolean check = validateDate(et.getText().toString());

        if ((et.getText().toString().length() > 0)) {
            if (check == true) {
                tanggallahir = et.getText().toString();
                buttonRegistrasiBaru.setEnabled(true);
            } else {
                et.setError("Format tanggal tidak tepat");
                tanggallahir = null;
                buttonRegistrasiBaru.setEnabled(false);
            }
        } else {
            et.setError("Masukkan angka");
            tanggallahir = null;
            buttonRegistrasiBaru.setEnabled(false);
        }
    }

    /**
     * Matches the whole string as day-month-year with '-' separators: day 1-31 and month 1-12,
     * each with an optional leading zero, and a year from 1900 to 2099. For example, '5-3-1990'
     * and '31-12-2005' match, while '32-01-2000', '01-13-2000' and '01-01-1899' do not.
     */
    private boolean validateDate(String date) {
        Pattern p = Pattern.compile("(0?[1-9]|[12][0-9]|3[01])-(0?[1-9]|1[012])-((19|20)\\d\\d)");
        Matcher m = p.matcher(date);
        if (m.matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Posts the confirmed 'lama' registration as JSON to Config.SIMPAN_PASIEN_LAMA through OkHttp.
     * The reply arrives on an OkHttp background thread, so parsing and UI work are posted to the
     * activity's UI thread, and nothing happens if the fragment is detached. Code '200' in
     * metadata saves the returned patient locally and replaces this fragment with
     * ViewAllPasienPendaftaran. Other codes show metadata.message.
     */
    private void simpanPasienLama(String nopasien, String tgllahir, String telp, String email, String hubungan) {

        // Builds a new client for each call, with one-minute connect, read and write timeouts and
        // retry on connection failure.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES) // connect timeout
                .readTimeout(1, TimeUnit.MINUTES) // socket timeout
                .writeTimeout(1, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();

        JsonObject json = new JsonObject();
        json.addProperty("username", usernameReal);
        json.addProperty("password", password);
        json.addProperty("nopasien", nopasien);
        json.addProperty("tanggallahir", tgllahir);
        json.addProperty("nohp", telp);
        json.addProperty("email", email);
        json.addProperty("hubungan", hubungan);
        apiHeader = new ApiHeader();
        // ApiHeader receives the client identifiers and the %20 form of the username. setTimeStamp
        // must run before the headers are read, because the timestamp header and the signature
        // both use getTimeStamp().
        apiHeader.SetAllHeader("YOUR_CLIENT_ID","YOUR_SECRET_1", "YOUR_SECRET_2", "YOUR_SECRET_3", username, "YOUR_SECRET_4");
        apiHeader.setTimeStamp();
        //request body type json
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, json.toString());
        //json
        Request request = new Request.Builder().url(Config.SIMPAN_PASIEN_LAMA)
                .header("Content-Type", "application/JSON")
                .header("x-api-key", apiHeader.getApiKey())
                .header("x-ws-id", apiHeader.getWsId())
                .header("x-timestamp", apiHeader.getTimeStamp())
                .header("x-ws-signature", apiHeader.getWsSiganture(apiHeader.getTimeStamp()))
                .post(body)
                .build();

        //eksekusi asynchronous
        Call call = client.newCall(request);
        // enqueue returns at once. The callbacks below complete the flow, and the progress dialog
        // stays up until one of them dismisses it.
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final okhttp3.Response response) throws IOException {
                //data dari server
                final String responseBody = response.body().string();

                Log.i(LOGTAG, "responseBody: "+ responseBody);

                // The fragment may have been detached while the request ran. Without an activity
                // there is no UI thread to post to, so the reply is dropped.
                final FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //responseBody dijadikan JSON untuk parsing
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody);
                            //parsing JSON
                            JSONObject metaData = jsonObject.getJSONObject("metadata");
                            // An empty metadata object is reported as a failure to reach the
                            // server rather than as a refused registration.
                            if (metaData.length() > 0) {
                                String code = metaData.getString("code");
                                if (code.equals("200")) {
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    JSONObject data2 = data.getJSONObject("data");
                                    // The patient sits at data.data.pasien_baru. A missing level
                                    // throws, and the catch shows the exception message.
                                    JSONObject pasien_baru = data2.getJSONObject("pasien_baru");

                                    JSONidpx = pasien_baru.getString("id_px");
                                    JSONnopasien = pasien_baru.getString("nopasien");
                                    JSONnamalengkap = pasien_baru.getString("nama_pasien");
                                    JSONtelp = pasien_baru.getString("no_telp");

                                    // The local row uses the server's number, name, phone and
                                    // id_px, together with the email entered on the form.
                                    insertPasienLocalDB(JSONnopasien, JSONnamalengkap, JSONtelp, email, JSONidpx);

                                    progressDialog.dismiss();

                                    // tampil data pendaftaran

                                    Bundle b = new Bundle();
                                    b.putString("menu", menu);

                                    ViewAllPasienPendaftaran fragmentViewAllPendaftaran = new ViewAllPasienPendaftaran();
                                    fragmentViewAllPendaftaran.setArguments(b);
                                    fragmentTransaction = getFragmentManager().beginTransaction();
                                    fragmentTransaction.replace(R.id.frame, fragmentViewAllPendaftaran);
                                    // commitAllowingStateLoss lets the replacement go through even
                                    // if the activity's state has already been saved.
                                    fragmentTransaction.commitAllowingStateLoss();
                                } else {
                                    progressDialog.dismiss();
                                    String msg = metaData.getString("message");
                                    Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
                                }
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(getContext(), "Tidak dapat menampilkan data, tidak dapat terhubung dengan server.", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e){
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, final IOException e) {
                // Transport failure. The dialog is dismissed directly, and the toast is posted to
                // the UI thread only while the fragment is attached.
                e.printStackTrace();
                progressDialog.dismiss();
                Log.e(LOGTAG, "onFailure: "+ e.getMessage());
                final FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    /**
     * Posts the 'baru' form as JSON to Config.SIMPAN_PASIEN_BARU, using the same client, signed
     * headers and reply handling as simpanPasienLama. Text fields are read at send time, and most
     * are upper-cased. Codes come from the shared id fields set by the spinners, radio group and
     * checkbox. kota and kecamatan carry '-' for provinces outside the seven listed codes.
     */
    private void simpanPasienBaru(String tgllahir) {

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES) // connect timeout
                .readTimeout(1, TimeUnit.MINUTES) // socket timeout
                .writeTimeout(1, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();

        JsonObject json = new JsonObject();
        json.addProperty("username", usernameReal);
        json.addProperty("password", password);
        json.addProperty("tanggallahir", tgllahir);
        json.addProperty("nohp", etTelpBaru.getText().toString());
        json.addProperty("email", etEmailBaru.getText().toString());
        json.addProperty("hubungan", String.valueOf(idHubungan).toUpperCase());
        json.addProperty("namapasien", etNamaBaru.getText().toString().toUpperCase());
        // jk holds 'L' or 'P', set by the radio listener. Validation ensures a button is checked
        // before this runs.
        json.addProperty("jeniskelamin", jk.toUpperCase());
        json.addProperty("nik", etKtpBaru.getText().toString().toUpperCase());
        json.addProperty("tempatlahir", etTempatLahirBaru.getText().toString().toUpperCase());
        json.addProperty("agama", String.valueOf(idAgama));
        // golongandarah, pekerjaan and statuskawin send the string codes from their getId methods.
        // agama and pendidikan send their 1-based numbers as text.
        json.addProperty("golongandarah", idGolDarah);
        json.addProperty("pendidikan", String.valueOf(idPendidikan));
        json.addProperty("pekerjaan", idPekerjaan);
        json.addProperty("statuskawin", idStatusKawin);
        json.addProperty("wni", wni);
        json.addProperty("negara", etNegaraBaru.getText().toString().toUpperCase());
        json.addProperty("alergi", etAlergiBaru.getText().toString().toUpperCase());
        json.addProperty("alamat", etAlamatBaru.getText().toString().toUpperCase());
        json.addProperty("kodeprov", idProv);
        // idKab and idKec are either codes picked from the server lists or '-' when the province
        // has no kabupaten spinner.
        json.addProperty("kota", idKab);
        json.addProperty("kecamatan", idKec);
        json.addProperty("kodepos", etKodePosBaru.getText().toString());
        json.addProperty("alamatkantor", etAlamatKantorBaru.getText().toString().toUpperCase());
        json.addProperty("telpkantor", etTelpKantorBaru.getText().toString().toUpperCase());
        json.addProperty("nama_keluarga", etNamaKeluargaBaru.getText().toString().toUpperCase());
        json.addProperty("ayah", etNamaAyahBaru.getText().toString().toUpperCase());
        json.addProperty("ibu", etNamaIbuBaru.getText().toString().toUpperCase());
        json.addProperty("pasangan", etNamaPasanganBaru.getText().toString().toUpperCase());
        // The suku and bahasa codes come from the server lists through getKodeSuku and
        // getKodeBahasa.
        json.addProperty("kdsuku", idSuku);
        json.addProperty("kdbahasa", idBahasa);

        apiHeader = new ApiHeader();
        apiHeader.SetAllHeader("YOUR_CLIENT_ID","YOUR_SECRET_1", "YOUR_SECRET_2", "YOUR_SECRET_3", username, "YOUR_SECRET_4");
        apiHeader.setTimeStamp();

        //request body type json
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, json.toString());
        //json
        Request request = new Request.Builder().url(Config.SIMPAN_PASIEN_BARU)
                .header("Content-Type", "application/JSON")
                .header("x-api-key", apiHeader.getApiKey())
                .header("x-ws-id", apiHeader.getWsId())
                .header("x-timestamp", apiHeader.getTimeStamp())
                .header("x-ws-signature", apiHeader.getWsSiganture(apiHeader.getTimeStamp()))
                .post(body)
                .build();

        //eksekusi asynchronous
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final okhttp3.Response response) throws IOException {
                //data dari server
                final String responseBody = response.body().string();

                Log.i(LOGTAG, "responseBody: "+ responseBody);

                final FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //responseBody dijadikan JSON untuk parsing
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody);
                            //parsing JSON
                            JSONObject metaData = jsonObject.getJSONObject("metadata");
                            if (metaData.length() > 0) {
                                String code = metaData.getString("code");
                                if (code.equals("200")) {
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    JSONObject data2 = data.getJSONObject("data");
                                    JSONObject pasien_baru = data2.getJSONObject("pasien_baru");

                                    JSONidpx = pasien_baru.getString("id_px");
                                    JSONnopasien = pasien_baru.getString("nopasien");
                                    JSONnamalengkap = pasien_baru.getString("nama_pasien");
                                    JSONtelp = pasien_baru.getString("no_telp");

                                    // Same steps after the save as simpanPasienLama. For 'baru',
                                    // insertPasienLocalDB stores only the identity and contact
                                    // columns.
                                    insertPasienLocalDB(JSONnopasien, JSONnamalengkap, JSONtelp, email, JSONidpx);

                                    progressDialog.dismiss();

                                    // tampil data pendaftaran

                                    Bundle b = new Bundle();
                                    b.putString("menu", menu);

                                    ViewAllPasienPendaftaran fragmentViewAllPendaftaran = new ViewAllPasienPendaftaran();
                                    fragmentViewAllPendaftaran.setArguments(b);
                                    fragmentTransaction = getFragmentManager().beginTransaction();
                                    fragmentTransaction.replace(R.id.frame, fragmentViewAllPendaftaran);
                                    fragmentTransaction.commitAllowingStateLoss();
                                } else {
                                    progressDialog.dismiss();
                                    String msg = metaData.getString("message");
                                    Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
                                }
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(getContext(), "Tidak dapat menampilkan data, tidak dapat terhubung dengan server.", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e){
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, final IOException e) {
                e.printStackTrace();
                progressDialog.dismiss();
                Log.e(LOGTAG, "onFailure: "+ e.getMessage());
                final FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    /**
     * Creates the Volley queue on first use with the fragment's context. onDestroy clears it, so a
     * later call would build a new one.
     */
    private RequestQueue getRequestQueue() {
        if (volleyQueue == null) {
            volleyQueue = Volley.newRequestQueue(getContext());
        }
        return volleyQueue;
    }

    /**
     * Stops the Volley queue so its dispatchers end with the fragment. The OkHttp saves are not
     * tied to this queue; they rely on the getActivity() checks in their callbacks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (volleyQueue != null) {
            volleyQueue.stop();
            volleyQueue = null;
        }
    }

    /**
     * Required by the implemented interface. Every spinner here has its own anonymous listener
     * instead.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
