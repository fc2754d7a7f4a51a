/*
 * Holds an ok string and a list of nested records with four string fields, through plain getter
 * and setter pairs that return null for anything never set.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class QuYuInfoEntity {

    private String ok;
    /**
     * The setter keeps the reference it is given, so the caller and this object share the same
     * list.
     */
    private List<AgencyOfficeDataBean> agencyOfficeData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<AgencyOfficeDataBean> getAgencyOfficeData() {
        return agencyOfficeData;
    }

    public void setAgencyOfficeData(List<AgencyOfficeDataBean> agencyOfficeData) {
        this.agencyOfficeData = agencyOfficeData;
    }

    /**
     * The accessors come in a different order from the fields, which has no effect because bean
     * tools match properties by name. Names whose first two letters are capitals stay unchanged as
     * properties, so getDQBM exposes DQBM.
     */
    public static class AgencyOfficeDataBean {

        private String DQBM;
        private String BSCBM;
        private String BSCMC;
        private String DQMC;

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
    }
}
