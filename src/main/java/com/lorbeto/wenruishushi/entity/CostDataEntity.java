/*
 * Holds a String status and a list of CostDataBean records, each made of five String fields with
 * plain accessors. Values are stored as text without parsing, so the caller must convert
 * numeric-looking figures, and unset fields stay null.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 门店的费用信息
 */

public class CostDataEntity implements Serializable {

    /**
     * The class is Serializable but declares no serialVersionUID, so the runtime derives one from
     * the class shape, and any change to its members changes that value.
     */
    private String ok;

    private List<CostDataBean> costData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    /**
     * Returns the list reference itself; null until set.
     */
    public List<CostDataBean> getCostData() {
        return costData;
    }

    public void setCostData(List<CostDataBean> costData) {
        this.costData = costData;
    }

    public static class CostDataBean {
        private String WDMBXSE;
        private String GSCDFY;
        private String GSCDFL;
        private String MDDZ;
        private String WDSJXSE;

        public String getWDMBXSE() {
            return WDMBXSE;
        }

        public void setWDMBXSE(String WDMBXSE) {
            this.WDMBXSE = WDMBXSE;
        }

        public String getGSCDFY() {
            return GSCDFY;
        }

        public void setGSCDFY(String GSCDFY) {
            this.GSCDFY = GSCDFY;
        }

        public String getGSCDFL() {
            return GSCDFL;
        }

        public void setGSCDFL(String GSCDFL) {
            this.GSCDFL = GSCDFL;
        }

        public String getMDDZ() {
            return MDDZ;
        }

        public void setMDDZ(String MDDZ) {
            this.MDDZ = MDDZ;
        }

        public String getWDSJXSE() {
            return WDSJXSE;
        }

        public void setWDSJXSE(String WDSJXSE) {
            this.WDSJXSE = WDSJXSE;
        }
    }
}
