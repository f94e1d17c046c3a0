package com.fentabex.sim.rsmsapp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fentabex.sim.rsmsapp.db.SharedPrefManager;

/**
 * Activity with an email field and two buttons. Both clicks go through onClick.
 */
public class Firebase extends AppCompatActivity implements View.OnClickListener {

    private Button buttonRegister;
    private EditText editTextEmail;
    private Button buttonDeleteToken;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firebase);

        editTextEmail = (EditText) findViewById(R.id.editTextEmail);
        buttonRegister = (Button) findViewById(R.id.buttonRegister);
        buttonDeleteToken = (Button) findViewById(R.id.deleteToken);

        buttonRegister.setOnClickListener(this);
        buttonDeleteToken.setOnClickListener(this);
    }

    private void sendTokenToServer() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Registering Device...");
        progressDialog.show();
        final String token = SharedPrefManager.getInstance(this).getDeviceToken();
        final String email = editTextEmail.getText().toString();
        // With a null token the dialog is closed and a toast is shown.
        if (token == null) {
            progressDialog.dismiss();
            Toast.makeText(this, "Token not generated", Toast.LENGTH_LONG).show();
        }
    }

    private void deleteToken() {
        final String email = editTextEmail.getText().toString();
    }

    @Override
    public void onClick(View view) {
        // Views are matched by reference against the fields set in onCreate.
        if (view == buttonRegister) {
            sendTokenToServer();
        } else if (view == buttonDeleteToken) {
            deleteToken();
        }
    }
}
