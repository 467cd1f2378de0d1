/*
 * Turns the reply to BookAppointmentApi.getAppointments into a listener call. A "success" status
 * gives showAppointments with a parsed AppointmentsListDO. A network failure, another status, a
 * null body or a parse error all give showError with one fixed string, so the listener cannot tell
 * these causes apart.
 */
package app.home.api.callbacks;

import app.ui.helper.AppLogger;

import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentsListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppointmentsListCallback implements Callback<BaseResponseDO> {
    public final BookAppointmentApi owner;

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        AppLogger.log(t.getLocalizedMessage());
        owner.listener.showError("check-yd-features/");

    }

    public AppointmentsListCallback(BookAppointmentApi owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        try {
            AppLogger.log(response.body().toString());
            if (response.body().getStatus().equals("success")) {
                Gson gson = new Gson();
                // The untyped data is round-tripped through JSON so Gson can build the concrete
                // AppointmentsListDO. Missing fields stay at their defaults.
                AppointmentsListDO appointments = gson.fromJson(gson.toJson(response.body().getData()), AppointmentsListDO.class);
                owner.listener.showAppointments(appointments);
            } else {
                owner.listener.showError("check-yd-features/");
            }

        } catch (Exception e) {
            // This catch also covers an exception thrown inside showAppointments, which then
            // reaches the listener as an error.
            owner.listener.showError("check-yd-features/");
        }
    }
}
