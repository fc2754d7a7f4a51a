/*
 * Holds a response of a text status and a list of GuideDataBean records, the widest guide record
 * in this package: eighteen text values and one boolean flag. Both classes implement Serializable,
 * so a populated instance can go through Java object serialization as long as the list
 * implementation allows it too. Setters store and getters return values unchanged; nothing is
 * validated, trimmed or cross-checked between fields.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

public class DaoGouUnusualListEntity implements Serializable {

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
     * Combines names that appear separately in the other guide records, such as WDBH, MDMC and
     * MDDZ from DaoGouOutLetsEntity and DGXM, DGSFZH and SJXM from DaoGouInfoEntity. It keeps its
     * own copies of them, so edits to those classes do not carry over.
     */
    public static class GuideDataBean implements Serializable{
        /**
         * Unlike the SPYJ field in DaoGouInfoEntity, this one is private and reachable only
         * through its accessors.
         */
        private String SPYJ;
        public String getSPYJ() {
            return SPYJ;
        }
        public void setSPYJ(String SPYJ) {
            this.SPYJ = SPYJ;
        }
        private String DGYSID;
        private String FYID;
        private String DGRYID;
        private String BMBM;
        private String WDBH;
        private String MDMC;
        private String MDDZ;
        private String ZPSHYJ;
        private String ZPSHR;
        private String ZPSHSJ;
        private String ZPHGQK;
        private String DGXM;
        private String DGSFZH;
        /**
         * Named DGLXFS, while DaoGouInfoEntity uses DGYLXFS; any mapping by name treats them as
         * different keys, so a value under one name fills only the class that declares that name.
         */
        private String DGLXFS;
        private String SJXM;
        private String SJLXFS;
        private String ZPDZ;
        /**
         * Primitive boolean, false by default. Because there is no serialVersionUID, changing it
         * to Boolean or renaming it changes the computed stream identity and stops earlier
         * serialized instances from being read.
         */
        private boolean SFWZXBYS;

        public String getDGYSID() {
            return DGYSID;
        }

        public void setDGYSID(String DGYSID) {
            this.DGYSID = DGYSID;
        }

        public String getFYID() {
            return FYID;
        }

        public void setFYID(String FYID) {
            this.FYID = FYID;
        }

        public String getDGRYID() {
            return DGRYID;
        }

        public void setDGRYID(String DGRYID) {
            this.DGRYID = DGRYID;
        }

        public String getBMBM() {
            return BMBM;
        }

        public void setBMBM(String BMBM) {
            this.BMBM = BMBM;
        }

        public String getWDBH() {
            return WDBH;
        }

        public void setWDBH(String WDBH) {
            this.WDBH = WDBH;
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

        public String getZPSHYJ() {
            return ZPSHYJ;
        }

        public void setZPSHYJ(String ZPSHYJ) {
            this.ZPSHYJ = ZPSHYJ;
        }

        public String getZPSHR() {
            return ZPSHR;
        }

        public void setZPSHR(String ZPSHR) {
            this.ZPSHR = ZPSHR;
        }

        public String getZPSHSJ() {
            return ZPSHSJ;
        }

        public void setZPSHSJ(String ZPSHSJ) {
            this.ZPSHSJ = ZPSHSJ;
        }

        public String getZPHGQK() {
            return ZPHGQK;
        }

        public void setZPHGQK(String ZPHGQK) {
            this.ZPHGQK = ZPHGQK;
        }

        public String getDGXM() {
            return DGXM;
        }

        public void setDGXM(String DGXM) {
            this.DGXM = DGXM;
        }

        public String getDGSFZH() {
            return DGSFZH;
        }

        public void setDGSFZH(String DGSFZH) {
            this.DGSFZH = DGSFZH;
        }

        public String getDGLXFS() {
            return DGLXFS;
        }

        public void setDGLXFS(String DGLXFS) {
            this.DGLXFS = DGLXFS;
        }

        public String getSJXM() {
            return SJXM;
        }

        public void setSJXM(String SJXM) {
            this.SJXM = SJXM;
        }

        public String getSJLXFS() {
            return SJLXFS;
        }

        public void setSJLXFS(String SJLXFS) {
            this.SJLXFS = SJLXFS;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }

        public boolean isSFWZXBYS() {
            return SFWZXBYS;
        }

        public void setSFWZXBYS(boolean SFWZXBYS) {
            this.SFWZXBYS = SFWZXBYS;
        }
    }
}
