// Stand-in for the DialogUI library (com.dou361.dialogui), which no registry serves: a built dialog,
// shown by show().
package com.dou361.dialogui.bean;

import android.app.Dialog;

public class BuildBean {
    private final Dialog dialog;

    public BuildBean(Dialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }
}
