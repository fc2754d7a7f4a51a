/*
 * Holds a result made of an ok string and a list of PromotionActivityDetailsDataBean records, each
 * a flat set of String fields with a getter and a setter. Nothing is parsed, checked or defaulted:
 * every field is null until its setter runs, and each getter returns exactly what was stored.
 * LCRYFragmentBean has a nested class with the same simple name, so code that uses both must
 * qualify it with the outer class name.
 */
package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans;

import java.util.List;

public class CPCXFragmentBean {

    /**
     * Stored as given; this class does not interpret the text.
     */
    private String ok;
    /**
     * The getter returns this same list object, so changes made through it are seen by every
     * holder of the bean.
     */
    private List<PromotionActivityDetailsDataBean> promotionActivityDetailsData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<PromotionActivityDetailsDataBean> getPromotionActivityDetailsData() {
        return promotionActivityDetailsData;
    }

    public void setPromotionActivityDetailsData(List<PromotionActivityDetailsDataBean> promotionActivityDetailsData) {
        this.promotionActivityDetailsData = promotionActivityDetailsData;
    }

    /**
     * Twenty String fields, whatever their content, so any conversion to numbers or other types is
     * left to the caller, which must also handle null for fields never set.
     */
    public static class PromotionActivityDetailsDataBean {

        private String ID;
        private String FYBM;
        private String FYMXID;
        private String FYGSBM;
        private String FYGSMC;
        private String CPBM;
        private String CPMC;
        private String GGXH;
        private String FYJRID;
        private String JRMC;
        private String GLXMID;
        private String FYGLXMMC;
        private String FYQZRQ;
        private String ZXFA;
        private String ZXDD;
        private String SJZHLD;
        private String SJDD;
        private String SFWZXBYS;
        private String YWSHWT;
        private String XTMC;

        public String getXTMC() {
            return XTMC;
        }

        public void setXTMC(String XTMC) {
            this.XTMC = XTMC;
        }

        /**
         * ID, FYBM and FYMXID are kept side by side as given; the bean does not check that they
         * agree with each other.
         */
        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getFYBM() {
            return FYBM;
        }

        public void setFYBM(String FYBM) {
            this.FYBM = FYBM;
        }

        public String getFYGSBM() {
            return FYGSBM;
        }

        public void setFYGSBM(String FYGSBM) {
            this.FYGSBM = FYGSBM;
        }

        public String getFYGSMC() {
            return FYGSMC;
        }

        public void setFYGSMC(String FYGSMC) {
            this.FYGSMC = FYGSMC;
        }

        public String getCPBM() {
            return CPBM;
        }

        public void setCPBM(String CPBM) {
            this.CPBM = CPBM;
        }

        public String getCPMC() {
            return CPMC;
        }

        public void setCPMC(String CPMC) {
            this.CPMC = CPMC;
        }

        public String getGGXH() {
            return GGXH;
        }

        public void setGGXH(String GGXH) {
            this.GGXH = GGXH;
        }

        public String getFYJRID() {
            return FYJRID;
        }

        public void setFYJRID(String FYJRID) {
            this.FYJRID = FYJRID;
        }

        public String getJRMC() {
            return JRMC;
        }

        public void setJRMC(String JRMC) {
            this.JRMC = JRMC;
        }

        public String getGLXMID() {
            return GLXMID;
        }

        public void setGLXMID(String GLXMID) {
            this.GLXMID = GLXMID;
        }

        public String getFYGLXMMC() {
            return FYGLXMMC;
        }

        public void setFYGLXMMC(String FYGLXMMC) {
            this.FYGLXMMC = FYGLXMMC;
        }

        public String getFYQZRQ() {
            return FYQZRQ;
        }

        public void setFYQZRQ(String FYQZRQ) {
            this.FYQZRQ = FYQZRQ;
        }

        public String getZXFA() {
            return ZXFA;
        }

        public void setZXFA(String ZXFA) {
            this.ZXFA = ZXFA;
        }

        public String getZXDD() {
            return ZXDD;
        }

        public void setZXDD(String ZXDD) {
            this.ZXDD = ZXDD;
        }

        public String getFYMXID() {
            return FYMXID;
        }

        public void setFYMXID(String FYMXID) {
            this.FYMXID = FYMXID;
        }

        public String getSJZHLD() {
            return SJZHLD;
        }

        public void setSJZHLD(String SJZHLD) {
            this.SJZHLD = SJZHLD;
        }

        public String getSJDD() {
            return SJDD;
        }

        public void setSJDD(String SJDD) {
            this.SJDD = SJDD;
        }

        /**
         * The only reader of SFWZXBYS is isSFWZXBYS, which returns the stored String unchanged;
         * callers must use this name, because the class has no getSFWZXBYS.
         */
        public String isSFWZXBYS() {
            return SFWZXBYS;
        }

        public void setSFWZXBYS(String SFWZXBYS) {
            this.SFWZXBYS = SFWZXBYS;
        }

        public String getYWSHWT() {
            return YWSHWT;
        }

        /**
         * YWSHWT, like every other field here, has no default, so a record built without this
         * setter returns null from getYWSHWT.
         */
        public void setYWSHWT(String YWSHWT) {
            this.YWSHWT = YWSHWT;
        }
    }
}
