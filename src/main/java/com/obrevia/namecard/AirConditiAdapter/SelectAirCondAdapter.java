/*
 * Shows each ParketModel's name as one item_industry row. A row is inflated only when the ListView
 * offers no view to reuse.
 */
package com.obrevia.namecard.AirConditiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obrevia.namecard.R;
import com.obrevia.namecard.bean.ParketModel;

import java.util.List;

/**
 * The industry list: one name a row.
 */
public class SelectAirCondAdapter extends ArrayAdapter<ParketModel> {

    public SelectAirCondAdapter(Context context, int resource, List<ParketModel> list) {
        super(context, 0, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A reused convertView already has this layout, so only its text is reset for the new
            // position.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_industry, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.industry_name)).setText(getItem(position).getName());
        return convertView;
    }
}
