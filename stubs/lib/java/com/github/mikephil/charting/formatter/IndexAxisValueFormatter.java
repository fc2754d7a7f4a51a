// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which no registry serves:
// labels an axis position with the label at that index (positions outside the labels get none).
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> labels;

    public IndexAxisValueFormatter(Collection<String> labels) {
        this.labels = new ArrayList<>(labels);
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < labels.size() && index == value ? labels.get(index) : "";
    }
}
