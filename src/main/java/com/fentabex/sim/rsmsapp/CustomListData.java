/*
 * Adapts a plain string array to list rows. list_data is inflated only when no view is recycled,
 * and the binding is cached in the root view's tag, so recycled rows only get their text reset.
 */
package com.fentabex.sim.rsmsapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fentabex.sim.rsmsapp.databinding.ListDataBinding;

/**
 * One text per row (list_data: item plus a right arrow). The row id is the position, so callers
 * can index their own arrays with it.
 */
public class CustomListData extends BaseAdapter {
    private final LayoutInflater inflater;
    private final String[] names;

    public CustomListData(Context context, String[] names) {
        this.inflater = LayoutInflater.from(context);
        this.names = names;
    }

    @Override
    public int getCount() {
        // The caller's array is kept by reference, so its length sets the row count.
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListDataBinding binding;
        // New rows are inflated and tagged with their binding; recycled rows read that tag back,
        // so any convertView must have been made by this adapter.
        if (convertView == null) {
            binding = ListDataBinding.inflate(inflater, parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (ListDataBinding) convertView.getTag();
        }
        binding.item.setText(names[position]);
        return binding.getRoot();
    }
}
