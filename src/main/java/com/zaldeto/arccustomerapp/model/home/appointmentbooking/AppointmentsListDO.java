/*
 * The member's appointments, each reduced in AppointmentsActivity to one row joining date, start
 * time and status with single spaces.
 */
package com.zaldeto.arccustomerapp.model.home.appointmentbooking;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The member's booked appointments.
 */
public class AppointmentsListDO {
    /**
     * The list has no default, so it stays null when the reply omits the Appointments key.
     */
    @SerializedName("Appointments")
    public List<Appointment> appointments;

    public List<Appointment> getAppointments() {
        return appointments;
    }

    public static class Appointment {
        @SerializedName("SlotId")
        public String slotId = "";
        @SerializedName("Date")
        public String date = "";
        @SerializedName("StartTime")
        public String startTime = "";
        @SerializedName("Status")
        public String status = "";
    }
}
