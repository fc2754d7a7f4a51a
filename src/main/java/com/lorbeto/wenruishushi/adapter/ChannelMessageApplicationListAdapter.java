/*
 * Shows rows from three parallel arrays (label, icon, status image) and puts a count badge on two
 * labelled entries. initData supplies the arrays and initNum the counts, and each call redraws
 * every row. Either call may come first: rows appear only after initData, and num starts at two
 * zeros. While binding, the label text chooses the count. For name = {"网点异常", "网点审核", "X"} and num
 * = {3, 5}, the badges become 3, 5 and 0. A click listener, if set before binding, reports each
 * row's position and label.
 */
package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class ChannelMessageApplicationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int[] icon;
    private String[] name;
    private int[] state;
    Activity activity;
    /**
     * Starting at two zeros lets rows bind correctly when initData is called before initNum.
     */
    private int[] num = {0, 0};//第一个为异常网点 第二个为网点审核

    public ChannelMessageApplicationListAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * name and state must each be at least as long as icon, because icon's length sets the row
     * count and all three are read at the same index.
     */
    public void initData(int[] icon, String[] name, int[] state) {
        this.icon = icon;
        this.name = name;
        this.state = state;
        notifyDataSetChanged();
    }

    /**
     * Binding reads num[0] and num[1], so the array must hold at least two entries; it replaces
     * the default by reference.
     */
    public void initNum(int[] num) {
        this.num = num;
        notifyDataSetChanged();
    }


    public OnItemClickListener onItemClickListener;

    /**
     * @param onItemClickListener 获取点击回掉·
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.application_list_adapter, parent, false);
        viewHolder holder = new viewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final viewHolder itemHolder = (viewHolder) holder;
        itemHolder.application.setText(name[position]);
        // The match is on the exact label text, so an entry passed to initData must use these
        // strings exactly for its count to show.
        if (name[position].equals("网点异常")) {
            itemHolder.badge.setBadgeNumber(num[0]);
        } else if (name[position].equals("网点审核")) {
            itemHolder.badge.setBadgeNumber(num[1]);
        } else {
            // Resetting to 0 matters because holders are recycled; otherwise a row could keep the
            // count set for whichever row last used this holder.
            itemHolder.badge.setBadgeNumber(0);
        }
        Drawable drawable2 = activity.getResources().getDrawable(state[position]);
        itemHolder.state_img.setImageDrawable(drawable2);
        // Bounds are set to the minimum size because setCompoundDrawables draws nothing without
        // them; the icon goes in the top slot.
        final Drawable drawable = activity.getResources().getDrawable(icon[position]);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        itemHolder.application.setCompoundDrawables(null, drawable, null, null);

        if (onItemClickListener != null) {
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(itemHolder.itemView, position, name[position]);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The null check lets the adapter be attached before initData runs.
        return icon == null ? 0 : icon.length;
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView application;

        ImageView state_img;
        Badge badge;

        public viewHolder(View view) {
            super(view);
            application = view.findViewById(R.id.applicationId);
            state_img = view.findViewById(R.id.stateId);

            badge = new QBadgeView(activity).bindTarget(itemView.findViewById(R.id.applicationId));
            badge.setBadgeGravity(Gravity.END | Gravity.CENTER);
            badge.setBadgeTextSize(14, true);
            badge.setBadgePadding(6, true);
            // The drag callback is empty here, so dragging a badge triggers no action in this
            // adapter.
            badge.setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {


                @Override
                public void onDragStateChanged(int dragState, Badge badge, View targetView) {
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String information);
    }
}
