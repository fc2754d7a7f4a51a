/*
 * Shows TraditionalChannelEntity rows, each with outlet and quantity values, in a RecyclerView,
 * and shows one placeholder row when the list is empty. The empty case runs through three methods
 * that must agree: getItemCount returns 1, getItemViewType returns NULLPAGE, and the create and
 * bind methods switch on that value. The three optional listeners are stored by their setters and
 * attached only when a row is bound.
 */
package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.entity.TraditionalChannelEntity;

import java.util.List;

public class XC_Traditional_ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference from the constructor, so the owner must call a notify method after
     * changing it; every count and bind reads its size.
     */
    private List<TraditionalChannelEntity> list;
    private Activity activity;

    //定义空标记
    private int NULLPAGE = -1;

    public XC_Traditional_ListAdapter(Activity activity, List<TraditionalChannelEntity> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // NULLPAGE is -1 here, distinct from the default type 0 that real rows get from
        // super.getItemViewType.
        if (viewType == NULLPAGE) {
            View view = LayoutInflater.from(activity).inflate(R.layout.loading_layout_empty,
                    parent, false);
            XC_Traditional_ListAdapter.NullViewHolder holder = new XC_Traditional_ListAdapter.NullViewHolder(view);
            return holder;
        } else {
            // The row layout differs from the placeholder's, which is why the two view types need
            // separate holders.
            View view = LayoutInflater.from(activity).inflate(R.layout.xc_list_tradition_adapter,
                    parent, false);
            XC_Traditional_ListAdapter.ItemViewHolder holder = new XC_Traditional_ListAdapter.ItemViewHolder(view);
            return holder;
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnButClickListener onButClickListener;

    public interface OnButClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnButClickListener(OnButClickListener onButClickListener) {
        this.onButClickListener = onButClickListener;
    }

    //长按监听
    private OnItemLongClickListener onItemLongClickListener;

    public interface OnItemLongClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For an empty list position 0 always takes this branch, so list.get never runs on an
        // empty list.
        if (getItemViewType(position) == NULLPAGE) {
            XC_Traditional_ListAdapter.NullViewHolder holder1 = (XC_Traditional_ListAdapter.NullViewHolder) holder;
        } else {
            XC_Traditional_ListAdapter.ItemViewHolder itemViewHolder = (XC_Traditional_ListAdapter.ItemViewHolder) holder;
            // Direct indexing is valid because, for a non-empty list, getItemCount equals
            // list.size().
            itemViewHolder.name.setText(list.get(position).getOutlets_values());
            itemViewHolder.xm.setText(list.get(position).getQuantity_values());
            // Handlers are attached only if the listener was already set when the row is bound;
            // setting one afterwards affects only rows bound from then on.
            if (onItemClickListener != null) {
                itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is fixed when the row is bound, so the callback reports the
                        // bind-time index.
                        onItemClickListener.onItemClick(v, position);
                    }
                });
            }
            if (onButClickListener != null) {
                itemViewHolder.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onButClickListener.onItemClick(v, position);
                    }
                });
            }
            if (onItemLongClickListener != null) {
                itemViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        onItemLongClickListener.onItemClick(v, position);
                        // Returning true marks the long press as handled, so the ordinary click
                        // handler is not also triggered.
                        return true;
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list turns every position into the placeholder type; only position 0 is ever
        // requested then.
        if (list.size() < 1) {
            return NULLPAGE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Reports one item for an empty list so the placeholder appears, e.g. 0 entries give 1 and
        // 3 entries give 3.
        return list.size() > 0 ? list.size() : 1;
    }

    /**
     * Placeholder holder; it looks up R.id.nodata and the text view but this adapter never writes
     * to them.
     */
    static class NullViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView text;

        public NullViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.nodata);
            text = view.findViewById(R.id.textid);
        }
    }

    /**
     * Caches the row's three views for reuse across binds.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView xm;
        TextView button;

        public ItemViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.adress_nameValues);
            xm = view.findViewById(R.id.xm_values);
            button = view.findViewById(R.id.circularButton1);
        }
    }
}
