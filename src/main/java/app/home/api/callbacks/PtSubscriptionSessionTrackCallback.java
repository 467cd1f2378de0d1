/*
 * Handles the personal-training subscription-session reply: a "success" status posts the reply's
 * data through UiHelper under the PtSubscriptionSessionListDO key for other code to consume. A
 * transport failure, a non-success status or an exception while reading the body is only logged.
 */
package app.home.api.callbacks;

import com.zaldeto.arccustomerapp.model.personalTraining.PtSubscriptionSessionListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import app.ui.helper.AppLogger;
import app.ui.helper.UiHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PtSubscriptionSessionTrackCallback implements Callback<BaseResponseDO> {

    public PtSubscriptionSessionTrackCallback(HomeApi parent) {
    }

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        AppLogger.debug(t.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        // A null body, as on a non-2xx reply, throws on the first access and is caught below, so
        // nothing is posted in that case.
        try {
            AppLogger.debug(response.body().toString());
            if(response.body().getStatus().equals("success")){
                UiHelper.postObjectEvent(PtSubscriptionSessionListDO.class , response.body().getData());
            }else {
                AppLogger.info("Event Tracking failed");
            }
        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

}
