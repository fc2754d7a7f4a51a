/*
 * Shows vehicle records as rows, each with its CH value, a status word derived from SFZF, and the
 * WLGSMC value after a fixed prefix. The list is null until initData supplies it and refreshes the
 * view. Until then getItemCount reports zero, so no binding runs. All rows share one layout and
 * holder type. A click listener set before binding receives the clicked view and the position
 * captured at bind time.
 */
package com.lorbeto.wenruishushi.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.entity.VehicleArchivesEntity;

import java.util.List;

public class VehicleArchivesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until initData is called; the adapter holds the caller's list reference.
     */
    List<VehicleArchivesEntity.VehicleDataBean> list;
    Activity activity;
    public VehicleArchivesListAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the list and rebinds every row through notifyDataSetChanged; passing null makes the
     * list show as empty.
     */
    public void initData(List<VehicleArchivesEntity.VehicleDataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one view type, so viewType is not consulted.
        View view = LayoutInflater.from(activity).inflate(R.layout.vehicle_archives_list_iteam, parent,false);
        iteamsViewHolder holder = new iteamsViewHolder(view);
        return holder;
    }

    public interface OnClickItemListener{
        void onItemClick(View view, int position);
    }
    /**
     * Public, so it can be assigned directly as well as through the setter.
     */
    public VehicleArchivesListAdapter.OnClickItemListener onClickItemListener;
    public void setOnClickItemListener(VehicleArchivesListAdapter.OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        iteamsViewHolder holder1= (iteamsViewHolder) holder;
        holder1.order_values.setText(list.get(position).getCH());
        // "0" shows "正常", and any other value shows "作废"; equals is called on the value itself, so
        // SFZF must be non-null.
        if(list.get(position).getSFZF().equals("0")){
            holder1.state_value.setText("正常");
        }else {
            holder1.state_value.setText("作废");
        }

        // For example, a WLGSMC of "X" is displayed as "物流公司:X".
        holder1.name_values.setText("物流公司:"+list.get(position).getWLGSMC());
        if (onClickItemListener != null) {
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickItemListener.onItemClick(v,position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Keeps the count valid before initData has supplied a list.
        if(list==null){
            return 0;
        }
        return list.size();
    }

    static class iteamsViewHolder extends RecyclerView.ViewHolder {
        TextView order_values,state_value,name_values;

        public iteamsViewHolder(@NonNull View itemView) {
            super(itemView);
            order_values=itemView.findViewById(R.id.order_values);
            state_value=itemView.findViewById(R.id.state_value);
            name_values=itemView.findViewById(R.id.name_values);
        }
    }
}
