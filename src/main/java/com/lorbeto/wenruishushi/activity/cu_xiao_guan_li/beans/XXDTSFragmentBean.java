/*
 * Models a response holding a status string and a list of detail records, where every record field
 * is a String kept behind a getter and setter with no validation or conversion. Callers get back
 * exactly what was set, null included, so any parsing into numbers or booleans happens outside
 * these classes.
 */
package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans;

import java.util.List;

public class XXDTSFragmentBean {

    /**
     * Kept as text rather than a boolean, so deciding whether a response succeeded is a string
     * comparison made by the caller.
     */
    private String ok;
    /**
     * Left null when nothing sets it, and the getter hands back this same list reference, so
     * callers should check for null before iterating.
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
     * Static nested, so instances can be created without an enclosing XXDTSFragmentBean; it is a
     * separate type from the same-named classes in XXTGFragmentBean and ZYWLFragmentBean even
     * though several fields share names.
     */
    public static class PromotionActivityDetailsDataBean {

        private String ID;
        private String FYBM;
        private String FYGSBM;
        private String FYGSMC;
        private String QLSJD;
        private String FYJRID;
        private String JRMC;
        private String GLXMID;
        private String FYGLXMMC;
        private String FYQZRQ;
        private String KCDRQJE;
        /**
         * KCDRQJE and ZDDRQJE are stored as strings like every other field, so any numeric use of
         * them needs explicit conversion by the caller, which must also handle null.
         */
        private String ZDDRQJE;
        private String ZXFA;
        private String FYMXID;
        private String SFWZXBYS;
        private String SCSHWT;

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

        public String getQLSJD() {
            return QLSJD;
        }

        public void setQLSJD(String QLSJD) {
            this.QLSJD = QLSJD;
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

        public String getKCDRQJE() {
            return KCDRQJE;
        }

        public void setKCDRQJE(String KCDRQJE) {
            this.KCDRQJE = KCDRQJE;
        }

        public String getZDDRQJE() {
            return ZDDRQJE;
        }

        public void setZDDRQJE(String ZDDRQJE) {
            this.ZDDRQJE = ZDDRQJE;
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

        /**
         * Unlike the other readers, this one uses the is prefix although it returns a String. Code
         * that looks up a getSFWZXBYS method, as XXTGFragmentBean provides, will not find one
         * here.
         */
        public String isSFWZXBYS() {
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
