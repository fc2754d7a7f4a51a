/*
 * Binds a list of string maps to RecyclerView rows using the traditional-unusual row layout, with
 * each row filled from the "value", "date" and "shr" keys. An empty list is shown as one
 * placeholder row inflated from the empty-page layout. Both the row count and the view type depend
 * only on the list size, and creation and binding branch on that type. Clicks on data rows go to
 * an optional listener with the row's layout position at click time.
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

public class Traditional_UnusualFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_FOOTER = 50;
    private static final int NULLPAGE = 99999;
    private int NORMAL = 100;
    private Activity activity;
    /**
     * The adapter keeps the caller's reference unchanged and calls size() on it constantly, so it
     * must not be null.
     */
    private List<Map<String, String>> list;

    public Traditional_UnusualFragmentAdapter(Activity activity, List<Map<String, String>> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == NORMAL) {
            View view = LayoutInflater.from(activity).inflate(R.layout.traditional_unusual_adapter_list, parent, false);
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
     * Views of a data row: tv gets "value", title_num gets "date" and shr gets "shr".
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tv;
        TextView title_num;
        TextView shr;

        public ItemViewHolder(View convertView) {
            super(convertView);
            tv = convertView.findViewById(R.id.title);
            title_num = convertView.findViewById(R.id.date);
            shr = convertView.findViewById(R.id.ggnr);
        }
    }

    /**
     * Checked only when a row is bound, so it must be set before binding for rows to respond to
     * clicks.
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
            // A key that is missing from the map gives null, and the TextView shows nothing.
            myViewHolder.tv.setText(list.get(position).get("value"));
            myViewHolder.title_num.setText(list.get(position).get("date"));
            myViewHolder.shr.setText(list.get(position).get("shr"));

            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taken at click time, so it follows the row's current place; with no
                        // header, it is the list index.
                        final int layoutPosition = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, layoutPosition);
                    }
                });
            }
        }
    }


    @Override
    public int getItemViewType(int position) {

        // No maps means the one counted position is the placeholder; any maps make every position
        // a data row.
        if (list.size() <= 0) {
            return NULLPAGE;
        } else {
            return NORMAL;
        }


    }

    @Override
    public int getItemCount() {

        // Keeps one slot for the placeholder: 4 maps give 4, and an empty list gives 1.
        return list.size() > 0 ? list.size() : 1;
    }

}
