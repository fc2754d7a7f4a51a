/*
 * Holds one response for a picture list: a status string ok and a list of picture records. Each
 * record is a set of string fields that are read and written only through plain getters and
 * setters. No method checks or converts a value, so the list and every field stay null until
 * something sets them.
 */
package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans;

import java.util.List;

public class LCRYFragmentPhotoBean {

    private String ok;
    /**
     * Stored and returned as the same reference with no copy or null check, so edits made through
     * the returned list show up in this object.
     */
    private List<ActivityPicturesDataBean> activityPicturesData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<ActivityPicturesDataBean> getActivityPicturesData() {
        return activityPicturesData;
    }

    public void setActivityPicturesData(List<ActivityPicturesDataBean> activityPicturesData) {
        this.activityPicturesData = activityPicturesData;
    }

    public static class ActivityPicturesDataBean {

        private String FYBM;
        private String FYMXID;
        private String HDLX;
        private String ZPDZ;
        private String ZPXH;
        private String ZPID;
        /**
         * ZPLX is the one field this record has beyond the picture record in
         * XXTGFragmentPhotoBean; the two nested classes share a simple name but are distinct
         * types.
         */
        private String ZPLX;

        public String getZPLX() {
            return ZPLX;
        }

        public void setZPLX(String ZPLX) {
            this.ZPLX = ZPLX;
        }

        public String getZPID() {
            return ZPID;
        }

        public void setZPID(String ZPID) {
            this.ZPID = ZPID;
        }

        public String getFYBM() {
            return FYBM;
        }

        public void setFYBM(String FYBM) {
            this.FYBM = FYBM;
        }

        public String getHDLX() {
            return HDLX;
        }

        public void setHDLX(String HDLX) {
            this.HDLX = HDLX;
        }

        public String getFYMXID() {
            return FYMXID;
        }

        public void setFYMXID(String FYMXID) {
            this.FYMXID = FYMXID;
        }

        public String getZPXH() {
            return ZPXH;
        }

        public void setZPXH(String ZPXH) {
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
