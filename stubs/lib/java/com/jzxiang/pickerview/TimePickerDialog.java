// Stand-in for the TimePickerDialog library (com.jzxiang.pickerview), which no registry serves.
// A DialogFragment showing one NumberPicker wheel per field of its Type (year, month, day, hour,
// minute), starting at the current time given and never going below the minimum; "确定" hands the
// chosen time in milliseconds to the OnDateSetListener. Fields the type does not show keep the
// current time's values. Built in code; only the members the app calls.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final String[] UNITS = {"年", "月", "日", "时", "分"};

    private String title = "";
    private int themeColor = Color.DKGRAY;
    private int selectorColor = Color.DKGRAY;
    private Type type = Type.ALL;
    private OnDateSetListener callBack;
    private final Calendar current = Calendar.getInstance();
    private final Calendar min = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerDialog() {
        min.add(Calendar.YEAR, -50);
    }

    private boolean shows(int index) {
        switch (type) {
            case YEAR_MONTH_DAY:
                return index <= 2;
            case YEAR_MONTH:
                return index <= 1;
            case MONTH_DAY_HOUR_MIN:
                return index >= 1;
            default:
                return true;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout row = new LinearLayout(getActivity());
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!shows(i)) {
                continue;
            }
            final int unit = i;
            NumberPicker wheel = new NumberPicker(getActivity());
            // The wheels here never wrap from the last value to the first, whereas the library's
            // wheels wrap around by default.
            wheel.setWrapSelectorWheel(false);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return (unit == 0 ? String.valueOf(value) : String.format("%02d", value)) + UNITS[unit];
                }
            });
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    sync(chosen());
                }
            });
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        sync(current.before(min) ? min : current);
        TextView titleView = new TextView(getActivity());
        titleView.setText(title);
        titleView.setTextColor(Color.WHITE);
        titleView.setBackgroundColor(themeColor);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, 24, 0, 24);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setCustomTitle(titleView)
                .setView(row)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (callBack != null) {
                            callBack.onDateSet(TimePickerDialog.this, chosen().getTimeInMillis());
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(selectorColor);
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(selectorColor);
            }
        });
        return dialog;
    }

    /** The time the wheels show (the current time's values for hidden fields), not below the minimum. */
    private Calendar chosen() {
        Calendar c = (Calendar) current.clone();
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            int value = wheels[i] != null ? wheels[i].getValue() : current.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            if (i == 2) {
                value = Math.min(value, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            c.set(FIELDS[i], i == 1 ? value - 1 : value);
        }
        return c.before(min) ? (Calendar) min.clone() : c;
    }

    /** Sets each wheel's range (days of the chosen month; nothing below the minimum) and value. */
    private void sync(Calendar value) {
        boolean atMin = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int shown = value.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            int low = i == 1 || i == 2 ? 1 : 0;
            int high;
            if (i == 0) {
                low = min.get(Calendar.YEAR);
                high = Math.max(low, Calendar.getInstance().get(Calendar.YEAR)) + 50;
            } else {
                high = i == 1 ? 12 : i == 2 ? value.getActualMaximum(Calendar.DAY_OF_MONTH) : i == 3 ? 23 : 59;
                if (atMin) {
                    low = min.get(FIELDS[i]) + (i == 1 ? 1 : 0);
                }
            }
            atMin = atMin && shown == min.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            if (wheels[i] != null) {
                wheels[i].setMinValue(low);
                wheels[i].setMaxValue(high);
                wheels[i].setValue(shown);
            }
        }
    }

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setTitleStringId(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setThemeColor(int color) {
            dialog.themeColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            dialog.selectorColor = color;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            dialog.current.setTimeInMillis(millseconds);
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            dialog.min.setTimeInMillis(millseconds);
            return this;
        }

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
