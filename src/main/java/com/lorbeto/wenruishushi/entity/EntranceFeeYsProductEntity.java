/*
 * Holds a response whose info list contains product records, each with its own yszp list of
 * YszpBean entries, giving a two-level tree of nested static classes. Keys are lower case here,
 * and none of the three classes implements Serializable, unlike the other response entities in
 * this package.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class EntranceFeeYsProductEntity {

    /**
     * info : [{"cpmc":"胖大海","cpbm":"691030000002","mxid":"63fed5aa-4dee-4095-92ed-d6d87586ec5a","zcje":"100.00","ysje":"65.50","yszp":[{"zpid":"d8288a34-6c31-40c9-ba51-2402c15a1eb2","zpdz":""}]}]
     */

    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * In the sample zcje and ysje are decimal text with two places, and cpbm is a digit string
     * kept as text.
     */
    public static class InfoBean {
        /**
         * cpmc : 胖大海
         * cpbm : 691030000002
         * mxid : 63fed5aa-4dee-4095-92ed-d6d87586ec5a
         * zcje : 100.00
         * ysje : 65.50
         * yszp : [{"zpid":"d8288a34-6c31-40c9-ba51-2402c15a1eb2","zpdz":""}]
         */

        private String cpmc;
        private String cpbm;
        private String mxid;
        private String zcje;
        private String ysje;
        /**
         * yszp holds the list object as set, with no copy; it can be null or empty, so callers
         * walking the tree should check before iterating.
         */
        private List<YszpBean> yszp;

        public String getMxid() {
            return mxid;
        }

        public void setMxid(String mxid) {
            this.mxid = mxid;
        }

        public String getZcje() {
            return zcje;
        }

        public void setZcje(String zcje) {
            this.zcje = zcje;
        }

        public String getYsje() {
            return ysje;
        }

        public void setYsje(String ysje) {
            this.ysje = ysje;
        }

        public String getCpmc() {
            return cpmc;
        }

        public void setCpmc(String cpmc) {
            this.cpmc = cpmc;
        }

        public String getCpbm() {
            return cpbm;
        }

        public void setCpbm(String cpbm) {
            this.cpbm = cpbm;
        }

        public List<YszpBean> getYszp() {
            return yszp;
        }

        public void setYszp(List<YszpBean> yszp) {
            this.yszp = yszp;
        }

        /**
         * Pairs an id with zpdz; the sample gives zpdz as an empty string, so an entry can exist
         * before its zpdz is filled.
         */
        public static class YszpBean {
            /**
             * zpid : d8288a34-6c31-40c9-ba51-2402c15a1eb2
             * zpdz : photo URL
             */

            private String zpid;
            private String zpdz;

            public String getZpdz() {
                return zpdz;
            }

            public void setZpdz(String zpdz) {
                this.zpdz = zpdz;
            }

            public String getZpid() {
                return zpid;
            }

            public void setZpid(String zpid) {
                this.zpid = zpid;
            }
        }
    }
}
