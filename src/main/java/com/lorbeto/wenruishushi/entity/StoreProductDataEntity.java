/*
 * Holds a status string plus a list of StoreProductDataBean rows, each carrying three String
 * properties, with plain getters and setters and no logic. Unlike query holders such as
 * SelecteTraListEntity, neither class implements Serializable, so instances cannot be passed where
 * a Serializable is required.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class StoreProductDataEntity {

    private String ok;

    private List<StoreProductDataBean> storeProductData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<StoreProductDataBean> getStoreProductData() {
        return storeProductData;
    }

    public void setStoreProductData(List<StoreProductDataBean> storeProductData) {
        this.storeProductData = storeProductData;
    }

    /**
     * Static nested, so it can be created on its own. All three fields start null.
     */
    public static class StoreProductDataBean {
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
