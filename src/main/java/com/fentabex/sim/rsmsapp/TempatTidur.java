/*
 * Shows inpatient bed information as two tabs, "Tempat Tidur Tersedia" and "Tarif Tempat Tidur",
 * kept in step with a swipeable pager that holds one fragment per tab. A navigation drawer shows
 * the logged-in user's name, phone and photo, read from the local user table. Most drawer items
 * reopen MainActivity with extras naming the chosen screen. One item fetches a signed complaint
 * URL from the server and opens it in ShowWeb, and another logs out: it ends the session, empties
 * local tables and asks the server to remove this device's token. The session name and password,
 * one lazily built Volley queue and one shared progress dialog field tie these flows together.
 */
package com.fentabex.sim.rsmsapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.google.android.material.navigation.NavigationView;
import com.fentabex.sim.rsmsapp.adapter.PagerAdapter;
import com.fentabex.sim.rsmsapp.controller.ObatOperations;
import com.fentabex.sim.rsmsapp.controller.PasienOperations;
import com.fentabex.sim.rsmsapp.controller.PendaftaranOperations;
import com.fentabex.sim.rsmsapp.controller.PenyakitOperations;
import com.fentabex.sim.rsmsapp.controller.UserOperations;
import com.fentabex.sim.rsmsapp.controller.VersiOperations;
import com.fentabex.sim.rsmsapp.db.Config;
import com.fentabex.sim.rsmsapp.db.CustomRequest;
import com.fentabex.sim.rsmsapp.db.NetworkUtil;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.db.SharedPrefManager;
import com.fentabex.sim.rsmsapp.libs.SignatureGenerator;
import com.fentabex.sim.rsmsapp.model.User;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens to both the TabHost and the ViewPager so that changing either one moves the other to the
 * same position.
 */
public class TempatTidur extends AppCompatActivity implements TabHost.OnTabChangeListener,
        ViewPager.OnPageChangeListener {

    private TabHost mTabHost;
    /**
     * Maps each tab tag ("Tab1", "Tab2") to its TabInfo, filled by initialiseTabHost in the order
     * the tabs are added.
     */
    private HashMap<String, TabInfo> mapTabInfo = new HashMap<String, TabInfo>();
    private PagerAdapter mPagerAdapter;
    private Toolbar toolbar;
    private NavigationView navigationView;
    private DrawerLayout drawerLayout;
    private ViewPager mViewPager;
    private TextView tvTelp;
    private ImageView ivFotoProfil;
    private TextView tvUsername;
    /**
     * Source of the stored username and password that every server request here sends.
     */
    SessionManager session;
    private String JSONiduserapp, JSONnama, JSONtelp, JSONfoto, JSONalamat, JSONemail, JSONktp, JSONusername, JSONpassword,
            JSONstatus, JSONdeviceid, JSONlongitude, JSONlatitude;
    User userDB;
    UserOperations userOps;
    VersiOperations versiOps;
    PasienOperations pasienOps;
    PendaftaranOperations pendaftaranOps;
    PenyakitOperations penyakitOps;
    ObatOperations obatOps;
    private ProgressDialog progressDialog;
    /**
     * usernamesession is the raw stored name, and the request bodies send it; username is the same
     * name with spaces written as %20 and appears in the log lines.
     */
    String username, usernamesession, passwordsession;
    /**
     * Form field names shared by the complaint request and the device-token request.
     */
    public static final String KEY_USERNAME = "username";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_SDK="sdk";
    /**
     * Static, so every instance of this activity shares the last timestamp in seconds taken for a
     * signed request.
     */
    private static Long tsLong;
    private static String LOGTAG = "TempatTidur";
    FragmentTransaction fragmentTransaction;
    /**
     * Built on first use by getRequestQueue and stopped in onDestroy; both requests in this
     * activity go through it.
     */
    private RequestQueue mRequestQueue;

    public Boolean antrian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the session is read first because the user lookup, the drawer header
        // and both requests depend on the stored name.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tempat_tidur);
        setTitle("INFORMASI RAWAT INAP");

        //Sessionpref untuk mendapatkan value session
        session = new SessionManager(getApplicationContext());
        // Runs before the details are read; the stored username must come back non-null, because
        // replaceAll on the next lines would otherwise throw.
        session.checkLogin();
        HashMap<String, String> user = session.getUserDetails();
        usernamesession = user.get("username");
        passwordsession = user.get("password");
        // Replaces every space, so "ab cd" becomes "ab%20cd"; other characters are left unchanged.
        username = usernamesession.replaceAll(" ", "%20");
        Log.d(LOGTAG,"tvUsername : " + usernamesession);
        Log.i(LOGTAG,"username jadi jadian ="+username);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //navigation toolbar
        navigationView = findViewById(R.id.navigation_view);
        //menampilkan profile
        View headerView = navigationView.getHeaderView(0);
        // The drawer header is a separate view, so its widgets are looked up in headerView and not
        // in the activity layout.
        tvUsername = headerView.findViewById(R.id.username_header);
        tvTelp = headerView.findViewById(R.id.notelp_header);
        ivFotoProfil = headerView.findViewById(R.id.profile_image);

        userOps = new UserOperations(this);
        userDB = new User();
        // Loads the native library named sqlcipher before the user table is opened for the first
        // time.
        System.loadLibrary("sqlcipher");
        userOps.open();
        // The object made on the line above is replaced by the query result; a row for the session
        // name must exist, because its fields are read straight after.
        userDB = userOps.getUserbyUsername(usernamesession);
        // The table is opened only for this single lookup and closed again at once.
        userOps.close();
        tvUsername.setText(userDB.getUsername());
        tvTelp.setText(userDB.getTelp());
        Log.d(LOGTAG,"foto : " + userDB.getFoto());
        // Loads the photo reference stored for the user into the header image; if loading fails,
        // the bundled profil_user drawable is shown, and the fade-in is turned off.
        Picasso.with(getApplicationContext())
                .load(userDB.getFoto())
                .error(R.drawable.profil_user)
                .noFade()
                .into(ivFotoProfil);

        // Each item either starts MainActivity with three extras, opens the complaint page, or
        // logs out; every branch returns true, so the selection is always treated as handled.
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        // Flips the item's checked state on each tap, so tapping the same item
                        // twice leaves it unchecked.
                        if (menuItem.isChecked()) menuItem.setChecked(false);
                        else menuItem.setChecked(true);
                        // Closes the drawer before acting on the item, so it is already shut when
                        // the next screen opens.
                        drawerLayout.closeDrawers();

                        switch (menuItem.getItemId()) {
                            case R.id.homeactivity:
                                // check and start are always "tempattidur" and navigator carries
                                // the item name; MainActivity is started from the application
                                // context with these three extras.
                                Intent i = new Intent(TempatTidur.this.getApplicationContext(), MainActivity.class);
                                i.putExtra("check","tempattidur");
                                i.putExtra("navigator","homeactivity");
                                i.putExtra("start","tempattidur");
                                startActivity(i);
                                return true;
                            case R.id.webrsms:
                                Intent i2 = new Intent(TempatTidur.this.getApplicationContext(), MainActivity.class);
                                i2.putExtra("check","tempattidur");
                                i2.putExtra("navigator","webrsms");
                                i2.putExtra("start","tempattidur");
                                startActivity(i2);
                                return true;
                            case R.id.datapasien:
                                Intent i3 = new Intent(TempatTidur.this.getApplicationContext(), MainActivity.class);
                                i3.putExtra("check","tempattidur");
                                i3.putExtra("navigator","datapasien");
                                i3.putExtra("start","tempattidur");
                                startActivity(i3);
                                return true;
                            case R.id.jadwaloperasi:
                                Intent i4 = new Intent(TempatTidur.this.getApplicationContext(), MainActivity.class);
                                i4.putExtra("check","tempattidur");
                                i4.putExtra("navigator","jadwaloperasi");
                                i4.putExtra("start","tempattidur");
                                startActivity(i4);
                                return true;
                            case R.id.intiprena:
                                Intent i5 = new Intent(TempatTidur.this.getApplicationContext(), MainActivity.class);
                                i5.putExtra("check","tempattidur");
                                i5.putExtra("navigator","intiprena");
                                i5.putExtra("start","tempattidur");
                                startActivity(i5);
                                return true;
                            case R.id.tentangaplikasi:
                                Intent i6 = new Intent(TempatTidur.this.getApplicationContext(), MainActivity.class);
                                i6.putExtra("check","tempattidur");
                                i6.putExtra("navigator","tentangaplikasi");
                                i6.putExtra("start","tempattidur");
                                startActivity(i6);
                                return true;
                            case R.id.logout:
                                checkLogout();
                                return true;
                            case R.id.antrianpasien:
                                Intent i7 = new Intent(TempatTidur.this.getApplicationContext(), MainActivity.class);
                                i7.putExtra("check","tempattidur");
                                i7.putExtra("navigator","antrianpasien");
                                i7.putExtra("start","tempattidur");
                                startActivity(i7);
                                return true;
                            case R.id.jadwalklinik:
                                Intent jadwal = new Intent(TempatTidur.this.getApplicationContext(), MainActivity.class);
                                jadwal.putExtra("check","tempattidur");
                                jadwal.putExtra("navigator","jadwalklinik");
                                jadwal.putExtra("start","tempattidur");
                                startActivity(jadwal);
                                return true;
                            case R.id.pengaduan:
                                // Shown with a transparent window background and made
                                // non-cancellable, so it stays on screen until a response or error
                                // handler below dismisses it.
                                progressDialog = new ProgressDialog(TempatTidur.this,
                                        R.style.CustomProgressDialogStyle);
                                progressDialog.getWindow().setBackgroundDrawable(new
                                        ColorDrawable(android.graphics.Color.TRANSPARENT));
                                progressDialog.show();
                                progressDialog.setCancelable(false);

                                // Unix time in seconds: for example 1700000000123 ms divided by
                                // 1000 gives 1700000000, which is then turned into the string ts.
                                tsLong = System.currentTimeMillis() / 1000;
                                final String APIKEY = "YOUR_WS_ID";
                                final String SECRETKEY = "YOUR_WS_SECRET_KEY";
                                final String ts = tsLong.toString();
                                // The signature is built from the same ts value that is later sent
                                // in the x-timestamp header, so both belong to one moment.
                                final String signature = SignatureGenerator.SignatureGenerator(APIKEY,SECRETKEY,ts);
                                Log.e(LOGTAG, "timestamp: " + ts);
                                Log.e(LOGTAG, "signature: " + signature);
                                // The device API level as a decimal string, sent as the sdk form
                                // field.
                                final String sdk =String.valueOf(Build.VERSION.SDK_INT);
                                Log.e(LOGTAG, "sdk: " + sdk);
                                // POST with a null JSON body; the form fields come from getParams
                                // and the signing data from getHeaders in the anonymous subclass
                                // below.
                                CustomRequest jsonReq = new CustomRequest(Request.Method.POST,
                                        Config.GET_URL_PENGADUAN, null,
                                        new Response.Listener<JSONObject>() {
                                            @Override
                                            public void onResponse(JSONObject response) {
                                                Log.d(LOGTAG, response.toString());
                                                try {
                                                    // Parsing json object response
                                                    // response will be a json object
                                                    String code = response.getString("code");
                                                    // The message field is read before code is checked,
                                                    // so a response with no message throws JSONException
                                                    // even when code is "200" and lands in the catch
                                                    // block.
                                                    String pesan = response.getString("message");
                                                    // Only the string "200" counts as success; the page
                                                    // address is then taken from the url field, which
                                                    // must also be present.
                                                    if (code.equals("200")) {
                                                        String url = response.getString("url");
                                                        Intent i = new Intent(TempatTidur.this.getApplicationContext(), ShowWeb.class);
                                                        i.putExtra("link",url);
                                                        // backto "main" is handed to ShowWeb together with
                                                        // the link it should open.
                                                        i.putExtra("backto","main");
                                                        startActivity(i);
                                                        progressDialog.dismiss();
                                                    }

                                                    else {
                                                        // On any other code the dialog closes and the server
                                                        // message is only logged; the user gets no toast in
                                                        // this case.
                                                        progressDialog.dismiss();
                                                        Log.e(LOGTAG, pesan);
                                                    }

                                                } catch (JSONException e) {
                                                    // A missing or mistyped field dismisses the dialog
                                                    // so the screen does not stay blocked.
                                                    progressDialog.dismiss();
                                                    // JSON error
                                                    e.printStackTrace();
                                                    Log.e(LOGTAG, e.getMessage());
                                                }

                                            }
                                        }, new Response.ErrorListener() {

                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        // Network failures and timeouts reach here once the retry
                                        // policy has given up; the dialog closes and a toast asks
                                        // the user to check the connection.
                                        progressDialog.dismiss();
                                        VolleyLog.d(LOGTAG, "Error: " + error.getMessage());
                                        Toast.makeText(TempatTidur.this, "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_SHORT).show();
                                    }
                                })

                                {
                                    @Override
                                    protected Map<String, String> getParams() throws AuthFailureError {
                                        Map<String, String> params = new HashMap<String, String>();
                                        params.put(KEY_USERNAME, usernamesession);
                                        params.put(KEY_PASSWORD, passwordsession);
                                        params.put(KEY_SDK, sdk);
                                        // The log shows the %20 form of the name, while the field
                                        // actually sent holds the raw name.
                                        Log.e(LOGTAG, "PARAM PENGADUAN > username: " + username + " | sdk: " + sdk);
                                        return params;
                                    }

                                    @Override
                                    public Map<String, String> getHeaders() throws AuthFailureError {
                                        // Besides the content type, the headers carry the ws id,
                                        // the timestamp and the signature computed above, all
                                        // captured as final locals.
                                        HashMap<String, String> headers = new HashMap<String, String>();
                                        headers.put("Content-Type", "application/x-www-form-urlencoded");
                                        headers.put("x-api-key", "YOUR_PENGADUAN_API_KEY");
                                        headers.put("x-ws-id", APIKEY);
                                        headers.put("x-timestamp", ts);
                                        headers.put("x-ws-signature", signature);
                                        return headers;
                                    }
                                };

                                // 5000 ms first timeout, one retry, backoff multiplier 1: Volley
                                // adds timeout times multiplier, so the single retry waits 10000
                                // ms, giving at most two attempts.
                                jsonReq.setRetryPolicy(new DefaultRetryPolicy(
                                        5000,
                                        1,
                                        1));
                                // Adding request to request queue
                                RequestQueue requestQueue = getRequestQueue();
                                requestQueue.add(jsonReq);
                                return true;
                            case R.id.opendata:
                                Intent opendata = new Intent(TempatTidur.this.getApplicationContext(), MainActivity.class);
                                opendata.putExtra("check","tempattidur");
                                opendata.putExtra("navigator","opendata");
                                opendata.putExtra("start","tempattidur");
                                startActivity(opendata);
                                return true;
                            case R.id.ppid:
                                Intent ppid = new Intent(TempatTidur.this.getApplicationContext(), MainActivity.class);
                                ppid.putExtra("check","tempattidur");
                                ppid.putExtra("navigator","ppid");
                                ppid.putExtra("start","tempattidur");
                                startActivity(ppid);
                                return true;
                            case R.id.teleapik:
                                Intent teleapik = new Intent(TempatTidur.this.getApplicationContext(), MainActivity.class);
                                teleapik.putExtra("check","tempattidur");
                                teleapik.putExtra("navigator","teleapik");
                                teleapik.putExtra("start","tempattidur");
                                startActivity(teleapik);
                                return true;
                            case R.id.pendaftarankontrol:
                                Intent pendaftarankontrol = new Intent(TempatTidur.this.getApplicationContext(), MainActivity.class);
                                pendaftarankontrol.putExtra("check","tempattidur");
                                pendaftarankontrol.putExtra("navigator","pendaftarankontrol");
                                pendaftarankontrol.putExtra("start","tempattidur");
                                startActivity(pendaftarankontrol);
                                return true;
                            case R.id.riwayatkontrol:
                                Intent riwayatkontrol = new Intent(TempatTidur.this.getApplicationContext(), MainActivity.class);
                                riwayatkontrol.putExtra("check","tempattidur");
                                riwayatkontrol.putExtra("navigator","riwayatkontrol");
                                riwayatkontrol.putExtra("start","tempattidur");
                                startActivity(riwayatkontrol);
                                return true;
                            case R.id.panduan:
                                Intent panduan = new Intent(TempatTidur.this.getApplicationContext(), MainActivity.class);
                                panduan.putExtra("check","tempattidur");
                                panduan.putExtra("navigator","panduan");
                                panduan.putExtra("start","tempattidur");
                                startActivity(panduan);
                                return true;
                            case R.id.pengaturan:
                                Intent pengaturan = new Intent(TempatTidur.this.getApplicationContext(), MainActivity.class);
                                pengaturan.putExtra("check","tempattidur");
                                pengaturan.putExtra("navigator","pengaturan");
                                pengaturan.putExtra("start","tempattidur");
                                startActivity(pengaturan);
                                return true;
                            case R.id.infofasilitasirna:
                                Intent listfasilitas = new Intent(TempatTidur.this.getApplicationContext(), MainActivity.class);
                                listfasilitas.putExtra("check","tempattidur");
                                listfasilitas.putExtra("navigator","infofasilitasirna");
                                listfasilitas.putExtra("start","tempattidur");
                                startActivity(listfasilitas);
                                return true;
                            case R.id.infotempattidur:
                                Intent infotempattidur = new Intent(TempatTidur.this.getApplicationContext(), MainActivity.class);
                                infotempattidur.putExtra("check","tempattidur");
                                infotempattidur.putExtra("navigator","infotempattidur");
                                infotempattidur.putExtra("start","tempattidur");
                                startActivity(infotempattidur);
                                return true;
                            default:
                                // Reached only by an item id that no case above matches; it shows
                                // a toast and still returns true.
                                Toast.makeText(getApplicationContext(), "Somethings Wrong", Toast.LENGTH_SHORT).show();
                                return true;
                        }

                    }
                });

        drawerLayout = findViewById(R.id.drawer);

        // Links the drawer to the toolbar's navigation icon, using the two string resources as the
        // accessibility labels for opening and closing.
        final ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.openDrawer, R.string.closeDrawer) {

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Makes the options menu be rebuilt each time the drawer closes.
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        // The toggle must be registered as the drawer listener, and syncState then sets the
        // toolbar icon to match the drawer's current state.
        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        // Inialise Tab Host
        initialiseTabHost(savedInstanceState);
        if (savedInstanceState != null) {
            mTabHost.setCurrentTabByTag(savedInstanceState.getString("tab")); //set the tab as per the saved state
        }
        // Intialise ViewPager
        this.intialiseViewPager();

    }

    protected void onSaveInstanceState(Bundle outState) {
        // Stores the selected tab's tag under "tab" so onCreate can select it again after
        // recreation.
        outState.putString("tab", mTabHost.getCurrentTabTag()); //save the tab selected
        super.onSaveInstanceState(outState);
    }

    /**
     * Initialise ViewPager
     */
    private void intialiseViewPager() {
        // The fragment list order must match the tab order, since tabs and pages are matched only
        // by index: index 0 is the bed info page (Tab1) and index 1 the tariff page (Tab2).
        List<Fragment> fragments = new Vector<Fragment>();
        fragments.add(Fragment.instantiate(this, TempatTidurInfo.class.getName()));
        fragments.add(Fragment.instantiate(this, TempatTidurTarif.class.getName()));
        // The adapter gets the support fragment manager together with the two fragments made just
        // above.
        this.mPagerAdapter = new PagerAdapter(super.getSupportFragmentManager(), fragments);
        this.mViewPager = super.findViewById(R.id.viewpager);
        this.mViewPager.setAdapter(this.mPagerAdapter);
        // Registers this activity so that a swipe moves the tab strip through onPageSelected.
        this.mViewPager.setOnPageChangeListener(this);
    }

    /**
     * Initialise the Tab Host
     */
    private void initialiseTabHost(Bundle args) {
        mTabHost = findViewById(android.R.id.tabhost);
        // setup must run before any tab is added, because the host is found by the framework id
        // android.R.id.tabhost and not created in code.
        mTabHost.setup();
        TabInfo tabInfo = null;
        // The indicator text is what the user sees; the tag "Tab1" is what onSaveInstanceState
        // stores and what mapTabInfo is keyed by.
        TempatTidur.AddTab(this, this.mTabHost, this.mTabHost.newTabSpec("Tab1").setIndicator("Tempat Tidur Tersedia"), (tabInfo = new TabInfo("Tab1", TempatTidurInfo.class, args)));
        mapTabInfo.put(tabInfo.tag, tabInfo);
        TempatTidur.AddTab(this, this.mTabHost, this.mTabHost.newTabSpec("Tab2").setIndicator("Tarif Tempat Tidur"), (tabInfo = new TabInfo("Tab2", TempatTidurTarif.class, args)));
        mapTabInfo.put(tabInfo.tag, tabInfo);
        // The listener is set after both tabs exist, so adding tabs does not call back into
        // onTabChanged.
        this.mTabHost.setOnTabChangedListener(this);
    }

    /**
     * Method to add a TabHost
     *
     * @param activity
     * @param tabHost
     * @param tabSpec
     * @param tabInfo
     */
    private static void AddTab(TempatTidur activity, TabHost tabHost, TabHost.TabSpec tabSpec, TabInfo tabInfo) {
        // Attach a Tab view factory to the spec
        tabSpec.setContent(activity.new TabFactory(activity));
        // Every tab gets an empty view from TabFactory as its content; the pages themselves are
        // shown by the ViewPager.
        tabHost.addTab(tabSpec);
    }

    /**
     * TabChangeListener
     */
    @Override
    public void onTabChanged(String tag) {
        try {
            // Tab index and page index are the same, so tab 1 selects page 1.
            int pos = this.mTabHost.getCurrentTab();
            this.mViewPager.setCurrentItem(pos);

        } catch (Exception e) {
            // If moving the pager throws, the code tries to fall back to the first page.
            this.mViewPager.setCurrentItem(0);
        }
    }

    /**
     * TabFactory Class
     */
    class TabFactory implements TabHost.TabContentFactory {

        /**
         * Context used to build the empty placeholder views.
         */
        private final Context mContext;

        public TabFactory(Context context) {
            mContext = context;
        }

        /**
         * Returns an empty view with zero minimum size, so the tab strip takes no content space
         * away from the pager below it.
         */
        public View createTabContent(String tag) {
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;

        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageSelected(int i) {
        // Keeps the tab strip on the swiped page; together with onTabChanged this ends without
        // looping, since each widget ignores a move to the position it already shows.
        this.mTabHost.setCurrentTab(i);
    }

    /**
     * Holds the tag, class and arguments of a tab
     */
    private class TabInfo {
        /**
         * Record of one tab's tag, fragment class and creation arguments; the arguments are the
         * saved state bundle passed to onCreate, so they may be null.
         */
        private String tag;
        private Class<?> clss;
        private Bundle args;
        private Fragment fragment;

        TabInfo(String tag, Class<?> clazz, Bundle args) {
            this.tag = tag;
            this.clss = clazz;
            this.args = args;

        }

    }

    /**
     * Lazily creates one queue per activity instance; after onDestroy clears the field, a later
     * call would create a fresh queue.
     */
    private RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(this);
        }
        return mRequestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatch threads and drops the reference, so requests still waiting
        // are not processed after the activity is gone.
        if (mRequestQueue != null) {
            mRequestQueue.stop();
            mRequestQueue = null;
        }
        super.onDestroy();
    }

    // metode LOGOUT sesi
    public void checkLogout() {
        // The dialog is kept in the shared field because the token request's handlers, and
        // clearDatabase, dismiss it later.
        progressDialog = new ProgressDialog(this,
                R.style.CustomProgressDialogStyle);
        progressDialog.setMessage("Logout...");
        progressDialog.show();
        progressDialog.setCancelable(false);

        // An empty status string is taken to mean no connection; the dialog is closed and logout
        // is not attempted.
        String status = NetworkUtil.getConnectivityStatusString(this);
        if (status.isEmpty()) {
            progressDialog.dismiss();
            Toast.makeText(getApplicationContext(),"Tidak ada koneksi internet. Mohon periksa kembali koneksi internet Anda dan coba lagi.", Toast.LENGTH_LONG).show();
        } else {
            // With a connection, logout runs while the dialog stays open until the token request
            // finishes.
            logout();
        }
    }

    public void logout(){
        // The session is cleared first, the local data is removed next, and only then is the
        // server asked to forget this device's token.
        session.logoutUser();
        MainActivity.clearDatabase(this);
        // Reads the device token stored in SharedPrefManager so the server can match and remove
        // it.
        String tokenFirebase = SharedPrefManager.getInstance(this).getDeviceToken();
        Log.d(LOGTAG,"tokenFirebase : " + tokenFirebase);
        deleteToken(username, tokenFirebase);
    }

    /**
     * Empties six local tables through new helper objects, then finishes the activity;
     * progressDialog must already exist, so this is only reached after checkLogout has created it.
     */
    public void clearDatabase(){
        pasienOps = new PasienOperations(this);
        pendaftaranOps = new PendaftaranOperations(this);
        penyakitOps = new PenyakitOperations(this);
        obatOps = new ObatOperations(this);
        userOps = new UserOperations(this);
        versiOps = new VersiOperations(this);

        pasienOps.emptyTable();
        pendaftaranOps.emptyTable();
        penyakitOps.emptyTable();
        obatOps.emptyTable();
        userOps.emptyTable();
        versiOps.emptyTable();
        // The activity is finished before the dialog is dismissed; both calls run in this same
        // handler.
        finish();
        progressDialog.dismiss();
    }

    /**
     * Sends a signed-in user's token removal request through the shared queue; the outcome only
     * decides whether the activity closes or stays open with a toast.
     */
    public void deleteToken(final String username, final String tokenFirebase){
        CustomRequest jsonReq = new CustomRequest(Request.Method.POST,
                Config.URL_DELETE_DEVICE, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(LOGTAG, "Response: " + response.toString());
                        try {
                            String code = response.getString("code");
                            // logout has emptied the local tables already; code "200" empties them
                            // again. Any other code just finishes the activity. A JSON or network
                            // error dismisses the dialog and keeps the activity open with a toast.
                            if (code.equals("200")) {
                                // The value is discarded, but a missing msg field still throws
                                // JSONException, which skips clearDatabase and goes to the catch
                                // block.
                                response.getString("msg");
                                clearDatabase();
                            }
                            else {
                                // Any other code closes the activity without emptying the tables
                                // again.
                                finish();
                                progressDialog.dismiss();
                            }
                        } catch (JSONException e) {
                            // A malformed reply keeps the activity open and lets the user try
                            // logging out again.
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                            Log.e(LOGTAG, "ERROR TRY");
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Same outcome as a malformed reply: the dialog closes, a toast is shown and the
                // activity stays open.
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Gagal menghubungkan sistem, periksa koneksi internet Anda", Toast.LENGTH_LONG).show();
                Log.d(LOGTAG ,"Error: " + error.getMessage());
            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The field sent is the raw session name, not the username parameter of this
                // method, plus the device token under "token".
                Map<String, String> params = new HashMap<String, String>();
                params.put(KEY_USERNAME, usernamesession);
                params.put("token", tokenFirebase);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                // This request carries only a fixed API key header, unlike the complaint request,
                // which also sends a timestamp and a signature.
                headers.put("X-API-KEY", "YOUR_DEVICE_API_KEY");
                return headers;
            }
        };
        // Same timing as the complaint request: 5000 ms, then one retry at 10000 ms before the
        // error listener runs.
        jsonReq.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1));
        // Adding request to request queue
        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(jsonReq);
    }
}
