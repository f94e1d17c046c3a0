/*
 * Sets the activity title, clears the action bar subtitle, and shows the installed version name of
 * this app.
 */
package com.fentabex.sim.rsmsapp;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fentabex.sim.rsmsapp.databinding.ActivityTentangAplikasiBinding;

/**
 * About screen: shows the installed app version.
 */
public class TentangAplikasi extends Fragment {
    /**
     * Tag for the error log below.
     */
    private static String LOGTAG = "TentangAplikasi";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityTentangAplikasiBinding binding = ActivityTentangAplikasiBinding.inflate(inflater, container, false);
        getActivity().setTitle("TENTANG APLIKASI");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(null);
        try {
            // The version name comes from the package manager's entry for this app's own package;
            // flags 0 ask for no extra fields.
            String versi = getContext().getPackageManager()
                    .getPackageInfo(getContext().getPackageName(), 0).versionName;
            binding.versiaplikasi.setText("Versi " + versi);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(LOGTAG, e.getMessage());
        }
        return binding.getRoot();
    }
}
