/*
 * Handles the live-trainer reply. On a "success" status it posts the data as an array event typed
 * List<LiveTrainerDO>. Other statuses go to UiHelper.handleApiError, and failures and exceptions
 * go to UiHelper.reportErrorMessage, each tagged with the owner's contextName.
 */
package app.home.api.callbacks;

import app.ui.helper.AppLogger;
import app.ui.helper.UiHelper;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveTrainerCallback implements Callback<BaseResponseDO> {
    public final HomeApi owner;

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        UiHelper.reportErrorMessage(t.getLocalizedMessage(), owner.contextName, AppApplication.appContext, true);
        AppLogger.log(t.getLocalizedMessage());
    }

    public LiveTrainerCallback(HomeApi owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        try {
            AppLogger.log(response.body().toString());
            if (response.body().getStatus().equals("success")) {
                // The TypeToken subclass carries the full generic type List<LiveTrainerDO> at
                // runtime, which a plain List.class could not express. This lets UiHelper build
                // typed elements from the raw data.
                UiHelper.postArrayEvent(new LiveTrainerListToken(this).getType(), response.body().getData());
            } else {
                UiHelper.handleApiError(response.body(), owner.contextName, AppApplication.appContext, true);
            }
        } catch (Exception e) {
            // This covers a null body from a non-2xx reply, as well as errors raised while posting
            // the array event.
            UiHelper.reportErrorMessage(e.getLocalizedMessage(), owner.contextName, AppApplication.appContext, true);
        }
    }
}
