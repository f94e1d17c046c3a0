/*
 * Shows the settings screen and clears any action bar subtitle left by the previous screen. Two
 * buttons swap the frame container to a new profile or password fragment. Logout is handed to the
 * host's checkLogout, so this fragment only works inside MainActivity, because the cast fails
 * otherwise.
 */
package com.fentabex.sim.rsmsapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fentabex.sim.rsmsapp.databinding.ActivityPengaturanBinding;

/**
 * Settings menu: edit profile, change password, logout (through the host MainActivity).
 */
public class Pengaturan extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityPengaturanBinding binding = ActivityPengaturanBinding.inflate(inflater, container, false);
        getActivity().setTitle("PENGATURAN");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(null);

        binding.buttonSuntingProfil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(new ProfilUser());
            }
        });
        binding.buttonUbahPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(new UbahPassword());
            }
        });
        binding.buttonLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).checkLogout();
            }
        });
        return binding.getRoot();
    }

    /**
     * Shared by both navigation buttons, each of which passes a new fragment instance per click.
     * The back-stack entry lets back return to the settings screen.
     */
    private void open(Fragment fragment) {
        getFragmentManager().beginTransaction()
                .replace(R.id.frame, fragment)
                .addToBackStack(null).commit();
    }
}
