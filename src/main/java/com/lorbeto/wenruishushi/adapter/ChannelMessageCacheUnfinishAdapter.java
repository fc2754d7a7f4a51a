/*
 * Shows a list of ChannelMessageCacheUnfinishEntity records in a RecyclerView, inflating one
 * channel_message_cache_unfinish row per entry and filling it with the entry's WDMC, DALX and time
 * text. The list arrives through initData and stays null until then, which getItemCount reports as
 * zero rows. Click and long-click listeners are read while a row is being bound, so they must be
 * set before rows are bound to reach those rows.
 */
package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.entity.ChannelMessageCacheUnfinishEntity;

import java.util.List;

public class ChannelMessageCacheUnfinishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    /**
     * Held by reference, not copied: later changes the caller makes to this list appear only after
     * another initData or notify call.
     */
    List<ChannelMessageCacheUnfinishEntity> list;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Its method is also named onItemClick, so callers implement onItemClick to handle a long
     * press.
     */
    public interface OnItemLongClickListener {
        void onItemClick(View view, int position);
    }

    public ChannelMessageCacheUnfinishAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the whole list and redraws every row; passing null shows an empty view because
     * getItemCount then returns 0.
     */
    public void initData(List<ChannelMessageCacheUnfinishEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.channel_message_cache_unfinish, parent, false);
        return new ItemViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener){
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Each row reads the entity at the bound position; getDalx fills the state view and
        // getTime is shown exactly as stored.
        itemViewHolder.name.setText(list.get(position).getWdmc());
        itemViewHolder.state.setText(list.get(position).getDalx());
        itemViewHolder.time.setText(list.get(position).getTime());
        // With a null listener no handler is set here, so a recycled row keeps any handler
        // attached on an earlier bind.
        if (onItemClickListener != null){
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position handed on is the one captured when this row was bound.
                    onItemClickListener.onItemClick(v, position);
                }
            });
        }
        if (onItemLongClickListener != null){
            itemViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemLongClickListener.onItemClick(v, position);
                    // Returning true consumes the long press, so a plain click is not also
                    // reported when the finger lifts.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView name,state,time;

        public ItemViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            state = itemView.findViewById(R.id.state);
            time = itemView.findViewById(R.id.time);
        }
    }
}
