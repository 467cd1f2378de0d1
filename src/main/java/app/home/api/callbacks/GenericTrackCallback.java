/*
 * Handles the reply to a fire-and-forget Retrofit call by logging its body and whether its status
 * field equals "success", with nothing passed back to the caller.
 */
package app.home.api.callbacks;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import app.ui.helper.AppLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GenericTrackCallback implements Callback<BaseResponseDO> {

    public GenericTrackCallback(HomeApi parent) {
    }

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        AppLogger.debug(t.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        // A null body, which Retrofit gives for non-2xx replies, or a null status throws here and
        // is caught below, so the callback never throws back into Retrofit.
        try {
            AppLogger.debug(response.body().toString());
            if(!response.body().getStatus().equals("success")){
                AppLogger.info("Event Tracking failed");
            }
        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}
