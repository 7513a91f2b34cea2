/*
 * Gson fills this from the JSON reply: a status code, a message and a list of Invoice rows, each
 * with a date string, a service name and an income amount.
 */
package com.fenvitix.eksheba.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Answer of today-online-report: today's invoices. */
public class TodayReportPojo {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null, not an empty list, when the reply carries no invoices key.
     */
    @SerializedName("invoices")
    @Expose
    private List<Invoice> invoices = null;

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

    public List<Invoice> getInvoices() {
        return invoices;
    }

    public void setInvoices(List<Invoice> invoices) {
        this.invoices = invoices;
    }

    /**
     * Static nested item type, so Gson can instantiate it on its own; it maps the invoice_date,
     * service_name and income keys.
     */
    public static class Invoice {

        /**
         * Kept as the raw string from the reply; nothing here parses it into a date.
         */
        @SerializedName("invoice_date")
        @Expose
        private String invoiceDate;
        @SerializedName("service_name")
        @Expose
        private String serviceName;
        /**
         * Boxed Integer, so a missing income reads as null rather than 0 and needs a check before
         * any arithmetic.
         */
        @SerializedName("income")
        @Expose
        private Integer income;

        public String getInvoiceDate() {
            return invoiceDate;
        }

        public void setInvoiceDate(String invoiceDate) {
            this.invoiceDate = invoiceDate;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public Integer getIncome() {
            return income;
        }

        public void setIncome(Integer income) {
            this.income = income;
        }

    }

}
