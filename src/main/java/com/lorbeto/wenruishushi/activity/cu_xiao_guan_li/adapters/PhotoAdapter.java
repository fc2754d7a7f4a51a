package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.adapters;

import android.app.Activity;

import com.lorbeto.wenruishushi.adapter.PhotoSelectAdapter;
import com.lorbeto.wenruishushi.config.Constants;
import com.lorbeto.wenruishushi.entity.PhotoInfo;

import java.util.List;

/**
 * Photo grid of the promotion query tabs. It works as PhotoSelectAdapter, but the add cell shows
 * only for the store representative (Constants.ISCUXIAOYANSHOU == 2), the one role whose taps the
 * tabs act on.
 */
public class PhotoAdapter extends PhotoSelectAdapter {

    public PhotoAdapter(Activity activity, List<PhotoInfo> list) {
        super(activity, list);
    }

    @Override
    protected boolean hasAddCell() {
        return Constants.ISCUXIAOYANSHOU == 2;
    }

    public interface OnItemClickListener extends PhotoSelectAdapter.OnItemClickListener {
    }

    public interface OnItemClickListener2 extends PhotoSelectAdapter.OnItemClickListener2 {
    }

    public interface OnItemLongClickListener extends PhotoSelectAdapter.OnItemLongClickListener {
    }
}
