/*
 * Shows rows built from two parallel lists, with name.get(i) as text and icon.get(i) drawn above
 * it. The lists come either from the first constructor or later from initData, which swaps in both
 * lists and redraws every row. Until then getItemCount returns 0, so an adapter made with the
 * one-argument constructor shows nothing. Clicks go to an optional listener with the row position
 * and name, and each holder wraps its label in a small draggable badge.
 */
package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class ApplicationListAdapterRepaint extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Drawable resource ids, one per row; only this list's size sets the row count, so name must
     * be at least as long.
     */
    private List<Integer> icon;
    private List<String> name;
    Activity activity;

    public ApplicationListAdapterRepaint(Activity activity, List<Integer> icon, List<String> name) {
        this.activity = activity;
        this.icon = icon;
        this.name = name;
    }

    /**
     * Leaves icon and name null, so initData must be called before any rows appear.
     */
    public ApplicationListAdapterRepaint(Activity activity) {
        this.activity = activity;
    }

    /**
     * Both lists are kept by reference, so later edits to them show up only after another notify
     * call.
     */
    public void initData(List<Integer> icon, List<String> name) {
        this.icon = icon;
        this.name = name;
        // notifyDataSetChanged rebinds every visible row, because no finer change is reported.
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
        View view = LayoutInflater.from(activity).inflate(R.layout.application_list_adapter_repaint, parent, false);
        viewHolder holder = new viewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final viewHolder itemHolder = (viewHolder) holder;
        itemHolder.application.setText(name.get(position));
        final Drawable drawable = activity.getResources().getDrawable(icon.get(position));
        // Bounds are required for setCompoundDrawables to draw, so they are set to the drawable's
        // minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        itemHolder.application.setCompoundDrawables(null, drawable, null, null);

        if (onItemClickListener != null) {
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured at bind time, and the name is read from the
                    // current list at click time.
                    onItemClickListener.onItemClick(itemHolder.itemView, position, name.get(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The null check lets the adapter be attached to a RecyclerView before initData supplies
        // data.
        return icon == null ? 0 : icon.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView application;

        Badge badge;

        public viewHolder(View view) {
            super(view);
            application = view.findViewById(R.id.applicationId);

            badge = new QBadgeView(activity).bindTarget(itemView.findViewById(R.id.applicationId));
            badge.setBadgeGravity(Gravity.END | Gravity.CENTER);
            // The text size 5 and padding 3 are smaller than the 14 and 6 in the array-based
            // adapter; the true flag marks both as dp.
            badge.setBadgeTextSize(5, true);
            badge.setBadgePadding(3, true);
            badge.setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {


                @Override
                public void onDragStateChanged(int dragState, Badge badge, View targetView) {
                    // After a successful drag, a toast shows the holder's current adapter
                    // position.
                    if (dragState == STATE_SUCCEED) {
                        Toast.makeText(activity, String.valueOf(viewHolder.this.getAdapterPosition()), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String information);
    }
}
