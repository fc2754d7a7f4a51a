/*
 * Holds a status string plus a list of TraditionPicturesDataBean rows, each with three strings and
 * one int. The accessors only store and return values, and neither class implements Serializable.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

/**
 * 传统渠道网点图片查询
 */

public class TraditionalNetPhotoEntity {

    private String ok;

    private List<TraditionPicturesDataBean> traditionPicturesData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<TraditionPicturesDataBean> getTraditionPicturesData() {
        return traditionPicturesData;
    }

    public void setTraditionPicturesData(List<TraditionPicturesDataBean> traditionPicturesData) {
        this.traditionPicturesData = traditionPicturesData;
    }

    public static class TraditionPicturesDataBean {
        private String ZPID;
        private String CTFYID;
        /**
         * This is the only int field among these rows. An absent value reads as 0 and cannot be
         * told apart from an explicit 0.
         */
        private int ZPXH;
        /**
         * A single string per row, and the class does not check its form.
         */
        private String ZPDZ;

        public String getZPID() {
            return ZPID;
        }

        public void setZPID(String ZPID) {
            this.ZPID = ZPID;
        }

        public String getCTFYID() {
            return CTFYID;
        }

        public void setCTFYID(String CTFYID) {
            this.CTFYID = CTFYID;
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
