// Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner), which no registry serves:
// one page of the banner. Written from the app's callers only.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void updateUI(Context context, int position, T data);
}
