/*
 * One day's slots; AppointmentsActivity lists them and books the tapped one by its slotId.
 */
package com.zaldeto.arccustomerapp.model.home.appointmentbooking;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The appointment slots of a day.
 */
public class AppointmentSlotsDO {
    @SerializedName("Slots")
    public List<Slot> slots;

    public List<Slot> getSlots() {
        return slots;
    }

    public static class Slot {
        @SerializedName("SlotId")
        public String slotId = "";
        @SerializedName("StartTime")
        public String startTime = "";
        /**
         * "1" marks a bookable slot; any other value, empty included, is shown as full.
         */
        @SerializedName("Available")
        public String available = "";
    }
}
