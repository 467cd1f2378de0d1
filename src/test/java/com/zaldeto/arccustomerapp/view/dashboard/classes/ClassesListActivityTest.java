/*
 * Checks the class list screen: today's class cards, picking another day, booking and cancelling,
 * a paid class and error handling. The helpers share one pattern: clear or await
 * activity.classListData, which is filled once the screen has its reply, then lay the activity out
 * so view holders exist. text() returns null for a hidden label, so one assertion checks both
 * visibility and text. The static payment flag is set back to false at the end of the test that
 * changes it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.yourdeadlift.fitness5.R;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import classes.list.CalendarDateSelectedListener;
import classes.list.ClassListAdapter;
import testing.Gym;

@RunWith(RobolectricTestRunner.class)
public class ClassesListActivityTest {
    public static ClassesListActivity open(String member) {
        Gym.member(member);
        ClassesListActivity activity = Robolectric.buildActivity(ClassesListActivity.class).setup().get();
        Gym.await(() -> activity.classListData != null);
        return Gym.layout(activity);
    }

    /**
     * classListData is cleared first so the wait below cannot pass on the previous day's data.
     */
    public static ClassesListActivity pickDay(ClassesListActivity activity, int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        activity.classListData = null;
        // The listener is called directly with the activity's calendar, as a tap on that day would
        // be.
        new CalendarDateSelectedListener(activity).onDateSelected(activity.calendarView, CalendarDay.from(day), true);
        Gym.await(() -> activity.classListData != null);
        return Gym.layout(activity);
    }

    public static View card(ClassesListActivity activity, int position) {
        return activity.classesRecycler.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View card, int id) {
        // Null for a label that is not VISIBLE, so a GONE or INVISIBLE label never yields stale
        // text.
        return card.findViewById(id).getVisibility() == View.VISIBLE ? ((TextView) card.findViewById(id)).getText().toString() : null;
    }

    public static void confirm() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Presses the positive button of the most recently shown alert.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    public static int buttonColor(View card) {
        // Reads the solid color of the join button's GradientDrawable background.
        return ((GradientDrawable) card.findViewById(R.id.lblJoinBatch).getBackground()).getColor().getDefaultColor();
    }

    public static String awaitAlert(String title) {
        // The reply comes later, so the latest alert is awaited until its title matches, then its
        // message is returned.
        Gym.await(() -> title.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void opensOnTodaysClassCards() {
        ClassesListActivity activity = open("101");
        View yoga = card(activity, 0);
        assertEquals("Morning Yoga", text(yoga, R.id.lblClassName));
        assertEquals("07:00 to 08:00", text(yoga, R.id.lblTime));
        assertEquals("Book Now", text(yoga, R.id.lblJoinBatch));
        assertEquals(View.VISIBLE, yoga.findViewById(R.id.imgInfo).getVisibility());
        assertEquals(1, ((RecyclerView) yoga.findViewById(R.id.rvTrainer)).getAdapter().getItemCount());
        View spin = card(activity, 1);
        assertEquals("Class is full", text(spin, R.id.lblJoinBatch));
        assertNull(text(spin, R.id.lblPendingSlots));
        assertEquals(View.GONE, spin.findViewById(R.id.imgInfo).getVisibility());
        View hiit = card(activity, 2);
        assertEquals("19:30", text(hiit, R.id.lblTime));
        assertEquals("9 slots remaining", text(hiit, R.id.lblPendingSlots));
        assertEquals(View.GONE, hiit.findViewById(R.id.lytConductedBy).getVisibility());
        yoga.findViewById(R.id.imgInfo).performClick();
        assertEquals("Bring a mat", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void aRecycledRowWithAnUnreadableCapacityTakesItsOwnPosition() {
        ClassesListActivity activity = open("101");
        ClassListAdapter adapter = (ClassListAdapter) activity.classesRecycler.getAdapter();
        adapter.classes.get(2).totalCapacity = "twelve";
        RecyclerView.ViewHolder row = activity.classesRecycler.findViewHolderForAdapterPosition(0);
        adapter.onBindViewHolder(row, 2);
        assertEquals("HIIT", text(row.itemView, R.id.lblClassName));
        assertNull(text(row.itemView, R.id.lblPendingSlots));
        assertEquals(2, row.itemView.findViewById(R.id.lblJoinBatch).getTag());
        assertEquals(2, row.itemView.findViewById(R.id.lblCancel).getTag());
    }

    @Test
    public void aDayWithoutClassesShowsTheLabel() {
        // Two days ahead has no classes, so the label replaces the list and the date reads in dd
        // MMM yyyy form.
        ClassesListActivity activity = pickDay(open("101"), 2);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(day.getTime()), text(activity.getWindow().getDecorView(), R.id.lblDate));
        assertEquals(View.VISIBLE, activity.noClassesLabel.getVisibility());
        assertEquals(View.GONE, activity.classesRecycler.getVisibility());
    }

    @Test
    public void bookingAndCancellingAFreeClass() {
        // Member 102 tomorrow: booking card 0 after the confirmation gives a Success alert and the
        // label Booked, with colorPrimary for the booked button and colorPrimaryDark for the
        // unbooked one; cancelling then turns the label to Cancelled.
        ClassesListActivity activity = pickDay(open("102"), 1);
        assertEquals("6 slots remaining", text(card(activity, 0), R.id.lblPendingSlots));
        card(activity, 0).findViewById(R.id.lblJoinBatch).performClick();
        confirm();
        assertEquals("Class booked successfully", awaitAlert("Success"));
        Gym.await(() -> "Booked".equals(text(card(Gym.layout(activity), 0), R.id.lblJoinBatch)));
        assertEquals("Book Now", text(card(activity, 1), R.id.lblJoinBatch));
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimary), buttonColor(card(activity, 0)));
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimaryDark), buttonColor(card(activity, 1)));
        card(activity, 0).findViewById(R.id.lblCancel).performClick();
        confirm();
        assertEquals("Class cancelled successfully", awaitAlert("Success"));
        Gym.await(() -> "Cancelled".equals(text(card(Gym.layout(activity), 0), R.id.lblJoinBatch)));
    }

    @Test
    public void aPaidClassOpensTheSubscriptionWhenPaymentsAreOn() {
        ClassesListActivity activity = open("101");
        AppApplication.isPaymentEnabled = false;
        card(activity, 2).findViewById(R.id.lblJoinBatch).performClick();
        assertEquals("Online Payments Disabled", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        AppApplication.isPaymentEnabled = true;
        card(activity, 2).findViewById(R.id.lblJoinBatch).performClick();
        confirm();
        Intent intent = Gym.started();
        assertEquals(SubscriptionSummaryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("M3", intent.getStringExtra("membershipPlanId"));
        assertEquals("CL3", intent.getStringExtra("batchId"));
        assertEquals(activity.apiDate, intent.getStringExtra("subscriptionStartDate"));
        assertEquals("PAID", intent.getStringExtra("classSessionType"));
        AppApplication.isPaymentEnabled = false;
    }

    @Test
    public void errorsShowTheSnackbar() {
        Gym.member("999");
        ClassesListActivity activity = Robolectric.buildActivity(ClassesListActivity.class).setup().get();
        // Member 999's load fails and shows the snackbar; switching to member 101 before pressing
        // its action makes the retry succeed.
        Gym.await(() -> "Unable to load data".equals(Gym.snackbar(activity)));
        Gym.member("101");
        activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Gym.await(() -> activity.classListData != null);
        ClassesListActivity other = open("101");
        // A posted ErrorResponse shows the snackbar only when its className is this activity's
        // class name.
        ErrorResponse error = new ErrorResponse();
        error.className = "SomeOtherScreen";
        EventBus.getDefault().post(error);
        assertNull(Gym.snackbar(other));
        error.className = ClassesListActivity.class.getName();
        EventBus.getDefault().post(error);
        assertEquals("Unable to load data", Gym.snackbar(other));
    }
}
