/*
 * Wraps an ok status string and a list of AndroidVersionBean records. Each record mixes an int, a
 * boolean and three strings. No values are computed or checked here, and the list reference is
 * stored as given.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class UpDateVersionEntity {

    private String ok;
    private List<AndroidVersionBean> androidVersion;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<AndroidVersionBean> getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(List<AndroidVersionBean> androidVersion) {
        this.androidVersion = androidVersion;
    }

    public static class AndroidVersionBean {
        /**
         * ID is a primitive int, so a record whose ID was never set reads as 0, which looks the
         * same as a real 0.
         */
        private int ID;
        private String BBH;
        private String DZ;
        /**
         * SFQZGX is a primitive boolean that defaults to false when unset. Its getter uses the
         * is-prefix form, isSFQZGX, while the setter is setSFQZGX.
         */
        private boolean SFQZGX;
        private String BZ;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getBBH() {
            return BBH;
        }

        public void setBBH(String BBH) {
            this.BBH = BBH;
        }

        public String getDZ() {
            return DZ;
        }

        public void setDZ(String DZ) {
            this.DZ = DZ;
        }

        public boolean isSFQZGX() {
            return SFQZGX;
        }

        public void setSFQZGX(boolean SFQZGX) {
            this.SFQZGX = SFQZGX;
        }

        public String getBZ() {
            return BZ;
        }

        public void setBZ(String BZ) {
            this.BZ = BZ;
        }
    }
}
