/*
 * Holds an ok text value and a list of UserInfoBean rows whose String and int properties are
 * stored and returned unchanged by plain accessors. No field is checked or derived, so whatever
 * the caller sets, including null strings, is what the getters give back.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class LoginEntity {

    private String ok;
    /**
     * A list rather than a single object, so a caller wanting one user's data must check that it
     * is non-null and non-empty before reading the first entry.
     */
    private List<UserInfoBean> userInfo;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<UserInfoBean> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(List<UserInfoBean> userInfo) {
        this.userInfo = userInfo;
    }

    public static class UserInfoBean {

        private String WLGSBM;
        private String WLGSMC;
        private String YHM;
        private String XSM;
        private String MM;
        private String RYFL;
        private String YHZ;
        /**
         * WDFJSL, WDWSHSL, DQWDWSHSL and SFYXSZKB are ints, so each reads 0 when never set, and a
         * missing value looks the same as a real 0.
         */
        private int WDFJSL;
        private int WDWSHSL;
        private int DQWDWSHSL;
        private String KHLX;
        private int SFYXSZKB;

        /**
         * Accessors are not in field order, with SFYXSZKB first and WLGSMC last; the order has no
         * effect on behaviour.
         */
        public int getSFYXSZKB() {
            return SFYXSZKB;
        }

        public void setSFYXSZKB(int SFYXSZKB) {
            this.SFYXSZKB = SFYXSZKB;
        }

        public String getKHLX() {
            return KHLX;
        }

        public void setKHLX(String KHLX) {
            this.KHLX = KHLX;
        }

        public String getWLGSBM() {
            return WLGSBM;
        }

        public void setWLGSBM(String WLGSBM) {
            this.WLGSBM = WLGSBM;
        }

        public String getYHM() {
            return YHM;
        }

        public void setYHM(String YHM) {
            this.YHM = YHM;
        }

        public String getXSM() {
            return XSM;
        }

        public void setXSM(String XSM) {
            this.XSM = XSM;
        }

        public String getMM() {
            return MM;
        }

        public void setMM(String MM) {
            this.MM = MM;
        }

        public String getRYFL() {
            return RYFL;
        }

        public void setRYFL(String RYFL) {
            this.RYFL = RYFL;
        }

        public String getYHZ() {
            return YHZ;
        }

        public void setYHZ(String YHZ) {
            this.YHZ = YHZ;
        }

        public int getWDFJSL() {
            return WDFJSL;
        }

        public void setWDFJSL(int WDFJSL) {
            this.WDFJSL = WDFJSL;
        }

        public int getWDWSHSL() {
            return WDWSHSL;
        }

        public void setWDWSHSL(int WDWSHSL) {
            this.WDWSHSL = WDWSHSL;
        }

        public int getDQWDWSHSL() {
            return DQWDWSHSL;
        }

        public void setDQWDWSHSL(int DQWDWSHSL) {
            this.DQWDWSHSL = DQWDWSHSL;
        }

        public String getWLGSMC() {
            return WLGSMC;
        }

        public void setWLGSMC(String WLGSMC) {
            this.WLGSMC = WLGSMC;
        }

    }
}
