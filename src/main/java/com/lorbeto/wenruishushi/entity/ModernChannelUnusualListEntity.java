/*
 * Wraps an ok text value and a list of ModernUnqualifiedDataBean rows, each with five String
 * properties behind plain accessors; both levels implement Serializable and contain no logic.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

public class ModernChannelUnusualListEntity implements Serializable{

    private String ok;
    /**
     * Null until its setter runs; the getter hands back this same reference, so edits made through
     * it change the entity.
     */
    private List<ModernUnqualifiedDataBean> modernUnqualifiedData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<ModernUnqualifiedDataBean> getModernUnqualifiedData() {
        return modernUnqualifiedData;
    }

    public void setModernUnqualifiedData(List<ModernUnqualifiedDataBean> modernUnqualifiedData) {
        this.modernUnqualifiedData = modernUnqualifiedData;
    }

    /**
     * Serializing the outer object also requires the List passed to its setter to be serializable
     * itself; this clause covers only the rows.
     */
    public static class ModernUnqualifiedDataBean implements Serializable {

        private String FYID;
        private String WDBH;
        private String BMBM;
        private String MDMC;
        private String MDDZ;

        public String getFYID() {
            return FYID;
        }

        public void setFYID(String FYID) {
            this.FYID = FYID;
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
