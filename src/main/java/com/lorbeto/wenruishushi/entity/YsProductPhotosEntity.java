/*
 * Holds a response made of a status string ok and a list of ProductDataBean records, each carrying
 * string fields and two lists of entries (FYsMessageBean and SYsMessageBean). The classes are
 * plain mutable holders with no constructor logic or checks, so every field stays null until its
 * setter runs. The getters return the stored references, so a caller editing a returned list
 * changes the entity itself.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

/**
 * 实体类，用于接收产品下拍照等信息
 */
public class YsProductPhotosEntity {


    /**
     * ok is a String, not a boolean, so any test of it is a string comparison that the caller
     * makes.
     */
    private String ok;
    private List<ProductDataBean> ProductData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<ProductDataBean> getProductData() {
        return ProductData;
    }

    public void setProductData(List<ProductDataBean> ProductData) {
        this.ProductData = ProductData;
    }

    /**
     * One record of ProductData; every scalar field, including ZCJE and YSJE, is stored as text
     * and is not parsed or checked here.
     */
    public static class ProductDataBean {
        private String MXID;
        private String ZCJE;
        private String YSJE;

        private String CPBM;
        private String CPMC;
        private String GGXH;
        private String ZT;
        /**
         * FYsMessage and SYsMessage use separate types with the same two fields; they are not
         * interchangeable, so code handling both needs one path per type.
         */
        private List<FYsMessageBean> FYsMessage;
        private List<SYsMessageBean> SYsMessage;

        public String getMXID() {
            return MXID;
        }

        public void setMXID(String MXID) {
            this.MXID = MXID;
        }

        public String getZCJE() {
            return ZCJE;
        }

        public void setZCJE(String ZCJE) {
            this.ZCJE = ZCJE;
        }

        public String getYSJE() {
            return YSJE;
        }

        public void setYSJE(String YSJE) {
            this.YSJE = YSJE;
        }

        public String getCPBM() {
            return CPBM;
        }

        public void setCPBM(String CPBM) {
            this.CPBM = CPBM;
        }

        public String getCPMC() {
            return CPMC;
        }

        public void setCPMC(String CPMC) {
            this.CPMC = CPMC;
        }

        public String getGGXH() {
            return GGXH;
        }

        public void setGGXH(String GGXH) {
            this.GGXH = GGXH;
        }

        public String getZT() {
            return ZT;
        }

        public void setZT(String ZT) {
            this.ZT = ZT;
        }

        public List<FYsMessageBean> getFYsMessage() {
            return FYsMessage;
        }

        public void setFYsMessage(List<FYsMessageBean> FYsMessage) {
            this.FYsMessage = FYsMessage;
        }

        public List<SYsMessageBean> getSYsMessage() {
            return SYsMessage;
        }

        public void setSYsMessage(List<SYsMessageBean> SYsMessage) {
            this.SYsMessage = SYsMessage;
        }

        /**
         * Each entry pairs a TPID with a ZPDZ string; nothing here links the two or rejects
         * duplicate entries within a list.
         */
        public static class FYsMessageBean {

            private String TPID;
            private String ZPDZ;

            public String getTPID() {
                return TPID;
            }

            public void setTPID(String TPID) {
                this.TPID = TPID;
            }

            public String getZPDZ() {
                return ZPDZ;
            }

            public void setZPDZ(String ZPDZ) {
                this.ZPDZ = ZPDZ;
            }
        }

        public static class SYsMessageBean {

            private String TPID;
            private String ZPDZ;

            public String getTPID() {
                return TPID;
            }

            public void setTPID(String TPID) {
                this.TPID = TPID;
            }

            public String getZPDZ() {
                return ZPDZ;
            }

            public void setZPDZ(String ZPDZ) {
                this.ZPDZ = ZPDZ;
            }
        }
    }
}
