/*
 * Holds an ok text value and a list of OrderStateDataBean rows; each row has twenty-seven String
 * properties and one int, Count, all behind accessors that store and return values unchanged. Both
 * levels implement Serializable, and nothing is parsed, so any value that looks like a date or a
 * number stays as text. A caller sets the list on the outer object and reads rows back from
 * getOrderStateData(). The outer object and its rows share no state beyond that list reference.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

public class OrderTrackingEntity implements Serializable{

    private String ok;
    /**
     * Null until setOrderStateData runs, so a reader must treat a missing list and an empty one as
     * separate cases.
     */
    private List<OrderStateDataBean> orderStateData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    /**
     * Returns the stored list itself; adding or removing rows through the result changes this
     * entity.
     */
    public List<OrderStateDataBean> getOrderStateData() {
        return orderStateData;
    }

    /**
     * Keeps the caller's reference with no copy or null check, so later edits to that list show
     * here.
     */
    public void setOrderStateData(List<OrderStateDataBean> orderStateData) {
        this.orderStateData = orderStateData;
    }

    /**
     * Serializing the outer object succeeds only when the List given to the setter is itself
     * serializable; the rows are covered by this implements clause.
     */
    public static class OrderStateDataBean implements Serializable {

        /**
         * Every field up to DHDZ is a String, so no value is trimmed, parsed or checked, and
         * sorting by any of them is plain text comparison unless the caller parses first.
         */
        private String DDBH;
        private String DQMC;
        private String BSCMC;
        private String JXSMC;
        private String MDMC;
        private String XDRQ;
        private String CJRQ;
        private String FHRQ;
        private String QSRQ;
        private String DDLX;
        /**
         * DDZTMC and DDZT are separate fields with separate setters, so nothing here keeps them
         * consistent with each other.
         */
        private String DDZTMC;
        private String DDZT;
        private String SFZFMC;
        private String JSKH;
        private String SFBH;
        private String SFYSKMC;
        private String QDLXMC;
        private String ZXZTMC;
        private String YSFSMC;
        private String CH;
        private String WLGSMC;
        private String SJDH;
        private String FHDW;
        private String SHR;
        private String KHMC;
        private String SHRDH;
        private String DHDZ;
        /**
         * Count sits on every row rather than on the outer object, so each row may carry its own
         * value; as an int, it reads 0 when never set.
         */
        private int Count;

        /**
         * All accessors below share one shape: each getter returns its field unchanged and each
         * setter overwrites it, so passing null clears a String value.
         */
        public String getDDBH() {
            return DDBH;
        }

        public void setDDBH(String DDBH) {
            this.DDBH = DDBH;
        }

        public String getDQMC() {
            return DQMC;
        }

        public void setDQMC(String DQMC) {
            this.DQMC = DQMC;
        }

        public String getBSCMC() {
            return BSCMC;
        }

        public void setBSCMC(String BSCMC) {
            this.BSCMC = BSCMC;
        }

        public String getJXSMC() {
            return JXSMC;
        }

        public void setJXSMC(String JXSMC) {
            this.JXSMC = JXSMC;
        }

        public String getMDMC() {
            return MDMC;
        }

        public void setMDMC(String MDMC) {
            this.MDMC = MDMC;
        }

        public String getXDRQ() {
            return XDRQ;
        }

        public void setXDRQ(String XDRQ) {
            this.XDRQ = XDRQ;
        }

        public String getCJRQ() {
            return CJRQ;
        }

        public void setCJRQ(String CJRQ) {
            this.CJRQ = CJRQ;
        }

        public String getFHRQ() {
            return FHRQ;
        }

        public void setFHRQ(String FHRQ) {
            this.FHRQ = FHRQ;
        }

        public String getQSRQ() {
            return QSRQ;
        }

        public void setQSRQ(String QSRQ) {
            this.QSRQ = QSRQ;
        }

        public String getDDLX() {
            return DDLX;
        }

        public void setDDLX(String DDLX) {
            this.DDLX = DDLX;
        }

        public String getDDZTMC() {
            return DDZTMC;
        }

        public void setDDZTMC(String DDZTMC) {
            this.DDZTMC = DDZTMC;
        }

        public String getDDZT() {
            return DDZT;
        }

        public void setDDZT(String DDZT) {
            this.DDZT = DDZT;
        }

        public String getSFZFMC() {
            return SFZFMC;
        }

        public void setSFZFMC(String SFZFMC) {
            this.SFZFMC = SFZFMC;
        }

        public String getJSKH() {
            return JSKH;
        }

        public void setJSKH(String JSKH) {
            this.JSKH = JSKH;
        }

        public String getSFBH() {
            return SFBH;
        }

        public void setSFBH(String SFBH) {
            this.SFBH = SFBH;
        }

        public String getSFYSKMC() {
            return SFYSKMC;
        }

        public void setSFYSKMC(String SFYSKMC) {
            this.SFYSKMC = SFYSKMC;
        }

        public String getQDLXMC() {
            return QDLXMC;
        }

        public void setQDLXMC(String QDLXMC) {
            this.QDLXMC = QDLXMC;
        }

        public String getZXZTMC() {
            return ZXZTMC;
        }

        public void setZXZTMC(String ZXZTMC) {
            this.ZXZTMC = ZXZTMC;
        }

        public String getYSFSMC() {
            return YSFSMC;
        }

        public void setYSFSMC(String YSFSMC) {
            this.YSFSMC = YSFSMC;
        }

        public String getCH() {
            return CH;
        }

        public void setCH(String CH) {
            this.CH = CH;
        }

        public String getWLGSMC() {
            return WLGSMC;
        }

        public void setWLGSMC(String WLGSMC) {
            this.WLGSMC = WLGSMC;
        }

        public String getSJDH() {
            return SJDH;
        }

        public void setSJDH(String SJDH) {
            this.SJDH = SJDH;
        }

        public String getFHDW() {
            return FHDW;
        }

        public void setFHDW(String FHDW) {
            this.FHDW = FHDW;
        }

        public String getSHR() {
            return SHR;
        }

        public void setSHR(String SHR) {
            this.SHR = SHR;
        }

        public String getKHMC() {
            return KHMC;
        }

        public void setKHMC(String KHMC) {
            this.KHMC = KHMC;
        }

        public String getSHRDH() {
            return SHRDH;
        }

        public void setSHRDH(String SHRDH) {
            this.SHRDH = SHRDH;
        }

        public String getDHDZ() {
            return DHDZ;
        }

        public void setDHDZ(String DHDZ) {
            this.DHDZ = DHDZ;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }
    }
}
