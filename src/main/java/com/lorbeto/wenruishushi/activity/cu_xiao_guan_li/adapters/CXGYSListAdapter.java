/*
 * Shows a RecyclerView list of CuXiaoSelecteBean.PromotionCostDataBean rows, or one empty-state
 * row when the list is empty. getItemCount and getItemViewType agree on the empty case. With no
 * items the count is forced to 1 and that position gets type NULLPAGE, so onCreateViewHolder
 * inflates the empty layout and onBindViewHolder fills nothing. With items, each row gets the
 * default type, an ItemViewHolder, and five texts from its bean. Click and long-click listeners
 * are attached during binding, so they must be registered before rows are bound.
 */
package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans.CuXiaoSelecteBean;

import java.util.ArrayList;
import java.util.List;

public class CXGYSListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only as the context for LayoutInflater.
     */
    private Activity activity;
    /**
     * Starts empty, so the adapter shows the empty row until setInitData is called; setInitData
     * then keeps the caller's list object itself, not a copy.
     */
    private List<CuXiaoSelecteBean.PromotionCostDataBean> list = new ArrayList<>();
    /**
     * View type of the empty row; it must differ from the 0 that super.getItemViewType returns for
     * normal rows, or the two holder kinds would be mixed up.
     */
    private int NULLPAGE = 9999;

    public CXGYSListAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the list reference and redraws every row. Passing null makes getItemCount throw
     * NullPointerException, so pass an empty list to get the empty row instead.
     */
    public void setInitData(List<CuXiaoSelecteBean.PromotionCostDataBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("nulldata","-------"+getItemCount());
        // Reached only when the list is empty, because getItemViewType returns NULLPAGE only then.
        if (viewType == NULLPAGE){
            Log.d("nulldata","-------》2");
            View view = LayoutInflater.from(activity).inflate(R.layout.loading_layout_empty, parent, false);
            return new NullViewHolder(view);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.cxgys_list_adapter, parent, false);
        return new ItemViewHolder(view);
    }

    private OnItemClickListener onItemClickListener;
    private OnButClickListener onButClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
    public interface OnButClickListener {
        void onItemClick(View v, int position);
    }
    public interface OnItemLongClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnButClickListener(OnButClickListener onButClickListener) {
        this.onButClickListener = onButClickListener;
    }
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The type is worked out again so the cast below matches the holder kind that
        // onCreateViewHolder built for this position.
        int type = getItemViewType(position);
        if (type == NULLPAGE){
            NullViewHolder holder1 = (NullViewHolder) holder;
        }else {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            // Each text comes from the bean at this position: JXSMC, FYBM, DQBZMC, TJR and TJSJ,
            // in that order.
            holder1.jys_name.setText(list.get(position).getJXSMC());
            holder1.fybm_name.setText(list.get(position).getFYBM());
            holder1.dqbz_name.setText(list.get(position).getDQBZMC());
            holder1.tjr_name.setText(list.get(position).getTJR());
            holder1.tjsj_name.setText(list.get(position).getTJSJ());

            // The listener is attached only if it was registered when this row was bound; one set
            // later reaches only rows bound afterwards. The position passed back is the one
            // captured at bind time.
            if (onItemClickListener != null) {
                holder1.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItemClick(v, position);
                    }
                });
            }
            if (onItemLongClickListener != null) {
                holder1.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        onItemLongClickListener.onItemClick(v, position);

                        // Returning true consumes the long press, so a normal click is not also
                        // delivered for the same touch.
                        return true;
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The only position that reaches here while the list is empty is 0, since getItemCount
        // returns 1 in that case.
        if (list.size() < 1) {
            Log.d("nulldata","-------》1");
            return NULLPAGE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Example: 0 items gives 1, the empty row; 3 items gives 3.
        return list.size() > 0 ? list.size() : 1;
    }

    /**
     * Keeps the five TextViews of cxgys_list_adapter, looked up once per holder so that binding
     * does not search the view tree again.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView jys_name,fybm_name,dqbz_name,tjr_name,tjsj_name;
        public ItemViewHolder(View view) {
            super(view);
            jys_name = view.findViewById(R.id.jys_name);
            fybm_name = view.findViewById(R.id.fybm_name);
            dqbz_name = view.findViewById(R.id.dqbz_name);
            tjr_name = view.findViewById(R.id.tjr_name);
            tjsj_name = view.findViewById(R.id.tjsj_name);
        }
    }

    /**
     * Holder for the empty-state layout. It keeps its image and text views, which onBindViewHolder
     * leaves as inflated.
     */
    static class NullViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView text;

        public NullViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.empty);
            text = view.findViewById(R.id.textid);
        }
    }

}
