// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which no registry serves:
// a vertical axis (left or right of the plot).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
