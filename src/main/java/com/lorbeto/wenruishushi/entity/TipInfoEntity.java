package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;

/**
 * Status answer of a save or upload: ok is the string "true" or "false", Message the server's
 * note on success, errorMessage its reason on failure.
 */
public class TipInfoEntity implements Serializable {
    private String ok;
    private String Message;
    private String errorMessage;

    public String getOk() {
        return ok;
    }

    public String getMessage() {
        return Message;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
