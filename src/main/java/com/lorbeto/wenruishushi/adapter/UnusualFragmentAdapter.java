/*
 * Displays a list of string maps in a RecyclerView, showing each map's "value" entry as a row, or
 * a single empty-state row when the list has no entries. getItemCount and getItemViewType work as
 * a pair: an empty list reports one item of type NULLPAGE, and a non-empty list reports every
 * position as NORMAL. onCreateViewHolder then picks the matching layout and holder for that type.
 * A click listener takes effect only if it is set before rows are bound, because binding is where
 * it gets attached.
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

import java.util.List;
import java.util.Map;

public class UnusualFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * View type for data rows; it must stay different from NULLPAGE so the two layouts are never
     * mixed.
     */
    private int NORMAL=100;  // 基本类型
    /**
     * View type reported only when the list is empty.
     */
    private final static int NULLPAGE=99999;     //无内容
    private static final int TYPE_FOOTER = 50;   // 额外类型
    /**
     * Caller's list, kept by reference; each map is read by the key "value".
     */
    private List<Map<String, String>> list;

    public UnusualFragmentAdapter(Activity activity, List<Map<String, String>> list) {
        this.activity = activity;
        this.list = list;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
           // getItemViewType only ever yields NORMAL or NULLPAGE, so these two branches cover
           // every type this adapter produces.
           if (viewType == NORMAL) {
               View view= LayoutInflater.from(activity).inflate(R.layout.unusual_adapter_list, parent, false);
               return new ItemViewHolder(view);
        }else if (viewType == NULLPAGE){
           View view = LayoutInflater.from(activity).inflate(R.layout.loading_layout_empty, parent, false);
           return new NullViewHolder(view);
        }
       return null;
    }
    /**
     * Stays null until setOnItemClickListener is called; while null, bound rows get no click
     * handler.
     */
    private UnusualFragmentAdapter.OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public void setOnItemClickListener(final UnusualFragmentAdapter.OnItemClickListener OnItemClickListener) {
        this.onItemClickListener = OnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recomputed from the list size, so it agrees with the type the holder was created for.
        int type = getItemViewType(position);
        // The empty-state layout is shown as inflated, with nothing to bind.
        if(type==NULLPAGE){
        }else if (type==NORMAL){
            ((ItemViewHolder) holder).tv.setText(list.get(position).get("value"));
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position at click time rather than capturing the bind-time
                        // position, so a row that has moved reports where it is now.
                        int layoutPosition = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, layoutPosition);
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A size can't be negative, so this is true only for an empty list.
        if(list.size()<=0){
            return NULLPAGE;
        }
        return NORMAL;
    }

    @Override
    public int getItemCount() {
        // With 0 entries this reports 1, for the empty-state row; with 3 entries it reports 3.
        return list.size()>0 ? list.size() : 1;
    }

    /**
     * Holder for the empty-state layout; it looks up the image and the text view by id.
     */
    static class NullViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView text;
        public NullViewHolder(@NonNull View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.empty);
            text=itemView.findViewById(R.id.textid);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {

        public FootViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the three text views of a data row; binding writes only tv.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv,date,shr;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tv=itemView.findViewById(R.id.title);
            date=itemView.findViewById(R.id.date);
            shr=itemView.findViewById(R.id.ggnr);
        }
    }
}
