/*
 * Validates the old, new and confirm password fields locally, then posts the change to the server
 * with the session username. The old password is compared with the one stored in the session, so a
 * wrong one is rejected before any request is sent. On a "200" reply the session is rewritten with
 * the new password, the matching local user row is updated, and the fragment leaves the back
 * stack. Any other code only shows the server's message. The request queue is created on the first
 * save and stopped in onDestroy.
 */
package com.fentabex.sim.rsmsapp;

import android.app.ProgressDialog;
import android.os.Bundle;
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
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.fentabex.sim.rsmsapp.controller.UserOperations;
import com.fentabex.sim.rsmsapp.databinding.ActivityUbahPasswordBinding;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.model.User;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Changes the account password; on success the session and the local user row get the new one.
 */
public class UbahPassword extends Fragment {
    private static String LOGTAG = "UbahPassword";
    /**
     * Shared by the error listener and by JSON parse failures.
     */
    private static final String GAGAL = "Gagal menghubungkan sistem, periksa koneksi internet Anda";

    private ActivityUbahPasswordBinding binding;
    private ProgressDialog progressDialog;
    /**
     * Kept as a field because the success listener rewrites the session after onCreateView has
     * returned.
     */
    private SessionManager session;
    private String usernamesession, passwordsession;
    /**
     * Created on the first save and reused for later ones.
     */
    private RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityUbahPasswordBinding.inflate(inflater, container, false);
        getActivity().setTitle("UBAH PASSWORD");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(null);

        session = new SessionManager(getContext());
        session.checkLogin();
        HashMap<String, String> user = session.getUserDetails();
        usernamesession = user.get(SessionManager.KEY_USERNAME);
        passwordsession = user.get(SessionManager.KEY_PASSWORD);

        binding.buttonSimpanPasswordBaru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                simpan();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoginActivity.stopQueue(requestQueue);
        // Cleared after stopping, so the destroyed fragment holds no queue.
        requestQueue = null;
    }

    private void simpan() {
        // Inputs are trimmed, so leading and trailing spaces never reach the server or the
        // session.
        final String lama = binding.editTextPasswordLama.getText().toString().trim();
        final String baru = binding.editTextPasswordBaru.getText().toString().trim();
        String ulang = binding.editTextConfirmPassword.getText().toString().trim();
        // All three fields are checked rather than stopping at the first failure, so each invalid
        // field shows its own error at once.
        boolean valid = true;
        if (lama.isEmpty()) {
            binding.editTextPasswordLama.setError("harus diisi");
            valid = false;
        } else if (!lama.equals(passwordsession)) {
            binding.editTextPasswordLama.setError("Password lama salah");
            valid = false;
        }
        if (baru.isEmpty()) {
            binding.editTextPasswordBaru.setError("harus diisi");
            valid = false;
        } else if (baru.length() < 6) {
            binding.editTextPasswordBaru.setError("Password minimal terdiri dari 6 karakter");
            valid = false;
        }
        if (ulang.isEmpty()) {
            binding.editTextConfirmPassword.setError("harus diisi");
            valid = false;
        } else if (!ulang.equals(baru)) {
            binding.editTextConfirmPassword.setError("Password tidak sama");
            valid = false;
        }
        if (!valid) return;

        if (NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
            Toast.makeText(getContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
            return;
        }
        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        progressDialog.setCancelable(false);

        CustomRequest request = new CustomRequest(Request.Method.POST, Config.UBAH_PASSWORD_URL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, "Response: " + response.toString());
                        // Dismissed before parsing, so it closes on every reply.
                        progressDialog.dismiss();
                        try {
                            String msg = response.getString("msg");
                            if (response.getString("code").equals("200")) {
                                // Runs only after the server accepts the change; the session is
                                // rewritten with the same username and the new password.
                                session.createLoginSession(usernamesession, baru);
                                System.loadLibrary("sqlcipher");
                                UserOperations userOps = new UserOperations(getContext());
                                userOps.open();
                                User userDB = userOps.getUserbyUsername(usernamesession);
                                if (userDB != null) {
                                    userDB.setPassword(baru);
                                    userOps.updateUser(userDB, usernamesession);
                                }
                                userOps.close();
                                Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
                                // Leaves the screen only on success; a rejected change keeps the
                                // fields for another try.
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
                progressDialog.dismiss();
                Toast.makeText(getContext(), GAGAL, Toast.LENGTH_LONG).show();
                Log.e(LOGTAG, "Error: " + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("username", usernamesession);
                // The server receives the old password as "password" and the new one as
                // "password_baru".
                params.put("password", lama);
                params.put("password_baru", baru);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return LoginActivity.headers();
            }
        };
        // 15000 ms timeout and zero retries: a timeout goes straight to the error listener, so the
        // change is never sent a second time.
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1.0f));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        requestQueue.add(request);
    }
}
