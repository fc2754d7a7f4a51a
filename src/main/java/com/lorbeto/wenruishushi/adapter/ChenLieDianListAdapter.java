/*
 * Shows ChenLieDianInfoEntity.DisplayDataBean records in the channel_message_update_iteam row
 * layout, with a text filter, a click callback and a long-press callback. setInitData keeps the
 * caller's list as initlist for display and a copy as copylist; the filter searches copylist and
 * writes its matches back into initlist in place. Each row shows MDMC, MDDZ and SFZF, with JDRQ
 * formatted by DateTimeUtil.dateToString3. Both callbacks receive the layout position at the
 * moment of the gesture and the bean at that position in initlist.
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
import com.lorbeto.wenruishushi.entity.ChenLieDianInfoEntity;
import com.lorbeto.wenruishushi.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ChenLieDianListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Displayed list; it starts empty so getItemCount returns 0 before data arrives. After
     * setInitData it is the caller's own list object, which filtering clears and refills.
     */
    private List<ChenLieDianInfoEntity.DisplayDataBean> initlist = new ArrayList<>();
    /**
     * Snapshot searched by the filter; null until setInitData runs.
     */
    private List<ChenLieDianInfoEntity.DisplayDataBean> copylist;
    private Activity activity;//绑定ui
    private OnItemClickListener onItemClickListener;
    /**
     * Long-press callback: it is attached with setOnLongClickListener, not as a second tap
     * handler.
     */
    private OnItemClickListener2 onItemClickListener2;
    

    public interface OnItemClickListener {
        void onItemClick(View v, int position, ChenLieDianInfoEntity.DisplayDataBean display);
    }

    public interface OnItemClickListener2 {
        void onItemClick2(View v, int position, ChenLieDianInfoEntity.DisplayDataBean display);
    }

    public ChenLieDianListAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.channel_message_update_iteam, parent, false);
        return new ItemViewHolder(view);
    }

    public Filter getFilter(){
        return new Filter() {
            //执行过滤操作
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // filterResults is new, so values is always null here. Matching always runs on a
                // fresh copy of copylist, and copylist must already be set by setInitData.
                List<ChenLieDianInfoEntity.DisplayDataBean> source = new ArrayList<>();
                if (filterResults.values == null) {
                    source.addAll(copylist);
                }
                // For an empty or null query the result is copylist itself, which restores every
                // row.
                if (constraint == null || constraint.length() == 0){
                    filterResults.values = copylist;
                    filterResults.count = copylist.size();
                }else{
                    String prefixString = constraint.toString();
                    int count = source.size();
                    List<ChenLieDianInfoEntity.DisplayDataBean> newValues = new ArrayList<>();
                    for(int i = 0; i < count; i++){
                        // Matching uses XTMC, which is not among the fields shown in the row, so a
                        // row can match on text that is not displayed. The test is a
                        // case-sensitive substring check: the query ab keeps XTMC xaby but not
                        // XABY.
                        final String value = source.get(i).XTMC;
                        if(value.contains(prefixString)){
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
                // initlist is cleared and refilled rather than reassigned; when values is copylist
                // this copies every row back.
                initlist.clear();
                initlist.addAll((List<ChenLieDianInfoEntity.DisplayDataBean>) filterResults.values);
                // Any match only needs a redraw; the zero-match cases split on whether a query was
                // typed.
                if(filterResults.count > 0){
                    notifyDataSetChanged();
                }else{
                    if(charSequence.length() != 0){
                        //这种为有查找结果 没找到的情况，此时应该清空原来的数据
                        notifyDataSetChanged();
                    }else{
                        //查询数据为空时重新显示所有消息
                        setInitData(copylist);
                    }
                }
            }
        };
    }

    /**
     * Call before the filter runs, since performFiltering reads copylist. Example: 4 beans in,
     * then a query matching 1 leaves the caller's list holding that 1 bean while copylist keeps
     * all 4.
     */
    public void setInitData(List<ChenLieDianInfoEntity.DisplayDataBean> list) {
        this.initlist = list;
        copylist = new ArrayList<>();
        copylist.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2){
        this.onItemClickListener2 = onItemClickListener2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.name.setText(initlist.get(position).MDMC);
        itemViewHolder.address.setText(initlist.get(position).MDDZ);
        itemViewHolder.state.setText(initlist.get(position).SFZF);
        // JDRQ is always shown through DateTimeUtil.dateToString3 with 更新 appended, never as the
        // raw value.
        itemViewHolder.time.setText(DateTimeUtil.dateToString3(initlist.get(position).JDRQ) + "更新");
        // Only SFZF exactly equal to 正常 gets state3; any other value, including an empty string,
        // gets state5.
        if(initlist.get(position).SFZF.equals("正常")){
            itemViewHolder.state.setBackgroundResource(R.drawable.state3);
        }else {
            itemViewHolder.state.setBackgroundResource(R.drawable.state5);
        }
        if (onItemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = holder.getLayoutPosition();
                    // Position and bean are read when tapped, so they match the row's current
                    // place in the filtered initlist.
                    onItemClickListener.onItemClick(holder.itemView, layoutPosition, initlist.get(layoutPosition));
                }
            });
        }
        // Attached only if set before binding; rows bound earlier keep whatever long-press handler
        // they had.
        if (onItemClickListener2 != null){
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int layoutPosition = holder.getLayoutPosition();
                    onItemClickListener2.onItemClick2(holder.itemView, layoutPosition, initlist.get(layoutPosition));
                    // Consumes the long press, so the click listener does not also fire when the
                    // press ends.
                    return true;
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
