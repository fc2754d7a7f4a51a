/*
 * Holds a status string ok and a list of BranchesPictureDataBean records, each grouping photo
 * entries into four lists: DZ, WZ, CL and PX. The four entry classes declare the same six fields
 * with the same accessors, yet they are distinct types. A list of one therefore cannot hold
 * another, and shared handling has to be written per type or over the individual getters. All
 * classes are mutable holders with no checks; lists start null, and getters hand back the stored
 * reference.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class ZiLiaoNetPhotoEntity {


    private String ok;
    /**
     * Null until setBranchesPictureData runs; an empty list and a null list are distinct states,
     * and readers need to handle both.
     */
    private List<BranchesPictureDataBean> branchesPictureData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<BranchesPictureDataBean> getBranchesPictureData() {
        return branchesPictureData;
    }

    public void setBranchesPictureData(List<BranchesPictureDataBean> branchesPictureData) {
        this.branchesPictureData = branchesPictureData;
    }

    /**
     * Each of the four lists can be null independently of the others, since each has its own
     * setter and no default value.
     */
    public static class BranchesPictureDataBean {

        /**
         * DZ, WZ, CL and PX are parallel groups; a field added to one entry class is not added to
         * the others, so their shapes stay equal only if all four are edited together.
         */
        private List<DZBean> DZ;
        private List<WZBean> WZ;
        private List<CLBean> CL;
        private List<PXBean> PX;

        public List<DZBean> getDZ() {
            return DZ;
        }

        public void setDZ(List<DZBean> DZ) {
            this.DZ = DZ;
        }

        public List<WZBean> getWZ() {
            return WZ;
        }

        public void setWZ(List<WZBean> WZ) {
            this.WZ = WZ;
        }

        public List<CLBean> getCL() {
            return CL;
        }

        public void setCL(List<CLBean> CL) {
            this.CL = CL;
        }

        public List<PXBean> getPX() {
            return PX;
        }

        public void setPX(List<PXBean> PX) {
            this.PX = PX;
        }

        /**
         * One entry of the DZ list; ZPXH is its only int field, so an entry built without calling
         * setZPXH carries 0 there rather than null.
         */
        public static class DZBean {

            private String ZPID;
            private String YSXMLX;
            private String YSXMLXMC;
            private String ZPDZ;
            /**
             * Primitive int that defaults to 0, so an unset value cannot be told apart from an
             * explicit 0; the String fields beside it default to null instead.
             */
            private int ZPXH;
            private String ZWYSID;

            public String getZPID() {
                return ZPID;
            }

            public void setZPID(String ZPID) {
                this.ZPID = ZPID;
            }

            public String getYSXMLX() {
                return YSXMLX;
            }

            public void setYSXMLX(String YSXMLX) {
                this.YSXMLX = YSXMLX;
            }

            public String getYSXMLXMC() {
                return YSXMLXMC;
            }

            public void setYSXMLXMC(String YSXMLXMC) {
                this.YSXMLXMC = YSXMLXMC;
            }

            public String getZPDZ() {
                return ZPDZ;
            }

            public void setZPDZ(String ZPDZ) {
                this.ZPDZ = ZPDZ;
            }

            /**
             * Returns the raw int, so unlike the String getters in this class there is no null
             * case to guard.
             */
            public int getZPXH() {
                return ZPXH;
            }

            public void setZPXH(int ZPXH) {
                this.ZPXH = ZPXH;
            }

            public String getZWYSID() {
                return ZWYSID;
            }

            public void setZWYSID(String ZWYSID) {
                this.ZWYSID = ZWYSID;
            }
        }

        /**
         * Has the same six fields as DZBean, declared again as a separate type for the WZ list.
         */
        public static class WZBean {

            private String ZPID;
            private String YSXMLX;
            private String YSXMLXMC;
            private String ZPDZ;
            /**
             * As with DZBean.ZPXH, this defaults to 0 when never set.
             */
            private int ZPXH;
            private String ZWYSID;

            public String getZPID() {
                return ZPID;
            }

            public void setZPID(String ZPID) {
                this.ZPID = ZPID;
            }

            public String getYSXMLX() {
                return YSXMLX;
            }

            public void setYSXMLX(String YSXMLX) {
                this.YSXMLX = YSXMLX;
            }

            public String getYSXMLXMC() {
                return YSXMLXMC;
            }

            public void setYSXMLXMC(String YSXMLXMC) {
                this.YSXMLXMC = YSXMLXMC;
            }

            public String getZPDZ() {
                return ZPDZ;
            }

            public void setZPDZ(String ZPDZ) {
                this.ZPDZ = ZPDZ;
            }

            public int getZPXH() {
                return ZPXH;
            }

            public void setZPXH(int ZPXH) {
                this.ZPXH = ZPXH;
            }

            public String getZWYSID() {
                return ZWYSID;
            }

            public void setZWYSID(String ZWYSID) {
                this.ZWYSID = ZWYSID;
            }
        }

        /**
         * Has the same shape as DZBean and is used only as the element type of the CL list.
         */
        public static class CLBean {

            private String ZPID;
            private String YSXMLX;
            private String YSXMLXMC;
            private String ZPDZ;
            /**
             * Defaults to 0 when never set, as in the other three entry classes.
             */
            private int ZPXH;
            private String ZWYSID;

            public String getZPID() {
                return ZPID;
            }

            public void setZPID(String ZPID) {
                this.ZPID = ZPID;
            }

            public String getYSXMLX() {
                return YSXMLX;
            }

            public void setYSXMLX(String YSXMLX) {
                this.YSXMLX = YSXMLX;
            }

            public String getYSXMLXMC() {
                return YSXMLXMC;
            }

            public void setYSXMLXMC(String YSXMLXMC) {
                this.YSXMLXMC = YSXMLXMC;
            }

            public String getZPDZ() {
                return ZPDZ;
            }

            public void setZPDZ(String ZPDZ) {
                this.ZPDZ = ZPDZ;
            }

            public int getZPXH() {
                return ZPXH;
            }

            public void setZPXH(int ZPXH) {
                this.ZPXH = ZPXH;
            }

            public String getZWYSID() {
                return ZWYSID;
            }

            public void setZWYSID(String ZWYSID) {
                this.ZWYSID = ZWYSID;
            }
        }

        /**
         * Has the same shape as DZBean and serves as the element type of the PX list.
         */
        public static class PXBean {

            private String ZPID;
            private String YSXMLX;
            private String YSXMLXMC;
            private String ZPDZ;
            /**
             * Defaults to 0 when never set, so sorting entries by this field would group unset
             * entries with those explicitly set to 0.
             */
            private int ZPXH;
            private String ZWYSID;

            public String getZPID() {
                return ZPID;
            }

            public void setZPID(String ZPID) {
                this.ZPID = ZPID;
            }

            public String getYSXMLX() {
                return YSXMLX;
            }

            public void setYSXMLX(String YSXMLX) {
                this.YSXMLX = YSXMLX;
            }

            public String getYSXMLXMC() {
                return YSXMLXMC;
            }

            public void setYSXMLXMC(String YSXMLXMC) {
                this.YSXMLXMC = YSXMLXMC;
            }

            public String getZPDZ() {
                return ZPDZ;
            }

            public void setZPDZ(String ZPDZ) {
                this.ZPDZ = ZPDZ;
            }

            public int getZPXH() {
                return ZPXH;
            }

            public void setZPXH(int ZPXH) {
                this.ZPXH = ZPXH;
            }

            public String getZWYSID() {
                return ZWYSID;
            }

            public void setZWYSID(String ZWYSID) {
                this.ZWYSID = ZWYSID;
            }
        }
    }
}
