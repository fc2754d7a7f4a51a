/*
 * Plain serializable data holder for one response: a text status in ok and a list of StoreDataBean
 * rows in storeData. Each row is a flat record of 75 fields, 69 String and 6 boolean, and each
 * field has a getter and a setter. The accessors pass values straight through with no conversion
 * or validation. No constructor sets anything, so String fields start null and boolean fields
 * start false until set. Both classes implement Serializable. A whole entity, list included, can
 * therefore go through Java serialization when the list implementation is serializable too.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

public class ChannelDangAnInfoEntity implements Serializable {

    /**
     * Stored as text, not boolean; nothing here reads it, so callers compare the string
     * themselves.
     */
    private String ok;
    /**
     * Holds the rows; it is null until setStoreData is called, so callers that iterate it need a
     * null check.
     */
    private List<ChannelDangAnInfoEntity.StoreDataBean> storeData;

    /**
     * Returns null if ok was never set.
     */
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
    public List<ChannelDangAnInfoEntity.StoreDataBean> getStoreData() {
        return storeData;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that list show up here
     * too.
     */
    public void setStoreData(List<ChannelDangAnInfoEntity.StoreDataBean> storeData) {
        this.storeData = storeData;
    }

    /**
     * One flat row; it is static, so it can be built and serialized without an outer entity
     * instance.
     */
    public static class StoreDataBean implements Serializable {

        /**
         * Fields are String unless declared boolean; values that look like numbers or dates stay
         * text and are never parsed in this class.
         */
        private String WDSPZT;
        private String JYZT;
        private String SCJHDJZP;
        private String ECSFLS;
        private String ECBHCS;
        private String ECBHJE;
        private String JDJGSJ;
        private String BPCLZPDZ;
        private String XTMC;
        private String SHBZ;
        private String SHZT;
        private String WDYSLX;
        private String SJYYMJ;
        private String JPSFJD;
        private String JPSKU;
        private String JPYJXSE;
        private String SFECJD;
        private String SFZF;
        private String SFFX;
        private String SFSHMDMC;
        private String GDSFFX;
        /**
         * SKU is kept as text, so a value like "012" keeps its leading zero.
         */
        private String SKU;
        private String JYZTMC;
        private String LRSJ;
        private String WDQD;
        private String YYMJ;
        private String LXFS;
        private String HTCLZPDZ;
        private String BPZTMC;
        private String CLDAZTMC;
        private String WDWZ;
        private String PXFXSFDBMC;
        private String WDDZZPDZ;
        private String GHLY;
        private String YSSX;
        private String JXSMC;
        private String SFXPXBQMC;
        private String SHID;
        private String WDLX;
        private String WDQDMC;
        private String BZ;
        private String WDBH;
        private String WDDZ;
        private String JXSBM;
        private String FZYWXM;
        private String DALXMC;
        private String WDLXR;
        private String BPYJXS;
        private String SFZMMC;
        private String SFYXSQCLD;
        private String XYJSSJ;
        private String YWYGBM;
        private String XYKSSJ;
        private String CLSQID;
        private String LRR;
        private String JDRQ;
        private String Longitude;
        private String SHR;
        private String WDMC;
        private String DALX;
        private String Latitude;
        private String XYQDFY;
        private String SFXTFYJMC;
        private String SFXDZCLDMC;
        private String SHYJ;
        private String SHSJ;
        /**
         * First of six boolean fields; they default to false, so an unset value reads the same as
         * an explicit false.
         */
        private boolean SFXTFYJ;
        private boolean PXFXSFDB;
        private String CLDAZT;
        private boolean SFXPXBQ;
        private String BPZT;
        private boolean SFXDZCLD;
        private boolean SFZM;
        private String SYJHE;
        /**
         * Last field; it and its String partner SFSHMDMC are stored independently, and setting one
         * never changes the other.
         */
        private boolean SFSHMD;

        /**
         * The getters and setters below copy values straight through, with no checks, trimming or
         * null handling.
         */
        public String getWDSPZT() {
            return WDSPZT;
        }

        public void setWDSPZT(String WDSPZT) {
            this.WDSPZT = WDSPZT;
        }

        /**
         * Returns the raw text. To use it as a number a caller must parse it:
         * Double.parseDouble("121.5") gives 121.5, while null throws NullPointerException and ""
         * throws NumberFormatException.
         */
        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        /**
         * Same text handling as getLongitude; the two are stored separately, so nothing keeps them
         * consistent as a pair.
         */
        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public String getSCJHDJZP() {
            return SCJHDJZP;
        }

        public void setSCJHDJZP(String SCJHDJZP) {
            this.SCJHDJZP = SCJHDJZP;
        }

        public String getECSFLS() {
            return ECSFLS;
        }

        public void setECSFLS(String ECSFLS) {
            this.ECSFLS = ECSFLS;
        }

        public String getECBHCS() {
            return ECBHCS;
        }

        public void setECBHCS(String ECBHCS) {
            this.ECBHCS = ECBHCS;
        }

        /**
         * ECBHJE is text, so any arithmetic needs parsing first, and an empty string cannot be
         * summed directly.
         */
        public String getECBHJE() {
            return ECBHJE;
        }

        public void setECBHJE(String ECBHJE) {
            this.ECBHJE = ECBHJE;
        }

        public String getSHBZ() {
            return SHBZ;
        }

        public void setSHBZ(String SHBZ) {
            this.SHBZ = SHBZ;
        }

        public String getSHZT() {
            return SHZT;
        }

        public void setSHZT(String SHZT) {
            this.SHZT = SHZT;
        }

        public String getWDYSLX() {
            return WDYSLX;
        }

        public void setWDYSLX(String WDYSLX) {
            this.WDYSLX = WDYSLX;
        }

        public String getYSSX() {
            return YSSX;
        }

        public void setYSSX(String YSSX) {
            this.YSSX = YSSX;
        }

        /**
         * SJYYMJ and YYMJ are separate fields; updating one leaves the other unchanged.
         */
        public String getSJYYMJ() {
            return SJYYMJ;
        }

        public void setSJYYMJ(String SJYYMJ) {
            this.SJYYMJ = SJYYMJ;
        }

        public String getJPSFJD() {
            return JPSFJD;
        }

        public void setJPSFJD(String JPSFJD) {
            this.JPSFJD = JPSFJD;
        }

        public String getJPSKU() {
            return JPSKU;
        }

        public void setJPSKU(String JPSKU) {
            this.JPSKU = JPSKU;
        }

        public String getJPYJXSE() {
            return JPYJXSE;
        }

        public void setJPYJXSE(String JPYJXSE) {
            this.JPYJXSE = JPYJXSE;
        }

        public String getSFECJD() {
            return SFECJD;
        }

        public void setSFECJD(String SFECJD) {
            this.SFECJD = SFECJD;
        }

        public String getJDJGSJ() {
            return JDJGSJ;
        }

        public void setJDJGSJ(String JDJGSJ) {
            this.JDJGSJ = JDJGSJ;
        }

        public String getSYJHE() {
            return SYJHE;
        }

        public void setSYJHE(String SYJHE) {
            this.SYJHE = SYJHE;
        }

        public String getSFFX() {
            return SFFX;
        }

        public void setSFFX(String SFFX) {
            this.SFFX = SFFX;
        }

        public String getGDSFFX() {
            return GDSFFX;
        }

        public void setGDSFFX(String GDSFFX) {
            this.GDSFFX = GDSFFX;
        }

        public String getSKU() {
            return SKU;
        }

        public void setSKU(String SKU) {
            this.SKU = SKU;
        }

        /**
         * JXSBM and JXSMC are stored independently; setting one does not look up or refresh the
         * other.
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

        /**
         * WDQDMC is a separate String from WDQD, so changing WDQD through its setter leaves this
         * value as it was.
         */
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

        /**
         * JYZTMC is stored apart from JYZT; a caller that changes JYZT must also set JYZTMC if
         * both are shown together.
         */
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

        /**
         * Same pairing rule as JYZTMC: BPZTMC does not follow changes to BPZT.
         */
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
         * Boolean accessors use the is prefix; the matching text in SFZMMC is a separate String
         * and can disagree with this value.
         */
        public boolean isSFZM() {
            return SFZM;
        }

        /**
         * Takes a primitive boolean, so "no value" cannot be stored; it can only be false.
         */
        public void setSFZM(boolean SFZM) {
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

        /**
         * JDRQ is kept as text; no date format is checked here, so any string, including an empty
         * one, is accepted.
         */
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
         * LRSJ also accepts any text; sorting rows by it compares strings, which orders them
         * correctly only if all values share one fixed format.
         */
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

        /**
         * DALX and DALXMC form another independent code/text pair.
         */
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

        /**
         * The three ZPDZ fields (WDDZZPDZ, HTCLZPDZ, BPCLZPDZ) are plain strings, each with its
         * own getter and setter, and none of them is validated.
         */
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
         * Same boolean/text split as SFZM: PXFXSFDB and PXFXSFDBMC are set independently.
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

        /**
         * SFXDZCLD follows the same pattern, paired with SFXDZCLDMC.
         */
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

        /**
         * SFXTFYJ and SFXTFYJMC may disagree unless both setters are called together.
         */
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

        /**
         * SFXPXBQ is the fifth boolean; its text partner is SFXPXBQMC.
         */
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

        /**
         * SFSHMD, the sixth boolean, pairs with SFSHMDMC in the same way.
         */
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
         * Returns a String even though the name starts with SF like the boolean fields, so callers
         * must compare text rather than test a flag.
         */
        public String getSFYXSQCLD() {
            return SFYXSQCLD;
        }

        public void setSFYXSQCLD(String SFYXSQCLD) {
            this.SFYXSQCLD = SFYXSQCLD;
        }

        /**
         * CLDAZT and CLDAZTMC are another independent pair; setting the code does not refresh the
         * text.
         */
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
         * XYQDFY is held as text; any parsing is left to callers.
         */
        public String getXYQDFY() {
            return XYQDFY;
        }

        public void setXYQDFY(String XYQDFY) {
            this.XYQDFY = XYQDFY;
        }

        /**
         * XYKSSJ and XYJSSJ are separate strings; nothing here compares or orders the two values.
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

        /**
         * CLSQID and SHID are stored as given; empty and null values are both accepted.
         */
        public String getCLSQID() {
            return CLSQID;
        }

        public void setCLSQID(String CLSQID) {
            this.CLSQID = CLSQID;
        }

        public String getSHID() {
            return SHID;
        }

        public void setSHID(String SHID) {
            this.SHID = SHID;
        }

        /**
         * SHR, SHSJ and SHYJ below are plain strings, set independently of SHZT and SHBZ.
         */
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

        /**
         * Last setter; like the rest it overwrites the field with no check, so passing null clears
         * the stored value.
         */
        public void setSHYJ(String SHYJ) {
            this.SHYJ = SHYJ;
        }
    }
}
