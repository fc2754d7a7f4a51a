/*
 * Lists EntranceFeeExcetionEntity.CostUnqualifiedDataBean items, showing each item's WDMC, DQBZMC
 * and ZPSHYJ values, or a single empty-state row when the list has no items. getItemCount and
 * getItemViewType work as a pair: an empty list yields a count of one and the NULLPAGE type, which
 * makes onCreateViewHolder inflate the empty layout. A non-empty list yields one NORMAL row per
 * item. The list is fixed by the constructor, and the optional click listener reports the row's
 * layout position when it is tapped.
 */
package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.entity.EntranceFeeExcetionEntity;

import java.util.List;

public class Entrance_fee_exceptionAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * View-type codes; they only need to differ from each other. getItemViewType returns nothing
     * but these two.
     */
    private static final int NULLPAGE = 99999;
    private int NORMAL = 100;
    private List<EntranceFeeExcetionEntity.CostUnqualifiedDataBean> list;
    public Entrance_fee_exceptionAdapter(Activity activity, List<EntranceFeeExcetionEntity.CostUnqualifiedDataBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType comes from getItemViewType, so its two values decide which layout and
        // holder are used.
        if (viewType == NORMAL) {
            View inflate = LayoutInflater.from(activity).inflate(R.layout.entrance_fee_exception_adapter_list, parent, false);
            return new ItemViewHolder(inflate);
        } else if (viewType == NULLPAGE) {
            View view = LayoutInflater.from(activity).inflate(R.layout.loading_layout_empty, parent, false);
            return new NullViewHolder(view);
        }

        // Not reached in practice, since getItemViewType returns only NORMAL or NULLPAGE.
        return null;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    private Entrance_fee_exceptionAdapter.OnItemClickListener onItemClickListener;


    public void setOnItemClickListener(Entrance_fee_exceptionAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the position, so the cast below matches the holder
        // that onCreateViewHolder built for the same type.
        int type=getItemViewType(position);
        if (type == NULLPAGE) {
            // The empty row has no per-item data, so the holder is left as inflated.
            Entrance_fee_exceptionAdapter.NullViewHolder nullViewHolder = (Entrance_fee_exceptionAdapter.NullViewHolder) holder;


        } else if (type == NORMAL) {
            Log.d("aaaaaa", "onBindViewHolder: "+position);
            final Entrance_fee_exceptionAdapter.ItemViewHolder itemHolder = (Entrance_fee_exceptionAdapter.ItemViewHolder) holder;
            itemHolder.mdmc_value.setText(list.get(position).getWDMC());

            // sh_date shows the DQBZMC state name.
            itemHolder.sh_date.setText(list.get(position).getDQBZMC());

            itemHolder.shyj_values.setText(list.get(position).getZPSHYJ());
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the position when the tap happens rather than when the row was
                        // bound, so it stays correct after rows shift.
                        int layoutPosition = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, layoutPosition);
                    }
                });
            }



        }
    }

    @Override
    public int getItemViewType(int position) {


            // The type depends only on whether the list has items, so in a non-empty list every
            // position is NORMAL.
            if (list.size() > 0) {
                return NORMAL;
            } else {
                return NULLPAGE;
            }


    }

    @Override
    public int getItemCount() {

        // With no items this reports one row, which is the placeholder for the empty-state layout:
        // a list of 0 items gives 1, a list of 3 gives 3.
        return list.size() > 0 ? list.size() : 1;

    }
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView  mdmc_value, sh_date,shyj_values;

        public ItemViewHolder(View view) {
            super(view);
            mdmc_value = view.findViewById(R.id.mdmc_value);
            sh_date = view.findViewById(R.id.sh_date);
            shyj_values = view.findViewById(R.id.shyj_values);
        }
    }

    /**
     * Holds the empty layout's image and text views; binding does not change them.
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
