/*
 * Lists order-tracking records as RecyclerView rows showing order number, status, store name,
 * dealer and order date. The list starts null and is supplied through initData, which triggers a
 * full refresh. Binding turns the record's status name into a shorter label and attaches the
 * optional click listener with the bound position.
 */
package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.entity.OrderTrackingEntity;

import java.util.List;

public class OdrerTrackingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Activity activity;
    /**
     * Null until initData; getItemCount treats null as zero rows, so binding never runs before
     * data arrives.
     */
    List<OrderTrackingEntity.OrderStateDataBean> list;

    public OdrerTrackingListAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Swaps in the new list by reference and notifies a full refresh; no per-item change events
     * are sent.
     */
    public void initData(List<OrderTrackingEntity.OrderStateDataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one row type exists, so viewType is ignored.
        View view = LayoutInflater.from(activity).inflate(R.layout.order_track_list_iteam, parent, false);
        return new iteamsViewHolder(view);
    }

    static class iteamsViewHolder extends RecyclerView.ViewHolder {
        TextView order_values;  // 订单号
        TextView state_value;   //状态
        TextView name_values;   //门店名称
        TextView pss_value;     //进销商
        TextView date_value;    //下单日期

        public iteamsViewHolder(View itemView) {
            super(itemView);
            order_values = itemView.findViewById(R.id.order_values);
            state_value = itemView.findViewById(R.id.state_value);
            name_values = itemView.findViewById(R.id.name_values);
            pss_value = itemView.findViewById(R.id.pss_value);
            date_value = itemView.findViewById(R.id.date_value);

        }
    }

    /**
     * This listener is read at bind time, so it must be set before rows are bound for them to be
     * clickable.
     */
    public OnClickItemListener onClickItemListener;

    public interface OnClickItemListener {
        void onItemClick(View view, int position);
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        iteamsViewHolder iteamsholder = (iteamsViewHolder) holder;
        iteamsholder.order_values.setText(list.get(position).getDDBH());
        // getDDZTMC must not return null here, because equals is called on it.
        String ddzt =list.get(position).getDDZTMC();
        // Pairs of raw statuses collapse into one label: "计划未审核" and "未做计划" both show "未做计划",
        // "已做计划等待审核" and "已做计划" show "已做计划", "下达计划" is kept, and "已生成计划等待发运" and "已生成计划" show
        // "已生成计划".
        if (ddzt.equals("计划未审核")) {
            iteamsholder.state_value.setText("未做计划");
        }else if (ddzt.equals("未做计划")){
            iteamsholder.state_value.setText("未做计划");
        }else if (ddzt.equals("已做计划等待审核")){
            iteamsholder.state_value.setText("已做计划");
        }else if (ddzt.equals("已做计划")){
            iteamsholder.state_value.setText("已做计划");
        }else if (ddzt.equals("下达计划")){
            iteamsholder.state_value.setText("下达计划");
        }else if (ddzt.equals("已生成计划等待发运")){
            iteamsholder.state_value.setText("已生成计划");
        }else if (ddzt.equals("已生成计划")){
            iteamsholder.state_value.setText("已生成计划");
        }else {
            iteamsholder.state_value.setText("已执行发货");
        }
        iteamsholder.name_values.setText(list.get(position).getMDMC());
        iteamsholder.pss_value.setText(list.get(position).getJXSMC());
        iteamsholder.date_value.setText(list.get(position).getXDRQ());


        if (onClickItemListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This reports the position captured when the row was bound, together with the
                    // clicked row view.
                    onClickItemListener.onItemClick(v, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Returns zero before initData supplies a list.
        return list == null ? 0 : list.size();
    }
}
