/*
 * Handles the server's reply to HomeApi.addWeight. When the status is "success", it posts the
 * response data as a CustomerAddWeightDO object event through UiHelper. Any other status, a
 * network failure or an exception is only logged, so the screen receives nothing in those cases.
 */
package app.home.api.callbacks;

import app.ui.helper.AppLogger;
import app.ui.helper.UiHelper;

import com.zaldeto.arccustomerapp.model.home.CustomerAddWeightDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddWeightTrackingCallback implements Callback<BaseResponseDO> {
    public AddWeightTrackingCallback(HomeApi owner) {

    }

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        AppLogger.log(t.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        try {
            AppLogger.log(response.body().toString());
            // The check is an exact, case-sensitive match on "success". A null status throws here
            // and falls into the catch below.
            if (response.body().getStatus().equals("success")) {
                AppLogger.logEvent("Event Tracked");
                UiHelper.postObjectEvent(CustomerAddWeightDO.class, response.body().getData());
            } else {
                AppLogger.logEvent("Event Tracking failed");
            }
        } catch (Exception e) {
            // Retrofit's body() is null for non-2xx replies, so those replies arrive here as a
            // NullPointerException and are only logged.
            AppLogger.log(e.getLocalizedMessage());
        }
    }
}
