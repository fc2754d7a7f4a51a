/*
 * Maps one row of the SQLite table declared below through xUtils' database annotations: the class
 * is a plain holder whose fields are the columns, filled by setters before a save and by xUtils
 * when rows are read back. Only id is numeric and database-generated. Every other column,
 * including the whether-markers, dates, amounts and photo paths that the field comments describe,
 * is kept as free text with no checking or conversion. Because the class is Serializable, a loaded
 * row can also be passed whole through Java serialization.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The table name comes from this annotation, not from the class name. Renaming the class therefore
 * still reads and writes the same table, while changing this string points the class at a new,
 * empty table and leaves rows already cached under the old name unread.
 */
@Table(name = "ChannelMessageCacheUnfinishEntity")
public class ChannelMessageCacheUnfinishEntity implements Serializable{


    /**
     * Primary key that the database fills on insert because autoGen is set, so a new object holds
     * 0 until it is saved or loaded. It is the only column that identifies a row, so two cached
     * records with identical text columns stay separate rows.
     */
    @Column(autoGen = true,isId = true,name = "id")
    private int id;

    /**
     * Every column from here on is a String that starts as null. A field whose setter is never
     * called is stored as null, so code reading a cached row must expect null in any of them, not
     * only empty text.
     */
    @Column(name = "wdqd")
    private String wdqd;

    /**
     * Each column name is written out in its annotation and matches the field name. The Java field
     * can be renamed without touching stored data as long as the name attribute is kept, while
     * changing the attribute makes this class read a different column.
     */
    @Column(name = "fzyw")
    private String fzyw;

    @Column(name = "ygbm")
    private String ygbm;

    @Column(name ="xtmc")
    private String xtmc;

    @Column(name = "wdmc")
    private String wdmc;

    @Column(name = "wdwzValue")
    private String wdwzValue;

    @Column(name = "wdlxValue")
    private String wdlxValue;

    @Column(name = "yymjValue")
    private String yymjValue;

    @Column(name = "wddz")
    private String wddz;

    @Column(name = "lxr")
    private String lxr;

    @Column(name = "lxfs")
    private String lxfs;

    @Column(name = "jyzt")
    private String jyzt;

    @Column(name = "cpbm")
    private String cpbm;

    @Column(name = "cpmc")
    private String cpmc;

    @Column(name = "bpzt")
    private String bpzt;

    @Column(name = "ghlyValue")
    private String ghlyValue;

    /**
     * Stored as text, whereas StoreDataBean in ChannelMessageUnusualEntity declares SFZM as a
     * boolean, so moving that value between the two types needs an explicit conversion in both
     * directions.
     */
    @Column(name = "sfzm")
    private String sfzm;

    //技巧认证结果
    @Column(name = "jdrq")
    private String jdrq;

    //布品意见稀疏
    @Column(name = "yjxs")
    private String yjxs;

    //是否店霸
    @Column(name = "sfdb")
    private String sfdb;

    //备注
    @Column(name = "bz")
    private String bz;

    //录入人
    @Column(name = "lrr")
    private String lrr;

    //布品时间
    @Column(name = "time")
    private String time;

    //照片路径
    @Column(name = "photoPath")
    private String photoPath;

    @Column(name = "jxsbm")
    private String jxsbm;

    //是否修订总处理单
    @Column(name = "sfxdzcl")
    private String sfxdzcl;

    //是否需要推示样
    @Column(name = "sfxtfyj")
    private String sfxtfyj;

    //是否需要推打标签
    @Column(name = "sfxpxbqmd")
    private String sfxpxbqmd;

    //是否属于害虫名单
    @Column(name = "sfshmdmb")
    private String sfshmdmb;

    //协议照片路径
    @Column(name = "xyphoto")
    private String xyphoto;

    //陪销签定费用
    @Column(name = "xyqdfy")
    private String xyqdfy;

    //协议开始时间
    @Column(name = "xykssj")
    private String xykssj;

    //协议结束时间
    @Column(name = "xyjssj")
    private String xyjssj;

    //网店活动记录
    @Column(name = "wdhdjl")
    private String wdhdjl;

    //是否返现
    @Column(name = "sffx")
    private String sffx;

    //上月结合
    @Column(name = "syjhe")
    private String syjhe;

   //结果时间
    @Column(name = "jgsj")
    private String jgsj;

    //是否二次技巧
    @Column(name = "sfecjd")
    private String sfecjd;

    //技品预计销售额
    @Column(name = "jpyjxse")
    private String jpyjxse;

    //技品所kU
    @Column(name = "jpsku")
    private String jpsku;

    //技品所技巧月份
    @Column(name = "jpsfjd")
    private String jpsfjd;

    //上次布品店面面积
    @Column(name = "sjyymj")
    private String sjyymj;

    //大理类型
    @Column(name = "dalx")
    private String dalx;

    //店面照片
    @Column(name = "djphoto")
    private String djphoto;

    //其它照片路径
    @Column(name = "qtphoto")
    private String qtphoto;

    //特殊的
    @Column(name = "gdwsfjfx")
    private String gdwsfjfx;

    /**
     * Last column declared; like the others it has no length or format limit, and nothing here
     * ties it to jpsku or keeps the two consistent.
     */
    @Column(name = "jdsku")
    private String jdsku;
    /**
     * The accessors below come in no particular order. Each only reads or writes its own field
     * with no validation, trimming or conversion, so null, empty or malformed text goes to the
     * database exactly as given.
     */
    public String getDjphoto() {
        return djphoto;
    }

    public void setDjphoto(String djphoto) {
        this.djphoto = djphoto;
    }

    public String getSjyymj() {
        return sjyymj;
    }

    public void setSjyymj(String sjyymj) {
        this.sjyymj = sjyymj;
    }

    public String getJpsfjd() {
        return jpsfjd;
    }

    public void setJpsfjd(String jpsfjd) {
        this.jpsfjd = jpsfjd;
    }

    public String getJpsku() {
        return jpsku;
    }

    public void setJpsku(String jpsku) {
        this.jpsku = jpsku;
    }

    public String getJpyjxse() {
        return jpyjxse;
    }

    public void setJpyjxse(String jpyjxse) {
        this.jpyjxse = jpyjxse;
    }

    public String getSfecjd() {
        return sfecjd;
    }

    public void setSfecjd(String sfecjd) {
        this.sfecjd = sfecjd;
    }

    public String getJgsj() {
        return jgsj;
    }

    public void setJgsj(String jgsj) {
        this.jgsj = jgsj;
    }

    public String getSyjhe() {
        return syjhe;
    }

    public void setSyjhe(String syjhe) {
        this.syjhe = syjhe;
    }

    public String getSffx() {
        return sffx;
    }

    public void setSffx(String sffx) {
        this.sffx = sffx;
    }

    public String getGdwsfjfx() {
        return gdwsfjfx;
    }

    public void setGdwsfjfx(String gdwsfjfx) {
        this.gdwsfjfx = gdwsfjfx;
    }

    public String getQtphoto() {
        return qtphoto;
    }

    public void setQtphoto(String qtphoto) {
        this.qtphoto = qtphoto;
    }

    /**
     * The time is whatever text the caller stored, and nothing here parses or formats it, so
     * comparing or sorting cached rows by it works only if every writer used the same format.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCpmc() {
        return cpmc;
    }

    public void setCpmc(String cpmc) {
        this.cpmc = cpmc;
    }

    /**
     * Returns 0 for an object that has not yet been saved or loaded, since the database assigns
     * the key only on insert.
     */
    public int getId() {
        return id;
    }

    /**
     * Overwrites the primary key; since rows are identified by this value, an object carrying
     * another row's id refers to that row in id-based operations rather than to a new one.
     */
    public void setId(int id) {
        this.id = id;
    }
    public String getDalx() {
        return dalx;
    }

    public void setDalx(String dalx) {
        this.dalx = dalx;
    }

    public String getWdqd() {
        return wdqd;
    }

    public void setWdqd(String wdqd) {
        this.wdqd = wdqd;
    }

    public String getFzyw() {
        return fzyw;
    }

    public void setFzyw(String fzyw) {
        this.fzyw = fzyw;
    }

    public String getYgbm() {
        return ygbm;
    }

    public void setYgbm(String ygbm) {
        this.ygbm = ygbm;
    }

    public String getXtmc() {
        return xtmc;
    }

    public void setXtmc(String xtmc) {
        this.xtmc = xtmc;
    }

    public String getWdmc() {
        return wdmc;
    }

    public void setWdmc(String wdmc) {
        this.wdmc = wdmc;
    }

    public String getWdwzValue() {
        return wdwzValue;
    }

    public void setWdwzValue(String wdwzValue) {
        this.wdwzValue = wdwzValue;
    }

    public String getWdlxValue() {
        return wdlxValue;
    }

    public void setWdlxValue(String wdlxValue) {
        this.wdlxValue = wdlxValue;
    }

    public String getYymjValue() {
        return yymjValue;
    }

    public void setYymjValue(String yymjValue) {
        this.yymjValue = yymjValue;
    }

    public String getWddz() {
        return wddz;
    }

    public void setWddz(String wddz) {
        this.wddz = wddz;
    }

    public String getLxr() {
        return lxr;
    }

    public void setLxr(String lxr) {
        this.lxr = lxr;
    }

    public String getLxfs() {
        return lxfs;
    }

    public void setLxfs(String lxfs) {
        this.lxfs = lxfs;
    }

    public String getJyzt() {
        return jyzt;
    }

    public void setJyzt(String jyzt) {
        this.jyzt = jyzt;
    }

    public String getBpzt() {
        return bpzt;
    }

    public void setBpzt(String bpzt) {
        this.bpzt = bpzt;
    }

    public String getGhlyValue() {
        return ghlyValue;
    }

    public void setGhlyValue(String ghlyValue) {
        this.ghlyValue = ghlyValue;
    }

    public String getSfzm() {
        return sfzm;
    }

    public void setSfzm(String sfzm) {
        this.sfzm = sfzm;
    }

    public String getJdrq() {
        return jdrq;
    }

    public void setJdrq(String jdrq) {
        this.jdrq = jdrq;
    }

    public String getYjxs() {
        return yjxs;
    }

    public void setYjxs(String yjxs) {
        this.yjxs = yjxs;
    }

    public String getSfdb() {
        return sfdb;
    }

    public void setSfdb(String sfdb) {
        this.sfdb = sfdb;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getLrr() {
        return lrr;
    }

    public void setLrr(String lrr) {
        this.lrr = lrr;
    }

    public String getCpbm() {
        return cpbm;
    }

    public void setCpbm(String cpbm) {
        this.cpbm = cpbm;
    }

    /**
     * A single String column. If several photos are recorded here, how their paths are joined and
     * split is decided by the callers, not by this class.
     */
    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getJxsbm() {
        return jxsbm;
    }

    public void setJxsbm(String jxsbm) {
        this.jxsbm = jxsbm;
    }

    public String getSfxdzcl() {
        return sfxdzcl;
    }

    public void setSfxdzcl(String sfxdzcl) {
        this.sfxdzcl = sfxdzcl;
    }

    public String getSfxtfyj() {
        return sfxtfyj;
    }

    public void setSfxtfyj(String sfxtfyj) {
        this.sfxtfyj = sfxtfyj;
    }

    public String getSfxpxbqmd() {
        return sfxpxbqmd;
    }

    public void setSfxpxbqmd(String sfxpxbqmd) {
        this.sfxpxbqmd = sfxpxbqmd;
    }

    public String getSfshmdmb() {
        return sfshmdmb;
    }

    public void setSfshmdmb(String sfshmdmb) {
        this.sfshmdmb = sfshmdmb;
    }

    public String getXyphoto() {
        return xyphoto;
    }

    public void setXyphoto(String xyphoto) {
        this.xyphoto = xyphoto;
    }

    public String getXyqdfy() {
        return xyqdfy;
    }

    public void setXyqdfy(String xyqdfy) {
        this.xyqdfy = xyqdfy;
    }

    public String getXykssj() {
        return xykssj;
    }

    public void setXykssj(String xykssj) {
        this.xykssj = xykssj;
    }

    public String getXyjssj() {
        return xyjssj;
    }

    public void setXyjssj(String xyjssj) {
        this.xyjssj = xyjssj;
    }

    public String getWdhdjl() {
        return wdhdjl;
    }

    public void setWdhdjl(String wdhdjl) {
        this.wdhdjl = wdhdjl;
    }

    public String getJdsku() {
        return jdsku;
    }

    public void setJdsku(String jdsku) {
        this.jdsku = jdsku;
    }
}
