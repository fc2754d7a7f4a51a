/*
 * Holds a status string ok and a list of BranchesNettingDataBean records, each with five string
 * fields. The classes have no constructor logic, no validation and no Serializable marker, so
 * every field starts null and the getters return the stored references.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class ZiLiaoWangDianEntity {


    private String ok;
    /**
     * Null until setBranchesNettingData runs, so iterating getBranchesNettingData without a null
     * check throws NullPointerException on an instance that was never filled.
     */
    private List<BranchesNettingDataBean> branchesNettingData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<BranchesNettingDataBean> getBranchesNettingData() {
        return branchesNettingData;
    }

    public void setBranchesNettingData(List<BranchesNettingDataBean> branchesNettingData) {
        this.branchesNettingData = branchesNettingData;
    }

    public static class BranchesNettingDataBean {

        /**
         * YSID and WDBH are plain strings with no uniqueness check, so the list can hold several
         * records with the same value.
         */
        private String YSID;
        private String WDBH;
        private String BMBM;
        private String MDMC;
        private String MDDZ;

        public String getYSID() {
            return YSID;
        }

        public void setYSID(String YSID) {
            this.YSID = YSID;
        }

        public String getWDBH() {
            return WDBH;
        }

        public void setWDBH(String WDBH) {
            this.WDBH = WDBH;
        }

        public String getBMBM() {
            return BMBM;
        }

        public void setBMBM(String BMBM) {
            this.BMBM = BMBM;
        }

        public String getMDMC() {
            return MDMC;
        }

        public void setMDMC(String MDMC) {
            this.MDMC = MDMC;
        }

        public String getMDDZ() {
            return MDDZ;
        }

        public void setMDDZ(String MDDZ) {
            this.MDDZ = MDDZ;
        }
    }
}
