package com.lorbeto.wenruishushi.adapter;

import android.app.Activity;

import java.util.Arrays;

/**
 * Read-only grid of a draft's photo paths, as PhotoShowAdapter.
 */
public class PhotoShowDetailAdapter extends PhotoShowAdapter {

    public PhotoShowDetailAdapter(Activity activity, String[] paths) {
        super(activity, Arrays.asList(paths));
    }
}
