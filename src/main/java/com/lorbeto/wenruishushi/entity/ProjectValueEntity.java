/*
 * Holds a result made of an ok string and a list of nested records with one boolean and fourteen
 * string fields, all reached only through getter and setter pairs that store and return values
 * unchanged. Unset strings and the list stay null, while the boolean starts as false, so once an
 * object exists an absent value and an explicit false cannot be told apart.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class ProjectValueEntity {

    private String ok;
    /**
     * Not copied on set or get, so the caller and this object share one list, and changes made
     * through either are seen by both.
     */
    private List<ProjectDataBean> projectData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<ProjectDataBean> getProjectData() {
        return projectData;
    }

    public void setProjectData(List<ProjectDataBean> projectData) {
        this.projectData = projectData;
    }

    /**
     * Static nested, so it needs no enclosing ProjectValueEntity instance. The accessors appear in
     * a different order from the fields, which has no effect because members are resolved by name.
     */
    public static class ProjectDataBean {

        private String FYXMID;
        private String FYID;
        private String XMID;
        private String XMMC;
        /**
         * Primitive, so it is false until set and can never be null. Its accessor uses the boolean
         * is-prefix, so bean introspection finds the property SFWZXBYS through isSFWZXBYS rather
         * than a get method.
         */
        private boolean SFWZXBYS;
        private String SHZT;
        private String SHZTMC;
        private String XMSL;
        private String GSYWSHYJ;
        private String GSYWSHYSR;
        private String GSYWSHSJ;
        private String SPYJ;
        private String SHYJ;
        private String SHR;
        private String SHSJ;


        public String getFYXMID() {
            return FYXMID;
        }

        public void setFYXMID(String FYXMID) {
            this.FYXMID = FYXMID;
        }

        public String getFYID() {
            return FYID;
        }

        public void setFYID(String FYID) {
            this.FYID = FYID;
        }

        public String getXMID() {
            return XMID;
        }

        public void setXMID(String XMID) {
            this.XMID = XMID;
        }

        public String getXMMC() {
            return XMMC;
        }

        public void setXMMC(String XMMC) {
            this.XMMC = XMMC;
        }

        public String getSHZT() {
            return SHZT;
        }

        public void setSHZT(String SHZT) {
            this.SHZT = SHZT;
        }

        public String getXMSL() {
            return XMSL;
        }

        public void setXMSL(String XMSL) {
            this.XMSL = XMSL;
        }

        public String getGSYWSHYJ() {
            return GSYWSHYJ;
        }

        public void setGSYWSHYJ(String GSYWSHYJ) {
            this.GSYWSHYJ = GSYWSHYJ;
        }

        public String getGSYWSHYSR() {
            return GSYWSHYSR;
        }

        public void setGSYWSHYSR(String GSYWSHYSR) {
            this.GSYWSHYSR = GSYWSHYSR;
        }

        public String getGSYWSHSJ() {
            return GSYWSHSJ;
        }

        public void setGSYWSHSJ(String GSYWSHSJ) {
            this.GSYWSHSJ = GSYWSHSJ;
        }

        public String getSHYJ() {
            return SHYJ;
        }

        public void setSHYJ(String SHYJ) {
            this.SHYJ = SHYJ;
        }

        public String getSHR() {
            return SHR;
        }

        public void setSHR(String SHR) {
            this.SHR = SHR;
        }

        public String getSHSJ() {
            return SHSJ;
        }

        public void setSHSJ(String SHSJ) {
            this.SHSJ = SHSJ;
        }

        public String getSHZTMC() {
            return SHZTMC;
        }

        public void setSHZTMC(String SHZTMC) {
            this.SHZTMC = SHZTMC;
        }

        public String getSPYJ() {
            return SPYJ;
        }

        public void setSPYJ(String SPYJ) {
            this.SPYJ = SPYJ;
        }

        public boolean isSFWZXBYS() {
            return SFWZXBYS;
        }

        public void setSFWZXBYS(boolean SFWZXBYS) {
            this.SFWZXBYS = SFWZXBYS;
        }
    }

}
