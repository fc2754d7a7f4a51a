/*
 * Holds one detail response as plain mutable beans: a text status, a text YFJE value and three
 * lists whose element types are the nested static classes below. Nothing here parses, validates or
 * computes. Each setter stores its argument and each getter returns that same reference, so a
 * caller can change a list it gets back in place. With only the implicit no-argument constructor,
 * every field starts null until a setter runs or something writes the fields reflectively.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without a serialVersionUID, so Java serialization derives one from the
 * class shape; adding, removing or retyping a field makes earlier serialized copies unreadable.
 */
public class CustomerSignListDetailEntity implements Serializable{

    private String ok;
    private String YFJE;
    /**
     * The field is capitalized but its accessors are getDisplayData and setDisplayData, so
     * JavaBeans introspection names the property displayData while field-based tools see
     * DisplayData; renaming either side changes which key matches.
     */
    private List<DisplayDataBean> DisplayData;
    private List<ProductListBean> productList;
    private List<ProductSummaryBean> productSummary;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public String getYFJE() {
        return YFJE;
    }

    public void setYFJE(String YFJE) {
        this.YFJE = YFJE;
    }

    public List<DisplayDataBean> getDisplayData() {
        return DisplayData;
    }

    public void setDisplayData(List<DisplayDataBean> DisplayData) {
        this.DisplayData = DisplayData;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public List<ProductSummaryBean> getProductSummary() {
        return productSummary;
    }

    public void setProductSummary(List<ProductSummaryBean> productSummary) {
        this.productSummary = productSummary;
    }

    /**
     * Declared static, so it can be instantiated without an enclosing
     * CustomerSignListDetailEntity, which reflective construction needs; the same holds for the
     * two nested classes below.
     */
    public static class DisplayDataBean {

        private String DBDH;
        private String RQ;
        private String CH;
        private String PSSMC;
        private String PSSBM;
        private String DHDD;
        private String BZ;
        private String SFZF;
        private String LSH;
        private String HDDZ;

        public String getDBDH() {
            return DBDH;
        }

        public void setDBDH(String DBDH) {
            this.DBDH = DBDH;
        }

        public String getRQ() {
            return RQ;
        }

        public void setRQ(String RQ) {
            this.RQ = RQ;
        }

        public String getCH() {
            return CH;
        }

        public void setCH(String CH) {
            this.CH = CH;
        }

        public String getPSSMC() {
            return PSSMC;
        }

        public void setPSSMC(String PSSMC) {
            this.PSSMC = PSSMC;
        }

        public String getPSSBM() {
            return PSSBM;
        }

        public void setPSSBM(String PSSBM) {
            this.PSSBM = PSSBM;
        }

        public String getDHDD() {
            return DHDD;
        }

        public void setDHDD(String DHDD) {
            this.DHDD = DHDD;
        }

        public String getBZ() {
            return BZ;
        }

        public void setBZ(String BZ) {
            this.BZ = BZ;
        }

        public String isSFZF() {
            return SFZF;
        }

        public void setSFZF(String SFZF) {
            this.SFZF = SFZF;
        }

        public String getLSH() {
            return LSH;
        }

        public void setLSH(String LSH) {
            this.LSH = LSH;
        }

        public String getHDDZ() {
            return HDDZ;
        }

        public void setHDDZ(String HDDZ) {
            this.HDDZ = HDDZ;
        }
    }

    /**
     * Element type of productList; holds five text values and keeps no link back to the outer
     * entity or to the summary rows.
     */
    public static class ProductListBean {

        private String CPBM;
        private String CPMC;
        private String GGXH;
        private String JS;
        private String ZL;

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

        public String getJS() {
            return JS;
        }

        public void setJS(String JS) {
            this.JS = JS;
        }

        public String getZL() {
            return ZL;
        }

        public void setZL(String ZL) {
            this.ZL = ZL;
        }
    }

    /**
     * Element type of productSummary; it repeats the JS and ZL names of ProductListBean but is a
     * separate class, so changing one leaves the other as it is.
     */
    public static class ProductSummaryBean {

        private String DLMC;
        private String JS;
        private String ZL;
        private String MZ;

        public String getDLMC() {
            return DLMC;
        }

        public void setDLMC(String DLMC) {
            this.DLMC = DLMC;
        }

        public String getJS() {
            return JS;
        }

        public void setJS(String JS) {
            this.JS = JS;
        }

        public String getZL() {
            return ZL;
        }

        public void setZL(String ZL) {
            this.ZL = ZL;
        }

        public String getMZ() {
            return MZ;
        }

        public void setMZ(String MZ) {
            this.MZ = MZ;
        }
    }
}
