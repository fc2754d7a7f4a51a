// Stand-in for PhotoPicker's SelectModel (com.lidong.photopicker), which no registry serves: how many
// pictures the picker lets the user choose. The app only asks for MULTI.
package com.lidong.photopicker;

public enum SelectModel {
    MULTI
}
