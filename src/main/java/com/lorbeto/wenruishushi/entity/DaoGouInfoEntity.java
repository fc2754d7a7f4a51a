/*
 * Holds a response of a text status and a list of GuideDataBean records, each with text fields,
 * one boolean flag and plain getters and setters. Nothing is validated or derived: getters hand
 * back exactly what was stored, and the list getter returns the stored reference itself. Neither
 * class implements Serializable, unlike the Serializable guide entities elsewhere in this package.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class DaoGouInfoEntity {

    private String ok;
    private List<GuideDataBean> guideData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<GuideDataBean> getGuideData() {
        return guideData;
    }

    public void setGuideData(List<GuideDataBean> guideData) {
        this.guideData = guideData;
    }

    public static class GuideDataBean {
        /**
         * SPYJ has package-private access rather than private, so other classes in this package
         * can read or write it directly and bypass the setter.
         */
        String SPYJ;
        public String getSPYJ() {
            return SPYJ;
        }

        public void setSPYJ(String SPYJ) {
            this.SPYJ = SPYJ;
        }

        private String SFYXTJ;

        private String DGYSID;
        private String DGXM;
        private String DGSFZH;
        private String WDBH;
        private String ZPHGQK;
        private String DGYLXFS;
        private String SJXM;
        private String SJLXFS;
        private String DGRYID;
        /**
         * A primitive boolean, so a record whose flag was never set reports false rather than
         * null; callers cannot tell "unset" from "false".
         */
        private boolean SFWZXBYS;

        public String getSFYXTJ() {
            return SFYXTJ;
        }

        public void setSFYXTJ(String SFYXTJ) {
            this.SFYXTJ = SFYXTJ;
        }

        public String getDGYSID() {
            return DGYSID;
        }

        public void setDGYSID(String DGYSID) {
            this.DGYSID = DGYSID;
        }

        public String getDGXM() {
            return DGXM;
        }

        public void setDGXM(String DGXM) {
            this.DGXM = DGXM;
        }

        public String getDGSFZH() {
            return DGSFZH;
        }

        public void setDGSFZH(String DGSFZH) {
            this.DGSFZH = DGSFZH;
        }

        public String getWDBH() {
            return WDBH;
        }

        public void setWDBH(String WDBH) {
            this.WDBH = WDBH;
        }

        public String getZPHGQK() {
            return ZPHGQK;
        }

        public void setZPHGQK(String ZPHGQK) {
            this.ZPHGQK = ZPHGQK;
        }

        public String getDGYLXFS() {
            return DGYLXFS;
        }

        public void setDGYLXFS(String DGYLXFS) {
            this.DGYLXFS = DGYLXFS;
        }

        public String getSJXM() {
            return SJXM;
        }

        public void setSJXM(String SJXM) {
            this.SJXM = SJXM;
        }

        public String getSJLXFS() {
            return SJLXFS;
        }

        public void setSJLXFS(String SJLXFS) {
            this.SJLXFS = SJLXFS;
        }

        public String getDGRYID() {
            return DGRYID;
        }

        public void setDGRYID(String DGRYID) {
            this.DGRYID = DGRYID;
        }

        /**
         * Uses the is-prefix, which JavaBeans accepts for boolean getters, so introspection sees a
         * readable SFWZXBYS property here.
         */
        public boolean isSFWZXBYS() {
            return SFWZXBYS;
        }

        public void setSFWZXBYS(boolean SFWZXBYS) {
            this.SFWZXBYS = SFWZXBYS;
        }
    }
}
