/*
 * Holds a list-style response: a text status plus a list of DisplayDataBean rows, each carrying
 * eleven text values with plain getters and setters. Both the outer class and the row class
 * implement Serializable, so the rows do not block Java object serialization of the outer
 * instance. No value is checked or converted; getters return exactly what was set, and everything
 * starts null.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

public class CustomerSignListEntity implements Serializable{

    private String ok;
    private List<DisplayDataBean> DisplayData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<DisplayDataBean> getDisplayData() {
        return DisplayData;
    }

    public void setDisplayData(List<DisplayDataBean> DisplayData) {
        this.DisplayData = DisplayData;
    }

    /**
     * Static, so it can be built on its own; it shares the simple name DisplayDataBean with the
     * nested class in CustomerSignListDetailEntity but has a different field set, so code must
     * name it through CustomerSignListEntity.
     */
    public static class DisplayDataBean implements Serializable{

        private String PSSMC;
        private String QSLSH;
        private String D;
        private String CH;
        private String RQ;
        private String SL;
        private String ZL;
        private String ZT;
        private String IfHDDZ;
        private String HDDZ;
        private String FHDW;

        public String getPSSMC() {
            return PSSMC;
        }

        public void setPSSMC(String PSSMC) {
            this.PSSMC = PSSMC;
        }

        public String getQSLSH() {
            return QSLSH;
        }

        public void setQSLSH(String QSLSH) {
            this.QSLSH = QSLSH;
        }

        public String getD() {
            return D;
        }

        public void setD(String D) {
            this.D = D;
        }

        public String getFHDW() {
            return FHDW;
        }

        public void setFHDW(String FHDW) {
            this.FHDW = FHDW;
        }

        public String getCH() {
            return CH;
        }

        public void setCH(String CH) {
            this.CH = CH;
        }

        public String getRQ() {
            return RQ;
        }

        public void setRQ(String RQ) {
            this.RQ = RQ;
        }

        public String getSL() {
            return SL;
        }

        public void setSL(String SL) {
            this.SL = SL;
        }

        public String getZL() {
            return ZL;
        }

        public void setZL(String ZL) {
            this.ZL = ZL;
        }

        public String getZT() {
            return ZT;
        }

        public void setZT(String ZT) {
            this.ZT = ZT;
        }

        public String getIfHDDZ() {
            return IfHDDZ;
        }

        /**
         * The parameter differs from the field only in the case of its first letter, so the
         * unqualified assignment still targets the field; renaming the parameter to IfHDDZ would
         * make it assign to itself.
         */
        public void setIfHDDZ(String ifHDDZ) {
            IfHDDZ = ifHDDZ;
        }

        public String getHDDZ() {
            return HDDZ;
        }

        public void setHDDZ(String HDDZ) {
            this.HDDZ = HDDZ;
        }
    }
}
