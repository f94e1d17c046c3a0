/*
 * Adapts a list of PaketHomeCare to two-line rows, with the package name in item and the tariff,
 * formatted with the in-ID currency format, in subitem. Bindings are cached in the view tag so
 * recycled rows are only rebound.
 */
package com.fentabex.sim.rsmsapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fentabex.sim.rsmsapp.databinding.ListDoubleRowDataBinding;
import com.fentabex.sim.rsmsapp.model.PaketHomeCare;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Home-care package rows (list_double_row_data): item = package name, subitem = total tariff in
 * rupiah. The row id is the position, used by PilihPaketHomeCare as the package index.
 */
public class CustomListDataDetailPaketHomecare extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<PaketHomeCare> data;
    /**
     * Built once per adapter and reused by every getView call instead of once per row.
     */
    private final NumberFormat formatRupiah = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));

    public CustomListDataDetailPaketHomecare(Context context, List<PaketHomeCare> data) {
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListDoubleRowDataBinding binding;
        // New rows are inflated and tagged; recycled rows reuse the tagged binding.
        if (convertView == null) {
            binding = ListDoubleRowDataBinding.inflate(inflater, parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (ListDoubleRowDataBinding) convertView.getTag();
        }
        PaketHomeCare paket = data.get(position);
        binding.item.setText(paket.getNama_paket());
        // tarif_paket is an integer string (total_tarif), as in DetailPaketHomeCareAdapter.
        binding.subitem.setText(formatRupiah.format(Integer.parseInt(paket.getTarif_paket())));
        return binding.getRoot();
    }
}
