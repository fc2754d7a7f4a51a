/*
 * Holds a status string ok and a list of MessageBean entries, each with a single YYMJKJMC string;
 * both start as null, and the getter returns the stored list unchanged.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

/**
 * 用于接收应用面积口径的数据
 */
public class YyMjKjEntity {


    private String ok;
    private List<MessageBean> Message;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<MessageBean> getMessage() {
        return Message;
    }

    public void setMessage(List<MessageBean> Message) {
        this.Message = Message;
    }

    public static class MessageBean {

        private String YYMJKJMC;

        public String getYYMJKJMC() {
            return YYMJKJMC;
        }

        public void setYYMJKJMC(String YYMJKJMC) {
            this.YYMJKJMC = YYMJKJMC;
        }
    }
}
