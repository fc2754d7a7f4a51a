/*
 * Holds a status string ok and a list of BranchesToAuditDataBean records, each a flat set of
 * string fields, four boolean flags and a local isSelecte marker. The outer class and the record
 * class both implement Serializable, so the whole list can be written with Java serialization. The
 * flags SFHWZ, SFHCL and SFHPX sit beside the String fields SFHWZMC, SFHCLMC and SFHPXMC, which
 * are set separately, so nothing here keeps a flag and its text in step.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

public class ZiLiaoShenHeListEntity implements Serializable{


    private String ok;
    /**
     * Null until set; getBranchesToAuditData returns the stored list itself, so marking records
     * through it changes this object.
     */
    private List<BranchesToAuditDataBean> branchesToAuditData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<BranchesToAuditDataBean> getBranchesToAuditData() {
        return branchesToAuditData;
    }

    public void setBranchesToAuditData(List<BranchesToAuditDataBean> branchesToAuditData) {
        this.branchesToAuditData = branchesToAuditData;
    }

    /**
     * Must remain Serializable, along with every field type it holds, or serializing the outer
     * entity fails when it reaches a record.
     */
    public static class BranchesToAuditDataBean implements Serializable{

        /**
         * Every field except the booleans is a String; no parsing or format check happens here, so
         * a reader gets whatever text was set, or null if its setter never ran.
         */
        private String Id;
        private String SPBZ;
        private String SPBZMC;
        private String BZ;
        private String YSTJR;
        private String YSTJSJ;
        private String YSFQR;
        private String YSFQSJ;
        private String YWSHR;
        private String YWSHSJ;
        private String YWSHYJ;
        private String QYSHR;
        private String QYSHSJ;
        private String QYSHYJ;
        private String DQSHR;
        private String DQSHSJ;
        private String DQSHYJ;
        /**
         * Primitive boolean that defaults to false, so a record whose SFCJ was never set reads the
         * same as one explicitly set to false.
         */
        private boolean SFCJ;
        private String QDKSHR;
        private String QDKSHSJ;
        /**
         * QDKSHR, QDKSHSJ and QDKSHYJ follow the same three-field pattern as the YWSH, QYSH and
         * DQSH groups; each group is set field by field, with no check that all three are filled
         * together.
         */
        private String QDKSHYJ;
        private String JXSBM;
        private String JXSMC;
        private String WDBH;
        private String MDMC;
        private String MDDZ;
        private String XTMC;
        /**
         * SFHWZ, SFHCL and SFHPX each default to false while their MC companions default to null,
         * so a flag can be false while its text is null or says anything.
         */
        private boolean SFHWZ;
        private String SFHWZMC;
        private boolean SFHCL;
        private String SFHCLMC;
        private boolean SFHPX;
        private String SFHPXMC;
        //默认为false
        private boolean isSelecte = false;

        /**
         * getId and setId back the capitalized field Id; a JavaBean property read through them is
         * named id.
         */
        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getSPBZ() {
            return SPBZ;
        }

        public void setSPBZ(String SPBZ) {
            this.SPBZ = SPBZ;
        }

        public String getSPBZMC() {
            return SPBZMC;
        }

        public void setSPBZMC(String SPBZMC) {
            this.SPBZMC = SPBZMC;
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

        public boolean isSFHWZ() {
            return SFHWZ;
        }

        /**
         * Sets only the flag; SFHWZMC is left unchanged and has to be set on its own if the two
         * are shown together.
         */
        public void setSFHWZ(boolean SFHWZ) {
            this.SFHWZ = SFHWZ;
        }

        public String getSFHWZMC() {
            return SFHWZMC;
        }

        public void setSFHWZMC(String SFHWZMC) {
            this.SFHWZMC = SFHWZMC;
        }

        public boolean isSFHCL() {
            return SFHCL;
        }

        public void setSFHCL(boolean SFHCL) {
            this.SFHCL = SFHCL;
        }

        public String getSFHCLMC() {
            return SFHCLMC;
        }

        public void setSFHCLMC(String SFHCLMC) {
            this.SFHCLMC = SFHCLMC;
        }

        public boolean isSFHPX() {
            return SFHPX;
        }

        public void setSFHPX(boolean SFHPX) {
            this.SFHPX = SFHPX;
        }

        public String getSFHPXMC() {
            return SFHPXMC;
        }

        public void setSFHPXMC(String SFHPXMC) {
            this.SFHPXMC = SFHPXMC;
        }

        public String getYSFQR() {
            return YSFQR;
        }

        public void setYSFQR(String YSFQR) {
            this.YSFQR = YSFQR;
        }

        public String getYSFQSJ() {
            return YSFQSJ;
        }

        public void setYSFQSJ(String YSFQSJ) {
            this.YSFQSJ = YSFQSJ;
        }

        public String getBZ() {
            return BZ;
        }

        public void setBZ(String BZ) {
            this.BZ = BZ;
        }

        public String getYSTJR() {
            return YSTJR;
        }

        public void setYSTJR(String YSTJR) {
            this.YSTJR = YSTJR;
        }

        public String getYSTJSJ() {
            return YSTJSJ;
        }

        public void setYSTJSJ(String YSTJSJ) {
            this.YSTJSJ = YSTJSJ;
        }

        public String getYWSHR() {
            return YWSHR;
        }

        public void setYWSHR(String YWSHR) {
            this.YWSHR = YWSHR;
        }

        public String getYWSHSJ() {
            return YWSHSJ;
        }

        public void setYWSHSJ(String YWSHSJ) {
            this.YWSHSJ = YWSHSJ;
        }

        public String getYWSHYJ() {
            return YWSHYJ;
        }

        public void setYWSHYJ(String YWSHYJ) {
            this.YWSHYJ = YWSHYJ;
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

        public String getQYSHYJ() {
            return QYSHYJ;
        }

        public void setQYSHYJ(String QYSHYJ) {
            this.QYSHYJ = QYSHYJ;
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

        public String getDQSHYJ() {
            return DQSHYJ;
        }

        public void setDQSHYJ(String DQSHYJ) {
            this.DQSHYJ = DQSHYJ;
        }

        public boolean isSFCJ() {
            return SFCJ;
        }

        public void setSFCJ(boolean SFCJ) {
            this.SFCJ = SFCJ;
        }

        public String getQDKSHR() {
            return QDKSHR;
        }

        public void setQDKSHR(String QDKSHR) {
            this.QDKSHR = QDKSHR;
        }

        public String getQDKSHSJ() {
            return QDKSHSJ;
        }

        public void setQDKSHSJ(String QDKSHSJ) {
            this.QDKSHSJ = QDKSHSJ;
        }

        public String getQDKSHYJ() {
            return QDKSHYJ;
        }

        public void setQDKSHYJ(String QDKSHYJ) {
            this.QDKSHYJ = QDKSHYJ;
        }

        /**
         * isSelecte and setSelecte form the JavaBean boolean property selecte, backed by the field
         * named isSelecte; it starts false on every new record, and only setSelecte changes it.
         */
        public boolean isSelecte() {
            return isSelecte;
        }

        /**
         * A plain assignment, so selecting one record does not clear the flag on any other;
         * single-choice behavior has to be enforced by the caller.
         */
        public void setSelecte(boolean selecte) {
            isSelecte = selecte;
        }

        public String getMDDZ() {
            return MDDZ;
        }

        public void setMDDZ(String MDDZ) {
            this.MDDZ = MDDZ;
        }
    }
}
