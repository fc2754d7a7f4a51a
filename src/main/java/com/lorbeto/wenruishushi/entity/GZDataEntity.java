/*
 * Holds a parsed response with a text ok value and a Data list of DataBean records, each holding
 * three text fields; both classes implement Serializable.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Description ：GZDataEntity
 */
public class GZDataEntity  implements Serializable{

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

    /**
     * The sample gives DXXS as decimal text with six places and SJGSCQBT and SJRMGZ as whole
     * numbers, all stored as strings that callers must parse.
     */
    public static class DataBean implements Serializable {
        /**
         * SJGSCQBT : 100
         * SJRMGZ : 100
         * DXXS : 1.000000
         */

        private String SJGSCQBT;
        /**
         * SJRMGZ shares its name with a field of HuiZhiDanDaoGouEntity.GuideDataBean.
         */
        private String SJRMGZ;
        private String DXXS;

        public String getSJGSCQBT() {
            return SJGSCQBT;
        }

        public void setSJGSCQBT(String SJGSCQBT) {
            this.SJGSCQBT = SJGSCQBT;
        }

        public String getSJRMGZ() {
            return SJRMGZ;
        }

        public void setSJRMGZ(String SJRMGZ) {
            this.SJRMGZ = SJRMGZ;
        }

        public String getDXXS() {
            return DXXS;
        }

        public void setDXXS(String DXXS) {
            this.DXXS = DXXS;
        }
    }
}
