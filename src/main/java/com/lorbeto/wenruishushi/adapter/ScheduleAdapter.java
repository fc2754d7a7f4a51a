/*
 * Adapter for the older schedule notes: each ScheduleEntity in the caller's list becomes a
 * schedule_item card showing its date and values text. The list is kept as given, so the caller
 * changes it and then notifies the adapter. Tap and long-press handlers are set on each bind and
 * pass the holder's position at the moment of the event, so the caller looks the entity up in its
 * own list.
 */
package com.lorbeto.wenruishushi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.entity.ScheduleEntity;

import java.util.List;

/**
 * Schedule notes, one card each with its date and text; a tap or long press reports the position.
 */
public class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ScheduleEntity> list;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public ScheduleAdapter(List<ScheduleEntity> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so this adapter needs no Context of its own.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.schedule_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ScheduleEntity entity = list.get(position);
        ((TextView) holder.itemView.findViewById(R.id.date)).setText(entity.getDate());
        ((TextView) holder.itemView.findViewById(R.id.values)).setText(entity.getValues());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // With no long-press listener the event is left unconsumed and normal long-click
                // handling goes on; with one, returning true stops the click that would otherwise
                // follow.
                if (onItemLongClickListener == null) {
                    return false;
                }
                onItemLongClickListener.onItemClick(holder.getAdapterPosition());
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        /**
         * Named onItemClick like the tap interface, but it is called only for long presses.
         */
        void onItemClick(int position);
    }
}
