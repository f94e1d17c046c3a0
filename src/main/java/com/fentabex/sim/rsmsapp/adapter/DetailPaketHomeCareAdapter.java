/*
 * Lists home-care packages from PaketHomeCare, showing each package name and its tariff formatted
 * as Indonesian rupiah. onBindViewHolder formats the tariff, fills MyHolder's views, and attaches
 * a click listener to the row container that logs the bound name and formatted tariff.
 */
package com.fentabex.sim.rsmsapp.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentabex.sim.rsmsapp.R;
import com.fentabex.sim.rsmsapp.model.PaketHomeCare;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class DetailPaketHomeCareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    List<PaketHomeCare> data;

    public DetailPaketHomeCareAdapter(Context context, List<PaketHomeCare> data){
        this.context=context;
        inflater= LayoutInflater.from(context);
        this.data=data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.container_nama_paket_homecare, parent,false);
        MyHolder holder=new MyHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Locale "in"/"ID" selects the Indonesian currency format; the formatter is built anew on
        // each bind and used only within it.
        final Locale localeID = new Locale("in", "ID");
        NumberFormat rupiahIndonesia = NumberFormat.getCurrencyInstance(localeID);
        MyHolder holder=(MyHolder)viewHolder;
        PaketHomeCare current=data.get(position);
        // getTarif_paket returns a string holding a whole number. Integer.parseInt converts it
        // before formatting, and a non-numeric or out-of-int-range string throws
        // NumberFormatException out of this bind.
        String tarifPaket = rupiahIndonesia.format(Integer.parseInt(current.getTarif_paket()));
        holder.txtNama.setText(current.getNama_paket());
        holder.txtTarif.setText(tarifPaket);
        // The listener captures this bind's local current and tarifPaket. Each bind sets a new
        // listener that replaces the old one, so a click logs the values of the row currently
        // shown.
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("adapter", current.getNama_paket());
                Log.e("adapter", tarifPaket);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{

        TextView txtNama;
        TextView txtTarif;
        RelativeLayout rlItem;

        public MyHolder(View itemView) {
            super(itemView);
            txtNama=itemView.findViewById(R.id.tv_namapaket);
            txtTarif=itemView.findViewById(R.id.tv_tarifpaket);
            rlItem=itemView.findViewById(R.id.item);
        }
    }
}
