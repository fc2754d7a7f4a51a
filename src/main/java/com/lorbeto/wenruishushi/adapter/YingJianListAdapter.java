/*
 * Lists YingJianListEntity.DataBean records and filters them by a search text matched against each
 * record's YJMC value. setInitData installs the displayed list and keeps a separate copy in
 * copylist as the unfiltered source. getFilter searches that copy in performFiltering, and
 * publishResults rewrites the displayed list with the matches and refreshes. Because copylist is
 * created only in setInitData, that method has to run before any filter pass.
 */
package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.entity.YingJianListEntity;
import com.lorbeto.wenruishushi.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class YingJianListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * The displayed list. After setInitData it is the caller's own list object, so publishResults
     * clearing and refilling it also changes that object.
     */
    private List<YingJianListEntity.DataBean> initlist = new ArrayList<>();
    /**
     * Unfiltered snapshot that every search starts from; null until setInitData runs.
     */
    private List<YingJianListEntity.DataBean> copylist;
    private Activity activity;

    public YingJianListAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Filter getFilter() {
        Filter f = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String strp;//传递过来的值
                FilterResults fr = new FilterResults();
                // fr is new, so values is always null here. A local initlist, kept apart from the
                // list the UI reads, is refilled from copylist on every pass, so each search
                // starts from the full data rather than the last result.
                List<YingJianListEntity.DataBean> initlist = new ArrayList<>();
                if (fr.values == null) {
                    initlist.clear();
                    initlist.addAll(copylist);
                }

                // A null or empty query returns the whole snapshot, so clearing the search box
                // brings back all rows.
                if (constraint == null || constraint.length() == 0) {
                    fr.values = copylist;
                    fr.count = copylist.size();
                } else {
                    strp = constraint.toString();
                    int count = initlist.size();//未刷选的所有集合
                    List<YingJianListEntity.DataBean> list = new ArrayList<>();//刷选之后的集合
                    // String.contains makes this a case-sensitive substring test: query "12" keeps
                    // YJMC "A12" and drops "B3".
                    for (int i = 0; i < count; i++) {
                        String filter = initlist.get(i).getYJMC();//过滤规则（刷选的标准）不满足条件直接舍弃
                        if (filter.contains(strp)) {
                            list.add(initlist.get(i));
                        } else {
                            String[] split = filter.split(" ");
                            for (String s : split) {
                                if (s.contains(strp)) {
                                    list.add(initlist.get(i));
                                    break;
                                }
                            }
                        }
                    }
                    fr.values = list;
                    fr.count = list.size();
                }
                return fr;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter delivers results here on the main thread, so this is the only place the
                // displayed list is changed by a search.
                if (results != null) {
                    initlist.clear();
                    // This initlist is the field, not the local list from performFiltering. For an
                    // empty query results.values is copylist itself, so the field receives a fresh
                    // copy of every row.
                    initlist.addAll((List) results.values);//刷选后的集合
                    if (results.count > 0) {
                        //刷选到数据刷新数据
                        notifyDataSetChanged();
                    } else {
                        //没有刷选到数据，如果是清除搜索框则恢复数据，否则不刷新
                        if (constraint != null && constraint.length() != 0) {
                            notifyDataSetChanged();
                        } else {
                            // Reached only when both the query and the snapshot are empty:
                            // setInitData reinstalls copylist as the displayed list and takes a
                            // new copy of it.
                            setInitData(copylist);
                        }
                    }
                }

            }
        };
        return f;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.ying_jian_list_iteam,
                parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    /**
     * Replaces the data and rebuilds copylist, so later searches filter this list rather than an
     * older one.
     */
    public void setInitData(List<YingJianListEntity.DataBean> initlist) {
        this.initlist = initlist;
        copylist = new ArrayList<>();
        copylist.addAll(initlist);
        notifyDataSetChanged();
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, YingJianListEntity.DataBean item);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.name.setText(initlist.get(position).getYJMC() + "(" + initlist.get(position).getYJGG() +
                ")");
        itemViewHolder.state.setText(initlist.get(position).getZTMC());
        itemViewHolder.tfsj.setText("投放时间:" + initlist.get(position).getYJTFSJ());
        itemViewHolder.lrsj.setText("录入时间:" + AppUtil.getFormatDate(initlist.get(position).getLRSJ()));

        // Only the exact status text "正常" gets the state3 background; any other text gets state5.
        if (initlist.get(position).getZTMC().equals("正常")) {
            itemViewHolder.state.setBackgroundResource(R.drawable.state3);
        } else {
            itemViewHolder.state.setBackgroundResource(R.drawable.state5);
        }

        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the holder at click time, so after a filter
                    // reorders rows the listener still gets the row's current index and the record
                    // now at that index.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, pos, initlist.get(pos));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // No placeholder row here: an empty list or empty search result shows nothing.
        return initlist.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView state;
        TextView tfsj;//投放时间
        TextView lrsj;//录入时间

        public ItemViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name_values);
            state = view.findViewById(R.id.state);
            tfsj = view.findViewById(R.id.tfsj);
            lrsj = view.findViewById(R.id.lrsj);
        }
    }
}
