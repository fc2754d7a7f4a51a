// Stand-in for the Jeek calendar's OnCalendarClickListener (com.jeek.calendar.widget.calendar), which
// no registry serves: told the chosen date (month 0-11) and the date a month turn lands on.
package com.jeek.calendar.widget.calendar;

public interface OnCalendarClickListener {
    void onClickDate(int year, int month, int day);

    void onPageChange(int year, int month, int day);
}
