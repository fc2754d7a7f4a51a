/*
 * Holds one response of the traditional-channel reimbursement list query as a status string plus a
 * list of CostDataBean rows. Each row is a flat set of String properties with plain getters and
 * setters. Nothing is validated, converted or derived, and unset fields stay null. The row
 * overlaps with the modern-channel row but differs from it in several fields, and both levels
 * implement Serializable.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 传统渠道报销查询列表
 */

public class SelecteTraListEntity implements Serializable {

    /**
     * Raw status text, null when the response did not set it.
     */
    private String ok;

    /**
     * setCostData keeps the caller's list object itself rather than a copy, so the holder and the
     * caller share it. For serialization to succeed, the concrete list type must also be
     * serializable.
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
     * A separate class from SelecteModernListEntity.CostDataBean despite the same simple name. It
     * has no MDZFY or SFWZXBYS fields and adds others, so code calling getMDZFY or getSFWZXBYS
     * compiles only against the modern row.
     */
    public static class CostDataBean implements  Serializable{
        /**
         * Each row field defaults to null. A row filled from a partial response keeps null in
         * every missing property, so readers should null-check before use.
         */
        private String FYID;
        private String JXSMC;
        private String WDBH;
        private String WDMC;
        private String WDDZ;
        private String DQBZ;
        private String WDMBXSE;
        /**
         * Several of the following fields come in pairs with and without an SJ prefix, such as
         * YSJDDPS/SJJDDPS, CLSL/SJCLSL and YSCLGG/SJCLGG. Each pair is two independent strings,
         * and no method here compares them or keeps them in step.
         */
        private String YSJDDPS;
        private String SJJDDPS;
        private String CLSL;
        private String SJCLSL;
        private String YSCLGG;
        private String SJCLGG;
        private String CLZFY;
        private String SJCLZFY;
        /**
         * Also present in the modern row. Like every value here it is text, so numeric use needs
         * parsing, which throws on null or non-numeric input.
         */
        private String GSCDFY;
        private String GSCDFL;
        private String SJGSCDFY;
        private String FYQZSJ;
        private String DQSHWT;
        private String GSSHWT;
        /**
         * Also carried by TraditionalOutletEntity.TraditionDataBean. Neither class restricts which
         * strings it may hold.
         */
        private String FYHGQK;
        private String BZ;
        private String DRR;
        private String DRSJ;
        private String YSSHR;
        private String YSSHSJ;
        private String GSSFSH;
        private String GSYSSHR;
        private String GSYSSHSJ;
        /**
         * Absent from the modern row, as is YSSHYJ. TraditionalUnusalListEntity also has a YSSHYJ
         * field, again as a String.
         */
        private String GSYWYSSHYJ;
        private String GSYWYSHSHR;
        private String GSYWYSHSHSJ;
        private String YSSHYJ;
        /**
         * As in the modern row, the capitalised field pairs with getCount, so JavaBeans naming
         * gives the property count while the field name is Count. The value is text and is null if
         * unset.
         */
        private String Count;
        private String YSHSHR;
        private String YSHSHSJ;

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

        public String getWDMBXSE() {
            return WDMBXSE;
        }

        public void setWDMBXSE(String WDMBXSE) {
            this.WDMBXSE = WDMBXSE;
        }

        public String getYSJDDPS() {
            return YSJDDPS;
        }

        public void setYSJDDPS(String YSJDDPS) {
            this.YSJDDPS = YSJDDPS;
        }

        public String getSJJDDPS() {
            return SJJDDPS;
        }

        public void setSJJDDPS(String SJJDDPS) {
            this.SJJDDPS = SJJDDPS;
        }

        public String getCLSL() {
            return CLSL;
        }

        public void setCLSL(String CLSL) {
            this.CLSL = CLSL;
        }

        public String getSJCLSL() {
            return SJCLSL;
        }

        public void setSJCLSL(String SJCLSL) {
            this.SJCLSL = SJCLSL;
        }

        public String getYSCLGG() {
            return YSCLGG;
        }

        public void setYSCLGG(String YSCLGG) {
            this.YSCLGG = YSCLGG;
        }

        public String getSJCLGG() {
            return SJCLGG;
        }

        public void setSJCLGG(String SJCLGG) {
            this.SJCLGG = SJCLGG;
        }

        public String getCLZFY() {
            return CLZFY;
        }

        public void setCLZFY(String CLZFY) {
            this.CLZFY = CLZFY;
        }

        public String getSJCLZFY() {
            return SJCLZFY;
        }

        public void setSJCLZFY(String SJCLZFY) {
            this.SJCLZFY = SJCLZFY;
        }

        public String getGSCDFY() {
            return GSCDFY;
        }

        public void setGSCDFY(String GSCDFY) {
            this.GSCDFY = GSCDFY;
        }

        public String getGSCDFL() {
            return GSCDFL;
        }

        public void setGSCDFL(String GSCDFL) {
            this.GSCDFL = GSCDFL;
        }

        public String getSJGSCDFY() {
            return SJGSCDFY;
        }

        public void setSJGSCDFY(String SJGSCDFY) {
            this.SJGSCDFY = SJGSCDFY;
        }

        public String getFYQZSJ() {
            return FYQZSJ;
        }

        public void setFYQZSJ(String FYQZSJ) {
            this.FYQZSJ = FYQZSJ;
        }

        public String getDQSHWT() {
            return DQSHWT;
        }

        public void setDQSHWT(String DQSHWT) {
            this.DQSHWT = DQSHWT;
        }

        public String getGSSHWT() {
            return GSSHWT;
        }

        public void setGSSHWT(String GSSHWT) {
            this.GSSHWT = GSSHWT;
        }

        public String getFYHGQK() {
            return FYHGQK;
        }

        public void setFYHGQK(String FYHGQK) {
            this.FYHGQK = FYHGQK;
        }

        public String getBZ() {
            return BZ;
        }

        public void setBZ(String BZ) {
            this.BZ = BZ;
        }

        public String getDRR() {
            return DRR;
        }

        public void setDRR(String DRR) {
            this.DRR = DRR;
        }

        public String getDRSJ() {
            return DRSJ;
        }

        public void setDRSJ(String DRSJ) {
            this.DRSJ = DRSJ;
        }

        public String getYSSHR() {
            return YSSHR;
        }

        public void setYSSHR(String YSSHR) {
            this.YSSHR = YSSHR;
        }

        public String getYSSHSJ() {
            return YSSHSJ;
        }

        public void setYSSHSJ(String YSSHSJ) {
            this.YSSHSJ = YSSHSJ;
        }

        public String getGSSFSH() {
            return GSSFSH;
        }

        public void setGSSFSH(String GSSFSH) {
            this.GSSFSH = GSSFSH;
        }

        public String getGSYSSHR() {
            return GSYSSHR;
        }

        public void setGSYSSHR(String GSYSSHR) {
            this.GSYSSHR = GSYSSHR;
        }

        public String getGSYSSHSJ() {
            return GSYSSHSJ;
        }

        public void setGSYSSHSJ(String GSYSSHSJ) {
            this.GSYSSHSJ = GSYSSHSJ;
        }

        public String getGSYWYSSHYJ() {
            return GSYWYSSHYJ;
        }

        public void setGSYWYSSHYJ(String GSYWYSSHYJ) {
            this.GSYWYSSHYJ = GSYWYSSHYJ;
        }

        public String getGSYWYSHSHR() {
            return GSYWYSHSHR;
        }

        public void setGSYWYSHSHR(String GSYWYSHSHR) {
            this.GSYWYSHSHR = GSYWYSHSHR;
        }

        public String getGSYWYSHSHSJ() {
            return GSYWYSHSHSJ;
        }

        public void setGSYWYSHSHSJ(String GSYWYSHSHSJ) {
            this.GSYWYSHSHSJ = GSYWYSHSHSJ;
        }

        public String getYSSHYJ() {
            return YSSHYJ;
        }

        public void setYSSHYJ(String YSSHYJ) {
            this.YSSHYJ = YSSHYJ;
        }

        public String getCount() {
            return Count;
        }

        public void setCount(String Count) {
            this.Count = Count;
        }

        public String getYSHSHR() {
            return YSHSHR;
        }

        public void setYSHSHR(String YSHSHR) {
            this.YSHSHR = YSHSHR;
        }

        /**
         * Like every other accessor here, it returns the field untouched, so null comes back for
         * any property that was never supplied.
         */
        public String getYSHSHSJ() {
            return YSHSHSJ;
        }

        public void setYSHSHSJ(String YSHSHSJ) {
            this.YSHSHSJ = YSHSHSJ;
        }
    }
}
