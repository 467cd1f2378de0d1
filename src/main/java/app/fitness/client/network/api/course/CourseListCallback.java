package app.fitness.client.network.api.course;

import com.google.gson.Gson;
import com.zaldeto.arccustomerapp.model.course.CourseListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import app.ui.helper.AppLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a "success" reply to the listener as CourseListDO, an error reply to onError and a failed
 * request to onMessage. A reply to a request that a newer one has replaced is dropped.
 */
public class CourseListCallback implements Callback<BaseResponseDO> {
    public final CourseListPresenter presenter;

    public CourseListCallback(CourseListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        if (call != CourseListPresenter.call)
            return;
        try {
            if (response.body().getStatus().equals("success")) {
                Gson gson = new Gson();
                presenter.listener.onCourseList(gson.fromJson(gson.toJson(response.body().getData()), CourseListDO.class));
            } else {
                presenter.listener.onError(response.body());
            }
        } catch (Exception e) {
            AppLogger.log(e.getLocalizedMessage());
            presenter.listener.onMessage(e.getLocalizedMessage());
        }
    }

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        if (call == CourseListPresenter.call)
            presenter.listener.onMessage(t.getLocalizedMessage());
    }
}
