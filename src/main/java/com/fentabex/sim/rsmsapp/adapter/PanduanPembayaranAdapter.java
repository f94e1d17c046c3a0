/*
 * Builds an accordion of payment guides: each PanduanPembayaran row shows a title and a panel of
 * HTML-formatted steps, with at most one panel expanded. When a PanduanVH is created, it fills its
 * panel with as many TextViews as the longest guide has steps. onBindViewHolder then shows or
 * hides those TextViews to match the bound guide, fills them, and animates the panel open or
 * closed from the item's expandable flag. Tapping a row's header flips the flags in the shared
 * list and calls notifyDataSetChanged, so every row is rebound.
 */
package com.fentabex.sim.rsmsapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentabex.sim.rsmsapp.R;
import com.fentabex.sim.rsmsapp.model.PanduanPembayaran;

import java.util.ArrayList;

public class PanduanPembayaranAdapter extends RecyclerView.Adapter<PanduanPembayaranAdapter.PanduanVH> {

    ArrayList<PanduanPembayaran> panduanPembayaranList;
    private Animation animationUp;
    private Animation animationDown;
    /**
     * Milliseconds a collapse waits before setting the panel GONE, so animationUp can play first.
     */
    private final int COUNTDOWN_RUNNING_TIME = 300;
    public PanduanPembayaranAdapter(ArrayList<PanduanPembayaran> panduanPembayaranList, Animation animationUp, Animation animationDown) {
        this.panduanPembayaranList = panduanPembayaranList;
        this.animationUp = animationUp;
        this.animationDown = animationDown;
    }

    @Override
    public PanduanVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.container_panduan_pembayaran, parent, false);
        return new PanduanVH(view);
    }
    /**
     * Marks the tapped item expanded and every other item collapsed, which keeps panels one at a
     * time; with three guides and position 1, items 0 and 2 end false and item 1 ends true.
     */
    private void changeStateOfItemsInLayout(PanduanPembayaran object, int position) {
        for(int j = 0; j < panduanPembayaranList.size(); j++){
            if(j == position){
                object.setExpandable(true);
            }else{
                panduanPembayaranList.get(j).setExpandable(false);
            }
        }

    }

    @Override
    public void onBindViewHolder(final PanduanPembayaranAdapter.PanduanVH holder, int position) {
        PanduanPembayaran current = panduanPembayaranList.get(position);
        holder.tvJudul.setText(current.getTitle());
        // Every step TextView is reset to visible first, because a reused holder may have hidden
        // some for a shorter guide.
        int jumlahTvDetail = holder.llPanduan.getChildCount();
        for(int k=0; k< jumlahTvDetail; k++)
        {
            ((TextView)holder.llPanduan.getChildAt(k)).setVisibility(View.VISIBLE);
        }
        int jumlahTvData = current.getListDetailPanduanPembayaran().size();
        // Hides the spare TextViews past this guide's step count; with 5 children and a 3-step
        // guide, children 3 and 4 become GONE.
        if(jumlahTvData < jumlahTvDetail)
        {
            for(int k=jumlahTvData; k<jumlahTvDetail; k++)
            {
                ((TextView)holder.llPanduan.getChildAt(k)).setVisibility(View.GONE);
            }
        }

        // Relies on the panel having at least as many children as this guide has steps; the
        // constructor sized it from the list as it stood when the holder was made.
        for(int k=0; k< jumlahTvData; k++)
        {
            ((TextView)holder.llPanduan.getChildAt(k)).setText(Html.fromHtml(current.getListDetailPanduanPembayaran().get(k).getPanduan()));
        }
        // A pending collapse from an earlier bind is cancelled so it cannot hide a panel that this
        // bind expands.
        if (holder.collapseTimer != null) {
            holder.collapseTimer.cancel();
        }
        // The panel is made visible before animationDown starts, so the opening animation can be
        // seen.
        if (current.isExpandable())
        {
            holder.llPanduan.setVisibility(View.VISIBLE);
            holder.llPanduan.startAnimation(animationDown);
        }
        else
        {
            // Collapsed rows play animationUp now and become GONE only when the timer ends, so
            // hiding does not cut the animation short. This runs for every collapsed row on every
            // rebind, including rows already closed.
            holder.llPanduan.startAnimation(animationUp);
            // The 16 ms tick does nothing; only onFinish matters. A later bind of this holder
            // cancels this timer before it fires.
            holder.collapseTimer = new CountDownTimer(COUNTDOWN_RUNNING_TIME, 16){

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    holder.llPanduan.setVisibility(View.GONE);
                }
            }.start();
        }

        holder.llExpandables.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("Adapter", "holder.tvDetail.isShown() = " + holder.llPanduan.isShown());
                // isShown reflects the panel's visibility at click time. A visible panel is
                // collapsed; a hidden panel is expanded and all other items are collapsed.
                if(holder.llPanduan.isShown()){
                    // getLayoutPosition is read at click time, so the flag that changes belongs to
                    // the row's current position, not the position captured at bind.
                    panduanPembayaranList.get(holder.getLayoutPosition()).setExpandable(false);
                }else{
                    panduanPembayaranList.get(holder.getLayoutPosition()).setExpandable(true);
                    changeStateOfItemsInLayout(panduanPembayaranList.get(holder.getLayoutPosition()),holder.getLayoutPosition());
                }
                notifyDataSetChanged(); // penting untuk memberitahu sistem bahwa item telah berubah
            }
        });
    }

    @Override
    public int getItemCount() {
        return panduanPembayaranList.size();
    }

    public class PanduanVH extends RecyclerView.ViewHolder
    {
        TextView tvJudul;
        LinearLayout llExpandables;
        LinearLayout llPanduan;
        Context context;
        CountDownTimer collapseTimer;
        public PanduanVH(View itemView) {
            super(itemView);
            context = itemView.getContext();
            tvJudul = itemView.findViewById(R.id.text_view_judul_panduan);
            llExpandables = itemView.findViewById(R.id.linear_layout_cardview_panduan_pembayaran);
            llPanduan = itemView.findViewById(R.id.linear_layout_item_panduan);
            // Takes the largest step count across the whole list when the holder is created;
            // guides with 2, 5 and 3 steps give 5 TextViews per holder.
            int jumlahMaxData = 0;
            for(int k=0; k< panduanPembayaranList.size(); k++)
            {
                int jumlah = panduanPembayaranList.get(k).getListDetailPanduanPembayaran().size();
                if(jumlah > jumlahMaxData)
                {
                    jumlahMaxData = jumlah;
                }
            }
            for(int k=0; k<jumlahMaxData; k++)
            {
                TextView tvPanduan = new TextView(context);
                // The ids run from 0 to the maximum minus one in every holder; onBindViewHolder
                // reaches these children by index with getChildAt, not by id.
                tvPanduan.setId(k);
                tvPanduan.setGravity(Gravity.LEFT);
                tvPanduan.setTextColor(Color.BLACK);
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                llPanduan.addView(tvPanduan, llp);
            }
        }

    }
}
