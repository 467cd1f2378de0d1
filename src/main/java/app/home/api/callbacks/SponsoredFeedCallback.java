/*
 * Handles the sponsored-feed reply: a "success" status posts the reply's data through UiHelper
 * under the SponsoredFeedDO key. Other outcomes go through UiHelper's error helpers, tagged with
 * the parent's contextName, which is why the parent HomeApi is kept.
 */
package app.home.api.callbacks;

import com.zaldeto.arccustomerapp.model.home.SponsoredFeedDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import app.ui.helper.AppLogger;
import app.ui.helper.UiHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SponsoredFeedCallback implements Callback<BaseResponseDO> {
    public final HomeApi parent;

    public SponsoredFeedCallback(HomeApi parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        UiHelper.reportApiError(t.getLocalizedMessage(),parent.contextName);
        AppLogger.debug(t.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        try {
            AppLogger.debug(response.body().toString());
            if(response.body().getStatus().equals("success")){
                UiHelper.postObjectEvent(SponsoredFeedDO.class , response.body().getData());
            }else {
                // A non-success reply is passed whole, so the helper can read its error content.
                UiHelper.handleErrorResponse(response.body(),parent.contextName);
            }
        }catch (Exception e){
            // A null body or a conversion error ends here and is reported with the exception
            // message.
            UiHelper.reportApiError(e.getLocalizedMessage(),parent.contextName);
        }
    }

}
