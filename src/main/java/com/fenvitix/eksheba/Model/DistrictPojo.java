/*
 * Gson fills the private fields by reflection from the JSON keys named in @SerializedName, so
 * parsing never goes through the setters. The getters return what was parsed, which is null for
 * any key the answer lacks.
 */
package com.fenvitix.eksheba.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Answer of districts: the code, msg and the districts list. */
public class DistrictPojo {

    /**
     * Integer rather than int: with no "code" key this stays null, and unboxing getCode() into an
     * int then throws NullPointerException.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null when the answer has no "districts" key, but an empty list for "districts": [], so
     * callers meet both cases.
     */
    @SerializedName("districts")
    @Expose
    private List<District> districts = null;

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

    public List<District> getDistricts() {
        return districts;
    }

    public void setDistricts(List<District> districts) {
        this.districts = districts;
    }

    /** One entry: its id and display title. */
    public static class District {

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
