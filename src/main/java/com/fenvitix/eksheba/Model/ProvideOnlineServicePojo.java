/*
 * Gson fills this holder from the JSON reply, mapping the code, msg and redirect_url keys onto
 * three fields that callers then read through the getters.
 */
package com.fenvitix.eksheba.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Answer of provide-online-services: the page the online-service web view opens. */
public class ProvideOnlineServicePojo {

    /**
     * Boxed Integer, so a reply without a code key leaves this null instead of 0.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Bound to the snake_case redirect_url key, and null when the reply has none.
     */
    @SerializedName("redirect_url")
    @Expose
    private String redirectUrl;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
