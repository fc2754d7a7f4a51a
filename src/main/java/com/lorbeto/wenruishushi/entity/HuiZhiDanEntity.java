/*
 * Holds a response made of a status string and a list of GuideDataBean records, each carrying five
 * values. Both classes are Serializable, so a whole response, list included, can go through Java
 * serialization as one object, provided the list implementation is serializable too.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

public class HuiZhiDanEntity implements Serializable {

    private String ok;
    /**
     * Stays null until setGuideData runs; the getter returns this same list reference, not a copy,
     * so changes a caller makes to it change this object.
     */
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

    public static class GuideDataBean implements Serializable{

        private String WDBH;
        private String BMBM;
        private String MDMC;
        private String MDDZ;
        /**
         * Declared as Object rather than String, so it holds whatever type is assigned, including
         * null; callers must check the type before casting.
         */
        private Object DQBZ;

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

        public Object getDQBZ() {
            return DQBZ;
        }

        public void setDQBZ(Object DQBZ) {
            this.DQBZ = DQBZ;
        }
    }
}
