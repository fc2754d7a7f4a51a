/*
 * Holds a parsed response made of a text ok value and two lists of nested records, one of
 * CostUnqualifiedDataBean and one of ProductBean; the nested classes are static, so each record
 * can be built without an outer instance. Field names are written exactly as the upper-case keys
 * in the sample records, so any name-based mapping from the response depends on that spelling,
 * including the capital first letter of the two list fields. Every leaf value is a String, so
 * numbers, flags and times stay as the text received and callers must parse them. All three
 * classes implement Serializable, so a whole response can go through Java serialization as long as
 * the list implementations are serializable too.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Description ：EntranceFeeExcetionEntity 入场费返回值实体类
 */
public class EntranceFeeExcetionEntity implements Serializable {

    /**
     * ok is text rather than a boolean, so callers compare it as a string, and a missing value
     * stays null.
     */
    private String ok;
    private List<CostUnqualifiedDataBean> CostUnqualifiedData;
    private List<ProductBean> Product;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    /**
     * Returns the list object held in the field, so changes made through it are seen by every
     * holder of this entity; it is null when nothing was set.
     */
    public List<CostUnqualifiedDataBean> getCostUnqualifiedData() {
        return CostUnqualifiedData;
    }

    public void setCostUnqualifiedData(List<CostUnqualifiedDataBean> CostUnqualifiedData) {
        this.CostUnqualifiedData = CostUnqualifiedData;
    }



    /**
     * One record of the first list. In the sample, SFBXYS and SFWZXBYS carry long identifier
     * strings while fields ending in MC carry readable words, so a field and its MC partner are
     * not interchangeable; JXSMC, WDBH and WDDZ come back as empty strings there, so callers
     * should test for empty text and not only for null.
     */
    public static class CostUnqualifiedDataBean implements Serializable {
        /**
         * SFBXYS : b8744f8192f2463eae98689833ce5e61
         * SFBXYSMC : 是
         * SFWZXBYS : 15567e0bf213460f91d5a954f1145446
         * FYID : 38418df8-4ee0-4b9d-876a-a805f3f931a1
         * JXSMC :
         * BMBM : 1111
         * WDBH :
         * WDMC : 县
         * WDDZ :
         * FYSYF : 59eee850-0865-40ee-a0ba-2742e0e86ab2_eec5de80-vvv
         * SYSYF : 59eee850-0865-40ee-a0ba-2742e0e86ab2_eec5de80-vvv
         * YSYF : 59eee850-0865-40ee-a0ba-2742e0e86ab2_eec5de80-vvv
         * BUDGETBM : 20180326235959102
         * DQBZMC : 合格
         * SFYCYSMC : 是
         * SFCQYSMC : 否
         * YSSXMC : 2099
         * KASHSJ : 2018-02-07 00:00:00
         * YSTJR :
         * YSSJ : 2018-04-28 16:32:18
         * YSSHR :
         * YSSHSJ : 2018-04-02 15:49:00
         * ZPSHYJ : 这边可以做修改啊
         * ZPSFHGMC : 是
         */

        private String SFBXYS;
        private String SFBXYSMC;
        /**
         * SFWZXBYS, FYID, YSYF and BUDGETBM share names, in lower case, with columns of
         * EntranceFeeCacheEntity; the two classes are separate types, so values move between them
         * only through their accessors.
         */
        private String SFWZXBYS;
        private String FYID;
        private String JXSMC;
        private String BMBM;
        private String WDBH;
        private String WDMC;
        private String WDDZ;
        /**
         * In the sample FYSYF, SYSYF and YSYF hold the same value, but each is stored separately
         * and nothing here keeps them in step.
         */
        private String FYSYF;
        private String SYSYF;
        private String YSYF;
        private String BUDGETBM;
        private String DQBZMC;
        private String SFYCYSMC;
        private String SFCQYSMC;
        private String YSSXMC;
        /**
         * KASHSJ, YSSJ and YSSHSJ are timestamps kept as text in the pattern yyyy-MM-dd HH:mm:ss
         * with no fraction, unlike the CostDataBean sample, which adds a .000 part.
         */
        private String KASHSJ;
        private String YSTJR;
        private String YSSJ;
        private String YSSHR;
        private String YSSHSJ;
        private String ZPSHYJ;
        private String ZPSFHGMC;

        public String getSFBXYS() {
            return SFBXYS;
        }

        public void setSFBXYS(String SFBXYS) {
            this.SFBXYS = SFBXYS;
        }

        public String getSFBXYSMC() {
            return SFBXYSMC;
        }

        public void setSFBXYSMC(String SFBXYSMC) {
            this.SFBXYSMC = SFBXYSMC;
        }

        public String getSFWZXBYS() {
            return SFWZXBYS;
        }

        public void setSFWZXBYS(String SFWZXBYS) {
            this.SFWZXBYS = SFWZXBYS;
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

        public String getYSYF() {
            return YSYF;
        }

        public void setYSYF(String YSYF) {
            this.YSYF = YSYF;
        }

        public String getBUDGETBM() {
            return BUDGETBM;
        }

        public void setBUDGETBM(String BUDGETBM) {
            this.BUDGETBM = BUDGETBM;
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

        public String getYSSXMC() {
            return YSSXMC;
        }

        public void setYSSXMC(String YSSXMC) {
            this.YSSXMC = YSSXMC;
        }

        public String getKASHSJ() {
            return KASHSJ;
        }

        public void setKASHSJ(String KASHSJ) {
            this.KASHSJ = KASHSJ;
        }

        public String getYSTJR() {
            return YSTJR;
        }

        public void setYSTJR(String YSTJR) {
            this.YSTJR = YSTJR;
        }

        public String getYSSJ() {
            return YSSJ;
        }

        public void setYSSJ(String YSSJ) {
            this.YSSJ = YSSJ;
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

        public String getZPSHYJ() {
            return ZPSHYJ;
        }

        public void setZPSHYJ(String ZPSHYJ) {
            this.ZPSHYJ = ZPSHYJ;
        }

        public String getZPSFHGMC() {
            return ZPSFHGMC;
        }

        public void setZPSFHGMC(String ZPSFHGMC) {
            this.ZPSFHGMC = ZPSFHGMC;
        }
    }


    /**
     * One record of the second list, with six text fields. The sample values of ZCJE and YSJE are
     * decimal text with four places, and CPBM is a run of digits kept as text, so leading zeros
     * would survive.
     */
    public static class ProductBean implements Serializable {
        /**
         * CPMC : 罗汉果
         * GGXH : 100g
         * CPBM : 789900901
         * MXID : 454bee12-5d03-40a2-a89d-dc8ab4805f8c
         * ZCJE : 1212.0000
         * YSJE : 200.0000
         */

        private String CPMC;
        private String GGXH;
        private String CPBM;
        /**
         * MXID has UUID layout in the sample, the same layout as mxid in
         * EntranceFeeYsProductEntity.InfoBean.
         */
        private String MXID;
        private String ZCJE;
        private String YSJE;

        public String getCPMC() {
            return CPMC;
        }

        public void setCPMC(String CPMC) {
            this.CPMC = CPMC;
        }

        public String getGGXH() {
            return GGXH;
        }

        public void setGGXH(String GGXH) {
            this.GGXH = GGXH;
        }

        public String getCPBM() {
            return CPBM;
        }

        public void setCPBM(String CPBM) {
            this.CPBM = CPBM;
        }

        public String getMXID() {
            return MXID;
        }

        public void setMXID(String MXID) {
            this.MXID = MXID;
        }

        public String getZCJE() {
            return ZCJE;
        }

        public void setZCJE(String ZCJE) {
            this.ZCJE = ZCJE;
        }

        public String getYSJE() {
            return YSJE;
        }

        public void setYSJE(String YSJE) {
            this.YSJE = YSJE;
        }
    }
}
