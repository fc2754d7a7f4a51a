/*
 * Holds an ok string and a list of ImplementationRateDataBean records. Each record has thirteen
 * String fields, each with a getter and a setter, and nothing is parsed, checked or defaulted, so
 * fields that were never set read as null. The fields are declared in two groups, the second after
 * the first group's accessors; the split has no effect on behaviour.
 */
package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans;

import java.util.List;

public class CXZXLJHBean {

    private String ok;
    /**
     * The getter returns this same list object, not a copy, and it is null until the setter runs.
     */
    private List<ImplementationRateDataBean> implementationRateData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<ImplementationRateDataBean> getImplementationRateData() {
        return implementationRateData;
    }

    public void setImplementationRateData(List<ImplementationRateDataBean> implementationRateData) {
        this.implementationRateData = implementationRateData;
    }

    public static class ImplementationRateDataBean {

        private String ID;
        private String JXSBM;
        private String JXSMC;
        private String WDBH;
        private String WDMC;

        public String getWDBH() {
            return WDBH;
        }

        public void setWDBH(String WDBH) {
            this.WDBH = WDBH;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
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

        public String getWDMC() {
            return WDMC;
        }

        public void setWDMC(String WDMC) {
            this.WDMC = WDMC;
        }

        /**
         * Java field order does not affect access, so a new field can go in either declaration
         * group.
         */
        private String WDDZ;
        /**
         * These are Strings whatever they hold; any arithmetic or comparison on them needs the
         * caller to convert them first and to handle null for fields never set.
         */
        private String CXDPZSL;
        private String ZXDWSL;
        private String ZXBDWSL;
        private String ZXBDWMX;
        private String WZXSL;
        private String WZXMX;
        private String BZ;


        public String getWDDZ() {
            return WDDZ;
        }

        public void setWDDZ(String WDDZ) {
            this.WDDZ = WDDZ;
        }

        public String getCXDPZSL() {
            return CXDPZSL;
        }

        public void setCXDPZSL(String CXDPZSL) {
            this.CXDPZSL = CXDPZSL;
        }

        public String getZXDWSL() {
            return ZXDWSL;
        }

        public void setZXDWSL(String ZXDWSL) {
            this.ZXDWSL = ZXDWSL;
        }

        public String getZXBDWSL() {
            return ZXBDWSL;
        }

        public void setZXBDWSL(String ZXBDWSL) {
            this.ZXBDWSL = ZXBDWSL;
        }

        public String getZXBDWMX() {
            return ZXBDWMX;
        }

        public void setZXBDWMX(String ZXBDWMX) {
            this.ZXBDWMX = ZXBDWMX;
        }

        public String getWZXSL() {
            return WZXSL;
        }

        public void setWZXSL(String WZXSL) {
            this.WZXSL = WZXSL;
        }

        public String getWZXMX() {
            return WZXMX;
        }

        public void setWZXMX(String WZXMX) {
            this.WZXMX = WZXMX;
        }

        public String getBZ() {
            return BZ;
        }

        public void setBZ(String BZ) {
            this.BZ = BZ;
        }
    }
}
