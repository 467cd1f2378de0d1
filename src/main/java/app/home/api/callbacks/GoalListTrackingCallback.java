/*
 * Handles the reply to HomeApi.getGoalList. A "success" status logs a tracking event and posts the
 * data as a GoalListDO object event. Any other status, a failure or an exception is only logged,
 * so no event is posted in those cases.
 */
package app.home.api.callbacks;

import app.ui.helper.AppLogger;
import app.ui.helper.UiHelper;

import com.zaldeto.arccustomerapp.model.home.GoalListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoalListTrackingCallback implements Callback<BaseResponseDO> {
    public GoalListTrackingCallback(HomeApi owner) {

    }

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        AppLogger.log(t.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        try {
            AppLogger.log(response.body().toString());
            // The match is exact and case-sensitive. A null status throws into the catch below.
            if (response.body().getStatus().equals("success")) {
                AppLogger.logEvent("Event Tracked");
                UiHelper.postObjectEvent(GoalListDO.class, response.body().getData());
            } else {
                AppLogger.logEvent("Event Tracking failed");
            }
        } catch (Exception e) {
            // A non-2xx reply has a null body and ends up here as an exception that is only
            // logged.
            AppLogger.log(e.getLocalizedMessage());
        }
    }
}
