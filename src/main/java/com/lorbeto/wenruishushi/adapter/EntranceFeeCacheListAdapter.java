/*
 * Shows a scrolling list of EntranceFeeCacheEntity records, with each row showing the wdmc and
 * wddz values, a countdown for one dqbz state and the first segment of the djcys text. The list
 * comes from the two-argument constructor or from initData, which swaps in the caller's list and
 * redraws every row. With the one-argument constructor the list stays null, so the adapter reports
 * zero rows until initData is called. Click, long-click and submit callbacks are registered
 * through setters and attached to each row while it is bound.
 */
package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.entity.EntranceFeeCacheEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EntranceFeeCacheListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    private List<EntranceFeeCacheEntity> list;
    public EntranceFeeCacheListAdapter.OnItemClickListener onItemClickListener;
    public EntranceFeeCacheListAdapter.OnItemLongClickListener onItemLongClickListener;
    /**
     * Every row's tv_tijiao tap calls this listener directly, so setOnItemSubmitListener has to
     * run before any submit view can be tapped.
     */
    public EntranceFeeCacheListAdapter.OnItemSubmitListener onItemSubmiteListener;
    public EntranceFeeCacheListAdapter(Activity activity, List<EntranceFeeCacheEntity> list) {
        this.activity = activity;
        this.list = list;
    }
    /**
     * Keeps the caller's list object itself, so later edits to that list show up only after
     * another notify call on this adapter.
     */
    public void initData(List<EntranceFeeCacheEntity> list){
        this.list = list;
        notifyDataSetChanged();
    }
    /**
     * Leaves list null; getItemCount treats null as zero rows, so nothing is bound until initData
     * supplies data.
     */
    public EntranceFeeCacheListAdapter(Activity activity) {
        this.activity = activity;
    }
    public  interface OnItemSubmitListener {
        void onItemSubmit(View view, int position);
    }
    public void setOnItemSubmitListener(OnItemSubmitListener onItemSubmiteListener) {
        this.onItemSubmiteListener = onItemSubmiteListener;
    }
    public void setOnItemClickListener(EntranceFeeCacheListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnLongItemClickListener(EntranceFeeCacheListAdapter.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while letting RecyclerView attach it itself.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.item_inventroy, parent, false);
        return new viewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final viewHolder itemHolder = (viewHolder) holder;
        itemHolder.mdmc_value.setText(list.get(position).getWdmc());
        itemHolder.mddz_value.setText(list.get(position).getWddz());
        // Only rows whose dqbz is exactly "053003" get a countdown. Every other row blanks
        // tv_state so a recycled holder does not keep the previous row's text.
        if(list.get(position).getDqbz().equals("053003")) {
            SimpleDateFormat parms=new SimpleDateFormat("yyyy-MM-dd");
            Date startDate = null;
            try {
                 // The pattern has no time part, so the parsed start is midnight of that day in
                 // the device's time zone.
                 startDate = parms.parse(list.get(position).getKssj());
                 Date now = new Date();
                Log.d("showdata", "initUI: " + now.getTime());
                Log.d("showdata", "initUI: " + startDate.getTime());
                // Whole days elapsed, truncated by integer division: a start 10 days and 5 hours
                // ago gives 10.
                long difference = (now.getTime() - startDate.getTime()) / (1000 * 60 * 60 * 24);
                // Days left in a 60-day window: 10 elapsed days give 50, shown as "50天后截止验收".
                int time_ = (int) (60 - difference);
                // Reaching or passing day 60 (difference of 60 or more) shows the past-deadline
                // text instead of a count.
                if (time_ <= 0) {
                    itemHolder.tv_state.setText("已超过截止日期");
                }else{
                    itemHolder.tv_state.setText(time_+"天后截止验收");
                }

            } catch (ParseException e) {
                // When kssj cannot be parsed, tv_state keeps whatever text it had before, so a
                // recycled row can show an earlier row's state.
                e.printStackTrace();
            }

        }else{
            itemHolder.tv_state.setText("");
        }
        // Shows only the text before the first semicolon, for example "A;B" shows "A"; text
        // without a semicolon is shown whole.
        itemHolder.djcys.setText(list.get(position).getDjcys().split(";")[0]);
        // Listeners are attached only if they were set before this row was bound; one registered
        // later reaches rows only after they are bound again.
        if (onItemClickListener != null) {
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured when the row was bound, not the row's current
                    // place, along with the matching list entry.
                    onItemClickListener.onItemClick(itemHolder.itemView, position,list.get(position));
                }
            });
        }


        itemHolder.tv_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemSubmiteListener.onItemSubmit(view, position);
            }
        });
        if (onItemLongClickListener != null) {
            itemHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    onItemLongClickListener.onItemLongClick(view, position,list.get(position));
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {

        // A null list, as left by the one-argument constructor, counts as an empty list.
        return list == null ? 0 : list.size();
    }

    public  interface OnItemClickListener {
        void onItemClick(View view, int position,EntranceFeeCacheEntity item);
    }

    public  interface OnItemLongClickListener {
        void onItemLongClick(View view, int position, EntranceFeeCacheEntity item);
    }
    class viewHolder extends RecyclerView.ViewHolder {
        private TextView mdmc_value, mddz_value, tv_state, tv_tijiao,djcys;

        public viewHolder(View itemView) {
            super(itemView);
            tv_state = itemView.findViewById(R.id.tv_state);
            mdmc_value = itemView.findViewById(R.id.mdmc_value);
            mddz_value = itemView.findViewById(R.id.mddz_value);
            // The djcys text goes into the view with id tv_zf, not a view named after the field.
            djcys=itemView.findViewById(R.id.tv_zf);
            tv_tijiao = itemView.findViewById(R.id.tv_tijiao);
        }
    }
}
