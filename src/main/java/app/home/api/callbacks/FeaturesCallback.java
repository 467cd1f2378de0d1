/*
 * Parses the reply to HomeApi.getFeatures and delivers it through the owner's listener instead of
 * an event. Success calls showFeatures with a FeaturesDO. A network failure, a non-success status,
 * a null body or a parse error each calls showError with one fixed string. The owner's listener
 * must be set before getFeatures is called.
 */
package app.home.api.callbacks;

import app.ui.helper.AppLogger;

import com.zaldeto.arccustomerapp.model.home.FeaturesDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeaturesCallback implements Callback<BaseResponseDO> {
    public final HomeApi owner;

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        AppLogger.log(t.getLocalizedMessage());
        owner.listener.showError("check-yd-features/");

    }

    public FeaturesCallback(HomeApi owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        try {
            AppLogger.log(response.body().toString());
            if (response.body().getStatus().equals("success")) {
                Gson gson = new Gson();
                // Serialising the untyped data and parsing it again lets Gson build the concrete
                // FeaturesDO class.
                FeaturesDO mFeaturesDO = gson.fromJson(gson.toJson(response.body().getData()), FeaturesDO.class);
                owner.listener.showFeatures(mFeaturesDO);
            } else {
                owner.listener.showError("check-yd-features/");
            }

        } catch (Exception e) {
            // This also catches exceptions thrown inside showFeatures, which then reach the
            // listener as an error.
            owner.listener.showError("check-yd-features/");
        }
    }
}
