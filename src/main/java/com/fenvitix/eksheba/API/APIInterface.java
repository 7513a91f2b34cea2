/*
 * Declares the app's Retrofit service: each method is one POST to a path resolved against the base
 * URL of the Retrofit instance that implements it, and it returns an unsent Call that is parsed
 * into the named model. Most calls identify the user with "token" and "deviceId" headers. Sign-in
 * and the two OTP calls send only "deviceId", so they work before a token exists, and the service
 * list sends no headers at all. Nothing goes over the network until the returned Call is executed
 * or enqueued, and each Call can run only once.
 */
package com.fenvitix.eksheba.API;

import com.fenvitix.eksheba.Model.AssignServicePojo;
import com.fenvitix.eksheba.Model.CenterTypePojo;
import com.fenvitix.eksheba.Model.ChangePasswordPojo;
import com.fenvitix.eksheba.Model.CheckEligiblityPojo;
import com.fenvitix.eksheba.Model.CitycorporationPojo;
import com.fenvitix.eksheba.Model.ContactDetailPojo;
import com.fenvitix.eksheba.Model.ContactPojo;
import com.fenvitix.eksheba.Model.CreateFAQPojo;
import com.fenvitix.eksheba.Model.DistrictPojo;
import com.fenvitix.eksheba.Model.DivisionPojo;
import com.fenvitix.eksheba.Model.EshebaPojo;
import com.fenvitix.eksheba.Model.ExcelReportSubmitPojo;
import com.fenvitix.eksheba.Model.FAQListPojo;
import com.fenvitix.eksheba.Model.GetOTPPojo;
import com.fenvitix.eksheba.Model.MuniciplePojo;
import com.fenvitix.eksheba.Model.NoticePojo;
import com.fenvitix.eksheba.Model.OTPReceivePojo;
import com.fenvitix.eksheba.Model.ProfilePojo;
import com.fenvitix.eksheba.Model.ProvideOnlineServicePojo;
import com.fenvitix.eksheba.Model.ReportAddPojo;
import com.fenvitix.eksheba.Model.ServiceListPojo;
import com.fenvitix.eksheba.Model.ServiceSelectionPojo;
import com.fenvitix.eksheba.Model.ServiceWiseReportPojo;
import com.fenvitix.eksheba.Model.SignInPojo;
import com.fenvitix.eksheba.Model.SimplePojo;
import com.fenvitix.eksheba.Model.TodayReportPojo;
import com.fenvitix.eksheba.Model.UnionPojo;
import com.fenvitix.eksheba.Model.UpazilaPojo;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface APIInterface {

    /**
     * Credentials travel as form fields, not headers; the response model is the source of whatever
     * token the other calls put in their "token" header.
     */
    @FormUrlEncoded
    @POST("api/rest/sign-in")
    Call<SignInPojo> doSignIn(@Header("deviceId") String deviceId,
                              @Field("username") String username,
                              @Field("password") String password);

    /**
     * The int service id is written into the form as decimal text; the action and type strings are
     * sent as given, with no check here on their allowed values.
     */
    @FormUrlEncoded
    @POST("api/rest/assign-services")
    Call<AssignServicePojo> doPostService(@Header("token") String token,
                                          @Header("deviceId") String deviceId,
                                          @Field("service_id") int serviceId,
                                          @Field("service_action") String serviceAction,
                                          @Field("service_type") String serviceType
    );
    @POST("api/rest/today-online-report")
    Call<TodayReportPojo> doGetTodayReport(@Header("token") String token,
                              @Header("deviceId") String deviceId
    );

    @POST("api/rest/user-services")
    Call<EshebaPojo> doGetEsheba(@Header("token") String token,
                                          @Header("deviceId") String deviceId
    );

    /**
     * The single "email_mobile" field carries either an email address or a phone number, despite
     * the parameter being called email.
     */
    @FormUrlEncoded
    @POST("api/rest/get-otp")
    Call<GetOTPPojo> doPostEmailOrPhone(@Header("deviceId") String deviceId,
                                        @Field("email_mobile") String email
    );

    /**
     * Sends the entered code in "otp_code" together with the same kind of email-or-mobile value
     * used to request it.
     */
    @FormUrlEncoded
    @POST("api/rest/check-otp")
    Call<OTPReceivePojo> doPostOTP(@Header("deviceId") String deviceId,
                                   @Field("email_mobile") String email,
                                   @Field("otp_code") String opt
    );

    /**
     * Both password copies are sent as entered; nothing in this declaration compares them.
     */
    @FormUrlEncoded
    @POST("api/rest/password-reset")
    Call<ChangePasswordPojo> doPostChangePassword(@Header("token") String token,
                                                  @Header("deviceId") String deviceId,
                                                  @Field("password") String password,
                                                  @Field("passwordConfirm") String passwordConfirm
    );

    @FormUrlEncoded
    @POST("api/rest/faq-create")
    Call<CreateFAQPojo> doSendFAQ(@Header("token") String token,
                                  @Header("deviceId") String deviceId,
                                  @Field("user_level") String user_level,
                                  @Field("title") String title
    );

    @POST("api/rest/faq-list")
    Call<FAQListPojo> doGetFAQList(@Header("token") String token,
                                   @Header("deviceId") String deviceId
    );

    @POST("api/rest/profile")
    Call<ProfilePojo> doGetProfile(@Header("token") String token,
                                   @Header("deviceId") String deviceId
    );

    /**
     * All six profile values go as strings, so latitude and longitude must already be formatted as
     * text by the caller.
     */
    @FormUrlEncoded
    @POST("api/rest/ent-profile-update")
    Call<SimplePojo> doUpdateUserProfile(@Header("token") String token,
                                         @Header("deviceId") String deviceId,
                                       @Field("name_bn") String name_bn, @Field("name_en") String name_en, @Field("email") String email,
                                       @Field("mobile") String mobile, @Field("center_latitude") String center_latitude, @Field("center_longitude") String center_longitude
    );

    @Multipart
    @POST("api/rest/submit-excel-report")
    Call<ExcelReportSubmitPojo> doPostExcelReport(@Header("token") String token,
                                        @Header("deviceId") String deviceId,
                                        @Part MultipartBody.Part fileUrl
    );

    /**
     * Every value, counts and income included, is a string that the caller formats; the same path
     * is reused by checkEligibility with a different field set.
     */
    @FormUrlEncoded
    @POST("api/rest/submit-offline-reports")
    Call<ReportAddPojo> doPostReport(@Header("token") String token,
                                     @Header("deviceId") String deviceId,
                                     @Field("start_date") String startDate, @Field("end_date") String endDate, @Field("service_id") String service_id,
                                     @Field("receiver_number") String receiver_number, @Field("receiver_male") String receiver_male, @Field("receiver_female") String receiver_female,
                                     @Field("receiver_other") String receiver_other, @Field("receiver_disability") String disbabilty, @Field("receiver_tribe") String tribe,
                                     @Field("income") String income
                                     );
    /**
     * The dates are plain strings, so their format is whatever the caller produces.
     */
    @FormUrlEncoded
    @POST("api/rest/user-service-wise-reports")
    Call<ServiceWiseReportPojo> doGetServiceWiseReport(@Header("token") String token,
                                                       @Header("deviceId") String deviceId,
                                                       @Field("service_id") int service_id,
                                                       @Field("date_from") String date_from,
                                                       @Field("date_to") String date_to
    );

    @POST("api/rest/center-types")
    Call<CenterTypePojo> doGetCenter(@Header("token") String token,
                                         @Header("deviceId") String deviceId
    );

    /**
     * All seven ids are primitive ints, so every field is always sent and the caller must supply
     * some value even for location levels it does not filter on.
     */
    @FormUrlEncoded
    @POST("api/rest/contact-list")
    Call<ContactPojo> doGetContactList(@Header("token") String token,
                               @Header("deviceId") String deviceId,
                               @Field("center_type_id") int center_type_id,
                               @Field("loc_division_id") int loc_division_id,
                               @Field("loc_district_id") int loc_district_id,
                               @Field("loc_upazila_id") int loc_upazila_id,
                               @Field("loc_union_id") int loc_union_id,
                               @Field("loc_citycorporation_id") int loc_citycorporation_id,
                               @Field("loc_municipal_id") int loc_municipal_id
    );
    /**
     * Shares the contact-list path with doGetContactList; the request differs only in sending a
     * single "detail_id" field, and the reply is parsed as ContactDetailPojo.
     */
    @FormUrlEncoded
    @POST("api/rest/contact-list")
    Call<ContactDetailPojo> doGetContactDetails(@Header("token") String token,
                               @Header("deviceId") String deviceId,
                               @Field("detail_id") int detail_id
    );

    @POST("api/rest/excel-generate")
    Call<ResponseBody> doExcelDownload(@Header("token")String token, @Header("deviceId") String deviceId
    );

    /**
     * Top of the location chain, with no filter: divisions, then districts by division, upazilas
     * by district and unions by upazila.
     */
    @POST("api/rest/divisions")
    Call<DivisionPojo> doGetDivision(@Header("token") String token,
                                       @Header("deviceId") String deviceId
    );

    @FormUrlEncoded
    @POST("api/rest/districts")
    Call<DistrictPojo> doGetDistrict(@Header("token") String token,
                                     @Header("deviceId") String deviceId,
                                     @Field("divisionId") int divisionId
    );


    @FormUrlEncoded
    @POST("api/rest/upazilas")
    Call<UpazilaPojo> doGetUpazila(@Header("token") String token,
                                     @Header("deviceId") String deviceId,
                                     @Field("districtId") int districtId
    );


    @FormUrlEncoded
    @POST("api/rest/unions")
    Call<UnionPojo> doGetUnion(@Header("token") String token,
                                     @Header("deviceId") String deviceId,
                                     @Field("upazilaId") int upazilaId
    );


    /**
     * City corporations are filtered by both division and district ids, unlike the single-parent
     * lookups around it.
     */
    @FormUrlEncoded
    @POST("api/rest/city-corporations")
    Call<CitycorporationPojo> doGetCitycorporation(@Header("token") String token,
                                     @Header("deviceId") String deviceId,
                                     @Field("divisionId") int divisionId,
                                     @Field("districtId") int districtId
    );


    @FormUrlEncoded
    @POST("api/rest/municipals")
    Call<MuniciplePojo> doGetMuniciple(@Header("token") String token,
                                   @Header("deviceId") String deviceId,
                                   @Field("districtId") int districtId
    );

    /**
     * Posts to the same path as doPostReport but with only "validation_check", and reads the reply
     * as an eligibility result rather than a report result.
     */
    @FormUrlEncoded
    @POST("api/rest/submit-offline-reports")
    Call<CheckEligiblityPojo> checkEligibility(@Header("token") String token,
                                               @Header("deviceId") String deviceId,
                                               @Field("validation_check") int status
    );

    @POST("api/rest/user-wise-services")
    Call<ServiceSelectionPojo> doGetService(@Header("token") String token,
                                            @Header("deviceId") String deviceId
    );

    @POST("api/rest/provide-online-services")
    Call<ProvideOnlineServicePojo> doGetServiceURL(@Header("token") String token,
                                            @Header("deviceId") String deviceId
    );

    @POST("api/rest/notices")
    Call<NoticePojo> doGetNotice(@Header("token") String token,
                               @Header("deviceId") String deviceId
    );

    /**
     * The only call here with no headers; it is filtered by a jurisdiction level string and an int
     * location id.
     */
    @FormUrlEncoded
    @POST("api/rest/service-list")
    Call<ServiceListPojo> doGetServiceList(@Field("jurisdiction_level") String jurisdiction_level,@Field("location_id") int id
    );
}
