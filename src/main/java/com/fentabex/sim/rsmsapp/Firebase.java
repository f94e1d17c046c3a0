/*
 * Registers or removes this device's stored push token on the server under an email the user
 * types. The two buttons route through onClick to sendTokenToServer or deleteToken. Each posts the
 * email and the SharedPrefManager token as parameters through one lazily created request queue.
 * Both replies go to showMessage, which shows the server's msg, and network errors show a fixed
 * toast. onDestroy stops the queue if one was made.
 */
package com.fentabex.sim.rsmsapp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.SharedPrefManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Firebase extends AppCompatActivity implements View.OnClickListener {

    private Button buttonRegister;
    private EditText editTextEmail;
    private Button buttonDeleteToken;
    private ProgressDialog progressDialog;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firebase);

        editTextEmail = findViewById(R.id.editTextEmail);
        buttonRegister = findViewById(R.id.buttonRegister);
        buttonDeleteToken = findViewById(R.id.deleteToken);

        buttonRegister.setOnClickListener(this);
        buttonDeleteToken.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Creates the queue on first use so both requests share it and onDestroy has a single queue to
     * stop.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    private void sendTokenToServer() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Registering Device...");
        // The dialog is shown before the token check, so the null branch below must dismiss it as
        // well.
        progressDialog.show();
        final String token = SharedPrefManager.getInstance(this).getDeviceToken();
        final String email = editTextEmail.getText().toString();
        // Without a stored token no request is built or sent.
        if (token == null) {
            progressDialog.dismiss();
            Toast.makeText(this, "Token not generated", Toast.LENGTH_LONG).show();
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("email", email);
        params.put("token", token);
        CustomRequest jsonObjReq = new CustomRequest(Request.Method.POST, Config.URL_REGISTER_DEVICE, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        showMessage(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
            }
        });
        getRequestQueue().add(jsonObjReq);
    }

    /**
     * Posts the same email and token parameters as registration but shows no progress dialog, so
     * its callbacks have nothing to dismiss.
     */
    private void deleteToken() {
        final String email = editTextEmail.getText().toString();
        Map<String, String> params = new HashMap<String, String>();
        params.put("email", email);
        params.put("token", SharedPrefManager.getInstance(this).getDeviceToken());
        CustomRequest jsonObjReq = new CustomRequest(Request.Method.POST, Config.URL_DELETE_DEVICE, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        showMessage(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
            }
        });
        getRequestQueue().add(jsonObjReq);
    }

    /** Shows the msg of a {code, msg} reply. */
    private void showMessage(JSONObject response) {
        try {
            Toast.makeText(getApplicationContext(), response.getString("msg"), Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            Toast.makeText(getApplicationContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View view) {
        // Buttons are matched by reference against the fields set in onCreate.
        if (view == buttonRegister) {
            sendTokenToServer();
        } else if (view == buttonDeleteToken) {
            deleteToken();
        }
    }
}
