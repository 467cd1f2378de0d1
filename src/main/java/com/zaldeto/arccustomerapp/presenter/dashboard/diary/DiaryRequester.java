/*
 * Sends a diary entry to the save-diary endpoint and reports the outcome to up to two optional
 * listeners. A caller sets diaryListener and resultListener after construction, then calls
 * submitDiary; the reply arrives asynchronously through the Retrofit callback. A success goes to
 * both listeners, a failure only to diaryListener or, when that is null, to the app-wide error
 * report.
 */
package com.zaldeto.arccustomerapp.presenter.dashboard.diary;

import android.content.Context;

import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.model.diary.DiaryListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import app.network.client.RetrofitProvider;
import app.ui.helper.AppConfig;
import app.ui.helper.Preferences;
import app.ui.helper.UiHelper;
import fitness.client.base.network.api.callback.ApiCallbacks;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Saves diary entries. The reply goes to diaryListener, the screen, and to resultListener, which
 * is told of a save that outlives its screen.
 */
public class DiaryRequester {
    /**
     * Built once when the class loads and shared by every instance.
     */
    public static DiaryService apiService = RetrofitProvider.getRetrofit().create(DiaryService.class);
    /**
     * Used only when a save fails with no diaryListener, to close the progress dialog and tag the
     * error with the screen's class name.
     */
    public final Context context;
    public DiaryListener diaryListener;
    public ApiCallbacks.Callback resultListener;

    public DiaryRequester(Context context) {
        this.context = context;
    }

    /**
     * The member id comes from Preferences and falls back to "0" when none is stored.
     */
    public void submitDiary(String diaryId, String imageLink, String videoLink, String name, String note, String date,
                            String visibility, String checkInId) {
        apiService.saveDiary(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID,
                Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0"), diaryId, imageLink, videoLink, name,
                note, date, visibility, checkInId).enqueue(new Callback<BaseResponseDO>() {
            @Override
            public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
                // Writing "success".equals keeps a null status from throwing; Retrofit gives a
                // null body for a non-2xx reply, so that case also lands in the else branch.
                if (response.body() != null && "success".equals(response.body().getStatus())) {
                    if (diaryListener != null)
                        diaryListener.onDiarySaved(response.body());
                    if (resultListener != null)
                        resultListener.onSuccess(response.body());
                } else {
                    // Every non-success reply is funnelled into onFailure, with the server's
                    // message, or "No reply" when no body came back.
                    onFailure(call, new Exception(response.body() == null ? "No reply" : response.body().getMessage()));
                }
            }

            @Override
            public void onFailure(Call<BaseResponseDO> call, Throwable t) {
                // resultListener is never told of a failure; only the screen or the global error
                // report hears of it.
                if (diaryListener != null) {
                    diaryListener.onDiaryError(t.getLocalizedMessage());
                } else {
                    UiHelper.dismissProgressDialog(context);
                    UiHelper.reportApiError(t.getLocalizedMessage(), context.getClass().getName());
                }
            }
        });
    }

    public interface DiaryListener {
        void onDiaryListLoaded(DiaryListDO diaries);

        void onDiarySaved(BaseResponseDO response);

        void onDiaryError(String error);

        void onDiaryLoaded(Diary diary);

        void onDiaryCompleted(BaseResponseDO response);
    }

    public interface DiaryResultListener {
        void onDiaryResult(BaseResponseDO response);
    }

    public interface DiaryService {
        @FormUrlEncoded
        @POST("save-diary")
        Call<BaseResponseDO> saveDiary(@Field("ApiKey") String apiKey, @Field("ClientId") String clientId,
                                       @Field("CustomerUserId") String userId, @Field("DiaryId") String diaryId,
                                       @Field("ImageLink") String imageLink, @Field("VideoLink") String videoLink,
                                       @Field("Name") String name, @Field("Note") String note, @Field("Date") String date,
                                       @Field("Visibility") String visibility, @Field("CheckInId") String checkInId);
    }
}
