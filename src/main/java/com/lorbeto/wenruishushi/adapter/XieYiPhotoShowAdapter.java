package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;

import com.lorbeto.wenruishushi.entity.PhotoInfo;

import java.util.List;

/**
 * Read-only grid of a display store's agreement photos: no add cell; tapping a photo calls
 * OnItemClickListener2 with its position and address.
 */
public class XieYiPhotoShowAdapter extends PhotoSelectAdapter {

    public XieYiPhotoShowAdapter(Activity activity, List<PhotoInfo> list) {
        super(activity, list, false);
    }

    public interface OnItemClickListener2 extends PhotoSelectAdapter.OnItemClickListener2 {
    }
}
