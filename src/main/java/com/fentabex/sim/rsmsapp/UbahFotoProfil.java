/*
 * Lets the signed-in user pick an image, preview it and upload it as the profile photo. The pick
 * button starts a content picker. onActivityResult decodes the chosen image into the foto field,
 * which upload later compresses to JPEG and sends Base64-encoded in a POST with the session
 * username. On a "200" reply the returned photo URL is stored in the local user row and loaded
 * into the navigation drawer header, and the fragment pops itself off the back stack. A photo must
 * be picked before uploading: upload refuses while foto is null.
 */
package com.fentabex.sim.rsmsapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.fentabex.sim.rsmsapp.controller.UserOperations;
import com.fentabex.sim.rsmsapp.databinding.ActivityUbahFotoProfilBinding;
import com.fentabex.sim.rsmsapp.databinding.HeaderBinding;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.model.User;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Picks a photo from the device and uploads it as the account's profile photo (Base64 JPEG).
 */
public class UbahFotoProfil extends Fragment {
    private static String LOGTAG = "UbahFotoProfil";
    /**
     * Shared by the error listener and by JSON parse failures.
     */
    private static final String GAGAL = "Gagal menghubungkan sistem, periksa koneksi internet Anda";
    /**
     * Request code that ties the picker result back to this fragment in onActivityResult.
     */
    private static final int PILIH_FOTO = 1;

    private ActivityUbahFotoProfilBinding binding;
    private ProgressDialog progressDialog;
    /**
     * The decoded image waiting to be uploaded; null until a pick succeeds, and replaced by each
     * later pick.
     */
    private Bitmap foto;
    /**
     * Read once in onCreateView, then used both as the POST parameter and as the key of the local
     * user row.
     */
    private String usernamesession;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityUbahFotoProfilBinding.inflate(inflater, container, false);
        getActivity().setTitle("UBAH FOTO PROFIL");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(null);

        SessionManager session = new SessionManager(getContext());
        session.checkLogin();
        // Read after checkLogin, so the username comes from the current session details.
        usernamesession = session.getUserDetails().get(SessionManager.KEY_USERNAME);

        binding.buttonPilihFoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // Started from the fragment, so the result is delivered to this fragment's
                // onActivityResult.
                startActivityForResult(intent, PILIH_FOTO);
            }
        });
        binding.buttonUploadFoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled picker and a result without a URI, keeping any
        // previously chosen photo.
        if (requestCode != PILIH_FOTO || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
        try {
            InputStream in = getContext().getContentResolver().openInputStream(data.getData());
            // decodeStream returns null for data it cannot decode; foto then becomes null, the
            // preview is cleared and upload asks for a pick again.
            foto = BitmapFactory.decodeStream(in);
            in.close();
            binding.imageView.setImageBitmap(foto);
        } catch (Exception e) {
            Log.e(LOGTAG, "Gagal membaca foto: " + e.getMessage());
            Toast.makeText(getContext(), "Foto tidak dapat dibuka", Toast.LENGTH_LONG).show();
        }
    }

    private void upload() {
        if (foto == null) {
            Toast.makeText(getContext(), "Silakan pilih foto terlebih dahulu", Toast.LENGTH_LONG).show();
            return;
        }
        // Checked after the photo, so a missing photo is reported first.
        if (NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 80 of 100, held fully in memory; Base64 with NO_WRAP then gives one
        // unbroken string for the form field.
        foto.compress(Bitmap.CompressFormat.JPEG, 80, out);
        final String fotoBase64 = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);

        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        progressDialog.setMessage("Upload...");
        progressDialog.show();
        progressDialog.setCancelable(false);

        // The null body means the data travels as the form parameters from getParams below.
        CustomRequest request = new CustomRequest(Request.Method.POST, Config.UPLOAD_FOTO_PROFIL_URL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, "Response: " + response.toString());
                        // The upload may take 25 s; a screen left in the meantime has no context.
                        if (getContext() == null) return;
                        progressDialog.dismiss();
                        try {
                            String msg = response.getString("msg");
                            if (response.getString("code").equals("200")) {
                                String fotoUrl = response.getString("foto");
                                // Loaded before UserOperations opens the local database.
                                System.loadLibrary("sqlcipher");
                                UserOperations userOps = new UserOperations(getContext());
                                userOps.open();
                                User userDB = userOps.getUserbyUsername(usernamesession);
                                // A missing local row is skipped; the drawer header below is still
                                // updated with the new URL.
                                if (userDB != null) {
                                    userDB.setFoto(fotoUrl);
                                    userOps.updateUser(userDB, usernamesession);
                                }
                                userOps.close();
                                // The drawer header of the open MainActivity shows the new photo too.
                                HeaderBinding header = HeaderBinding.bind(((NavigationView) getActivity()
                                        .findViewById(R.id.navigation_view)).getHeaderView(0));
                                // Picasso loads the returned URL into the header image, falls back
                                // to the default profile drawable when loading fails, and skips
                                // the fade-in.
                                Picasso.with(getContext())
                                        .load(fotoUrl)
                                        .error(R.drawable.profil_user)
                                        .noFade()
                                        .into(header.profileImage);
                                Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
                                // Leaves the screen only on success; on other codes the user stays
                                // here to try again.
                                getFragmentManager().popBackStack();
                            } else {
                                Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            Toast.makeText(getContext(), GAGAL, Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Same guard as in the success listener: once the screen is gone, nothing is
                // shown.
                if (getContext() == null) return;
                progressDialog.dismiss();
                Toast.makeText(getContext(), GAGAL, Toast.LENGTH_LONG).show();
                Log.e(LOGTAG, "Error: " + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("username", usernamesession);
                params.put("foto", fotoBase64);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return LoginActivity.headers();
            }
        };
        // 25000 ms timeout with one retry and multiplier 1.0; the retry gets 25000 + 25000 = 50000
        // ms, so the error listener can fire about 75 s after sending.
        request.setRetryPolicy(new DefaultRetryPolicy(25000, 1, 1.0f));
        // A new queue is built for each upload; it is not kept in a field.
        Volley.newRequestQueue(getContext()).add(request);
    }
}
