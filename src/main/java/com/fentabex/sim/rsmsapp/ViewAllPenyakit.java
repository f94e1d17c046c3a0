/*
 * Lists the Penyakit records returned by getAllPenyakit in a plain list screen. The store is
 * opened only around the read, and each row shows the item's toString() through
 * simple_list_item_1.
 */
package com.fentabex.sim.rsmsapp;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.fentabex.sim.rsmsapp.controller.PenyakitOperations;
import com.fentabex.sim.rsmsapp.model.Penyakit;

import java.util.List;

public class ViewAllPenyakit extends ListActivity {
    private PenyakitOperations klinikOps;
    List<Penyakit> kliniks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        klinikOps = new PenyakitOperations(this);
        klinikOps.open();
        kliniks = klinikOps.getAllPenyakit();
        klinikOps.close();

        ArrayAdapter<Penyakit> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, kliniks);
        setListAdapter(adapter);
    }
}
