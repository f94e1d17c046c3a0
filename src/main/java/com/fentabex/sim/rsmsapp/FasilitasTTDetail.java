/*
 * Shows the price, a bulleted facility list and a photo slider for one room class whose id and
 * name arrive in the fragment arguments. onCreateView reads the arguments and calls
 * checkConnectionDetail, which shows a progress dialog and waits for
 * RiwayatMedis.isNetworkAvailable. With a connection it calls getDetailFasilitasJSON, which sets
 * the price text, rebuilds the facility rows, collects up to four photos in file_maps and calls
 * sliderFasilitas. Swipe refresh and the refresh menu item both rerun checkConnectionDetail, so
 * each step clears what it rebuilds before adding to it. The request queue is created lazily and
 * stopped in onDestroy.
 */
package com.fentabex.sim.rsmsapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FasilitasTTDetail extends Fragment implements
        BaseSliderView.OnSliderClickListener,
        ViewPagerEx.OnPageChangeListener {

    /**
     * Maps each caption to its image link for the slider; it is rebuilt on each successful
     * response and read only by sliderFasilitas. Because captions are the keys, two photos with
     * the same ket keep only the later link.
     */
    HashMap<String, String> file_maps;
    private SliderLayout imageSlider;

    private static String LOGTAG = "FasilitasTTDetail";
    private ProgressDialog progressDialog;
    private RequestQueue requestQueue;
    String idkelas, kelas;
    /**
     * Parallel arrays: index i of both describes the same entry of the foto array.
     */
    String[] fotoKelas, ketKelas;
    /**
     * fasilitas keeps the raw comma-separated text of the last successful reply, and tarif the
     * price shown after "Rp ".
     */
    private String fasilitas, tarif, layanan;

    /**
     * textView, imageButton and linearLayoutItem only hold the last row built in the facility
     * loop; every row gets new views.
     */
    TextView tvTarifFasilitas, textView;
    LinearLayout linearLayout, linearLayoutFasilitas, linearLayoutDisconnect, linearLayoutItem;
    ImageButton imageButton;

    Bundle tipeKelas;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_detail_fasilitas_tt, container, false);

        // The arguments must contain idkelas and namakelas, as FasilitasTT puts them; a missing
        // bundle or a null namakelas throws before the view is returned.
        tipeKelas = this.getArguments();
        idkelas = tipeKelas.getString("idkelas");
        kelas = tipeKelas.getString("namakelas");

        Log.d(LOGTAG, "idkelas: " + idkelas);
        Log.d(LOGTAG, "kelas: " + kelas);

        getActivity().setTitle("FASILITAS " + kelas.toUpperCase());
        // Lets this fragment receive onOptionsItemSelected, where the refresh item reruns the
        // load.
        setHasOptionsMenu(true);

        final SwipeRefreshLayout mSwipeRefreshLayout = view.findViewById(R.id.activity_detail_fasilitas_tempat_tidur);
        mSwipeRefreshLayout.setColorScheme(R.color.redpastel, R.color.bluepastel, R.color.yellowpastel, R.color.greenpastel);
        // Unlike the list screen, pull-to-refresh is always enabled here.
        mSwipeRefreshLayout.setEnabled(true);

        tvTarifFasilitas = view.findViewById(R.id.text_view_tarif_tt);
        linearLayout = view.findViewById(R.id.linear_layout_fasilitas);
        imageSlider = view.findViewById(R.id.slider);
        linearLayoutFasilitas = view.findViewById(R.id.linear_layout_fasilitas_tt);
        linearLayoutDisconnect = view.findViewById(R.id.linear_layout_disconnect_fasilitas_tt);

        //check connection
        checkConnectionDetail(idkelas);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.d("Swipe", "Refreshing Number");
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkConnectionDetail(idkelas);
                    }
                }, 0);

                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        return view;
    }

    /**
     * Every load starts here with a new non-cancelable dialog stored in the shared field;
     * whichever branch ends the load dismisses it.
     */
    private void checkConnectionDetail(final String idkelas) {
        progressDialog = new ProgressDialog(getContext(), R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        progressDialog.setCancelable(false);

        int MESSAGE_DELAY = 2000;

        //check internet connection
        RiwayatMedis.isNetworkAvailable(new Handler() {
            @Override
            public void handleMessage(Message message) {
                // The check answers two seconds later, when the screen may be gone.
                if (getContext() == null) {
                    return;
                }
                // A what of 0 is handled as no connection; the dialog closes here because no
                // request will be sent to close it.
                if (message.what == 0) {
                    progressDialog.dismiss();
                    linearLayoutFasilitas.setVisibility(View.GONE);
                    linearLayoutDisconnect.setVisibility(View.VISIBLE);
                    Toast.makeText(getContext() , "Mohon periksa koneksi internet Anda" , Toast.LENGTH_LONG).show();
                } else {
                    linearLayoutDisconnect.setVisibility(View.GONE);
                    linearLayoutFasilitas.setVisibility(View.VISIBLE);
                    getDetailFasilitasJSON(idkelas);
                }
            }
        }, MESSAGE_DELAY);
    }

    public void getDetailFasilitasJSON(final String idKelas) {
        // The class id is appended directly to the GET_DETAIL_FASILITAS URL.
        CustomRequest jsonObjReq = new CustomRequest(Request.Method.GET, Config.GET_DETAIL_FASILITAS + idKelas, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, "Response: " + response.toString());

                        try {
                            // Parsing json object response
                            // response will be a json object
                            String msg = response.getString("msg");
                            // Only msg equal to "success" updates the screen; any other msg leaves
                            // the previous price, rows and slider in place and still reaches the
                            // dismiss below.
                            if (msg.equals("success")) {
                                JSONObject dataFasilitas = response.getJSONObject("data");

                                tarif = dataFasilitas.getString("tarif");
                                String tarifFasilitas = tarif;
                                tvTarifFasilitas.setText("Rp " + tarifFasilitas);

                                fasilitas = dataFasilitas.getString("fasilitas");

                                // Rows from an earlier load are removed first, so a refresh does
                                // not append a second copy of the list.
                                linearLayout.removeAllViews();

                                // String.split keeps spaces around items and drops trailing empty
                                // strings. "AC, TV," gives "AC" and " TV", two rows, while an
                                // empty fasilitas gives one row with empty text.
                                String[] SplitString = fasilitas.split(",");
                                //add one bullet row per facility item to the LinearLayout
                                Log.d(LOGTAG, "items.length: " + SplitString.length);

                                for (int i = 0; i < SplitString.length; i++) {

                                    linearLayoutItem = new LinearLayout(getContext());
                                    linearLayoutItem.setOrientation(LinearLayout.HORIZONTAL);
                                    // Each row is a horizontal pair: a tinted bullet ImageButton,
                                    // then a TextView with weight 1 that takes the remaining
                                    // width.
                                    linearLayoutItem.setPadding(15, 5, 15, 5);

                                    imageButton = new ImageButton(getContext());
                                    imageButton.setImageResource(R.drawable.ic_bullets);
                                    imageButton.setBackgroundResource(R.color.icons);
                                    imageButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.maroon), PorterDuff.Mode.SRC_IN);
                                    imageButton.setPadding(0, 12, 0, 12);
                                    linearLayoutItem.addView(imageButton);

                                    textView = new TextView(getContext());
                                    textView.setText(SplitString[i]);
                                    textView.setPadding(45, 0, 0, 0);
                                    textView.setTextColor(Color.BLACK);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    params.weight = 1.0f;
                                    params.gravity = Gravity.CENTER;
                                    textView.setLayoutParams(params);
                                    linearLayoutItem.addView(textView);

                                    linearLayout.addView(linearLayoutItem);
                                }

                                // A missing foto array, or an entry without link or ket, throws
                                // JSONException; the price and rows set above stay, but the catch
                                // hides linearLayoutFasilitas.
                                JSONArray datafoto = dataFasilitas.getJSONArray("foto");

                                fotoKelas = new String[datafoto.length()];
                                ketKelas = new String[datafoto.length()];

                                for (int i = 0; i < datafoto.length(); i++) {
                                    JSONObject dataKamar = datafoto.getJSONObject(i);
                                    String linkFoto = dataKamar.getString("link");
                                    String keteranganFoto = dataKamar.getString("ket");

                                    fotoKelas[i] = linkFoto;
                                    ketKelas[i] = keteranganFoto;

                                    Log.d(LOGTAG, "datafoto.length(): " + datafoto.length());
                                    Log.d(LOGTAG, String.valueOf(i));
                                    Log.d(LOGTAG, "ketKelas[" + i + "]: " + ketKelas[i]);
                                    Log.d(LOGTAG, "fotoKelas[" + i + "]: " + fotoKelas[i]);
                                }

                                file_maps = new HashMap<String, String>();

                                // at most 4 photos go into the slider
                                for(int i = 0; i  < 4 && i < ketKelas.length; i++) {
                                    file_maps.put(ketKelas[i], fotoKelas[i]);
                                }

                                sliderFasilitas();

                            }

                            // Placed after the if so that both a success msg and any other msg
                            // close the dialog.
                            progressDialog.dismiss();

                        } catch (JSONException e) {
                            // A malformed reply is shown the same way as a network error.
                            progressDialog.dismiss();
                            linearLayoutFasilitas.setVisibility(View.GONE);
                            linearLayoutDisconnect.setVisibility(View.VISIBLE);
                            Toast.makeText(getContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                linearLayoutFasilitas.setVisibility(View.GONE);
                linearLayoutDisconnect.setVisibility(View.VISIBLE);
                Toast.makeText(getContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                VolleyLog.d(LOGTAG, "Error: " + error.getMessage());
            }
        }) {

            /**
             * Passing some request headers
             */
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
        // A failed request is retried once under the policy above before onErrorResponse runs.
        requestQueue.add(jsonObjReq);
    }

    /**
     * Rebuilds the slider from file_maps. Old slides are removed, then one TextSliderView per
     * caption is added in HashMap iteration order, which need not match the server's order.
     */
    public void sliderFasilitas() {

        imageSlider.removeAllSliders();

        for(String name : file_maps.keySet()) {
            TextSliderView textSliderView = new TextSliderView(getContext());
            textSliderView
                    .description(name)
                    .image(file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(this);
            //add your extra information
            textSliderView.bundle(new Bundle());
            // The caption is stored under "extra" so onSliderClick can show it in a toast.
            textSliderView.getBundle()
                    .putString("extra", name);

            imageSlider.addSlider(textSliderView);
        }

        imageSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        imageSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        imageSlider.setCustomAnimation(new DescriptionAnimation());
        imageSlider.setDuration(2000);
        // Registers this fragment for page changes; of its callbacks only onPageSelected does
        // anything, and it only logs the new position.
        imageSlider.addOnPageChangeListener(this);

    }

    @Override
    public void onStop() {
        // Stop the slider's auto cycle when the fragment stops
        imageSlider.stopAutoCycle();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Same teardown as the list screen: stop the lazily created queue, then clear the field.
        LoginActivity.stopQueue(requestQueue);
        requestQueue = null;
        super.onDestroy();
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        // Concatenating "" turns the stored caption into a string, giving "null" if the bundle
        // lacks the key.
        Toast.makeText(getContext(), slider.getBundle().get("extra") + "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        Log.e("Slider Demo", "Page Changed: " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Nothing is inflated here, so this fragment adds no items of its own to the menu.
        Log.d(LOGTAG, "onCreateOptionsMenu");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.d(LOGTAG, "onOptionsItemSelected");
        // handle button activities
        switch (item.getItemId()) {
            // Reruns the whole chain, new dialog included, for the same idkelas; the call still
            // falls through to the superclass and returns its result.
            case R.id.refresh:
                checkConnectionDetail(idkelas);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Wraps the item's icon with DrawableCompat so a tint can be applied. It then tints it with
     * the color resource resolved through context and sets the wrapped drawable back on the item.
     */
    public static void tintMenuIcon(Context context, MenuItem item, int color) {
        Drawable normalDrawable = item.getIcon();
        Drawable wrapDrawable = DrawableCompat.wrap(normalDrawable);
        DrawableCompat.setTint(wrapDrawable, context.getResources().getColor(color));

        item.setIcon(wrapDrawable);
    }
}
