/*
 * Each method is a Retrofit form-encoded POST, reads included, whose relative path resolves
 * against the client's base URL and whose reply is parsed as BaseResponseDO. Every request starts
 * with ApiKey and ClientId, and every method except deleteWeight sends CustomerUserId third. All
 * values are strings, so the caller must format numbers and dates, and Retrofit leaves a field out
 * of the body when its argument is null. Arguments bind by position, so callers must keep the
 * declared parameter order.
 */
package com.zaldeto.arccustomerapp.viewModel.home.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The gym API's home screen, tracking and personal training requests.
 */
public interface HomeInterface {

    /**
     * Both the step count and the board date go as text; for 4200 steps the caller passes "4200".
     */
    @FormUrlEncoded
    @POST("log-steps")
    Call<BaseResponseDO> loadStepCount(
            @Field("ApiKey") String apiKey,
            @Field("ClientId") String clientId,
            @Field("CustomerUserId") String userId,
            @Field("BoardDate") String boardDate,
            @Field("StepCount") String stepCount);

    /**
     * The request is scoped to one club and one enquiry as well as to the user.
     */
    @FormUrlEncoded
    @POST("personal-training")
    Call<BaseResponseDO> getPersonalTraining(
            @Field("ApiKey") String apiKey,
            @Field("ClientId") String clientId,
            @Field("CustomerUserId") String userId,
            @Field("ClubId") String clubId,
            @Field("EnquiryId") String enquiryId);

    /**
     * The session is identified only by LiveSessionId.
     */
    @FormUrlEncoded
    @POST("join-live-session")
    Call<BaseResponseDO> joinSession(
            @Field("ApiKey") String apiKey,
            @Field("ClientId") String clientId,
            @Field("CustomerUserId") String userId,
            @Field("LiveSessionId") String liveSessionId);

    /**
     * The field order differs from the rest: WeightId comes before CustomerUserId, and
     * WeightUserId is sent separately from the customer id.
     */
    @FormUrlEncoded
    @POST("delete-weight")
    Call<BaseResponseDO> deleteWeight(
            @Field("ApiKey") String apiKey,
            @Field("ClientId") String clientId,
            @Field("WeightId") String weightId,
            @Field("CustomerUserId") String userId,
            @Field("WeightUserId") String weightUserId);

    /**
     * Thirty-three positional string fields follow. Swapping two neighbours, such as Waist and
     * Leg, would send each value under the other's name with no compile error. CustomerUserId, UId
     * and the UserId field each take a different argument.
     */
    @FormUrlEncoded
    @POST("add-weight")
    Call<BaseResponseDO> addWeight(
            @Field("ApiKey") String apiKey,
            @Field("ClientId") String clientId,
            @Field("CustomerUserId") String userId,
            @Field("UId") String uId,
            @Field("Age") String age,
            @Field("Height") String height,
            @Field("Waist") String waist,
            @Field("Leg") String leg,
            @Field("Hips") String hips,
            @Field("Chest") String chest,
            @Field("Arms") String arms,
            @Field("Neck") String neck,
            @Field("Weight") String weight,
            @Field("Date") String date,
            @Field("UserId") String weightUserId,
            @Field("LeanBodyMass") String leanBodyMass,
            @Field("BodyFat") String bodyFat,
            @Field("Calorie") String calorie,
            @Field("BodyAge") String bodyAge,
            @Field("Bmi") String bmi,
            @Field("BmiStatus") String bmiStatus,
            @Field("Tbw") String tbw,
            @Field("Swr") String swr,
            @Field("Bmr") String bmr,
            @Field("Rate") String rate,
            @Field("Muscles") String muscles,
            @Field("Bone") String bone,
            @Field("SubcutaneousFat") String subcutaneousFat,
            @Field("Vfi") String vfi,
            @Field("Extra1") String extra1,
            @Field("Extra2") String extra2,
            @Field("Extra3") String extra3,
            @Field("Extra4") String extra4);

    /**
     * The Status text is passed through unchanged, together with the EnquiryId it answers.
     */
    @FormUrlEncoded
    @POST("pt-session-status")
    Call<BaseResponseDO> acceptRejectPtSession(
            @Field("ApiKey") String apiKey,
            @Field("ClientId") String clientId,
            @Field("CustomerUserId") String userId,
            @Field("EnquiryId") String enquiryId,
            @Field("Status") String status);

    /**
     * Lists the requests under one enquiry, using the same EnquiryId field as the status call
     * above.
     */
    @FormUrlEncoded
    @POST("pt-session-requests")
    Call<BaseResponseDO> getRequestPTSessionList(
            @Field("ApiKey") String apiKey,
            @Field("ClientId") String clientId,
            @Field("CustomerUserId") String userId,
            @Field("EnquiryId") String enquiryId);

    /**
     * Limit is text, for example "10" for ten feeds.
     */
    @FormUrlEncoded
    @POST("sponsored-feeds")
    Call<BaseResponseDO> getSponsoredFeeds(
            @Field("ApiKey") String apiKey,
            @Field("ClientId") String clientId,
            @Field("CustomerUserId") String userId,
            @Field("Limit") String limit);

    /**
     * Sends only the three common fields.
     */
    @FormUrlEncoded
    @POST("home-page")
    Call<BaseResponseDO> getHomePage(
            @Field("ApiKey") String apiKey,
            @Field("ClientId") String clientId,
            @Field("CustomerUserId") String userId);

    /**
     * Takes the same three fields as the home page call, at the check-yd-features path.
     */
    @FormUrlEncoded
    @POST("check-yd-features")
    Call<BaseResponseDO> getFeatures(
            @Field("ApiKey") String apiKey,
            @Field("ClientId") String clientId,
            @Field("CustomerUserId") String userId);

    /**
     * Has no filter beyond the common fields.
     */
    @FormUrlEncoded
    @POST("live-trainers")
    Call<BaseResponseDO> getLiveTrainers(
            @Field("ApiKey") String apiKey,
            @Field("ClientId") String clientId,
            @Field("CustomerUserId") String userId);

    /**
     * Lists the offers; redeeming one goes through the separate redeem-product-offer path with a
     * ProductId.
     */
    @FormUrlEncoded
    @POST("product-offer-list")
    Call<BaseResponseDO> getOfferProducts(
            @Field("ApiKey") String apiKey,
            @Field("ClientId") String clientId,
            @Field("CustomerUserId") String userId);

    /**
     * The offer is named only by ProductId.
     */
    @FormUrlEncoded
    @POST("redeem-product-offer")
    Call<BaseResponseDO> redeemProductOffer(
            @Field("ApiKey") String apiKey,
            @Field("ClientId") String clientId,
            @Field("CustomerUserId") String userId,
            @Field("ProductId") String productId);

    /**
     * Returns the user's weight entries; removing one goes through delete-weight with its
     * WeightId.
     */
    @FormUrlEncoded
    @POST("weight-list")
    Call<BaseResponseDO> getWeightList(
            @Field("ApiKey") String apiKey,
            @Field("ClientId") String clientId,
            @Field("CustomerUserId") String userId);

    /**
     * Uses the same fields as the weight list, at a different path.
     */
    @FormUrlEncoded
    @POST("weight-graph")
    Call<BaseResponseDO> getWeightGraph(
            @Field("ApiKey") String apiKey,
            @Field("ClientId") String clientId,
            @Field("CustomerUserId") String userId);

    /**
     * Both this call and customer-goals take only the common fields and differ only by path.
     */
    @FormUrlEncoded
    @POST("goal-list")
    Call<BaseResponseDO> getGoalList(
            @Field("ApiKey") String apiKey,
            @Field("ClientId") String clientId,
            @Field("CustomerUserId") String userId);

    @FormUrlEncoded
    @POST("customer-goals")
    Call<BaseResponseDO> getCustomerGoals(
            @Field("ApiKey") String apiKey,
            @Field("ClientId") String clientId,
            @Field("CustomerUserId") String userId);

    /**
     * Sends one event name per call.
     */
    @FormUrlEncoded
    @POST("track-event")
    Call<BaseResponseDO> trackEvent(
            @Field("ApiKey") String apiKey,
            @Field("ClientId") String clientId,
            @Field("CustomerUserId") String userId,
            @Field("EventName") String eventName);

    /**
     * Carries the ServiceId the alert refers to.
     */
    @FormUrlEncoded
    @POST("service-alert")
    Call<BaseResponseDO> sendServiceAlert(
            @Field("ApiKey") String apiKey,
            @Field("ClientId") String clientId,
            @Field("CustomerUserId") String userId,
            @Field("ServiceId") String serviceId);

    /**
     * Sends only the common fields, like the home page call.
     */
    @FormUrlEncoded
    @POST("new-member-page")
    Call<BaseResponseDO> getNewMemberPage(
            @Field("ApiKey") String apiKey,
            @Field("ClientId") String clientId,
            @Field("CustomerUserId") String userId);

    /**
     * Sessions are fetched for one subscription at a time through SubscriptionId.
     */
    @FormUrlEncoded
    @POST("pt-subscription-sessions")
    Call<BaseResponseDO> getPtSubscriptionSessions(
            @Field("ApiKey") String apiKey,
            @Field("ClientId") String clientId,
            @Field("CustomerUserId") String userId,
            @Field("SubscriptionId") String subscriptionId);
}
