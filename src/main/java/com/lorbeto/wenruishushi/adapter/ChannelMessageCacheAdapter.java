/*
 * Lists cached records, with each row showing getWdmc() and getWddz() of its entity in two text
 * views, plus a button. initData installs the list by reference and redraws every row. Three
 * optional listeners (row click, button click and row long-press) are attached while each row is
 * bound, and each reports the view that was touched and the bound position. A listener must be set
 * before rows are bound to reach them, because the setters only store it.
 */
package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.entity.ChannelMessageCacheEntity;

import java.util.List;

public class ChannelMessageCacheAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity context;
    private OnItemClickListener onItemClickListener;
    private OnButClickListener onButClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    /**
     * Null until initData is called, and getItemCount treats that as an empty list.
     */
    List<ChannelMessageCacheEntity> list;

    public ChannelMessageCacheAdapter(Activity context) {
        this.context = context;
    }

    public void initData(List<ChannelMessageCacheEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.channel_message_cache_adapter, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnButClickListener(OnButClickListener onButClickListener) {
        this.onButClickListener = onButClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // position is captured here and reused unchanged by all three handlers below.
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.name.setText(list.get(position).getWdmc());
        itemHolder.address.setText(list.get(position).getWddz());

        if (onItemClickListener != null) {
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here v is the whole row view.
                    onItemClickListener.onItemClick(v, position);
                }
            });
        }
        if (onButClickListener != null) {
            itemHolder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Button presses go to their own listener with the button as v; if that
                    // listener is not set, this adapter gives the button no handler.
                    onButClickListener.onItemClick(v, position);
                }
            });
        }
        if (onItemLongClickListener != null) {
            itemHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemLongClickListener.onItemClick(v, position);
                    // Returning true consumes the long press, so Android does not also deliver a
                    // normal click for it.
                    return true;
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * The holder is static, so it keeps no reference to the adapter; it only looks up the two text
     * views and the button by id.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView name, address;
        Button button;

        public ItemViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.wd_nameValues);
            address = itemView.findViewById(R.id.address_values);
            button = itemView.findViewById(R.id.circularButton1);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * All three listener interfaces declare the same onItemClick(View, int) method, so which
     * gesture reaches a callback depends only on which setter received it.
     */
    public interface OnButClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnItemLongClickListener {
        void onItemClick(View v, int position);
    }
}
