/*
 * Requests the slots and the member's appointments in parallel through BookAppointmentApi, which
 * answers through the listener methods here. The slots reply fills the first list and is kept so a
 * tap can map its row to a slot id; the appointments reply fills the second list and clears the
 * loader. A booking shows the loader, and setLoading(true) then reloads both lists.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.ybq.android.spinkit.SpinKitView;
import com.yourdeadlift.fitness5.R;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentSlotsDO;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentsListDO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.home.api.callbacks.BookAppointmentApi;
import app.ui.helper.UiHelper;

/**
 * Today's appointment slots and the member's appointments; a tap on a slot books it.
 */
public class AppointmentsActivity extends AppCompatActivity implements BookAppointmentApi.BookAppointmentListener {
    public BookAppointmentApi api;
    public SpinKitView loader;
    public TextView errorText;
    public ListView slotsList, appointmentsList;
    public AppointmentSlotsDO slots;
    /**
     * Fixed when the activity is built, so a screen left open past midnight keeps asking for the
     * earlier day.
     */
    public String date = UiHelper.formatDate(new Date(), "yyyy-MM-dd");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointments);
        loader = findViewById(R.id.loader);
        errorText = findViewById(R.id.txtError);
        slotsList = findViewById(R.id.lvSlots);
        appointmentsList = findViewById(R.id.lvAppointments);
        slotsList.setOnItemClickListener((parent, view, position, id) -> {
            UiHelper.showViews(loader);
            // The row position indexes slots directly because showSlots builds rows in the same
            // order; taps can only come once that adapter is set, by which point slots and api
            // exist.
            api.bookSlot(slots.getSlots().get(position).slotId);
        });
        api = new BookAppointmentApi(this);
        api.listener = this;
        api.getSlots(date);
        api.getAppointments();
    }

    @Override
    public void showSlots(AppointmentSlotsDO slotsDO) {
        slots = slotsDO;
        List<String> rows = new ArrayList<>();
        for (AppointmentSlotsDO.Slot slot : slotsDO.getSlots())
            rows.add(slot.startTime + (slot.available.equals("1") ? "" : " (full)"));
        slotsList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void showAppointments(AppointmentsListDO appointmentsDO) {
        // Only this reply, an error or setLoading(false) hides the loader; the slots reply leaves
        // it up.
        UiHelper.hideViews(loader);
        List<String> rows = new ArrayList<>();
        for (AppointmentsListDO.Appointment appointment : appointmentsDO.getAppointments())
            rows.add(appointment.date + " " + appointment.startTime + " " + appointment.status);
        appointmentsList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void showError(String message) {
        UiHelper.hideViews(loader);
        errorText.setText(message);
        UiHelper.showViews(errorText);
    }

    /**
     * A booking pending on the gym's side keeps the loader until the lists come back.
     */
    @Override
    public void setLoading(boolean isLoading) {
        if (!isLoading) {
            UiHelper.hideViews(loader);
            return;
        }
        UiHelper.showViews(loader);
        api.getSlots(date);
        api.getAppointments();
    }
}
