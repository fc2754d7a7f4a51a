/*
 * Maps one locally stored traditional-channel cost entry to a row of the TraditionalChannelEntity
 * table through xUtils database annotations. Each annotated field becomes the column named in its
 * @Column attribute. The id is an integer the database generates, and the rest are strings that
 * the getters and setters pass through unchanged. The class also implements Serializable, so the
 * same object can travel through Java serialization as well as be saved.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 保存传统渠道费用录入
 */

@Table(name ="TraditionalChannelEntity")
public class TraditionalChannelEntity implements Serializable {
    @Column(name = "id",isId = true,autoGen = true)
    private int id;
    @Column(name = "fyid")
    private String fyid;// 费用ID
    @Column(name = "jxsbm")
    private String jxsbm;//	经销商编码
    @Column(name = "wdbh")
    private String wdbh;//	网点编号
    /**
     * Column names come from the annotations, not the field names. Renaming a field keeps its
     * table column, but changing a name attribute points the mapping at a different column from
     * the one already-saved rows use.
     */
    @Column(name = "outlets_values")
    private String outlets_values;//网点名称
    @Column(name = "address_values")
    private String address_values;//网点地址
    @Column(name = "quantity_values")
    private String quantity_values;//预算支出费用
    @Column(name = "spec_values")
    private String spec_values;//规格型号
    @Column(name = "actual_quantity_values")
    private String actual_quantity_values;//实际支出费用
    @Column(name = "actual_spec_values")
    private String actual_spec_values;//规格型号
    @Column(name = "photo_adress")
    private String photo_adress;//商品图片
    /**
     * Stored as a String rather than a boolean, so the table keeps whatever text is set, and an
     * unset value is saved as null.
     */
    @Column(name = "SFYXTJ")
    private String SFYXTJ;//是否优先提交

    public String getSFYXTJ() {
        return SFYXTJ;
    }

    public void setSFYXTJ(String SFYXTJ) {
        this.SFYXTJ = SFYXTJ;
    }

    /**
     * Returns 0 until the object has been given, or loaded with, a database id.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFyid() {
        return fyid;
    }

    public void setFyid(String fyid) {
        this.fyid = fyid;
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

    public String getOutlets_values() {
        return outlets_values;
    }

    public void setOutlets_values(String outlets_values) {
        this.outlets_values = outlets_values;
    }

    public String getAddress_values() {
        return address_values;
    }

    public void setAddress_values(String address_values) {
        this.address_values = address_values;
    }

    public String getQuantity_values() {
        return quantity_values;
    }

    public void setQuantity_values(String quantity_values) {
        this.quantity_values = quantity_values;
    }

    public String getSpec_values() {
        return spec_values;
    }

    public void setSpec_values(String spec_values) {
        this.spec_values = spec_values;
    }

    public String getActual_quantity_values() {
        return actual_quantity_values;
    }

    public void setActual_quantity_values(String actual_quantity_values) {
        this.actual_quantity_values = actual_quantity_values;
    }

    public String getActual_spec_values() {
        return actual_spec_values;
    }

    public void setActual_spec_values(String actual_spec_values) {
        this.actual_spec_values = actual_spec_values;
    }

    public String getPhoto_adress() {
        return photo_adress;
    }

    public void setPhoto_adress(String photo_adress) {
        this.photo_adress = photo_adress;
    }
}
