/*
 * Handles the reply to HomeApi.getSessionList. A "success" status posts the data as a
 * RequestSessionListDO object event. Other statuses log a failure event, and network failures and
 * exceptions are only logged.
 */
package app.home.api.callbacks;

import app.ui.helper.AppLogger;
import app.ui.helper.UiHelper;

import com.zaldeto.arccustomerapp.model.personalTraining.RequestSessionListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestSessionListCallback implements Callback<BaseResponseDO> {
    public RequestSessionListCallback(HomeApi owner) {

    }

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        AppLogger.log(t.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        try {
            // The log label reuses the personal-training prefix, so in the log these replies read
            // like getPersonalTraining's.
            AppLogger.log("Personal Training " + response.body().toString());
            if (response.body().getStatus().equals("success")) {
                // UiHelper builds the RequestSessionListDO from the raw data.
                UiHelper.postObjectEvent(RequestSessionListDO.class, response.body().getData());
            } else {
                AppLogger.logEvent("Event Personal Training failed");
            }
        } catch (Exception e) {
            // A null body from a non-2xx reply ends up here and is only logged.
            AppLogger.log(e.getLocalizedMessage());
        }
    }
}
