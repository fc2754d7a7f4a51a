/*
 * Shows a list of string maps as RecyclerView rows, each giving its "value", "date" and "shr"
 * entries. When the list is empty, a single placeholder row from the empty-page layout appears
 * instead. getItemCount and getItemViewType look only at the list size, so either every position
 * is a data row or the only position is the placeholder. onCreateViewHolder and onBindViewHolder
 * both branch on that view type, and an optional click listener is attached to data rows as they
 * are bound.
 */
package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;

import java.util.List;
import java.util.Map;

public class HuiZhiDan_UnusualFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_FOOTER = 50;
    private static final int NULLPAGE = 99999;
    private int NORMAL = 100;
    private Activity activity;
    /**
     * The adapter reads this reference on every count and type lookup and never replaces it, so it
     * must not be null.
     */
    private List<Map<String,String>> list;

    public HuiZhiDan_UnusualFragmentAdapter(Activity activity, List<Map<String,String>> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == NORMAL) {
            View view = LayoutInflater.from(activity).inflate(R.layout.huizhidan_unusual_adapter_list, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == NULLPAGE) {
            View view = LayoutInflater.from(activity).inflate(R.layout.loading_layout_empty, parent, false);
            return new NullViewHolder(view);

        }
        return null;
    }

    static class NullViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView text;

        public NullViewHolder(View convertView) {
            super(convertView);
            img = convertView.findViewById(R.id.empty);
            text = convertView.findViewById(R.id.textid);
        }
    }

    /**
     * Holds the data row's views: tv shows "value", title_num shows "date" and shr shows "shr".
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tv;
        TextView title_num;
        TextView shr;

        public ItemViewHolder(View convertView) {
            super(convertView);
            tv = convertView.findViewById(R.id.title);
            title_num = convertView.findViewById(R.id.date);
            shr= convertView.findViewById(R.id.ggnr);
        }
    }

    /**
     * This listener is read during binding, so it must be set before rows are bound. Rows bound
     * earlier get no click handler until they are bound again.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        int type = getItemViewType(position);

        if (type == NULLPAGE) {
            NullViewHolder myViewHolder = (NullViewHolder) holder;

        } else if (type == NORMAL) {

            ItemViewHolder myViewHolder = (ItemViewHolder) holder;
            // If a map lacks one of these keys, get returns null and the TextView shows empty
            // text.
            myViewHolder.tv.setText(list.get(position).get("value"));
            myViewHolder.title_num.setText(list.get(position).get("date"));
            myViewHolder.shr.setText(list.get(position).get("shr"));



            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens rather than captured at bind
                        // time, so it matches the row's current place. With no header rows, it
                        // equals the list index.
                        final int layoutPosition = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, layoutPosition);
                    }
                });
            }
        }
    }


    @Override
    public int getItemViewType(int position) {

        // With an empty list, the single position from getItemCount is the placeholder; otherwise
        // every position is a data row.
        if (list.size() <= 0) {
            return NULLPAGE;
        } else {
            return NORMAL;
        }


    }

    @Override
    public int getItemCount() {

        // Always at least one item, so the placeholder has a slot: 3 maps give 3, and 0 maps give
        // 1.
        return list.size() > 0 ? list.size() : 1;
    }

}
