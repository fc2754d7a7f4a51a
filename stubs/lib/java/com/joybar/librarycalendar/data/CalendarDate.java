// Stand-in for librarycalendar's CalendarDate (com.joybar.librarycalendar.data), which no registry
// serves: one day of the calendar, handed to the click listeners.
package com.joybar.librarycalendar.data;

public class CalendarDate {
    private final Solar solar = new Solar();

    public CalendarDate(int month, int day) {
        solar.solarMonth = month;
        solar.solarDay = day;
    }

    public Solar getSolar() {
        return solar;
    }
}
