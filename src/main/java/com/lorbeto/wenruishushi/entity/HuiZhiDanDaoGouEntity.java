/*
 * Holds a parsed response made of a text ok value and guideData, a list of GuideDataBean records,
 * each a wide flat set of text fields. Unlike CostData and Data in the other entities, guideData
 * starts with a lower-case letter, so a name-based mapping expects a lower-case key. Neither class
 * implements Serializable, so instances cannot go through Java serialization as they stand.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

/**
 * Description ：HuiZhiDanDaoGouEntity 汇志单到勾数据实体类
 */
public class HuiZhiDanDaoGouEntity {

    private String ok;
    private List<GuideDataBean> guideData;

    /**
     * ok is text and stays null when absent.
     */
    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    /**
     * Returns the held list as is, null when never set.
     */
    public List<GuideDataBean> getGuideData() {
        return guideData;
    }

    public void setGuideData(List<GuideDataBean> guideData) {
        this.guideData = guideData;
    }

    /**
     * The sample lists more keys than there are fields: keys such as FXLDGSBTJY, HFBTJY, KTTS and
     * SPTG have no field here, so this class cannot hold them, while the field GSBTYS has no key
     * in the sample. The sample also names HFBTYS and JRFLJYS twice; each is held in one field.
     */
    public static class GuideDataBean {
        /**
         * FXLDGSBTJY : 100
         * FXLDGSCQBT : 100
         * FXLSCJXGZJY : 100
         * FXLSCJXGZYS : 100
         * HFBTJY : 100
         * HFBTYS : 100
         * JRFLJJY : 100
         * JRFLJYS : 100
         * BTFYYSZXZJY :
         * BTFYYSZXZ :
         * CQTS :
         * SCTS :
         * DGRYID : 37c69cae-0c31-4d17-bb86-72783e0866df
         * DGYLXFS :
         * DGYSID :
         * DGYXM :
         * HZDHGQK :
         * HZSJJE :
         * MDDZ :
         * SJXM : 基层巡查
         * SJLXFS :
         * SJBTFYHJ : 500
         * SJGSBT : 100
         * RMGZYS : 100
         * HFBTYS : 100
         * JRFLJYS : 100
         * SCJXGZYS : 100
         * SJRMGZ : 100
         * SJHFBT : 100
         * SJJRFLJ : 100
         * SJSCJXGZ : 100
         * BMBM : 1111
         * BTFYYSHJ : 200.0000
         * KTTS :
         * MDMC : 县
         * SPTG : 2
         * SFYXTJ : 否
         * BYMB :
         * WDBH :
         * SJXSE : 2323
         * HSSQGZ : 0.222

         * SPYJ:test3
         */

        private String SFYXTJ;
        /**
         * BYMB, CQTS and SCTS are empty strings in the sample, so empty text is an expected value
         * and not only null.
         */
        private String BYMB;
        private String CQTS;
        private String SCTS;
        /**
         * SJXSE and HSSQGZ are numbers in the sample, a whole number and a decimal below one, kept
         * as text.
         */
        private String SJXSE;
        private String HSSQGZ;
        private String DGYSID;
        private String WDBH;
        /**
         * BMBM and WDBH also appear in the cost records of EntranceFeeExcetionEntity and
         * EntranceFeeScreenEntity with the same spelling.
         */
        private String BMBM;
        private String MDMC;
        private String MDDZ;
        private String SJXM;
        private String SJLXFS;
        private String HZSJJE;
        private String DGYXM;
        private String DGYLXFS;
        private String HZDHGQK;
        /**
         * DGRYID has UUID layout in the sample while DGYSID is empty there, so the two fields are
         * filled independently.
         */
        private String DGRYID;
        private String GSBTYS;
        private String SCJXGZYS;
        private String HFBTYS;
        private String JRFLJYS;
        /**
         * BTFYYSHJ is decimal text with four places in the sample, unlike the whole-number text of
         * the fields around it, so string comparisons between them are unreliable and callers
         * should parse first.
         */
        private String BTFYYSHJ;
        private String SJGSBT;
        private String SJSCJXGZ;
        private String SJHFBT;
        private String SJJRFLJ;
        /**
         * In the sample SJBTFYHJ is 500, the same as adding the five values of 100 in SJGSBT,
         * SJSCJXGZ, SJHFBT, SJJRFLJ and SJRMGZ; this class stores it as received and does not
         * compute or check that total.
         */
        private String SJBTFYHJ;
        private String RMGZYS;
        private String SJRMGZ;

        /**
         * SPYJ has no access modifier, so besides its accessors it can be read and written
         * directly by any class in this package; in the sample it is plain text after the other
         * keys.
         */
        String SPYJ;

        /**
         * The SPYJ accessors come first, out of field order.
         */
        public String getSPYJ() {
            return SPYJ;
        }

        public void setSPYJ(String SPYJ) {
            this.SPYJ = SPYJ;
        }

        public String getSFYXTJ() {
            return SFYXTJ;
        }

        public void setSFYXTJ(String SFYXTJ) {
            this.SFYXTJ = SFYXTJ;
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

        public String getDGYSID() {
            return DGYSID;
        }

        public void setDGYSID(String DGYSID) {
            this.DGYSID = DGYSID;
        }

        public String getWDBH() {
            return WDBH;
        }

        public void setWDBH(String WDBH) {
            this.WDBH = WDBH;
        }

        public String getBMBM() {
            return BMBM;
        }

        public void setBMBM(String BMBM) {
            this.BMBM = BMBM;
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

        public String getHZSJJE() {
            return HZSJJE;
        }

        public void setHZSJJE(String HZSJJE) {
            this.HZSJJE = HZSJJE;
        }

        public String getDGYXM() {
            return DGYXM;
        }

        public void setDGYXM(String DGYXM) {
            this.DGYXM = DGYXM;
        }

        public String getDGYLXFS() {
            return DGYLXFS;
        }

        public void setDGYLXFS(String DGYLXFS) {
            this.DGYLXFS = DGYLXFS;
        }

        public String getHZDHGQK() {
            return HZDHGQK;
        }

        public void setHZDHGQK(String HZDHGQK) {
            this.HZDHGQK = HZDHGQK;
        }

        public String getDGRYID() {
            return DGRYID;
        }

        public void setDGRYID(String DGRYID) {
            this.DGRYID = DGRYID;
        }

        public String getGSBTYS() {
            return GSBTYS;
        }

        public void setGSBTYS(String GSBTYS) {
            this.GSBTYS = GSBTYS;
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

        public String getSJBTFYHJ() {
            return SJBTFYHJ;
        }

        public void setSJBTFYHJ(String SJBTFYHJ) {
            this.SJBTFYHJ = SJBTFYHJ;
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
    }
}
