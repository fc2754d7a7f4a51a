// Stand-in for the TimePickerDialog library (com.jzxiang.pickerview), which no registry serves:
// receives the chosen time when the user confirms.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
