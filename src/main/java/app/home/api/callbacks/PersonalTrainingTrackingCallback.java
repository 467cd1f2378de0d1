/*
 * Handles the reply to HomeApi.acceptRejectSession. On a "success" status it posts the data as a
 * PersonalTrainingDO event, which is the same type getPersonalTraining's reply produces. Any other
 * outcome is only logged.
 */
package app.home.api.callbacks;

import app.ui.helper.AppLogger;
import app.ui.helper.UiHelper;

import com.zaldeto.arccustomerapp.model.personalTraining.PersonalTrainingDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalTrainingTrackingCallback implements Callback<BaseResponseDO> {
    public PersonalTrainingTrackingCallback(HomeApi owner) {

    }

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        AppLogger.log(t.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        try {
            AppLogger.log(response.body().toString());
            if (response.body().getStatus().equals("success")) {
                // Subscribers to PersonalTrainingDO therefore receive both fetched and updated
                // sessions through this one type.
                UiHelper.postObjectEvent(PersonalTrainingDO.class, response.body().getData());
            } else {
                AppLogger.logEvent("Event Tracking failed");
            }
        } catch (Exception e) {
            // A non-2xx reply has no body and ends up here.
            AppLogger.log(e.getLocalizedMessage());
        }
    }
}
