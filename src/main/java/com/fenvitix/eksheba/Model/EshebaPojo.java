/*
 * Maps a JSON answer carrying code, msg and two arrays, user_services and other_services, into
 * lists of UserService and OtherService rows. Both row types share id, service_name, service_fee
 * and a nested service_fees array of ServiceFee amounts. Only UserService also reads
 * service_medium. Gson creates each list in array order and leaves any absent key null.
 */
package com.fenvitix.eksheba.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Answer of user-services: the user's services and the other services that can be requested. */
public class EshebaPojo {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Each of the two lists is null, not empty, when its key is missing, so they must be
     * null-checked separately before iterating.
     */
    @SerializedName("user_services")
    @Expose
    private List<UserService> userServices = null;
    @SerializedName("other_services")
    @Expose
    private List<OtherService> otherServices = null;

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

    public List<UserService> getUserServices() {
        return userServices;
    }

    public void setUserServices(List<UserService> userServices) {
        this.userServices = userServices;
    }

    public List<OtherService> getOtherServices() {
        return otherServices;
    }

    public void setOtherServices(List<OtherService> otherServices) {
        this.otherServices = otherServices;
    }

    /**
     * One element of user_services. It keeps a single service_fee number and a service_fees list
     * side by side, and nothing here links or reconciles the two.
     */
    public static class UserService {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("service_name")
        @Expose
        private String serviceName;
        @SerializedName("service_medium")
        @Expose
        private String serviceMedium;
        /**
         * Integer: a fractional fee such as 50.5 makes Gson reject the whole answer, while a
         * missing fee leaves null.
         */
        @SerializedName("service_fee")
        @Expose
        private Integer serviceFee;
        /**
         * Null when service_fees is absent. Summing the amounts needs a per-item null check:
         * amounts 20 and null cannot be added without one, since unboxing the null throws
         * NullPointerException.
         */
        @SerializedName("service_fees")
        @Expose
        private List<ServiceFee> serviceFees = null;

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

        public String getServiceMedium() {
            return serviceMedium;
        }

        public void setServiceMedium(String serviceMedium) {
            this.serviceMedium = serviceMedium;
        }

        public Integer getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(Integer serviceFee) {
            this.serviceFee = serviceFee;
        }

        public List<ServiceFee> getServiceFees() {
            return serviceFees;
        }

        public void setServiceFees(List<ServiceFee> serviceFees) {
            this.serviceFees = serviceFees;
        }
    }

    /**
     * One element of other_services. It has no service_medium field, so Gson skips that key if the
     * JSON sends it.
     */
    public static class OtherService {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("service_name")
        @Expose
        private String serviceName;
        @SerializedName("service_fee")
        @Expose
        private Integer serviceFee;
        /**
         * Same nested list shape as in UserService, and the same null-versus-empty rule applies.
         */
        @SerializedName("service_fees")
        @Expose
        private List<ServiceFee> serviceFees = null;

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

        public Integer getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(Integer serviceFee) {
            this.serviceFee = serviceFee;
        }

        public List<ServiceFee> getServiceFees() {
            return serviceFees;
        }

        public void setServiceFees(List<ServiceFee> serviceFees) {
            this.serviceFees = serviceFees;
        }
    }

    /** Entrepreneur fee of a service. */
    public static class ServiceFee {

        /**
         * Boxed, so an element that lacks amount yields null rather than 0.
         */
        @SerializedName("amount")
        @Expose
        private Integer amount;

        public Integer getAmount() {
            return amount;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }
    }
}
