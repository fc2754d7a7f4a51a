/*
 * Holds a String ok value and a list of nested records, each with six String fields. Both classes
 * are plain mutable holders: setters store what they are given and getters return it, with no
 * validation, copying or defaults beyond Java's null.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class ChannelJXSInfoEntity {

    private String ok;
    /**
     * Null until setOfficeDistributorData runs; the getter returns this same list object, so
     * callers must handle null, and edits made through it change this object.
     */
    private List<OfficeDistributorDataBean> officeDistributorData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<OfficeDistributorDataBean> getOfficeDistributorData() {
        return officeDistributorData;
    }

    public void setOfficeDistributorData(List<OfficeDistributorDataBean> officeDistributorData) {
        this.officeDistributorData = officeDistributorData;
    }

    /**
     * Static nested, so records need no outer instance. Under JavaBeans naming getDQBM exposes a
     * property named DQBM, because a name starting with two capitals is not decapitalized.
     */
    public static class OfficeDistributorDataBean {

        private String DQBM;
        private String DQMC;
        private String BSCBM;
        private String BSCMC;
        private String JXSBM;
        private String JXSMC;

        public String getDQBM() {
            return DQBM;
        }

        public void setDQBM(String DQBM) {
            this.DQBM = DQBM;
        }

        public String getDQMC() {
            return DQMC;
        }

        public void setDQMC(String DQMC) {
            this.DQMC = DQMC;
        }

        public String getBSCBM() {
            return BSCBM;
        }

        public void setBSCBM(String BSCBM) {
            this.BSCBM = BSCBM;
        }

        public String getBSCMC() {
            return BSCMC;
        }

        public void setBSCMC(String BSCMC) {
            this.BSCMC = BSCMC;
        }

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
    }
}
