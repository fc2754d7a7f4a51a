/*
 * Row type for an xUtils database table: each @Column field maps to the column named in its
 * annotation, and the database generates an int id. Apart from id every column is a String,
 * including the many fields whose names end in Img, so they hold text, not image bytes. The class
 * itself never reads or writes the database.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The name attribute, not the class name, fixes the table, so changing this string points the
 * class at a different table. Serializable lets a row go through Java serialization. With no
 * serialVersionUID declared, the default one is derived from the class shape, so adding or
 * removing a field makes earlier serialized copies fail to load.
 */
@Table(name = "LiHuoCacheEntity")
public class LiHuoCacheEntity implements Serializable {

    /**
     * isId with autoGen means the database assigns the key on insert. A new object holds the int
     * default 0 until a key is assigned.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "tzxm")
    private String tzxm;
    @Column(name = "tzxmId")
    private String tzxmId;
    @Column(name = "wdmc")
    private String wdmc;
    @Column(name = "wddz")
    private String wddz;
    @Column(name = "wdbm")
    private String wdbm;
    @Column(name = "jxsmc")
    private String jxsmc;
    /**
     * Img columns come in pairs that differ by one letter before Img: trqh/trqq, kpmh/kpmq,
     * tyjh/tyjq, twzh/twzq and zpxq/zpxh. Each is a separate column, and nothing keeps a pair in
     * step.
     */
    @Column(name = "trqhImg")
    private String trqhImg;
    @Column(name = "trqqImg")
    private String trqqImg;
    @Column(name = "kpmhImg")
    private String kpmhImg;
    @Column(name = "kpmqImg")
    private String kpmqImg;
    @Column(name = "tyjhImg")
    private String tyjhImg;
    @Column(name = "tyjqImg")
    private String tyjqImg;
    @Column(name = "twzhImg")
    private String twzhImg;
    @Column(name = "twzqImg")
    private String twzqImg;
    @Column(name = "zpxqImg")
    private String zpxqImg;
    @Column(name = "zpxhImg")
    private String zpxhImg;
    @Column(name = "qclImg")
    private String qclImg;

    @Column(name = "jpclImg")
    private String jpclImg;
    @Column(name = "bpclImg")
    private String bpclImg;
    /**
     * bz, lfzsm, zpxsm, twzsm and kpmsm match, in lower case, fields of
     * LiHuoUnusualEntity.MessageBean. The classes share no code, so moving data between them is a
     * field-by-field copy.
     */
    @Column(name = "bz")
    private String bz;

    public String getJpclImg() {
        return jpclImg;
    }

    public void setJpclImg(String jpclImg) {
        this.jpclImg = jpclImg;
    }

    public String getBpclImg() {
        return bpclImg;
    }

    public void setBpclImg(String bpclImg) {
        this.bpclImg = bpclImg;
    }

    @Column(name = "lfzpxs")
    private String lfzpxs;
    @Column(name = "lfzsm")
    private String lfzsm;
    @Column(name = "lfzImg")
    private String lfzImg;
    @Column(name = "mtzImg")
    private String mtzImg;


    @Column(name = "zpxsm")
    private String zpxsm;
    @Column(name = "twzsm")
    private String twzsm;
    @Column(name = "kpmsm")
    private String kpmsm;


    public String getLfzpxs() {
        return lfzpxs;
    }

    public void setLfzpxs(String lfzpxs) {
        this.lfzpxs = lfzpxs;
    }

    public String getLfzsm() {
        return lfzsm;
    }

    public void setLfzsm(String lfzsm) {
        this.lfzsm = lfzsm;
    }

    public String getLfzImg() {
        return lfzImg;
    }

    public void setLfzImg(String lfzImg) {
        this.lfzImg = lfzImg;
    }

    public String getMtzImg() {
        return mtzImg;
    }

    public void setMtzImg(String mtzImg) {
        this.mtzImg = mtzImg;
    }

    public String getZpxsm() {
        return zpxsm;
    }

    public void setZpxsm(String zpxsm) {
        this.zpxsm = zpxsm;
    }

    public String getTwzsm() {
        return twzsm;
    }

    public void setTwzsm(String twzsm) {
        this.twzsm = twzsm;
    }

    public String getKpmsm() {
        return kpmsm;
    }

    public void setKpmsm(String kpmsm) {
        this.kpmsm = kpmsm;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getTzxmId() {
        return tzxmId;
    }

    public void setTzxmId(String tzxmId) {
        this.tzxmId = tzxmId;
    }

    /**
     * id is a primitive int, so it reads 0, never null, when no key has been set.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTzxm() {
        return tzxm;
    }

    public void setTzxm(String tzxm) {
        this.tzxm = tzxm;
    }

    public String getWdmc() {
        return wdmc;
    }

    public void setWdmc(String wdmc) {
        this.wdmc = wdmc;
    }

    public String getWdbm() {
        return wdbm;
    }

    public void setWdbm(String wdbm) {
        this.wdbm = wdbm;
    }

    public String getWddz() {
        return wddz;
    }

    public void setWddz(String wddz) {
        this.wddz = wddz;
    }

    public String getJxsmc() {
        return jxsmc;
    }

    public void setJxsmc(String jxsmc) {
        this.jxsmc = jxsmc;
    }

    public String getQclImg() {
        return qclImg;
    }

    public void setQclImg(String qclImg) {
        this.qclImg = qclImg;
    }

    public String getZpxqImg() {
        return zpxqImg;
    }

    public void setZpxqImg(String zpxqImg) {
        this.zpxqImg = zpxqImg;
    }

    public String getZpxhImg() {
        return zpxhImg;
    }

    public void setZpxhImg(String zpxhImg) {
        this.zpxhImg = zpxhImg;
    }

    public String getTwzqImg() {
        return twzqImg;
    }

    public void setTwzqImg(String twzqImg) {
        this.twzqImg = twzqImg;
    }

    public String getTwzhImg() {
        return twzhImg;
    }

    public void setTwzhImg(String twzhImg) {
        this.twzhImg = twzhImg;
    }

    public String getTyjqImg() {
        return tyjqImg;
    }

    public void setTyjqImg(String tyjqImg) {
        this.tyjqImg = tyjqImg;
    }

    public String getTyjhImg() {
        return tyjhImg;
    }

    public void setTyjhImg(String tyjhImg) {
        this.tyjhImg = tyjhImg;
    }

    public String getKpmqImg() {
        return kpmqImg;
    }

    public void setKpmqImg(String kpmqImg) {
        this.kpmqImg = kpmqImg;
    }

    public String getKpmhImg() {
        return kpmhImg;
    }

    public void setKpmhImg(String kpmhImg) {
        this.kpmhImg = kpmhImg;
    }

    public String getTrqqImg() {
        return trqqImg;
    }

    public void setTrqqImg(String trqqImg) {
        this.trqqImg = trqqImg;
    }

    public String getTrqhImg() {
        return trqhImg;
    }

    public void setTrqhImg(String trqhImg) {
        this.trqhImg = trqhImg;
    }
}
