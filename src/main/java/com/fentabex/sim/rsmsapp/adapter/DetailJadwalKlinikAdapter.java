/*
 * Lists a clinic's service days from JadwalKlinikModel items in list_jadwal_klinik rows. Each bind
 * writes the day name, then switches the status text colour, the icon and the icon tint between an
 * open style and a closed style. Views are found once in MyHolder when a row is inflated and
 * refilled on every bind as RecyclerView reuses rows.
 */
package com.fentabex.sim.rsmsapp.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fentabex.sim.rsmsapp.R;
import com.fentabex.sim.rsmsapp.model.JadwalKlinikModel;

import java.util.Collections;
import java.util.List;

public class DetailJadwalKlinikAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private LayoutInflater inflater;
    JadwalKlinikModel current;
    List<JadwalKlinikModel> data= Collections.emptyList();

    public DetailJadwalKlinikAdapter(Context context, List<JadwalKlinikModel> data){
        this.context=context;
        inflater= LayoutInflater.from(context);
        this.data=data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.list_jadwal_klinik, parent,false);
        MyHolder holder=new MyHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyHolder holder=(MyHolder)viewHolder;
        current=data.get(position);
        holder.textViewHari.setText(current.hariPelayanan);

        // Only the exact, case-sensitive text "Buka" gets the open style; every other status,
        // including an empty one, takes the closed branch.
        if(current.statusPelayanan.equals("Buka"))
        {
            // Both branches set text colour, icon and tint every time, because a reused holder
            // would otherwise keep the previous row's style.
            holder.textViewStatus.setTextColor(context.getResources().getColor(R.color.black));
            holder.textViewStatus.setText(current.statusPelayanan);
            holder.imageViewCheck.setImageResource(R.drawable.open);
            // SRC_IN keeps the icon's shape and replaces its colours with the pastel tint, so one
            // drawable per state is recoloured per status.
            holder.imageViewCheck.setColorFilter(ContextCompat.getColor(context, R.color.greenpastel), PorterDuff.Mode.SRC_IN);
        }
        else
        {
            holder.textViewStatus.setTextColor(context.getResources().getColor(R.color.maroon));
            holder.textViewStatus.setText(current.statusPelayanan);
            holder.imageViewCheck.setImageResource(R.drawable.close);
            holder.imageViewCheck.setColorFilter(ContextCompat.getColor(context, R.color.redpastel), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    class MyHolder extends RecyclerView.ViewHolder{

        TextView textViewHari;
        TextView textViewStatus;
        ImageView imageViewCheck;

        public MyHolder(View itemView) {
            super(itemView);
            textViewHari=itemView.findViewById(R.id.haripelayanan);
            textViewStatus=itemView.findViewById(R.id.statuspelayanan);
            imageViewCheck=itemView.findViewById(R.id.image_check);
        }
    }
}
