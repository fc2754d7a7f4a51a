/*
 * A GridLayoutManager whose vertical scrolling stays off until setScrollEnabled(true) is called.
 * Horizontal scrolling is left to the base class.
 */
package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.adapters;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class MyGridLayoutManager extends GridLayoutManager {


    /**
     * Defaults to false, so a new instance never scrolls vertically.
     */
    private boolean isScrollEnabled = false;

    public MyGridLayoutManager(Context context, int spanCount){
        super(context, spanCount);
    }

    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 设置GridLayoutManager是否可以滚动
     */
    public void setScrollEnabled(boolean isScrollEnabled) {
        this.isScrollEnabled = isScrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Both checks are needed: with horizontal orientation super returns false, so setting the
        // flag never makes it scroll vertically.
        return isScrollEnabled && super.canScrollVertically();
    }

}
