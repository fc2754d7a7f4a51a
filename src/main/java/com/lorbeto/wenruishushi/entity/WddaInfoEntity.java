/*
 * Holds an ok status string and a list of DataBean pairs, each with WDBH and MDMC strings. The
 * list is stored and returned as given, and both bean fields are null until set.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class WddaInfoEntity {

    private String ok;
    private List<DataBean> Data;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private String WDBH;
        private String MDMC;

        public String getWDBH() {
            return WDBH;
        }

        public void setWDBH(String WDBH) {
            this.WDBH = WDBH;
        }

        public String getMDMC() {
            return MDMC;
        }

        public void setMDMC(String MDMC) {
            this.MDMC = MDMC;
        }
    }
}
