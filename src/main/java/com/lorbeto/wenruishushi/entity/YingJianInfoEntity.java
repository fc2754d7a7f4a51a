/*
 * Holds an ok status string and a list of DataBean pairs with YJBM and YJMC strings. YJMC also
 * appears in the list and detail beans, but nothing here links the classes. Each field is null
 * until set.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class YingJianInfoEntity {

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
        private String YJBM;
        private String YJMC;

        public String getYJBM() {
            return YJBM;
        }

        public void setYJBM(String YJBM) {
            this.YJBM = YJBM;
        }

        public String getYJMC() {
            return YJMC;
        }

        public void setYJMC(String YJMC) {
            this.YJMC = YJMC;
        }
    }
}
