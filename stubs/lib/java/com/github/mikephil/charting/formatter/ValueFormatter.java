// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which no registry serves:
// turns an axis position or a value into the text drawn for it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
