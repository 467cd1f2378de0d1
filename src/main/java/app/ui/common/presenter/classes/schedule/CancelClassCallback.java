package app.ui.common.presenter.classes.schedule;

import com.google.gson.Gson;
import com.zaldeto.arccustomerapp.model.classes.CancelClassesDO;

/**
 * Hands a "success" reply to the view as CancelClassesDO; anything else is a load error.
 */
public class CancelClassCallback extends ClassesListCallback {
    public CancelClassCallback(ClassesPresenter presenter) {
        super(presenter);
    }

    @Override
    public void deliver(String data, Gson gson) {
        presenter.callback.onClassCancelled(gson.fromJson(data, CancelClassesDO.class));
    }
}
