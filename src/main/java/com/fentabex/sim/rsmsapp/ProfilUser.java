/*
 * Shows the logged-in user's profile as read-only fields, taking the record from the local
 * SQLCipher user table or, when that table is empty, from the server. onCreateView reads the
 * username from the session and counts the stored users. With a count of 0 it calls
 * checkGetDataUserJSON, which checks connectivity and then calls getDataUserJSON; on a "success"
 * reply that request fills the JSON fields and calls insertUserLocalDB to save the record and fill
 * the views. Otherwise the stored user is read by username, and the photo is loaded after a
 * connectivity check. userOps is opened before each database call and closed after it. Tapping the
 * change-photo text swaps in UbahFotoProfil.
 */
package com.fentabex.sim.rsmsapp;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.fentabex.sim.rsmsapp.controller.UserOperations;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.model.User;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfilUser extends Fragment {
    private static String LOGTAG = "ProfilUser";

    /**
     * Carry the values parsed from the server's "data" object from getDataUserJSON to
     * insertUserLocalDB; they are set only when the reply's msg is "success".
     */
    private String JSONiduserappuser,JSONusernameuser,JSONnamauser,JSONalamatuser,JSONktpuser,JSONtelpuser,JSONemailuser,JSONpassworduser,JSONlongitudeuser,JSONlatitudeuser,JSONdeviceiduser,JSONstatususer,JSONfotouser;
    /**
     * usernameReal is the session value as stored; username replaces each space with %20, so "ab
     * cd" becomes "ab%20cd". Only usernameReal is sent in the request; username is only logged.
     */
    private String username, usernameReal;
    FragmentTransaction fragmentTransaction;
    private UserOperations userOps;

    /**
     * Starts as an empty User, then is replaced by the stored record or filled from the server
     * reply before insertion.
     */
    private User userDB;

    /**
     * Created in checkGetDataUserJSON; closed on the no-connection branch and on each outcome of
     * the request.
     */
    private ProgressDialog progressDialog;
    private TextView tvNama, tvUsername, tvKtp, tvAlamat, tvTelp, tvEmail, tvUbahFoto;
    private ImageView ivFotoProfil;
    SessionManager session;

    /**
     * Builds the profile view, loads the session username and picks the data source by how many
     * users are stored locally.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_profil_user, container, false);
        getActivity().setTitle("PROFIL AKUN");
        ((AppCompatActivity)getActivity()).getSupportActionBar().setSubtitle(null);

        session = new SessionManager(getContext());
        // Checked before getUserDetails so the username below comes from an active session.
        session.checkLogin();
        HashMap<String, String> user = session.getUserDetails();
        usernameReal = user.get("username");
        username = usernameReal.replaceAll(" ", "%20");

        ivFotoProfil = rootView.findViewById(R.id.profile_image);
        tvUbahFoto = rootView.findViewById(R.id.text_view_ubah_foto);
        tvUsername = rootView.findViewById(R.id.edit_text_nama_username);
        tvNama = rootView.findViewById(R.id.edit_text_nama_user_profil);
        tvKtp = rootView.findViewById(R.id.edit_text_noktp_user_profil);
        tvAlamat = rootView.findViewById(R.id.edit_text_alamat_user_profil);
        tvTelp = rootView.findViewById(R.id.edit_text_notelp_user_profil);
        tvEmail = rootView.findViewById(R.id.edit_text_email_user_profil);

        tvUbahFoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UbahFotoProfil ubahFotoProfil = new UbahFotoProfil();
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame, ubahFotoProfil);
                // Adding the swap to the back stack lets Back return to this profile.
                fragmentTransaction.addToBackStack("tag").commit();
            }
        });

//--------------------------------- SQL Cipher -------------------------------------------

        System.loadLibrary("sqlcipher");
        // The native sqlcipher library is loaded just before this, ahead of any database access
        // through UserOperations.
        userOps = new UserOperations(getContext());
        userDB = new User();
        userOps.open();
        int countuser = userOps.getUsersCount();
        Log.i(LOGTAG, "count_user = " + countuser);
        userOps.close();
        // With no stored user the view stays empty until the server reply arrives; otherwise the
        // views are filled at once from the local record.
        if (countuser == 0) {
            checkGetDataUserJSON();
        } else {
            try {
                userOps.open();
                userDB = userOps.getUserbyUsername(usernameReal);
                userOps.close();

                // Only the photo waits for the connectivity result, because it is loaded from a
                // remote address. The callback can arrive after the fragment has left its
                // activity, so a null context ends it early.
                RiwayatMedis.isNetworkAvailable(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (getContext() == null) {
                            return;
                        }
                        // A what of 0 is the branch that shows the placeholder photo and the
                        // connectivity toast instead of the stored photo.
                        if (msg.what == 0) {
                            Picasso.with(getContext()).load(R.drawable.nophoto).error(R.drawable.nophoto).noFade().into(ivFotoProfil);
                            try {
                            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                            } catch (Exception e) {
                                Log.e(LOGTAG, "Error Toast tidak terhubung internet");
                            }
                        } else {
                            Picasso.with(getContext()).load(userDB.getFoto()).error(R.drawable.nophoto).noFade().into(ivFotoProfil);
                        }
                    }
                }, 2000);

                // Each field is disabled after filling, so the screen only displays data.
                tvUsername.setText(userDB.getUsername());
                tvUsername.setEnabled(false);

                // The stored text "null" is shown as "-" rather than printed literally.
                if(userDB.getNama().equals("null")||userDB.getNama().equals(null)) {
                    tvNama.setText("-");
                } else {
                    tvNama.setText(userDB.getNama());
                }
                tvNama.setEnabled(false);

                // append adds the value after any text the view already holds, unlike the setText
                // calls on the other fields.
                tvKtp.append(userDB.getKtp());
                tvKtp.setEnabled(false);

                tvAlamat.setText(userDB.getAlamat());
                tvAlamat.setEnabled(false);

                if(userDB.getTelp().equals("null")||userDB.getTelp().equals(null)) {
                    tvTelp.setText("-");
                } else {
                    tvTelp.append(String.valueOf(userDB.getTelp()));
                }
                tvTelp.setEnabled(false);

                if(userDB.getEmail().equals("null")||userDB.getEmail().equals(null)) {
                    tvEmail.setText("-");
                } else {
                    tvEmail.setText(userDB.getEmail());
                }
                tvEmail.setEnabled(false);

            } catch (Exception ec) {
                Log.e(LOGTAG, "Error getuserbyusername");
            }
        }
        //----------------------------- END SQL Cipher --------------------------------------

        return rootView;
    }

    /**
     * Shows a non-cancelable progress dialog, then requests user data only if the connectivity
     * check passes and the fragment still has a context.
     */
    public void checkGetDataUserJSON() {
        progressDialog = new ProgressDialog(getContext(),R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        progressDialog.setCancelable(false);
        RiwayatMedis.isNetworkAvailable(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // On this branch the dialog is closed before the context check, so it never stays
                // open after a failed check.
                if (msg.what == 0) {
                    progressDialog.dismiss();
                    if (getContext() == null) {
                        return;
                    }
                    Picasso.with(getContext()).load(R.drawable.nophoto).error(R.drawable.nophoto).noFade().into(ivFotoProfil);
                    Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                } else if (getContext() != null) {
                    getDataUserJSON();
                }
            }
        }, 2000);
    }

    /**
     * Posts the username to Config.GET_DATA_USER_URL and, on a "success" reply, copies every field
     * of "data" and saves them through insertUserLocalDB.
     */
    public void getDataUserJSON() {
        Log.d(LOGTAG, "usernameUser: " + username);
        Log.d(LOGTAG, "usernameReal: " + usernameReal);
        String url_get_data_user = Config.GET_DATA_USER_URL;
        Log.d(LOGTAG, url_get_data_user + " - " + usernameReal);
        CustomRequest jsonObjReq = new CustomRequest(Request.Method.POST, url_get_data_user, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, "Response GetDataUser: " + response.toString());
                        try {
                            // The value is unused, but getString throws JSONException when "code"
                            // is missing, which sends control to the catch below.
                            response.getString("code");
                            if(response.getString("msg").equals("success")){
                                JSONObject Jdata = response.getJSONObject("data");
                                JSONiduserappuser = Jdata.getString("id");
                                JSONusernameuser = Jdata.getString("username");
                                JSONnamauser = Jdata.getString("nama");
                                JSONalamatuser = Jdata.getString("alamat");
                                JSONktpuser = Jdata.getString("ktp");
                                JSONtelpuser = Jdata.getString("telp");
                                JSONemailuser = Jdata.getString("email");
                                JSONpassworduser = Jdata.getString("password");
                                JSONlongitudeuser = Jdata.getString("longitude");
                                JSONlatitudeuser = Jdata.getString("latitude");
                                JSONdeviceiduser = Jdata.getString("deviceId");
                                JSONstatususer = Jdata.getString("status");
                                JSONfotouser = Jdata.getString("foto");
                                // The record is saved and the views are filled before the dialog
                                // is closed.
                                insertUserLocalDB();
                                progressDialog.dismiss();
                            } else {
                                progressDialog.dismiss();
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
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("username", usernameReal);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("X-API-KEY", "YOUR_API_KEY");
                return headers;
            }
        };
        // Initial timeout 5000 ms, one retry, backoff multiplier 1.0: the retry waits 5000 + 5000
        // × 1.0 = 10000 ms, so the request has at most two attempts.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        // Uses one request queue shared by every call.
        LoginActivity.requestQueue(getContext()).add(jsonObjReq);
    }

    /**
     * Must run after getDataUserJSON has set the JSON fields. It copies them into userDB, stores
     * the record, closes the database and then fills the views from the saved object.
     */
    private void insertUserLocalDB() {
        userOps.open();
        userDB.setIduserapp(JSONiduserappuser);
        userDB.setUsername(JSONusernameuser);
        userDB.setNama(JSONnamauser);
        userDB.setAlamat(JSONalamatuser);
        userDB.setKtp(JSONktpuser);
        // An empty phone or email is saved as "-", so the local record never holds an empty string
        // for these two fields.
        if(JSONtelpuser.isEmpty()){
            userDB.setTelp("-");
        } else {
            userDB.setTelp(JSONtelpuser);
        }
        if(JSONemailuser.isEmpty()){
            userDB.setEmail("-");
        } else {
            userDB.setEmail(JSONemailuser);
        }
        userDB.setPassword(JSONpassworduser);
        userDB.setLongitude(JSONlongitudeuser);
        userDB.setLatitude(JSONlatitudeuser);
        userDB.setDeviceId(JSONdeviceiduser);
        userDB.setStatus(JSONstatususer);
        userDB.setFoto(JSONfotouser);
        userOps.addUser(userDB);
        userOps.close();

        // The photo is loaded without a second connectivity check, since this runs only after a
        // successful server reply.
        Picasso.with(getContext()).load(userDB.getFoto()).error(R.drawable.nophoto).noFade().into(ivFotoProfil);
        tvUsername.setText(userDB.getUsername());
        tvUsername.setEnabled(false);
        tvNama.setText(userDB.getNama());
        tvNama.setEnabled(false);
        tvKtp.append(userDB.getKtp());
        tvKtp.setEnabled(false);
        tvAlamat.setText(userDB.getAlamat());
        tvAlamat.setEnabled(false);
        // As in onCreateView, KTP and phone are appended to the view's current text rather than
        // replacing it.
        tvTelp.append(String.valueOf(userDB.getTelp()));
        tvTelp.setEnabled(false);
        tvEmail.setText(userDB.getEmail());
        tvEmail.setEnabled(false);
    }
}
