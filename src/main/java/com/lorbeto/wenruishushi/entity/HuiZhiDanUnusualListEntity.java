/*
 * Models a list response: a status string plus a list of ReceiptsDataBean records, each a flat set
 * of String values with two boolean flags. Fields are public and also have matching getters and
 * setters, so code may read or write a value either way and both reach the same storage. No method
 * here validates, converts or computes anything; each accessor only reads or writes one field.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so an instance and its list can be passed as one serialized object; its
 * nested records are Serializable as well, which serializing the list requires.
 */
public class HuiZhiDanUnusualListEntity implements Serializable {

    /**
     * Public and also exposed through getOk and setOk; it is a String, not a boolean, so any test
     * of it is a text comparison, and it is null if never set.
     */
    public String ok;
    /**
     * Null until assigned; the getter hands back this same list, not a copy, so callers sharing it
     * see each other's changes.
     */
    public List<ReceiptsDataBean> receiptsData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<ReceiptsDataBean> getReceiptsData() {
        return receiptsData;
    }

    public void setReceiptsData(List<ReceiptsDataBean> receiptsData) {
        this.receiptsData = receiptsData;
    }

    /**
     * Static nested, so records can be created on their own without an outer instance, as a
     * deserializer building list elements must do.
     */
    public static class ReceiptsDataBean implements Serializable {

        /**
         * Apart from the two booleans, every value below is a String, so a caller that needs a
         * number must parse it and deal with null or non-numeric text itself.
         */
        public String BYMB;
        public String FLJDZ;
        public String BTFYYSHJ;
        public String SJXSE;
        public String CQTS;
        public String GSBTYS;
        public String RMGZYS;
        public String HFBTYS;
        public String DXXS;
        public String HZDSHYJ;
        public String MDDZ;
        public String MDMC;
        public String DGRYID;
        public String HZDSHSJ;
        public String FYID;
        public String HZSJJE;
        public String HSSQGZ;
        public String HZDHGQK;
        public String JRFLJYS;
        public String HZDSHR;
        public String DGSFZH;
        public String DGLXFS;
        public String SJSCJXGZ;
        public String SJJRFLJ;
        public String SCTS;
        public String SJGSBT;
        public String SJHFBT;
        public String SJBTFYHJ;
        public String ZPDZ;
        public String ZPDZT;
        public String DGXM;
        public String SJRMGZ;

        /**
         * Primitive boolean, so it starts false, and a record whose source never set it cannot be
         * told apart from one set to false.
         */
        public boolean HZDSFSH;

        /**
         * Also a primitive that defaults to false; it is read through isSFWZXBYS, following the
         * is-prefix bean rule for boolean properties.
         */
        public boolean SFWZXBYS;

        public String DGYSID;

        public String CSJBMC;

        /**
         * The only private field in the record, so unlike its neighbours it can be reached solely
         * through getSPYJ and setSPYJ.
         */
        private String SPYJ;

        public String CSJB;

        public String DGXJ;

        public String DGXJMC;

        public String SCJXGZYS;

        /**
         * Accessors keep the field name as written; under the JavaBeans rule a name whose first
         * two letters are capitals is not decapitalized, so a property-based mapper sees SCJXGZYS,
         * not sCJXGZYS.
         */
        public String getSCJXGZYS() {
            return SCJXGZYS;
        }

        public void setSCJXGZYS(String SCJXGZYS) {
            this.SCJXGZYS = SCJXGZYS;
        }

        public String getSPYJ() {
            return SPYJ;
        }

        public void setSPYJ(String SPYJ) {
            this.SPYJ = SPYJ;
        }

        public String getDXXS() {
            return DXXS;
        }

        public void setDXXS(String DXXS) {
            this.DXXS = DXXS;
        }

        public String getDGYSID() {
            return DGYSID;
        }

        public void setDGYSID(String DGYSID) {
            this.DGYSID = DGYSID;
        }

        /**
         * MDMC and MDDZ share names with fields in HuiZhiDanEntity.GuideDataBean; both are plain
         * Strings there and here, so values can be copied between the two record types without
         * conversion.
         */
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

        public String getDGRYID() {
            return DGRYID;
        }

        public void setDGRYID(String DGRYID) {
            this.DGRYID = DGRYID;
        }

        public String getDGXM() {
            return DGXM;
        }

        public void setDGXM(String DGXM) {
            this.DGXM = DGXM;
        }

        public String getDGLXFS() {
            return DGLXFS;
        }

        public void setDGLXFS(String DGLXFS) {
            this.DGLXFS = DGLXFS;
        }

        public String getDGSFZH() {
            return DGSFZH;
        }

        public void setDGSFZH(String DGSFZH) {
            this.DGSFZH = DGSFZH;
        }

        public String getFYID() {
            return FYID;
        }

        public void setFYID(String FYID) {
            this.FYID = FYID;
        }

        public String getHZDSHYJ() {
            return HZDSHYJ;
        }

        public void setHZDSHYJ(String HZDSHYJ) {
            this.HZDSHYJ = HZDSHYJ;
        }

        public String getHZDHGQK() {
            return HZDHGQK;
        }

        public void setHZDHGQK(String HZDHGQK) {
            this.HZDHGQK = HZDHGQK;
        }

        public String getHZDSHR() {
            return HZDSHR;
        }

        public void setHZDSHR(String HZDSHR) {
            this.HZDSHR = HZDSHR;
        }

        public String getHZDSHSJ() {
            return HZDSHSJ;
        }

        public void setHZDSHSJ(String HZDSHSJ) {
            this.HZDSHSJ = HZDSHSJ;
        }

        /**
         * Boolean getters use the is prefix rather than get, which bean introspection expects for
         * a primitive boolean property.
         */
        public boolean isHZDSFSH() {
            return HZDSFSH;
        }

        public void setHZDSFSH(boolean HZDSFSH) {
            this.HZDSFSH = HZDSFSH;
        }

        public String getHZSJJE() {
            return HZSJJE;
        }

        public void setHZSJJE(String HZSJJE) {
            this.HZSJJE = HZSJJE;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }

        public String getZPDZT() {
            return ZPDZT;
        }

        public void setZPDZT(String ZPDZT) {
            this.ZPDZT = ZPDZT;
        }

        public String getGSBTYS() {
            return GSBTYS;
        }

        public void setGSBTYS(String GSBTYS) {
            this.GSBTYS = GSBTYS;
        }

        public String getHFBTYS() {
            return HFBTYS;
        }

        public void setHFBTYS(String HFBTYS) {
            this.HFBTYS = HFBTYS;
        }

        public String getJRFLJYS() {
            return JRFLJYS;
        }

        public void setJRFLJYS(String JRFLJYS) {
            this.JRFLJYS = JRFLJYS;
        }

        public String getBTFYYSHJ() {
            return BTFYYSHJ;
        }

        public void setBTFYYSHJ(String BTFYYSHJ) {
            this.BTFYYSHJ = BTFYYSHJ;
        }

        public String getSJGSBT() {
            return SJGSBT;
        }

        public void setSJGSBT(String SJGSBT) {
            this.SJGSBT = SJGSBT;
        }

        public String getSJSCJXGZ() {
            return SJSCJXGZ;
        }

        public void setSJSCJXGZ(String SJSCJXGZ) {
            this.SJSCJXGZ = SJSCJXGZ;
        }

        public String getSJHFBT() {
            return SJHFBT;
        }

        public void setSJHFBT(String SJHFBT) {
            this.SJHFBT = SJHFBT;
        }

        public String getSJJRFLJ() {
            return SJJRFLJ;
        }

        public void setSJJRFLJ(String SJJRFLJ) {
            this.SJJRFLJ = SJJRFLJ;
        }

        public String getSJBTFYHJ() {
            return SJBTFYHJ;
        }

        public void setSJBTFYHJ(String SJBTFYHJ) {
            this.SJBTFYHJ = SJBTFYHJ;
        }

        public String getCSJB() {
            return CSJB;
        }

        public void setCSJB(String CSJB) {
            this.CSJB = CSJB;
        }

        public String getDGXJ() {
            return DGXJ;
        }

        public void setDGXJ(String DGXJ) {
            this.DGXJ = DGXJ;
        }

        public String getCSJBMC() {
            return CSJBMC;
        }

        public void setCSJBMC(String CSJBMC) {
            this.CSJBMC = CSJBMC;
        }

        public String getDGXJMC() {
            return DGXJMC;
        }

        public void setDGXJMC(String DGXJMC) {
            this.DGXJMC = DGXJMC;
        }

        public String getRMGZYS() {
            return RMGZYS;
        }

        public void setRMGZYS(String RMGZYS) {
            this.RMGZYS = RMGZYS;
        }

        public String getSJRMGZ() {
            return SJRMGZ;
        }

        public void setSJRMGZ(String SJRMGZ) {
            this.SJRMGZ = SJRMGZ;
        }

        public String getBYMB() {
            return BYMB;
        }

        public void setBYMB(String BYMB) {
            this.BYMB = BYMB;
        }

        public String getCQTS() {
            return CQTS;
        }

        public void setCQTS(String CQTS) {
            this.CQTS = CQTS;
        }

        public String getSCTS() {
            return SCTS;
        }

        public void setSCTS(String SCTS) {
            this.SCTS = SCTS;
        }

        public String getSJXSE() {
            return SJXSE;
        }

        public void setSJXSE(String SJXSE) {
            this.SJXSE = SJXSE;
        }

        public String getHSSQGZ() {
            return HSSQGZ;
        }

        public void setHSSQGZ(String HSSQGZ) {
            this.HSSQGZ = HSSQGZ;
        }

        /**
         * HuiZhiDanXCEntity stores a same-named value as a String, so copying this flag between
         * the two classes needs an explicit conversion.
         */
        public boolean isSFWZXBYS() {
            return SFWZXBYS;
        }

        public void setSFWZXBYS(boolean SFWZXBYS) {
            this.SFWZXBYS = SFWZXBYS;
        }

        public String getFLJDZ() {
            return FLJDZ;
        }

        public void setFLJDZ(String FLJDZ) {
            this.FLJDZ = FLJDZ;
        }
    }
}
