/*
 * Carries a message, an error message and an ok string, and turns the ok string into a boolean
 * through isSuccee.
 */
package com.lorbeto.wenruishushi.entity;

public class ResultEntity {

    private String Message;
    private String ok;

    private String errorMessage;


    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Only the exact, case-sensitive text "true" gives true, so "True" or "1" give false. A null
     * ok throws NullPointerException, because equals is called on it.
     */
    public boolean isSuccee(){
        if (ok.equals("true"))
            return true;
        else
            return false;
    }

}
