/*
 * Holds a response of a text status and a list of GuideDataBean rows, each with six text values.
 * Both classes implement Serializable, so the rows do not block Java serialization of the outer
 * object. With no serialVersionUID, the stream identity is computed from the fields declared here.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

public class DaoGouOutLetsEntity implements Serializable{

    private String ok;
    private List<GuideDataBean> guideData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<GuideDataBean> getGuideData() {
        return guideData;
    }

    public void setGuideData(List<GuideDataBean> guideData) {
        this.guideData = guideData;
    }

    /**
     * Shares the simple name GuideDataBean with the nested classes in DaoGouInfoEntity and
     * DaoGouUnusualListEntity but is a distinct type with its own fields; code must refer to it
     * through DaoGouOutLetsEntity.
     */
    public static class GuideDataBean implements Serializable{

        private String WDBH;
        private String BMBM;
        private String MDMC;
        private String MDDZ;
        private String DQBZ;
        private String FYID;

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

        public String getDQBZ() {
            return DQBZ;
        }

        public void setDQBZ(String DQBZ) {
            this.DQBZ = DQBZ;
        }
    }
}
