/*
 * Holds an ok string and a list of PromotionCostDataBean records, the row type that
 * CXGYSListAdapter displays. Each record has twenty-three String fields with plain getters and
 * setters, which store and return values unchanged, and a field never set is null. The adapter
 * reads only JXSMC, FYBM, DQBZMC, TJR and TJSJ; the shown code only carries the other fields.
 */
package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans;

import java.util.List;

public class CuXiaoSelecteBean {

    private String ok;
    /**
     * Null until setPromotionCostData runs. A null list passed to CXGYSListAdapter.setInitData
     * makes its getItemCount throw, so an empty list has to be passed instead to get the empty
     * row.
     */
    private List<PromotionCostDataBean> promotionCostData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<PromotionCostDataBean> getPromotionCostData() {
        return promotionCostData;
    }

    public void setPromotionCostData(List<PromotionCostDataBean> promotionCostData) {
        this.promotionCostData = promotionCostData;
    }

    /**
     * Example: a record that has FYBM set but TJR never set fills the FYBM text in its adapter row
     * and passes null to setText for the TJR text.
     */
    public static class PromotionCostDataBean {

        private String FYBM;
        private String YF;
        private String BSCBM;
        private String BSCMC;
        private String JXSBM;
        private String JXSMC;
        private String SFXSKH;
        private String FYGSBM;
        private String FYGSMC;
        private String BYMB;
        private String YSHJFY;
        private String YSFL;
        /**
         * DQBZ and DQBZMC are separate fields that are set independently. The adapter shows only
         * DQBZMC, so setting DQBZ alone does not change what the row displays.
         */
        private String DQBZ;
        private String DQBZMC;
        private String MBDCL;
        private String YSHHJFY;
        private String YSHFL;
        private String LCLX;
        private String LCLXMC;
        private String LCZT;
        private String LCZTMC;
        private String TJR;
        private String TJSJ;

        public String getFYBM() {
            return FYBM;
        }

        public void setFYBM(String FYBM) {
            this.FYBM = FYBM;
        }

        public String getYF() {
            return YF;
        }

        public void setYF(String YF) {
            this.YF = YF;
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

        /**
         * The only reader of SFXSKH is isSFXSKH, which returns the stored String; this class has
         * no getSFXSKH.
         */
        public String isSFXSKH() {
            return SFXSKH;
        }

        public void setSFXSKH(String SFXSKH) {
            this.SFXSKH = SFXSKH;
        }

        public String getFYGSBM() {
            return FYGSBM;
        }

        public void setFYGSBM(String FYGSBM) {
            this.FYGSBM = FYGSBM;
        }

        public String getFYGSMC() {
            return FYGSMC;
        }

        public void setFYGSMC(String FYGSMC) {
            this.FYGSMC = FYGSMC;
        }

        public String getBYMB() {
            return BYMB;
        }

        public void setBYMB(String BYMB) {
            this.BYMB = BYMB;
        }

        public String getYSHJFY() {
            return YSHJFY;
        }

        public void setYSHJFY(String YSHJFY) {
            this.YSHJFY = YSHJFY;
        }

        public String getYSFL() {
            return YSFL;
        }

        public void setYSFL(String YSFL) {
            this.YSFL = YSFL;
        }

        public String getDQBZ() {
            return DQBZ;
        }

        public void setDQBZ(String DQBZ) {
            this.DQBZ = DQBZ;
        }

        public String getDQBZMC() {
            return DQBZMC;
        }

        public void setDQBZMC(String DQBZMC) {
            this.DQBZMC = DQBZMC;
        }

        public String getMBDCL() {
            return MBDCL;
        }

        public void setMBDCL(String MBDCL) {
            this.MBDCL = MBDCL;
        }

        public String getYSHHJFY() {
            return YSHHJFY;
        }

        public void setYSHHJFY(String YSHHJFY) {
            this.YSHHJFY = YSHHJFY;
        }

        public String getYSHFL() {
            return YSHFL;
        }

        public void setYSHFL(String YSHFL) {
            this.YSHFL = YSHFL;
        }

        public String getLCLX() {
            return LCLX;
        }

        public void setLCLX(String LCLX) {
            this.LCLX = LCLX;
        }

        public String getLCLXMC() {
            return LCLXMC;
        }

        public void setLCLXMC(String LCLXMC) {
            this.LCLXMC = LCLXMC;
        }

        public String getLCZT() {
            return LCZT;
        }

        public void setLCZT(String LCZT) {
            this.LCZT = LCZT;
        }

        public String getLCZTMC() {
            return LCZTMC;
        }

        public void setLCZTMC(String LCZTMC) {
            this.LCZTMC = LCZTMC;
        }

        /**
         * TJR and TJSJ fill the last two TextViews of each adapter row.
         */
        public String getTJR() {
            return TJR;
        }

        public void setTJR(String TJR) {
            this.TJR = TJR;
        }

        /**
         * The adapter shows this String exactly as stored, with no reformatting.
         */
        public String getTJSJ() {
            return TJSJ;
        }

        public void setTJSJ(String TJSJ) {
            this.TJSJ = TJSJ;
        }
    }
}
