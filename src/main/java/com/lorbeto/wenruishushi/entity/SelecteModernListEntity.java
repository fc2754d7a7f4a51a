/*
 * Holds one response of the modern-channel reimbursement list query: a status string in ok plus a
 * list of CostDataBean rows, each row a flat set of String properties. There is no logic. Every
 * getter returns exactly what the matching setter stored, and every field is null until something
 * sets it. Both the outer class and the row class implement Serializable, so an instance can pass
 * through Java serialization as long as the list handed to setCostData is itself serializable.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 现代渠道报销查询--列表
 */

public class SelecteModernListEntity implements Serializable {

    /**
     * Kept as raw text rather than a boolean, so any status check has to compare strings, and it
     * is null when never set.
     */
    private String ok;

    /**
     * May be null when never set, or empty. setCostData stores the caller's list reference itself,
     * so later changes to that list show through getCostData.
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
     * Static nested, so rows can be built without an outer instance. It is a different type from
     * the CostDataBean nested in SelecteTraListEntity even though the two share many field names,
     * so rows cannot move between the two lists without copying field by field.
     */
    public static class CostDataBean implements  Serializable{
        private String FYID;
        private String JXSMC;
        private String WDBH;
        private String WDMC;
        private String WDDZ;
        private String DQBZ;
        private String WDMBXSE;
        private String FYQZSJ;
        private String DQSHWT;
        private String GSSHWT;
        private String BZ;
        private String DRR;
        private String DRSJ;
        private String YSSHR;
        private String YSSHSJ;
        private String GSSFSH;
        private String GSYSSHR;
        private String GSYSSHSJ;
        private String GSYWYSHSHR;
        private String GSYWYSHSHSJ;
        private String YSHSHR;
        private String YSHSHSJ;
        /**
         * Held as a String here, while TraditionalUnusalListEntity keeps a field of the same name
         * as a primitive boolean, so moving a value between them needs an explicit conversion.
         */
        private String SFWZXBYS;
        /**
         * Like every value in this row, this is text. Any numeric use needs explicit parsing,
         * which throws on null or non-numeric strings.
         */
        private String GSCDFY;
        private String MDZFY;
        private String GSCDFL;
        /**
         * The all-caps fields keep their names under JavaBeans naming, so getFYID gives the
         * property FYID. This capitalised field, however, pairs with getCount, which gives the
         * property count. Binding by field and binding by getter therefore see different names.
         */
        private String Count;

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

        public String getYSHSHR() {
            return YSHSHR;
        }

        public void setYSHSHR(String YSHSHR) {
            this.YSHSHR = YSHSHR;
        }

        public String getYSHSHSJ() {
            return YSHSHSJ;
        }

        public void setYSHSHSJ(String YSHSHSJ) {
            this.YSHSHSJ = YSHSHSJ;
        }

        public String getSFWZXBYS() {
            return SFWZXBYS;
        }

        public void setSFWZXBYS(String SFWZXBYS) {
            this.SFWZXBYS = SFWZXBYS;
        }

        public String getGSCDFY() {
            return GSCDFY;
        }

        public void setGSCDFY(String GSCDFY) {
            this.GSCDFY = GSCDFY;
        }

        public String getMDZFY() {
            return MDZFY;
        }

        public void setMDZFY(String MDZFY) {
            this.MDZFY = MDZFY;
        }

        public String getGSCDFL() {
            return GSCDFL;
        }

        public void setGSCDFL(String GSCDFL) {
            this.GSCDFL = GSCDFL;
        }

        /**
         * Returns the stored text unchanged, not a number, so callers get null when no count was
         * set.
         */
        public String getCount() {
            return Count;
        }

        public void setCount(String Count) {
            this.Count = Count;
        }
    }
}
