/*
 * Holds a parsed reply made of a text ok field and a list of YGBM/XM pairs; nothing here checks
 * ok, so callers decide from it whether businessPersonalData is usable.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class ChannelMessageFuZeYeWuEntity {


    private String ok;
    /**
     * Null until setBusinessPersonalData is called, so callers must check for null before
     * iterating.
     */
    private List<BusinessPersonalDataBean> businessPersonalData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<BusinessPersonalDataBean> getBusinessPersonalData() {
        return businessPersonalData;
    }

    public void setBusinessPersonalData(List<BusinessPersonalDataBean> businessPersonalData) {
        this.businessPersonalData = businessPersonalData;
    }

    public static class BusinessPersonalDataBean {

        private String YGBM;
        private String XM;

        public String getYGBM() {
            return YGBM;
        }

        public void setYGBM(String YGBM) {
            this.YGBM = YGBM;
        }

        public String getXM() {
            return XM;
        }

        public void setXM(String XM) {
            this.XM = XM;
        }
    }
}
