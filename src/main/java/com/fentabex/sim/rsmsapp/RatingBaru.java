/*
 * Builds a stack of rating pages from Intent extras: one page per booking, each holding one block
 * per question with a staff photo and name, a star bar, a suggestion field and a submit button.
 * Pages and question blocks are added in reverse index order into overlapping layouts, so index 0
 * of each is drawn on top. A submit runs RiwayatMedis.isNetworkAvailable with a Handler and then
 * sendRating, whose success branch clears the answered block (and the page after its last
 * question) to reveal the next one, and returns home after the final one. The close icon and the
 * back key instead call closeRating, which returns home. One progressDialog field is replaced by
 * every action and dismissed by whichever callback finishes it.
 */
package com.fentabex.sim.rsmsapp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.DateOperations;
import com.fentabex.sim.rsmsapp.rest.ApiHeader;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RatingBaru extends AppCompatActivity {
    /**
     * Log tag used for every Log and VolleyLog call in this activity.
     */
    private static String LOGTAG = "RatingBaru";
    /**
     * Form field names for the POST bodies built in the getParams overrides of sendRating and
     * closeRating.
     */
    public static final String KEY_USERNAME = "username", KEY_PASSWORD = "password", KEY_TOKEN = "token", KEY_KODEBOOKING = "kodebooking", KEY_NILAIRATING = "nilairating", KEY_IDPERTANYAAN = "idpertanyaan", KEY_SARAN = "saran";
    private ApiHeader apiHeader;
    // UI references.
    private ProgressDialog progressDialog;
    /**
     * Extras of the launching Intent; onCreate copies indexed keys such as "namapasien[0]" out of
     * it into the parallel arrays below.
     */
    Bundle bun;
    /**
     * Parallel arrays: the booking arrays that onCreate allocates have length list_rating and are
     * indexed by page i, while idpertanyaan, pertanyaan and typepertanyaan have length
     * list_pertanyaan and are indexed by question j.
     */
    String[] kodebooking, waktuperiksa, namapoli, namapasien, jk, tanggalpulang, typerating, keterangan, namadokter, kodedokter, fotodokter,
            namaperawat, kodeperawat, fotoperawat, namaadministrasi, kodeadministrasi, fotoadministrasi,
            namaruangan, koderuangan, fotoruangan, idpertanyaan, pertanyaan, typepertanyaan;
    /**
     * Per-page containers indexed by booking; sendRating clears linearlayout[index] to expose the
     * page drawn beneath it.
     */
    LinearLayout[] linearlayout, llRating, llAtas;
    /**
     * Root RelativeLayout from the layout file; every page is added to it without positioning
     * rules, so the pages overlap and the last one added is drawn on top.
     */
    RelativeLayout ratingPage;
    RelativeLayout[] rlBawah;
    ScrollView[] scrollview;
    TextView[] tvPasien, tvTglPeriksa, tvPoli;
    ImageView ivClose;
    /**
     * nama and foto are scratch values rewritten for every question while dataRating builds it;
     * ket_rate holds the label of the most recent star change.
     */
    String username, password, token, nama, foto, ket_rate, tanya;

    /**
     * Formats the visit and discharge timestamps for the header text through splitDateTimeRating.
     */
    DateOperations date;

    /**
     * Counts read from the extras; rated is the star value from the latest change on any bar,
     * shared by all bars.
     */
    int list_pertanyaan, list_rating, rated;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_rating);
        // Keeps the soft keyboard closed when the screen opens, even though every question block
        // contains an EditText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ratingPage = findViewById(R.id.activity_rating_baru);
        ivClose = findViewById(R.id.image_close);

        // The launching Intent must carry extras, since every following read goes through bun
        // without a null check.
        bun = getIntent().getExtras();
        username = bun.getString("username");
        password = bun.getString("password");
        Log.e(LOGTAG, "username: " + username);
        token = bun.getString("token");

        date = new DateOperations();

        // getInt returns 0 when the key is absent, which gives empty question arrays and pages
        // without question blocks.
        list_pertanyaan = bun.getInt("listpertanyaan");
        Log.d(LOGTAG, "list_pertanyaan: " + list_pertanyaan);
        idpertanyaan = new String[list_pertanyaan];
        pertanyaan = new String[list_pertanyaan];
        typepertanyaan = new String[list_pertanyaan];

        // Keys are built as name plus "[i]", for example "pertanyaan[2]"; a key that is missing
        // yields null, and a null typepertanyaan entry fails at the equals checks in dataRating.
        for (int i = 0; i < list_pertanyaan; i++) {
            idpertanyaan[i] = bun.getString("idpertanyaan[" + i + "]");
            pertanyaan[i] = bun.getString("pertanyaan[" + i + "]");
            typepertanyaan[i] = bun.getString("typepertanyaan[" + i + "]");
        }

        // Number of bookings to rate; it sets the length of every booking array and the number of
        // pages.
        list_rating = bun.getInt("listrating");
        Log.d(LOGTAG, "list_rating: " + list_rating);
        kodebooking = new String[list_rating];
        waktuperiksa = new String[list_rating];
        namapoli = new String[list_rating];
        namapasien = new String[list_rating];
        jk = new String[list_rating];
        tanggalpulang = new String[list_rating];
        typerating = new String[list_rating];
        keterangan = new String[list_rating];

        namadokter = new String[list_rating];
        fotodokter = new String[list_rating];

        namaperawat = new String[list_rating];
        fotoperawat = new String[list_rating];

        namaadministrasi = new String[list_rating];
        fotoadministrasi = new String[list_rating];

        namaruangan = new String[list_rating];
        fotoruangan = new String[list_rating];

        // Copies every field of booking i; jk and typerating must be non-null because dataRating
        // calls equals on them.
        for (int i = 0; i < list_rating; i++) {
            kodebooking[i] = bun.getString("kodebooking[" + i + "]");
            waktuperiksa[i] = bun.getString("waktuperiksa[" + i + "]");
            namapoli[i] = bun.getString("namapoli[" + i + "]");
            namapasien[i] = bun.getString("namapasien[" + i + "]");
            jk[i] = bun.getString("jk[" + i + "]");
            tanggalpulang[i] = bun.getString("tanggalpulang[" + i + "]");
            typerating[i] = bun.getString("typerating[" + i + "]");
            keterangan[i] = bun.getString("keterangan[" + i + "]");

            namadokter[i] = bun.getString("namadokter[" + i + "]");
            fotodokter[i] = bun.getString("fotodokter[" + i + "]");

            namaperawat[i] = bun.getString("namaperawat[" + i + "]");
            fotoperawat[i] = bun.getString("fotoperawat[" + i + "]");

            namaadministrasi[i] = bun.getString("namaadministrasi[" + i + "]");
            fotoadministrasi[i] = bun.getString("fotoadministrasi[" + i + "]");

            namaruangan[i] = bun.getString("namaruangan[" + i + "]");
            fotoruangan[i] = bun.getString("fotoruangan[" + i + "]");
        }

        // Must run after the arrays are filled, because it reads them to build every view.
        dataRating();
    }

    /**
     * Creates all pages up front in code: the header (patient, date, clinic) goes into llAtas, the
     * question blocks into rlBawah, both into llRating, which is wrapped in a ScrollView and a
     * LinearLayout and added to ratingPage.
     */
    public void dataRating() {
        linearlayout = new LinearLayout[list_rating];
        scrollview = new ScrollView[list_rating];
        llRating = new LinearLayout[list_rating];
        llAtas = new LinearLayout[list_rating];
        rlBawah = new RelativeLayout[list_rating];
        tvPasien = new TextView[list_rating];
        tvTglPeriksa = new TextView[list_rating];
        tvPoli = new TextView[list_rating];

        // Iterates from the last booking to the first, so page 0 is added last and sits on top;
        // sendRating later clears pages from index 0 upward, revealing them in order.
        for (int i = list_rating - 1; i >= 0; i--) {
            LinearLayout linearLayout = new LinearLayout(getApplicationContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            linearlayout[i] = linearLayout;

            // ScrollView
            ScrollView scrollView = new ScrollView(getApplicationContext());
            scrollView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            scrollview[i] = scrollView;

            // llRating
            LinearLayout lateral = new LinearLayout(getApplicationContext());
            lateral.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.CENTER;
            lateral.setLayoutParams(lp);
            // Padding values are raw pixels, not density-scaled units.
            lateral.setPadding(35, 45, 35, 45);
            // The weights of llAtas (1) and rlBawah (2) are shared out of this sum of 3.
            lateral.setWeightSum(3);
            lateral.setBackgroundColor(Color.WHITE);
            llRating[i] = lateral;

            // llAtas
            LinearLayout atas = new LinearLayout(getApplicationContext());
            atas.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            layoutParams.gravity = Gravity.CENTER;
            atas.setLayoutParams(layoutParams);
            atas.setBackgroundColor(Color.WHITE);
            llAtas[i] = atas;

            // Pasien
            TextView textViewPasien = new TextView(getApplicationContext());
            textViewPasien.setTextSize(16);
            textViewPasien.setTextColor(Color.BLACK);
            textViewPasien.setGravity(Gravity.CENTER);
            String gender = "";
            // A "P" value selects "Sdri."; every other value, including an empty string, selects
            // "Sdr.".
            if (jk[i].equals("P")) {
                gender = "Sdri.";
            } else {
                gender = "Sdr.";
            }
            textViewPasien.setText(gender + " " + namapasien[i]);
            tvPasien[i] = textViewPasien;
            llAtas[i].addView(tvPasien[i]);

            // Tanggal Periksa
            TextView atTV = new TextView(getApplicationContext());
            atTV.setTextSize(16);
            atTV.setTextColor(Color.BLACK);
            atTV.setGravity(Gravity.CENTER);
            String tanggal = "";
            // If either timestamp fails to parse, the catch only prints the trace, so atTV stays
            // empty but is still added to the header.
            try {
                tanggal = date.splitDateTimeRating(waktuperiksa[i], typerating[i]);
                // Type "I" shows a range from waktuperiksa to tanggalpulang, both formatted with
                // the same type; any other type shows only the single visit date.
                if (typerating[i].equals("I")) {
                    tanggal = "telah dirawat pada tanggal\n" + tanggal + " s.d " + date.splitDateTimeRating(tanggalpulang[i], typerating[i]);
                } else {
                    tanggal = "telah diperiksa pada tanggal " + tanggal;
                }
                atTV.setText(tanggal);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            tvTglPeriksa[i] = atTV;
            llAtas[i].addView(tvTglPeriksa[i]);

            // Poli
            TextView jTV = new TextView(getApplicationContext());
            jTV.setTextSize(16);
            // The same "I" check picks the "di Ruang " prefix; any other type gets "di ".
            if (typerating[i].equals("I")) {
                jTV.setText("di Ruang " + namapoli[i]);
            } else {
                jTV.setText("di " + namapoli[i]);
            }
            jTV.setTextColor(Color.BLACK);
            jTV.setGravity(Gravity.CENTER);
            tvPoli[i] = jTV;
            llAtas[i].addView(tvPoli[i]);

            // add llAtas to llRating
            llRating[i].addView(llAtas[i]);

            // rlBawah
            RelativeLayout ral = new RelativeLayout(getApplicationContext());
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 2);
            lp2.gravity = Gravity.CENTER;
            ral.setLayoutParams(lp2);
            rlBawah[i] = ral;

            // Add questions
            LinearLayout[] llContent = new LinearLayout[list_pertanyaan];
            LinearLayout[] llContentChild = new LinearLayout[list_pertanyaan];
            TextView[] tvQuest = new TextView[list_pertanyaan];
            CircleImageView[] ivFotoTenaga = new CircleImageView[list_pertanyaan];
            TextView[] tvNamaTenaga = new TextView[list_pertanyaan];
            RatingBar[] ratingBar = new RatingBar[list_pertanyaan];
            TextView[] tvRating = new TextView[list_pertanyaan];
            EditText[] etSaran = new EditText[list_pertanyaan];
            Button[] btnSubmit = new Button[list_pertanyaan];

            // Reverse order again: question 0 is added last and drawn on top, and clearing it in
            // sendRating exposes question 1 beneath it.
            for (int j = list_pertanyaan - 1; j >= 0; j--) {
                LinearLayout linearLayout2 = new LinearLayout(getApplicationContext());
                lateral.setOrientation(LinearLayout.VERTICAL);
                LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp3.gravity = Gravity.CENTER;
                linearLayout2.setLayoutParams(lp3);
                linearLayout2.setBackgroundColor(Color.WHITE);
                llContent[j] = linearLayout2;

                // question content
                LinearLayout content = new LinearLayout(getApplicationContext());
                content.setOrientation(LinearLayout.VERTICAL);
                LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp4.gravity = Gravity.CENTER;
                lp4.setMargins(0, 30, 0, 0);
                content.setLayoutParams(lp4);
                llContentChild[j] = content;

                // add TextViewQuestions
                TextView question = new TextView(getApplicationContext());
                question.setText(pertanyaan[j]);
                question.setTextSize(18);
                question.setTypeface(question.getTypeface(), Typeface.BOLD);
                question.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams lp5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp5.setMargins(0, 0, 0, 30);
                question.setLayoutParams(lp5);
                question.setTextColor(Color.BLACK);
                tvQuest[j] = question;
                llContentChild[j].addView(tvQuest[j]);

                // add photo Tenaga
                if (typepertanyaan[j].equals("DOKTER")) {
                    nama = namadokter[i];
                    foto = fotodokter[i];
                } else if (typepertanyaan[j].equals("PERAWAT")) {
                    nama = namaperawat[i];
                    foto = fotoperawat[i];
                } else if (typepertanyaan[j].equals("ADMINISTRASI")) {
                    nama = namaadministrasi[i];
                    foto = fotoadministrasi[i];
                } else if (typepertanyaan[j].equals("RUANGAN")) {
                    nama = namaruangan[i];
                    foto = fotoruangan[i];
                }
                CircleImageView circleImageView = new CircleImageView(getApplicationContext());
                // A fixed 350 by 350 pixel circle for the staff photo.
                LinearLayout.LayoutParams lp6 = new LinearLayout.LayoutParams(350, 350);
                lp6.gravity = Gravity.CENTER;
                lp6.setMargins(0, 0, 0, 30);
                circleImageView.setLayoutParams(lp6);
                // Picasso loads the photo asynchronously and shows the nophoto drawable when the
                // load fails; noFade skips the fade-in animation.
                Picasso.with(getApplicationContext()).load(foto).error(R.drawable.nophoto).noFade().into(circleImageView);
                ivFotoTenaga[j] = circleImageView;
                llContentChild[j].addView(ivFotoTenaga[j]);

                // add nama Tenaga
                TextView textViewDoctor = new TextView(getApplicationContext());
                textViewDoctor.setTextSize(18);
                textViewDoctor.setText(nama);
                textViewDoctor.setTextColor(Color.BLACK);
                textViewDoctor.setTypeface(textViewDoctor.getTypeface(), Typeface.BOLD);
                textViewDoctor.setGravity(Gravity.CENTER);
                tvNamaTenaga[j] = textViewDoctor;
                llContentChild[j].addView(tvNamaTenaga[j]);

                // add TextViewKeterangan
                final TextView tv_ket_rating = new TextView(getApplicationContext());
                tv_ket_rating.setText("-");
                tv_ket_rating.setTextSize(16);
                tv_ket_rating.setTypeface(tv_ket_rating.getTypeface(), Typeface.BOLD);
                tv_ket_rating.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams lp7 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp7.setMargins(0, 0, 0, 40);
                tv_ket_rating.setLayoutParams(lp7);
                tv_ket_rating.setTextColor(getResources().getColor(R.color.colorAccent));

                // add RatingBar
                final RatingBar rb = new RatingBar(getApplicationContext());
                LinearLayout.LayoutParams lp8 = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp8.gravity = Gravity.CENTER;
                lp8.setMargins(0, 30, 0, 8);
                rb.setLayoutParams(lp8);
                // Five stars with a step of 1 keep the rating a whole number from 0 to 5, so the
                // int casts in both listeners lose nothing.
                rb.setNumStars(5);
                rb.setStepSize(1);
                // Tints layer 2 of the progress drawable (the filled stars) with the accent color
                // and layer 0 (the empty background) light gray.
                LayerDrawable stars = (LayerDrawable) rb.getProgressDrawable();
                stars.getDrawable(2).setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
                stars.getDrawable(0).setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_ATOP);
                rb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                        // Maps the star count to a label, for example 4 becomes "BAIK"; 0, reached
                        // when the bar is cleared, falls to the default "-".
                        rated = (int) ratingBar.getRating();
                        switch (rated) {
                            case 1:
                                ket_rate = "SANGAT BURUK";
                                break;
                            case 2:
                                ket_rate = "BURUK";
                                break;
                            case 3:
                                ket_rate = "CUKUP";
                                break;
                            case 4:
                                ket_rate = "BAIK";
                                break;
                            case 5:
                                ket_rate = "SANGAT BAIK";
                                break;
                            default:
                                ket_rate = "-";
                                break;
                        }
                        Log.d(LOGTAG, "rate: " + rated);
                        Log.d(LOGTAG, "keterangan: " + ket_rate);
                        tv_ket_rating.setText(ket_rate);
                    }
                });
                // Stored so the submit listener reads this block's own bar and not the shared
                // rated field.
                ratingBar[j] = rb;
                llContentChild[j].addView(ratingBar[j]);

                // add TextViewKeterangan
                tvRating[j] = tv_ket_rating;
                llContentChild[j].addView(tvRating[j]);

                // add etSaran
                final EditText editText = new EditText(getApplicationContext());
                editText.setHint("Silahkan Berikan Masukan / Saran");
                editText.setHintTextColor(Color.LTGRAY);
                editText.setTextColor(Color.BLACK);
                // A fixed height of 160 pixels for the suggestion field.
                LinearLayout.LayoutParams lp9 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 160);
                lp9.setMargins(0, 0, 0, 40);
                editText.setLayoutParams(lp9);
                etSaran[j] = editText;
                llContentChild[j].addView(etSaran[j]);

                // add Button Submit
                Button button = new Button(getApplicationContext());
                button.setText("Submit");
                button.setTextSize(16);
                button.setTextColor(Color.WHITE);
                button.setBackgroundResource(R.drawable.button_clicked);
                LinearLayout.LayoutParams lp10 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp10.setMargins(0, 0, 0, 40);
                button.setLayoutParams(lp10);

                // Copies the loop indices into final locals so the listener captures this page's
                // and this question's values.
                final int index = i, index_pertanyaan = j;
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads this block's bar at click time; a rating of 0 means no star was
                        // chosen, so the else branch shows a prompt and nothing is sent.
                        final int rate = (int) ratingBar[index_pertanyaan].getRating();
                        final String saran = etSaran[index_pertanyaan].getText().toString();
                        Log.d(LOGTAG, "rate: " + rate + " | saran: " + saran);
                        if (rate > 0) {
                            // Uses the activity as context because a dialog needs its window; the
                            // dialog is made non-cancelable so it stays until a callback dismisses
                            // it.
                            progressDialog = new ProgressDialog(RatingBaru.this, R.style.CustomProgressDialogStyle);
                            progressDialog.getWindow()
                                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            progressDialog.show();
                            progressDialog.setCancelable(false);

                            // Receives the result of the network check: a non-zero msg.what means
                            // the network is available.
                            Handler handler2000 = new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    boolean isAvailable = msg.what != 0;
                                    if (isAvailable) {
                                        // Passes both indices and the page's llContent array so
                                        // the success callback knows which block and page to
                                        // clear.
                                        sendRating(token, kodebooking[index], String.valueOf(rate), idpertanyaan[index_pertanyaan], saran, index, list_rating, index_pertanyaan, llContent);
                                        Log.d(LOGTAG, "token: " + token + " | kodebooking[" + index + "]: " + kodebooking[index] + " | rate: " + rate + " | idpertanyaan[" + index_pertanyaan + "]: " +
                                                idpertanyaan[index_pertanyaan] + " | saran: " + saran + " | index: " + index + " | index_pertanyaan: " + index_pertanyaan + " | list_rating: " + list_rating);
                                    } else {
                                        progressDialog.dismiss();
                                        Toast.makeText(getApplicationContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                                    }
                                }
                            };
                            // The check is asynchronous; the dialog stays up until handler2000
                            // dismisses it or sendRating's callbacks do.
                            RiwayatMedis.isNetworkAvailable(handler2000, 2000);
                        } else {
                            Toast.makeText(getApplicationContext(), "Silakan beri rating", Toast.LENGTH_LONG).show();
                        }
                    }
                });

                // Stored so every view of the block lives in its arrays; the click handler itself
                // reads only the bar and the suggestion field.
                btnSubmit[j] = button;
                llContentChild[j].addView(btnSubmit[j]);

                // add value ke llContent
                llContent[j].addView(llContentChild[j]);
                // add value ke rlBawah
                rlBawah[i].addView(llContent[j]);
            }

            llRating[i].addView(rlBawah[i]);

            scrollview[i].addView(llRating[i]);

            linearlayout[i].addView(scrollview[i]);

            // Adding each page last in its iteration puts it above every page of a higher index.
            ratingPage.addView(linearlayout[i]);
        }

        Log.i(LOGTAG, "token ivClose = " + token);
        // Closing skips any unanswered questions: after the same network check it calls
        // closeRating, which returns home on any parsed response.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressDialog = new ProgressDialog(RatingBaru.this, R.style.CustomProgressDialogStyle);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.show();
                progressDialog.setCancelable(false);

                Handler handler2000 = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        boolean isAvailable = msg.what != 0;
                        if (isAvailable) {
                            Log.i(LOGTAG, "token ivClose onClick = " + token);
                            closeRating(token);
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                        }
                    }
                };

                RiwayatMedis.isNetworkAvailable(handler2000, 2000);
            }
        });
    }

    /**
     * Starts MainActivity with "check" and "start" set to "rating"; CLEAR_TOP removes the
     * activities above an existing MainActivity instance, and NO_HISTORY applies to the
     * MainActivity being started.
     */
    public void backHome() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.putExtra("check", "rating");
        intent.putExtra("start", "rating");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Posts one answer for a booking and question; the index parameters steer the success branch,
     * and list_rating arrives as a parameter while list_pertanyaan is read from the field.
     */
    public void sendRating(final String token, final String kodebooking, final String nilairating, final String idpertanyaan, final String saran, final int index, final int list_rating, final int index_pertanyaan, final LinearLayout[] llContent) {
        CustomRequest radiologi = new CustomRequest(Request.Method.POST, Config.SEND_RATING, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(LOGTAG, "Response: " + response.toString());
                try {
                    // A response without "metadata", "code" or "message" throws JSONException and
                    // ends in the catch branch, so the current block stays on screen.
                    JSONObject metadata = response.getJSONObject("metadata");
                    String code = metadata.getString("code");
                    metadata.getString("message");
                    // The status is compared as the string "200".
                    if (code.equals("200")) {

                        Log.e(LOGTAG, "OK");

                        Toast.makeText(getApplicationContext(), "Terima Kasih", Toast.LENGTH_SHORT).show();

                        // Example with list_rating 2 and list_pertanyaan 3: page 0 question 0
                        // clears that block to show question 1; page 0 question 2 clears the block
                        // and the whole page to show page 1; page 1 question 2 goes home.
                        if (index < list_rating - 1) {
                            if (index_pertanyaan < list_pertanyaan - 1) {
                                // Only the answered block is emptied; the rest of the page stays.
                                llContent[index_pertanyaan].removeAllViews();
                                progressDialog.dismiss();
                            } else if (index_pertanyaan == list_pertanyaan - 1) {
                                llContent[index_pertanyaan].removeAllViews();
                                // Emptying the page container lets the next page, drawn beneath it
                                // in ratingPage, show through.
                                linearlayout[index].removeAllViews();
                                progressDialog.dismiss();
                            }
                        } else if (index == list_rating - 1) {
                            if (index_pertanyaan < list_pertanyaan - 1) {
                                llContent[index_pertanyaan].removeAllViews();
                                progressDialog.dismiss();
                            } else if (index_pertanyaan == list_pertanyaan - 1) {
                                // On the last question of the last page the activity goes home
                                // without clearing the views.
                                backHome();
                                progressDialog.dismiss();
                            }
                        }

                        Log.d(LOGTAG, "token: " + token + " | kodebooking[" + index + "]: " + kodebooking + " | nilairating: " + nilairating + " | idpertanyaan[" + index_pertanyaan + "]: " + idpertanyaan + " | saran: " + saran + " | index: " + index + " | list_rating: " + list_rating + " | index_pertanyaan: " + index_pertanyaan);
                    } else {
                        // Any other code drops the remaining questions and pages and returns home.
                        progressDialog.dismiss();
                        Log.e(LOGTAG, "else > " + code);
                        backHome();
                    }
                } catch (JSONException e) {
                    // Parse failures leave the answered block in place, so the user can submit it
                    // again.
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                    Log.e(LOGTAG, "ERROR TRY");
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or server errors keep the screen unchanged after dismissing the dialog,
                // so the same answer can be retried.
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                VolleyLog.d(LOGTAG, "Error: " + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put(KEY_USERNAME, username);
                params.put(KEY_PASSWORD, password);
                params.put(KEY_TOKEN, token);
                params.put(KEY_KODEBOOKING, kodebooking);
                params.put(KEY_NILAIRATING, nilairating);
                params.put(KEY_IDPERTANYAAN, idpertanyaan);
                params.put(KEY_SARAN, saran);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Every request sends a form-encoded content type and an X-API-KEY header.
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("X-API-KEY", "YOUR_API_KEY");
                return headers;
            }
        };
        // Sets a 5000 ms initial timeout with Volley's default retry count and backoff; a retry
        // after a timeout sends the same POST again.
        radiologi.setRetryPolicy(new DefaultRetryPolicy(5000
                , DefaultRetryPolicy.DEFAULT_MAX_RETRIES
                , DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // One RequestQueue is shared by every send.
        LoginActivity.requestQueue(getApplicationContext()).add(radiologi);
    }

    /**
     * Ends the rating session on the server; any parsed response, "200" or not, dismisses the
     * dialog and returns home.
     */
    public void closeRating(final String token) {
        CustomRequest radiologi = new CustomRequest(Request.Method.POST, Config.CLOSE_RATING, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(LOGTAG, "Response: " + response.toString());
                try {
                    JSONObject metadata = response.getJSONObject("metadata");
                    String code = metadata.getString("code");
                    metadata.getString("message");
                    if (code.equals("200")) {
                        // Both branches do the same thing; only the log line differs.
                        progressDialog.dismiss();
                        Log.e(LOGTAG, "OK");
                        backHome();
                    } else {
                        progressDialog.dismiss();
                        Log.e(LOGTAG, "else > " + code);
                        backHome();
                    }
                } catch (JSONException e) {
                    // Only a malformed response or a network error keeps the user on this screen.
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                    Log.e(LOGTAG, "ERROR TRY");
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                VolleyLog.d(LOGTAG, "Error: " + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Only the credentials and token are sent; no booking or question is named.
                Map<String, String> params = new HashMap<>();
                params.put(KEY_USERNAME, username);
                params.put(KEY_PASSWORD, password);
                params.put(KEY_TOKEN, token);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("X-API-KEY", "YOUR_API_KEY");
                return headers;
            }
        };
        // Same 5000 ms timeout and default retry settings as sendRating.
        radiologi.setRetryPolicy(new DefaultRetryPolicy(5000
                , DefaultRetryPolicy.DEFAULT_MAX_RETRIES
                , DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        LoginActivity.requestQueue(getApplicationContext()).add(radiologi);
    }

    /**
     * Replaces the default back action with the close flow, so the activity is not finished
     * directly; when the check reports no network, the user stays on the page.
     */
    @Override
    public void onBackPressed() {
        progressDialog = new ProgressDialog(RatingBaru.this, R.style.CustomProgressDialogStyle);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
        progressDialog.setCancelable(false);

        Handler handler2000 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The same availability test as the submit and close handlers.
                boolean isAvailable = msg.what != 0;
                if (isAvailable) {
                    Log.i(LOGTAG, "token ivClose onClick = " + token);
                    closeRating(token);
                    Log.e(LOGTAG, "OK");
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Mohon periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                }
            }
        };

        // The back key gets the same asynchronous network check with the value 2000 as the close
        // icon.
        RiwayatMedis.isNetworkAvailable(handler2000, 2000);
    }
}
