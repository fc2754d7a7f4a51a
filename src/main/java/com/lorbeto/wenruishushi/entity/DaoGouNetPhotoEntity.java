/*
 * Holds a response of a text status and a list of GuidePicturesDataBean entries, each carrying six
 * text values with plain getters and setters. All six values stay as raw text. A caller that sorts
 * or compares them as numbers must parse them first, because String ordering goes character by
 * character and puts "10" before "9".
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class DaoGouNetPhotoEntity {

    private String ok;
    private List<GuidePicturesDataBean> guidePicturesData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<GuidePicturesDataBean> getGuidePicturesData() {
        return guidePicturesData;
    }

    public void setGuidePicturesData(List<GuidePicturesDataBean> guidePicturesData) {
        this.guidePicturesData = guidePicturesData;
    }

    /**
     * Static nested, so it can be built without a DaoGouNetPhotoEntity instance; unlike the guide
     * rows in the Serializable entities, it does not implement Serializable.
     */
    public static class GuidePicturesDataBean {

        private String ZPLJ;
        private String ZPLX;
        private String ZPID;
        private String FYID;
        private String ZPDZ;
        private String ZPXH;

        public String getZPLJ() {
            return ZPLJ;
        }

        public void setZPLJ(String ZPLJ) {
            this.ZPLJ = ZPLJ;
        }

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

        public String getFYID() {
            return FYID;
        }

        public void setFYID(String FYID) {
            this.FYID = FYID;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }

        public String getZPXH() {
            return ZPXH;
        }

        public void setZPXH(String ZPXH) {
            this.ZPXH = ZPXH;
        }
    }
}
