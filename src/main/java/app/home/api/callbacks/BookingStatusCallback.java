/*
 * Reports the result of bookSlot to the owner's listener, mainly through setLoading. A "success"
 * status sets it to true and any other status sets it to false. A network failure or an exception
 * also sets it to false and then calls showError with the fixed string.
 */
package app.home.api.callbacks;

import app.ui.helper.AppLogger;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingStatusCallback implements Callback<BaseResponseDO> {
    public final BookAppointmentApi owner;

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        AppLogger.log(t.getLocalizedMessage());
        owner.listener.setLoading(false);
        owner.listener.showError("check-yd-features/");

    }

    public BookingStatusCallback(BookAppointmentApi owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        try {
            AppLogger.log(response.body().toString());
            if (response.body().getStatus().equals("success")) {
                // This is the only listener call made on success, so true here is how the screen
                // learns that the booking went through.
                owner.listener.setLoading(true);
            } else {
                owner.listener.setLoading(false);
            }

        } catch (Exception e) {
            // A null body from a non-2xx reply ends up here and is treated like a network failure.
            owner.listener.setLoading(false);
            owner.listener.showError("check-yd-features/");

        }
    }
}
