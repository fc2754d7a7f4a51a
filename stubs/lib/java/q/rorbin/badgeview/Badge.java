// Stand-in for the BadgeView library (q.rorbin.badgeview), which no registry serves: a number badge
// bound to a view. Only the members the app calls.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    void setBadgeNumber(int badgeNum);

    void setBadgeGravity(int gravity);

    void setBadgeTextSize(float size, boolean isDpValue);

    void setBadgePadding(float padding, boolean isDpValue);

    void setOnDragStateChangedListener(OnDragStateChangedListener l);

    interface OnDragStateChangedListener {
        int STATE_START = 1;
        int STATE_DRAGGING = 2;
        int STATE_CANCELED = 3;
        int STATE_SUCCEED = 4;

        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }
}
