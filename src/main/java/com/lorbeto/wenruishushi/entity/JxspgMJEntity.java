/*
 * Wraps a string flag ok and a list of EnumDataBean pairs, each holding a BM and an MC string,
 * with plain getters and setters. The list reference is returned as stored, so callers share it
 * and must handle null before iterating.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class JxspgMJEntity {

    private String ok;
    private List<EnumDataBean> enumData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<EnumDataBean> getEnumData() {
        return enumData;
    }

    public void setEnumData(List<EnumDataBean> enumData) {
        this.enumData = enumData;
    }

    public static class EnumDataBean {

        private String BM;
        private String MC;

        public String getBM() {
            return BM;
        }

        public void setBM(String BM) {
            this.BM = BM;
        }

        public String getMC() {
            return MC;
        }

        public void setMC(String MC) {
            this.MC = MC;
        }
    }
}
