/*
 * Loads a list of rows from the server and opens a detail screen for the tapped row. onCreateView
 * builds the views, shows a blocking progress dialog and calls checkConnectionKelas. Its handler
 * either shows the disconnected layout or calls getThumbnailJSON, which fills three parallel
 * arrays and hands them to showList to set the adapter and close the dialog. Every step shares the
 * one progressDialog field, so each path that ends a load dismisses it. Pull-to-refresh repeats
 * the same chain, and one lazily created request queue serves every request until onDestroy stops
 * it.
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
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FasilitasTT extends Fragment {

    private static String LOGTAG = "FasilitasTT";
    private ProgressDialog progressDialog;
    private RequestQueue requestQueue;

    ListView listViewKelas;
    /**
     * Parallel arrays: index i of each holds the id, name and thumbnail of the same server row,
     * and all three are replaced together on each successful response.
     */
    String[] idKelas, namaKelas, thumbnailKelas;
    public int[] image;

    /**
     * Only assigned in the item click handler, where each tap begins a new transaction.
     */
    FragmentTransaction fragmentTransaction;
    LinearLayout linearLayoutDisconnect;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_fasilitas_tempat_tidur, container, false);

        final SwipeRefreshLayout mSwipeRefreshLayout = view.findViewById(R.id.activity_fasilitas_tempat_tidur);
        mSwipeRefreshLayout.setColorScheme(R.color.redpastel, R.color.bluepastel, R.color.yellowpastel, R.color.greenpastel);

        // Starts disabled and is switched on by the scroll listener below once the first row is at
        // the top, so the gesture cannot fire while the list is scrolled down.
        mSwipeRefreshLayout.setEnabled(false);

        getActivity().setTitle("FASILITAS RAWAT INAP");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(null);

        listViewKelas = view.findViewById(R.id.listView1);
        linearLayoutDisconnect = view.findViewById(R.id.linear_layout_disconnect_daftar_kelas);

        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so it stays until one of the dismiss calls in the load chain runs: the
        // disconnected branch, a non-200 code, a parse or network error, or showList.
        progressDialog.show();
        progressDialog.setCancelable(false);

        checkConnectionKelas();

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh builds its own dialog and stores it in the shared field, which the
                // load chain later dismisses.
                progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.show();
                progressDialog.setCancelable(false);

                // The swipe spinner is stopped at once; the modal dialog serves as the loading
                // indicator instead.
                mSwipeRefreshLayout.setRefreshing(false);

                Log.d("Swipe", "Refreshing Number");
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkConnectionKelas();
                    }
                }, 0);

                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        listViewKelas.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Pull-to-refresh only while the list is scrolled to the top
                if (firstVisibleItem == 0) {
                    mSwipeRefreshLayout.setEnabled(true);
                } else {
                    mSwipeRefreshLayout.setEnabled(false);
                }
            }
        });

        return view;
    }

    /**
     * Starts every load by asking RiwayatMedis.isNetworkAvailable to report through a Handler on
     * the calling main thread, with MESSAGE_DELAY passed as its second argument.
     */
    private void checkConnectionKelas() {
        int MESSAGE_DELAY = 2000;

        //check internet connection
        RiwayatMedis.isNetworkAvailable(new Handler() {
            @Override
            public void handleMessage(Message message) {
                // The check answers later, when the screen may be gone.
                if (getContext() == null) return;
                // A what of 0 is handled as no connection; the dialog must close here because
                // getThumbnailJSON, the only later step that closes it, is not called.
                if (message.what == 0) {
                    progressDialog.dismiss();
                    linearLayoutDisconnect.setVisibility(View.VISIBLE);
                    listViewKelas.setVisibility(View.GONE);
                } else {
                    linearLayoutDisconnect.setVisibility(View.GONE);
                    listViewKelas.setVisibility(View.VISIBLE);
                    // The list becomes visible before data arrives, so it shows the previous
                    // adapter's rows, or none, until showList sets a new adapter.
                    getThumbnailJSON();
                }
            }
        }, MESSAGE_DELAY);
    }

    /**
     * Sends one GET for the list. A reply with code "200" goes on to showList; any other code,
     * malformed JSON or a network failure ends with the dialog dismissed.
     */
    public void getThumbnailJSON() {
        CustomRequest jsonObjReq = new CustomRequest(Request.Method.GET, Config.GET_FASILITAS, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, response.toString());

                        try {
                            // Parsing json object response
                            String code = response.getString("code");
                            // Compared as a string; any other value leaves the current list and
                            // layouts as they are and only logs msg.
                            if (code.equals("200")) {
                                Log.d(LOGTAG, "code = " + code);

                                JSONArray datadaftarkelas = response.getJSONArray("data");

                                // All three arrays take the length of data. For example, 3 entries
                                // give three arrays of length 3 filled at indexes 0 to 2, and an
                                // empty data array gives an empty list.
                                idKelas = new String[datadaftarkelas.length()];
                                namaKelas = new String[datadaftarkelas.length()];
                                thumbnailKelas = new String[datadaftarkelas.length()];

                                for (int i = 0; i < datadaftarkelas.length(); i++) {
                                    // An entry without id_kelas, nama_kelas or thumb throws
                                    // JSONException, which skips showList and switches to the
                                    // disconnected layout in the catch below.
                                    JSONObject dataKamar = datadaftarkelas.getJSONObject(i);
                                    String idkelas = dataKamar.getString("id_kelas");
                                    String namakelas = dataKamar.getString("nama_kelas");
                                    String thumbnail = dataKamar.getString("thumb");

                                    idKelas[i] = idkelas;
                                    namaKelas[i] = namakelas;
                                    thumbnailKelas[i] = thumbnail;
                                }
                                showList(idKelas, namaKelas, thumbnailKelas);

                            } else {
                                progressDialog.dismiss();
                                String messag = response.getString("msg");
                                Log.e(LOGTAG, "ERROR: " + messag);
                            }

                        } catch (JSONException e) {
                            // A malformed reply is shown exactly like a failed connection: dialog
                            // closed, disconnected layout visible, list hidden.
                            progressDialog.dismiss();
                            linearLayoutDisconnect.setVisibility(View.VISIBLE);
                            listViewKelas.setVisibility(View.GONE);
                            Toast.makeText(getContext(), "Gagal menghubungkan sistem", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                linearLayoutDisconnect.setVisibility(View.VISIBLE);
                listViewKelas.setVisibility(View.GONE);
                Toast.makeText(getContext(), "Gagal menghubungkan sistem", Toast.LENGTH_LONG).show();
                Log.d(LOGTAG, "Error: " + error.getMessage());
            }
        }) {

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("X-API-KEY", "YOUR_API_KEY");
                return headers;
            }
        };

        //digunakan supaya tidak timeout dan langsung post saat request gagal kemudian send lagi
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));

        // Adding request to request queue
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        // With the retry policy above, the first attempt waits 5000 ms and the single retry waits
        // 5000 + 5000 × 1.0 = 10000 ms. Failure therefore reaches onErrorResponse after about 15 s
        // at most. One queue is shared by all calls and stopped when the fragment is destroyed.
        requestQueue.add(jsonObjReq);
    }

    /**
     * Binds the arrays to a CustomListImage adapter and makes row taps open FasilitasTTDetail. The
     * click handler captures these array references, so it keeps using this call's arrays even
     * after a later response replaces the fields.
     */
    private void showList(final String[] idkelas, final String[] namakelas, final String[] thumbnail) {
        CustomListImage adapter = new CustomListImage(getContext(), idkelas, namakelas, thumbnail);

        listViewKelas.setAdapter(adapter);
        // This is the only dismiss on the success path, so every successful load has to pass
        // through showList.
        progressDialog.dismiss();

        listViewKelas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i(LOGTAG, "idarray = " + id);
                // The arrays are indexed with the adapter's item id rather than position, so the
                // adapter's getItemId must return each row's index into these arrays.
                Log.i(LOGTAG, "idkelas = " + idkelas[(int) id]);
                Log.i(LOGTAG, "namakelas = " + namakelas[(int) id]);
                Log.i(LOGTAG, "thumbnail = " + thumbnail[(int) id]);

                FasilitasTTDetail myFragment = new FasilitasTTDetail();
                Bundle tipeKelas = new Bundle();
                // FasilitasTTDetail.onCreateView reads idkelas and namakelas back from these
                // arguments, and it needs namakelas to be non-null.
                tipeKelas.putString("idkelas", idkelas[(int) id]);
                tipeKelas.putString("namakelas", namakelas[(int) id]);
                tipeKelas.putString("thumbnail", thumbnail[(int) id]);
                myFragment.setArguments(tipeKelas);

                fragmentTransaction = getFragmentManager().beginTransaction();
                // Replaces whatever fragment is in R.id.frame and records the change on the back
                // stack, so Back returns to this list.
                fragmentTransaction.replace(R.id.frame, myFragment);
                fragmentTransaction.addToBackStack(null).commit();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The field is cleared after stopping, so the lazy creation in getThumbnailJSON cannot add
        // a request to the stopped queue.
        LoginActivity.stopQueue(requestQueue);
        requestQueue = null;
        super.onDestroy();
    }

}
