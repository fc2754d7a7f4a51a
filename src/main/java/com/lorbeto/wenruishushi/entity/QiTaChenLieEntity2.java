/*
 * Holds an ok string and two lists in public fields, so callers can read or replace them directly
 * as well as through the accessors, and both paths act on the same references.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class QiTaChenLieEntity2 {

    public String ok;
    public List<MessageBean> message;
    /**
     * Reuses MessageBean as its element type and has no getter or setter, so the public field is
     * its only way in or out.
     */
    public List<MessageBean> Product;


    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<MessageBean> getMessage() {
        return message;
    }

    public void setMessage(List<MessageBean> message) {
        this.message = message;
    }

    public static class MessageBean {

        private String ID;
        private String ZPDZ;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }
    }
}
