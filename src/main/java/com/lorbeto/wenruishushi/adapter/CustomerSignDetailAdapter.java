/*
 * Shows the product lines of a CustomerSignListDetailEntity, one row per ProductListBean, each
 * with four text fields. The list starts empty, so nothing is shown until setInitData hands over
 * data and triggers a full redraw. getList exposes the same list the rows are read from. There is
 * one row type and one layout.
 */
package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.entity.CustomerSignListDetailEntity;
import com.lorbeto.wenruishushi.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomerSignDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * Starts as an empty list so getItemCount is 0 before any data arrives; setInitData replaces
     * the reference, so a null argument would break the next count.
     */
    private List<CustomerSignListDetailEntity.ProductListBean>list=new ArrayList<>();

    public CustomerSignDetailAdapter(Activity activity) {
        this.activity = activity;

    }

    /**
     * Returns the live list rather than a copy, so changes made through it are not shown until the
     * adapter is notified.
     */
    public List<CustomerSignListDetailEntity.ProductListBean> getList() {
        return list;
    }

    public void setInitData(List<CustomerSignListDetailEntity.ProductListBean> list1) {
        this.list = list1;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {


        View view = LayoutInflater.from(activity).inflate(R.layout.order_cunstomer_sign_list_detail_item, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {


      // The cast always holds because onCreateViewHolder builds only ItemViewHolder. The first two
      // values are shown as the entity returns them, and the last two go through
      // AppUtil.formatStr.
      ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        itemViewHolder.cpmc.setText(list.get(position).getCPMC());
        itemViewHolder.cpgg.setText(list.get(position).getGGXH());
        itemViewHolder.js.setText(AppUtil.formatStr(list.get(position).getJS()));
        itemViewHolder.jz.setText(AppUtil.formatStr(list.get(position).getZL()));


    }

    /**
     * Delegates to the base class, so every row shares one type and the single layout inflated in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }



    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView cpmc;
        TextView cpgg;
        TextView js;
        TextView jz;

        public ItemViewHolder(View itemView) {
            super(itemView);

            cpmc = itemView.findViewById(R.id.cpmc);
            cpgg = itemView.findViewById(R.id.cpgg);
            js = itemView.findViewById(R.id.js);
            jz = itemView.findViewById(R.id.jz);
        }
    }


}
