/*
 * Flat record of 39 string fields, each with one getter and one setter and no other logic. Every
 * value is kept as text, including any that reads as a number or flag, so parsing, range checks
 * and defaults fall to whoever reads it. Nothing ties one field to another.
 */
package com.lorbeto.wenruishushi.entity;

/**
 * Declares no constructor, equals, hashCode or toString. A new instance has every field null, and
 * two instances holding the same text still compare unequal and hash apart, so collections cannot
 * drop duplicates by content. Unlike the LiHuo classes, it is not Serializable.
 */
public class JxsMonthAassessmentEntity {

    /**
     * The lower-case jxsbm maps to bean property jxsbm through getJxsbm. The upper-case JXSBM in
     * JxsInfoEntity keeps its capitals, so a name-based mapper treats the two as different keys.
     */
    private String jxsbm;
    private String yf;
    private String pgjg;
    private String phdd;
    private String zjbz;
    private String yjwt;
    private String jcjs;
    private String rcbz;
    private String dypp;
    private String depp;
    private String dspp;
    private String zyms;
    private String kfmj;
    private String lljssfdb;
    private String sfzrzc;
    private String xqmj;
    private String xqrks;
    private String xcjhl;
    private String dxgds;
    private String nbgds;
    private String sfxlbf;
    private String zdmd;
    private String ptmd;
    private String drqzb;
    /**
     * Seven fields end in xszb, from xdxszb through qtxszb. As strings they are never summed or
     * compared here, so any relation among them is the caller's to check.
     */
    private String xdxszb;
    private String ctxszb;
    private String gtxszb;
    private String jtxszb;
    private String xyxszb;
    private String gcxszb;
    private String qtxszb;
    /**
     * gwxsl, zwxsl and dwxsl share a suffix but, like the rest, are independent strings with no
     * shared state.
     */
    private String gwxsl;
    private String zwxsl;
    private String dwxsl;
    private String dxgz;
    private String tcjx;
    private String rjgz;
    private String clzk;
    /**
     * bz also appears in LiHuoCacheEntity and as BZ in LiHuoUnusualEntity, but no code in this
     * class copies values between them.
     */
    private String bz;


    /**
     * Accessor order differs from field order; this pair comes first. Java binds members by name,
     * so the order has no effect on behaviour.
     */
    public String getCtxszb() {
        return ctxszb;
    }

    /**
     * Stores the reference as given. String is immutable, so sharing the reference with the caller
     * cannot let later changes leak either way.
     */
    public void setCtxszb(String ctxszb) {
        this.ctxszb = ctxszb;
    }

    public String getJxsbm() {
        return jxsbm;
    }

    public void setJxsbm(String jxsbm) {
        this.jxsbm = jxsbm;
    }

    public String getYf() {
        return yf;
    }

    /**
     * No format is enforced on yf; a value in any shape, or null, is accepted and returned as is.
     */
    public void setYf(String yf) {
        this.yf = yf;
    }

    public String getPgjg() {
        return pgjg;
    }

    public void setPgjg(String pgjg) {
        this.pgjg = pgjg;
    }

    public String getPhdd() {
        return phdd;
    }

    public void setPhdd(String phdd) {
        this.phdd = phdd;
    }

    public String getZjbz() {
        return zjbz;
    }

    public void setZjbz(String zjbz) {
        this.zjbz = zjbz;
    }

    public String getYjwt() {
        return yjwt;
    }

    public void setYjwt(String yjwt) {
        this.yjwt = yjwt;
    }

    public String getJcjs() {
        return jcjs;
    }

    public void setJcjs(String jcjs) {
        this.jcjs = jcjs;
    }

    public String getRcbz() {
        return rcbz;
    }

    public void setRcbz(String rcbz) {
        this.rcbz = rcbz;
    }

    public String getDypp() {
        return dypp;
    }

    public void setDypp(String dypp) {
        this.dypp = dypp;
    }

    public String getDepp() {
        return depp;
    }

    public void setDepp(String depp) {
        this.depp = depp;
    }

    public String getDspp() {
        return dspp;
    }

    public void setDspp(String dspp) {
        this.dspp = dspp;
    }

    public String getZyms() {
        return zyms;
    }

    public void setZyms(String zyms) {
        this.zyms = zyms;
    }

    public String getKfmj() {
        return kfmj;
    }

    public void setKfmj(String kfmj) {
        this.kfmj = kfmj;
    }

    public String getLljssfdb() {
        return lljssfdb;
    }

    public void setLljssfdb(String lljssfdb) {
        this.lljssfdb = lljssfdb;
    }

    public String getSfzrzc() {
        return sfzrzc;
    }

    public void setSfzrzc(String sfzrzc) {
        this.sfzrzc = sfzrzc;
    }

    public String getXqmj() {
        return xqmj;
    }

    public void setXqmj(String xqmj) {
        this.xqmj = xqmj;
    }

    public String getXqrks() {
        return xqrks;
    }

    public void setXqrks(String xqrks) {
        this.xqrks = xqrks;
    }

    public String getXcjhl() {
        return xcjhl;
    }

    public void setXcjhl(String xcjhl) {
        this.xcjhl = xcjhl;
    }

    public String getDxgds() {
        return dxgds;
    }

    public void setDxgds(String dxgds) {
        this.dxgds = dxgds;
    }

    public String getNbgds() {
        return nbgds;
    }

    public void setNbgds(String nbgds) {
        this.nbgds = nbgds;
    }

    public String getSfxlbf() {
        return sfxlbf;
    }

    public void setSfxlbf(String sfxlbf) {
        this.sfxlbf = sfxlbf;
    }

    public String getZdmd() {
        return zdmd;
    }

    public void setZdmd(String zdmd) {
        this.zdmd = zdmd;
    }

    public String getPtmd() {
        return ptmd;
    }

    public void setPtmd(String ptmd) {
        this.ptmd = ptmd;
    }

    public String getDrqzb() {
        return drqzb;
    }

    public void setDrqzb(String drqzb) {
        this.drqzb = drqzb;
    }

    public String getXdxszb() {
        return xdxszb;
    }

    public void setXdxszb(String xdxszb) {
        this.xdxszb = xdxszb;
    }

    public String getGtxszb() {
        return gtxszb;
    }

    public void setGtxszb(String gtxszb) {
        this.gtxszb = gtxszb;
    }

    public String getJtxszb() {
        return jtxszb;
    }

    public void setJtxszb(String jtxszb) {
        this.jtxszb = jtxszb;
    }

    public String getXyxszb() {
        return xyxszb;
    }

    public void setXyxszb(String xyxszb) {
        this.xyxszb = xyxszb;
    }

    public String getGcxszb() {
        return gcxszb;
    }

    public void setGcxszb(String gcxszb) {
        this.gcxszb = gcxszb;
    }

    public String getQtxszb() {
        return qtxszb;
    }

    public void setQtxszb(String qtxszb) {
        this.qtxszb = qtxszb;
    }

    public String getGwxsl() {
        return gwxsl;
    }

    public void setGwxsl(String gwxsl) {
        this.gwxsl = gwxsl;
    }

    public String getZwxsl() {
        return zwxsl;
    }

    public void setZwxsl(String zwxsl) {
        this.zwxsl = zwxsl;
    }

    public String getDwxsl() {
        return dwxsl;
    }

    public void setDwxsl(String dwxsl) {
        this.dwxsl = dwxsl;
    }

    public String getDxgz() {
        return dxgz;
    }

    public void setDxgz(String dxgz) {
        this.dxgz = dxgz;
    }

    public String getTcjx() {
        return tcjx;
    }

    public void setTcjx(String tcjx) {
        this.tcjx = tcjx;
    }

    public String getRjgz() {
        return rjgz;
    }

    public void setRjgz(String rjgz) {
        this.rjgz = rjgz;
    }

    public String getClzk() {
        return clzk;
    }

    public void setClzk(String clzk) {
        this.clzk = clzk;
    }

    public String getBz() {
        return bz;
    }

    /**
     * Setters return void rather than this, so calls cannot be chained and each field is set by a
     * separate statement.
     */
    public void setBz(String bz) {
        this.bz = bz;
    }
}
