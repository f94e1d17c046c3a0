/*
 * Adapts five row-aligned arrays to channel rows that show an icon, a title and a description. The
 * title falls back to nama when title is empty, and the icon URL goes to Picasso with placeholder
 * and error images. The view tag caches the binding so recycled rows are only rebound.
 */
package com.fentabex.sim.rsmsapp;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fentabex.sim.rsmsapp.databinding.ListChannelBinding;
import com.squareup.picasso.Picasso;

/**
 * Payment channel rows (list_channel): icon from img, item = title (nama when title is empty),
 * subitem = ket. The row id is the position, used to index the caller's channel arrays.
 */
public class CustomListImageText extends BaseAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * id sets the row count, and nama, img, title and ket must each be at least as long.
     */
    private final String[] id;
    private final String[] nama;
    private final String[] img;
    private final String[] title;
    private final String[] ket;

    public CustomListImageText(Context context, String[] id, String[] nama, String[] img, String[] title, String[] ket) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.id = id;
        this.nama = nama;
        this.img = img;
        this.title = title;
        this.ket = ket;
    }

    @Override
    public int getCount() {
        return id.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the channel id, not the shown text.
        return id[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListChannelBinding binding;
        if (convertView == null) {
            binding = ListChannelBinding.inflate(inflater, parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (ListChannelBinding) convertView.getTag();
        }
        // TextUtils.isEmpty treats null and "" alike, so a title of "" or null shows that row's
        // nama instead.
        binding.item.setText(TextUtils.isEmpty(title[position]) ? nama[position] : title[position]);
        binding.subitem.setText(ket[position]);
        // Picasso rejects an empty path; null shows the placeholder instead.
        String url = TextUtils.isEmpty(img[position]) ? null : img[position];
        // Loading into a recycled ImageView replaces that view's earlier Picasso request.
        Picasso.with(context).load(url)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.nophoto)
                .into(binding.icon);
        return binding.getRoot();
    }
}
