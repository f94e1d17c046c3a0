/*
 * Fetches a patient's radiology results from the server, decrypts each result's file URLs, and
 * lists them. Tapping a row opens the expertise report in a PDF viewer activity, or shows a "data
 * not available" popup. onCreateView reads the session and the fragment arguments, shows a
 * blocking progress dialog, checks connectivity and starts getListHasilRadiologi. That method
 * enqueues an OkHttp request whose callback parses the JSON on the UI thread into parallel arrays,
 * then hands them to showListHasilRadiologi to build the adapter and click handler. The shared
 * progress dialog is dismissed by whichever branch ends the load.
 */
package com.fentabex.sim.rsmsapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.libs.Java_AES_Cipher;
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

public class DaftarPemeriksaanRadiologi extends Fragment {
    private static String LOGTAG = "DaftarPemeriksaanRadiologi";

    private ApiHeader apiHeader;
    private String namapasienRadiologi,nopasienRadiologi,passwordRadiologi,firstnamapasienRadiologi;
    /**
     * Parallel arrays: index i in every array belongs to the i-th record of the response's "data"
     * array. All are reallocated together to that array's length on each successful, non-empty
     * response, and stay null until then.
     */
    private String [] noregHasilRadiologi,fotoNumberHasilRadiologi,fotoNumberHasilRadiologiShow,
            waktuOrderHasilRadiologi,waktuOrderHasilRadiologiShow,layananHasilRadiologi,urlFotoHasilRadiologi,
            urlExpertiseHasilRadiologi,urlFotoDecHasilRadiologi,urlExpertiseDecHasilRadiologi,timestsampHasilRadiologi;
    String DOWNLOAD_LOCATIONS;

    //views
    ProgressDialog progressDialog;
    ListView lvHasilRadiologi;
    TextView tvCekHasilRadiologi;
    LinearLayout llCekHasilRadiologi;

    //vars
    FragmentTransaction fragmentTransaction;
    Bundle bundle,arguments;
    SessionManager session;
    String usernameReal, username, password, popupNopasien;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The list, the message text and its container looked up at the end of this method all
        // come from this layout.
        View rootView = inflater.inflate(R.layout.activity_list_hasil_laboratorium, container, false);

        session = new SessionManager(getContext());
        session.checkLogin();
        HashMap<String, String> user = session.getUserDetails();

        usernameReal = user.get("username");
        // Spaces are replaced by their URL escape, so a username of "ab cd" becomes "ab%20cd".
        username = usernameReal.replaceAll(" ","%20");
        password = user.get("password");

        // The fragment must be created with an arguments bundle; a null bundle throws on the next
        // line. Missing keys come back as null.
        arguments = getArguments();
        namapasienRadiologi = arguments.getString("namapasien");
        firstnamapasienRadiologi = arguments.getString("firstnamapasien");
        nopasienRadiologi = arguments.getString("nopasien");
        passwordRadiologi = arguments.getString("password");
        popupNopasien = arguments.getString("popupNopasien");

        getActivity().setTitle("HASIL RADIOLOGI");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(namapasienRadiologi);

        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setMessage("");
        progressDialog.show();
        // Once shown, the dialog cannot be dismissed by the user, so every outcome below must
        // dismiss it in code.
        progressDialog.setCancelable(false);

        String stringStatus = NetworkUtil.getConnectivityStatusString(getContext());
        // An empty status string from NetworkUtil is treated as "no connection". In that case no
        // request is made, and the list stays in its layout default state.
        if (stringStatus.isEmpty()) {
            progressDialog.dismiss();
            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_SHORT).show();
        } else {
            // The request is asynchronous and its UI work is posted back to the main thread. That
            // work only runs after this method returns, so the views assigned below are already
            // set when the callback touches them.
            getListHasilRadiologi(firstnamapasienRadiologi,nopasienRadiologi,passwordRadiologi);
        }

        //list view
        lvHasilRadiologi = rootView.findViewById(R.id.list_view_hasil_laboratorium);
        tvCekHasilRadiologi = rootView.findViewById(R.id.text_view_cek_hasil_laborat);
        llCekHasilRadiologi = rootView.findViewById(R.id.linear_layout_cek_hasil_laborat);

        return rootView;
    }



    public void getListHasilRadiologi(String firstNamaPasien,String noPasien,String passwordValue) {

        // A new client is built on every call, with one-minute connect, read and write timeouts
        // and retry on connection failure.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();
        // The three values are appended unencoded as path segments after the configured base. For
        // example, "ab", "123" and "xyz" give base + "ab/123/xyz".
        Request request = new Request.Builder()
                .url(Config.GET_LIST_HASIL_RADIOLOGI +firstNamaPasien+"/"+noPasien+"/"+passwordValue)
                .header("x-api-key", "YOUR_API_KEY")
                .get()
                .build();

        // Both callbacks run on an OkHttp background thread, which is why view and Toast work is
        // wrapped in runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                progressDialog.dismiss();
                Log.e(LOGTAG, "onFailure: "+e.getMessage() );
                final FragmentActivity activity = getActivity();
                // A null activity means the fragment is no longer attached, so nothing is shown.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "onFailure: "+e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The body is read in full before the attachment check, which consumes and closes
                // the response either way.
                final String myResponse = response.body().string();
                final FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The server reply must be a JSON object with string "code" and "msg"
                            // fields. The code is compared as text, so "200" matches but a
                            // number-typed value's string form is what gets compared.
                            JSONObject jsonObject = new JSONObject(myResponse);
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            if (code.equals("200")) {
                                JSONArray dataArray = jsonObject.getJSONArray("data");
                                // For an empty array the arrays are not reallocated, and the
                                // branch below shows the "not found" message instead.
                                if (dataArray.length() > 0) {
                                    noregHasilRadiologi = new String[dataArray.length()];
                                    fotoNumberHasilRadiologi = new String[dataArray.length()];
                                    fotoNumberHasilRadiologiShow = new String[dataArray.length()];
                                    waktuOrderHasilRadiologi = new String[dataArray.length()];
                                    waktuOrderHasilRadiologiShow = new String[dataArray.length()];
                                    layananHasilRadiologi = new String[dataArray.length()];
                                    urlFotoHasilRadiologi = new String[dataArray.length()];
                                    urlExpertiseHasilRadiologi = new String[dataArray.length()];
                                    urlFotoDecHasilRadiologi = new String[dataArray.length()];
                                    urlExpertiseDecHasilRadiologi = new String[dataArray.length()];
                                    timestsampHasilRadiologi = new String[dataArray.length()];

                                    for (int i = 0; i < dataArray.length(); i++) {
                                        JSONObject dataJsonObject = dataArray.getJSONObject(i);
                                        String noreg = dataJsonObject.getString("Noreg");
                                        // These values are read and discarded. getString still
                                        // throws if a key is absent, so each record must carry all
                                        // of these keys or the whole response falls into the
                                        // JSONException branch.
                                        dataJsonObject.getString("PasienId");
                                        dataJsonObject.getString("Nama");
                                        String fotoNumber = dataJsonObject.getString("FotoNumber");
                                        String fotoNumberShow = "Nomor Foto : "+dataJsonObject.getString("FotoNumber");
                                        String waktuOrder = dataJsonObject.getString("WaktuOrder");
                                        String waktuOrderShow = "Tanggal pemeriksaan : "+dataJsonObject.getString("WaktuOrder");
                                        dataJsonObject.getString("Dr_pengirim");
                                        String orderNumber = dataJsonObject.getString("OrderNumber");
                                        dataJsonObject.getString("DokterExpertise");
                                        String layanan = dataJsonObject.getString("Layanan");
                                        String urlFoto = dataJsonObject.getString("UrlFoto");
                                        String urlExpertise = dataJsonObject.getString("UrlExpertise");
                                        // The key is read exactly as the server spells it.
                                        String timestamp = dataJsonObject.getString("timestsamp");
                                        String ivString = dataJsonObject.getString("iv");
                                        // Both URLs of a record are decrypted with the same
                                        // inputs: that record's order number, IV string and
                                        // timestamp. If decryption throws, the exception reaches
                                        // the generic catch below.
                                        String urlFotoDec = Java_AES_Cipher.decrypturl(orderNumber,ivString,urlFoto,timestamp);
                                        String urlExpertiseDec = Java_AES_Cipher.decrypturl(orderNumber,ivString,urlExpertise,timestamp);

                                        layananHasilRadiologi[i] = layanan;
                                        noregHasilRadiologi[i] = noreg;
                                        fotoNumberHasilRadiologi[i] = fotoNumber;
                                        fotoNumberHasilRadiologiShow[i] = fotoNumberShow;
                                        waktuOrderHasilRadiologi[i] = waktuOrder;
                                        waktuOrderHasilRadiologiShow[i] = waktuOrderShow;
                                        urlFotoHasilRadiologi[i] = urlFoto;
                                        urlFotoDecHasilRadiologi[i] = urlFotoDec;
                                        timestsampHasilRadiologi[i] = timestamp;
                                        urlExpertiseHasilRadiologi[i] = urlExpertise;
                                        urlExpertiseDecHasilRadiologi[i] = urlExpertiseDec;
                                    }
                                }

                                // The progress dialog for the non-empty case is dismissed inside
                                // showListHasilRadiologi, not here.
                                if (dataArray.length() > 0) {
                                    tvCekHasilRadiologi.setVisibility(View.GONE);
                                    llCekHasilRadiologi.setVisibility(View.GONE);
                                    lvHasilRadiologi.setVisibility(View.VISIBLE);
                                    showListHasilRadiologi(layananHasilRadiologi,fotoNumberHasilRadiologi,fotoNumberHasilRadiologiShow,
                                            waktuOrderHasilRadiologi,waktuOrderHasilRadiologiShow,urlFotoDecHasilRadiologi,
                                            urlExpertiseDecHasilRadiologi);
                                } else {
                                    progressDialog.dismiss();
                                    llCekHasilRadiologi.setVisibility(View.VISIBLE);
                                    tvCekHasilRadiologi.setVisibility(View.VISIBLE);
                                    tvCekHasilRadiologi.setText("Hasil pemeriksaan radiologi tidak ditemukan");
                                    lvHasilRadiologi.setVisibility(View.GONE);

                                }

                            } else if (code.equals("404")) {
                                progressDialog.dismiss();
                                // For code "404" the server's "data" field is expected to be a
                                // message string, shown in place of the list.
                                String dataError = jsonObject.getString("data");
                                llCekHasilRadiologi.setVisibility(View.VISIBLE);
                                tvCekHasilRadiologi.setVisibility(View.VISIBLE);
                                lvHasilRadiologi.setVisibility(View.GONE);
                                tvCekHasilRadiologi.setText(dataError);
                            } else {
                                // Any code other than "200" or "404" only shows the server's msg
                                // as a Toast and leaves the views unchanged.
                                progressDialog.dismiss();
                                Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            // Reached on malformed JSON, a missing key or a wrongly typed field in
                            // any record. The UI then gets a generic connection message rather
                            // than partial data.
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), "Tidak dapat menampilkan data, tidak dapat terhubung dengan server.", Toast.LENGTH_LONG).show();
                            Log.e(LOGTAG, "Error: " + e.getMessage());
                            e.printStackTrace();
                        } catch (Exception e) {
                            // Any non-JSON exception, such as one from URL decryption, is rethrown
                            // unchecked. It propagates out of the Runnable on the main thread.
                            throw new RuntimeException(e);
                        }
                    }
                });
            }
        });

    }

    /**
     * Each row shows three texts: service name, labelled photo number and labelled order date. The
     * decrypted URL arrays are kept only for the click handler.
     */
    private void showListHasilRadiologi(String[] layanan, String[] fotoNumber, String[] fotoNumberShow, final String[] waktuOrder, final String[] waktuOrderShow, final String[] urlFotoDec, final String[] urlExpertiseDec) {
        progressDialog.dismiss();
        CustomListTripleRow customList = new CustomListTripleRow(getContext(), layanan, fotoNumberShow, waktuOrderShow);
        lvHasilRadiologi.setAdapter(customList);
        lvHasilRadiologi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row id is used as the index into the URL arrays, so this relies on the
                // adapter's ids matching array positions. Both decrypted URLs must be non-empty;
                // if either is empty the popup is shown, even though only the expertise URL is
                // opened.
                if (urlFotoDec[(int)id].isEmpty() || urlExpertiseDec[(int)id].isEmpty()) {
                    showPopUpDataNotAvailable();
                } else {
                    String link = "http://docs.google.com/viewer?url="+ Uri.encode(urlExpertiseDec[(int)id])+"&embedded=true";
                    Intent intent = new Intent(getContext(), ShowPDF.class);
                    // ShowPDF receives the viewer link plus a "backto" marker of "main".
                    intent.putExtra ("link",link);
                    intent.putExtra("backto","main");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds a two-button chooser: one button opens the photo URL directly in ShowWeb, the other
     * opens the expertise URL through the document viewer in ShowPDF.
     */
    private void showPopUpKonfirmasiFotoExpertise(final String urlFoto, final String urlExpertise) {
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.pop_up_pilih_foto_expertise_radiologi, null);
        final AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setView(rootView);

        //inisialisasi view
        Button buttonFoto = rootView.findViewById(R.id.button_foto_radiologi);
        Button buttonExpertise = rootView.findViewById(R.id.button_expertise_radiologi);

        alert.setCancelable(true);

        // The dialog is created and shown before the listeners are attached. Each listener starts
        // its activity and then dismisses this dialog.
        final AlertDialog alertDialogAndroid = alert.create();
        alertDialogAndroid.show();

        buttonFoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ShowWeb.class);
                intent.putExtra("link",urlFoto);
                intent.putExtra("backto","main");
                startActivity(intent);
                alertDialogAndroid.dismiss();
            }
        });

        buttonExpertise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ShowPDF.class);
                // Here the expertise URL is appended as is, unlike the list click path, which
                // percent-encodes it first.
                intent.putExtra("link","http://docs.google.com/gview?embedded=true&url="+urlExpertise);
                intent.putExtra("backto","main");
                startActivity(intent);
                alertDialogAndroid.dismiss();
            }
        });
    }

    /**
     * Shows a cancelable, informational dialog with fixed title and body text. No buttons are
     * wired, so it closes by back or by tapping outside.
     */
    private void showPopUpDataNotAvailable() {
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.pop_up_warning, null);
        final AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setView(rootView);

        //inisialisasi view
        TextView tvJudul = rootView.findViewById(R.id.text_view_judul_popup);
        TextView tvIsi = rootView.findViewById(R.id.text_view_isi_popup);

        tvJudul.setText("Informasi");
        tvIsi.setText("Mohon maaf data belum tersedia");

        alert.setCancelable(true);

        final AlertDialog alertDialogAndroid = alert.create();
        alertDialogAndroid.show();

    }


}
