/*
 * Feeds a RecyclerView from a list of tracking steps. onCreateViewHolder inflates one binding per
 * row into a MyHolder, and onBindViewHolder copies the step's date and description into it, in
 * list order.
 */
package com.fentabex.sim.rsmsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fentabex.sim.rsmsapp.databinding.ContainerTrackingHantaranObatBinding;
import com.fentabex.sim.rsmsapp.model.ModelTrackingHantaranObat;

import java.util.Collections;
import java.util.List;

/**
 * Binds ModelTrackingHantaranObat items into container_tracking_hantaran_obat rows: the date and
 * the description of one delivery tracking step, in list order.
 */
public class TrackingHantaranObatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts as an empty list; the constructor replaces it with the caller's list without copying
     * it, so the caller's later changes show up after a notify call.
     */
    List<ModelTrackingHantaranObat> data = Collections.emptyList();

    public TrackingHantaranObatAdapter(Context context, List<ModelTrackingHantaranObat> data){
        this.context=context;
        inflater= LayoutInflater.from(context);
        this.data=data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ContainerTrackingHantaranObatBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates a MyHolder for every view type.
        MyHolder holder=(MyHolder)viewHolder;
        ModelTrackingHantaranObat current=data.get(position);
        holder.binding.tvDateTracking.setText(current.dateTrack);
        holder.binding.tvDescTracking.setText(current.descTrack);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the row's binding, so binding a row needs no view lookups.
         */
        final ContainerTrackingHantaranObatBinding binding;

        public MyHolder(ContainerTrackingHantaranObatBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
