/*
 * Holds a String status and a list of records that pair an ID with a ZPDZ string; getters and
 * setters only pass values through, and nothing checks their form.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

/**
 * 门店照片
 */

public class CustomerNetPhotosEntity {

    private String ok;

    private List<DzdPictureDataBean> dzdPictureData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    /**
     * Returns the stored list itself, which is null if never set, so callers check it before
     * iterating.
     */
    public List<DzdPictureDataBean> getDzdPictureData() {
        return dzdPictureData;
    }

    public void setDzdPictureData(List<DzdPictureDataBean> dzdPictureData) {
        this.dzdPictureData = dzdPictureData;
    }

    public static class DzdPictureDataBean {
        private String ID;
        private String ZPDZ;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }
    }
}
