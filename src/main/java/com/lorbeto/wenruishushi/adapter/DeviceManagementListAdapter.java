/*
 * Builds a list of named entries, each a text label with an icon drawn above it, a state image and
 * a badge count attached to the label. The row count comes from the icon array set in initData,
 * which also supplies the parallel name and state arrays. initNum later updates the two badge
 * counts and redraws. Badge numbers are chosen by comparing each row's name with two fixed labels,
 * and clicks report the row view, index and name.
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

import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class DeviceManagementListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    /**
     * Badge counts: index 0 goes to the row whose name equals the first fixed label and index 1 to
     * the second; both start at zero until initNum runs.
     */
    private int[] num = {0,0};
    /**
     * icon, name and state are parallel arrays indexed by row. getItemCount uses icon's length, so
     * name and state must be at least as long.
     */
    private String[] name;
    private int[] icon;
    private int []state;
    public OnItemClickListener onItemClickListener;

    public DeviceManagementListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void initData(int[] icon, String[] name,int []state) {
        this.icon = icon;
        this.name = name;
       this.state=state;
        notifyDataSetChanged();
    }

    /**
     * Needs at least two entries whenever a row carries one of the two matched names, since
     * binding reads num[0] or num[1] for those rows.
     */
    public void initNum(int[] num) {
        this.num = num;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.application_list_adapter, viewGroup, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        viewHolder holder = (viewHolder) viewHolder;
        holder.application.setText(name[i]);
        // Matching uses exact string equality on the row name, so only rows whose names match a
        // label exactly get a count; every other row is set to 0.
        if (name[i].equals("设备异常")) {
            holder.badge.setBadgeNumber(num[0]);
        }else if (name[i].equals("设备审核")){

            holder.badge.setBadgeNumber(num[1]);
        }else {
            holder.badge.setBadgeNumber(0);
        }
        // state[i] and icon[i] are drawable resource ids resolved through the activity's
        // resources.
        Drawable stateDrawable=activity.getResources().getDrawable(state[i]);
        holder.state_img.setImageDrawable(stateDrawable);
        Drawable appDrawable = activity.getResources().getDrawable(icon[i]);
        // setCompoundDrawables uses the drawable's existing bounds, so the icon is sized to its
        // minimum width and height before being placed above the text.
        appDrawable.setBounds(0, 0, appDrawable.getMinimumWidth(), appDrawable.getMinimumHeight());
        holder.application.setCompoundDrawables(null, appDrawable, null, null);


        if (onItemClickListener != null) {

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The name is read from the array at tap time using the index captured when
                    // the row was bound.
                    onItemClickListener.onItemClick(holder.itemView, i, name[i]);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // The row count follows icon alone; a null array before initData gives 0 rows.
        return icon == null ? 0 : icon.length;
    }

    /**
     * Non-static so each holder can build its badge with the enclosing adapter's activity.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        TextView application;
        ImageView state_img;
        Badge badge;

        public viewHolder(View itemView) {
            super(itemView);
            application = itemView.findViewById(R.id.applicationId);
            state_img=itemView.findViewById(R.id.stateId);

            // Each holder creates its own badge bound to the label view, so the styling below runs
            // once per holder and binding only changes the number.
            badge = new QBadgeView(activity).
                    bindTarget(itemView.findViewById(R.id.applicationId));

            badge.setBadgeGravity(Gravity.END | Gravity.CENTER);

            // The boolean arguments make the badge library read the text size as sp and the
            // padding as dp.
            badge.setBadgeTextSize(14.0f, true);

            badge.setBadgePadding(6, true);


            //BadgeView拖拽消失的监听
            badge.setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {
                @Override
                public void onDragStateChanged(int dragState, Badge badge, View targetView) {

                }
            });

        }
    }

    /**
     * Callback that receives the row view, its bind-time index and its name.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int postion, String name);
    }

}
