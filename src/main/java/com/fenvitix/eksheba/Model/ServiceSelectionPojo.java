/*
 * Gson maps the user-wise-services JSON reply onto this object: a status code, a message and a
 * list of Service entries that pair a numeric id with a service_name.
 */
package com.fenvitix.eksheba.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Answer of user-wise-services: the services the user can report on. */
public class ServiceSelectionPojo {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null rather than an empty list when the key is missing from the reply.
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
     * Static nested type for one list item; unlike ServiceListPojo.Service it carries an id as
     * well as the name, from the id and service_name keys.
     */
    public static class Service {

        @SerializedName("id")
        @Expose
        private Integer id;
        /**
         * SerializedName binds the snake_case JSON key service_name to this camelCase field.
         */
        @SerializedName("service_name")
        @Expose
        private String serviceName;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

    }

}
