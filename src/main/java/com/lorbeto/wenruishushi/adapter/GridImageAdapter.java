/*
 * Runs a picture grid that shows up to selectMax images plus a trailing add tile, which appears
 * only while fewer than selectMax images are held. getItemCount and isShowAddItem together place
 * that tile at the index equal to the list size, and getItemViewType turns this into the
 * TYPE_CAMERA or TYPE_PICTURE type that onBindViewHolder acts on. Picture tiles load their path
 * with Glide and carry a delete icon, which calls the delete listener with the item's id and path
 * and then removes the item from the list. setList, delete, remove and clear change the list that
 * the count and every binding read.
 */
package com.lorbeto.wenruishushi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    public static final String TAG = "PictureSelector";
    private LayoutInflater mInflater;
    private onAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * The grid shows the add tile only while the list holds fewer items than this; 9 unless
     * setSelectMax changes it.
     */
    private int selectMax = 9;
    /**
     * Controls only whether the delete icon is visible on picture tiles, and setAllowDeletion
     * redraws every tile to apply it.
     */
    private boolean isAllowDeletion = true;

    public void delete(int position) {
        try {
            // Ignores NO_POSITION and out-of-range indexes instead of throwing.
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                // Rebinds the tiles that moved up so that each shows its new item.
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clear() {
        // Empties the current list in place, so a list passed in through setList is emptied as
        // well.
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }
    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<LocalMedia> getData() {
        // For a null list this returns a new empty list that is not stored, so adding to it does
        // not change the grid.
        return list == null ? new ArrayList<LocalMedia>() : list;
    }

    public void remove(int position) {
        if (list != null) {
            // Unlike delete, this does no range check and redraws the whole grid.
            list.remove(position);
        }
        notifyDataSetChanged();
    }

    public void setAllowDeletion(boolean isAllowDeletion) {
        this.isAllowDeletion = isAllowDeletion;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the add tile below the cap: with selectMax 9, 3 images give 4 slots
        // and 9 images give 9.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The add-tile slot becomes TYPE_CAMERA and every other slot TYPE_PICTURE; both types use
        // the same layout.
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else  {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    private boolean isShowAddItem(int position) {
        // The slot right after the last image is the add tile. Once the list reaches selectMax, no
        // position equals the size, so no add tile appears.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.mipmap.tp);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add tile only reports the tap; adding images is left to the callback.
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            // Hides the delete icon on the add tile while keeping its space in the layout.
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            if (isAllowDeletion) {
                viewHolder.mIvDel.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mIvDel.setVisibility(View.INVISIBLE);
            }
            viewHolder.mIvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the current position at tap time, so a tile that has shifted after
                    // earlier deletions still removes the right item.
                    int position = viewHolder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && list.size() > position) {
                        if(mItemDeleteListener!=null){
                            // The listener hears about the item before it is removed, while its id
                            // and path can still be read.
                            mItemDeleteListener.onItemDelete(list.get(position).getStrID(),list.get(position).getPath(),v);
                        }
                        list.remove(position);
                        notifyItemRemoved(position);
                        // Same removal steps as delete: drop the item, animate it out, then rebind
                        // the tiles after it.
                        notifyItemRangeChanged(position, list.size());
                    }
                }
            });
            LocalMedia media = list.get(position);
            // An entry with no path keeps whatever image the recycled view already showed, and its
            // click handlers are not set.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            String path = media.getPath();
            Log.i(TAG,"原图地址::" + media.getPath());
                // 图片
                Glide.with(viewHolder.itemView.getContext())
                        .load(path)
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewHolder.mImg);

                // Click and long-click handlers read the position at tap time and are attached
                // only if their listeners were set before binding.
                if (mItemClickListener != null) {
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int adapterPosition = viewHolder.getAdapterPosition();
                            mItemClickListener.onItemClick(v, adapterPosition);
                        }
                    });
                }
                // itemView 的长按事件
                if (mItemLongClickListener != null) {
                    viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int adapterPosition = viewHolder.getAdapterPosition();
                            mItemLongClickListener.onItemLongClick(viewHolder, adapterPosition, v);
                            // Returning true consumes the long press, so no ordinary click fires
                            // after it.
                            return true;
                        }
                    });
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);      //内部interface，定义外部Activity注入自定义的点击事件

    }
    private GridImageAdapter.OnItemClickListener mItemClickListener;
    public void setOnItemClickListener(GridImageAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
    public interface OnItemLongClickListener {
        void onItemLongClick(ViewHolder holder, int position, View v);      //内部interface，定义外部Activity注入自定义的长按事件
    }
    public interface OnItemDeleteListener {
        void onItemDelete(String strId,String path,View v);//内部interface，定义外部Activity注入自定义的删除事件
    }
    private GridImageAdapter.OnItemLongClickListener mItemLongClickListener;

    private GridImageAdapter.OnItemDeleteListener  mItemDeleteListener;

    public void setItemLongClickListener(GridImageAdapter.OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }
    public void setOnItemDeleteListener(GridImageAdapter.OnItemDeleteListener mItemDeleteListener) {
        this.mItemDeleteListener = mItemDeleteListener;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        /**
         * Found in the layout, but binding never touches tvDuration.
         */
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }
}
