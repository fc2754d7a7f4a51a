/*
 * Holds a response of a text status and a list of ModernDataBean records, each holding twenty-one
 * text values with one getter and one setter apiece. Fields that share a prefix, such as HSR, HSSM
 * and HSSJ, are independent strings, and nothing here keeps them consistent with each other or
 * with SFHS, SFDY and SFFQ. Neither class implements Serializable, so Java object serialization of
 * an instance throws NotSerializableException.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class DuiZhangDanEntity {

    private String ok;
    private List<ModernDataBean> modernData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<ModernDataBean> getModernData() {
        return modernData;
    }

    public void setModernData(List<ModernDataBean> modernData) {
        this.modernData = modernData;
    }

    /**
     * Static nested, so reflective code can construct it without a DuiZhangDanEntity instance;
     * every field starts null and stays so until its setter runs.
     */
    public static class ModernDataBean {

        private String DZDBH;
        private String BSCBM;
        private String BSCMC;
        private String KHMC;
        private String KHFLMC;
        private String SCJZRQ;
        private String DYSJ;
        private String HDJZRQ;
        /**
         * QKZE and CKZE are plain strings, so a caller that compares them as numbers must parse
         * them first; compared as text, "100" sorts before "99".
         */
        private String QKZE;
        private String CKZE;
        private String SFHS;
        private String HSR;
        private String YF;
        private String DYR;
        private String HSSM;
        private String FQR;
        private String PSSMC;
        private String HSSJ;
        private String FQSJ;
        private String SFDY;
        private String SFFQ;

        public String getDZDBH() {
            return DZDBH;
        }

        public void setDZDBH(String DZDBH) {
            this.DZDBH = DZDBH;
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

        public String getKHMC() {
            return KHMC;
        }

        public void setKHMC(String KHMC) {
            this.KHMC = KHMC;
        }

        public String getKHFLMC() {
            return KHFLMC;
        }

        public void setKHFLMC(String KHFLMC) {
            this.KHFLMC = KHFLMC;
        }

        public String getSCJZRQ() {
            return SCJZRQ;
        }

        public void setSCJZRQ(String SCJZRQ) {
            this.SCJZRQ = SCJZRQ;
        }

        public String getDYSJ() {
            return DYSJ;
        }

        public void setDYSJ(String DYSJ) {
            this.DYSJ = DYSJ;
        }

        public String getHDJZRQ() {
            return HDJZRQ;
        }

        public void setHDJZRQ(String HDJZRQ) {
            this.HDJZRQ = HDJZRQ;
        }

        public String getQKZE() {
            return QKZE;
        }

        public void setQKZE(String QKZE) {
            this.QKZE = QKZE;
        }

        public String getCKZE() {
            return CKZE;
        }

        public void setCKZE(String CKZE) {
            this.CKZE = CKZE;
        }

        public String getSFHS() {
            return SFHS;
        }

        public void setSFHS(String SFHS) {
            this.SFHS = SFHS;
        }

        public String getHSR() {
            return HSR;
        }

        public void setHSR(String HSR) {
            this.HSR = HSR;
        }

        public String getYF() {
            return YF;
        }

        public void setYF(String YF) {
            this.YF = YF;
        }

        public String getDYR() {
            return DYR;
        }

        public void setDYR(String DYR) {
            this.DYR = DYR;
        }

        public String getHSSM() {
            return HSSM;
        }

        public void setHSSM(String HSSM) {
            this.HSSM = HSSM;
        }

        public String getFQR() {
            return FQR;
        }

        public void setFQR(String FQR) {
            this.FQR = FQR;
        }

        /**
         * PSSMC also appears in the CustomerSignListEntity and CustomerSignListDetailEntity rows,
         * but each class stores its own copy and there is no shared type.
         */
        public String getPSSMC() {
            return PSSMC;
        }

        public void setPSSMC(String PSSMC) {
            this.PSSMC = PSSMC;
        }


        public String getHSSJ() {
            return HSSJ;
        }

        public void setHSSJ(String HSSJ) {
            this.HSSJ = HSSJ;
        }

        public String getFQSJ() {
            return FQSJ;
        }

        public void setFQSJ(String FQSJ) {
            this.FQSJ = FQSJ;
        }

        /**
         * SFDY and SFFQ, like SFHS, are held as String rather than boolean, so callers must
         * compare their text; no default is supplied, and an unset value reads as null.
         */
        public String getSFDY() {
            return SFDY;
        }

        public void setSFDY(String SFDY) {
            this.SFDY = SFDY;
        }

        public String getSFFQ() {
            return SFFQ;
        }

        public void setSFFQ(String SFFQ) {
            this.SFFQ = SFFQ;
        }
    }
}
