// Stand-in for the Jeek calendar's ScheduleRecyclerView (com.jeek.calendar.widget.calendar.schedule),
// which no registry serves: the schedule list under the calendar, a plain RecyclerView.
package com.jeek.calendar.widget.calendar.schedule;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ScheduleRecyclerView extends RecyclerView {
    public ScheduleRecyclerView(Context context) {
        super(context);
    }

    public ScheduleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
