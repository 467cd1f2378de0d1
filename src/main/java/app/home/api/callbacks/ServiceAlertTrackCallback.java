/*
 * Handles a service-alert reply: on a "success" status the whole response body is posted through
 * UiHelper under the BaseResponseDO key. Any other outcome is only logged.
 */
package app.home.api.callbacks;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import app.ui.helper.AppLogger;
import app.ui.helper.UiHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceAlertTrackCallback implements Callback<BaseResponseDO> {

    public ServiceAlertTrackCallback(HomeApi parent) {
    }

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        AppLogger.debug(t.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        try {
            AppLogger.debug("Service Alert "+response.body().toString());
            if(response.body().getStatus().equals("success")){
                // Unlike the other callbacks here, the full body is posted rather than getData, so
                // consumers get the status along with the data.
                UiHelper.postObjectEvent(BaseResponseDO.class, response.body());
            }else {
                AppLogger.info("Event Tracking failed");
            }
        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

}
