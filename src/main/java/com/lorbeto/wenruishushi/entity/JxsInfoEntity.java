/*
 * Holds a string flag ok and a list of DistributorDataBean rows, each with three string fields.
 * Every member is a plain getter or setter with no checks, so any value that is set, null
 * included, comes back unchanged.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class JxsInfoEntity {

    private String ok;
    private List<DistributorDataBean> distributorData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<DistributorDataBean> getDistributorData() {
        return distributorData;
    }

    public void setDistributorData(List<DistributorDataBean> distributorData) {
        this.distributorData = distributorData;
    }

    /**
     * Under JavaBeans rules, getJXSBM names the property JXSBM, not jXSBM, because a name starting
     * with two capitals keeps its case. A name-based mapper therefore depends on these exact
     * upper-case spellings.
     */
    public static class DistributorDataBean {
        private String JXSBM;
        private String JXSMC;
        private String JXSDZ;


        public String getJXSBM() {
            return JXSBM;
        }

        public void setJXSBM(String JXSBM) {
            this.JXSBM = JXSBM;
        }

        public String getJXSMC() {
            return JXSMC;
        }

        public void setJXSMC(String JXSMC) {
            this.JXSMC = JXSMC;
        }

        public String getJXSDZ() {
            return JXSDZ;
        }

        public void setJXSDZ(String JXSDZ) {
            this.JXSDZ = JXSDZ;
        }
    }
}
