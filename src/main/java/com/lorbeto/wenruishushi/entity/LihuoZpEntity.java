/*
 * Wraps a text field ok and a list of MessageBean rows, each row holding four String properties
 * and one int, with plain getters and setters and no logic.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class LihuoZpEntity {

    private String ok;
    /**
     * Null until setMessage runs; the getter returns this same reference rather than a copy.
     */
    private List<MessageBean> message;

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
        private String LHSQID;
        private String LHXM;
        /**
         * ZPLX is the only int field, so an unset value reads as 0 and cannot be told apart from
         * an explicit 0, while the String fields start as null.
         */
        private int ZPLX;
        private String ZPDZ;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getLHSQID() {
            return LHSQID;
        }

        public void setLHSQID(String LHSQID) {
            this.LHSQID = LHSQID;
        }

        public String getLHXM() {
            return LHXM;
        }

        public void setLHXM(String LHXM) {
            this.LHXM = LHXM;
        }

        public int getZPLX() {
            return ZPLX;
        }

        public void setZPLX(int ZPLX) {
            this.ZPLX = ZPLX;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }
    }
}
