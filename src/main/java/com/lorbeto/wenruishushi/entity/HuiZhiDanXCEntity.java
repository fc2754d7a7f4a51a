/*
 * Describes one locally stored record as a table mapped through the xUtils database annotations:
 * each annotated field becomes a column of the named table, and each accessor only reads or writes
 * its field. All values except the key are kept as Strings, so a caller needing numbers or
 * booleans must convert them on the way in and out. Queries and the schema follow the names given
 * in @Column, not the Java field names, so changing an annotation name changes the column the
 * field maps to.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "HuiZhiDanXCEntity")
public class HuiZhiDanXCEntity implements Serializable {


    /**
     * 主键自增ID
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    /**
     * 序号
     */
    @Column(name = "xh")
    private String xh;



    /**
     * 时间
     */
    @Column(name = "dateValues")
    private String dateValues;

    /**
     * Stored as text; it shares its name, in lower case, with DGYSID in ReceiptsDataBean, but it
     * is a separate column here and nothing in this class links the two.
     */
    @Column(name = "dgysid")
    private String dgysid;



    /**
     * 门店
     */
    @Column(name = "outletsValues")
    private String outletsValues;

    /**
     * 门店地址
     */
    @Column(name = "addressValues")
    private String addressValues;

    @Column(name = "nameValues")
    private String nameValues;

    /**
     * 联系方式
     */
    @Column(name = "phoneValue")
    private String phoneValue;

    /**
     * 图片地址
     */
    @Column(name = "photopath")
    private String photopath;



    /**
     * 金额
     */
    @Column(name = "moneyValue")
    private String moneyValue;

    /**
     * Like moneyValue, this column and the four after it are independent Strings; the class keeps
     * no relation between them, so a caller that changes one must itself update any other value it
     * derives from it.
     */
    @Column(name = "btcqMoneyValue")
    private String btcqMoneyValue;

    @Column(name = "scjxMoneyValue")
    private String scjxMoneyValue;

    @Column(name = "phoneMoneyValue")
    private String phoneMoneyValue;

    @Column(name = "jrflMoneyValue")
    private String jrflMoneyValue;

    @Column(name = "rmgzValue")
    private String rmgzValue;

    /**
     * Kept as a String, while ReceiptsDataBean holds a same-named flag as a primitive boolean, so
     * moving the value between them needs a conversion: with Boolean.parseBoolean, "true" in any
     * letter case gives true, and any other text, including null, gives false.
     */
    @Column(name = "sfwzxbys")
    private String sfwzxbys;

    @Column(name = "bymb")
    private String bymb;

    @Column(name = "cqts")
    private String cqts;

    @Column(name = "scts")
    private String scts;

    /**
     * A second picture path kept beside photopath; both are plain Strings, so nothing here checks
     * that a file exists at either.
     */
    @Column(name = "fljphotopath")
    private String fljphotopath;

    @Column(name = "hssqgz")
    private String hssqgz;
    /**
     * 实际销售额
     */
    @Column(name = "sjxse")
    private String sjxse;

    @Column(name = "dxxs")
    private String dxxs;

    /**
     * The field and its column keep the upper-case name SFYXTJ unchanged, unlike the lower-case
     * names around it, and its accessors follow it as getSFYXTJ and setSFYXTJ.
     */
    @Column(name = "SFYXTJ")
    private String SFYXTJ;
    public String getSFYXTJ() {
        return SFYXTJ;
    }

    public void setSFYXTJ(String SFYXTJ) {
        this.SFYXTJ = SFYXTJ;
    }
    public String getDxxs() {
        return dxxs;
    }

    public void setDxxs(String dxxs) {
        this.dxxs = dxxs;
    }
    public String getSfwzxbys() {
        return sfwzxbys;
    }

    public void setSfwzxbys(String sfwzxbys) {
        this.sfwzxbys = sfwzxbys;
    }
    public String getFljphotopath() {
        return fljphotopath;
    }

    public void setFljphotopath(String fljphotopath) {
        this.fljphotopath = fljphotopath;
    }

    public String getBymb() {
        return bymb;
    }

    public void setBymb(String bymb) {
        this.bymb = bymb;
    }

    public String getCqts() {
        return cqts;
    }

    public void setCqts(String cqts) {
        this.cqts = cqts;
    }

    public String getScts() {
        return scts;
    }

    public void setScts(String scts) {
        this.scts = scts;
    }

    public String getSjxse() {
        return sjxse;
    }

    public void setSjxse(String sjxse) {
        this.sjxse = sjxse;
    }

    public String getHssqgz() {
        return hssqgz;
    }

    public void setHssqgz(String hssqgz) {
        this.hssqgz = hssqgz;
    }

    /**
     * The key column; with autoGen the database assigns the value on insert, and the field holds 0
     * until it is set or loaded from a stored row.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDgysid() {
        return dgysid;
    }

    public void setDgysid(String dgysid) {
        this.dgysid = dgysid;
    }

    public String getDateValues() {
        return dateValues;
    }

    public void setDateValues(String dateValues) {
        this.dateValues = dateValues;
    }

    public String getOutletsValues() {
        return outletsValues;
    }

    public void setOutletsValues(String outletsValues) {
        this.outletsValues = outletsValues;
    }

    public String getAddressValues() {
        return addressValues;
    }

    public void setAddressValues(String addressValues) {
        this.addressValues = addressValues;
    }

    public String getNameValues() {
        return nameValues;
    }

    public void setNameValues(String nameValues) {
        this.nameValues = nameValues;
    }

    public String getPhoneValue() {
        return phoneValue;
    }

    public void setPhoneValue(String phoneValue) {
        this.phoneValue = phoneValue;
    }

    public String getPhotopath() {
        return photopath;
    }

    public void setPhotopath(String photopath) {
        this.photopath = photopath;
    }

    public String getMoneyValue() {
        return moneyValue;
    }

    public void setMoneyValue(String moneyValue) {
        this.moneyValue = moneyValue;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getBtcqMoneyValue() {
        return btcqMoneyValue;
    }

    public void setBtcqMoneyValue(String btcqMoneyValue) {
        this.btcqMoneyValue = btcqMoneyValue;
    }

    public String getScjxMoneyValue() {
        return scjxMoneyValue;
    }

    public void setScjxMoneyValue(String scjxMoneyValue) {
        this.scjxMoneyValue = scjxMoneyValue;
    }

    public String getPhoneMoneyValue() {
        return phoneMoneyValue;
    }

    public void setPhoneMoneyValue(String phoneMoneyValue) {
        this.phoneMoneyValue = phoneMoneyValue;
    }

    public String getJrflMoneyValue() {
        return jrflMoneyValue;
    }

    public void setJrflMoneyValue(String jrflMoneyValue) {
        this.jrflMoneyValue = jrflMoneyValue;
    }

    public String getRmgzValue() {
        return rmgzValue;
    }

    public void setRmgzValue(String rmgzValue) {
        this.rmgzValue = rmgzValue;
    }
}
