/*
 * A photo grid adapter: its cells are the PhotoInfo entries of the caller's list, plus one extra
 * cell at the end when addCell is true. The view type is chosen by position: the index equal to
 * list.size() is the add cell, and any lower index is a photo whose ImageView is filled by
 * PhotoShowAdapter.showPhoto from its path. Subclasses pass false through the protected
 * constructor to get a read-only grid. The listeners read the holder's position at tap time and
 * look the photo up in this same list, so the caller's list must still hold that entry.
 */
package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.entity.PhotoInfo;

import java.util.List;

/**
 * Photo grid over the caller's list, followed by an add cell. Tapping the add cell calls
 * OnItemClickListener (the caller opens the camera), tapping a photo calls OnItemClickListener2
 * with its position and address, a long press on a photo calls OnItemLongClickListener.
 */
public class PhotoSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_PHOTO = 0;
    private static final int TYPE_ADD = 1;
    protected Activity activity;
    protected List<PhotoInfo> list;
    /**
     * Set once at construction. hasAddCell reads it, and getItemCount adds one cell when it is
     * true.
     */
    private boolean addCell;
    private OnItemClickListener onItemClickListener;
    private OnItemClickListener2 onItemClickListener2;
    private OnItemLongClickListener onItemLongClickListener;

    public PhotoSelectAdapter(Activity activity, List<PhotoInfo> list) {
        this(activity, list, true);
    }

    protected PhotoSelectAdapter(Activity activity, List<PhotoInfo> list, boolean addCell) {
        this.activity = activity;
        this.list = list;
        this.addCell = addCell;
    }

    protected boolean hasAddCell() {
        return addCell;
    }

    @Override
    public int getItemViewType(int position) {
        // With addCell false, getItemCount equals list.size(), so no bound position ever gets the
        // add type. Example: with 3 photos and addCell true, positions 0 to 2 are photos and 3 is
        // the add cell.
        return position == list.size() ? TYPE_ADD : TYPE_PHOTO;
    }

    @Override
    public int getItemCount() {
        return list.size() + (hasAddCell() ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The photo layout's root must be an ImageView, because onBindViewHolder casts itemView to
        // one.
        int layout = viewType == TYPE_ADD ? R.layout.photo_add_item : R.layout.photo_select_item;
        View view = LayoutInflater.from(activity).inflate(layout, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick();
                    }
                }
            });
            // The add cell has no photo and no long-press handler, so binding ends here.
            return;
        }
        PhotoShowAdapter.showPhoto(list.get(position).getPhotoPath(), (ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener2 != null) {
                    onItemClickListener2.onItemClick(position, list.get(position).getPhotoPath());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(holder.getAdapterPosition());
                }
                // The long press is consumed even when no listener is set, so a click never
                // follows it.
                return true;
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /** The add cell was tapped. */
    public interface OnItemClickListener {
        void onItemClick();
    }

    /** A photo was tapped; url is its address. */
    public interface OnItemClickListener2 {
        void onItemClick(int position, String url);
    }

    /** A photo was long-pressed. */
    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }
}
