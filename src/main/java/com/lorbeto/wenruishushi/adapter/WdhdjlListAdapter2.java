/*
 * Read-only counterpart of the spinner list: it shows each MessageBean's ZWXMMC and its already
 * chosen XDJLMC as plain text. setInitData swaps in a new list and refreshes all rows, and getList
 * returns that same list.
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
import com.lorbeto.wenruishushi.entity.WdhdjlEntity;

import java.util.ArrayList;
import java.util.List;

public class WdhdjlListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so the count is valid before data arrives.
     */
    private List<WdhdjlEntity.MessageBean> list = new ArrayList<>();
    private Activity activity;

    public WdhdjlListAdapter2(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the list currently being displayed.
     */
    public List<WdhdjlEntity.MessageBean> getList() {
        return list;
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setInitData(List<WdhdjlEntity.MessageBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.wdhdjl_list_adapter2, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.wdhd_name.setText(list.get(position).getZWXMMC());
        // Shows the stored choice as-is; an empty string leaves the field blank.
        itemHolder.wdhd_value.setText(list.get(position).getXDJLMC());


    }

    @Override
    public int getItemViewType(int position) {
        // Same as the default, so every row uses one layout and holder type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView wdhd_name;
        TextView wdhd_value;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            wdhd_name = itemView.findViewById(R.id.wdhd_name);
            wdhd_value = itemView.findViewById(R.id.wdhd_value);
        }

    }
}
