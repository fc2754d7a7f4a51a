// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which no registry serves:
// a series of points joined by a line.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }
}
