/*
 * Renders DetailJadwalOperasi items as container_jadwal_operasi cards showing the operation date,
 * schedule code, clinic name and update time, plus a Code 39 barcode of the schedule code.
 * MyHolder looks up the five views once per inflated layout. onBindViewHolder copies the item's
 * fields into them and builds a fresh barcode bitmap on each bind, so a row that re-enters the
 * screen re-encodes its code.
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
import com.fentabex.sim.rsmsapp.model.DetailJadwalOperasi;

import java.util.Collections;
import java.util.List;

public class DetailJadwalOperasiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Overwritten at the start of each bind and read only inside that bind.
     */
    DetailJadwalOperasi current;
    List<DetailJadwalOperasi> data= Collections.emptyList();

    public DetailJadwalOperasiAdapter(Context context, List<DetailJadwalOperasi> data){
        this.context=context;
        inflater= LayoutInflater.from(context);
        this.data=data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.container_jadwal_operasi,parent,false);
        MyHolder holder=new MyHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyHolder holder=(MyHolder)viewHolder;
        current=data.get(position);
        // Date strings are shown exactly as stored in the item, with no parsing or reformatting.
        holder.tv_tanggaloperasi.setText(current.tanggal_operasi);
        holder.tv_kodejadwal.setText(current.kode_jadwal);
        holder.tv_namaklinik.setText(current.nama_klinik);
        holder.tv_tanggalupdate.setText(current.tanggal_update);

        MultiFormatWriter multiFormatWriterJadwal = new MultiFormatWriter();
        try {
            // Encodes kode_jadwal at the requested 300 by 30 size. On WriterException only the
            // stack trace is printed, leaving the ImageView's previous bitmap in place.
            BitMatrix bitMatrixJadwal = multiFormatWriterJadwal.encode(current.kode_jadwal, BarcodeFormat.CODE_39, 300, 30);
            BarcodeEncoder barcodeEncoderJadwal = new BarcodeEncoder();
            Bitmap bitmapJadwal = barcodeEncoderJadwal.createBitmap(bitMatrixJadwal);
            holder.iv_barcode_kode_jadwal_operasi.setImageBitmap(bitmapJadwal);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        TextView tv_tanggaloperasi;
        TextView tv_kodejadwal;
        TextView tv_namaklinik;
        TextView tv_tanggalupdate;
        ImageView iv_barcode_kode_jadwal_operasi;

        public MyHolder(View itemView) {
            super(itemView);
            tv_tanggaloperasi=itemView.findViewById(R.id.tv_tanggaloperasi);
            tv_kodejadwal=itemView.findViewById(R.id.tv_kodejadwal);
            tv_namaklinik=itemView.findViewById(R.id.tv_namaklinik);
            tv_tanggalupdate=itemView.findViewById(R.id.tv_tanggalupdate);
            iv_barcode_kode_jadwal_operasi=itemView.findViewById(R.id.iv_barcode_kode_jadwal_operasi);

        }
    }
}
