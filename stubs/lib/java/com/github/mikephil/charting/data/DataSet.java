// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which no registry serves:
// a labelled series of entries with its colours.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    static final int[] PALETTE = {0xFF3F7FD9, 0xFFF29B30, 0xFF4CAF50, 0xFFE53935, 0xFF8E5BD6, 0xFF26A6A6};

    private final List<T> values;
    private final String label;
    private List<Integer> colors = new ArrayList<>(Arrays.asList(PALETTE[0]));

    public DataSet(List<T> values, String label) {
        this.values = values != null ? values : new ArrayList<T>();
        this.label = label;
    }

    public int getEntryCount() {
        return values.size();
    }

    public T getEntryForIndex(int index) {
        return values.get(index);
    }

    public String getLabel() {
        return label;
    }

    public void setColors(int... colors) {
        this.colors = new ArrayList<>();
        for (int c : colors) {
            this.colors.add(c);
        }
    }

    /** The colour of the entry at index; colours repeat when there are fewer than entries. */
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }
}
