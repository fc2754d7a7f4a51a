// Stand-in for the TimePickerDialog library (com.jzxiang.pickerview), which no registry serves:
// which fields the picker offers. Only the constants the app uses.
package com.jzxiang.pickerview.data;

public enum Type {
    ALL, YEAR_MONTH_DAY, YEAR_MONTH, MONTH_DAY_HOUR_MIN
}
