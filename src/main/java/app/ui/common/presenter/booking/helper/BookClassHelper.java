/*
 * Sends booking and check-in requests through one static service, each with the auth key, the
 * client id and the saved user id. Replies go to an EventCallback that knows which result type to
 * post. Because it is an inner class, it can read className, the full class name of the context
 * passed to the constructor, so error reports name the screen that asked.
 */
package app.ui.common.presenter.booking.helper;

import android.content.Context;

import com.zaldeto.arccustomerapp.model.fitnesscenter.CheckinDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.AddSubscriptionDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import app.network.client.RetrofitProvider;
import app.ui.helper.AppConfig;
import app.ui.helper.Preferences;
import app.ui.helper.UiHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Books a class and submits a check-in code. A success posts the reply's data as an
 * AddSubscriptionDO or CheckinDO event; an error posts an ErrorResponse tagged with the asking
 * screen's class name.
 */
public class BookClassHelper {
    /**
     * Shared by all helpers and built when the class loads, from the one Retrofit instance.
     */
    public static BookingService apiService = RetrofitProvider.getRetrofit().create(BookingService.class);
    public final String className;

    public BookClassHelper(Context context) {
        // Only the runtime class name of the context is kept, not the context itself.
        this.className = context.getClass().getName();
    }

    public void bookClass(String batchId, String trainerId, String couponCode, String membershipPlanId,
                          String classSessionType, String startDate) {
        // The caller's arguments are sent as given, after the auth key, client id and user id.
        apiService.bookClass(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID, userId(), batchId, trainerId, couponCode,
                membershipPlanId, classSessionType, startDate).enqueue(new EventCallback(AddSubscriptionDO.class));
    }

    public void submitScanCode(String code) {
        apiService.checkIn(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID, userId(), code)
                .enqueue(new EventCallback(CheckinDO.class));
    }

    /**
     * Reads the saved user id. When none has been saved, "0" is sent.
     */
    public static String userId() {
        return Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0");
    }

    /**
     * Carries the type posted on success: AddSubscriptionDO for bookings and CheckinDO for
     * check-ins.
     */
    public class EventCallback implements Callback<BaseResponseDO> {
        public final Class<?> type;

        public EventCallback(Class<?> type) {
            this.type = type;
        }

        @Override
        public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
            try {
                // Retrofit returns a null body for an unsuccessful HTTP status, so the call on it
                // throws and the catch reports the exception message instead. A body whose status
                // is anything other than "success" goes to handleErrorResponse.
                if (response.body().getStatus().equals("success"))
                    UiHelper.postObjectEvent(type, response.body().getData());
                else
                    UiHelper.handleErrorResponse(response.body(), className);
            } catch (Exception e) {
                UiHelper.reportApiError(e.getLocalizedMessage(), className);
            }
        }

        @Override
        public void onFailure(Call<BaseResponseDO> call, Throwable t) {
            // Network and conversion failures are reported under the asking screen's class name.
            UiHelper.reportApiError(t.getLocalizedMessage(), className);
        }
    }

    public interface BookingService {
        @FormUrlEncoded
        @POST("book-class")
        Call<BaseResponseDO> bookClass(@Field("ApiKey") String apiKey, @Field("ClientId") String clientId,
                                       @Field("CustomerUserId") String userId, @Field("BatchId") String batchId,
                                       @Field("TrainerId") String trainerId, @Field("CouponCode") String couponCode,
                                       @Field("MembershipPlanId") String membershipPlanId,
                                       @Field("ClassSessionType") String classSessionType,
                                       @Field("StartDate") String startDate);

        @FormUrlEncoded
        @POST("check-in")
        Call<BaseResponseDO> checkIn(@Field("ApiKey") String apiKey, @Field("ClientId") String clientId,
                                     @Field("CustomerUserId") String userId, @Field("ScanCode") String code);
    }
}
