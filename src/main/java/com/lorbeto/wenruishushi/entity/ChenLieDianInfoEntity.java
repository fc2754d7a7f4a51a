/*
 * Wraps a String status and a list of DisplayDataBean records, each a flat set of String fields
 * with matching getters and setters. The fields are public as well, so code may read or write
 * either way, and both reach the same storage. No method parses, checks or converts a value; every
 * field starts null and holds whatever text was set.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 陈列点基础信息
 */

public class ChenLieDianInfoEntity {

    /**
     * A public String rather than a boolean, so callers compare its text; null until set.
     */
    public String ok;

    /**
     * The getter is getDisplayData, so bean tools that derive names by the standard decapitalize
     * rule see a property named displayData, while the field itself is DisplayData; code matching
     * by field name and code matching by accessor name look for different keys.
     */
    public List<DisplayDataBean> DisplayData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    /**
     * Returns the stored list itself, so changes made through the result show up in this object;
     * null until set.
     */
    public List<DisplayDataBean> getDisplayData() {
        return DisplayData;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list are seen
     * here.
     */
    public void setDisplayData(List<DisplayDataBean> DisplayData) {
        this.DisplayData = DisplayData;
    }

    /**
     * Serializable on its own although the enclosing class is not, so single records can be
     * serialized apart from the wrapper, and every field is a String. No serialVersionUID is
     * declared, so the runtime computes one from the class shape, and adding or removing a field
     * changes it and makes earlier serialized forms unreadable.
     */
    public static class DisplayDataBean implements Serializable {
        /**
         * All values are kept as text, including ones that may look like numbers, dates or flags;
         * any arithmetic or comparison must parse them first, and a null means the value was never
         * set.
         */
        public String CLSQID;
        public String WDBH;
        public String DQBM;
        public String DQMC;
        public String BSCBM;
        public String BSCMC;
        public String BMBM;
        public String BMMC;
        public String MDQD;
        public String XTMC;
        public String MDMC;
        public String MDWZ;
        public String MDLX;
        public String YYMJ;
        public String MDDZ;
        public String MDLXR;
        public String LXFS;
        public String JYZT;
        public String BPZT;
        public String GHLY;
        public String SFZM;
        public String BPYJXS;
        public String JDSJ;
        public String JDRQ;
        public String SFZF;
        public String XYQDFY;
        public String XYKSSJ;
        public String XYJSSJ;
        public String QYSHYJ;
        public String QYSHR;
        public String QYSHSJ;
        public String DQSHYJ;
        public String DQSHR;
        public String DQSHSJ;
        public String SFCZXYZP;
        public String SFQR;
        public String QRR;
        public String QRSJ;
        public String SFCJ;
        public String ZXCJYJ;
        public String ZXCJR;
        public String ZXCJSJ;
        public String SQSFZF;
        public String ZFYY;
        public String ZFR;
        public String ZFSJ;
        public String SQXYQDFY;
        /**
         * These three fields have no getters or setters and are reached only through direct field
         * access, unlike the fields above.
         */
        public String BPCLZPDZ;
        public String WDDZZPDZ;
        public String HTCLZPDZ;

        /**
         * Accessor names keep the field name in capitals; under the standard decapitalize rule a
         * name whose first two letters are uppercase stays unchanged, so the bean property is
         * CLSQID, not cLSQID.
         */
        public String getCLSQID() {
            return CLSQID;
        }

        /**
         * Setters store the argument as given, null or empty included, with no trimming or check.
         */
        public void setCLSQID(String CLSQID) {
            this.CLSQID = CLSQID;
        }

        public String getWDBH() {
            return WDBH;
        }

        public void setWDBH(String WDBH) {
            this.WDBH = WDBH;
        }

        public String getDQBM() {
            return DQBM;
        }

        public void setDQBM(String DQBM) {
            this.DQBM = DQBM;
        }

        public String getDQMC() {
            return DQMC;
        }

        public void setDQMC(String DQMC) {
            this.DQMC = DQMC;
        }

        public String getBSCBM() {
            return BSCBM;
        }

        public void setBSCBM(String BSCBM) {
            this.BSCBM = BSCBM;
        }

        public String getBSCMC() {
            return BSCMC;
        }

        public void setBSCMC(String BSCMC) {
            this.BSCMC = BSCMC;
        }

        public String getBMBM() {
            return BMBM;
        }

        public void setBMBM(String BMBM) {
            this.BMBM = BMBM;
        }

        public String getBMMC() {
            return BMMC;
        }

        public void setBMMC(String BMMC) {
            this.BMMC = BMMC;
        }

        public String getMDQD() {
            return MDQD;
        }

        public void setMDQD(String MDQD) {
            this.MDQD = MDQD;
        }

        public String getXTMC() {
            return XTMC;
        }

        public void setXTMC(String XTMC) {
            this.XTMC = XTMC;
        }

        public String getMDMC() {
            return MDMC;
        }

        public void setMDMC(String MDMC) {
            this.MDMC = MDMC;
        }

        public String getMDWZ() {
            return MDWZ;
        }

        public void setMDWZ(String MDWZ) {
            this.MDWZ = MDWZ;
        }

        public String getMDLX() {
            return MDLX;
        }

        public void setMDLX(String MDLX) {
            this.MDLX = MDLX;
        }

        public String getYYMJ() {
            return YYMJ;
        }

        public void setYYMJ(String YYMJ) {
            this.YYMJ = YYMJ;
        }

        public String getMDDZ() {
            return MDDZ;
        }

        public void setMDDZ(String MDDZ) {
            this.MDDZ = MDDZ;
        }

        public String getMDLXR() {
            return MDLXR;
        }

        public void setMDLXR(String MDLXR) {
            this.MDLXR = MDLXR;
        }

        public String getLXFS() {
            return LXFS;
        }

        public void setLXFS(String LXFS) {
            this.LXFS = LXFS;
        }

        public String getJYZT() {
            return JYZT;
        }

        public void setJYZT(String JYZT) {
            this.JYZT = JYZT;
        }

        public String getBPZT() {
            return BPZT;
        }

        public void setBPZT(String BPZT) {
            this.BPZT = BPZT;
        }

        public String getGHLY() {
            return GHLY;
        }

        public void setGHLY(String GHLY) {
            this.GHLY = GHLY;
        }

        public String getSFZM() {
            return SFZM;
        }

        public void setSFZM(String SFZM) {
            this.SFZM = SFZM;
        }

        public String getBPYJXS() {
            return BPYJXS;
        }

        public void setBPYJXS(String BPYJXS) {
            this.BPYJXS = BPYJXS;
        }

        public String getJDSJ() {
            return JDSJ;
        }

        public void setJDSJ(String JDSJ) {
            this.JDSJ = JDSJ;
        }

        /**
         * JDSJ and JDRQ are separate String fields; nothing links them, so setting one leaves the
         * other as it was.
         */
        public String getJDRQ() {
            return JDRQ;
        }

        public void setJDRQ(String JDRQ) {
            this.JDRQ = JDRQ;
        }

        /**
         * SFZF and SQSFZF are independent fields with no shared storage; writing one never updates
         * the other.
         */
        public String getSFZF() {
            return SFZF;
        }

        public void setSFZF(String SFZF) {
            this.SFZF = SFZF;
        }

        public String getXYQDFY() {
            return XYQDFY;
        }

        public void setXYQDFY(String XYQDFY) {
            this.XYQDFY = XYQDFY;
        }

        public String getXYKSSJ() {
            return XYKSSJ;
        }

        public void setXYKSSJ(String XYKSSJ) {
            this.XYKSSJ = XYKSSJ;
        }

        public String getXYJSSJ() {
            return XYJSSJ;
        }

        public void setXYJSSJ(String XYJSSJ) {
            this.XYJSSJ = XYJSSJ;
        }

        public String getQYSHYJ() {
            return QYSHYJ;
        }

        /**
         * No setter clears, derives or checks a related field, so keeping related values
         * consistent is up to the caller.
         */
        public void setQYSHYJ(String QYSHYJ) {
            this.QYSHYJ = QYSHYJ;
        }

        public String getQYSHR() {
            return QYSHR;
        }

        public void setQYSHR(String QYSHR) {
            this.QYSHR = QYSHR;
        }

        public String getQYSHSJ() {
            return QYSHSJ;
        }

        public void setQYSHSJ(String QYSHSJ) {
            this.QYSHSJ = QYSHSJ;
        }

        public String getDQSHYJ() {
            return DQSHYJ;
        }

        public void setDQSHYJ(String DQSHYJ) {
            this.DQSHYJ = DQSHYJ;
        }

        public String getDQSHR() {
            return DQSHR;
        }

        public void setDQSHR(String DQSHR) {
            this.DQSHR = DQSHR;
        }

        public String getDQSHSJ() {
            return DQSHSJ;
        }

        public void setDQSHSJ(String DQSHSJ) {
            this.DQSHSJ = DQSHSJ;
        }

        /**
         * Returns the stored String unchanged; despite the is prefix nothing is tested or
         * converted, so callers interpret the text themselves.
         */
        public String isSFCZXYZP() {
            return SFCZXYZP;
        }

        public void setSFCZXYZP(String SFCZXYZP) {
            this.SFCZXYZP = SFCZXYZP;
        }

        public String getSFQR() {
            return SFQR;
        }

        public void setSFQR(String SFQR) {
            this.SFQR = SFQR;
        }

        public String getQRR() {
            return QRR;
        }

        public void setQRR(String QRR) {
            this.QRR = QRR;
        }

        public String getQRSJ() {
            return QRSJ;
        }

        public void setQRSJ(String QRSJ) {
            this.QRSJ = QRSJ;
        }

        public String getSFCJ() {
            return SFCJ;
        }

        public void setSFCJ(String SFCJ) {
            this.SFCJ = SFCJ;
        }

        public String getZXCJYJ() {
            return ZXCJYJ;
        }

        public void setZXCJYJ(String ZXCJYJ) {
            this.ZXCJYJ = ZXCJYJ;
        }

        public String getZXCJR() {
            return ZXCJR;
        }

        public void setZXCJR(String ZXCJR) {
            this.ZXCJR = ZXCJR;
        }

        public String getZXCJSJ() {
            return ZXCJSJ;
        }

        public void setZXCJSJ(String ZXCJSJ) {
            this.ZXCJSJ = ZXCJSJ;
        }

        public String getSQSFZF() {
            return SQSFZF;
        }

        public void setSQSFZF(String SQSFZF) {
            this.SQSFZF = SQSFZF;
        }

        /**
         * Setting one of ZFYY, ZFR or ZFSJ has no effect on the others or on SFZF.
         */
        public String getZFYY() {
            return ZFYY;
        }

        public void setZFYY(String ZFYY) {
            this.ZFYY = ZFYY;
        }

        public String getZFR() {
            return ZFR;
        }

        public void setZFR(String ZFR) {
            this.ZFR = ZFR;
        }

        public String getZFSJ() {
            return ZFSJ;
        }

        public void setZFSJ(String ZFSJ) {
            this.ZFSJ = ZFSJ;
        }

        public String getSQXYQDFY() {
            return SQXYQDFY;
        }

        public void setSQXYQDFY(String SQXYQDFY) {
            this.SQXYQDFY = SQXYQDFY;
        }
    }
}
