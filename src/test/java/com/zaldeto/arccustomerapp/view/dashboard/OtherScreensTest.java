/*
 * Smaller screen tests: the chat list's sign-in, product details, booking an appointment slot and
 * the video trimmer's save control. Each one sets up its Gym member or chat state first, starts
 * the screen under Robolectric, awaits the list that the network reply fills, and then reads
 * public view fields of the activity.
 */
package com.zaldeto.arccustomerapp.view.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.yourdeadlift.fitness5.R;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.AppointmentsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.ProductDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.chat.ChatListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ui.helper.UiHelper;
import app.videotrimmer.callback.TrimmerCallback;
import life.knowledge4.videotrimmer.K4LVideoTrimmer;
import sdk.chat.core.session.ChatSDK;
import testing.Gym;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    @Test
    public void chatListsTheThreadsOnceSignedIn() {
        // Created before the screen starts, so the signed-in list has this one thread to show at
        // position 0.
        ChatSDK.thread().createThread("Trainers");
        Intent intent = new Intent(AppApplication.appContext, ChatListActivity.class)
                .putExtra("email", "asha@mail.example").putExtra("password", "secret").putExtra("contactId", "T1");
        ChatListActivity activity = Robolectric.buildActivity(ChatListActivity.class, intent).setup().get();
        Gym.await(() -> activity.chatList.getAdapter() != null);
        assertEquals("Trainers", activity.chatList.getAdapter().getItem(0));
        // The contactId extra ends up as the only chat contact.
        assertEquals(List.of("T1"), ChatSDK.contact().contacts);
        // The second screen gets the same intent minus the password; after 300 ms its list must
        // still have no adapter.
        intent.removeExtra("password");
        ChatListActivity refused = Robolectric.buildActivity(ChatListActivity.class, intent).setup().get();
        Gym.await(() -> false, 300);
        assertNull(refused.chatList.getAdapter());
    }

    @Test
    public void aProductShowsItsImagesAndDetailRows() {
        Gym.member("101");
        // The intent comes from resolveScreenIntent with PRODUCT_DETAILS and P1, so this also
        // covers how that link name maps to the product screen.
        Intent intent = UiHelper.resolveScreenIntent(AppApplication.appContext, "PRODUCT_DETAILS", "P1", "", "", null);
        ProductDetailsActivity activity = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        Gym.await(() -> activity.detailsList.getAdapter() != null);
        Gym.layout(activity);
        assertEquals("Protein Shaker", activity.nameText.getText());
        assertEquals(2, activity.imagesList.getAdapter().getItemCount());
        View volume = activity.detailsList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("600 ml", ((TextView) volume.findViewById(R.id.txtValue)).getText());
        // The second detail row is bound but hidden.
        assertEquals(View.GONE, activity.detailsList.findViewHolderForAdapterPosition(1).itemView.getVisibility());
    }

    public static String row(ListView list, int position) {
        // Returns null when the list has no adapter or fewer than position + 1 items, so it can be
        // polled before the list loads.
        return list.getAdapter() == null || list.getAdapter().getCount() <= position ? null : (String) list.getAdapter().getItem(position);
    }

    @Test
    public void appointmentsBookASlot() {
        Gym.member("102");
        AppointmentsActivity activity = Robolectric.buildActivity(AppointmentsActivity.class).setup().get();
        Gym.await(() -> "09:00".equals(row(activity.slotsList, 0)));
        Gym.layout(activity);
        // Clicking slot 0 shows the loader while the booking request runs; once it is done the
        // slot reads "09:00 (full)", the new appointment ends with "09:00 Pending" and the loader
        // is gone.
        activity.slotsList.performItemClick(null, 0, 0);
        assertEquals(View.VISIBLE, activity.loader.getVisibility());
        Gym.await(() -> "09:00 (full)".equals(row(activity.slotsList, 0)) && row(activity.appointmentsList, 0) != null);
        assertTrue(row(activity.appointmentsList, 0).endsWith("09:00 Pending"));
        assertEquals(View.GONE, activity.loader.getVisibility());
        // Member 999 makes the load fail, and the screen's errorText is awaited until it holds
        // that string.
        Gym.member("999");
        AppointmentsActivity failed = Robolectric.buildActivity(AppointmentsActivity.class).setup().get();
        Gym.await(() -> "check-yd-features/".equals(failed.errorText.getText().toString()));
    }

    @Test
    public void theTrimmersSaveControlAsksToTrim() {
        List<String> calls = new ArrayList<>();
        // No attribute set is passed; the callback is set before setVideoURI so the selection is
        // reported to it.
        K4LVideoTrimmer trimmer = new K4LVideoTrimmer(AppApplication.appContext, null);
        trimmer.trimmerCallback = new TrimmerCallback() {
            public void onVideoSelected(Uri uri) {
                calls.add("video " + uri);
            }

            public void onTrimRequested() {
                calls.add("trim requested");
            }
        };
        trimmer.setVideoURI(Uri.parse("content://media/video/3"));
        trimmer.saveButton.performClick();
        // Both events must arrive in this order: the selected video first, then the trim request
        // from the save control.
        assertEquals(List.of("video content://media/video/3", "trim requested"), calls);
    }
}
