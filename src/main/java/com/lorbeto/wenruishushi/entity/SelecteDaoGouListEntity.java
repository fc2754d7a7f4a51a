/*
 * Holds an ok string and a list of nested records with twenty-four string fields. Both the outer
 * class and the nested class are serializable, so the whole object graph can be written with Java
 * serialization. Each field has a getter and setter that store and return the value unchanged with
 * no validation, and unset fields stay null.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a field changes that identifier, and instances serialized before the change
 * then fail to deserialize with InvalidClassException.
 */
public class SelecteDaoGouListEntity implements Serializable{

    private String ok;
    /**
     * Declared as List, which is not itself Serializable. Serialization succeeds only when the
     * assigned list implementation and every element in it are serializable; otherwise writeObject
     * throws NotSerializableException.
     */
    private List<GuideInfoBean> guideInfo;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<GuideInfoBean> getGuideInfo() {
        return guideInfo;
    }

    public void setGuideInfo(List<GuideInfoBean> guideInfo) {
        this.guideInfo = guideInfo;
    }

    /**
     * Must implement Serializable in its own right because the outer object's list holds these
     * items. Being static, it carries no hidden reference to an outer instance that would also
     * need serializing.
     */
    public static class GuideInfoBean implements Serializable{

        private String GZZEYS;

        private String DGSFZH;
        private String DGXM;
        private String DGLXFS;
        private String SJXM;
        private String SJLXFS;
        private String GSBTYS;
        private String SJGSBT;
        private String DQSHWT;
        private String YSSHR;
        private String YSSHSJ;
        private String GSSFSH;
        private String GSSHWT;
        private String GSYSSHR;
        private String GSYSSHSJ;
        private String ZPSHZT;
        private String ZPHGQK;
        private String ZPGSYWSHR;
        private String ZPGSYWSHSJ;
        private String ZPGSYWSHYJ;
        private String ZPSHR;
        private String ZPSHSJ;
        private String ZPSHYJ;
        private String ZPDZ;

        /**
         * Each getter returns the stored reference; strings are immutable, so sharing it is
         * harmless, and null comes back for any field never set.
         */
        public String getGZZEYS() {
            return GZZEYS;
        }

        public void setGZZEYS(String GZZEYS) {
            this.GZZEYS = GZZEYS;
        }

        public String getDGSFZH() {
            return DGSFZH;
        }

        public void setDGSFZH(String DGSFZH) {
            this.DGSFZH = DGSFZH;
        }

        public String getDGXM() {
            return DGXM;
        }

        public void setDGXM(String DGXM) {
            this.DGXM = DGXM;
        }

        public String getDGLXFS() {
            return DGLXFS;
        }

        public void setDGLXFS(String DGLXFS) {
            this.DGLXFS = DGLXFS;
        }

        public String getSJXM() {
            return SJXM;
        }

        public void setSJXM(String SJXM) {
            this.SJXM = SJXM;
        }

        public String getSJLXFS() {
            return SJLXFS;
        }

        public void setSJLXFS(String SJLXFS) {
            this.SJLXFS = SJLXFS;
        }

        public String getGSBTYS() {
            return GSBTYS;
        }

        public void setGSBTYS(String GSBTYS) {
            this.GSBTYS = GSBTYS;
        }


        public String getSJGSBT() {
            return SJGSBT;
        }

        public void setSJGSBT(String SJGSBT) {
            this.SJGSBT = SJGSBT;
        }

        public String getDQSHWT() {
            return DQSHWT;
        }

        public void setDQSHWT(String DQSHWT) {
            this.DQSHWT = DQSHWT;
        }

        public String getYSSHR() {
            return YSSHR;
        }

        /**
         * The parameter name differs from the field, but the setter still writes YSSHR. Bean
         * introspection takes the property name YSSHR from the method name, never from the
         * parameter.
         */
        public void setYSSHR(String BESSHR) {
            this.YSSHR = BESSHR;
        }

        public String getYSSHSJ() {
            return YSSHSJ;
        }

        public void setYSSHSJ(String YSSHSJ) {
            this.YSSHSJ = YSSHSJ;
        }

        public String getGSSFSH() {
            return GSSFSH;
        }

        public void setGSSFSH(String GSSFSH) {
            this.GSSFSH = GSSFSH;
        }

        public String getGSSHWT() {
            return GSSHWT;
        }

        public void setGSSHWT(String GSSHWT) {
            this.GSSHWT = GSSHWT;
        }

        public String getGSYSSHR() {
            return GSYSSHR;
        }

        public void setGSYSSHR(String GSYSSHR) {
            this.GSYSSHR = GSYSSHR;
        }

        public String getGSYSSHSJ() {
            return GSYSSHSJ;
        }

        public void setGSYSSHSJ(String GSYSSHSJ) {
            this.GSYSSHSJ = GSYSSHSJ;
        }

        public String getZPSHZT() {
            return ZPSHZT;
        }

        public void setZPSHZT(String ZPSHZT) {
            this.ZPSHZT = ZPSHZT;
        }

        public String getZPHGQK() {
            return ZPHGQK;
        }

        public void setZPHGQK(String ZPHGQK) {
            this.ZPHGQK = ZPHGQK;
        }

        public String getZPGSYWSHR() {
            return ZPGSYWSHR;
        }

        public void setZPGSYWSHR(String ZPGSYWSHR) {
            this.ZPGSYWSHR = ZPGSYWSHR;
        }

        public String getZPGSYWSHSJ() {
            return ZPGSYWSHSJ;
        }

        public void setZPGSYWSHSJ(String ZPGSYWSHSJ) {
            this.ZPGSYWSHSJ = ZPGSYWSHSJ;
        }

        public String getZPGSYWSHYJ() {
            return ZPGSYWSHYJ;
        }

        public void setZPGSYWSHYJ(String ZPGSYWSHYJ) {
            this.ZPGSYWSHYJ = ZPGSYWSHYJ;
        }

        public String getZPSHR() {
            return ZPSHR;
        }

        /**
         * As with setYSSHR, the parameter name has no link to the field, and the value is stored
         * in ZPSHR.
         */
        public void setZPSHR(String GSQTSHR) {
            this.ZPSHR = GSQTSHR;
        }

        public String getZPSHSJ() {
            return ZPSHSJ;
        }

        /**
         * The value is stored in ZPSHSJ whatever the parameter is called.
         */
        public void setZPSHSJ(String GSQTSHSJ) {
            this.ZPSHSJ = GSQTSHSJ;
        }

        public String getZPSHYJ() {
            return ZPSHYJ;
        }

        public void setZPSHYJ(String ZPSHYJ) {
            this.ZPSHYJ = ZPSHYJ;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }
    }
}
