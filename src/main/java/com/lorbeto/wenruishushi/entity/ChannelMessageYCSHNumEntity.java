/*
 * Holds a reply made of a String status and a list of count records, each with four int counters
 * behind plain getters and setters. Nothing here validates or computes values.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

/**
 * 渠道经理信息首页-》异常审核人数
 */

public class ChannelMessageYCSHNumEntity {

    /**
     * Kept as a String, not a boolean, so callers compare its text themselves.
     */
    private String ok;
    private List<StoreNumberDataBean> storeNumberData;


    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<StoreNumberDataBean> getStoreNumberData() {
        return storeNumberData;
    }

    public void setStoreNumberData(List<StoreNumberDataBean> storeNumberData) {
        this.storeNumberData = storeNumberData;
    }

    public static class StoreNumberDataBean {

        /**
         * Each counter is a primitive int, so one that is never set reads as 0 and cannot be told
         * apart from a real zero.
         */
        private int XXWDWSHSL;
        private int WDFJSL;
        private int WDWSHSL;
        private int DQWDWSHSL;

        public int getXXWDWSHSL() {
            return XXWDWSHSL;
        }

        public void setXXWDWSHSL(int XXWDWSHSL) {
            this.XXWDWSHSL = XXWDWSHSL;
        }

        public int getWDFJSL() {
            return WDFJSL;
        }

        public void setWDFJSL(int WDFJSL) {
            this.WDFJSL = WDFJSL;
        }

        public int getWDWSHSL() {
            return WDWSHSL;
        }

        public void setWDWSHSL(int WDWSHSL) {
            this.WDWSHSL = WDWSHSL;
        }

        public int getDQWDWSHSL() {
            return DQWDWSHSL;
        }

        public void setDQWDWSHSL(int DQWDWSHSL) {
            this.DQWDWSHSL = DQWDWSHSL;
        }
    }
}
