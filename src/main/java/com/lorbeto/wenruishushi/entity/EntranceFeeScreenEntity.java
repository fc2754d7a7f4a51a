/*
 * Holds a parsed list response: a text ok value plus CostData, a list of CostDataBean records,
 * each a flat set of text fields and one int. Field names copy the upper-case keys in the sample
 * record, so a name-based mapping relies on their exact spelling, and the list field starts with a
 * capital letter for the same reason. The outer class and the record class both implement
 * Serializable, so the whole result can be serialized together with its records when the list type
 * allows it.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Description ：EntranceFeeScreenEntity 入场费 筛选实体类
 */
public class EntranceFeeScreenEntity implements Serializable {

    private String ok;
    private List<CostDataBean> CostData;

    /**
     * ok is compared as text by callers; it stays null if the response lacks it.
     */
    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    /**
     * Returns the held list directly, so it is null when never set and shared with anyone else
     * holding this entity.
     */
    public List<CostDataBean> getCostData() {
        return CostData;
    }

    public void setCostData(List<CostDataBean> CostData) {
        this.CostData = CostData;
    }

    /**
     * Many fields come in pairs that differ only by a leading F or S, such as FYSTJR and SYSTJR or
     * FZPSHYJ and SZPSHYJ, and each pair is stored as two independent strings. Several names,
     * including FYID, JXSMC, BMBM, WDBH, WDMC, WDDZ and BUDGETBM, also appear in
     * EntranceFeeExcetionEntity.CostUnqualifiedDataBean.
     */
    public static class CostDataBean  implements Serializable {
        /**
         * FYSYF : 7
         * SYSYF : 5
         * FYID : 1
         * JXSMC : 经销商1
         * BMBM : 112233
         * WDBH : 223344
         * WDMC : 经销商11店
         * WDDZ : 经销商11店100地址
         * BUDGETBM : 09885
         * YSSXMC : 抽查
         * DQBZMC : 逾期
         * SFYCYSMC : 否
         * SFCQYSMC : 否
         * KASHSJ : 2017-12-30 00:00:00.000
         * FYSTJR : 张三
         * FYSSJ : 2017-12-30 00:00:00.000
         * FYSSHR : 管理员
         * FYSSHSJ : 2017-12-30 00:00:00.000
         * FZPSFHGMC : 是
         * FZPSHYJ : 是的我
         * SYSTJR : 张二
         * SYSSJ : 2018-01-02 00:00:00.000
         * SYSSHR : 测试
         * SYSSHSJ : 2017-12-30 00:00:00.000
         * SZPSFHGMC : 是
         * SZPSHYJ :
         * Count : 1
         */

        private String FYSYF;
        private String SYSYF;
        private String FYID;
        private String JXSMC;
        private String BMBM;
        private String WDBH;
        private String WDMC;
        private String WDDZ;
        private String BUDGETBM;
        /**
         * YSSXMC, DQBZMC, SFYCYSMC and SFCQYSMC hold readable words in the sample and have no
         * companion identifier field in this class, unlike SFBXYS and SFBXYSMC in
         * EntranceFeeExcetionEntity.
         */
        private String YSSXMC;
        private String DQBZMC;
        private String SFYCYSMC;
        private String SFCQYSMC;
        /**
         * KASHSJ and the other time fields are text in the sample pattern yyyy-MM-dd HH:mm:ss.SSS,
         * so a parser shared with EntranceFeeExcetionEntity, whose times lack the fraction, must
         * accept both forms.
         */
        private String KASHSJ;
        private String FYSTJR;
        private String FYSSJ;
        private String FYSSHR;
        private String FYSSHSJ;
        private String FZPSFHGMC;
        private String FZPSHYJ;
        private String SYSTJR;
        private String SYSSJ;
        private String SYSSHR;
        private String SYSSHSJ;
        private String SZPSFHGMC;
        /**
         * SZPSHYJ is an empty string in the sample, so an empty value is a normal case rather than
         * a sign of a missing field.
         */
        private String SZPSHYJ;
        /**
         * Count is the only non-String field; as a primitive int it reads 0 when never set, so 0
         * cannot be told apart from absence. A sample value of 1 appears on each record itself.
         */
        private int Count;

        public String getFYSYF() {
            return FYSYF;
        }

        public void setFYSYF(String FYSYF) {
            this.FYSYF = FYSYF;
        }

        public String getSYSYF() {
            return SYSYF;
        }

        public void setSYSYF(String SYSYF) {
            this.SYSYF = SYSYF;
        }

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

        public String getBUDGETBM() {
            return BUDGETBM;
        }

        public void setBUDGETBM(String BUDGETBM) {
            this.BUDGETBM = BUDGETBM;
        }

        public String getYSSXMC() {
            return YSSXMC;
        }

        public void setYSSXMC(String YSSXMC) {
            this.YSSXMC = YSSXMC;
        }

        public String getDQBZMC() {
            return DQBZMC;
        }

        public void setDQBZMC(String DQBZMC) {
            this.DQBZMC = DQBZMC;
        }

        public String getSFYCYSMC() {
            return SFYCYSMC;
        }

        public void setSFYCYSMC(String SFYCYSMC) {
            this.SFYCYSMC = SFYCYSMC;
        }

        public String getSFCQYSMC() {
            return SFCQYSMC;
        }

        public void setSFCQYSMC(String SFCQYSMC) {
            this.SFCQYSMC = SFCQYSMC;
        }

        public String getKASHSJ() {
            return KASHSJ;
        }

        public void setKASHSJ(String KASHSJ) {
            this.KASHSJ = KASHSJ;
        }

        public String getFYSTJR() {
            return FYSTJR;
        }

        public void setFYSTJR(String FYSTJR) {
            this.FYSTJR = FYSTJR;
        }

        public String getFYSSJ() {
            return FYSSJ;
        }

        public void setFYSSJ(String FYSSJ) {
            this.FYSSJ = FYSSJ;
        }

        public String getFYSSHR() {
            return FYSSHR;
        }

        public void setFYSSHR(String FYSSHR) {
            this.FYSSHR = FYSSHR;
        }

        public String getFYSSHSJ() {
            return FYSSHSJ;
        }

        public void setFYSSHSJ(String FYSSHSJ) {
            this.FYSSHSJ = FYSSHSJ;
        }

        public String getFZPSFHGMC() {
            return FZPSFHGMC;
        }

        public void setFZPSFHGMC(String FZPSFHGMC) {
            this.FZPSFHGMC = FZPSFHGMC;
        }

        public String getFZPSHYJ() {
            return FZPSHYJ;
        }

        public void setFZPSHYJ(String FZPSHYJ) {
            this.FZPSHYJ = FZPSHYJ;
        }

        public String getSYSTJR() {
            return SYSTJR;
        }

        public void setSYSTJR(String SYSTJR) {
            this.SYSTJR = SYSTJR;
        }

        public String getSYSSJ() {
            return SYSSJ;
        }

        public void setSYSSJ(String SYSSJ) {
            this.SYSSJ = SYSSJ;
        }

        public String getSYSSHR() {
            return SYSSHR;
        }

        public void setSYSSHR(String SYSSHR) {
            this.SYSSHR = SYSSHR;
        }

        public String getSYSSHSJ() {
            return SYSSHSJ;
        }

        public void setSYSSHSJ(String SYSSHSJ) {
            this.SYSSHSJ = SYSSHSJ;
        }

        public String getSZPSFHGMC() {
            return SZPSFHGMC;
        }

        public void setSZPSFHGMC(String SZPSFHGMC) {
            this.SZPSFHGMC = SZPSFHGMC;
        }

        public String getSZPSHYJ() {
            return SZPSHYJ;
        }

        public void setSZPSHYJ(String SZPSHYJ) {
            this.SZPSHYJ = SZPSHYJ;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }
    }
}
