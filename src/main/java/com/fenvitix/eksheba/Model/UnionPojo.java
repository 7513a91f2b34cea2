/*
 * Gson decodes the unions JSON reply into this holder; the nested Union items have the same
 * id-and-title shape as UpazilaPojo.Upazila but are a separate type bound to the unions key.
 */
package com.fenvitix.eksheba.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Answer of unions: the code, msg and the unions list. */
public class UnionPojo {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null rather than empty when the reply has no unions key.
     */
    @SerializedName("unions")
    @Expose
    private List<Union> unions = null;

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

    public List<Union> getUnions() {
        return unions;
    }

    public void setUnions(List<Union> unions) {
        this.unions = unions;
    }

    /** One entry: its id and display title. */
    public static class Union {

        /**
         * Boxed, so a list item without an id gives null here.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        /**
         * Display text read from the title key of each item.
         */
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
