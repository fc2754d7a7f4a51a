/*
 * Shows rows built from three parallel arrays: row i gets name[i] as label text, icon[i] drawn
 * above that text, and state[i] in a separate status image. All three arrays are passed to the
 * constructor and read by index in onBindViewHolder, so name and state must be at least as long as
 * icon, whose length sets the row count. A click listener, if set before rows are bound, is
 * attached to each bound row and reports its position and name. Each holder also wraps its label
 * in a draggable badge.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class ApplicationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Drawable resource ids, one per row; this array alone decides the row count.
     */
    private int[] icon;
    private String[] name;
    /**
     * Drawable resource ids for the status image, indexed the same way as icon and name.
     */
    private int[] state;
    Activity activity;

    public ApplicationListAdapter(Activity activity, int[] icon, String[] name, int[] state) {
        this.activity = activity;
        this.icon = icon;
        this.name = name;
        this.state = state;
    }

    /**
     * Only read while a row is bound, so a listener set later reaches a row only once that row is
     * bound again.
     */
    public OnItemClickListener onItemClickListener;

    /**
     * @param onItemClickListener 获取点击回掉·
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent supplies layout params, and attachToRoot is false because RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.application_list_adapter, parent, false);
        viewHolder holder = new viewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final viewHolder itemHolder = (viewHolder) holder;
        itemHolder.application.setText(name[position]);
        Drawable drawable2 = activity.getResources().getDrawable(state[position]);
        itemHolder.state_img.setImageDrawable(drawable2);
        final Drawable drawable = activity.getResources().getDrawable(icon[position]);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its minimum width and height before it goes in the top slot above the text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        itemHolder.application.setCompoundDrawables(null, drawable, null, null);

        if (onItemClickListener != null) {
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when this row was bound, not looked up at
                    // click time.
                    onItemClickListener.onItemClick(itemHolder.itemView, position, name[position]);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return icon.length;
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView application;

        ImageView state_img;
        Badge badge;

        public viewHolder(View view) {
            super(view);
            application = view.findViewById(R.id.applicationId);
            state_img = view.findViewById(R.id.stateId);

            // The badge is anchored to the label TextView; the true flags on the size and padding
            // calls mark those values as dp.
            badge = new QBadgeView(activity).bindTarget(itemView.findViewById(R.id.applicationId));
            badge.setBadgeGravity(Gravity.END | Gravity.CENTER);
            badge.setBadgeTextSize(14, true);
            badge.setBadgePadding(6, true);
            badge.setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {


                @Override
                public void onDragStateChanged(int dragState, Badge badge, View targetView) {
                    // After the user drags the badge away, a toast shows the holder's current
                    // adapter position.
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
