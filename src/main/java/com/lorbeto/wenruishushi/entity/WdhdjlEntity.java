/*
 * Wraps an ok status string and a list of MessageBean records, each with one int and seven string
 * fields. The class only holds data. The list is kept by reference, and unset values read as 0 for
 * DYID and null for the strings.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class WdhdjlEntity {
    private String ok;
    private List<MessageBean> Message;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<MessageBean> getMessage() {
        return Message;
    }

    public void setMessage(List<MessageBean> Message) {
        this.Message = Message;
    }

    /**
     * This nested class shares the name MessageBean with the one in TwoShenHePhotosEntity, but the
     * two are separate types with different fields. Code must refer to the intended one through
     * its outer class.
     */
    public static class MessageBean {
        /**
         * DYID is a primitive int, so a record built without setDYID reads 0, which looks the same
         * as a real 0.
         */
        private int DYID;
        private String BMBM;
        private String WDBH;
        private String ZWMC;
        private String ZWXMMC;
        private String XDJL;
        private String XDJLMC;
        /**
         * ZWXMXZX is declared last but has its accessors first; the order of members has no
         * effect.
         */
        private String ZWXMXZX;

        public String getZWXMXZX() {
            return ZWXMXZX;
        }

        public void setZWXMXZX(String ZWXMXZX) {
            this.ZWXMXZX = ZWXMXZX;
        }

        public int getDYID() {
            return DYID;
        }

        public void setDYID(int DYID) {
            this.DYID = DYID;
        }

        public String getBMBM() {
            return BMBM;
        }

        public void setBMBM(String BMBM) {
            this.BMBM = BMBM;
        }

        public String getWDBH() {
            return WDBH;
        }

        public void setWDBH(String WDBH) {
            this.WDBH = WDBH;
        }

        public String getZWMC() {
            return ZWMC;
        }

        public void setZWMC(String ZWMC) {
            this.ZWMC = ZWMC;
        }

        public String getZWXMMC() {
            return ZWXMMC;
        }

        public void setZWXMMC(String ZWXMMC) {
            this.ZWXMMC = ZWXMMC;
        }

        public String getXDJL() {
            return XDJL;
        }

        public void setXDJL(String XDJL) {
            this.XDJL = XDJL;
        }

        public String getXDJLMC() {
            return XDJLMC;
        }

        public void setXDJLMC(String XDJLMC) {
            this.XDJLMC = XDJLMC;
        }
    }
}
