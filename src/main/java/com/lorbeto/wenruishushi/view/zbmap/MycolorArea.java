package com.lorbeto.wenruishushi.view.zbmap;

/**
 * One entry of the map legend: a colour and the range it stands for.
 */
public class MycolorArea {
    private int color;
    private String text;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
