/*
 * Holds a status string plus a list of TraditionDataBean rows. The rows are mostly String
 * properties, with one boolean, SFXYYS, whose getter follows the isX naming. Both levels implement
 * Serializable, and no method transforms, validates or copies data.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 传统渠道网点费用查询
 */

public class TraditionalOutletEntity implements Serializable {

    private String ok;

    /**
     * Stored by reference, and null if never set.
     */
    private List<TraditionDataBean> traditionData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<TraditionDataBean> getTraditionData() {
        return traditionData;
    }

    public void setTraditionData(List<TraditionDataBean> traditionData) {
        this.traditionData = traditionData;
    }

    public static class TraditionDataBean implements Serializable{
        private String CTFYID;
        private String WDBH;
        private String BMBM;
        private String MDDZ;
        private String DQBZ;
        private String MDMC;
        private String FYHGQK;
        /**
         * A String here but a primitive boolean in TraditionalUnusalListEntity, so values moving
         * between the two need conversion.
         */
        private String SFWZXBYS;
        private String SYSFYS;
        private String SFDYEB;
        /**
         * Text rather than a boolean, matching the same-named column in TraditionalChannelEntity,
         * so a value can be copied across without conversion.
         */
        private String SFYXTJ;//是否优先提交
        /**
         * As a primitive boolean it defaults to false, so a missing value cannot be told apart
         * from an explicit false. Its accessor is isSFXYYS rather than getSFXYYS, which JavaBeans
         * naming accepts only because the type is primitive boolean.
         */
        private boolean SFXYYS;//是否需要预算

        public boolean isSFXYYS() {
            return SFXYYS;
        }

        public void setSFXYYS(boolean SFXYYS) {
            this.SFXYYS = SFXYYS;
        }

        public String getSFYXTJ() {
            return SFYXTJ;
        }

        public void setSFYXTJ(String SFYXTJ) {
            this.SFYXTJ = SFYXTJ;
        }

        /**
         * Declared without private, unlike the other fields, so classes in the same package can
         * read or write it directly without the accessors. It still starts null.
         */
        String SPYJ;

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

        public String getDQBZ() {
            return DQBZ;
        }

        public void setDQBZ(String DQBZ) {
            this.DQBZ = DQBZ;
        }

        public String getFYHGQK() {
            return FYHGQK;
        }

        public void setFYHGQK(String FYHGQK) {
            this.FYHGQK = FYHGQK;
        }

        public String getSFWZXBYS() {
            return SFWZXBYS;
        }

        public void setSFWZXBYS(String SFWZXBYS) {
            this.SFWZXBYS = SFWZXBYS;
        }

        public String getSYSFYS() {
            return SYSFYS;
        }

        public void setSYSFYS(String SYSFYS) {
            this.SYSFYS = SYSFYS;
        }

        public String getSFDYEB() {
            return SFDYEB;
        }

        public void setSFDYEB(String SFDYEB) {
            this.SFDYEB = SFDYEB;
        }
    }
}
