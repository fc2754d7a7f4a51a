/*
 * Shows schedule entries in a RecyclerView, styling each row by its state: 0 gives the unfinished
 * look and 1 the finished look. Binding sets the left block, state label, title and time together
 * with their colors, then attaches optional click and long-click listeners that report the bound
 * position. Listeners are public fields read at bind time, and their setters return the listener
 * that was passed in.
 */
package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.entity.ScheduleEntity2;

import java.util.List;

public class ScheduleAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * The list is read directly on every count and bind, so it must not be null.
     */
    private List<ScheduleEntity2> list;

    public ScheduleAdapter2(Activity activity, List<ScheduleEntity2> list) {
        this.activity = activity;
        this.list = list;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        View vScheduleHintBlock;
        TextView tvScheduleTitle;
        TextView tvScheduleTime;
        TextView tvScheduleState;

        public ItemViewHolder(View itemView) {
            super(itemView);
            vScheduleHintBlock = itemView.findViewById(R.id.vScheduleHintBlock);
            tvScheduleTitle = itemView.findViewById(R.id.tvScheduleTitle);
            tvScheduleTime = itemView.findViewById(R.id.tvScheduleTime);
            tvScheduleState = itemView.findViewById(R.id.tvScheduleState);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Inflates from the parent's context; the activity is used only to look up colors during
        // binding.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only creates ItemViewHolder, so this check always passes.
        if (holder instanceof ItemViewHolder) {
            ScheduleEntity2 entity = list.get(position);
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;


            // Only states 0 and 1 are handled. Any other state matches no case, so title, time and
            // styling are not set, and a recycled row keeps what it showed before.
            switch (entity.getState()) {
                case 0:
                    itemViewHolder.vScheduleHintBlock.setBackgroundResource(R.drawable.purple_schedule_left_block);
                    itemViewHolder.tvScheduleState.setText("未完成");
                    itemViewHolder.tvScheduleState.setTextColor(activity.getResources().getColor(R.color.black));
                    itemViewHolder.tvScheduleState.setBackgroundResource(R.drawable.finish_schedule_hint);
                    itemViewHolder.tvScheduleTitle.setText(entity.getTitle());
                    itemViewHolder.tvScheduleTitle.setTextColor(activity.getResources().getColor(R.color.black));
                    itemViewHolder.tvScheduleTime.setText(entity.getTime());
                    itemViewHolder.tvScheduleTime.setTextColor(activity.getResources().getColor(R.color.black));
                    break;
                case 1:
                    itemViewHolder.vScheduleHintBlock.setBackgroundResource(R.drawable.finish_purple_schedule_left_block);
                    itemViewHolder.tvScheduleState.setText("已完成");
                    itemViewHolder.tvScheduleState.setTextColor(activity.getResources().getColor(R.color.gray04));
                    itemViewHolder.tvScheduleState.setBackgroundResource(R.drawable.ywc_schedule_hint);
                    itemViewHolder.tvScheduleTitle.setText(entity.getTitle());
                    itemViewHolder.tvScheduleTitle.setTextColor(activity.getResources().getColor(R.color.gray04));
                    itemViewHolder.tvScheduleTime.setText(entity.getTime());
                    itemViewHolder.tvScheduleTime.setTextColor(activity.getResources().getColor(R.color.gray04));
                    break;
            }

            //点击事件
            if (onItemClickListener != null) {
                itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the index captured at bind time, not the row's current
                        // layout position.
                        onItemClickListener.onItemClick(position);
                    }
                });
            }

            //长按
            if (onItemLongClickListener != null) {
                itemViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        onItemLongClickListener.onItenLongClick(position);
                        // Returning true consumes the long press, so the click listener does not
                        // also fire for it.
                        return true;
                    }
                });
            }

        }

    }

    @Override
    public int getItemCount() {
        // One row per entry, with no header, footer or empty placeholder.
        return list.size();
    }


    //点击事件
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Stores the listener for rows bound from now on and returns the same instance.
     */
    public OnItemClickListener setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return onItemClickListener;
    }


    //长按
    public OnItemLongClickListener onItemLongClickListener;

    public interface OnItemLongClickListener {
        void onItenLongClick(int position);
    }

    /**
     * Works like setOnItemClickListener, but for long presses.
     */
    public OnItemLongClickListener setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
        return onItemLongClickListener;
    }


}
