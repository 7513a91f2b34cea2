/*
 * Gson turns the service-list JSON reply into this object: a status code and message plus a list
 * of nested Service entries, each carrying only a name.
 */
package com.fenvitix.eksheba.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Answer of service-list: the services offered at a location. */
public class ServiceListPojo {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Stays null, not empty, when the reply has no services key, so callers must check for null
     * before iterating.
     */
    @SerializedName("services")
    @Expose
    private List<Service> services = null;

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

    public List<Service> getServices() {
        return services;
    }

    public void setServices(List<Service> services) {
        this.services = services;
    }

    /**
     * Static nested so Gson can build it without an enclosing instance; it maps just the name key
     * of each list item.
     */
    public static class Service {

        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

}
