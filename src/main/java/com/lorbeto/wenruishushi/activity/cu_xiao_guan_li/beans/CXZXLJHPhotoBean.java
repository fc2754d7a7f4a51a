/*
 * Holds an ok string and a list of ImplementationPicturesDataBean entries, each with the three
 * String fields ZPID, ZPXH and ZPDZ, stored and returned unchanged.
 */
package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans;

import java.util.List;

public class CXZXLJHPhotoBean {

    private String ok;
    /**
     * Null until setImplementationPicturesData runs; the getter returns the same list, not a copy.
     */
    private List<ImplementationPicturesDataBean> implementationPicturesData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<ImplementationPicturesDataBean> getImplementationPicturesData() {
        return implementationPicturesData;
    }

    public void setImplementationPicturesData(List<ImplementationPicturesDataBean> implementationPicturesData) {
        this.implementationPicturesData = implementationPicturesData;
    }

    /**
     * Each field is a String, so comparing values with compareTo orders them as text; for example
     * "10" comes before "2".
     */
    public static class ImplementationPicturesDataBean {

        private String ZPID;
        private String ZPXH;
        private String ZPDZ;

        public String getZPID() {
            return ZPID;
        }

        public void setZPID(String ZPID) {
            this.ZPID = ZPID;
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
