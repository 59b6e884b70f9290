/*
 * Binds each NameCardDB in the given list to a row of name, company and phone text. A plain tap
 * starts NameCard_Detail_Activity with the card's id as the string extra "nameid". A long press
 * hands the row's current adapter position to the listener, if one is set. The list is held by
 * reference, so whoever changes it must also notify the adapter.
 */
package com.obrevia.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrevia.namecard.R;
import com.obrevia.namecard.activity.NameCard_Detail_Activity;
import com.obrevia.namecard.bean.NameCardDB;

import java.util.List;

/**
 * The home screen's cards: name, company and phone a row. A tap opens the card's detail, a long
 * press is reported to the listener.
 */
public class NameCardAdapter extends RecyclerView.Adapter<NameCardAdapter.ViewHolder> {

    private final Context context;
    /**
     * Must not be null: getItemCount calls size() on it directly.
     */
    private final List<NameCardDB> data;
    private OnItemLongClickListener onItemLongClickListener;

    public NameCardAdapter(Context context, List<NameCardDB> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_namecard, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // card is final, so the listeners below act on the card this row was bound to; rebinding a
        // recycled view replaces both listeners.
        final NameCardDB card = data.get(position);
        holder.name.setText(card.getName());
        holder.company.setText(card.getCompanyname());
        holder.phone.setText(card.getPhone());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NameCard_Detail_Activity.class);
                // The id is sent as text, e.g. id 7 becomes "7", so the detail screen reads it as
                // a string extra.
                intent.putExtra("nameid", String.valueOf(card.getId()));
                context.startActivity(intent);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    // Position at press time; it can be -1 (NO_POSITION) while the row is being
                    // removed.
                    onItemLongClickListener.onItemLongClick(holder.getAdapterPosition());
                }
                // Returning true consumes the long press, so lifting the finger does not also fire
                // the click and open the detail screen.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView company;
        TextView phone;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.card_name);
            company = itemView.findViewById(R.id.card_company);
            phone = itemView.findViewById(R.id.card_phone);
        }
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }
}
