/*
 * Holds an ok status string and a list of UserInfoBean records, each with five string fields. Like
 * the other wrappers here, it only stores references: the list is neither copied nor checked, and
 * every field is null until set.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class UserInfoEntity {

    private String ok;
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


    /**
     * The getters return the stored strings as they are, including MM. Nothing in this bean masks,
     * trims or validates any of the five values.
     */
    public static class UserInfoBean {
        private String YHM;
        private String XSM;
        private String MM;
        private String RYFL;
        private String YHZ;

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
    }


}
