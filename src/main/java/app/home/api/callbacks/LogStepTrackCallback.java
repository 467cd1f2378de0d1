/*
 * Handles the log-step reply: when the status is "success", the reply's data is posted as an event
 * through UiHelper under the LogSetepDO key so other code can pick it up. A transport failure, a
 * non-success status or an exception while reading the body is only logged.
 */
package app.home.api.callbacks;

import com.zaldeto.arccustomerapp.model.home.LogSetepDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import app.ui.helper.AppLogger;
import app.ui.helper.UiHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogStepTrackCallback implements Callback<BaseResponseDO> {

    public LogStepTrackCallback(HomeApi parent) {
    }

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        AppLogger.debug(t.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        try {
            AppLogger.debug("Log Step "+response.body().toString());
            if(response.body().getStatus().equals("success")){
                // The data object is handed over as returned by getData, with LogSetepDO.class
                // passed beside it; this code does no conversion of its own.
                UiHelper.postObjectEvent(LogSetepDO.class , response.body().getData());
            }else {
                AppLogger.info("Event Tracking failed");
            }
        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}
