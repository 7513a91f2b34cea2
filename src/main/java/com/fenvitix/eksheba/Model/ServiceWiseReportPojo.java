/*
 * Gson deserialization target for a report response: a top-level code and msg, a reports list and
 * a center_name object. Each Report is one row with location ids, an invoice_date, totals and a
 * nested invoice_details list, and each InvoiceDetail holds a Service object, so the JSON maps
 * onto three levels of static nested classes. Gson binds by field through @SerializedName, so the
 * getters and setters play no part in parsing and only expose the parsed graph.
 */
package com.fenvitix.eksheba.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The object Gson builds from the whole response body; every field is a reference type, so any key
 * the JSON omits stays null.
 */
public class ServiceWiseReportPojo {

    /**
     * A boxed Integer, so an absent code stays null, and comparing two Integers with == tests
     * identity rather than value outside the cached range of -128 to 127.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Gson leaves this null when the key is missing, but an empty JSON array yields an empty list,
     * so code that iterates it must handle both.
     */
    @SerializedName("reports")
    @Expose
    private List<Report> reports = null;
    /**
     * The center_name key holds an object whose own center_name key carries the text, so the name
     * is read as getCenterName().getCenterName().
     */
    @SerializedName("center_name")
    @Expose
    private CenterName centerName;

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

    public List<Report> getReports() {
        return reports;
    }

    /**
     * Stores the list reference passed in, so later changes to that list show through
     * getReports().
     */
    public void setReports(List<Report> reports) {
        this.reports = reports;
    }

    public CenterName getCenterName() {
        return centerName;
    }

    public void setCenterName(CenterName centerName) {
        this.centerName = centerName;
    }

    /**
     * Static, so Gson can create it through its implicit no-argument constructor without an
     * enclosing ServiceWiseReportPojo.
     */
    public static class CenterName {
        @SerializedName("center_name")
        @Expose
        private String centerName;

        public String getCenterName() {
            return centerName;
        }

        public void setCenterName(String centerName) {
            this.centerName = centerName;
        }
    }

    /**
     * One element of the reports array, static for the same reason as CenterName; it holds its own
     * invoice_details list.
     */
    public static class Report {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("center_id")
        @Expose
        private Integer centerId;
        @SerializedName("user_id")
        @Expose
        private Integer userId;
        /**
         * Typed Object, so Gson stores whatever the JSON holds: a number becomes a Double, a
         * string a String, an object a map, and null stays null. Check the runtime type before
         * casting.
         */
        @SerializedName("api_active_token_id")
        @Expose
        private Object apiActiveTokenId;
        @SerializedName("service_medium")
        @Expose
        private String serviceMedium;
        /**
         * Object like the other city-corporation and municipal ids, while the district, division,
         * upazila and union ids are Integer; a numeric 7 here arrives as 7.0 (Double), and casting
         * it to Integer throws ClassCastException.
         */
        @SerializedName("loc_city_corporation_ward_id")
        @Expose
        private Object locCityCorporationWardId;
        @SerializedName("loc_city_corporation_id")
        @Expose
        private Object locCityCorporationId;
        @SerializedName("loc_district_id")
        @Expose
        private Integer locDistrictId;
        @SerializedName("loc_division_id")
        @Expose
        private Integer locDivisionId;
        @SerializedName("loc_municipal_ward_id")
        @Expose
        private Object locMunicipalWardId;
        @SerializedName("loc_municipal_id")
        @Expose
        private Object locMunicipalId;
        @SerializedName("loc_upazila_id")
        @Expose
        private Integer locUpazilaId;
        @SerializedName("loc_union_id")
        @Expose
        private Integer locUnionId;
        /**
         * A raw Integer from the type key; no constant or enum in this class interprets it.
         */
        @SerializedName("type")
        @Expose
        private Integer type;
        /**
         * invoice_date is kept as the raw JSON string, with no date parsing here, so the caller
         * must handle its format.
         */
        @SerializedName("invoice_date")
        @Expose
        private String invoiceDate;
        /**
         * The total_* counts come precomputed in the JSON, and nothing here checks them against
         * each other or against the incomes in invoice_details.
         */
        @SerializedName("total_income")
        @Expose
        private Integer totalIncome;
        @SerializedName("total_service")
        @Expose
        private Integer totalService;
        @SerializedName("total_men")
        @Expose
        private Integer totalMen;
        @SerializedName("total_women")
        @Expose
        private Integer totalWomen;
        @SerializedName("total_others")
        @Expose
        private Integer totalOthers;
        @SerializedName("total_tribe")
        @Expose
        private Integer totalTribe;
        @SerializedName("total_disability")
        @Expose
        private Integer totalDisability;
        @SerializedName("created")
        @Expose
        private String created;
        /**
         * Object, while created is String; a JSON null leaves it null, and a string value arrives
         * as String.
         */
        @SerializedName("updated")
        @Expose
        private Object updated;
        /**
         * Links this report to its line items; null when the key is absent.
         */
        @SerializedName("invoice_details")
        @Expose
        private List<InvoiceDetail> invoiceDetails = null;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getCenterId() {
            return centerId;
        }

        public void setCenterId(Integer centerId) {
            this.centerId = centerId;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public Object getApiActiveTokenId() {
            return apiActiveTokenId;
        }

        public void setApiActiveTokenId(Object apiActiveTokenId) {
            this.apiActiveTokenId = apiActiveTokenId;
        }

        public String getServiceMedium() {
            return serviceMedium;
        }

        public void setServiceMedium(String serviceMedium) {
            this.serviceMedium = serviceMedium;
        }

        public Object getLocCityCorporationWardId() {
            return locCityCorporationWardId;
        }

        public void setLocCityCorporationWardId(Object locCityCorporationWardId) {
            this.locCityCorporationWardId = locCityCorporationWardId;
        }

        public Object getLocCityCorporationId() {
            return locCityCorporationId;
        }

        public void setLocCityCorporationId(Object locCityCorporationId) {
            this.locCityCorporationId = locCityCorporationId;
        }

        public Integer getLocDistrictId() {
            return locDistrictId;
        }

        public void setLocDistrictId(Integer locDistrictId) {
            this.locDistrictId = locDistrictId;
        }

        public Integer getLocDivisionId() {
            return locDivisionId;
        }

        public void setLocDivisionId(Integer locDivisionId) {
            this.locDivisionId = locDivisionId;
        }

        public Object getLocMunicipalWardId() {
            return locMunicipalWardId;
        }

        public void setLocMunicipalWardId(Object locMunicipalWardId) {
            this.locMunicipalWardId = locMunicipalWardId;
        }

        public Object getLocMunicipalId() {
            return locMunicipalId;
        }

        public void setLocMunicipalId(Object locMunicipalId) {
            this.locMunicipalId = locMunicipalId;
        }

        public Integer getLocUpazilaId() {
            return locUpazilaId;
        }

        public void setLocUpazilaId(Integer locUpazilaId) {
            this.locUpazilaId = locUpazilaId;
        }

        public Integer getLocUnionId() {
            return locUnionId;
        }

        public void setLocUnionId(Integer locUnionId) {
            this.locUnionId = locUnionId;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getInvoiceDate() {
            return invoiceDate;
        }

        public void setInvoiceDate(String invoiceDate) {
            this.invoiceDate = invoiceDate;
        }

        public Integer getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(Integer totalIncome) {
            this.totalIncome = totalIncome;
        }

        public Integer getTotalService() {
            return totalService;
        }

        public void setTotalService(Integer totalService) {
            this.totalService = totalService;
        }

        public Integer getTotalMen() {
            return totalMen;
        }

        public void setTotalMen(Integer totalMen) {
            this.totalMen = totalMen;
        }

        public Integer getTotalWomen() {
            return totalWomen;
        }

        public void setTotalWomen(Integer totalWomen) {
            this.totalWomen = totalWomen;
        }

        public Integer getTotalOthers() {
            return totalOthers;
        }

        public void setTotalOthers(Integer totalOthers) {
            this.totalOthers = totalOthers;
        }

        public Integer getTotalTribe() {
            return totalTribe;
        }

        public void setTotalTribe(Integer totalTribe) {
            this.totalTribe = totalTribe;
        }

        public Integer getTotalDisability() {
            return totalDisability;
        }

        public void setTotalDisability(Integer totalDisability) {
            this.totalDisability = totalDisability;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public Object getUpdated() {
            return updated;
        }

        public void setUpdated(Object updated) {
            this.updated = updated;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes to it change this report.
         */
        public List<InvoiceDetail> getInvoiceDetails() {
            return invoiceDetails;
        }

        public void setInvoiceDetails(List<InvoiceDetail> invoiceDetails) {
            this.invoiceDetails = invoiceDetails;
        }

        /**
         * One line item of a report's invoice_details, referenced from outside as
         * ServiceWiseReportPojo.Report.InvoiceDetail.
         */
        public static class InvoiceDetail {

            @SerializedName("id")
            @Expose
            private Integer id;
            /**
             * Only the number from the JSON is kept; no reference to the containing Report is
             * stored.
             */
            @SerializedName("invoice_id")
            @Expose
            private Integer invoiceId;
            /**
             * Parsed separately from the id inside the nested service object, and nothing here
             * checks that the two agree.
             */
            @SerializedName("service_id")
            @Expose
            private Integer serviceId;
            @SerializedName("receiver_name")
            @Expose
            private String receiverName;
            /**
             * Integer rather than Boolean, as is receiver_tribe, so a JSON true or false here
             * makes Gson throw JsonSyntaxException.
             */
            @SerializedName("receiver_disability")
            @Expose
            private Integer receiverDisability;
            @SerializedName("receiver_tribe")
            @Expose
            private Integer receiverTribe;
            /**
             * Object, so a string arrives as String and a number as Double; check instanceof
             * before using it.
             */
            @SerializedName("receiver_sex")
            @Expose
            private Object receiverSex;
            @SerializedName("service_name")
            @Expose
            private String serviceName;
            /**
             * Per-line income as a boxed Integer, so summing the list needs a default for nulls,
             * because unboxing null throws NullPointerException.
             */
            @SerializedName("income")
            @Expose
            private Integer income;
            @SerializedName("created")
            @Expose
            private String created;
            @SerializedName("updated")
            @Expose
            private Object updated;
            /**
             * The service key holds an object with its own id and service_medium, parsed into the
             * Service class below.
             */
            @SerializedName("service")
            @Expose
            private Service service;


            public Integer getId() {
                return id;
            }


            public void setId(Integer id) {
                this.id = id;
            }


            public Integer getInvoiceId() {
                return invoiceId;
            }


            public void setInvoiceId(Integer invoiceId) {
                this.invoiceId = invoiceId;
            }


            public Integer getServiceId() {
                return serviceId;
            }


            public void setServiceId(Integer serviceId) {
                this.serviceId = serviceId;
            }


            public String getReceiverName() {
                return receiverName;
            }


            public void setReceiverName(String receiverName) {
                this.receiverName = receiverName;
            }


            public Integer getReceiverDisability() {
                return receiverDisability;
            }


            public void setReceiverDisability(Integer receiverDisability) {
                this.receiverDisability = receiverDisability;
            }


            public Integer getReceiverTribe() {
                return receiverTribe;
            }


            public void setReceiverTribe(Integer receiverTribe) {
                this.receiverTribe = receiverTribe;
            }


            public Object getReceiverSex() {
                return receiverSex;
            }


            public void setReceiverSex(Object receiverSex) {
                this.receiverSex = receiverSex;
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


            public String getCreated() {
                return created;
            }


            public void setCreated(String created) {
                this.created = created;
            }


            public Object getUpdated() {
                return updated;
            }


            public void setUpdated(Object updated) {
                this.updated = updated;
            }


            public Service getService() {
                return service;
            }


            public void setService(Service service) {
                this.service = service;
            }

            /**
             * The innermost level, reached as report.getInvoiceDetails().get(i).getService(), and
             * static like the other nested classes.
             */
            public static class Service {

                @SerializedName("id")
                @Expose
                private Integer id;
                /**
                 * Shares its JSON key name with Report.serviceMedium, but the two are parsed
                 * independently and can hold different values.
                 */
                @SerializedName("service_medium")
                @Expose
                private String serviceMedium;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public String getServiceMedium() {
                    return serviceMedium;
                }

                public void setServiceMedium(String serviceMedium) {
                    this.serviceMedium = serviceMedium;
                }

            }
        }
    }

}
