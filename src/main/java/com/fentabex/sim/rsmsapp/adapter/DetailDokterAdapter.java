/*
 * Shows DetailDokter entries in list_dokter rows, each with the doctor's name, a photo loaded
 * asynchronously by Picasso, and either the practice schedule or a day-off note.
 * onCreateViewHolder inflates a row and caches its views in MyHolder; onBindViewHolder fills them
 * for each position as RecyclerView recycles rows.
 */
package com.fentabex.sim.rsmsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentabex.sim.rsmsapp.R;
import com.fentabex.sim.rsmsapp.model.DetailDokter;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

public class DetailDokterAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private LayoutInflater inflater;
    /**
     * Item of the latest bind, overwritten on every call and read only within it.
     */
    DetailDokter current;
    List<DetailDokter> data= Collections.emptyList();

    public DetailDokterAdapter(Context context, List<DetailDokter> data){
        this.context=context;
        inflater= LayoutInflater.from(context);
        this.data=data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.list_dokter, parent,false);
        MyHolder holder=new MyHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyHolder holder=(MyHolder)viewHolder;
        current=data.get(position);
        holder.txtTitle.setText(current.namaDokter);
        // Picasso shows placeholder while downloading and nophoto if loading fails, and noFade
        // sets the image without a cross-fade. Targeting the holder's ImageView lets Picasso
        // replace an earlier request for the same view when the row is recycled.
        Picasso.with(context).load(current.gambarDokter).placeholder(R.drawable.placeholder).error(R.drawable.nophoto).noFade().into(holder.imageView);

        // A non-empty jadwalDokter is a comma-separated schedule; each comma becomes a line break,
        // so "A,B" shows as two lines under the "Jadwal Praktek" label.
        if(!current.jadwalDokter.equals(""))
        {
            String jadwal = current.jadwalDokter.replaceAll(",", "\n");
            holder.extratxt.setText("Jadwal Praktek : ");
            holder.extratxt1.setText(jadwal);
        }
        else
        {
            holder.extratxt.setText(current.ketLiburDokter);
            // Clearing the second line matters because a recycled row may still hold another
            // doctor's schedule.
            holder.extratxt1.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    class MyHolder extends RecyclerView.ViewHolder{

        TextView txtTitle;
        ImageView imageView;
        TextView extratxt;
        TextView extratxt1;

        public MyHolder(View itemView) {
            super(itemView);
            txtTitle=itemView.findViewById(R.id.item);
            imageView=itemView.findViewById(R.id.icon);
            extratxt=itemView.findViewById(R.id.textView1);
            extratxt1=itemView.findViewById(R.id.textView2);
        }
    }
}
