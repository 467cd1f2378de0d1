/*
 * Retrofit turns each method into a form-encoded POST to a path relative to its base URL. The body
 * carries the key, client id and user id plus any extra field, and the reply is parsed as
 * BaseResponseDO.
 */
package com.zaldeto.arccustomerapp.viewModel.home.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The gym API's appointment requests.
 */
public interface BookAppointmentInterface {

    /**
     * Slots are requested for one date at a time, which is sent as the Date form field.
     */
    @FormUrlEncoded
    @POST("appointment-slots")
    Call<BaseResponseDO> getSlots(
            @Field("ApiKey") String apiKey,
            @Field("ClientId") String clientId,
            @Field("CustomerUserId") String userId,
            @Field("Date") String date);

    @FormUrlEncoded
    @POST("appointments")
    Call<BaseResponseDO> getAppointments(
            @Field("ApiKey") String apiKey,
            @Field("ClientId") String clientId,
            @Field("CustomerUserId") String userId);

    /**
     * Beyond the three common fields, booking sends only the slot id.
     */
    @FormUrlEncoded
    @POST("book-appointment")
    Call<BaseResponseDO> bookSlot(
            @Field("ApiKey") String apiKey,
            @Field("ClientId") String clientId,
            @Field("CustomerUserId") String userId,
            @Field("SlotId") String slotId);
}
