/*
 * Sends the three appointment-booking requests through one shared Retrofit service: slots for a
 * date, the user's appointments, and booking a slot. Each request carries the configured auth key,
 * the client id and the stored user id. Each reply goes to a callback that reports through the
 * public listener, so callers must set listener before calling any request method.
 */
package app.home.api.callbacks;

import android.content.Context;

import app.ui.helper.AppConfig;
import app.ui.helper.Preferences;

import app.network.client.RetrofitProvider;

import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentSlotsDO;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentsListDO;
import com.zaldeto.arccustomerapp.viewModel.home.interfaces.BookAppointmentInterface;

public class BookAppointmentApi {
    /**
     * Created once, when the class is first loaded, and shared by every instance. RetrofitProvider
     * must be able to build its Retrofit instance at that point.
     */
    public static BookAppointmentInterface bookAppointmentService = RetrofitProvider.getRetrofit().create(BookAppointmentInterface.class);
    public BookAppointmentListener listener;

    /**
     * The callbacks call this listener back after the asynchronous requests complete.
     */
    public interface BookAppointmentListener {
        public void showSlots(AppointmentSlotsDO mSlotsDO);

        public void showAppointments(AppointmentsListDO mAppointmentsDO);

        public void showError(String mMessage);

        public void setLoading(boolean isLoading);
    }

    public BookAppointmentApi(Context context) {
        context.getClass().getName();
    }

    public void getSlots(String date) {
        // Falls back to "0" when no user id is stored, so the request is still sent with that
        // value.
        String userId = Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0");
        bookAppointmentService.getSlots(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID, userId, date).enqueue(new AppointmentSlotsCallback(this));
    }

    public void getAppointments() {
        String userId = Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0");
        bookAppointmentService.getAppointments(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID, userId).enqueue(new AppointmentsListCallback(this));
    }

    public void bookSlot(String slotId) {
        String userId = Preferences.getInstance().getString(Preferences.KEY_USER_ID, "0");
        // The outcome is reported only through setLoading and, on failure, showError. No parsed
        // data is returned.
        bookAppointmentService.bookSlot(AppConfig.API_AUTH_KEY, AppConfig.API_CLIENT_ID, userId, slotId).enqueue(new BookingStatusCallback(this));
    }
}
