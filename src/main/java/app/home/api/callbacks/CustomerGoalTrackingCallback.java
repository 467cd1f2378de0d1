/*
 * Handles the reply to HomeApi.getCustomerGoals. A "success" status logs a tracking event and
 * posts the response data as a CustomerGoalListDO object event through UiHelper. Other statuses,
 * network failures and exceptions are only logged, so subscribers receive an event only on
 * success.
 */
package app.home.api.callbacks;

import app.ui.helper.AppLogger;
import app.ui.helper.UiHelper;

import com.zaldeto.arccustomerapp.model.home.CustomerGoalListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerGoalTrackingCallback implements Callback<BaseResponseDO> {
    public CustomerGoalTrackingCallback(HomeApi owner) {

    }

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        AppLogger.log(t.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        try {
            AppLogger.log(response.body().toString());
            // The comparison is case-sensitive. A reply whose status is missing throws, and the
            // catch below handles it.
            if (response.body().getStatus().equals("success")) {
                AppLogger.logEvent("Event Tracked");
                // The raw data is passed along, and UiHelper is given the target class to build
                // the event from.
                UiHelper.postObjectEvent(CustomerGoalListDO.class, response.body().getData());
            } else {
                AppLogger.logEvent("Event Tracking failed");
            }
        } catch (Exception e) {
            AppLogger.log(e.getLocalizedMessage());
        }
    }
}
