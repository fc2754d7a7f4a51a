// Stand-in for the DialogUI library (com.dou361.dialogui), which no registry serves: one row of a sheet.
package com.dou361.dialogui.bean;

public class TieBean {
    private final String title;

    public TieBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
