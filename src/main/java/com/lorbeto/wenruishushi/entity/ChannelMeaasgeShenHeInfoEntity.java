/*
 * Holds a String ok value and a list of nested records whose fields are mostly Strings plus six
 * boolean flags, each flag paired with a String field whose name adds MC. Both classes implement
 * Serializable, which Java serialization needs on the list elements as well as on the outer
 * object. Every field is private with a plain getter and setter. Nothing validates, converts or
 * links one field to another, so whoever fills the object must keep related fields consistent.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

public class ChannelMeaasgeShenHeInfoEntity implements Serializable {

    /**
     * Kept as a String rather than a boolean, so it may be null or any text; nothing here
     * interprets it.
     */
    private String ok;
    /**
     * Null until set and never defaulted to an empty list; getStoreData returns this same
     * reference, so a caller iterating it must handle null, and any edits it makes alter this
     * object.
     */
    private List<StoreDataBean> storeData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<StoreDataBean> getStoreData() {
        return storeData;
    }

    public void setStoreData(List<StoreDataBean> storeData) {
        this.storeData = storeData;
    }

    /**
     * Implements Serializable itself because serializing the outer object walks into the list, and
     * an element that did not implement it would raise NotSerializableException. As a static
     * nested class it needs no outer instance.
     */
    public static class StoreDataBean implements Serializable {

        /**
         * String fields start as null and boolean fields start as false, so a freshly built record
         * cannot tell an unset flag from one explicitly set to false.
         */
        private String WDBH;
        private String WDMC;
        private String FZYWXM;
        private String YWYGBM;
        /**
         * WDQD and WDQDMC, like the other pairs below that differ only by an MC suffix, are
         * independent fields; the class never derives one from the other.
         */
        private String WDQD;
        private String WDQDMC;
        private String XTMC;
        private String WDWZ;
        private String WDLX;
        private String YYMJ;
        private String WDDZ;
        private String WDLXR;
        private String LXFS;
        private String JYZT;
        private String JYZTMC;
        private String BPZT;
        private String BPZTMC;
        private String GHLY;
        /**
         * First of the boolean flags. Each is followed by a String field with the same name plus
         * MC, and the two are not kept in step: on a new record, after setSFZM(true), getSFZMMC()
         * still returns null.
         */
        private boolean SFZM;
        private String SFZMMC;
        private String BPYJXS;
        private String BZ;
        private String HTCLZPDZ;
        private String SHID;
        private String SHR;
        private String SHSJ;
        private String SHYJ;
        private boolean PXFXSFDB;
        private String PXFXSFDBMC;
        private boolean SFXDZCLD;
        private String SFXDZCLDMC;
        private boolean SFXTFYJ;
        private String SFXTFYJMC;
        private boolean SFXPXBQ;
        private String SFXPXBQMC;
        private boolean SFSHMD;
        private String SFSHMDMC;
        /**
         * Unlike the neighbouring SF-prefixed flags this one is a String, so it can be null and is
         * read through getSFYXSQCLD rather than an is-getter.
         */
        private String SFYXSQCLD;
        private String CLDAZT;
        private String CLDAZTMC;
        private String JXSBM;
        private String JXSMC;
        private String XYJSSJ;
        private String XYKSSJ;
        private String XYQDFY;
        private String CLSQID;
        private String JDRQ;
        /**
         * Also a String, not a boolean, despite sharing the SF prefix with the flags above.
         */
        private String SFZF;
        private String LRR;
        private String LRSJ;
        private String BPCLZPDZ;
        private String DALX;
        private String DALXMC;
        private String WDDZZPDZ;

        /**
         * Accessors do not follow field-declaration order; the JXSBM and JXSMC pair comes first
         * here although those fields are declared near the end.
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

        public String getWDMC() {
            return WDMC;
        }

        public void setWDMC(String WDMC) {
            this.WDMC = WDMC;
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

        public String getYYMJ() {
            return YYMJ;
        }

        public void setYYMJ(String YYMJ) {
            this.YYMJ = YYMJ;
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

        /**
         * Boolean fields use is-getters, so JavaBeans introspection sees a property named SFZM; a
         * name starting with two capitals keeps its case rather than becoming sFZM.
         */
        public boolean isSFZM() {
            return SFZM;
        }

        /**
         * Primitive parameter: passing a null Boolean throws NullPointerException on unboxing
         * before this setter runs.
         */
        public void setSFZM(boolean SFZM) {
            this.SFZM = SFZM;
        }

        /**
         * Stored independently of SFZM; this setter does not touch the flag, and setSFZM does not
         * touch this text.
         */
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

        public String getWDDZZPDZ() {
            return WDDZZPDZ;
        }

        public void setWDDZZPDZ(String WDDZZPDZ) {
            this.WDDZZPDZ = WDDZZPDZ;
        }

        public String getHTCLZPDZ() {
            return HTCLZPDZ;
        }

        public void setHTCLZPDZ(String HTCLZPDZ) {
            this.HTCLZPDZ = HTCLZPDZ;
        }

        public String getBPCLZPDZ() {
            return BPCLZPDZ;
        }

        public void setBPCLZPDZ(String BPCLZPDZ) {
            this.BPCLZPDZ = BPCLZPDZ;
        }

        /**
         * Kept as a String like the other non-flag fields; the value is stored exactly as given,
         * with no parsing or trimming.
         */
        public String getSHID() {
            return SHID;
        }

        public void setSHID(String SHID) {
            this.SHID = SHID;
        }

        public String getSHR() {
            return SHR;
        }

        public void setSHR(String SHR) {
            this.SHR = SHR;
        }

        public String getSHSJ() {
            return SHSJ;
        }

        public void setSHSJ(String SHSJ) {
            this.SHSJ = SHSJ;
        }

        public String getSHYJ() {
            return SHYJ;
        }

        public void setSHYJ(String SHYJ) {
            this.SHYJ = SHYJ;
        }

        /**
         * Another boolean read through an is-getter; under JavaBeans rules its property name stays
         * PXFXSFDB.
         */
        public boolean isPXFXSFDB() {
            return PXFXSFDB;
        }

        public void setPXFXSFDB(boolean PXFXSFDB) {
            this.PXFXSFDB = PXFXSFDB;
        }

        public String getPXFXSFDBMC() {
            return PXFXSFDBMC;
        }

        public void setPXFXSFDBMC(String PXFXSFDBMC) {
            this.PXFXSFDBMC = PXFXSFDBMC;
        }

        public boolean isSFXDZCLD() {
            return SFXDZCLD;
        }

        public void setSFXDZCLD(boolean SFXDZCLD) {
            this.SFXDZCLD = SFXDZCLD;
        }

        public String getSFXDZCLDMC() {
            return SFXDZCLDMC;
        }

        public void setSFXDZCLDMC(String SFXDZCLDMC) {
            this.SFXDZCLDMC = SFXDZCLDMC;
        }

        public boolean isSFXTFYJ() {
            return SFXTFYJ;
        }

        public void setSFXTFYJ(boolean SFXTFYJ) {
            this.SFXTFYJ = SFXTFYJ;
        }

        public String getSFXTFYJMC() {
            return SFXTFYJMC;
        }

        public void setSFXTFYJMC(String SFXTFYJMC) {
            this.SFXTFYJMC = SFXTFYJMC;
        }

        public boolean isSFXPXBQ() {
            return SFXPXBQ;
        }

        public void setSFXPXBQ(boolean SFXPXBQ) {
            this.SFXPXBQ = SFXPXBQ;
        }

        public String getSFXPXBQMC() {
            return SFXPXBQMC;
        }

        public void setSFXPXBQMC(String SFXPXBQMC) {
            this.SFXPXBQMC = SFXPXBQMC;
        }

        public boolean isSFSHMD() {
            return SFSHMD;
        }

        public void setSFSHMD(boolean SFSHMD) {
            this.SFSHMD = SFSHMD;
        }

        public String getSFSHMDMC() {
            return SFSHMDMC;
        }

        public void setSFSHMDMC(String SFSHMDMC) {
            this.SFSHMDMC = SFSHMDMC;
        }

        /**
         * Uses a plain get prefix because the field is a String; text such as "true" or "false"
         * stored here is not converted to a boolean.
         */
        public String getSFYXSQCLD() {
            return SFYXSQCLD;
        }

        public void setSFYXSQCLD(String SFYXSQCLD) {
            this.SFYXSQCLD = SFYXSQCLD;
        }

        public String getCLDAZT() {
            return CLDAZT;
        }

        public void setCLDAZT(String CLDAZT) {
            this.CLDAZT = CLDAZT;
        }

        public String getCLDAZTMC() {
            return CLDAZTMC;
        }

        public void setCLDAZTMC(String CLDAZTMC) {
            this.CLDAZTMC = CLDAZTMC;
        }



        /**
         * Held as text, so any arithmetic on it needs the caller to parse it and to handle null or
         * non-numeric content.
         */
        public String getXYQDFY() {
            return XYQDFY;
        }

        public void setXYQDFY(String XYQDFY) {
            this.XYQDFY = XYQDFY;
        }

        /**
         * XYKSSJ and XYJSSJ are separate Strings with no check linking them; setting either one,
         * in any order, leaves the other unchanged.
         */
        public String getXYKSSJ() {
            return XYKSSJ;
        }

        public void setXYKSSJ(String XYKSSJ) {
            this.XYKSSJ = XYKSSJ;
        }

        public String getXYJSSJ() {
            return XYJSSJ;
        }

        public void setXYJSSJ(String XYJSSJ) {
            this.XYJSSJ = XYJSSJ;
        }

        public String getCLSQID() {
            return CLSQID;
        }

        public void setCLSQID(String CLSQID) {
            this.CLSQID = CLSQID;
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

        /**
         * Last accessor pair. Like the rest it stores and returns the reference unchanged, and
         * because Strings are immutable no caller can alter the stored text afterwards.
         */
        public String getLRSJ() {
            return LRSJ;
        }

        public void setLRSJ(String LRSJ) {
            this.LRSJ = LRSJ;
        }
    }
}
