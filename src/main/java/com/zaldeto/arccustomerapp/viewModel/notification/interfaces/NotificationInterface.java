/*
 * Declares the form-encoded POST to the device-token endpoint. It sends the API key and secret,
 * the customer id and the device's push token as form fields, and returns a BaseResponseDO call.
 */
package com.zaldeto.arccustomerapp.viewModel.notification.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Sends the device's push token to the gym's API.
 */
public interface NotificationInterface {

    @FormUrlEncoded
    @POST("device-token")
    Call<BaseResponseDO> sendTokenToServer(
            @Field("ApiKey") String apiKey,
            @Field("ApiSecret") String apiSecret,
            @Field("CustomerId") String customerId,
            @Field("DeviceToken") String token);
}
