/*
 * Holds the classes service and the ClassesView that receives results. Replies arrive through
 * ClassesListCallback and CancelClassCallback, which read callback from this presenter, so
 * callback must be set before a reply comes back.
 */
package app.ui.common.presenter.classes.schedule;

import com.zaldeto.arccustomerapp.model.classes.CancelClassesDO;
import com.zaldeto.arccustomerapp.model.classes.ClassListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import app.network.client.RetrofitProvider;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Loads a day's classes and cancels bookings; the results go to the screen's ClassesView.
 */
public class ClassesPresenter {
    /**
     * Shared by all presenters and built when the class loads, from the one Retrofit instance.
     */
    public static ClassesService apiService = RetrofitProvider.getRetrofit().create(ClassesService.class);
    public ClassesView callback;

    public ClassesPresenter(ClassesView callback) {
        this.callback = callback;
    }

    public interface ClassesView {
        void onClassesLoaded(ClassListDO data);

        void onClassCancelled(CancelClassesDO data);

        /**
         * Receives either the server's message or an exception's message.
         */
        void onLoadError(String message);
    }

    public interface ClassesService {
        @FormUrlEncoded
        @POST("classes-list")
        Call<BaseResponseDO> classesList(@Field("ApiKey") String apiKey, @Field("ClientId") String clientId,
                                         @Field("CustomerUserId") String userId, @Field("Date") String date);

        /**
         * A cancellation sends the subscription, class and date together. Its reply reaches
         * onClassCancelled through CancelClassCallback.
         */
        @FormUrlEncoded
        @POST("cancel-class")
        Call<BaseResponseDO> cancelClass(@Field("ApiKey") String apiKey, @Field("ClientId") String clientId,
                                         @Field("CustomerUserId") String userId, @Field("SubscriptionId") String subscriptionId,
                                         @Field("ClassId") String classId, @Field("Date") String date);
    }
}
