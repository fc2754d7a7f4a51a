/*
 * Pairs the usual ok status string with a list of StoreProductUnGeneratedDataBean rows, each
 * holding three strings. Both fields start as null. getStoreProductUnGeneratedData returns the
 * stored list itself, so a caller that edits it changes this object's contents too.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class UnusualProductInfoEntity {
    private String ok;
    private List<StoreProductUnGeneratedDataBean> storeProductUnGeneratedData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<StoreProductUnGeneratedDataBean> getStoreProductUnGeneratedData() {
        return storeProductUnGeneratedData;
    }

    public void setStoreProductUnGeneratedData(List<StoreProductUnGeneratedDataBean> storeProductUnGeneratedData) {
        this.storeProductUnGeneratedData = storeProductUnGeneratedData;
    }


    /**
     * Each row holds three Strings with no validation or trimming. A row built without setters
     * reads back null for all three.
     */
    public static class StoreProductUnGeneratedDataBean {
        private String CPBM;
        private String CPMC;
        private String GGXH;

        public String getCPBM() {
            return CPBM;
        }

        public void setCPBM(String CPBM) {
            this.CPBM = CPBM;
        }

        public String getCPMC() {
            return CPMC;
        }

        public void setCPMC(String CPMC) {
            this.CPMC = CPMC;
        }

        public String getGGXH() {
            return GGXH;
        }

        public void setGGXH(String GGXH) {
            this.GGXH = GGXH;
        }
    }
}
