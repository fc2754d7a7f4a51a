package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbeto.wenruishushi.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Read-only grid over a list of photo addresses (server URLs or local files); tapping a photo
 * calls OnItemOnClickListern with the cell and its position.
 */
public class PhotoShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Activity activity;
    protected List<String> list;
    private OnItemOnClickListern onItemClickListener;

    public PhotoShowAdapter(Activity activity, List<String> list) {
        this.activity = activity;
        this.list = list;
    }

    /**
     * Shows a photo address: one that contains "http" is loaded from the server, any other is a
     * local file.
     */
    public static void showPhoto(String path, ImageView imageView) {
        ImageLoader.getInstance().displayImage(path.contains("http") ? path : "file://" + path, imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.photo_select_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        showPhoto(list.get(position), (ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemOnClickListern onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemOnClickListern {
        void onItemClick(View view, int position);
    }
}
