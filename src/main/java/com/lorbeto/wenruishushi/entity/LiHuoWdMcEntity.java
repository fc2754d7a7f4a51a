/*
 * Holds a two-level result: an outer object with a text field ok and a list named message, and a
 * nested MessageBean row type with twenty-nine String properties, each behind a plain getter and
 * setter. Nothing is computed, validated or converted, so every value comes back exactly as it was
 * set, null included. A caller fills the outer object and its rows through the setters and reads
 * them back by walking getMessage(). The two levels share no state beyond the list reference the
 * outer object holds.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

/**
 * Unlike OutletsEntity or NoticeEntity it does not implement Serializable, so passing an instance
 * to Java object serialization throws NotSerializableException.
 */
public class LiHuoWdMcEntity {

    /**
     * Kept as raw text; it is null until setOk runs, and no method here interprets it.
     */
    private String ok;
    /**
     * Null until setMessage is called, so readers must tell a missing list apart from an empty
     * one.
     */
    private List<MessageBean> message;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this entity.
     */
    public List<MessageBean> getMessage() {
        return message;
    }

    /**
     * Stores the given reference without copying or null-checking, so later edits to that list
     * show through getMessage().
     */
    public void setMessage(List<MessageBean> message) {
        this.message = message;
    }

    /**
     * Static nested, so a row can be built without an outer instance and carries no link back to
     * the list holding it.
     */
    public static class MessageBean {

        /**
         * Every field is a String, so no value is parsed, trimmed or range-checked here; anything
         * numeric stays in the text form it was set with.
         */
        private String JXSBM;
        private String JXSMC;
        private String WDBH;
        private String FZYWXM;
        private String YWYGBM;
        private String WDQD;
        private String WDQDMC;
        private String XTMC;
        private String WDMC;
        private String WDWZ;
        private String WDLX;
        private String WDDZ;
        private String WDLXR;
        private String LXFS;
        /**
         * Several fields come in pairs that differ only by an MC suffix (WDQD/WDQDMC, JYZT/JYZTMC,
         * BPZT/BPZTMC, SFZM/SFZMMC, DALX/DALXMC); each half has its own setter, so nothing here
         * keeps a pair consistent.
         */
        private String JYZT;
        private String JYZTMC;
        private String BPZT;
        private String BPZTMC;
        private String GHLY;
        private String SFZM;
        private String SFZMMC;
        private String BPYJXS;
        private String JDRQ;
        private String SFZF;
        private String LRR;
        private String LRSJ;
        private String BZ;
        private String DALX;
        private String DALXMC;

        /**
         * All accessors below share one shape: the getter returns its field unchanged and the
         * setter overwrites it, so passing null simply clears the value.
         */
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

        public String getWDBH() {
            return WDBH;
        }

        public void setWDBH(String WDBH) {
            this.WDBH = WDBH;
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

        public String getBPYJXS() {
            return BPYJXS;
        }

        public void setBPYJXS(String BPYJXS) {
            this.BPYJXS = BPYJXS;
        }

        public String getJDRQ() {
            return JDRQ;
        }

        public void setJDRQ(String JDRQ) {
            this.JDRQ = JDRQ;
        }

        public String getSFZF() {
            return SFZF;
        }

        public void setSFZF(String SFZF) {
            this.SFZF = SFZF;
        }

        public String getLRR() {
            return LRR;
        }

        public void setLRR(String LRR) {
            this.LRR = LRR;
        }

        public String getLRSJ() {
            return LRSJ;
        }

        public void setLRSJ(String LRSJ) {
            this.LRSJ = LRSJ;
        }

        public String getBZ() {
            return BZ;
        }

        public void setBZ(String BZ) {
            this.BZ = BZ;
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
    }
}
