/*
 * Wraps an ok text value and a list of ModernDataBean rows, each with eight String properties
 * behind plain accessors; both levels implement Serializable and hold no logic.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

public class OutletsEntity implements Serializable{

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
     * Shares its first five field names (FYID, WDBH, BMBM, MDMC, MDDZ) with
     * ModernChannelUnusualListEntity.ModernUnqualifiedDataBean, but the two types are unrelated,
     * so one cannot be cast to the other and values must be copied field by field.
     */
    public static class ModernDataBean  implements Serializable{

        private String FYID;
        private String WDBH;
        private String BMBM;
        private String MDMC;
        private String MDDZ;
        private String DQBZ;
        private String SFWZXBYS;
        private String SFYXTJ;

        /**
         * SFYXTJ is a String here as in ModernChannelEntity, so a value can be copied between them
         * by plain assignment; its accessors come first, but the order has no effect.
         */
        public String getSFYXTJ() {
            return SFYXTJ;
        }

        public void setSFYXTJ(String SFYXTJ) {
            this.SFYXTJ = SFYXTJ;
        }

        public String getFYID() {
            return FYID;
        }

        public void setFYID(String FYID) {
            this.FYID = FYID;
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

        public String getSFWZXBYS() {
            return SFWZXBYS;
        }

        public void setSFWZXBYS(String SFWZXBYS) {
            this.SFWZXBYS = SFWZXBYS;
        }
    }
}
