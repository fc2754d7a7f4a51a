/*
 * A row of the ScheduleEntity table in the app's local xUtils database, holding a note's date text
 * and its values text.
 */
package com.lorbeto.wenruishushi.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import java.io.Serializable;

/**
 * A note of the older schedule screen: its date text and its text.
 */
@Table(name = "ScheduleEntity")
public class ScheduleEntity implements Serializable {
    /**
     * Primary key generated by the database on insert, as autoGen marks it.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "date")
    private String date;
    @Column(name = "values")
    private String values;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }
}
