/*
 * Handles the new-member-page reply: a "success" status posts the reply's data through UiHelper
 * under the NewMemberPageDO key, and every other outcome is only logged. A transport failure, a
 * non-success status and an exception each log a failure line at info level.
 */
package app.home.api.callbacks;

import com.zaldeto.arccustomerapp.model.newMember.NewMemberPageDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import app.ui.helper.AppLogger;
import app.ui.helper.UiHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewMemberPageTrackCallback implements Callback<BaseResponseDO> {

    public NewMemberPageTrackCallback(HomeApi parent) {
    }

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        AppLogger.info("Event Tracking failed");
        AppLogger.debug(t.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        try {
            AppLogger.debug("New Member Page "+response.body().toString());
            if(response.body().getStatus().equals("success")){
                UiHelper.postObjectEvent(NewMemberPageDO.class, response.body().getData());
            }else {
                AppLogger.info("Event Tracking failed");
            }
        }catch (Exception e){
            // The trailing "1" sets the exception path apart in the log from the
            // non-success-status path above, which logs the same text without it.
            AppLogger.info("Event Tracking failed1");
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}
