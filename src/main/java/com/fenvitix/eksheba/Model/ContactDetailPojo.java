/*
 * Maps a JSON answer whose entrepreneurs key holds one object, not an array, into a single
 * Entrepreneurs holder next to code and msg. Gson fills the nested fields by their snake_case
 * keys. Any key left out, at either level, stays null.
 */
package com.fenvitix.eksheba.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Answer of contact-list with detail_id: a single entrepreneur object under entrepreneurs. */
public class ContactDetailPojo {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Declared as one object: if the answer sends an array under entrepreneurs, Gson fails with a
     * JsonSyntaxException instead of filling this field.
     */
    @SerializedName("entrepreneurs")
    @Expose
    private Entrepreneurs entrepreneurs;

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

    public Entrepreneurs getEntrepreneurs() {
        return entrepreneurs;
    }

    public void setEntrepreneurs(Entrepreneurs entrepreneurs) {
        this.entrepreneurs = entrepreneurs;
    }

    /** One entrepreneur in detail; the Object fields may be null and are read through toString(). */
    public static class Entrepreneurs {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("center_name")
        @Expose
        private String centerName;
        /**
         * Typed as Object, so Gson accepts any JSON value here. A string stays a String, a number
         * becomes a Double, a nested object becomes a map and an array becomes a list.
         */
        @SerializedName("center_address")
        @Expose
        private Object centerAddress;
        @SerializedName("mobile")
        @Expose
        private String mobile;
        @SerializedName("email")
        @Expose
        private String email;
        /**
         * Same Object typing as center_address, so a plain JSON string here arrives as a String,
         * and any other JSON value keeps the type Gson picks for it.
         */
        @SerializedName("facebook_profile")
        @Expose
        private Object facebookProfile;
        /**
         * A bare number such as 23 arrives as Double 23.0, whose text is 23.0, while a quoted "23"
         * stays the String 23. Code that parses a coordinate from this value has to accept both
         * forms.
         */
        @SerializedName("center_latitude")
        @Expose
        private Object centerLatitude;
        /**
         * Follows the same Double-or-String rule as center_latitude; the two values are read
         * independently, so one may be set while the other is null.
         */
        @SerializedName("center_longitude")
        @Expose
        private Object centerLongitude;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCenterName() {
            return centerName;
        }

        public void setCenterName(String centerName) {
            this.centerName = centerName;
        }

        public Object getCenterAddress() {
            return centerAddress;
        }

        public void setCenterAddress(Object centerAddress) {
            this.centerAddress = centerAddress;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public Object getFacebookProfile() {
            return facebookProfile;
        }

        public void setFacebookProfile(Object facebookProfile) {
            this.facebookProfile = facebookProfile;
        }

        public Object getCenterLatitude() {
            return centerLatitude;
        }

        public void setCenterLatitude(Object centerLatitude) {
            this.centerLatitude = centerLatitude;
        }

        public Object getCenterLongitude() {
            return centerLongitude;
        }

        public void setCenterLongitude(Object centerLongitude) {
            this.centerLongitude = centerLongitude;
        }

    }

}
