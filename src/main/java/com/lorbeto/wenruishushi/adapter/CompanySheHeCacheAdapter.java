/*
 * Shows a list of CompanyFirstShenHeCache records in a RecyclerView, one row per record with three
 * text fields, or a single empty-state row when the list is empty. getItemCount and
 * getItemViewType both depend on the list size. An empty list therefore yields one position typed
 * NULLPAGE, which onCreateViewHolder inflates as the empty layout and onBindViewHolder leaves
 * untouched. initData swaps in a new list and redraws, and getEntity maps a clicked position back
 * to its record.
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
import com.lorbeto.wenruishushi.entity.CompanyFirstShenHeCache;

import java.util.List;

public class CompanySheHeCacheAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes; NULLPAGE and NORMAL are the only two values getItemViewType returns, so
     * they must stay distinct for onCreateViewHolder to pick the right layout.
     */
    private static final int NULLPAGE = 99999;
    private static final int TYPE_FOOTER = 50;
    private int NORMAL = 100;
    private Activity activity;
    /**
     * Held by reference and must be non-null, because size() is called on it for every count and
     * type lookup.
     */
    private List<CompanyFirstShenHeCache> list;

    public CompanySheHeCacheAdapter(Activity activity, List<CompanyFirstShenHeCache> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (type == NORMAL) {
            View view = LayoutInflater.from(activity).inflate(R.layout.company_cache_adapter_list, viewGroup, false);
            return new ItemViewHolder(view);
        } else if (type == NULLPAGE) {
            View view = LayoutInflater.from(activity).inflate(R.layout.loading_layout_empty, viewGroup, false);
            return new NullViewHolder(view);
        }
        return null;
    }

    /**
     * The click handler is attached inside onBindViewHolder, so only rows bound after this call
     * get it; set the listener before data is shown, or call initData again afterwards.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The type is recomputed from the list size here rather than read from the holder; the two
        // agree only while the list has not changed between create and bind.
        int type = getItemViewType(position);
        if (type == NULLPAGE) {
            // The empty-state row carries no data, so nothing is bound to it.
            NullViewHolder viewHolder1 = (NullViewHolder) viewHolder;
        } else if (type == NORMAL) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            itemViewHolder.wdmc.setText(list.get(position).getWdmc());
            itemViewHolder.jxsmc.setText(list.get(position).getJxsmc());
            itemViewHolder.wddz.setText(list.get(position).getWddz());

            if (onItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read from the holder when the row is tapped, so it
                        // reflects where the row sits in the layout at that moment rather than the
                        // index it was bound with.
                        int pos = viewHolder.getLayoutPosition();
                        onItemClickListener.onItemClick(viewHolder.itemView, pos);
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 0 records, position 0 is NULLPAGE; with 3 records, positions 0 to 2 are
        // all NORMAL.
        if (list.size() <= 0) {
            return NULLPAGE;
        } else {
            return NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        // Reports 1 for an empty list so the empty-state row has a slot: 0 records gives 1, and 5
        // records gives 5.
        return list.size() > 0 ? list.size() : 1;
    }

    /**
     * Replaces the reference and refreshes every row; passing null would make the next size() call
     * throw NullPointerException.
     */
    public void initData(List<CompanyFirstShenHeCache> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * There is no bounds check: with an empty list the empty-state row occupies position 0, and
     * asking for that position throws IndexOutOfBoundsException.
     */
    public CompanyFirstShenHeCache getEntity(int position) {
        return list.get(position);
    }


    /**
     * Finds the empty layout's image and text views; onBindViewHolder sets neither, so the layout
     * shows whatever it defines.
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
        TextView wdmc;
        TextView jxsmc;
        TextView wddz;

        public ItemViewHolder(View itemView) {
            super(itemView);
            wdmc = itemView.findViewById(R.id.wdmc);
            jxsmc = itemView.findViewById(R.id.jxsmc);
            wddz = itemView.findViewById(R.id.wddz);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {

        public FootViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callback that receives the tapped row view and its layout position at the time of the tap.
     */
    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

}
