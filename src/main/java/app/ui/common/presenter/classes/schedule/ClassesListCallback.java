/*
 * Parses classes replies for ClassesPresenter. onResponse turns the reply's data back into JSON
 * and passes it to deliver, which subclasses such as CancelClassCallback override to parse a
 * different type. Errors from the status, from parsing or from the network all end in onLoadError.
 */
package app.ui.common.presenter.classes.schedule;

import com.google.gson.Gson;
import com.zaldeto.arccustomerapp.model.classes.ClassListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import app.ui.helper.AppLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a "success" reply to the view as ClassListDO; anything else is a load error.
 */
public class ClassesListCallback implements Callback<BaseResponseDO> {
    public final ClassesPresenter presenter;

    public ClassesListCallback(ClassesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        try {
            if (response.body().getStatus().equals("success")) {
                Gson gson = new Gson();
                // The data is written out to JSON and parsed again so that deliver can read it as
                // any model class.
                deliver(gson.toJson(response.body().getData()), gson);
            } else {
                presenter.callback.onLoadError(response.body().getMessage());
            }
        } catch (Exception e) {
            // A null body or data that does not fit the model ends here.
            AppLogger.log(e.getLocalizedMessage());
            presenter.callback.onLoadError(e.getLocalizedMessage());
        }
    }

    public void deliver(String data, Gson gson) {
        presenter.callback.onClassesLoaded(gson.fromJson(data, ClassListDO.class));
    }

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        presenter.callback.onLoadError(t.getLocalizedMessage());
    }
}
