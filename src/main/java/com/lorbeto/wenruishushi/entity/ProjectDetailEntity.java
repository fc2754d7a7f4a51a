/*
 * Holds a result made of an ok string and a list of nested records whose nine fields are all
 * strings, each reached through a getter and setter pair with no checks or logic. Values come back
 * exactly as stored, and anything never set stays null, including the list itself, so callers must
 * test for null before iterating.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class ProjectDetailEntity {

    private String ok;
    /**
     * Stays null until setProjectItemsData is called; the setter keeps the given reference, so
     * later changes to that list show through the getter.
     */
    private List<ProjectItemsDataBean> projectItemsData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<ProjectItemsDataBean> getProjectItemsData() {
        return projectItemsData;
    }

    public void setProjectItemsData(List<ProjectItemsDataBean> projectItemsData) {
        this.projectItemsData = projectItemsData;
    }

    /**
     * Static, so items can be built without an outer instance. Under the java.beans rule that
     * leaves a name unchanged when its first two letters are capitals, getFYXMMXID gives the
     * property FYXMMXID, the same as the field.
     */
    public static class ProjectItemsDataBean {

        private String FYXMMXID;
        private String FYID;
        private String XMID;
        private String XMMXID;
        private String XMMXMC;
        private String YS;
        private String SJZXQK;
        private String ZLX;
        /**
         * Held as a string here, while ProjectValueEntity.ProjectDataBean holds a boolean of the
         * same name, so values cannot be copied between the two types field for field without
         * conversion.
         */
        private String SFWZXBYS;

        public String getSFWZXBYS() {
            return SFWZXBYS;
        }

        public void setSFWZXBYS(String SFWZXBYS) {
            this.SFWZXBYS = SFWZXBYS;
        }

        public String getFYXMMXID() {
            return FYXMMXID;
        }

        public void setFYXMMXID(String FYXMMXID) {
            this.FYXMMXID = FYXMMXID;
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

        public String getXMMXID() {
            return XMMXID;
        }

        public void setXMMXID(String XMMXID) {
            this.XMMXID = XMMXID;
        }

        public String getXMMXMC() {
            return XMMXMC;
        }

        public void setXMMXMC(String XMMXMC) {
            this.XMMXMC = XMMXMC;
        }

        public String getYS() {
            return YS;
        }

        public void setYS(String YS) {
            this.YS = YS;
        }

        public String getSJZXQK() {
            return SJZXQK;
        }

        public void setSJZXQK(String SJZXQK) {
            this.SJZXQK = SJZXQK;
        }

        public String getZLX() {
            return ZLX;
        }

        public void setZLX(String ZLX) {
            this.ZLX = ZLX;
        }
    }
}
