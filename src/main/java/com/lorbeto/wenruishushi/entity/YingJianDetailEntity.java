/*
 * Wraps an ok status string and a list of DataBean records with twenty-five string fields each.
 * The first nineteen fields match, in name and order, the DataBean in YingJianListEntity. The last
 * six, WDDZZPDZ through ZFYY, exist only here. The two beans share no supertype, so filling one
 * from the other means copying each field by hand, and a field added to one class is not added to
 * the other. The class computes nothing: every field starts null, and setters store exactly what
 * they receive.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class YingJianDetailEntity {

    private String ok;
    private List<DataBean> Data;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Every field is a String, including ID, YJSL and LRSJ. No parsing or conversion happens here,
     * so callers that need numeric or time values must convert the text and handle null or
     * malformed strings themselves.
     */
    public static class DataBean {
        /**
         * ID is a String here, while other beans in this package, such as AndroidVersionBean and
         * the MessageBean in WdhdjlEntity, use a primitive int ID. An unset value therefore reads
         * as null rather than 0.
         */
        private String ID;
        private String LSH;
        private String DQMC;
        private String BSCMC;
        private String JXSBM;
        private String JXSMC;
        private String WDBH;
        private String WDMC;
        private String WDLX;
        private String YYMJ;
        private String WDDZ;
        private String YJMC;
        private String YJGG;
        private String YJSL;
        private String YJTFSJ;
        private String BZ;
        private String ZTMC;
        private String LRR;
        private String LRSJ;
        /**
         * From here on, the fields are the six this bean adds beyond the list bean: WDDZZPDZ,
         * YJZPDZA, YJZPDZB, TFXYZPA, TFXYZPB and ZFYY. Each is a plain String, null until set.
         */
        private String WDDZZPDZ;
        private String YJZPDZA;
        private String YJZPDZB;
        private String TFXYZPA;
        private String TFXYZPB;
        /**
         * ZFYY has no counterpart in YingJianListEntity, so a record copied from a list row has no
         * value here unless it is set separately.
         */
        private String ZFYY;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getLSH() {
            return LSH;
        }

        public void setLSH(String LSH) {
            this.LSH = LSH;
        }

        public String getDQMC() {
            return DQMC;
        }

        public void setDQMC(String DQMC) {
            this.DQMC = DQMC;
        }

        public String getBSCMC() {
            return BSCMC;
        }

        public void setBSCMC(String BSCMC) {
            this.BSCMC = BSCMC;
        }

        public String getJXSBM() {
            return JXSBM;
        }

        public void setJXSBM(String JXSBM) {
            this.JXSBM = JXSBM;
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

        public String getWDLX() {
            return WDLX;
        }

        public void setWDLX(String WDLX) {
            this.WDLX = WDLX;
        }

        public String getYYMJ() {
            return YYMJ;
        }

        public void setYYMJ(String YYMJ) {
            this.YYMJ = YYMJ;
        }

        public String getWDDZ() {
            return WDDZ;
        }

        public void setWDDZ(String WDDZ) {
            this.WDDZ = WDDZ;
        }

        public String getYJMC() {
            return YJMC;
        }

        public void setYJMC(String YJMC) {
            this.YJMC = YJMC;
        }

        public String getYJGG() {
            return YJGG;
        }

        public void setYJGG(String YJGG) {
            this.YJGG = YJGG;
        }

        public String getYJSL() {
            return YJSL;
        }

        public void setYJSL(String YJSL) {
            this.YJSL = YJSL;
        }

        public String getYJTFSJ() {
            return YJTFSJ;
        }

        public void setYJTFSJ(String YJTFSJ) {
            this.YJTFSJ = YJTFSJ;
        }

        public String getBZ() {
            return BZ;
        }

        public void setBZ(String BZ) {
            this.BZ = BZ;
        }

        public String getZTMC() {
            return ZTMC;
        }

        public void setZTMC(String ZTMC) {
            this.ZTMC = ZTMC;
        }

        public String getLRR() {
            return LRR;
        }

        public void setLRR(String LRR) {
            this.LRR = LRR;
        }

        public String getLRSJ() {
            return LRSJ;
        }

        public void setLRSJ(String LRSJ) {
            this.LRSJ = LRSJ;
        }

        /**
         * The accessors for the six added fields follow the same pattern as the rest: each getter
         * returns the stored reference with no default, so an empty string and null stay distinct.
         */
        public String getWDDZZPDZ() {
            return WDDZZPDZ;
        }

        public void setWDDZZPDZ(String WDDZZPDZ) {
            this.WDDZZPDZ = WDDZZPDZ;
        }

        public String getYJZPDZA() {
            return YJZPDZA;
        }

        public void setYJZPDZA(String YJZPDZA) {
            this.YJZPDZA = YJZPDZA;
        }

        public String getYJZPDZB() {
            return YJZPDZB;
        }

        public void setYJZPDZB(String YJZPDZB) {
            this.YJZPDZB = YJZPDZB;
        }

        public String getTFXYZPA() {
            return TFXYZPA;
        }

        public void setTFXYZPA(String TFXYZPA) {
            this.TFXYZPA = TFXYZPA;
        }

        public String getTFXYZPB() {
            return TFXYZPB;
        }

        public void setTFXYZPB(String TFXYZPB) {
            this.TFXYZPB = TFXYZPB;
        }

        public String getZFYY() {
            return ZFYY;
        }

        public void setZFYY(String ZFYY) {
            this.ZFYY = ZFYY;
        }
    }
}
