package com.lorbeto.wenruishushi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A panel that opens and closes in place (shown or gone).
 */
public class UMExpandLayout extends LinearLayout {
    private boolean expand;

    public UMExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the starting state. */
    public void initExpand(boolean isExpand) {
        expand = isExpand;
        setVisibility(isExpand ? VISIBLE : GONE);
    }

    public boolean isExpand() {
        return expand;
    }

    public void collapse() {
        initExpand(false);
    }

    public void toggleExpand() {
        initExpand(!expand);
    }
}
