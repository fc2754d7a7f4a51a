/*
 * Wraps an ok text value and a list of ModernPicturesDataBean rows, each holding four String
 * properties and one int, with plain accessors and no logic.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class ModernNetPhotoEntity {

    private String ok;
    /**
     * Returned and stored by reference, with no copy or null check.
     */
    private List<ModernPicturesDataBean> modernPicturesData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<ModernPicturesDataBean> getModernPicturesData() {
        return modernPicturesData;
    }

    public void setModernPicturesData(List<ModernPicturesDataBean> modernPicturesData) {
        this.modernPicturesData = modernPicturesData;
    }

    public static class ModernPicturesDataBean {

        private String ZPID;
        private String FYID;
        private String XMID;
        /**
         * ZPXH is an int, so rows can be ordered numerically by it; an unset value reads as 0, the
         * same as an explicit 0.
         */
        private int ZPXH;
        private String ZPDZ;

        public String getZPID() {
            return ZPID;
        }

        public void setZPID(String ZPID) {
            this.ZPID = ZPID;
        }

        public String getFYID() {
            return FYID;
        }

        public void setFYID(String FYID) {
            this.FYID = FYID;
        }

        public String getXMID() {
            return XMID;
        }

        public void setXMID(String XMID) {
            this.XMID = XMID;
        }

        public int getZPXH() {
            return ZPXH;
        }

        public void setZPXH(int ZPXH) {
            this.ZPXH = ZPXH;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }
    }
}
