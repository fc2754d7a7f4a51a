// Stand-in for ChinaMapView's ProvinceModel (com.wxy.chinamapview.model), which no registry serves: one
// province of the map, its short name and its fill colour. Changing the colour redraws the map.
package com.wxy.chinamapview.model;

public class ProvinceModel {
    private final String name;
    private final int column;
    private final int row;
    private int color = 0xFFF5F5F5;
    Runnable onChange;

    public ProvinceModel(String name, int column, int row) {
        this.name = name;
        this.column = column;
        this.row = row;
    }

    public String getName() {
        return name;
    }

    public int getColumn() {
        return column;
    }

    public int getRow() {
        return row;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        if (onChange != null) {
            onChange.run();
        }
    }
}
