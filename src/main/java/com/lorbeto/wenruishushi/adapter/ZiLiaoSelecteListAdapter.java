/*
 * Shows BranchesToAuditDataBean records with name and address. setInitData replaces the whole list
 * and redraws, and an optional listener receives row clicks.
 */
package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.entity.ZiLiaoShenHeListEntity;

import java.util.ArrayList;
import java.util.List;

public class ZiLiaoSelecteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so getItemCount is 0 before setInitData runs.
     */
    private List<ZiLiaoShenHeListEntity.BranchesToAuditDataBean> initlist = new ArrayList<>();
    private Activity activity;

    public ZiLiaoSelecteListAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.zi_liao_selecte_list_iteam,
                parent, false);
        ZiLiaoSelecteListAdapter.ItemViewHolder holder = new ZiLiaoSelecteListAdapter.ItemViewHolder(view);
        return holder;
    }

    /**
     * Keeps the caller's list by reference and redraws every row; later changes to that list
     * appear only after another notify.
     */
    public void setInitData(List<ZiLiaoShenHeListEntity.BranchesToAuditDataBean> initlist) {
        this.initlist = initlist;
        notifyDataSetChanged();
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(ZiLiaoSelecteListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ZiLiaoSelecteListAdapter.ItemViewHolder itemViewHolder = (ZiLiaoSelecteListAdapter.ItemViewHolder) holder;
        itemViewHolder.name.setText(initlist.get(position).getMDMC());
        itemViewHolder.address.setText(initlist.get(position).getMDDZ());

        // The listener is checked at bind time, so rows bound before it was set get no click
        // handler until rebound.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read when the click happens, so the reported index is
                    // the row's place in the layout then, not at bind time.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return initlist.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView address;

        public ItemViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name_values);
            address = view.findViewById(R.id.address_values);
        }
    }
}
