/*
 * Holds a status string plus a list of TraditionItemsDataBean rows of six String properties each.
 * Getters return what the setters stored, with no copying or checking, and unset fields are null.
 * Neither class implements Serializable.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

/**
 * 主单下的明细条目信息
 */

public class TraditionalMXInfoEntity {

    private String ok;

    /**
     * The list reference is stored as given and may be null or empty, so check it before
     * iterating.
     */
    private List<TraditionItemsDataBean> traditionItemsData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<TraditionItemsDataBean> getTraditionItemsData() {
        return traditionItemsData;
    }

    public void setTraditionItemsData(List<TraditionItemsDataBean> traditionItemsData) {
        this.traditionItemsData = traditionItemsData;
    }

    public static class TraditionItemsDataBean {
        /**
         * Each row carries its own FYID string. Nothing in this class groups or orders rows by it.
         */
        private String FYID;
        private String YSJDDPS;
        /**
         * Values are text, so any numeric use requires parsing, which throws on null or
         * non-numeric input.
         */
        private String SJJDDPS;
        private String CLSL;
        private String YSCLGG;
        private String SJCLGG;

        public String getFYID() {
            return FYID;
        }

        public void setFYID(String FYID) {
            this.FYID = FYID;
        }

        public String getYSJDDPS() {
            return YSJDDPS;
        }

        public void setYSJDDPS(String YSJDDPS) {
            this.YSJDDPS = YSJDDPS;
        }

        public String getSJJDDPS() {
            return SJJDDPS;
        }

        public void setSJJDDPS(String SJJDDPS) {
            this.SJJDDPS = SJJDDPS;
        }

        public String getCLSL() {
            return CLSL;
        }

        public void setCLSL(String CLSL) {
            this.CLSL = CLSL;
        }

        public String getYSCLGG() {
            return YSCLGG;
        }

        public void setYSCLGG(String YSCLGG) {
            this.YSCLGG = YSCLGG;
        }

        public String getSJCLGG() {
            return SJCLGG;
        }

        public void setSJCLGG(String SJCLGG) {
            this.SJCLGG = SJCLGG;
        }
    }
}
