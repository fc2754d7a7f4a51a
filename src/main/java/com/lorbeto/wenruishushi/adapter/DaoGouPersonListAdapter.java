/*
 * Lists the GuideInfoBean entries of a SelecteDaoGouListEntity, one row per entry with six text
 * fields copied straight from the bean getters. initData replaces the list and redraws. Before
 * that the list is null and getItemCount reports no rows. A listener set with
 * setOnItemClickListener is attached as rows are bound and receives the position each row was
 * bound at.
 */
package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.entity.SelecteDaoGouListEntity;

import java.util.List;

public class DaoGouPersonListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    /**
     * Held by reference; it stays null until initData, a case getItemCount guards against.
     */
    List<SelecteDaoGouListEntity.GuideInfoBean> list;
     private OnItemClickListener onItemClickListener;

    public DaoGouPersonListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void initData(List<SelecteDaoGouListEntity.GuideInfoBean>list1) {
        this.list=list1;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {


        View view = LayoutInflater.from(activity).inflate(R.layout.dao_gou_person_list, viewGroup, false);
        return new ItemViewHolder(view);
    }

    /**
     * Takes effect only for rows bound after this call, since the click handler is attached inside
     * onBindViewHolder.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // There is a single row type, so the cast always matches. All six values are set
        // unformatted from the getters.
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
      itemViewHolder.dgxm_value.setText(list.get(position).getDGXM());
      itemViewHolder.dglxfs_value.setText(list.get(position).getDGLXFS());
      itemViewHolder.dgsjxm_value.setText(list.get(position).getSJXM());
      itemViewHolder.dgsjlxfs_value.setText(list.get(position).getSJLXFS());
      itemViewHolder.sjgsbt_value.setText(list.get(position).getSJGSBT());
      itemViewHolder.dghgqk_value.setText(list.get(position).getZPHGQK());

        if (onItemClickListener!=null){
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the bind-time index captured by the anonymous listener, not the
                    // row's layout position when tapped.
                    onItemClickListener.onItemClick(v,position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Gives 0 when initData has not run or received null, so onBindViewHolder is never reached
        // with a null list.
        return list==null?0:list.size();


    }

    /**
     * Callback that receives the clicked row view and its bind-time position.
     */
    public interface OnItemClickListener{
        void onItemClick(View itemView,int position);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView dgxm_value;
        TextView dglxfs_value;
        TextView dgsjxm_value;
        TextView dgsjlxfs_value;
        TextView sjgsbt_value;
        TextView dghgqk_value;

        public ItemViewHolder(View itemView) {
            super(itemView);
            dgxm_value = itemView.findViewById(R.id.dgxm_value);
            dglxfs_value = itemView.findViewById(R.id.dglxfs_value);
            dgsjxm_value = itemView.findViewById(R.id.dgsjxm_value);
            dgsjlxfs_value = itemView.findViewById(R.id.dgsjlxfs_value);
            sjgsbt_value = itemView.findViewById(R.id.sjgsbt_value);
            dghgqk_value = itemView.findViewById(R.id.dghgqk_value);
        }
    }

}
