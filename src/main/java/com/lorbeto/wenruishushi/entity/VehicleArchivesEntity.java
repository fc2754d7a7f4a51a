/*
 * Carries an ok status string and a list of VehicleDataBean records with thirteen string fields
 * each. The outer class and the nested class both implement Serializable, so a whole instance can
 * be written out with Java serialization, provided the list it holds is also serializable. Apart
 * from that, it is a plain store: nothing is computed, fields start as null, and setters keep the
 * references they receive.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and bytes written with the old shape then fail
 * to deserialize.
 */
public class VehicleArchivesEntity implements Serializable {

    private String ok;
    /**
     * Serializing the outer object only works if the concrete List passed in is serializable, as
     * ArrayList is. Each element must be serializable too, which is why VehicleDataBean also
     * implements Serializable.
     */
    private List<VehicleDataBean> VehicleData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<VehicleDataBean> getVehicleData() {
        return VehicleData;
    }

    public void setVehicleData(List<VehicleDataBean> VehicleData) {
        this.VehicleData = VehicleData;
    }

    /**
     * The same serialVersionUID rule applies here. All thirteen fields are Strings that default to
     * null, and whatever the caller stores is returned unchanged with no formatting.
     */
    public static class VehicleDataBean implements Serializable {
        private String ID;
        private String CH;
        private String WLGSMC;
        private String SJDH;
        private String SJXM;
        private String SJSFZH;
        private String SFZF;
        private String CZR;
        private String CZRQ;
        private String JSZZP;
        private String SFZZMZP;
        private String SFZFMZP;
        private String XCZP;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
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

        public String getSJXM() {
            return SJXM;
        }

        public void setSJXM(String SJXM) {
            this.SJXM = SJXM;
        }

        public String getSJSFZH() {
            return SJSFZH;
        }

        public void setSJSFZH(String SJSFZH) {
            this.SJSFZH = SJSFZH;
        }

        public String getSFZF() {
            return SFZF;
        }

        public void setSFZF(String SFZF) {
            this.SFZF = SFZF;
        }

        public String getCZR() {
            return CZR;
        }

        public void setCZR(String CZR) {
            this.CZR = CZR;
        }

        public String getCZRQ() {
            return CZRQ;
        }

        public void setCZRQ(String CZRQ) {
            this.CZRQ = CZRQ;
        }

        public String getJSZZP() {
            return JSZZP;
        }

        public void setJSZZP(String JSZZP) {
            this.JSZZP = JSZZP;
        }

        public String getSFZZMZP() {
            return SFZZMZP;
        }

        public void setSFZZMZP(String SFZZMZP) {
            this.SFZZMZP = SFZZMZP;
        }

        public String getSFZFMZP() {
            return SFZFMZP;
        }

        public void setSFZFMZP(String SFZFMZP) {
            this.SFZFMZP = SFZFMZP;
        }

        public String getXCZP() {
            return XCZP;
        }

        public void setXCZP(String XCZP) {
            this.XCZP = XCZP;
        }
    }
}
