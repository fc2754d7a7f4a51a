/*
 * Holds a response made of a text status and a list of BigRegionDataBean entries, each a pair of
 * text values, DQMC and DQBM, with plain accessors. Neither class implements Serializable, and
 * every field stays null until it is set.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class DaQuInfoEntity {

    private String ok;
    private List<BigRegionDataBean> bigRegionData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<BigRegionDataBean> getBigRegionData() {
        return bigRegionData;
    }

    public void setBigRegionData(List<BigRegionDataBean> bigRegionData) {
        this.bigRegionData = bigRegionData;
    }

    public static class BigRegionDataBean {

        private String DQMC;
        private String DQBM;

        public String getDQMC() {
            return DQMC;
        }

        public void setDQMC(String DQMC) {
            this.DQMC = DQMC;
        }

        public String getDQBM() {
            return DQBM;
        }

        public void setDQBM(String DQBM) {
            this.DQBM = DQBM;
        }
    }
}
