/*
 * Shows room statistics from DetailTT items in container_detail_tt rows. Each row shows a room or
 * ward name, then the total rooms, occupied rooms and class, each prefixed with ": ".
 */
package com.fentabex.sim.rsmsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentabex.sim.rsmsapp.R;
import com.fentabex.sim.rsmsapp.model.DetailTT;

import java.util.Collections;
import java.util.List;

public class DetailTTAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Item of the latest bind, replaced on every call.
     */
    DetailTT current;
    List<DetailTT> data= Collections.emptyList();

    public DetailTTAdapter(Context context, List<DetailTT> data){
        this.context=context;
        inflater= LayoutInflater.from(context);
        this.data=data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.container_detail_tt, parent,false);
        MyHolder holder=new MyHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyHolder holder=(MyHolder)viewHolder;
        current=data.get(position);
        holder.tv_namakamar.setText(current.nama_bagian);
        // Concatenating with ": " yields a String whatever the field's type, so a numeric count
        // never reaches the setText(int) overload, which treats its argument as a resource id.
        holder.tv_jumlahkamar.setText(": "+current.jumlah_kamar);
        holder.tv_kamarterisi.setText(": "+current.kamar_isi);
        holder.tv_golongan.setText(": "+current.golongan);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        TextView tv_namakamar;
        TextView tv_jumlahkamar;
        TextView tv_kamarterisi;
        TextView tv_golongan;

        public MyHolder(View itemView) {
            super(itemView);
            tv_namakamar=itemView.findViewById(R.id.tv_namakamar);
            tv_jumlahkamar=itemView.findViewById(R.id.tv_jumlahkamar);
            tv_kamarterisi=itemView.findViewById(R.id.tv_kamarterisi);
            tv_golongan=itemView.findViewById(R.id.tv_golongan);
        }
    }
}
