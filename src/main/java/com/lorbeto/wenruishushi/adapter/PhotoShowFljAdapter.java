package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;

import java.util.List;

/**
 * Read-only grid of a pay slip's welfare (福利金) photos, as PhotoShowAdapter.
 */
public class PhotoShowFljAdapter extends PhotoShowAdapter {

    public PhotoShowFljAdapter(Activity activity, List<String> list) {
        super(activity, list);
    }

    public interface OnItemOnClickListern extends PhotoShowAdapter.OnItemOnClickListern {
    }
}
