/*
 * Mutable record of one service entry, with an id, the service string and two int amounts,
 * serviceFee and uggogtoFee, set together through the four-argument constructor or one at a time
 * through the setters.
 */
package com.fenvitix.eksheba.Model;

public class OtherServiceModel {
    private int id, serviceFee, uggogtoFee;
    private String service;

    public OtherServiceModel() {
    }

    /**
     * The parameters run id, service, serviceFee, uggogtoFee, which is not the field declaration
     * order, and the two int fees are easy to swap.
     */
    public OtherServiceModel(int id, String service, int serviceFee, int uggogtoFee) {
        this.id = id;
        this.service = service;
        this.serviceFee = serviceFee;
        this.uggogtoFee = uggogtoFee;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public int getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(int serviceFee) {
        this.serviceFee = serviceFee;
    }

    public int getUggogtoFee() {
        return uggogtoFee;
    }

    public void setUggogtoFee(int uggogtoFee) {
        this.uggogtoFee = uggogtoFee;
    }
}
