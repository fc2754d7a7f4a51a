/*
 * Models a response made of a status string and a list of detail records, each record holding
 * twenty-three string fields behind plain getters and setters. The classes do no checking or
 * conversion, so whatever text or null was set is exactly what is read back. Any numeric use of
 * the values is left to callers.
 */
package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans;

import java.util.List;

public class ZYWLFragmentBean {

    /**
     * Kept as a String, so the caller decides what counts as success by comparing text.
     */
    private String ok;
    /**
     * Null until set, and the getter returns this very list, so every holder of this bean sees
     * changes made to it.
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
     * Static nested, so it can be created without an outer ZYWLFragmentBean. It shares its simple
     * name with the detail records in XXDTSFragmentBean and XXTGFragmentBean but is a distinct
     * type with its own field set.
     */
    public static class PromotionActivityDetailsDataBean {

        private String ID;
        private String FYBM;
        private String FYGSBM;
        private String FYGSMC;
        private String WLBM;
        private String WLMC;
        private String FYJRID;
        private String JRMC;
        private String GLXMID;
        private String FYGLXMMC;
        private String GGXH;
        /**
         * GHSL, DJ, SJSL and SJDJ are strings, so arithmetic on them needs parsing that copes with
         * null and with text that does not parse.
         */
        private String GHSL;
        private String DJ;
        private String ZXFA;
        private String FYMXID;
        /**
         * SJGGXH, SJDJ and SJZXDD repeat the stems of GGXH, DJ and ZXDD with an SJ prefix; each is
         * its own field, and no setter copies one into the other.
         */
        private String SJGGXH;
        private String SJSL;
        private String SJDJ;
        private String SFWZXBYS;
        private String YWSHWT;
        /**
         * ZXDD, XTMC and SJZXDD are declared last but their accessors come first; the order has no
         * effect, since each accessor touches only its own field.
         */
        private String ZXDD;
        private String XTMC;
        private String SJZXDD;

        public String getSJZXDD() {
            return SJZXDD;
        }

        public void setSJZXDD(String SJZXDD) {
            this.SJZXDD = SJZXDD;
        }

        public String getXTMC() {
            return XTMC;
        }

        public void setXTMC(String XTMC) {
            this.XTMC = XTMC;
        }

        public String getZXDD() {
            return ZXDD;
        }

        public void setZXDD(String ZXDD) {
            this.ZXDD = ZXDD;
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

        public String getWLBM() {
            return WLBM;
        }

        public void setWLBM(String WLBM) {
            this.WLBM = WLBM;
        }

        public String getWLMC() {
            return WLMC;
        }

        public void setWLMC(String WLMC) {
            this.WLMC = WLMC;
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

        public String getGGXH() {
            return GGXH;
        }

        public void setGGXH(String GGXH) {
            this.GGXH = GGXH;
        }

        public String getGHSL() {
            return GHSL;
        }

        public void setGHSL(String GHSL) {
            this.GHSL = GHSL;
        }

        public String getDJ() {
            return DJ;
        }

        public void setDJ(String DJ) {
            this.DJ = DJ;
        }

        public String getZXFA() {
            return ZXFA;
        }

        public void setZXFA(String ZXFA) {
            this.ZXFA = ZXFA;
        }

        public String getFYMXID() {
            return FYMXID;
        }

        public void setFYMXID(String FYMXID) {
            this.FYMXID = FYMXID;
        }

        public String getSJGGXH() {
            return SJGGXH;
        }

        public void setSJGGXH(String SJGGXH) {
            this.SJGGXH = SJGGXH;
        }

        public String getSJSL() {
            return SJSL;
        }

        public void setSJSL(String SJSL) {
            this.SJSL = SJSL;
        }

        public String getSJDJ() {
            return SJDJ;
        }

        public void setSJDJ(String SJDJ) {
            this.SJDJ = SJDJ;
        }

        /**
         * Named with the is prefix although it returns a String, matching XXDTSFragmentBean but
         * not XXTGFragmentBean, which offers getSFWZXBYS, so shared code must call different
         * names.
         */
        public String isSFWZXBYS() {
            return SFWZXBYS;
        }

        public void setSFWZXBYS(String SFWZXBYS) {
            this.SFWZXBYS = SFWZXBYS;
        }

        /**
         * This record has YWSHWT and no SCSHWT field, unlike the detail records in
         * XXDTSFragmentBean and XXTGFragmentBean, so code reading across them must call getYWSHWT
         * here.
         */
        public String getYWSHWT() {
            return YWSHWT;
        }

        public void setYWSHWT(String YWSHWT) {
            this.YWSHWT = YWSHWT;
        }
    }
}
