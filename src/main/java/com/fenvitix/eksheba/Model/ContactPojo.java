/*
 * Maps a JSON answer with code, msg and an entrepreneurs array into a list of Entrepreneur rows,
 * one per element in array order. Each row carries id, name, center_name and image, and any field
 * whose key is absent stays null.
 */
package com.fenvitix.eksheba.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Answer of contact-list: the entrepreneurs matching the chosen centre type and location. */
public class ContactPojo {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null rather than empty when the entrepreneurs array is missing; a present but empty array
     * gives an empty list, so callers need both a null check and an empty check.
     */
    @SerializedName("entrepreneurs")
    @Expose
    private List<Entrepreneur> entrepreneurs = null;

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

    public List<Entrepreneur> getEntrepreneurs() {
        return entrepreneurs;
    }

    public void setEntrepreneurs(List<Entrepreneur> entrepreneurs) {
        this.entrepreneurs = entrepreneurs;
    }

    /** One contact row; image is a path under Tools.picBaseUrl2. */
    public static class Entrepreneur {

        /**
         * Integer, so a missing id is null and auto-unboxing it to int throws
         * NullPointerException.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("center_name")
        @Expose
        private String centerName;
        /**
         * Kept exactly as sent; nothing in this class joins it to a base address or checks that it
         * is non-empty.
         */
        @SerializedName("image")
        @Expose
        private String image;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCenterName() {
            return centerName;
        }

        public void setCenterName(String centerName) {
            this.centerName = centerName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

    }

}
