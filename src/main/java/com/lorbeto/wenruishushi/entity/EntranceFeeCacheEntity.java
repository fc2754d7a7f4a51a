/*
 * Describes one row of a local SQLite table through xUtils database annotations: @Table fixes the
 * table name and each @Column binds one field to a column of the same name, so the xUtils
 * DbManager builds rows from these fields and fills instances from query results. Every column
 * except the key is text, so each value is written and read back as a String with no parsing or
 * checking. Implementing Serializable lets a whole instance be passed through Java serialization.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Description ：EntranceFeeCacheEntity   入场费缓存实体类
 */
@Table(name = "EntranceFeeCacheEntity")
public class EntranceFeeCacheEntity implements Serializable {
    /*
    表名：EntranceFeeCacheEntity
id,wddz,wdbh,wdmc,htphoto,jxsmc,jxsbm,fpphoto,shdphoto,ysphoto,fyid,ysyf,kssj,djcys,dqbz,budgetbm
	,budget,yssx,sqpfphoto,posphoto,sfwzxbys
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "jxsmc")
    private String jxsmc;
    @Column(name = "jxsbm")
    private String jxsbm;
    @Column(name = "wdmc")
    private String wdmc;
    @Column(name = "wdbh")
    private String wdbh;
    @Column(name = "wddz")
    private String wddz;
    @Column(name = "ysyf")
    private String ysyf;
    @Column(name = "kssj")
    private String kssj;
    @Column(name = "djcys")
    private String djcys;
    @Column(name = "fyid")
    private String fyid;
    @Column(name = "yssx")
    private String yssx;
    @Column(name = "htphoto")
    private String htphoto;
    @Column(name = "fpphoto")
    private String fpphoto;
    @Column(name = "shdphoto")
    private String shdphoto;
    @Column(name = "ysphoto")
    private String ysphoto;
    @Column(name = "dqbz")
    private String dqbz;
    @Column(name = "budget")
    private String budget;
    @Column(name = "budgetbm")
    private String budgetbm;
    @Column(name = "sqpfphoto")
    private String sqpfphoto;//申请批复照片
    @Column(name = "posphoto")
    private String posphoto;
    @Column(name = "sfwzxbys")
    private String sfwzxbys;

    /**
     * The accessors for sfwzxbys come first, out of field order; like every accessor here it only
     * stores or returns the text, and a null passed in is kept as null.
     */
    public String getSfwzxbys() {
        return sfwzxbys;
    }

    public void setSfwzxbys(String sfwzxbys) {
        this.sfwzxbys = sfwzxbys;
    }

    /**
     * The key is generated by the database because the id column is declared with autoGen = true;
     * a new instance keeps the int default of 0 until the database has assigned a value.
     */
    public int getId() {
        return id;
    }

    /**
     * Setting id by hand only matters for an instance meant to match an existing row, since the
     * database otherwise chooses the value on insert.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getJxsmc() {
        return jxsmc;
    }

    public void setJxsmc(String jxsmc) {
        this.jxsmc = jxsmc;
    }

    public String getJxsbm() {
        return jxsbm;
    }

    public void setJxsbm(String jxsbm) {
        this.jxsbm = jxsbm;
    }

    public String getWdmc() {
        return wdmc;
    }

    public void setWdmc(String wdmc) {
        this.wdmc = wdmc;
    }

    public String getWdbh() {
        return wdbh;
    }

    public void setWdbh(String wdbh) {
        this.wdbh = wdbh;
    }

    public String getWddz() {
        return wddz;
    }

    public void setWddz(String wddz) {
        this.wddz = wddz;
    }

    public String getYsyf() {
        return ysyf;
    }

    public void setYsyf(String ysyf) {
        this.ysyf = ysyf;
    }

    public String getKssj() {
        return kssj;
    }

    public void setKssj(String kssj) {
        this.kssj = kssj;
    }

    public String getDjcys() {
        return djcys;
    }

    public void setDjcys(String djcys) {
        this.djcys = djcys;
    }

    public String getFyid() {
        return fyid;
    }

    public void setFyid(String fyid) {
        this.fyid = fyid;
    }

    public String getYssx() {
        return yssx;
    }

    public void setYssx(String yssx) {
        this.yssx = yssx;
    }

    public String getHtphoto() {
        return htphoto;
    }

    public void setHtphoto(String htphoto) {
        this.htphoto = htphoto;
    }

    public String getFpphoto() {
        return fpphoto;
    }

    public void setFpphoto(String fpphoto) {
        this.fpphoto = fpphoto;
    }

    public String getShdphoto() {
        return shdphoto;
    }

    public void setShdphoto(String shdphoto) {
        this.shdphoto = shdphoto;
    }

    public String getYsphoto() {
        return ysphoto;
    }

    public void setYsphoto(String ysphoto) {
        this.ysphoto = ysphoto;
    }

    public String getDqbz() {
        return dqbz;
    }

    public void setDqbz(String dqbz) {
        this.dqbz = dqbz;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getBudgetbm() {
        return budgetbm;
    }

    public void setBudgetbm(String budgetbm) {
        this.budgetbm = budgetbm;
    }

    public String getSqpfphoto() {
        return sqpfphoto;
    }

    public void setSqpfphoto(String sqpfphoto) {
        this.sqpfphoto = sqpfphoto;
    }

    public String getPosphoto() {
        return posphoto;
    }

    public void setPosphoto(String posphoto) {
        this.posphoto = posphoto;
    }
}
