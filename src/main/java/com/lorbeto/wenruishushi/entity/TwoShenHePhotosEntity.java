/*
 * Holds a status string named ok and a list of MessageBean entries, each with four string fields.
 * The class only stores and returns values: nothing is initialised, so each getter returns null
 * until its setter runs. The list setter keeps the caller's own list rather than a copy, so later
 * changes to that list show up through getMessage.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class TwoShenHePhotosEntity {

    private List<MessageBean> Message;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    private String ok;

    public List<MessageBean> getMessage() {
        return Message;
    }

    public void setMessage(List<MessageBean> Message) {
        this.Message = Message;
    }

    /**
     * All four values are plain Strings with no checks, so null or empty text passes through
     * unchanged.
     */
    public static class MessageBean {
        private String ZPID;
        private String ZPLX;
        private String ZPXH;
        private String ZPDZ;

        public String getZPID() {
            return ZPID;
        }

        public void setZPID(String ZPID) {
            this.ZPID = ZPID;
        }

        public String getZPLX() {
            return ZPLX;
        }

        public void setZPLX(String ZPLX) {
            this.ZPLX = ZPLX;
        }

        public String getZPXH() {
            return ZPXH;
        }

        public void setZPXH(String ZPXH) {
            this.ZPXH = ZPXH;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }
    }
}
