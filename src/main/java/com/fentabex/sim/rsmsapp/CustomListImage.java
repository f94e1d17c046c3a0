/*
 * Adapts three row-aligned arrays of class ids, names and thumbnail URLs to image-only rows. Each
 * getView sets the name as the image's content description and hands the URL to Picasso, which
 * shows the placeholder while loading and nophoto on failure. The view tag caches the binding for
 * recycled rows.
 */
package com.fentabex.sim.rsmsapp;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fentabex.sim.rsmsapp.databinding.ListKelasBinding;
import com.squareup.picasso.Picasso;

/**
 * One image per row (list_kelas: ImageView item) showing the room class thumbnail. The row id is
 * the position, used by FasilitasTT to index idkelas/namakelas.
 */
public class CustomListImage extends BaseAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * idkelas sets the row count, so namakelas and thumbnail must be at least as long or getView
     * throws ArrayIndexOutOfBoundsException.
     */
    private final String[] idkelas;
    private final String[] namakelas;
    private final String[] thumbnail;

    public CustomListImage(Context context, String[] idkelas, String[] namakelas, String[] thumbnail) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.idkelas = idkelas;
        this.namakelas = namakelas;
        this.thumbnail = thumbnail;
    }

    @Override
    public int getCount() {
        return idkelas.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the class id, not its name.
        return idkelas[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListKelasBinding binding;
        if (convertView == null) {
            binding = ListKelasBinding.inflate(inflater, parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (ListKelasBinding) convertView.getTag();
        }
        // The image has no text, so the class name is given as its content description.
        binding.item.setContentDescription(namakelas[position]);
        // Picasso rejects an empty path; null shows the placeholder instead.
        String url = TextUtils.isEmpty(thumbnail[position]) ? null : thumbnail[position];
        // Loading into a recycled ImageView replaces the request Picasso already had for that
        // view, so a row does not keep an earlier thumbnail.
        Picasso.with(context).load(url)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.nophoto)
                .into(binding.item);
        return binding.getRoot();
    }
}
