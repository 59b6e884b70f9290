/*
 * Serves a ListView of SortModel rows from two lists: all, the list given to the constructor, and
 * list, the rows shown. Both start as the same object. Each filter run builds a new list from all,
 * and publishResults swaps it in, so clearing the search brings every contact back. Each row reads
 * its name, number, group letter and check state from the model and writes the check state back.
 */
package com.obrevia.namecard.AirConditiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.TextView;

import com.obrevia.bean.SortModel;
import com.obrevia.namecard.R;
import com.obrevia.util.CharacterParser;

import java.util.ArrayList;
import java.util.List;

/**
 * The contacts to import. A row shows its group letter where a group starts, the name, the number
 * and a check box bound to the model. The filter keeps the contacts whose name, its pinyin or
 * number contains the search text; the list handed in is never changed by it.
 */
public class SortAdapter extends BaseAdapter implements Filterable {

    private final Context context;
    private final List<SortModel> all;
    /**
     * Replaced on each filter result. getCount, getItem and getView all read this list, so
     * positions are positions in the filtered list.
     */
    private List<SortModel> list;

    public SortAdapter(Context context, int resource, List<SortModel> list, ListView listView) {
        this.context = context;
        this.all = list;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SortModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so the same contact gets another id once the filter changes
        // the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contact, parent, false);
        }
        final SortModel model = list.get(position);
        TextView catalog = convertView.findViewById(R.id.catalog);
        // A header shows only where the letter differs from the previous row, so contacts with the
        // same letter must be adjacent. For example, letters A, A, B put headers on rows 0 and 2.
        // Filtering keeps the order of all, so the grouping holds; sortLetters must not be null.
        boolean groupStart = position == 0
                || !model.getSortLetters().equals(list.get(position - 1).getSortLetters());
        catalog.setVisibility(groupStart ? View.VISIBLE : View.GONE);
        catalog.setText(model.getSortLetters());
        ((TextView) convertView.findViewById(R.id.title)).setText(model.getName());
        ((TextView) convertView.findViewById(R.id.number)).setText(model.getMobile());
        final CheckBox check = convertView.findViewById(R.id.check);
        // The box state is read from the model on every bind because a reused row still shows the
        // previous contact's box.
        check.setChecked(model.getChecked());
        // A new listener on each bind makes a reused box write to the contact it now shows, not
        // the one it showed before.
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setChecked(check.isChecked());
            }
        });
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null constraint becomes "", and every string contains "", so an empty search
                // returns all contacts.
                String text = constraint == null ? "" : constraint.toString().trim().toLowerCase();
                List<SortModel> found = new ArrayList<>();
                // Runs off the main thread and only reads all, which this adapter never changes.
                for (SortModel model : all) {
                    // The name and its converted form are lowercased; the number is compared as
                    // is, e.g. "138" matches "13800000000". A null name or number throws here.
                    if (model.getName().toLowerCase().contains(text)
                            || CharacterParser.getInstance().getSelling(model.getName()).toLowerCase().contains(text)
                            || model.getMobile().contains(text)) {
                        found.add(model);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread; only list is replaced, and all stays whole for the next
                // search.
                list = (List<SortModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
