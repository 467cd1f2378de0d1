/*
 * Handles the reply to HomeApi.getWeightGraph. A "success" status logs the event "Event Tracked1"
 * and posts the data as a CustomerWeightGraphDO object event. Every other outcome is only logged,
 * so the graph screen receives nothing on failure.
 */
package app.home.api.callbacks;

import app.ui.helper.AppLogger;
import app.ui.helper.UiHelper;

import com.zaldeto.arccustomerapp.model.home.CustomerWeightGraphDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeightGraphTrackingCallback implements Callback<BaseResponseDO> {
    public WeightGraphTrackingCallback(HomeApi owner) {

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
                // This label differs from the plain "Event Tracked" used by the weight-list
                // callback, which tells the two apart in the event log.
                AppLogger.logEvent("Event Tracked1");
                UiHelper.postObjectEvent(CustomerWeightGraphDO.class, response.body().getData());
            } else {
                AppLogger.logEvent("Event Tracking failed");
            }
        } catch (Exception e) {
            // A null body from a non-2xx reply ends up here.
            AppLogger.log(e.getLocalizedMessage());
        }
    }
}
