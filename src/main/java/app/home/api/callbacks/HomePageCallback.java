/*
 * Handles the home-page reply. On a "success" status it posts the data as a HomePageDO event. A
 * non-success body goes to UiHelper.handleApiError, and a network failure or an exception goes to
 * UiHelper.reportErrorMessage. Both are tagged with the owner's contextName and the application
 * context, so failures here are reported, not only logged.
 */
package app.home.api.callbacks;

import app.ui.helper.AppLogger;
import app.ui.helper.UiHelper;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePageCallback implements Callback<BaseResponseDO> {
    public final HomeApi owner;

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        // The failure is reported before it is logged. Both use the throwable's localized message.
        UiHelper.reportErrorMessage(t.getLocalizedMessage(), owner.contextName, AppApplication.appContext, true);
        AppLogger.log(t.getLocalizedMessage());
    }

    public HomePageCallback(HomeApi owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        try {
            AppLogger.log("Home Page " + response.body().toString());
            if (response.body().getStatus().equals("success")) {
                UiHelper.postObjectEvent(HomePageDO.class, response.body().getData());
            } else {
                // The whole body is passed on, so UiHelper can read the server's own error
                // details.
                UiHelper.handleApiError(response.body(), owner.contextName, AppApplication.appContext, true);
            }
        } catch (Exception e) {
            // A null body from a non-2xx reply also ends up here and is reported with the
            // exception's message.
            UiHelper.reportErrorMessage(e.getLocalizedMessage(), owner.contextName, AppApplication.appContext, true);
        }
    }
}
