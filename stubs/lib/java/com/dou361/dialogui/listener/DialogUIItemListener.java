// Stand-in for the DialogUI library (com.dou361.dialogui), which no registry serves: told which row
// of a sheet was tapped, or that its bottom button was.
package com.dou361.dialogui.listener;

public abstract class DialogUIItemListener {
    public abstract void onItemClick(CharSequence text, int position);

    public void onBottomBtnClick() {
    }
}
