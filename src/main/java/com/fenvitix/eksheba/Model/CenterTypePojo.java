/*
 * Maps a JSON answer holding code, msg and a center_types array. Gson builds one CenterType per
 * array element, in array order, each keeping that element's id and title. Every field starts null
 * and stays null when its key is missing.
 */
package com.fenvitix.eksheba.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Answer of center-types: the code, msg and the center_types list. */
public class CenterTypePojo {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Stays null, not empty, when center_types is absent or JSON null, so check it before
     * iterating; a present but empty array gives an empty list.
     */
    @SerializedName("center_types")
    @Expose
    private List<CenterType> centerTypes = null;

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

    public List<CenterType> getCenterTypes() {
        return centerTypes;
    }

    public void setCenterTypes(List<CenterType> centerTypes) {
        this.centerTypes = centerTypes;
    }

    /** One entry: its id and display title. */
    public static class CenterType {

        /**
         * Boxed Integer, so a missing id reads as null rather than 0, and unboxing it then throws
         * NullPointerException.
         */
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
