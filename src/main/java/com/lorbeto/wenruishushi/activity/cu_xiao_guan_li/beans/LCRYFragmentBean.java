/*
 * Holds an ok string and a list of PromotionActivityDetailsDataBean records, each with twenty
 * String fields that getters return exactly as the setters stored them. This nested type is
 * separate from the same-named class in CPCXFragmentBean, though both have fields such as ID,
 * FYBM, FYMXID and SFWZXBYS. An instance of one therefore cannot be passed where the other is
 * expected, and any copying between them has to go field by field.
 */
package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans;

import java.util.List;

public class LCRYFragmentBean {

    private String ok;
    /**
     * The getter returns this same list object, not a copy.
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

    public static class PromotionActivityDetailsDataBean {

        /**
         * Pairs such as LCXM and SJLCXM are separate values; the bean never compares them or
         * copies one into the other.
         */
        private String ID;
        private String FYBM;
        private String FYMXID;
        private String FYGSBM;
        private String FYGSMC;
        private String LCXM;
        private String LCDH;
        private String SJLCXM;
        private String SJLCDH;
        private String FYJRID;
        private String JRMC;
        private String GLXMID;
        private String FYGLXMMC;
        private String SFWZXBYS;
        private String ZXRQ;
        private String SJZXRQ;
        private String ZXCC;
        private String SCSHWT;
        private String SJZXMD;
        private String ZXMD;

        public String getZXMD() {
            return ZXMD;
        }

        public void setZXMD(String ZXMD) {
            this.ZXMD = ZXMD;
        }

        /**
         * getSFWZXBYS and isSFWZXBYS both return this same field, so either name reads the same
         * value; setSFWZXBYS is the only writer.
         */
        public String getSFWZXBYS() {
            return SFWZXBYS;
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

        public String getLCXM() {
            return LCXM;
        }

        public void setLCXM(String LCXM) {
            this.LCXM = LCXM;
        }

        public String getLCDH() {
            return LCDH;
        }

        public void setLCDH(String LCDH) {
            this.LCDH = LCDH;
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

        public String getZXRQ() {
            return ZXRQ;
        }

        public void setZXRQ(String ZXRQ) {
            this.ZXRQ = ZXRQ;
        }

        public String getZXCC() {
            return ZXCC;
        }

        public void setZXCC(String ZXCC) {
            this.ZXCC = ZXCC;
        }

        public String getFYMXID() {
            return FYMXID;
        }

        public void setFYMXID(String FYMXID) {
            this.FYMXID = FYMXID;
        }

        public String getSJLCXM() {
            return SJLCXM;
        }

        public void setSJLCXM(String SJLCXM) {
            this.SJLCXM = SJLCXM;
        }

        public String getSJLCDH() {
            return SJLCDH;
        }

        public void setSJLCDH(String SJLCDH) {
            this.SJLCDH = SJLCDH;
        }

        public String getSJZXMD() {
            return SJZXMD;
        }

        public void setSJZXMD(String SJZXMD) {
            this.SJZXMD = SJZXMD;
        }

        public String getSJZXRQ() {
            return SJZXRQ;
        }

        public void setSJZXRQ(String SJZXRQ) {
            this.SJZXRQ = SJZXRQ;
        }

        /**
         * A second reader of SFWZXBYS that returns exactly what getSFWZXBYS returns.
         */
        public String isSFWZXBYS() {
            return SFWZXBYS;
        }

        public void setSFWZXBYS(String SFWZXBYS) {
            this.SFWZXBYS = SFWZXBYS;
        }

        /**
         * SCSHWT has no default, so a record built without setSCSHWT returns null here.
         */
        public String getSCSHWT() {
            return SCSHWT;
        }

        public void setSCSHWT(String SCSHWT) {
            this.SCSHWT = SCSHWT;
        }
    }
}
