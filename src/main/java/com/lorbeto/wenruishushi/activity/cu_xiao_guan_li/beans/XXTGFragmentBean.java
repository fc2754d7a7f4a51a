/*
 * Describes a response made of a status string and a list of detail records, each with eighteen
 * string fields reached through matching getters and setters. Nothing here validates, trims or
 * converts a value, so null and empty strings pass straight through to whoever reads the record.
 */
package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans;

import java.util.List;

public class XXTGFragmentBean {

    /**
     * A String, not a boolean, and the class never interprets it, leaving any success test to the
     * caller.
     */
    private String ok;
    /**
     * Shared by reference through the getter and setter, so callers that add or remove items
     * change this object's list; it stays null until set.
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
     * A static nested type with the same simple name as the detail records in XXDTSFragmentBean
     * and ZYWLFragmentBean, yet a different class, so instances cannot be passed between them
     * without copying fields.
     */
    public static class PromotionActivityDetailsDataBean {

        private String ID;
        private String FYBM;
        private String FYGSBM;
        private String FYGSMC;
        /**
         * ZXFAMC sits beside ZXFA as an independent field; setting one never updates the other.
         */
        private String ZXFAMC;
        private String ZXFA;
        private String FYJRID;
        private String JRMC;
        private String GLXMID;
        private String FYGLXMMC;
        private String FYQZRQ;
        private String ZXDD;
        private String ZXSL;
        /**
         * SJZXDD and SJZXSL repeat the stems of ZXDD and ZXSL with an SJ prefix and are stored
         * separately, so each member of a pair must be set on its own.
         */
        private String SJZXDD;
        private String SJZXSL;
        private String SFWZXBYS;
        private String SCSHWT;
        private String FYMXID;

        public String getFYMXID() {
            return FYMXID;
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

        public void setFYMXID(String FYMXID) {
            this.FYMXID = FYMXID;
        }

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

        public String getZXFAMC() {
            return ZXFAMC;
        }

        public void setZXFAMC(String ZXFAMC) {
            this.ZXFAMC = ZXFAMC;
        }

        public String getZXFA() {
            return ZXFA;
        }

        public void setZXFA(String ZXFA) {
            this.ZXFA = ZXFA;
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

        public String getZXDD() {
            return ZXDD;
        }

        public void setZXDD(String ZXDD) {
            this.ZXDD = ZXDD;
        }

        public String getZXSL() {
            return ZXSL;
        }

        public void setZXSL(String ZXSL) {
            this.ZXSL = ZXSL;
        }

        public String getSJZXDD() {
            return SJZXDD;
        }

        public void setSJZXDD(String SJZXDD) {
            this.SJZXDD = SJZXDD;
        }

        public String getSJZXSL() {
            return SJZXSL;
        }

        public void setSJZXSL(String SJZXSL) {
            this.SJZXSL = SJZXSL;
        }

        /**
         * This reader uses the get prefix for SFWZXBYS, while XXDTSFragmentBean and
         * ZYWLFragmentBean expose the same field name through isSFWZXBYS, so code shared across
         * the three must call different method names.
         */
        public String getSFWZXBYS() {
            return SFWZXBYS;
        }

        public void setSFWZXBYS(String SFWZXBYS) {
            this.SFWZXBYS = SFWZXBYS;
        }

        public String getSCSHWT() {
            return SCSHWT;
        }

        public void setSCSHWT(String SCSHWT) {
            this.SCSHWT = SCSHWT;
        }
    }
}
