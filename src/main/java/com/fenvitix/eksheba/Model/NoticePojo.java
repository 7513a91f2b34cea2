/*
 * Maps a JSON answer with code, msg and a notices array into Notice entries, each holding a title
 * and a description, kept in array order.
 */
package com.fenvitix.eksheba.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Answer of notices. */
public class NoticePojo {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null when notices is missing; an empty array yields an empty list, so check for null before
     * reading its size.
     */
    @SerializedName("notices")
    @Expose
    private List<Notice> notices = null;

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

    public List<Notice> getNotices() {
        return notices;
    }

    public void setNotices(List<Notice> notices) {
        this.notices = notices;
    }

    /**
     * One element of notices. Gson ignores any key other than title and description.
     */
    public static class Notice {

        @SerializedName("title")
        @Expose
        private String title;
        /**
         * Raw text as sent; this class does no markup handling or trimming.
         */
        @SerializedName("description")
        @Expose
        private String description;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
