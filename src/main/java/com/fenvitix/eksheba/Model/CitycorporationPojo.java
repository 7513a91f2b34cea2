/*
 * Maps a JSON answer with code, msg and a city_corporations array into CityCorporation entries
 * that keep each element's id and title, in the order the array lists them. Any key absent from
 * the JSON leaves its field null.
 */
package com.fenvitix.eksheba.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Answer of city-corporations: the code, msg and the city_corporations list. */
public class CitycorporationPojo {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null when city_corporations is missing or JSON null; an empty array instead yields an empty
     * list, so only a null check tells the two apart.
     */
    @SerializedName("city_corporations")
    @Expose
    private List<CityCorporation> cityCorporations = null;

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

    public List<CityCorporation> getCityCorporations() {
        return cityCorporations;
    }

    public void setCityCorporations(List<CityCorporation> cityCorporations) {
        this.cityCorporations = cityCorporations;
    }

    /** One entry: its id and display title. */
    public static class CityCorporation {

        /**
         * Integer, not int: an element without id gives null here, and unboxing that null throws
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
