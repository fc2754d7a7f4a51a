package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The table name is fixed by this annotation, so renaming the class leaves the table unchanged,
 * while editing the name value points the class at a different table.
 */
@Table(name = "ModernChannelEntity")
public class ModernChannelEntity implements Serializable {
    /**
     * Column names are written out and equal the field names; renaming a field keeps its column,
     * but changing a name attribute maps the field to a column that rows already stored will not
     * have.
     */
    @Column(name = "fyid")
    private String fyid;
    @Column(name = "xmid")
    private String xmid;
    @Column(name = "fyxmid")
    private String fyxmid;
    @Column(name = "jxsbm")
    private String jxsbm;
    @Column(name = "wdbh")
    private String wdbh;
    @Column(name = "FYXMMXID")
    private String FYXMMXID;
    @Column(name = "outlets_address")
    private String outlets_address;
    @Column(name = "outlets_name")
    private String outlets_name;
    @Column(name = "project_name")
    private String project_name;
    @Column(name = "name")
    private String name;
    /**
     * ysValue and sjValue are Strings, so any arithmetic or numeric comparison on them needs
     * parsing by the caller.
     */
    @Column(name = "ysValue")
    private String ysValue;
    @Column(name = "sjValue")
    private String sjValue;
    @Column(name = "photos_adress")
    private String photos_adress;
    @Column(name = "SFYXTJ")
    private String SFYXTJ;
    public String getSFYXTJ() {
        return SFYXTJ;
    }

    public void setSFYXTJ(String SFYXTJ) {
        this.SFYXTJ = SFYXTJ;
    }



    /**
     * id is declared below these accessors, which Java allows anywhere in a class body.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The database assigns this key; an instance that has not been stored keeps the int default 0.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    public String getFyid() {
        return fyid;
    }

    public void setFyid(String fyid) {
        this.fyid = fyid;
    }

    public String getXmid() {
        return xmid;
    }

    public void setXmid(String xmid) {
        this.xmid = xmid;
    }

    public String getFyxmid() {
        return fyxmid;
    }

    public void setFyxmid(String fyxmid) {
        this.fyxmid = fyxmid;
    }

    public String getJxsbm() {
        return jxsbm;
    }

    public void setJxsbm(String jxsbm) {
        this.jxsbm = jxsbm;
    }

    public String getWdbh() {
        return wdbh;
    }

    public void setWdbh(String wdbh) {
        this.wdbh = wdbh;
    }

    public String getFYXMMXID() {
        return FYXMMXID;
    }

    public void setFYXMMXID(String FYXMMXID) {
        this.FYXMMXID = FYXMMXID;
    }

    public String getOutlets_name() {
        return outlets_name;
    }

    public void setOutlets_name(String outlets_name) {
        this.outlets_name = outlets_name;
    }

    public String getOutlets_address() {
        return outlets_address;
    }

    public void setOutlets_address(String outlets_address) {
        this.outlets_address = outlets_address;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getYsValue() {
        return ysValue;
    }

    public void setYsValue(String ysValue) {
        this.ysValue = ysValue;
    }

    public String getSjValue() {
        return sjValue;
    }

    public void setSjValue(String sjValue) {
        this.sjValue = sjValue;
    }

    public String getPhotos_adress() {
        return photos_adress;
    }

    public void setPhotos_adress(String photos_adress) {
        this.photos_adress = photos_adress;
    }
}
