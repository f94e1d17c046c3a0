/*
 * Shows one patient's profile tab: it reads the patient number, birth date and idpx from the
 * fragment arguments, loads the stored record by number, and fills the text views from it. When
 * the stored address is empty it fetches over Volley instead. Number "0" first fetches the
 * logged-in user's family list, matches the entry whose id_px equals this idpx and, if that entry
 * has a real number, chains into the detail request; any other number goes straight to the detail
 * request. The detail response is written to the local store and then displayed, with a
 * non-cancelable progress dialog shown until the callbacks dismiss it.
 */
package com.fentabex.sim.rsmsapp;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.fentabex.sim.rsmsapp.controller.PasienOperations;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.DateOperations;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.model.Pasien;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Expects arguments with the keys nama, nopasien, tanggallahir and idpx; idpx is only used on the
 * family-list path.
 */
public class DataPasien extends Fragment{

    private static String LOGTAG = "DataPasien";
    /**
     * Date helper for the birth-date text and the age; showData and calculateAge both call it.
     */
    private DateOperations date = null;

    //widgets
    private TextView edNoPasien;
    private TextView edTanggalLahir;
    private TextView edUmur;
    private TextView edJenisKelamin;
    private TextView edAlamat;
    private TextView edNamaIbu;
    private TextView edNoPolis;
    private TextView edNIK;
    private TextView edKelas;
    private TextView edHubungan;

    //data parameter yang di terima dr intent
    private String nama;
    private String nopasien;
    private String tgllahir;
    /**
     * Compared against each family-list entry's id_px to find this patient's own entry.
     */
    private String idpx;

    /**
     * Session username; getDaftarKeluargaJSON URL-encodes it and appends it to the family-list
     * URL.
     */
    private String username;
    private String usernameReal;
    /**
     * Display text for gender, set in showData from the one-letter code.
     */
    private String jeniskelamin;
    /**
     * Record loaded by patient number; updatePasienLocalDB and updateNoPasienLocalDB change this
     * same object before saving it, so the shown data and the stored row stay in step.
     */
    private Pasien pasien;
    /**
     * Every use is bracketed by open() and close(), including the lookups inside the response
     * loop.
     */
    private PasienOperations pasienOps;

    //model tanggal
    private String currentDate;

    /**
     * Only created when onCreateView starts a request, which is also the only path on which the
     * callbacks that dismiss it can run.
     */
    ProgressDialog progressDialog;
    //object untuk datbase session
    SessionManager session;
    /**
     * Created on first use by getRequestQueue and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    //variable JSON
    private String JSONnopasien;
    /**
     * Scratch fields shared by both response handlers: a handler fills them, then
     * updatePasienLocalDB, updateNoPasienLocalDB and simpanNoPasien read them, so they must be set
     * before those methods run. The family-list loop overwrites them for every entry.
     */
    private String JSONnamalengkap;
    private String JSONtempatlahir;
    private String JSONtanggallahir;
    private String JSONjeniskelamin;
    private String JSONalamat;
    private String JSONkecamatan;
    private String JSONkabupaten;
    private String JSONprovinsi;
    private String JSONnamaibu;
    private String JSONnopolis;
    private String JSONkodept;
    private String JSONnamapt;
    private String JSONnik;
    private String JSONkodekelas;
    private String JSONkelas;
    private String JSONnotelp;
    private String JSONemail;
    private String JSONusername_app;
    private String JSONidpx;
    private String JSONnamahubungan;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_data_pasien, container, false);
        // Loaded before PasienOperations is first opened further down.
        System.loadLibrary("sqlcipher");
        pasien = new Pasien();
        pasienOps = new PasienOperations(getContext());
        date = new DateOperations();
        session = new SessionManager(getContext());
        // Checked before the session's user details are read.
        session.checkLogin();
        HashMap<String, String> user = session.getUserDetails();

        //get nama dari session
        username = user.get("username");

        //get nama dari session
        usernameReal = user.get("username");

        //get reference ke widget
        edNoPasien = view.findViewById(R.id.edit_text_no_pasien);
        edTanggalLahir = view.findViewById(R.id.edit_text_tanggal_lahir);
        edUmur = view.findViewById(R.id.edit_text_umur);
        edJenisKelamin = view.findViewById(R.id.edit_text_jenis_kelamin);
        edAlamat = view.findViewById(R.id.edit_text_alamat_pasien);
        edNamaIbu = view.findViewById(R.id.edit_text_nama_ibu_pasien);
        edNoPolis = view.findViewById(R.id.edit_text_no_polis);
        edNIK = view.findViewById(R.id.edit_text_nik);
        edKelas = view.findViewById(R.id.edit_text_kelas);
        edHubungan = view.findViewById(R.id.edit_text_hubungan);

        // The catch branch reads the same keys except idpx, so idpx stays null if that branch
        // runs.
        try {
            Bundle b = getArguments();
            nama = b.getString("nama");
            nopasien = b.getString("nopasien");
            tgllahir = b.getString("tanggallahir");
            idpx = b.getString("idpx");
            Log.i(LOGTAG, "idpx ="+idpx);
            Log.d(LOGTAG, "tgllahir = " + tgllahir);
        }catch (Exception e){
            Bundle b = getArguments();
            nama = b.getString("nama");
            nopasien = b.getString("nopasien");
            tgllahir = b.getString("tanggallahir");
            Log.d(LOGTAG, "tgllahir = " + tgllahir);
        }

        //set judul dengan nama pasien
        getActivity().setTitle(nama);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(null);

        // The stored address then decides the path: empty means fetch from the server, non-empty
        // means show the stored record at once.
        pasienOps.open();
        pasien = pasienOps.getPasienbyNoPasien(nopasien);
        pasienOps.close();

        // With number "0" and a non-empty stored address neither branch runs, so the fields stay
        // empty.
        if(nopasien.equals("0")){
            if(pasien.getAlamat().equals("")){
                // Transparent, non-cancelable dialog, so the screen stays blocked until a response
                // or error callback dismisses it.
                progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                progressDialog.show();
                progressDialog.setCancelable(false);
                getDaftarKeluargaJSON(idpx);
            }
        }else{
            if(pasien.getAlamat().equals("")){
                Log.i(LOGTAG, "alamat null");
                progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                progressDialog.show();
                progressDialog.setCancelable(false);
                // The stored number and birth date become the path of the detail URL.
                getDetailPasienJSON(pasien.getNopasien(), pasien.getTanggallahir());
            }else{
                showData(pasien);
            }
        }

        return view;
    }

    /**
     * Birth date and age come from the tgllahir argument, not from the record; every other field
     * comes from the given record.
     */
    private void showData(Pasien pasien) {

        //get variabel
        edNoPasien.setText(pasien.getNopasien());

        String currentDate = tgllahir;
        // The converted date follows the birthplace and a comma, as "place, date".
        currentDate = date.convertMonthBday(currentDate);
        edTanggalLahir.setText(pasien.getTempatlahir()+", "+currentDate);

        String tgl = tgllahir;
        Log.d("DataPasien", "tanggal lahir = "+tgl);
        try {
            // A ParseException is only printed, and the age field keeps its previous text.
            calculateAge(tgl);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String gender = pasien.getJeniskelamin();
        // Accepts P or L in either case; any other value, including an empty string, shows "-".
        if(gender.equals("P") || gender.equals("p")){
            jeniskelamin = "Perempuan";
        }else if(gender.equals("L") || gender.equals("l")){
            jeniskelamin = "Laki-Laki";
        }else{
            jeniskelamin = "-";
        }

        // Number "0" shows only the street address; other numbers append district, regency and
        // province, so alamat "A", kecamatan "B", kabupaten "C" and provinsi "D" show "A, B, C,
        // D".
        if(nopasien.equals("0")){
            edAlamat.setText(pasien.getAlamat());
        }else{
            edAlamat.setText(pasien.getAlamat()+", "+pasien.getKecamatan()+", "+pasien.getKabupaten()+", "+pasien.getProvinsi());
        }
        edJenisKelamin.setText(jeniskelamin);
        edNIK.setText(pasien.getNik());
        edNamaIbu.setText(pasien.getNamaibu());
        edHubungan.setText(pasien.getNamahubungan());
        edNoPolis.setText(pasien.getNopolis());
        edKelas.setText(pasien.getKelas());
    }

    /**
     * Splits tgl into day, month and year strings, parses each with Integer.parseInt and feeds
     * them to the helper; a non-numeric part throws NumberFormatException, which showData's
     * ParseException catch does not handle.
     */
    private void calculateAge(String tgl) throws ParseException {

        String currentDay=date.splitDay(tgl);
        String currentMonth=date.splitMonth(tgl);
        String currentYear=date.splitYear(tgl);
        Log.d("Data Pasien", currentDay+"-"+currentMonth+"-"+currentYear);

        String day=currentDay;
        String month=currentMonth;
        String year=currentYear;
        // Kept in the currentDate field; nothing in this class reads it again.
        currentDate = date.getCurrentDate();
        // Year, month and day go to the same helper object in that order, and getResult is read
        // only after all three.
        date.calcualteYear(Integer.parseInt(year));
        date.calcualteMonth(Integer.parseInt(month));
        date.calcualteDay(Integer.parseInt(day));
        String myage = date.getResult();
        edUmur.setText(myage);
    }

    /**
     * Requests GET_DETAIL_PASIEN + number + "/" + birth date; for number 123 and birth date d the
     * path ends in "123/d". Neither part is URL-encoded.
     */
    private void getDetailPasienJSON(final String _nopasien, String tgllahir){
        Log.i(LOGTAG, "tanggallahirJSON="+tgllahir);

        CustomRequest req = new CustomRequest(Request.Method.GET,
                Config.GET_DETAIL_PASIEN+_nopasien+"/"+tgllahir, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, "Response: " + response.toString());

                        try {
                            // Parsing json object response
                            // response will be a json object
                            String code = response.getString("code");

                            // Only code "200" updates anything; any other code just closes the
                            // dialog without a message.
                            if(code.equals("200")){
                                // getString throws JSONException on any missing key, so a partial
                                // data object stores nothing and shows the connection toast
                                // instead.
                                JSONObject dataObj = response.getJSONObject("data");
                                JSONnopasien = dataObj.getString("no_pasien");
                                JSONnamalengkap = dataObj.getString("nama");
                                JSONtempatlahir = dataObj.getString("tempat_lahir");
                                JSONtanggallahir = dataObj.getString("tgl_lahir");
                                JSONjeniskelamin = dataObj.getString("jk");
                                JSONalamat = dataObj.getString("alamat");
                                JSONkecamatan = dataObj.getString("kecamatan");
                                JSONkabupaten = dataObj.getString("kabupaten");
                                JSONprovinsi = dataObj.getString("provinsi");
                                JSONnamaibu = dataObj.getString("nama_ibu");
                                JSONnopolis = dataObj.getString("no_polis");
                                JSONkodept = dataObj.getString("kodept");
                                JSONnamapt = dataObj.getString("namapt");
                                JSONnik = dataObj.getString("NIK");
                                JSONkodekelas = dataObj.getString("kode_kelas");
                                JSONkelas = dataObj.getString("kelas");

                                //update databse pasien
                                updatePasienLocalDB();
                            }
                            // Runs after updatePasienLocalDB, so the fields are already filled
                            // when the dialog closes.
                            progressDialog.dismiss();

                        } catch (JSONException e) {
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures and timeouts after all retries end here with the same message
                // as a parse failure.
                progressDialog.dismiss();
                Toast.makeText(getContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                VolleyLog.d(LOGTAG, "Error: " + error.getMessage());
            }
        }) {

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The same two headers are sent with each request this class makes.
                HashMap headers = new HashMap();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("X-API-KEY", "YOUR_API_KEY");
                return headers;
            }

        };

        // Adding request to request queue
        req.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Each attempt waits 5000 ms, with Volley's default retry count and backoff multiplier.
        getRequestQueue().add(req);
    }

    /**
     * Fetches every family member listed for the session username and updates each stored member
     * record; this patient's own entry also starts the detail request.
     */
    private void getDaftarKeluargaJSON(final String _idpx){

        String encodedUsername = username;
        try {
            // URLEncoder turns spaces into "+", so they are replaced with "%20" for a path
            // segment, making "a b" become "a%20b". If encoding fails the raw username is used.
            encodedUsername = URLEncoder.encode(username, "UTF-8").replace("+", "%20");
            Log.e(LOGTAG, "username URLEncoder = "+encodedUsername);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The username is appended to the URL in encoded form.
        CustomRequest req = new CustomRequest(Request.Method.GET,
                Config.GET_DAFTAR_KELUARGA+encodedUsername, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, "Response: " + response.toString());

                        try {
                            // Parsing json object response
                            // response will be a json object
                            String code = response.getString("code");

                            // A non-200 code shows the server's "msg" text; a missing "msg" key
                            // falls into the JSONException branch.
                            if(code.equals("200")){

                                JSONArray dataObj = response.getJSONArray("data");

                                for (int x=0; x<dataObj.length(); x++){
                                    JSONObject jsobj = dataObj.getJSONObject(x);
                                    JSONnopasien = jsobj.getString("no_pasien");
                                    JSONnamalengkap = jsobj.getString("nama_pasien");
                                    JSONtanggallahir = jsobj.getString("tgl_lahir");
                                    JSONnotelp = jsobj.getString("no_telp");
                                    JSONemail = jsobj.getString("email");
                                    JSONidpx = jsobj.getString("id_px");
                                    JSONnamahubungan = jsobj.getString("nama_hubungan");
                                    // The list carries no profile fields, so these are cleared to
                                    // keep values from an earlier entry or detail response out of
                                    // the save.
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

                                    Log.i(LOGTAG, "idpx daftar = "+_idpx);
                                    Log.i(LOGTAG, "idpx json = "+JSONidpx);

                                    // Looks up the stored record under the entry's id_px, which
                                    // the name comparison below uses.
                                    pasienOps.open();
                                    Pasien p = pasienOps.getPasienbyIdpx(JSONidpx);
                                    pasienOps.close();

                                    // The entry is applied when it is this patient's idpx, or when
                                    // the local record stored under that idpx has a different
                                    // name. Only this patient's entry starts a detail request;
                                    // other members only get their stored record updated.
                                    if(JSONidpx.equals(_idpx)){
                                        updateNoPasienLocalDB();
                                    }else if(!p.getNamalengkap().equals(JSONnamalengkap)){
                                        simpanNoPasien(p);
                                    }
                                }

                                // The dialog is closed here even when the detail request started
                                // in the loop is still pending. Its callback calls dismiss again.
                                progressDialog.dismiss();

                            }else{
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

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap headers = new HashMap();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("X-API-KEY", "YOUR_API_KEY");
                return headers;
            }

        };

        // Adding request to request queue
        req.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        getRequestQueue().add(req);

    }

    /**
     * Built on the application context so the queue does not hold this fragment's activity.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext().getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    public void onDestroy() {
        // requestQueue is still null if no request was ever made; clearing it afterwards makes a
        // later getRequestQueue build a new queue.
        LoginActivity.stopQueue(requestQueue);
        requestQueue = null;
        super.onDestroy();
    }

    /**
     * Copies the detail fields into pasien, saves it keyed by the returned number, then displays
     * it. The name is overwritten, while phone, email and idpx are left as they were.
     */
    private void updatePasienLocalDB() {
        pasienOps.open();
        pasien.setNopasien(JSONnopasien);
        pasien.setNamalengkap(JSONnamalengkap);
        pasien.setTempatlahir(JSONtempatlahir);
        pasien.setTanggallahir(JSONtanggallahir);
        pasien.setJeniskelamin(JSONjeniskelamin);
        pasien.setAlamat(JSONalamat);
        pasien.setKecamatan(JSONkecamatan);
        pasien.setKabupaten(JSONkabupaten);
        pasien.setProvinsi(JSONprovinsi);
        pasien.setNamaibu(JSONnamaibu);
        pasien.setNopolis(JSONnopolis);
        pasien.setKodept(JSONkodept);
        pasien.setNamapt(JSONnamapt);
        pasien.setNik(JSONnik);
        pasien.setKodekelas(JSONkodekelas);
        pasien.setKelas(JSONkelas);
        pasienOps.updatePasien(pasien, JSONnopasien);
        pasienOps.close();

        // Runs after close(), so the display does not wait on the open store.
        showData(pasien);
    }

    /**
     * Saves the family-list number, name and birth date into this patient's record, then continues
     * by the number the server returned.
     */
    private void updateNoPasienLocalDB() {
        simpanNoPasien(pasien);

        //kirim no pasien
        if(JSONnopasien.equals("0")){
            Toast.makeText(getContext(), "Data akan ditampilkan setelah pasien validasi di pendaftaran", Toast.LENGTH_LONG).show();
        }else{
            // Uses the number and birth date from the list entry, not the stored ones; the detail
            // response then goes through updatePasienLocalDB.
            getDetailPasienJSON(JSONnopasien, JSONtanggallahir);
        }
    }

    /** Stores the list entry's number, name and birth date in the local record p of JSONidpx. */
    private void simpanNoPasien(Pasien p) {
        pasienOps.open();
        p.setNopasien(JSONnopasien);
        p.setNamalengkap(JSONnamalengkap);
        p.setTanggallahir(JSONtanggallahir);
        // Keyed by JSONidpx, so it must run while the JSON fields hold the entry that p was looked
        // up for.
        pasienOps.updateNoPasien(p, JSONidpx);
        pasienOps.close();
    }
}
