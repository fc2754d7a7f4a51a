// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which no registry serves:
// the data sets a chart draws, with their common x and y extent.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<S extends DataSet<? extends Entry>> {
    private final List<S> dataSets;

    public ChartData(List<S> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public S getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public int getEntryCount() {
        int n = 0;
        for (S set : dataSets) {
            n += set.getEntryCount();
        }
        return n;
    }

    /** {xMin, xMax, yMin, yMax} over every entry; call only when there are entries. */
    public float[] getExtent() {
        float[] e = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (S set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                e[0] = Math.min(e[0], entry.getX());
                e[1] = Math.max(e[1], entry.getX());
                e[2] = Math.min(e[2], entry.getY());
                e[3] = Math.max(e[3], entry.getY());
            }
        }
        return e;
    }
}
