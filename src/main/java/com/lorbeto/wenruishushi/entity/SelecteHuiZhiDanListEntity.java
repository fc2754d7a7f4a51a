/*
 * Holds an ok string and a serializable list of nested records, each with one int counter and
 * forty-two string fields, every one reached through a getter and setter pair that stores and
 * returns the value unchanged. The fields are declared in one order and the accessors written in
 * another, and one field is declared after its own accessors; none of this changes behavior,
 * because Java resolves members by name. Every string left unset reads as null, while the counter
 * reads as 0.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so the computed identifier depends on the
 * fields. Changing any field here or in CostDataBean stops earlier serialized copies from being
 * read back.
 */
public class SelecteHuiZhiDanListEntity implements Serializable {

    private String ok;
    /**
     * The list reference is stored as given. Serializing this object also requires that the
     * concrete list and each CostDataBean in it be serializable.
     */
    private List<CostDataBean> costData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<CostDataBean> getCostData() {
        return costData;
    }

    public void setCostData(List<CostDataBean> costData) {
        this.costData = costData;
    }

    /**
     * Implements Serializable itself because its instances travel inside costData; a
     * non-serializable element would make writing the outer object throw NotSerializableException.
     */
    public static class CostDataBean implements Serializable{

        /**
         * The only primitive field, so it reads 0 until set, and a missing value cannot be told
         * apart from a real zero. Every string field, by contrast, reads null.
         */
        private int Count;
        private String FYID;
        private String WDBH;
        private String WDMC;
        private String WDDZ;
        private String JXSMC;
        private String DQBZ;
        private String GZZEYS;
        private String DGXM;
        private String DGSFZH;
        private String DGLXFS;
        private String SJXM;
        private String SJLXFS;
        private String GSBTYS;
        private String SJGSBT;
        private String SJSCJXGZ;
        private String SCJXGZYS;
        private String SJJRFLJ;
        private String JRFLJYS;
        private String SJRMGZ;
        private String RMGZYS;
        private String SJHFBT;
        private String HFBTYS;
        private String BTFYYSHJ;
        private String CSJB;
        private String CSJBMC;
        private String BYMB;
        private String DGXJ;
        private String DGXJMC;
        private String CQTS;
        private String SCTS;
        private String SJXSE;
        private String HZSJJE;
        private String HZDDZ;
        private String HZDDZT;
        private String FLJDZ;
        private String HSSQGZ;
        private String HZDSHYJ;

        private String HZDSHR;
        private String HZDSHSJ;
        private String HZDSFSH;

        private String HZDHGQK;

        /**
         * The accessors start with DGSFZH and DGLXFS rather than in declaration order. This
         * placement is cosmetic, because members are found by name.
         */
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
        /**
         * getFYID gives the property FYID unchanged, since bean naming keeps names whose first two
         * letters are capitals. The same holds for every all-capital accessor here, whereas
         * getCount further down becomes the property count.
         */
        public String getFYID() {
            return FYID;
        }

        public void setFYID(String FYID) {
            this.FYID = FYID;
        }

        public String getJXSMC() {
            return JXSMC;
        }

        public void setJXSMC(String JXSMC) {
            this.JXSMC = JXSMC;
        }

        public String getWDBH() {
            return WDBH;
        }

        public void setWDBH(String WDBH) {
            this.WDBH = WDBH;
        }

        public String getWDMC() {
            return WDMC;
        }

        public void setWDMC(String WDMC) {
            this.WDMC = WDMC;
        }

        public String getWDDZ() {
            return WDDZ;
        }

        public void setWDDZ(String WDDZ) {
            this.WDDZ = WDDZ;
        }

        public String getDQBZ() {
            return DQBZ;
        }

        public void setDQBZ(String DQBZ) {
            this.DQBZ = DQBZ;
        }

        public String getGZZEYS() {
            return GZZEYS;
        }

        public void setGZZEYS(String GZZEYS) {
            this.GZZEYS = GZZEYS;
        }

        public String getDGXM() {
            return DGXM;
        }

        public void setDGXM(String DGXM) {
            this.DGXM = DGXM;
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

        /**
         * HZSJJE is kept as text, like every value except Count. Any numeric use needs parsing by
         * the caller, and parsing an empty or non-numeric string throws NumberFormatException.
         */
        public String getHZSJJE() {
            return HZSJJE;
        }

        public void setHZSJJE(String HZSJJE) {
            this.HZSJJE = HZSJJE;
        }
        public String getHZDSFSH() {
            return HZDSFSH;
        }

        public void setHZDSFSH(String HZDSFSH) {
            this.HZDSFSH = HZDSFSH;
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

        public String getHZDSHYJ() {
            return HZDSHYJ;
        }

        public void setHZDSHYJ(String HZDSHYJ) {
            this.HZDSHYJ = HZDSHYJ;
        }

        public String getHZDDZ() {
            return HZDDZ;
        }

        public void setHZDDZ(String HZDDZ) {
            this.HZDDZ = HZDDZ;
        }

        public String getGSBTYS() {
            return GSBTYS;
        }

        public void setGSBTYS(String GSBTYS) {
            this.GSBTYS = GSBTYS;
        }
        public String getHZDDZT() {
            return HZDDZT;
        }

        public void setHZDDZT(String HZDDZT) {
            this.HZDDZT = HZDDZT;
        }

        public String getSCJXGZYS() {
            return SCJXGZYS;
        }

        public void setSCJXGZYS(String SCJXGZYS) {
            this.SCJXGZYS = SCJXGZYS;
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


        /**
         * These accessors use SJBTFYHJ before its declaration further down, which Java allows
         * because a field is visible throughout the class body.
         */
        public String getSJBTFYHJ() {
            return SJBTFYHJ;
        }

        public void setSJBTFYHJ(String SJBTFYHJ) {
            this.SJBTFYHJ = SJBTFYHJ;
        }


        /**
         * Declared apart from the other fields but behaves the same: it is null until setSJBTFYHJ
         * is called, and it is serialized with the rest.
         */
        private String SJBTFYHJ;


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

        public String getFLJDZ() {
            return FLJDZ;
        }

        public void setFLJDZ(String FLJDZ) {
            this.FLJDZ = FLJDZ;
        }

        /**
         * Bean introspection reports this pair as the property count, in lower case, while the
         * field is named Count. Tools that map by field name and tools that map by accessor
         * therefore see different names.
         */
        public int getCount() {
            return Count;
        }

        /**
         * The parameter differs from the field only in case, so the assignment needs no this
         * prefix: Java names are case-sensitive, which makes count and Count two separate
         * identifiers.
         */
        public void setCount(int count) {
            Count = count;
        }

    }
}
