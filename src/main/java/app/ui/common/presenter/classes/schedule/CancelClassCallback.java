package app.ui.common.presenter.classes.schedule;

import com.google.gson.Gson;
import com.zaldeto.arccustomerapp.model.classes.CancelClassesDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import app.ui.helper.AppLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a "success" reply to the view as CancelClassesDO; anything else is a load error.
 */
public class CancelClassCallback implements Callback<BaseResponseDO> {
    public final ClassesPresenter presenter;

    public CancelClassCallback(ClassesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        try {
            if (response.body().getStatus().equals("success")) {
                Gson gson = new Gson();
                presenter.callback.onClassCancelled(gson.fromJson(gson.toJson(response.body().getData()), CancelClassesDO.class));
            } else {
                presenter.callback.onLoadError(response.body().getMessage());
            }
        } catch (Exception e) {
            AppLogger.log(e.getLocalizedMessage());
            presenter.callback.onLoadError(e.getLocalizedMessage());
        }
    }

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        presenter.callback.onLoadError(t.getLocalizedMessage());
    }
}
