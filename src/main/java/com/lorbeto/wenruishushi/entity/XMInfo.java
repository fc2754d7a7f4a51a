/*
 * Holds three string fields, XMID, XMMXID and SJZXQK, with getters, setters and a readable
 * toString. Nothing is validated, and each field is null until set.
 */
package com.lorbeto.wenruishushi.entity;

public class XMInfo {
    @Override
    public String toString() {
        // With XMID "1", XMMXID "2" and SJZXQK "3", this yields XMInfo{XMID='1'XMMXID='2',
        // SJZXQK='3'}. An unset field prints as the text null.
        return "XMInfo{" +
                "XMID='" + XMID + "'" +
                "XMMXID='" + XMMXID + '\'' +
                ", SJZXQK='" + SJZXQK + '\'' +
                '}';
    }

    public String getXMMXID() {
        return XMMXID;
    }

    public void setXMMXID(String XMMXID) {
        this.XMMXID = XMMXID;
    }

    public String getSJZXQK() {
        return SJZXQK;
    }

    public void setSJZXQK(String SJZXQK) {
        this.SJZXQK = SJZXQK;
    }

    private String XMMXID;
    private String SJZXQK;
    private String XMID;

    public String getXMID() {
        return XMID;
    }

    public void setXMID(String XMID) {
        this.XMID = XMID;
    }
}
