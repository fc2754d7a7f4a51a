/*
 * A row of the ScheduleEntity2 table in the local xUtils database. It holds one entry's title, its
 * day stored as separate year, month and day columns so entries can be queried by date, its time
 * text and its reminder flag.
 */
package com.lorbeto.wenruishushi.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import java.io.Serializable;

/**
 * A schedule entry: state 0 open, 1 done; its day (month 1-based, queried by the columns "year",
 * "month" and "day"), time "HH:mm", and whether a reminder alarm is set.
 */
@Table(name = "ScheduleEntity2")
public class ScheduleEntity2 implements Serializable {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "state")
    private int state;
    @Column(name = "title")
    private String title;
    @Column(name = "year")
    private int year;
    /**
     * Because month is stored 1-based, a month taken from java.util.Calendar, whose MONTH field is
     * 0-based, needs one added before it is stored here.
     */
    @Column(name = "month")
    private int month;
    @Column(name = "day")
    private int day;
    @Column(name = "time")
    private String time;
    /**
     * Read through iswarn() and written through setIswarn; true when a reminder alarm is set for
     * this entry.
     */
    @Column(name = "iswarn")
    private boolean iswarn;

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean iswarn() {
        return iswarn;
    }

    public void setIswarn(boolean iswarn) {
        this.iswarn = iswarn;
    }
}
