// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which no registry serves:
// the slices of a pie; by default each slice gets its own colour.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public PieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
        setColors(PALETTE);
    }
}
