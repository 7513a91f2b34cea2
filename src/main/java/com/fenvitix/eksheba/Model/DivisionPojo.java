/*
 * Gson parses the answer straight into the fields named by @SerializedName, by reflection rather
 * than through the setters. Any key missing from the JSON leaves its field null.
 */
package com.fenvitix.eksheba.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Answer of divisions: the code, msg and the divisions list. */
public class DivisionPojo {

    /**
     * Boxed, so an absent "code" reads as null. Unboxing it, as in getCode() == 200, then throws
     * NullPointerException, so check for null first.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Stays null unless the answer carries a "divisions" array; "divisions": [] gives an empty
     * list instead.
     */
    @SerializedName("divisions")
    @Expose
    private List<Division> divisions = null;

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

    public List<Division> getDivisions() {
        return divisions;
    }

    public void setDivisions(List<Division> divisions) {
        this.divisions = divisions;
    }

    /** One entry: its id and display title. */
    public static class Division {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("title")
        @Expose
        private String title;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

}
