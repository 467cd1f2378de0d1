/*
 * Handles the reply to HomeApi.getPersonalTraining. A "success" status posts the data as a
 * PersonalTrainingDO object event. Other statuses log a failure event, and network failures and
 * exceptions are only logged, so subscribers are never told about errors.
 */
package app.home.api.callbacks;

import app.ui.helper.AppLogger;
import app.ui.helper.UiHelper;

import com.zaldeto.arccustomerapp.model.personalTraining.PersonalTrainingDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalTrainingCallback implements Callback<BaseResponseDO> {
    public PersonalTrainingCallback(HomeApi owner) {

    }

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        AppLogger.log(t.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        try {
            AppLogger.log("Personal Training " + response.body().toString());
            // The match is case-sensitive, and a null status throws into the catch.
            if (response.body().getStatus().equals("success")) {
                UiHelper.postObjectEvent(PersonalTrainingDO.class, response.body().getData());
            } else {
                AppLogger.logEvent("Event Personal Training failed");
            }
        } catch (Exception e) {
            // A null body from a non-2xx reply ends up here.
            AppLogger.log(e.getLocalizedMessage());
        }
    }
}
