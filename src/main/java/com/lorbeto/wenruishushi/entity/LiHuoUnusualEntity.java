/*
 * Carries a string flag ok and a list of MessageBean records, each a flat set of 44 string fields
 * with one getter and one setter apiece. The wrapper and MessageBean both implement Serializable,
 * so a whole list or a single record can go through Java serialization. No method parses,
 * validates or converts a value; every field starts null and returns exactly what was last set.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID, the default one is computed from the class shape, so adding or
 * removing a field makes earlier serialized instances fail to load. The same holds for
 * MessageBean.
 */
public class LiHuoUnusualEntity implements Serializable {

    private String ok;
    /**
     * Serializing the wrapper succeeds only if the list's runtime class is itself serializable, as
     * ArrayList is. With a list type that is not, writeObject throws NotSerializableException.
     */
    private List<MessageBean> message;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<MessageBean> getMessage() {
        return message;
    }

    public void setMessage(List<MessageBean> message) {
        this.message = message;
    }

    /**
     * Static nested, so a record can exist and be serialized without an outer instance. A
     * non-static inner class would pull its enclosing object into the serialized form.
     */
    public static class MessageBean implements Serializable {

        /**
         * All field names are upper case, so under JavaBeans rules the getters expose properties
         * with those exact names: getLHSQID gives LHSQID, not lHSQID. A mapper that binds by field
         * or property name depends on this spelling.
         */
        private String LHSQID;
        private String TZXM;
        private String GHLY;
        private String JXSBM;
        private String JXSMC;
        private String WDBH;
        private String WDMC;
        private String WDLX;
        private String WDDZ;
        private String WDLXR;
        private String LXFS;
        private String WDQD;
        /**
         * Several fields come as a value plus a second one with MC appended: WDQD/WDQDMC,
         * JYZT/JYZTMC, BPZT/BPZTMC, SFZM/SFZMMC, DALX/DALXMC and ZT/ZTMC. Each half is set
         * separately, so nothing keeps a pair consistent.
         */
        private String WDQDMC;
        private String FZYWXM;
        private String XTMC;
        private String JYZT;
        private String JYZTMC;
        private String BPZT;
        private String BPZTMC;
        private String TJR;
        private String TJSJ;
        private String SPYJ;
        private String SPR;
        private String SPSJ;
        private String BZ;
        private String WDWZ;
        private String YWYGBM;
        private String SFZM;
        private String SFZMMC;
        private String DALX;
        private String DALXMC;
        /**
         * Six fields end in SFHG. They are strings, not booleans, so a caller testing them
         * compares text and must handle null, since no conversion happens here.
         */
        private String ZPXSFHG;
        /**
         * LFZPXS, LFZSM, TWZSM, KPMSM, ZPXSM and BZ have lower-case counterparts in
         * LiHuoCacheEntity. Copying between the two classes is done field by field.
         */
        private String LFZPXS;
        private String LFZSM;
        private String QCLSFHG;
        private String TWZSFHG;
        private String TWZSM;
        private String TYJSFHG;
        private String KPMSFHG;
        private String KPMSM;
        private String TRQSFHG;
        private String ZPXSM;
        private String ZT;
        private String ZTMC;



        /**
         * Accessors do not follow field order. Java resolves them by name, so reordering them
         * changes nothing.
         */
        public String getLFZPXS() {
            return LFZPXS;
        }

        public void setLFZPXS(String LFZPXS) {
            this.LFZPXS = LFZPXS;
        }

        public String getLFZSM() {
            return LFZSM;
        }

        public void setLFZSM(String LFZSM) {
            this.LFZSM = LFZSM;
        }

        public String getZPXSM() {
            return ZPXSM;
        }

        public void setZPXSM(String ZPXSM) {
            this.ZPXSM = ZPXSM;
        }

        public String getTWZSM() {
            return TWZSM;
        }

        public void setTWZSM(String TWZSM) {
            this.TWZSM = TWZSM;
        }

        public String getKPMSM() {
            return KPMSM;
        }

        public void setKPMSM(String KPMSM) {
            this.KPMSM = KPMSM;
        }

        /**
         * getBZ yields bean property BZ because its first two letters are capitals. By contrast,
         * getBz in JxsMonthAassessmentEntity yields bz.
         */
        public String getBZ() {
            return BZ;
        }

        public void setBZ(String BZ) {
            this.BZ = BZ;
        }


        public String getTZXM() {
            return TZXM;
        }

        public void setTZXM(String TZXM) {
            this.TZXM = TZXM;
        }

        /**
         * Nothing here makes LHSQID unique. With no equals or hashCode, two records holding the
         * same value are still distinct objects to any collection.
         */
        public String getLHSQID() {
            return LHSQID;
        }

        public void setLHSQID(String LHSQID) {
            this.LHSQID = LHSQID;
        }

        public String getWDBH() {
            return WDBH;
        }

        public void setWDBH(String WDBH) {
            this.WDBH = WDBH;
        }

        public String getJXSBM() {
            return JXSBM;
        }

        public void setJXSBM(String JXSBM) {
            this.JXSBM = JXSBM;
        }

        public String getJXSMC() {
            return JXSMC;
        }

        public void setJXSMC(String JXSMC) {
            this.JXSMC = JXSMC;
        }

        public String getFZYWXM() {
            return FZYWXM;
        }

        public void setFZYWXM(String FZYWXM) {
            this.FZYWXM = FZYWXM;
        }

        public String getYWYGBM() {
            return YWYGBM;
        }

        public void setYWYGBM(String YWYGBM) {
            this.YWYGBM = YWYGBM;
        }

        public String getWDQD() {
            return WDQD;
        }

        public void setWDQD(String WDQD) {
            this.WDQD = WDQD;
        }

        public String getWDQDMC() {
            return WDQDMC;
        }

        public void setWDQDMC(String WDQDMC) {
            this.WDQDMC = WDQDMC;
        }

        public String getXTMC() {
            return XTMC;
        }

        public void setXTMC(String XTMC) {
            this.XTMC = XTMC;
        }

        public String getWDMC() {
            return WDMC;
        }

        public void setWDMC(String WDMC) {
            this.WDMC = WDMC;
        }

        public String getWDWZ() {
            return WDWZ;
        }

        public void setWDWZ(String WDWZ) {
            this.WDWZ = WDWZ;
        }

        public String getWDLX() {
            return WDLX;
        }

        public void setWDLX(String WDLX) {
            this.WDLX = WDLX;
        }

        public String getWDDZ() {
            return WDDZ;
        }

        public void setWDDZ(String WDDZ) {
            this.WDDZ = WDDZ;
        }

        public String getWDLXR() {
            return WDLXR;
        }

        public void setWDLXR(String WDLXR) {
            this.WDLXR = WDLXR;
        }

        public String getLXFS() {
            return LXFS;
        }

        public void setLXFS(String LXFS) {
            this.LXFS = LXFS;
        }

        public String getJYZT() {
            return JYZT;
        }

        public void setJYZT(String JYZT) {
            this.JYZT = JYZT;
        }

        public String getJYZTMC() {
            return JYZTMC;
        }

        public void setJYZTMC(String JYZTMC) {
            this.JYZTMC = JYZTMC;
        }

        public String getBPZT() {
            return BPZT;
        }

        public void setBPZT(String BPZT) {
            this.BPZT = BPZT;
        }

        public String getBPZTMC() {
            return BPZTMC;
        }

        public void setBPZTMC(String BPZTMC) {
            this.BPZTMC = BPZTMC;
        }

        public String getGHLY() {
            return GHLY;
        }

        public void setGHLY(String GHLY) {
            this.GHLY = GHLY;
        }

        public String getSFZM() {
            return SFZM;
        }

        public void setSFZM(String SFZM) {
            this.SFZM = SFZM;
        }

        public String getSFZMMC() {
            return SFZMMC;
        }

        public void setSFZMMC(String SFZMMC) {
            this.SFZMMC = SFZMMC;
        }

        public String getDALX() {
            return DALX;
        }

        public void setDALX(String DALX) {
            this.DALX = DALX;
        }

        public String getDALXMC() {
            return DALXMC;
        }

        public void setDALXMC(String DALXMC) {
            this.DALXMC = DALXMC;
        }

        public String getZPXSFHG() {
            return ZPXSFHG;
        }

        public void setZPXSFHG(String ZPXSFHG) {
            this.ZPXSFHG = ZPXSFHG;
        }

        public String getQCLSFHG() {
            return QCLSFHG;
        }

        public void setQCLSFHG(String QCLSFHG) {
            this.QCLSFHG = QCLSFHG;
        }

        public String getTWZSFHG() {
            return TWZSFHG;
        }

        public void setTWZSFHG(String TWZSFHG) {
            this.TWZSFHG = TWZSFHG;
        }

        public String getTYJSFHG() {
            return TYJSFHG;
        }

        public void setTYJSFHG(String TYJSFHG) {
            this.TYJSFHG = TYJSFHG;
        }

        public String getKPMSFHG() {
            return KPMSFHG;
        }

        public void setKPMSFHG(String KPMSFHG) {
            this.KPMSFHG = KPMSFHG;
        }

        public String getTRQSFHG() {
            return TRQSFHG;
        }

        public void setTRQSFHG(String TRQSFHG) {
            this.TRQSFHG = TRQSFHG;
        }

        /**
         * ZT and ZTMC sit at the end of the field list but, like the others, carry no defaults; a
         * fresh record reports null for both.
         */
        public String getZT() {
            return ZT;
        }

        public void setZT(String ZT) {
            this.ZT = ZT;
        }

        public String getZTMC() {
            return ZTMC;
        }

        public void setZTMC(String ZTMC) {
            this.ZTMC = ZTMC;
        }

        public String getTJR() {
            return TJR;
        }

        public void setTJR(String TJR) {
            this.TJR = TJR;
        }

        public String getTJSJ() {
            return TJSJ;
        }

        public void setTJSJ(String TJSJ) {
            this.TJSJ = TJSJ;
        }

        public String getSPYJ() {
            return SPYJ;
        }

        public void setSPYJ(String SPYJ) {
            this.SPYJ = SPYJ;
        }

        public String getSPR() {
            return SPR;
        }

        public void setSPR(String SPR) {
            this.SPR = SPR;
        }

        public String getSPSJ() {
            return SPSJ;
        }

        /**
         * Setters return void, so records are filled one statement per field. A new value needs
         * its own field, getter and setter.
         */
        public void setSPSJ(String SPSJ) {
            this.SPSJ = SPSJ;
        }

    }

}
