/*
 * Shows rows built from string maps, each reading the keys value, date and shr into three text
 * views, with one empty-state row when the list is empty. getItemCount returns 1 for an empty
 * list, and getItemViewType marks that position NULLPAGE. onCreateViewHolder then inflates the
 * empty layout and onBindViewHolder leaves it untouched. The list is given at construction and is
 * never replaced by this adapter, so the caller must notify the adapter after changing the list.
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

public class DaoGou_UnusualFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type codes returned by getItemViewType; NULLPAGE marks the empty-state row and NORMAL a data
     * row.
     */
    private static final int NULLPAGE = 99999;
    private static final int TYPE_FOOTER = 50;
    private int NORMAL = 100;
    private Activity activity;
    /**
     * Must be non-null, because size() is read on every count and type lookup. A map missing one
     * of the three keys returns null from get, and setText shows that as empty text.
     */
    private List<Map<String, String>> list;

    public DaoGou_UnusualFragmentAdapter(Activity activity, List<Map<String, String>> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (type == NORMAL) {
            View view = LayoutInflater.from(activity).inflate(R.layout.daogou_unusual_adapter_list, viewGroup, false);
            return new ItemViewHolder(view);
        }
        else if (type == NULLPAGE) {
            View view2 = LayoutInflater.from(activity).inflate(R.layout.loading_layout_empty, viewGroup, false);
            return new NullViewHolder(view2);
        }
        return null;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The type is recomputed from the list size, so it agrees with the holder only while the
        // list has not changed since the holder was created.
        int type = getItemViewType(position);
        if (type == NULLPAGE) {
            NullViewHolder viewHolder1 = (NullViewHolder) viewHolder;
        } else if (type == NORMAL) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            // Pairing is by key: value fills the title view, date fills the date view, and shr
            // fills the ggnr view.
            itemViewHolder.tv.setText(list.get(position).get("value")); // 设置文本
            itemViewHolder.title_num.setText(list.get(position).get("date"));
            itemViewHolder.shr.setText(list.get(position).get("shr"));

            if (onItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the layout position at tap time rather than the position the row
                        // was bound with.
                        int pos = viewHolder.getLayoutPosition();
                        onItemClickListener.onItemClick(viewHolder.itemView, pos);
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an empty list makes position 0 NULLPAGE, and a list of 2 maps makes positions 0
        // and 1 NORMAL.
        if (list.size() <= 0) {
            return NULLPAGE;
        } else {
            return NORMAL;
        }

    }

    @Override
    public int getItemCount() {
        // Returns 1 for an empty list so the empty-state row has a slot; otherwise it returns the
        // number of maps.
        return list.size() > 0 ? list.size() : 1;
    }


    /**
     * Finds the empty layout's image and text views; nothing in this adapter sets them.
     */
    static class NullViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView text;

        public NullViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.empty);
            text = view.findViewById(R.id.textid);
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        TextView title_num;
        TextView shr;

        public ItemViewHolder(View itemView) {
            super(itemView);
            //直接找到item布局中的所有控件
            tv = itemView.findViewById(R.id.title);
            title_num = itemView.findViewById(R.id.date);
            shr = itemView.findViewById(R.id.ggnr);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

}
