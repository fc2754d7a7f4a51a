// Stand-in for SideBar of FantasySlide (com.github.mzule.fantasyslide), which no registry serves: the
// drawer's menu column, a vertical LinearLayout holding the menu items its layout declares.
// The app only binds it as a view; code only.
package com.github.mzule.fantasyslide;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SideBar extends LinearLayout {
    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
