/*
 * Adapts three row-aligned string arrays to three-line rows, caching each binding in the view tag
 * so recycled rows only get their three texts reset.
 */
package com.fentabex.sim.rsmsapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fentabex.sim.rsmsapp.databinding.ListTripleRowDataBinding;

/**
 * Three texts per row (list_triple_row_data: item, subitem1, subitem2). The three arrays are
 * row-aligned; the row id is the position.
 */
public class CustomListTripleRow extends BaseAdapter {
    private final LayoutInflater inflater;
    private final String[] item;
    private final String[] subitem1;
    private final String[] subitem2;

    public CustomListTripleRow(Context context, String[] item, String[] subitem1, String[] subitem2) {
        this.inflater = LayoutInflater.from(context);
        this.item = item;
        this.subitem1 = subitem1;
        this.subitem2 = subitem2;
    }

    @Override
    public int getCount() {
        // item sets the count; if subitem1 or subitem2 is shorter, getView throws
        // ArrayIndexOutOfBoundsException.
        return item.length;
    }

    @Override
    public Object getItem(int position) {
        return item[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListTripleRowDataBinding binding;
        // New rows are inflated and tagged; recycled rows reuse the tagged binding.
        if (convertView == null) {
            binding = ListTripleRowDataBinding.inflate(inflater, parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (ListTripleRowDataBinding) convertView.getTag();
        }
        binding.item.setText(item[position]);
        binding.subitem1.setText(subitem1[position]);
        binding.subitem2.setText(subitem2[position]);
        return binding.getRoot();
    }
}
