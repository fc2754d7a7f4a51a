/*
 * Holds a parsed reply describing a two-level menu: an ok field as text plus a list of top-level
 * entries. Each entry has an MKID, an MKMC and its own list of child entries of the same MKID/MKMC
 * shape, as the sample in the field comments shows.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class ChannelMessageFunctionNum {


    private String ok;
    private List<MenuRolesDataBean> menuRolesData;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<MenuRolesDataBean> getMenuRolesData() {
        return menuRolesData;
    }

    public void setMenuRolesData(List<MenuRolesDataBean> menuRolesData) {
        this.menuRolesData = menuRolesData;
    }

    /**
     * Top-level entry. In the sample, entry 10005 lists child 10002 in ChildNodes, so the
     * hierarchy lives only in this nesting and no parent id is stored on the child.
     */
    public static class MenuRolesDataBean {

        /**
         * MKID : 10005
         * MKMC : 待办事项
         * ChildNodes : [{"MKID":"10002","MKMC":"布品申请单管理"}]
         */

        private String MKID;
        private String MKMC;
        /**
         * Null until set, and a null or empty list both mean the entry shows no children, so
         * callers should check before iterating.
         */
        private List<ChildNodesBean> ChildNodes;

        public String getMKID() {
            return MKID;
        }

        public void setMKID(String MKID) {
            this.MKID = MKID;
        }

        public String getMKMC() {
            return MKMC;
        }

        public void setMKMC(String MKMC) {
            this.MKMC = MKMC;
        }

        public List<ChildNodesBean> getChildNodes() {
            return ChildNodes;
        }

        public void setChildNodes(List<ChildNodesBean> ChildNodes) {
            this.ChildNodes = ChildNodes;
        }

        /**
         * Leaf entry with no ChildNodes of its own, so the tree stops at two levels.
         */
        public static class ChildNodesBean {
            /**
             * MKID : 10002
             * MKMC : 布品申请单管理
             */

            private String MKID;
            private String MKMC;

            public String getMKID() {
                return MKID;
            }

            public void setMKID(String MKID) {
                this.MKID = MKID;
            }

            public String getMKMC() {
                return MKMC;
            }

            public void setMKMC(String MKMC) {
                this.MKMC = MKMC;
            }
        }
    }
}
