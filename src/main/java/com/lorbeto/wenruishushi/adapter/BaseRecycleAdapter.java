/*
 * A generic list adapter: the subclass's convert fills each row, inflated from the one layoutId
 * given to the constructor, using the item at that position. Rows are held in BaseRecycleHolder,
 * so convert can look up views by id cheaply. Click and long-click listeners are attached on each
 * bind. When fired, they read the holder's current adapter position, so they report the row as it
 * stands at the moment of the tap. A listener left unset means the tap is ignored.
 */
package com.lorbeto.wenruishushi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows are inflated from one layout and filled by convert; setDatas replaces
 * the rows.
 */
public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<BaseRecycleHolder> {
    protected Context context;
    private int layoutId;
    /**
     * Starts empty, so a new adapter shows no rows. setDatas stores the caller's list itself,
     * without copying it, so later changes to that list appear after the next notify.
     */
    private List<T> datas = new ArrayList<T>();
    private OnItemClickListener onItemClickListener;
    private OnLongItemClickListener onLongItemClickListener;

    public BaseRecycleAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public BaseRecycleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecycleHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseRecycleHolder holder, int position) {
        // datas.get relies on position being below getItemCount, which a null list makes zero;
        // convert runs before the listeners are attached.
        convert(holder, datas.get(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // With no listener, returning false leaves the long press unconsumed, so the
                // view's normal handling goes on; returning true marks it handled.
                if (onLongItemClickListener == null) {
                    return false;
                }
                onLongItemClickListener.onLongClick(v, holder.getAdapterPosition());
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // callers hand over the local database's list as it is: null before the first row is saved
        return datas == null ? 0 : datas.size();
    }

    /**
     * Called on every bind, including recycled holders, so it must set every view it touches, not
     * just the ones that differ.
     */
    public abstract void convert(BaseRecycleHolder holder, T item, int position);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setonLongItemClickListener(OnLongItemClickListener onLongItemClickListener) {
        this.onLongItemClickListener = onLongItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public interface OnLongItemClickListener {
        void onLongClick(View view, int position);
    }
}
