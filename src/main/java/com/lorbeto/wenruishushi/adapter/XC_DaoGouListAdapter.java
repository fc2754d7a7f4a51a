/*
 * Lists DaoGouEntity items as rows showing an outlet name and an address, each row with its own
 * button. An empty list instead shows a single empty-state row. getItemViewType returns NULLPAGE
 * when the list is empty and the default type otherwise. onCreateViewHolder inflates the empty
 * layout for NULLPAGE and the row layout for anything else. Three optional callbacks can be
 * attached: item click, button click and item long click. Each receives the clicked view and the
 * position captured at bind time. Log calls under the tag "nulldata" trace the item count and the
 * empty-list path.
 */
package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.entity.DaoGouEntity;

import java.util.List;

public class XC_DaoGouListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * Must differ from the default view type that super.getItemViewType returns, which is 0, or
     * the empty and data layouts would collide.
     */
    private int NULLPAGE = 9999;  //无内容
    private List<DaoGouEntity> list;

    public XC_DaoGouListAdapter(Activity activity, List<DaoGouEntity> list) {
        this.activity = activity;
        this.list = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Logs the current item count each time a holder is created.
        Log.d("nulldata", "-------" + getItemCount());
        // Every type other than NULLPAGE falls through to the data-row layout.
        if (viewType == NULLPAGE) {
            Log.d("nulldata", "-------》2");

            View view = LayoutInflater.from(activity).inflate(R.layout.loading_layout_empty, parent, false);
            return new NullViewHolder(view);
        }


        View view = LayoutInflater.from(activity).inflate(R.layout.xc_daogou_list_adapter, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Each of these three listeners stays null until its setter is called; binding checks each one
     * separately.
     */
    private XC_DaoGouListAdapter.OnItemClickListener onItemClickListener;
    private XC_DaoGouListAdapter.OnItemLongClickListener onItemLongClickListener;
    private XC_DaoGouListAdapter.OnButClickListener onButClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(final XC_DaoGouListAdapter.OnItemClickListener OnItemClickListener) {
        this.onItemClickListener = OnItemClickListener;
    }

    /**
     * Shares the item-click signature but is fired from the row's button.
     */
    public interface OnButClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnButClickListener(final XC_DaoGouListAdapter.OnButClickListener OnButClickListener) {
        this.onButClickListener = OnButClickListener;
    }

    /**
     * Fired on a long press of the whole row.
     */
    public interface OnItemLongClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemLongClickListener(final XC_DaoGouListAdapter.OnItemLongClickListener OnItemLongClickListener) {
        this.onItemLongClickListener = OnItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Recomputed from the list size, so it matches the holder created for this position.
        int type = getItemViewType(position);
        if (type == NULLPAGE) {
            // The empty-state row needs no binding.
            NullViewHolder holder1 = (NullViewHolder) holder;

        } else {

            ItemViewHolder holder1 = (ItemViewHolder) holder;
            holder1.name.setText(list.get(position).getOutletsValues());
            holder1.address.setText(list.get(position).getAddressValues());
            // Listeners are attached only if they are set when the row is bound; one set later
            // reaches only rows bound after that.
            if (onItemClickListener != null) {
                holder1.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItemClick(v, position);
                    }
                });
            }
            if (onButClickListener != null) {
                holder1.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onButClickListener.onItemClick(v, position);
                    }
                });
            }
            if (onItemLongClickListener != null) {
                holder1.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        onItemLongClickListener.onItemClick(v, position);
                        // Returning true consumes the long press, so the row's ordinary click does
                        // not also fire.
                        return true;
                    }
                });
            }

        }


    }

    @Override
    public int getItemViewType(int position) {
        // Only an empty list takes this branch, and then getItemCount reports exactly one row.
        if (list.size() < 1) {
            Log.d("nulldata", "-------》1");
            return NULLPAGE;
        }

        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // With 0 entries this reports 1, for the empty-state row; otherwise it reports the real
        // size.
        return list.size() > 0 ? list.size() : 1;
    }

    /**
     * Holder for the empty-state layout.
     */
    static class NullViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView text;

        public NullViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.empty);
            text = itemView.findViewById(R.id.textid);
        }
    }


    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView name, address, button;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.adress_nameValues);
            address = itemView.findViewById(R.id.address_values);
            // The row button is a TextView looked up by the id circularButton1.
            button = itemView.findViewById(R.id.circularButton1);

        }
    }
}
