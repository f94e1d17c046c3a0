/*
 * Binds a list of DetailAntrianRadioterapiRadiologi items into container_antrian_radioterapi rows,
 * one row per list element. Each bind reformats the item's TglPelayanan timestamp for display,
 * stamps the row with the device's current time, and draws NoPasien as a Code 39 barcode bitmap.
 * RecyclerView calls onCreateViewHolder to inflate a row and look up its views once in MyHolder,
 * then calls onBindViewHolder for each visible position, reusing holders as rows scroll.
 */
package com.fentabex.sim.rsmsapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.fentabex.sim.rsmsapp.R;
import com.fentabex.sim.rsmsapp.model.DetailAntrianRadioterapiRadiologi;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class DetailAntrianRadioterapiRadiologiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private LayoutInflater inflater;
    /**
     * Item of the most recent bind; it is reassigned at the top of every onBindViewHolder call and
     * read only during that call.
     */
    DetailAntrianRadioterapiRadiologi current;
    /**
     * Placeholder empty list; the constructor replaces it with the caller's list itself, not a
     * copy, so the adapter reads whatever that list holds.
     */
    List<DetailAntrianRadioterapiRadiologi> data= Collections.emptyList();

    public DetailAntrianRadioterapiRadiologiAdapter(Context context, List<DetailAntrianRadioterapiRadiologi> data){
        this.context=context;
        inflater= LayoutInflater.from(context);
        this.data=data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.container_antrian_radioterapi, parent,false);
        MyHolder holder=new MyHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyHolder holder=(MyHolder)viewHolder;
        current=data.get(position);
        String strDate = current.TglPelayanan;
        String[] parts = strDate.split("T",2);

        // Device clock at bind time, formatted dd-MM-yyyy HH:mm for tv_tanggalupdate; because it
        // is read on every bind, a row that scrolls back into view shows a fresh time.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        String formattedDate = df.format(c.getTime());
        // TglPelayanan is expected as yyyy-MM-dd'T'HH:mm:ss; parse reads from the start of the
        // string, so trailing text after the seconds, such as a fractional part, is ignored. The
        // output keeps only the day, the abbreviated month name in the device's default locale,
        // and the year.
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat outFormat = new SimpleDateFormat("dd MMM yyyy");
        // Stays empty if parsing fails, so the date view is blanked rather than left showing the
        // previous row's date.
        String goal = "";
        try {
            goal = outFormat.format(inFormat.parse(current.TglPelayanan));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.tv_tglpelayanan.setText(goal);
        holder.tv_nopasien.setText(current.NoPasien);
        holder.tv_jenispelayanan.setText(current.JnsPelayanan);
        holder.tv_tanggalupdate.setText(formattedDate);

        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            // Encodes the patient number as a Code 39 matrix at the requested 300 by 30 size,
            // which BarcodeEncoder turns into a Bitmap. On WriterException only the stack trace is
            // printed and the ImageView keeps the bitmap it already had.
            BitMatrix bitMatrix1 = multiFormatWriter.encode(current.NoPasien, BarcodeFormat.CODE_39, 300, 30);
            BarcodeEncoder barcodeEncoder1 = new BarcodeEncoder();
            Bitmap bitmap1 = barcodeEncoder1.createBitmap(bitMatrix1);
            holder.iv_barcode_no_pasien.setImageBitmap(bitmap1);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {return data.size();}

    /**
     * Caches a row's views, found once per inflated layout, so binding needs no findViewById
     * lookups.
     */
    class MyHolder extends RecyclerView.ViewHolder{

        TextView tv_tglpelayanan;
        TextView tv_nopasien;
        TextView tv_judulpelayanan;
        TextView tv_jenispelayanan;
        TextView tv_tanggalupdate;
        ImageView iv_barcode_no_pasien;

        public MyHolder(View itemView) {
            super(itemView);
            tv_tglpelayanan=itemView.findViewById(R.id.tv_tgl_pelayanan);
            tv_nopasien=itemView.findViewById(R.id.tv_nopasien);
            tv_judulpelayanan=itemView.findViewById(R.id.tv_judulpelayanan);
            tv_jenispelayanan=itemView.findViewById(R.id.tv_jenis_pelayanan);
            tv_tanggalupdate=itemView.findViewById(R.id.tv_tanggalupdate);
            iv_barcode_no_pasien=itemView.findViewById(R.id.iv_barcode_no_pasien);
        }
    }
}
