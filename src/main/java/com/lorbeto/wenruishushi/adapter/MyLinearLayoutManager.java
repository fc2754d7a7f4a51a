/*
 * A plain LinearLayoutManager taking the same orientation and reverse-layout arguments, with no
 * behavior of its own.
 */
package com.lorbeto.wenruishushi.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager of the outlet lists.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
