/*
 * Handles the customer-weight-graph reply: a "success" status logs that the event was tracked and
 * posts the reply's data through UiHelper under the CustomerWeightGraphDO key. A transport
 * failure, a non-success status or an exception while reading the body is only logged.
 */
package app.home.api.callbacks;

import com.zaldeto.arccustomerapp.model.home.CustomerWeightGraphDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import app.ui.helper.AppLogger;
import app.ui.helper.UiHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeightGraphTrackCallback implements Callback<BaseResponseDO> {

    public WeightGraphTrackCallback(HomeApi parent) {
    }

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        AppLogger.debug(t.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        // A null body from a non-2xx reply throws on first access and is caught below, so nothing
        // is posted then.
        try {
            AppLogger.debug(response.body().toString());
            if(response.body().getStatus().equals("success")){
                AppLogger.info("Event Tracked");
                UiHelper.postObjectEvent(CustomerWeightGraphDO.class , response.body().getData());
            }else {
                AppLogger.info("Event Tracking failed");
            }
        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

}
