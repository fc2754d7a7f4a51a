/*
 * Wraps an ok text value and a list of ProductDataBean rows, each holding three String properties
 * with plain accessors and no validation or conversion.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class ProductInfoEntity {

    private String ok;
    /**
     * Null until setProductData runs; the getter returns this same reference, so edits made
     * through it reach the entity.
     */
    private List<ProductDataBean> productData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<ProductDataBean> getProductData() {
        return productData;
    }

    public void setProductData(List<ProductDataBean> productData) {
        this.productData = productData;
    }

    public static class ProductDataBean {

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
