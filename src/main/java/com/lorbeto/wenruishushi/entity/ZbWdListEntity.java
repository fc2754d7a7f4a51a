/*
 * Holds a status string ok and a list of MessageBean records, each a set of string fields
 * including Longitude and Latitude. Both the outer class and MessageBean implement Serializable,
 * so a whole instance can be written with Java serialization.
 */
package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;
import java.util.List;

public class ZbWdListEntity implements Serializable{

    private String ok;
    /**
     * Lower case, unlike the capitalized Message field in YyMjKjEntity; reflective access by field
     * name sees message here, not Message.
     */
    private List<MessageBean> message;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<MessageBean> getMessage() {
        return message;
    }

    public void setMessage(List<MessageBean> message) {
        this.message = message;
    }

    /**
     * Must stay Serializable, because serializing the outer object also serializes every element
     * of message, and a non-serializable element would make that fail.
     */
    public static class MessageBean implements Serializable{

        private String WDBH;
        /**
         * Longitude and Latitude are kept as text; nothing here parses them or checks their range,
         * so a reader has to convert them and handle a null or malformed value.
         */
        private String Longitude;
        private String Latitude;
        private String WDDZ;
        private String WDMC;
        private String WDWZ;

        private String WDQDMC;
        private String XTMC;

        public String getWDBH() {
            return WDBH;
        }

        public void setWDBH(String WDBH) {
            this.WDBH = WDBH;
        }


        public String getWDQDMC() {
            return WDQDMC;
        }

        public void setWDQDMC(String WDQDMC) {
            this.WDQDMC = WDQDMC;
        }

        public String getXTMC() {
            return XTMC;
        }

        public void setXTMC(String XTMC) {
            this.XTMC = XTMC;
        }

        public String getWDMC() {
            return WDMC;
        }

        public void setWDMC(String WDMC) {
            this.WDMC = WDMC;
        }

        public String getWDWZ() {
            return WDWZ;
        }

        public void setWDWZ(String WDWZ) {
            this.WDWZ = WDWZ;
        }

        public String getWDDZ() {
            return WDDZ;
        }

        public void setWDDZ(String WDDZ) {
            this.WDDZ = WDDZ;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }
    }
}
