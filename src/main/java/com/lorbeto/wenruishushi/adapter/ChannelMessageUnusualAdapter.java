/*
 * Shows ChannelMessageUnusualEntity.StoreDataBean records as channel_message_unusual_iteam rows,
 * each with WDMC as the name, SHYJ as the advice, SHR in the state view and SHSJ as the time.
 * setInitData swaps in the whole list and redraws; a null list yields zero rows. An optional click
 * listener, read at bind time, is given the row's layout position at the moment of the tap.
 */
package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.entity.ChannelMessageUnusualEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ChannelMessageUnusualAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Starts empty so the adapter can be attached before data arrives; setInitData replaces it by
     * reference rather than copying.
     */
    private List<ChannelMessageUnusualEntity.StoreDataBean> list = new ArrayList<>();
    private Activity activity;//绑定ui
    SimpleDateFormat sdf;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }


    public ChannelMessageUnusualAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.channel_message_unusual_iteam, parent, false);
        return new ItemViewHolder(view);
    }

    public void setInitData(List<ChannelMessageUnusualEntity.StoreDataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.name.setText(list.get(position).getWDMC());
        itemViewHolder.advice.setText(list.get(position).getSHYJ());
        // The view named state receives SHR, shown without formatting.
        itemViewHolder.state.setText(list.get(position).getSHR());

        itemViewHolder.time.setText(list.get(position).getSHSJ());
        // Only attached if the listener was set before this bind; rows bound earlier keep whatever
        // handler they had.
        if (onItemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, so the reported position follows any moves since binding
                    // instead of the bind-time position.
                    int layoutPosition = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, layoutPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView name,advice,state,time;

        public ItemViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name_values);
            advice = itemView.findViewById(R.id.advice_values);
            state = itemView.findViewById(R.id.state);
            time = itemView.findViewById(R.id.time);
        }
    }


}
