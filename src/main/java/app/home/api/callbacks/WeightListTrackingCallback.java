/*
 * Handles the reply to HomeApi.getWeightList. A "success" status logs a tracking event and posts
 * the data as a CustomerWeightListDO object event. Any other status, a failure or an exception is
 * only logged, so subscribers receive an event only on success.
 */
package app.home.api.callbacks;

import app.ui.helper.AppLogger;
import app.ui.helper.UiHelper;

import com.zaldeto.arccustomerapp.model.home.CustomerWeightListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeightListTrackingCallback implements Callback<BaseResponseDO> {
    public WeightListTrackingCallback(HomeApi owner) {

    }

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        AppLogger.log(t.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        try {
            AppLogger.log(response.body().toString());
            // The comparison is exact and case-sensitive. A null status throws into the catch
            // below.
            if (response.body().getStatus().equals("success")) {
                AppLogger.logEvent("Event Tracked");
                UiHelper.postObjectEvent(CustomerWeightListDO.class, response.body().getData());
            } else {
                AppLogger.logEvent("Event Tracking failed");
            }
        } catch (Exception e) {
            // A non-2xx reply has a null body, so it ends up here and is only logged.
            AppLogger.log(e.getLocalizedMessage());
        }
    }
}
