/*
 * Lists BranchesToAuditDataBean records for review and offers an edit mode that shows a check box
 * on each row. initData and setEditMode each store their value and redraw every row.
 * onBindViewHolder reads both: it shows the check box only when the mode is not 0 and picks the
 * checked or unchecked image from the record's isSelecte flag. Clicks report the row and the
 * current mode, and the adapter itself never changes isSelecte.
 */
package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.entity.ZiLiaoShenHeListEntity;

import java.util.List;

public class ZiLiaoShenHeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until initData runs; getItemCount treats null as empty, so no row is bound before then.
     */
    List<ZiLiaoShenHeListEntity.BranchesToAuditDataBean> list;
    //0为非编辑模式 1为编辑模式
    int mEditMode = 0;
    Activity activity;

    public ZiLiaoShenHeListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void initData(List<ZiLiaoShenHeListEntity.BranchesToAuditDataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.zi_liao_shen_he_list,
                parent, false);
        ZiLiaoShenHeListAdapter.ItemViewHolder holder = new ZiLiaoShenHeListAdapter.ItemViewHolder(view);
        return holder;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, int type_edit);
    }

    public void setOnItemClickListener(ZiLiaoShenHeListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ZiLiaoShenHeListAdapter.ItemViewHolder itemViewHolder = (ZiLiaoShenHeListAdapter.ItemViewHolder) holder;
        // Any mode other than 0 counts as edit mode, e.g. 2 shows the boxes just as 1 does.
        if (mEditMode == 0) {
            itemViewHolder.check_box.setVisibility(View.GONE);
        } else {
            itemViewHolder.check_box.setVisibility(View.VISIBLE);
        }
        itemViewHolder.mdmc_value.setText(list.get(position).getMDMC());
        itemViewHolder.sqr_value.setText(list.get(position).getYSFQR());
        itemViewHolder.sqsj_value.setText(list.get(position).getYSFQSJ());
        // The image is set even while the box is hidden, so the refresh in setEditMode is enough
        // to show boxes that are already correct.
        if (list.get(position).isSelecte()) {
            itemViewHolder.check_box.setBackgroundResource(R.mipmap.ic_checked);
        } else {
            itemViewHolder.check_box.setBackgroundResource(R.mipmap.ic_uncheck);
        }
        if (onItemClickListener != null) {
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mEditMode is read when the click happens, so the caller sees the current
                    // mode, while position is the bind-time index.
                    onItemClickListener.onItemClick(v, position, mEditMode);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so initData can be called at any time after construction.
        return list == null ? 0 : list.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView check_box;
        TextView mdmc_value;
        TextView sqr_value;
        TextView sqsj_value;

        public ItemViewHolder(View view) {
            super(view);
            check_box = view.findViewById(R.id.check_box);
            mdmc_value = view.findViewById(R.id.mdmc_value);
            sqr_value = view.findViewById(R.id.sqr_value);
            sqsj_value = view.findViewById(R.id.sqsj_value);
        }
    }

    //编辑模式
    public void setEditMode(int mode) {
        // Every row must be redrawn because each check box's visibility depends on the mode.
        mEditMode = mode;
        notifyDataSetChanged();
    }
}
