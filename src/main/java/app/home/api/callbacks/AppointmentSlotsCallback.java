/*
 * Turns the reply to BookAppointmentApi.getSlots into a listener call. Success gives showSlots
 * with a parsed AppointmentSlotsDO. A network failure, a non-success status, a missing body or a
 * parse error each calls showError with the same fixed string. The owner's listener must be
 * assigned before the reply arrives, because every path uses it.
 */
package app.home.api.callbacks;

import app.ui.helper.AppLogger;

import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentSlotsDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppointmentSlotsCallback implements Callback<BaseResponseDO> {
    public final BookAppointmentApi owner;

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        AppLogger.log(t.getLocalizedMessage());
        // An exception thrown here, for example from a null listener, is not caught, unlike in
        // onResponse.
        owner.listener.showError("check-yd-features/");

    }

    public AppointmentSlotsCallback(BookAppointmentApi owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        try {
            AppLogger.log(response.body().toString());
            if (response.body().getStatus().equals("success")) {
                Gson gson = new Gson();
                // The data is untyped, so it is written back to JSON and read again as
                // AppointmentSlotsDO. Gson drops any JSON fields the class doesn't declare.
                AppointmentSlotsDO slots = gson.fromJson(gson.toJson(response.body().getData()), AppointmentSlotsDO.class);
                owner.listener.showSlots(slots);
            } else {
                owner.listener.showError("check-yd-features/");
            }

        } catch (Exception e) {
            owner.listener.showError("check-yd-features/");
        }
    }
}
