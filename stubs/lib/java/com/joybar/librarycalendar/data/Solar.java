// Stand-in for librarycalendar's Solar (com.joybar.librarycalendar.data), which no registry serves: the
// Gregorian month (1-12) and day of a calendar cell. Only the fields the app reads.
package com.joybar.librarycalendar.data;

public class Solar {
    public int solarMonth;
    public int solarDay;
}
