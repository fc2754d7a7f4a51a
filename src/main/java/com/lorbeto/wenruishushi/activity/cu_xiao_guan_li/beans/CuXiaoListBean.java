/*
 * Holds an ok string and a list of PromotionActivityTypeDataBean entries, each with four String
 * fields: HDLXBM, HDLXMC, JZZLSM and GKYQ. The fields have plain getters and setters; nothing is
 * checked, and any field never set stays null.
 */
package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans;

import java.util.List;

public class CuXiaoListBean {

    private String ok;
    /**
     * The getter returns this same list object, so a caller that edits it edits the bean.
     */
    private List<PromotionActivityTypeDataBean> promotionActivityTypeData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<PromotionActivityTypeDataBean> getPromotionActivityTypeData() {
        return promotionActivityTypeData;
    }

    public void setPromotionActivityTypeData(List<PromotionActivityTypeDataBean> promotionActivityTypeData) {
        this.promotionActivityTypeData = promotionActivityTypeData;
    }

    /**
     * Entries are independent of each other; the bean does not look for duplicate HDLXBM values or
     * keep the entries in any order.
     */
    public static class PromotionActivityTypeDataBean {

        private String HDLXBM;
        private String HDLXMC;
        private String JZZLSM;
        private String GKYQ;

        public String getHDLXBM() {
            return HDLXBM;
        }

        public void setHDLXBM(String HDLXBM) {
            this.HDLXBM = HDLXBM;
        }

        public String getHDLXMC() {
            return HDLXMC;
        }

        public void setHDLXMC(String HDLXMC) {
            this.HDLXMC = HDLXMC;
        }

        public String getJZZLSM() {
            return JZZLSM;
        }

        public void setJZZLSM(String JZZLSM) {
            this.JZZLSM = JZZLSM;
        }

        public String getGKYQ() {
            return GKYQ;
        }

        public void setGKYQ(String GKYQ) {
            this.GKYQ = GKYQ;
        }
    }
}
