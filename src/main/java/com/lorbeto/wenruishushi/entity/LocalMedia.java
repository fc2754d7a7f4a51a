package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;

/**
 * One picture of an outlet form's grid: path is a local file path or an http URL, strID the
 * picture's position id within its grid.
 */
public class LocalMedia implements Serializable {
    private String path;
    private String strID;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getStrID() {
        return strID;
    }

    public void setStrID(String strID) {
        this.strID = strID;
    }
}
