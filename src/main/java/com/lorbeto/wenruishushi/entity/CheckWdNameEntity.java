package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;

/**
 * Answer of the outlet-name check: Message is "1" when the dealer already has an outlet of that
 * name.
 */
public class CheckWdNameEntity implements Serializable {
    private String Message;

    public String getMessage() {
        return Message;
    }
}
