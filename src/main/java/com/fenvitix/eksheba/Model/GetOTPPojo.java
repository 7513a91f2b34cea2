/*
 * Gson fills code, msg and otp from the JSON keys of the same names, leaving null for any key that
 * is absent.
 */
package com.fenvitix.eksheba.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Answer of get-otp; otp is the code sent to the user. */
public class GetOTPPojo {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Held as a String: a quoted value keeps its leading zeros, and a bare JSON number is also
     * accepted and read as its text.
     */
    @SerializedName("otp")
    @Expose
    private String otp;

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

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
