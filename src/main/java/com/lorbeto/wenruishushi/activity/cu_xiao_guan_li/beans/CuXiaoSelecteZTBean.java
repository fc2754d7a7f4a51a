/*
 * Holds an ok string and a list of EnumDataBean entries, each a BM and MC String pair stored and
 * returned unchanged; both fields are null until set.
 */
package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.beans;

import java.util.List;

public class CuXiaoSelecteZTBean {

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

    /**
     * The bean does not check BM values for duplicates or tie entries to one another; each entry
     * stands alone.
     */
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
