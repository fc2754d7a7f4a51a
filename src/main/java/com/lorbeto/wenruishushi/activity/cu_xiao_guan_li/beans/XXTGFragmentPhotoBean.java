/*
 * Carries a picture-list response: the status string ok and a list of picture records with six
 * string fields, each set and read as given through its own accessor pair.
 */
package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans;

import java.util.List;

public class XXTGFragmentPhotoBean {

    private String ok;
    /**
     * Stored and returned as the same reference with no copy, so it is null until set and edits to
     * the returned list change this object.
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

    /**
     * Has the fields of LCRYFragmentPhotoBean's picture record except ZPLX, and is a separate
     * class, so a record of one type cannot be used where the other is expected.
     */
    public static class ActivityPicturesDataBean {

        private String FYBM;
        private String FYMXID;
        private String HDLX;
        private String ZPDZ;
        private String ZPXH;
        private String ZPID;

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
