// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which no registry serves:
// the bar series of a BarChart and the bar width (in x units).
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class BarData extends ChartData<BarDataSet> {
    /** in x units */
    private static final float BAR_WIDTH = 0.8f;

    public BarData(BarDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }

    public float getBarWidth() {
        return BAR_WIDTH;
    }
}
