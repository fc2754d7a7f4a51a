/*
 * Models a two-level set of figures. The top object has a name, six further string values, a list
 * of XzBean name/value pairs and a list of ProvinceBean entries. Each ProvinceBean repeats the
 * same name, six strings and XzBean list one level down, but has no province list of its own, so
 * nesting stops there. Unlike most wrappers in this package, there is no ok field.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class WdDataShowEntity {
    private String name;
    private String wdzs;
    private String ctqd;
    private String xdqd;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWdzs() {
        return wdzs;
    }

    public void setWdzs(String wdzs) {
        this.wdzs = wdzs;
    }

    public String getCtqd() {
        return ctqd;
    }

    public void setCtqd(String ctqd) {
        this.ctqd = ctqd;
    }

    public String getXdqd() {
        return xdqd;
    }

    public void setXdqd(String xdqd) {
        this.xdqd = xdqd;
    }

    public String getByxz() {
        return byxz;
    }

    public void setByxz(String byxz) {
        this.byxz = byxz;
    }

    public String getCtxz() {
        return ctxz;
    }

    public void setCtxz(String ctxz) {
        this.ctxz = ctxz;
    }

    public String getXdxz() {
        return xdxz;
    }

    public void setXdxz(String xdxz) {
        this.xdxz = xdxz;
    }

    public List<XzBean> getXz() {
        return xz;
    }

    public void setXz(List<XzBean> xz) {
        this.xz = xz;
    }

    public List<ProvinceBean> getProvince() {
        return province;
    }

    public void setProvince(List<ProvinceBean> province) {
        this.province = province;
    }

    /**
     * These fields are declared below the accessors that use them. Java allows fields anywhere in
     * the class body, so their position has no effect.
     */
    private String byxz;
    private String ctxz;
    private String xdxz;

    /**
     * Both lists start as null, so code that iterates xz or province must handle the case where
     * they were never set.
     */
    private List<XzBean> xz;
    private List<ProvinceBean> province;

    /**
     * A generic name/value pair. value is a String, so any number arrives as text and must be
     * parsed by the caller before arithmetic.
     */
    public static class XzBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Mirrors the top-level fields except province. The two classes share no common type, so
     * adding a field to one does not add it to the other.
     */
    public static class ProvinceBean {

        private String name;
        private String wdzs;
        private String ctqd;
        private String xdqd;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getWdzs() {
            return wdzs;
        }

        public void setWdzs(String wdzs) {
            this.wdzs = wdzs;
        }

        public String getCtqd() {
            return ctqd;
        }

        public void setCtqd(String ctqd) {
            this.ctqd = ctqd;
        }

        public String getXdqd() {
            return xdqd;
        }

        public void setXdqd(String xdqd) {
            this.xdqd = xdqd;
        }

        public String getByxz() {
            return byxz;
        }

        public void setByxz(String byxz) {
            this.byxz = byxz;
        }

        public String getCtxz() {
            return ctxz;
        }

        public void setCtxz(String ctxz) {
            this.ctxz = ctxz;
        }

        public String getXdxz() {
            return xdxz;
        }

        public void setXdxz(String xdxz) {
            this.xdxz = xdxz;
        }

        public List<XzBean> getXz() {
            return xz;
        }

        public void setXz(List<XzBean> xz) {
            this.xz = xz;
        }

        private String byxz;
        private String ctxz;
        private String xdxz;
        private List<XzBean> xz;
    }
}
