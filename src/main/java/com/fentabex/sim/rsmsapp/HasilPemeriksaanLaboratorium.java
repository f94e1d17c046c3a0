/*
 * Fetches a patient's lab results over HTTP and renders them as a table inside a fragment.
 * onCreateView reads the logged-in user from the session and the patient and lab identifiers from
 * the fragment arguments, shows a non-cancelable progress dialog, and starts the request only when
 * a connection status is reported. The OkHttp callback runs off the main thread, so parsing and
 * view building are posted to the UI thread. Each element of the response's "data" array becomes
 * one group: a title row spanning five columns, a column-heading row, and one five-column row per
 * "detail" entry. The shared progressDialog and tl must both be set in onCreateView before
 * getHasilLaborat runs, because the callback dismisses the dialog and appends rows to tl.
 */
package com.fentabex.sim.rsmsapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.rest.ApiHeader;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that builds its result table at runtime from the JSON response. It does not inflate
 * rows from a layout. Rows are appended to tl in response order, so repeated responses would stack
 * below the earlier ones.
 */
public class HasilPemeriksaanLaboratorium extends Fragment {
    /**
     * Tag used for every Log call in this class.
     */
    private static String LOGTAG = "HasilPemeriksaanLaboratorium";
    private ApiHeader apiHeader;

    /**
     * Created and shown in onCreateView. It is dismissed on the no-connection, network-failure,
     * success, non-200 and parse-error paths.
     */
    ProgressDialog progressDialog;

    SessionManager session;
    FragmentTransaction fragmentTransaction;
    Bundle bun;
    /**
     * Table that receives every generated row. It is looked up once in onCreateView.
     */
    TableLayout tl;
    /**
     * Reassigned for each new row. Each row is added to tl before the field is overwritten, so
     * earlier rows stay in the table.
     */
    TableRow tr;
    /**
     * Reused for every cell created. After rendering, each field holds only the last TextView made
     * for that column.
     */
    TextView tvLabHeader, tvPemeriksaan, tvHasil, tvSatuan, tvFlag, tvNilaiNormal, tvTglLapor;
    /**
     * Overwritten on each header iteration. These fields hold only the values read from the most
     * recent header object.
     */
    private String JSONLabHeader, JSONNamaLabHeader;

    /**
     * username is usernameReal with each space replaced by "%20". For example, "ab cd" becomes
     * "ab%20cd".
     */
    String username, password, usernameReal;

    /**
     * Copied from the fragment arguments. namapasienLab is used only as the action bar subtitle.
     * The other four values form the request path.
     */
    private String namapasienLab, firstnamapasienLab, nopasienLab, passwordLab, labnomorLab;

    /**
     * Inflates the table layout, loads the session and arguments, sets the title, shows the
     * dialog, and then either shows a toast or starts the asynchronous fetch. It returns before
     * any result rows exist.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_hasil_laboratorium, container, false);
        tl = rootView.findViewById(R.id.table_layout_hasil_laborat);


        // Session manager
        session = new SessionManager(getContext());

        // Check login
        session.checkLogin();

        // Reads the stored user details under the keys "username" and "password".
        HashMap<String, String> user = session.getUserDetails();
        usernameReal = user.get("username");
        username = usernameReal.replaceAll(" ","%20");
        password = user.get("password");

        // The arguments bundle is expected to carry all five keys set by whoever opens this
        // fragment.
        bun = getArguments();
        namapasienLab = bun.getString("namapasienLab");
        firstnamapasienLab = bun.getString("firstnamapasienLab");
        nopasienLab = bun.getString("nopasienLab");
        passwordLab = bun.getString("passwordLab");
        labnomorLab = bun.getString("labnomorLab");
        // The host activity must be an AppCompatActivity with a support action bar, because the
        // subtitle is set through that cast.
        getActivity().setTitle("HASIL LABORATORIUM");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(namapasienLab);

        // Uses a custom dialog style with a transparent window background and an empty message, so
        // only the progress indicator is visible.
        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setMessage("");
        progressDialog.show();
        // Made non-cancelable so the user cannot dismiss it while rows are still loading. Only the
        // code paths below close it.
        progressDialog.setCancelable(false);

        // An empty status string from NetworkUtil is treated as offline: the dialog is closed, a
        // toast is shown, and no request is sent.
        if (NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()){
            progressDialog.dismiss();
            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_SHORT).show();
        }else{
            // Passes only the four path values. The call returns at once, and the table is filled
            // later on the UI thread.
            getHasilLaborat(firstnamapasienLab, nopasienLab, passwordLab, labnomorLab);
        }

        return rootView;
    }

    /**
     * Builds a GET URL by appending the four arguments to Config.GET_LIST_HASIL_LABORAT, separated
     * by "/". For example, "A", "12", "p", "L1" give the base followed by "A/12/p/L1". The request
     * is enqueued so the caller is never blocked.
     */
    public void getHasilLaborat(String firstnamapasien, String nopasien, String passLab, String labnomor){

        // Logs the same path but writes asterisks in place of the third segment, so the lab
        // password does not appear in the log.
        Log.d(LOGTAG, "getListHasilLaborat: " + Config.GET_LIST_HASIL_LABORAT + firstnamapasien + "/" + nopasien + "/" + "***" + "/" + labnomor);

        // A new client is built on each call. Connect, read and write each time out after one
        // minute, and a failed connection is retried by OkHttp.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();
        // Plain GET that carries the x-api-key header. There is no request body.
        Request request = new Request.Builder()
                .url(Config.GET_LIST_HASIL_LABORAT + firstnamapasien + "/" + nopasien + "/" + passLab + "/" + labnomor)
                .header("x-api-key", "YOUR_API_KEY")
                .get()
                .build();

        // OkHttp calls onFailure or onResponse on a background thread. Only work posted through
        // runOnUiThread touches views.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Called for transport errors such as a timeout or no route. An HTTP error status
                // does not arrive here; it goes to onResponse.
                e.printStackTrace();
                progressDialog.dismiss();
                Log.e(LOGTAG, "onFailure: " + e.getMessage());
                // getActivity() returns null once the fragment is detached. In that case the toast
                // is skipped because there is no UI to post to.
                Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the exception message from the failed call so the user sees why
                        // loading stopped.
                        Toast.makeText(getContext(), "onFailure: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole body as a string while still on the background thread. OkHttp
                // lets a body be read only once, and the UI runnable needs it afterwards.
                final String responseBody = response.body().string();
                Log.i(LOGTAG, "checkHasilPemeriksaanLaboratorium responseBody: " + responseBody);

                // If the fragment has been detached, the method returns before any UI work, and
                // the dialog is not dismissed on this path.
                Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Expected shape is an object with "code", "msg" and "data". Each
                            // "data" element has "LabHeader", "NamaLabHeader" and a "detail"
                            // array. getString throws JSONException for any missing key, which
                            // sends control to the catch block.
                            JSONObject jsonObject = new JSONObject(responseBody);
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");

                            // Only the exact string "200" renders rows. Any other code leads to a
                            // toast showing the server's "msg".
                            if (code.equals("200")){
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                int lengthHasilLab = jsonArray.length();
                                Log.d(LOGTAG, "lengthHasilLab = "+lengthHasilLab);
                                // An empty "data" array adds no rows, but the dialog is still
                                // dismissed after this block.
                                if (lengthHasilLab > 0){
                                    // Each header object produces a title row, a heading row and
                                    // its detail rows, appended in array order.
                                    for (int il = 0; il < lengthHasilLab; il++){
                                        JSONObject jsonObjectLabHeader = jsonArray.getJSONObject(il);

                                        JSONLabHeader = jsonObjectLabHeader.getString("LabHeader");
                                        JSONNamaLabHeader = jsonObjectLabHeader.getString("NamaLabHeader");

                                        //NAMA LAB HEADER
                                        tr = new TableRow(getContext());
                                        // Sets MATCH_PARENT params on the row, then reads them
                                        // back so the same object can be given a span.
                                        tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                                                TableRow.LayoutParams.MATCH_PARENT));
                                        TableRow.LayoutParams lp = (TableRow.LayoutParams) tr.getLayoutParams();
                                        // With span 5, the single title cell stretches across all
                                        // five result columns.
                                        lp.span = 5;
                                        tvLabHeader = new TextView(getContext());
                                        // Displays the header code and name joined by " - ". For
                                        // example, "H1" and "Kimia" give "H1 - Kimia".
                                        tvLabHeader.setText(JSONLabHeader + " - " + JSONNamaLabHeader);
                                        tvLabHeader.setTextColor(ContextCompat.getColor(getContext(), R.color.primary));
                                        tvLabHeader.setTypeface(Typeface.DEFAULT_BOLD);
                                        tvLabHeader.setTextSize(15);
                                        tvLabHeader.setGravity(Gravity.LEFT);
                                        tvLabHeader.setPadding(5, 8, 5, 8);
                                        tvLabHeader.setLayoutParams(lp);
                                        tr.addView(tvLabHeader);
                                        tl.addView(tr);

                                        // A heading row is repeated for every header group, not
                                        // once per table.
                                        tr = new TableRow(getContext());
                                        tr.setBackgroundResource(R.color.menu1);
                                        // kolom Pemeriksaan
                                        tvPemeriksaan = new TextView(getContext());
                                        tvPemeriksaan.setText("Pemeriksaan");
                                        tvPemeriksaan.setTextColor(Color.DKGRAY);
                                        tvPemeriksaan.setTypeface(Typeface.DEFAULT_BOLD);
                                        tvPemeriksaan.setGravity(Gravity.CENTER_HORIZONTAL);
                                        tvPemeriksaan.setPadding(5, 8, 5, 8);
                                        tvPemeriksaan.setSingleLine(false);
                                        tvPemeriksaan.setEllipsize(null);
                                        // Zero width with weight 1 makes the five columns share
                                        // the row width equally. Detail rows use the same params
                                        // so the columns line up.
                                        tvPemeriksaan.setLayoutParams(new TableRow.LayoutParams(
                                                0, TableRow.LayoutParams.WRAP_CONTENT, 1f));
                                        tr.addView(tvPemeriksaan);

                                        // kolom Hasil
                                        tvHasil = new TextView(getContext());
                                        tvHasil.setText("Hasil");
                                        tvHasil.setTextColor(Color.DKGRAY);
                                        tvHasil.setTypeface(Typeface.DEFAULT_BOLD);
                                        tvHasil.setGravity(Gravity.CENTER_HORIZONTAL);
                                        tvHasil.setPadding(5, 8, 5, 8);
                                        tvHasil.setSingleLine(false);
                                        tvHasil.setEllipsize(null);
                                        tvHasil.setLayoutParams(new TableRow.LayoutParams(
                                                0, TableRow.LayoutParams.WRAP_CONTENT, 1f));
                                        tr.addView(tvHasil);

                                        // kolom Satuan
                                        tvSatuan = new TextView(getContext());
                                        tvSatuan.setText("Satuan");
                                        tvSatuan.setTextColor(Color.DKGRAY);
                                        tvSatuan.setTypeface(Typeface.DEFAULT_BOLD);
                                        tvSatuan.setGravity(Gravity.CENTER_HORIZONTAL);
                                        tvSatuan.setPadding(5, 8, 5, 8);
                                        tvSatuan.setSingleLine(false);
                                        tvSatuan.setEllipsize(null);
                                        tvSatuan.setLayoutParams(new TableRow.LayoutParams(
                                                0, TableRow.LayoutParams.WRAP_CONTENT, 1f));
                                        tr.addView(tvSatuan);

                                        // kolom Flag
                                        tvFlag = new TextView(getContext());
                                        tvFlag.setText("Flag");
                                        tvFlag.setTextColor(Color.DKGRAY);
                                        tvFlag.setTypeface(Typeface.DEFAULT_BOLD);
                                        tvFlag.setGravity(Gravity.CENTER_HORIZONTAL);
                                        tvFlag.setPadding(5, 8, 5, 8);
                                        tvFlag.setSingleLine(false);
                                        tvFlag.setEllipsize(null);
                                        tvFlag.setLayoutParams(new TableRow.LayoutParams(
                                                0, TableRow.LayoutParams.WRAP_CONTENT, 1f));
                                        tr.addView(tvFlag);

                                        // kolom Nilai Normal
                                        tvNilaiNormal = new TextView(getContext());
                                        tvNilaiNormal.setText("Nilai Normal");
                                        tvNilaiNormal.setTextColor(Color.DKGRAY);
                                        tvNilaiNormal.setTypeface(Typeface.DEFAULT_BOLD);
                                        tvNilaiNormal.setGravity(Gravity.CENTER_HORIZONTAL);
                                        tvNilaiNormal.setPadding(5, 8, 5, 8);
                                        tvNilaiNormal.setSingleLine(false);
                                        tvNilaiNormal.setEllipsize(null);
                                        tvNilaiNormal.setLayoutParams(new TableRow.LayoutParams(
                                                0, TableRow.LayoutParams.WRAP_CONTENT, 1f));
                                        tr.addView(tvNilaiNormal);

                                        tl.addView(tr);

                                        //DETAIL
                                        JSONArray jsonArrayLabDetail = jsonObjectLabHeader.getJSONArray("detail");
                                        int lengthLabDetail = jsonArrayLabDetail.length();
                                        for (int id = 0; id < lengthLabDetail; id++) {
                                            JSONObject jsonObjectLabDetail = jsonArrayLabDetail.getJSONObject(id);
                                            String JSONPemeriksaan = jsonObjectLabDetail.getString("Pemeriksaan");
                                            String JSONHasil = jsonObjectLabDetail.getString("Hasil");
                                            String JSONSatuan = jsonObjectLabDetail.getString("Satuan");
                                            String JSONFlag = jsonObjectLabDetail.getString("flag");
                                            String JSONNilaiNormal = jsonObjectLabDetail.getString("NilaiNormal");
                                            // The value is not shown, but the key must be present,
                                            // because getString throws when it is absent.
                                            jsonObjectLabDetail.getString("TglLapor");

                                            tr = new TableRow(getContext());
                                            tr.setBackgroundResource(R.color.menu1);
                                            // kolom nama Pemeriksaan
                                            tvPemeriksaan = new TextView(getContext());
                                            tvPemeriksaan.setText(JSONPemeriksaan);
                                            tvPemeriksaan.setTextColor(Color.BLACK);
                                            tvPemeriksaan.setGravity(Gravity.LEFT);
                                            tvPemeriksaan.setPadding(5, 8, 5, 8);
                                            tvPemeriksaan.setSingleLine(false);
                                            tvPemeriksaan.setEllipsize(null);
                                            tvPemeriksaan.setLayoutParams(new TableRow.LayoutParams(
                                                    0, TableRow.LayoutParams.WRAP_CONTENT, 1f));
                                            tr.addView(tvPemeriksaan);

                                            // kolom nama Hasil
                                            String convertedHasil = JSONHasil.replace("&gt;", ">").replace("&lt;", "<");
                                            // The length check uses the raw text, not the
                                            // converted text. For example, raw "&gt;5" has length
                                            // 5, so it becomes a plain centered cell.
                                            if (JSONHasil.length() < 50){
                                                tvHasil = new TextView(getContext());
                                                tvHasil.setText(convertedHasil);
                                                tvHasil.setTextColor(Color.BLACK);
                                                tvHasil.setGravity(Gravity.CENTER_HORIZONTAL);
                                                tvHasil.setPadding(5, 8, 5, 8);
                                                tvHasil.setSingleLine(false);
                                                tvHasil.setEllipsize(null);
                                                tvHasil.setLayoutParams(new TableRow.LayoutParams(
                                                        0, TableRow.LayoutParams.WRAP_CONTENT, 1f));
                                                tr.addView(tvHasil);
                                            }else {
                                                // When the raw text is 50 characters or longer, the
                                                // Hasil column holds a vertical container with a
                                                // preview and, when needed, a button.
                                                LinearLayout containerHasil = new LinearLayout(getContext());
                                                containerHasil.setOrientation(LinearLayout.VERTICAL);
                                                containerHasil.setPadding(0, 0, 0, 0);

                                                // Gives the container the same zero-width, weight-1
                                                // params as the other cells, so it takes exactly one
                                                // column.
                                                TableRow.LayoutParams containerParams = new TableRow.LayoutParams(
                                                        0,
                                                        TableRow.LayoutParams.WRAP_CONTENT,
                                                        1f
                                                );
                                                containerHasil.setLayoutParams(containerParams);
                                                String cuttedHasilLab;

                                                // Tampilkan preview teks + tombol
                                                if (convertedHasil.length() > 50) {
                                                    // The preview is the first 50 converted characters
                                                    // plus "...", 53 characters in total.
                                                    cuttedHasilLab = convertedHasil.substring(0, 50) + "..."; // preview teks
                                                }else{
                                                    cuttedHasilLab = convertedHasil;
                                                }

                                                TextView cutedHasil = new TextView(getContext());
                                                cutedHasil.setText(cuttedHasilLab);
                                                cutedHasil.setTextColor(Color.BLACK);
                                                cutedHasil.setGravity(Gravity.LEFT);
                                                cutedHasil.setPadding(5, 8, 5, 4);
                                                cutedHasil.setSingleLine(false);
                                                cutedHasil.setEllipsize(null);
                                                containerHasil.addView(cutedHasil);

                                                // Tombol "Baca Selengkapnya" hanya muncul kalau teks panjang
                                                if (JSONHasil.length() > 50) {
                                                    Button btnBacaLagi = new Button(getContext());
                                                    btnBacaLagi.setText("Baca Selengkapnya");
                                                    btnBacaLagi.setTextSize(12);
                                                    btnBacaLagi.setPadding(5, 0, 5, 5);
                                                    btnBacaLagi.setBackgroundColor(Color.TRANSPARENT);
                                                    btnBacaLagi.setTextColor(Color.BLUE);
                                                    btnBacaLagi.setAllCaps(false);

                                                    // Opens a dialog showing the full converted text
                                                    // captured for this row. The "Tutup" button closes
                                                    // it without a listener.
                                                    btnBacaLagi.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                                            builder.setTitle("Detail Hasil");
                                                            builder.setMessage(convertedHasil);
                                                            builder.setPositiveButton("Tutup", null);
                                                            builder.show();
                                                        }
                                                    });

                                                    containerHasil.addView(btnBacaLagi);
                                                }
                                                // Adds the container in the Hasil position so the
                                                // Satuan, Flag and Nilai Normal cells follow it in
                                                // order.
                                                tr.addView(containerHasil);
                                            }

                                            // kolom nama Satuan
                                            tvSatuan = new TextView(getContext());
                                            tvSatuan.setText(JSONSatuan);
                                            tvSatuan.setTextColor(Color.BLACK);
                                            tvSatuan.setGravity(Gravity.CENTER_HORIZONTAL);
                                            tvSatuan.setPadding(5, 8, 5, 8);
                                            tvSatuan.setSingleLine(false);
                                            tvSatuan.setEllipsize(null);
                                            tvSatuan.setLayoutParams(new TableRow.LayoutParams(
                                                    0, TableRow.LayoutParams.WRAP_CONTENT, 1f));
                                            tr.addView(tvSatuan);

                                            // kolom nama Flag
                                            tvFlag = new TextView(getContext());
                                            tvFlag.setText(JSONFlag);
                                            tvFlag.setTextColor(Color.BLACK);
                                            tvFlag.setGravity(Gravity.CENTER_HORIZONTAL);
                                            tvFlag.setPadding(5, 8, 5, 8);
                                            tvFlag.setSingleLine(false);
                                            tvFlag.setEllipsize(null);
                                            tvFlag.setLayoutParams(new TableRow.LayoutParams(
                                                    0, TableRow.LayoutParams.WRAP_CONTENT, 1f));
                                            tr.addView(tvFlag);

                                            // kolom nama Nilai Normal
                                            tvNilaiNormal = new TextView(getContext());
                                            // Nilai Normal is left-aligned in detail rows, while
                                            // its heading cell above is centered.
                                            tvNilaiNormal.setText(JSONNilaiNormal);
                                            tvNilaiNormal.setTextColor(Color.BLACK);
                                            tvNilaiNormal.setGravity(Gravity.LEFT);
                                            tvNilaiNormal.setPadding(5, 8, 5, 8);
                                            tvNilaiNormal.setSingleLine(false);
                                            tvNilaiNormal.setEllipsize(null);
                                            tvNilaiNormal.setLayoutParams(new TableRow.LayoutParams(
                                                    0, TableRow.LayoutParams.WRAP_CONTENT, 1f));
                                            tr.addView(tvNilaiNormal);

                                            // Each detail row is added right after its five cells
                                            // are built, so rows appear in the same order as the
                                            // detail array.
                                            tl.addView(tr);
                                        }
                                    }
                                }

                                // Dismissed only after every header and detail row has been added.
                                progressDialog.dismiss();
                            }else{
                                progressDialog.dismiss();
                                Log.d(LOGTAG, "code = "+code);
                                Log.d(LOGTAG, "msg = "+msg);
                                // Shows the server's "msg" text as the error for a non-200 code.
                                Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
                            }

                        } catch (JSONException e) {
                            progressDialog.dismiss();
                            Toast.makeText(getContext(),"Tidak dapat menampilkan data, tidak dapat terhubung dengan server.", Toast.LENGTH_LONG).show();
                            Log.e(LOGTAG, "Error: " + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
