/*
 * Asks the server for the logged-in account's queue registrations and shows them as a three-line
 * list, or as one of three notices. onCreateView reads the username from the session, shows a
 * progress dialog that cannot be cancelled, and calls getAntrianJSON when the connectivity check
 * returns a status. The request's listeners choose the visible view through showState and dismiss
 * the dialog. The RequestQueue is created on first use and handed to LoginActivity.stopQueue in
 * onDestroy, so each fragment instance has its own queue.
 */
package com.fentabex.sim.rsmsapp;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.fentabex.sim.rsmsapp.databinding.ActivityViewAllAntrianBinding;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;
import com.fentabex.sim.rsmsapp.db.SessionManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Today's queue numbers of the account's patients, one row per registration.
 */
public class ViewAllAntrian extends Fragment {

    private static String LOGTAG = "ViewAllAntrian";

    private ActivityViewAllAntrianBinding binding;
    private ProgressDialog progressDialog;
    /**
     * Read once in onCreateView and sent as the only form parameter of the POST request.
     */
    private String username;
    private RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityViewAllAntrianBinding.inflate(inflater, container, false);

        getActivity().setTitle("ANTRIAN PASIEN");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(null);

        SessionManager session = new SessionManager(getContext());
        session.checkLogin();
        HashMap<String, String> user = session.getUserDetails();
        username = user.get(SessionManager.KEY_USERNAME);

        // One dialog per view. It is dismissed on each exit path: offline, reply handled, or
        // request failed.
        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        // Because the dialog cannot be cancelled, the user cannot close it; it stays until one of
        // those paths dismisses it.
        progressDialog.setCancelable(false);

        // An empty connectivity status counts as offline. The dialog is closed here because no
        // request will close it, and the disconnect notice is shown.
        if (NetworkUtil.getConnectivityStatusString(getContext()).isEmpty()) {
            progressDialog.dismiss();
            showState(binding.linearLayoutDisconnectAntrian);
        } else {
            // All four views are hidden while the request is pending, so neither old rows nor a
            // notice show under the dialog.
            showState(null);
            getAntrianJSON();
        }

        return binding.getRoot();
    }

    /** Shows one of the list and the three notices; null hides them all. */
    private void showState(View shown) {
        // Views are compared by identity, so passing null or any view other than these four hides
        // all of them.
        binding.list.setVisibility(shown == binding.list ? View.VISIBLE : View.GONE);
        binding.linearLayoutDisconnectAntrian.setVisibility(shown == binding.linearLayoutDisconnectAntrian ? View.VISIBLE : View.GONE);
        binding.linearLayoutNolist.setVisibility(shown == binding.linearLayoutNolist ? View.VISIBLE : View.GONE);
        binding.linearLayoutTimesup.setVisibility(shown == binding.linearLayoutTimesup ? View.VISIBLE : View.GONE);
    }

    /**
     * POST form {username}. Reply {"code":"200","msg","data":[{"nama_pasien","nama_klinik",
     * "no_antrian","antrian_sekarang"}]}; "404" = no registration today, "408" = outside service
     * hours.
     */
    private void getAntrianJSON() {
        CustomRequest jsonObjReq = new CustomRequest(Request.Method.POST, Config.GET_ANTRIAN_PASIEN, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, response.toString());
                        try {
                            String code = response.getString("code");
                            if (code.equals("200")) {
                                JSONArray data = response.getJSONArray("data");
                                // Three parallel arrays, one entry per data element, feed the
                                // three text rows of CustomListTripleRow at the same index.
                                String[] nama = new String[data.length()];
                                String[] klinik = new String[data.length()];
                                String[] nomor = new String[data.length()];
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject antrian = data.getJSONObject(i);
                                    nama[i] = antrian.getString("nama_pasien");
                                    klinik[i] = "Klinik : " + antrian.getString("nama_klinik");
                                    // Example: no_antrian 12 and antrian_sekarang 9 give "Nomor
                                    // antrian : 12 / sekarang : 9".
                                    nomor[i] = "Nomor antrian : " + antrian.getString("no_antrian")
                                            + " / sekarang : " + antrian.getString("antrian_sekarang");
                                }
                                binding.list.setAdapter(new CustomListTripleRow(getContext(), nama, klinik, nomor));
                                // A 200 reply whose data array is empty still falls back to the
                                // no-registration notice instead of an empty list.
                                showState(data.length() > 0 ? binding.list : binding.linearLayoutNolist);
                            } else if (code.equals("404")) {
                                showState(binding.linearLayoutNolist);
                            } else if (code.equals("408")) {
                                showState(binding.linearLayoutTimesup);
                            } else {
                                // Any other code shows the disconnect notice and the server's msg.
                                // A reply without msg throws at this lookup and ends with the
                                // catch branch's generic toast instead.
                                showState(binding.linearLayoutDisconnectAntrian);
                                Toast.makeText(getContext(), response.getString("msg"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Missing keys or wrong value types anywhere in the reply end here,
                            // with the disconnect notice and a generic toast.
                            showState(binding.linearLayoutDisconnectAntrian);
                            Toast.makeText(getContext(), "Gagal menghubungkan sistem", Toast.LENGTH_LONG).show();
                        }
                        // Runs after both the handled path and the JSONException path, so a reply
                        // of any shape closes the dialog.
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Transport errors, timeouts and non-JSON bodies come here instead of onResponse,
                // and get the same notice and toast as a bad reply.
                progressDialog.dismiss();
                showState(binding.linearLayoutDisconnectAntrian);
                Toast.makeText(getContext(), "Gagal menghubungkan sistem", Toast.LENGTH_LONG).show();
                Log.d(LOGTAG, "Error: " + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("username", username);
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
        // At most one retry. The first attempt times out after 5000 ms; with multiplier 1.0 the
        // retry gets 5000 + 5000 × 1.0 = 10000 ms.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        // Created lazily and kept in the field, so later calls reuse this queue until onDestroy
        // clears it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        requestQueue.add(jsonObjReq);
    }

    @Override
    public void onDestroy() {
        LoginActivity.stopQueue(requestQueue);
        // Nulled after it is handed to LoginActivity.stopQueue, so a later getAntrianJSON would
        // build a fresh queue instead of reusing this one.
        requestQueue = null;
        super.onDestroy();
    }
}
