package com.fenvitix.eksheba.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Holder of the offline service rows listed by OfflineServiceAdapter. */
public class OfflineServicePojo {

    /** One offline service: its name. */
    public static class Service {

        @SerializedName("service_name")
        @Expose
        private String serviceName;

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

    }

}
