/*
 * Shows ChenLieDianInfoEntity.DisplayDataBean records as chen_lie_dian_unusual_iteam rows holding
 * MDMC, MDDZ and SFZF, with DQSHSJ as the update time. setInitData swaps the list in by reference
 * and redraws; a null list yields zero rows. A click reports only the layout position, while a
 * long press also passes the bean at that position; both listeners must be set before rows are
 * bound to reach them.
 */
package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.entity.ChenLieDianInfoEntity;
import com.lorbeto.wenruishushi.utils.DateTimeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ChenLieDianUnusualAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Starts empty so the view shows zero rows before setInitData; that method replaces it without
     * copying.
     */
    private List<ChenLieDianInfoEntity.DisplayDataBean> list = new ArrayList<>();
    private Activity activity;//绑定ui
    SimpleDateFormat sdf;
    private OnItemClickListener onItemClickListener;
    /**
     * Typed with ChenLieDianListAdapter's long-press interface, so one listener object can be
     * given to both adapters; the nested OnItemClickListener2 declared below is not the type the
     * setter accepts.
     */
    private ChenLieDianListAdapter.OnItemClickListener2 onItemClickListener2;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnItemClickListener2 {
        void onItemClick2(View v, int position, ChenLieDianInfoEntity.DisplayDataBean display);
    }


    public ChenLieDianUnusualAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.chen_lie_dian_unusual_iteam, parent, false);
        return new ItemViewHolder(view);
    }

    public void setInitData(List<ChenLieDianInfoEntity.DisplayDataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(ChenLieDianListAdapter.OnItemClickListener2 onItemClickListener2){
        this.onItemClickListener2 = onItemClickListener2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.name.setText(list.get(position).MDMC);
        // MDDZ goes into the view named advice.
        itemViewHolder.advice.setText(list.get(position).MDDZ);
        itemViewHolder.state.setText(list.get(position).SFZF);

        sdf = new SimpleDateFormat("MM-dd");
        Log.d("aaaaa", "onBindViewHolder: " + list.get(position).DQSHSJ);
            // Only a non-empty DQSHSJ goes through dateToString3 and gets "更新" appended. For an
            // empty value the time view is cleared.
            if(!"".equals(list.get(position).DQSHSJ)){
            itemViewHolder.time.setText(DateTimeUtil.dateToString3(list.get(position).DQSHSJ) + "更新");
        } else {
            itemViewHolder.time.setText("");
        }
        if (onItemClickListener != null){
            // Only attached if the listener was set before this bind; rows bound earlier keep
            // their previous handler.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = holder.getLayoutPosition();
                    // Only the position is passed, read at tap time; the listener must look up the
                    // bean itself.
                    onItemClickListener.onItemClick(holder.itemView, layoutPosition);
                }
            });
        }
        if (onItemClickListener2 != null){
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int layoutPosition = holder.getLayoutPosition();
                    // The bean comes from list at the tap-time position, so it matches what the
                    // row currently shows.
                    onItemClickListener2.onItemClick2(holder.itemView, layoutPosition, list.get(layoutPosition));
                    // Consumes the long press, so the click listener does not also fire when the
                    // press ends.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView name,advice,state,time;

        public ItemViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name_values);
            advice = itemView.findViewById(R.id.advice_values);
            state = itemView.findViewById(R.id.state);
            time = itemView.findViewById(R.id.time);
        }
    }


}
