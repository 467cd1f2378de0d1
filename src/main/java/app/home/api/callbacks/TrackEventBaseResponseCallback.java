/*
 * Handles the reply to HomeApi.trackEvent. On a "success" status it logs a tracking event and
 * posts the whole response body as a BaseResponseDO event. Other statuses, failures and exceptions
 * are only logged.
 */
package app.home.api.callbacks;

import app.ui.helper.AppLogger;
import app.ui.helper.UiHelper;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrackEventBaseResponseCallback implements Callback<BaseResponseDO> {
    public TrackEventBaseResponseCallback(HomeApi owner) {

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
                AppLogger.logEvent("Event Tracked");
                // The entire body is posted, not getData(), so subscribers see the status along
                // with the data.
                UiHelper.postObjectEvent(BaseResponseDO.class, response.body());
            } else {
                AppLogger.logEvent("Event Tracking failed");
            }
        } catch (Exception e) {
            // A null body from a non-2xx reply is caught here.
            AppLogger.log(e.getLocalizedMessage());
        }
    }
}
