// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which no registry serves:
// a series of bars.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }
}
