/*
 * Gson target for a JSON reply carrying code, can_submit_report, last_upload, next_upload and msg;
 * @SerializedName binds each field to its snake_case key, and the accessors only read or replace
 * the stored values, with no parsing of the two upload strings.
 */
package com.fenvitix.eksheba.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckEligiblityPojo {

    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * A boxed Integer rather than int, so a missing key leaves null, and unboxing it in a
     * condition throws NullPointerException.
     */
    @SerializedName("can_submit_report")
    @Expose
    private Integer canSubmitReport;
    @SerializedName("last_upload")
    @Expose
    private String lastUpload;
    @SerializedName("next_upload")
    @Expose
    private String nextUpload;
    @SerializedName("msg")
    @Expose
    private String msg;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Integer getCanSubmitReport() {
        return canSubmitReport;
    }

    public void setCanSubmitReport(Integer canSubmitReport) {
        this.canSubmitReport = canSubmitReport;
    }

    public String getLastUpload() {
        return lastUpload;
    }

    public void setLastUpload(String lastUpload) {
        this.lastUpload = lastUpload;
    }

    public String getNextUpload() {
        return nextUpload;
    }

    public void setNextUpload(String nextUpload) {
        this.nextUpload = nextUpload;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
