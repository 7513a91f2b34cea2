/*
 * Gson decodes the sign-in JSON reply into this object: status code, message, two separate token
 * strings and a nested Data block that carries the user's group id.
 */
package com.fenvitix.eksheba.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Answer of sign-in. */
public class SignInPojo {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * token and authToken come from two different keys, token and auth_token; each one is null
     * when its own key is absent.
     */
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("auth_token")
    @Expose
    private String authToken;
    /**
     * Nested object under the data key; it is null when the reply has no data, so reading
     * getData().getUserGroupId() needs that checked first.
     */
    @SerializedName("data")
    @Expose
    private Data data;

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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Boxed Integer, so an absent user_group_id reads as null, not 0.
         */
        @SerializedName("user_group_id")
        @Expose
        private Integer userGroupId;

        public Integer getUserGroupId() {
            return userGroupId;
        }

        public void setUserGroupId(Integer userGroupId) {
            this.userGroupId = userGroupId;
        }
    }
}
