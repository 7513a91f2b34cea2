/*
 * Gson copies code and msg from the answer's keys of the same names; either one is null when the
 * JSON leaves it out.
 */
package com.fenvitix.eksheba.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Answer of submit-excel-report. */
public class ExcelReportSubmitPojo {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;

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

}
