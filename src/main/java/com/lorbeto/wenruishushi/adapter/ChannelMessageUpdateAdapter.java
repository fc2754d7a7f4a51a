/*
 * Shows ChannelDangAnInfoEntity.StoreDataBean records as channel_message_update_iteam rows and
 * filters them by text. setInitData keeps the caller's list as initlist, which the rows display,
 * and a separate copy as copylist, which the filter always searches; publishResults then rewrites
 * initlist in place with the matches. How the time view is filled depends on tipString, fixed at
 * construction. A click reports the row's layout position and the bean at that position in the
 * current, possibly filtered, list.
 */
package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.entity.ChannelDangAnInfoEntity;
import com.lorbeto.wenruishushi.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ChannelMessageUpdateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * The list the rows show; getItemCount and onBindViewHolder read only this. After setInitData
     * it is the caller's own list object, so the filter's clear and addAll change that list too.
     */
    private List<ChannelDangAnInfoEntity.StoreDataBean> initlist = new ArrayList<>();
    /**
     * Unfiltered snapshot taken in setInitData; performFiltering reads it and never writes to it.
     * It stays null until setInitData runs.
     */
    private List<ChannelDangAnInfoEntity.StoreDataBean> copylist;
    private Activity activity;//绑定ui
    private OnItemClickListener onItemClickListener;
    /**
     * Selects the time text in onBindViewHolder: 3, 1 or 2 each pick a raw field, any other value
     * a formatted date.
     */
    private String tipString;


    public interface OnItemClickListener {
        void onItemClick(View v, int position, ChannelDangAnInfoEntity.StoreDataBean diaoBanDataBean);
    }

    public ChannelMessageUpdateAdapter(Activity activity,String tipString) {
        this.activity = activity;
        this.tipString = tipString;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.channel_message_update_iteam, parent, false);
        return new ItemViewHolder(view);
    }

    //数据过滤器
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // filterResults was just created, so values is always null here. The local source
                // list is therefore always filled from copylist before matching.
                final List<ChannelDangAnInfoEntity.StoreDataBean> source = new ArrayList<>();
                if (filterResults.values == null) {
                    source.addAll(copylist);
                }
                // An empty or null query returns copylist itself as the result, so publishResults
                // refills initlist with every row.
                if (constraint == null || constraint.length() == 0){
                    filterResults.values = copylist;
                    filterResults.count = copylist.size();
                }else{
                    String prefixString = constraint.toString();
                    int count = source.size();
                    List<ChannelDangAnInfoEntity.StoreDataBean> newValues = new ArrayList<>();
                    for(int i = 0; i < count; i++){
                        final String value = source.get(i).getWDMC();
                        final String value2 = source.get(i).getWDDZ();
                        // A bean matches when the query is a case-sensitive substring of its WDMC
                        // or its WDDZ; for example the query ab keeps a bean whose WDDZ is xaby
                        // even when WDMC lacks ab.
                        if(value.contains(prefixString) || value2.contains(prefixString)){
                            newValues.add(source.get(i));
                        }else{
                            final String[] words = value.split(" ");
                            for(String word : words){
                                if(word.contains(prefixString)){
                                    newValues.add(source.get(i));
                                    break;
                                }
                            }
                        }
                    }
                    filterResults.values = newValues;
                    filterResults.count = newValues.size();
                }
                return filterResults;
            }

            //刷新列表
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if(filterResults == null){
                    return ;
                }

                // initlist is emptied and refilled rather than reassigned, so the displayed list
                // object stays the same while its contents become the matches.
                initlist.clear();
                initlist.addAll((List<ChannelDangAnInfoEntity.StoreDataBean>) filterResults.values);

                // With matches, or with no match for a typed query, only a redraw is needed; with
                // no match and an empty query, setInitData(copylist) makes copylist the displayed
                // list and takes a fresh snapshot.
                if(filterResults.count > 0){
                    notifyDataSetChanged();
                }else{

                    if(charSequence.length() != 0){
                        notifyDataSetChanged();
                    }else{
                        setInitData(copylist);
                    }
                }
            }
        };
    }

    /**
     * Must run before the filter is used, because performFiltering reads copylist. Example:
     * passing 5 beans shows 5 rows; a query matching 2 leaves initlist, and so the caller's list,
     * holding those 2 while copylist still holds all 5.
     */
    public void setInitData(List<ChannelDangAnInfoEntity.StoreDataBean> list) {
        this.initlist = list;
        copylist = new ArrayList<>();
        copylist.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.name.setText(initlist.get(position).getWDMC());
        itemViewHolder.address.setText(initlist.get(position).getWDDZ());
        itemViewHolder.state.setText(initlist.get(position).getJYZTMC());
        // tipString 3 shows WDYSLX as stored; 1 or 2 shows JDRQ unformatted; any other value,
        // including null, shows JDRQ passed through DateTimeUtil.dateToString2 followed by 更新.
        if ("3".equals(tipString)){
            itemViewHolder.time.setText(initlist.get(position).getWDYSLX());
        }else if ("1".equals(tipString) || "2".equals(tipString)){
            itemViewHolder.time.setText(initlist.get(position).getJDRQ());
        }else {
            itemViewHolder.time.setText( DateTimeUtil.dateToString2(initlist.get(position).getJDRQ()) + "更新");
        }
        // Only status text exactly equal to 正常 gets the state3 background; every other value gets
        // state5.
        if(initlist.get(position).getJYZTMC().equals("正常")){
            itemViewHolder.state.setBackgroundResource(R.drawable.state3);
        }else {
            itemViewHolder.state.setBackgroundResource(R.drawable.state5);
        }
        if (onItemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = holder.getLayoutPosition();
                    // The bean is looked up in initlist at click time, so after filtering it is
                    // the bean that row currently shows.
                    onItemClickListener.onItemClick(holder.itemView, layoutPosition, initlist.get(layoutPosition));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return initlist.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView name,address,state,time;

        public ItemViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name_values);
            address = itemView.findViewById(R.id.address_values);
            state = itemView.findViewById(R.id.state);
            time = itemView.findViewById(R.id.time);
        }
    }
}
