/*
 * Wraps an ok text value and a list of GuidePicturesDataBean rows, each holding seven String
 * properties and two ints behind plain accessors. Both levels implement Serializable, and nothing
 * is validated or computed.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

public class NoticeEntity implements Serializable{

    private String ok;
    /**
     * Null until setGuidePicturesData runs; the getter returns this same reference, not a copy.
     */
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
     * Serializing a row covers all nine fields, as none is marked transient.
     */
    public static class GuidePicturesDataBean  implements Serializable{

        private String ID;
        private String BT;
        private String NR;
        private String FSR;
        private String FSSJ;
        private String JSZBID;
        private String ZT;

        /**
         * The XHID field is declared below these accessors, which Java allows anywhere in the
         * class body.
         */
        public int getXHID() {
            return XHID;
        }

        public void setXHID(int XHID) {
            this.XHID = XHID;
        }

        private int XHID;
        /**
         * Count starts with a capital letter, so its accessors are getCount and setCount; like
         * XHID, it is an int that reads 0 when never set.
         */
        private int Count;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getBT() {
            return BT;
        }

        public void setBT(String BT) {
            this.BT = BT;
        }

        public String getNR() {
            return NR;
        }

        public void setNR(String NR) {
            this.NR = NR;
        }

        public String getFSR() {
            return FSR;
        }

        public void setFSR(String FSR) {
            this.FSR = FSR;
        }

        public String getFSSJ() {
            return FSSJ;
        }

        public void setFSSJ(String FSSJ) {
            this.FSSJ = FSSJ;
        }

        public String getJSZBID() {
            return JSZBID;
        }

        public void setJSZBID(String JSZBID) {
            this.JSZBID = JSZBID;
        }

        public String getZT() {
            return ZT;
        }

        public void setZT(String ZT) {
            this.ZT = ZT;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }
    }
}
