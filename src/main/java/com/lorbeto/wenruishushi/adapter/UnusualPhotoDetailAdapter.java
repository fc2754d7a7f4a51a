package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;

import com.lorbeto.wenruishushi.entity.PhotoInfo;

import java.util.List;

/**
 * Photo grid of a returned (unusual) fee record: its photos, which the user may delete, and the
 * add cell for new ones, as in PhotoSelectAdapter.
 */
public class UnusualPhotoDetailAdapter extends PhotoSelectAdapter {

    public UnusualPhotoDetailAdapter(Activity activity, List<PhotoInfo> list) {
        super(activity, list);
    }

    public interface OnItemClickListener extends PhotoSelectAdapter.OnItemClickListener {
    }

    public interface OnItemClickListener2 extends PhotoSelectAdapter.OnItemClickListener2 {
    }

    public interface OnItemLongClickListener extends PhotoSelectAdapter.OnItemLongClickListener {
    }
}
