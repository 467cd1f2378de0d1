/*
 * Logs the outcome of a tracked request. On a "success" status it posts the whole response body as
 * a BaseResponseDO event. Any other status, a network failure or an exception is only logged.
 */
package app.home.api.callbacks;

import app.ui.helper.AppLogger;
import app.ui.helper.UiHelper;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrackEventResponseCallback implements Callback<BaseResponseDO> {
    public TrackEventResponseCallback(HomeApi owner) {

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
                // BaseResponseDO events are also posted after deleteWeight and trackEvent replies,
                // so the type alone does not tell subscribers the source.
                UiHelper.postObjectEvent(BaseResponseDO.class, response.body());
            } else {
                AppLogger.logEvent("Event Tracking failed");
            }
        } catch (Exception e) {
            // A missing body from a non-2xx reply ends up here.
            AppLogger.log(e.getLocalizedMessage());
        }
    }
}
