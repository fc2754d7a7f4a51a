package com.lorbeto.wenruishushi.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a numeric field's text a number no larger than max: mode 0 whole numbers, mode 1 money
 * with up to two decimals. An edit that would break this is dropped. min is not checked while
 * typing, since a larger number is typed through smaller ones; the screens check it on submit.
 */
public class InputFilterMinMax implements InputFilter {
    private final double max;
    private final int mode;

    public InputFilterMinMax(String min, String max, int mode) {
        this.max = Double.parseDouble(max);
        this.mode = mode;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.length() == 0) {
            return null;
        }
        String format = mode == 0 ? "\\d+" : "\\d+(\\.\\d{0,2})?";
        if (result.matches(format) && Double.parseDouble(result) <= max) {
            return null;
        }
        return "";
    }
}
