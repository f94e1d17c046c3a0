/*
 * Hosts a patient screen as three tabs, Profil, Penyakit and Obat, each backed by a fragment class
 * that receives this fragment's argument Bundle unchanged. It titles the activity with the
 * upper-cased name, builds a FragmentTabHost, disables the second and third tabs, and recolors the
 * tab titles whenever the selection changes.
 */
package com.fentabex.sim.rsmsapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;
import androidx.fragment.app.FragmentTransaction;

import com.fentabex.sim.rsmsapp.controller.PasienOperations;
import com.fentabex.sim.rsmsapp.controller.UserOperations;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.model.Pasien;
import com.fentabex.sim.rsmsapp.model.User;

import java.util.HashMap;

public class DetailPasien extends Fragment{

    private static String LOGTAG = "DetailPasien";

    //status tap pada tabHost
    private FragmentTabHost mTabHost;

    //sef variable
    FragmentTransaction fragmentTransaction;
    private String nama;
    private String username;

    private String nopasien;

    SessionManager session;
    User userDB;
    UserOperations userOps;
    Pasien pasienDB;
    PasienOperations pasienOps;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.activity_detail_pasien, container, false);

        Bundle b = getArguments();
        // The upper-cased name is the title here; DataPasien sets the title again from the same
        // argument without upper-casing it.
        nama = b.getString("nama").toUpperCase();
        nopasien = b.getString("nopasien");

        //set judul dengan nama pasien
        getActivity().setTitle(nama);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(null);

        //get nama dari session
        session = new SessionManager(getContext());
        session.checkLogin();
        HashMap<String, String> user = session.getUserDetails();
        username = user.get("username");

        userDB = new User();
        userOps = new UserOperations(getContext());

        pasienDB = new Pasien();
        pasienOps = new PasienOperations(getContext());


        //create tab host
        mTabHost = view.findViewById(android.R.id.tabhost);
        //set up tab and content
        mTabHost = new FragmentTabHost(getActivity());
        // setup must run before addTab; tab fragments go into realtabcontent through the child
        // fragment manager, so they are nested inside this fragment.
        mTabHost.setup(getActivity(), getChildFragmentManager(), R.id.realtabcontent);
        //intetn dikirim ke fragment tab
        mTabHost.addTab(mTabHost.newTabSpec("dataPasien").setIndicator("Profil"),
                DataPasien.class, b);
        mTabHost.addTab(mTabHost.newTabSpec("riwayatpenyakit").setIndicator("Penyakit"),
                RiwayatMedis.class, b);
        mTabHost.addTab(mTabHost.newTabSpec("riwayatobat").setIndicator("Obat"),
                RiwayatObat.class, b);

        mTabHost.setCurrentTab(0);
        mTabHost.setBackgroundResource(R.color.icons);

        //matikan button tab
        mTabHost.getTabWidget().getChildTabViewAt(1).setEnabled(false);
        // Indexes 1 and 2 are Penyakit and Obat in the order added; with their tab views disabled
        // only Profil can be chosen.
        mTabHost.getTabWidget().getChildTabViewAt(2).setEnabled(false);

        // Set after setCurrentTab(0), so the first tab's title keeps its default color until the
        // selection changes.
        mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

            @Override
            public void onTabChanged(String tabId) {
                // Every title is first reset to secondary_text, then the current one gets
                // primary_dark, so exactly one title is highlighted.
                for (int i = 0; i < mTabHost.getTabWidget().getChildCount(); i++) {
                    TextView tv = mTabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title); //Unselected Tabs
                    tv.setTextColor(getResources().getColor(R.color.secondary_text));
                }

                TextView tv = mTabHost.getTabWidget().getChildAt(mTabHost.getCurrentTab()).findViewById(android.R.id.title); //for Selected Tab
                tv.setTextColor(getResources().getColor(R.color.primary_dark));

            }
        });

        return mTabHost;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the reference to the tab host once its view is gone.
        mTabHost = null;
    }

}
