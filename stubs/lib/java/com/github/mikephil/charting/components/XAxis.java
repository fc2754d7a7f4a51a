// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which no registry serves:
// the horizontal axis, drawn below or above the plot.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.BOTTOM;

    public XAxis() {
        granularity = 1f;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
