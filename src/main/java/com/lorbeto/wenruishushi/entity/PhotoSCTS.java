package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;

/**
 * Answer of a photo upload: ok is the string "true" or "false".
 */
public class PhotoSCTS implements Serializable {
    private String ok;

    public String getOk() {
        return ok;
    }
}
