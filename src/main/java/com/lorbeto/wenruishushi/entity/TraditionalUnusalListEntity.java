/*
 * Holds a status string plus a list of TraditionUnqualifiedDataBean rows, each row mostly String
 * properties with a single boolean. The accessors store and return values unchanged. Unset strings
 * are null and the boolean is false. Both classes implement Serializable, so the list passed to
 * the setter must be a serializable type for the whole object to serialize.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 不合格费用列表查询
 */

public class TraditionalUnusalListEntity implements Serializable {

    private String ok;

    /**
     * Kept as the very list object passed to the setter, so changes made through either reference
     * affect the other.
     */
    private List<TraditionUnqualifiedDataBean> traditionUnqualifiedData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<TraditionUnqualifiedDataBean> getTraditionUnqualifiedData() {
        return traditionUnqualifiedData;
    }

    public void setTraditionUnqualifiedData(List<TraditionUnqualifiedDataBean> traditionUnqualifiedData) {
        this.traditionUnqualifiedData = traditionUnqualifiedData;
    }

    public static class TraditionUnqualifiedDataBean implements Serializable{
        /**
         * Shares CTFYID, BMBM, WDBH, MDMC and MDDZ with TraditionalOutletEntity.TraditionDataBean
         * as separate String fields. No method links a row here to a row there.
         */
        private String CTFYID;
        private String BMBM;
        private String WDBH;
        private String MDMC;
        private String MDDZ;
        private String YSSHYJ;
        private String YSHSHSJ;
        private String YSHSHR;
        /**
         * The YS and SJ pairs below are independent strings. Nothing here compares them or keeps
         * them consistent.
         */
        private String YSJDDPS;
        private String SJJDDPS;
        private String YSCLGG;
        private String SJCLGG;
        /**
         * A primitive boolean, so it reads false when never set. The same name is a String in the
         * modern and outlet rows, so copying between them needs a conversion. Its accessor is
         * isSFWZXBYS, which JavaBeans naming allows for a primitive boolean.
         */
        private boolean SFWZXBYS;
        /**
         * Also present in TraditionalOutletEntity's row, where it is a package-private field. Here
         * it is private and reached only through its accessors.
         */
        private String SPYJ;

        public String getSPYJ() {
            return SPYJ;
        }

        public void setSPYJ(String SPYJ) {
            this.SPYJ = SPYJ;
        }

        public String getCTFYID() {
            return CTFYID;
        }

        public void setCTFYID(String CTFYID) {
            this.CTFYID = CTFYID;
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

        public String getYSSHYJ() {
            return YSSHYJ;
        }

        public void setYSSHYJ(String YSSHYJ) {
            this.YSSHYJ = YSSHYJ;
        }

        public String getYSHSHSJ() {
            return YSHSHSJ;
        }

        public void setYSHSHSJ(String YSHSHSJ) {
            this.YSHSHSJ = YSHSHSJ;
        }

        public String getYSHSHR() {
            return YSHSHR;
        }

        public void setYSHSHR(String YSHSHR) {
            this.YSHSHR = YSHSHR;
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

        public boolean isSFWZXBYS() {
            return SFWZXBYS;
        }

        public void setSFWZXBYS(boolean SFWZXBYS) {
            this.SFWZXBYS = SFWZXBYS;
        }
    }
}
