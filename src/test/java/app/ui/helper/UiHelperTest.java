/*
 * Covers the UiHelper statics that screens rely on. These map a link type and ids to the intent
 * that opens a screen, build in-app web links, and report errors as posted events with a status
 * dialog. They also build dialogs, toasts and snackbars, load images, and provide date, text and
 * id helpers. Every test hosts the helpers in a freshly built FeedbackActivity. Several helpers
 * keep what they show in UiHelper.activeDialog or UiHelper.progressDialog, and the tests read
 * these back.
 */
package app.ui.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.google.gson.reflect.TypeToken;
import com.yourdeadlift.fitness5.R;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.generic.CheckList;
import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.view.dashboard.settings.FeedbackActivity;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.OTMeasurementActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.AddMeasurementActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ContactActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import testing.Gym;

@RunWith(RobolectricTestRunner.class)
public class UiHelperTest {
    /**
     * A fully set-up FeedbackActivity serves as the context and host of each helper call.
     */
    public static FeedbackActivity screen() {
        return Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    /**
     * Every resolve passes T7 as the trainer id, which is why T7 comes back as trainerId on
     * subscription summaries.
     */
    public static Intent resolve(String type, String id, String secondaryId, WebLinkDO link) {
        return UiHelper.resolveScreenIntent(screen(), type, id, secondaryId, "T7", link);
    }

    public static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void screenLinksResolveToTheirScreens() {
        assertEquals(UserSubscriptionsActivity.class.getName(), target(resolve("SUBSCRIPTION_DETAILS", "M1", "", null)));
        // Without a secondary id this type opens the subscription list; with one it opens that
        // subscription's summary.
        Intent intent = resolve("SUBSCRIPTION_DETAILS", "M1", "S1", null);
        assertEquals(SubscriptionSummaryActivity.class.getName(), target(intent));
        assertEquals("S1", intent.getStringExtra("subscriptionId"));
        assertEquals("T7", intent.getStringExtra("trainerId"));
        assertEquals("CAT9", resolve("TRAINER_PROFILE", "T7", "CAT9", null).getStringExtra("categoryId"));
        // The categoryId extra is set only when a secondary id is given.
        assertNull(resolve("TRAINER_PROFILE", "T7", "", null).getStringExtra("categoryId"));
        // A blank or empty id, or an unknown type, yields no intent at all, so callers must handle
        // null.
        assertNull(resolve("PTSUBSCRIPTION", " ", "", null));
        assertNull(resolve("VIDEO", "", "", null));
        assertNull(resolve("NO_SUCH_SCREEN", "1", "", null));
        assertEquals("TOTAL_CHECKINS", resolve("TOTAL_CHECKINS", "", "", null).getStringExtra("type"));
        // The measurement screen depends on isBleedFitApp, and the flag is put back to false so
        // later tests get the default.
        AppApplication.isBleedFitApp = true;
        assertEquals(OTMeasurementActivity.class.getName(), target(resolve("ADD_MEASUREMENT", "", "", null)));
        AppApplication.isBleedFitApp = false;
        assertEquals(AddMeasurementActivity.class.getName(), target(resolve("ADD_MEASUREMENT", "", "", null)));
        assertEquals("https://x.example/a", resolve("WEB", "https://x.example/a", "", null).getStringExtra("url"));
        FeedbackActivity activity = screen();
        // Restarting finishes the calling screen and returns an intent that starts a new task and
        // clears the old one.
        intent = UiHelper.resolveScreenIntent(activity, "RESTARTAPP", "", "", "", null);
        assertTrue(activity.isFinishing());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }

    @Test
    public void webLinksAppendTheMemberOnlyInsideTheApp() {
        Gym.member("101");
        AppConfig.API_AUTH_KEY = "tok";
        // An external link opens the bare URL in a viewer, unchanged even though appendData is
        // set. Only an in-app link gets the member data.
        WebLinkDO link = new WebLinkDO();
        link.webURL = "https://blog.example/post";
        link.appendData = "1";
        link.blogId = "B1";
        link.isExternalLink = "1";
        Intent intent = resolve("WEB", "", "", link);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://blog.example/post", intent.getDataString());
        link.isExternalLink = "0";
        link.blogTitle = "Post";
        intent = resolve("WEB", "", "", link);
        assertEquals(ArcWebViewActivity.class.getName(), target(intent));
        // With member 101, blogId B1 and API_AUTH_KEY tok, the link URL gets
        // ?CustomerUserId=101&Id=B1&Auth=tok appended.
        assertEquals("https://blog.example/post?CustomerUserId=101&Id=B1&Auth=tok", intent.getStringExtra("url"));
        assertEquals("Post", intent.getStringExtra("title"));
    }

    @Test
    public void errorsArePostedAsEventsWithTheirScreen() {
        Gym.Events events = new Gym.Events();
        // Quotes in the message become dots and the colon becomes an underscore, so Bad "code": 7
        // is posted as Bad .code._ 7, tagged with the screen name ScreenA.
        UiHelper.reportErrorMessage("Bad \"code\": 7", "ScreenA", screen(), true);
        ErrorResponse error = events.await(ErrorResponse.class);
        assertEquals("ScreenA", error.getClassName());
        assertEquals("Bad .code._ 7", error.getMessage());
        // The error dialog kept in activeDialog reads Page not found, and its back button
        // dismisses it.
        assertEquals("Page not found", ((TextView) UiHelper.activeDialog.findViewById(R.id.statusTxt)).getText());
        UiHelper.activeDialog.findViewById(R.id.backBtn).performClick();
        assertFalse(UiHelper.activeDialog.isShowing());
        BaseResponseDO reply = new BaseResponseDO();
        reply.status = "error";
        reply.status_code = "500";
        reply.message = "down";
        events = new Gym.Events();
        // A reply with status error and code 500 is reported under ScreenB and shown as a
        // connection failure.
        UiHelper.handleApiError(reply, "ScreenB", screen(), true);
        assertEquals("ScreenB", events.await(ErrorResponse.class).getClassName());
        assertEquals("Unable to connect with server", ((TextView) UiHelper.activeDialog.findViewById(R.id.statusTxt)).getText());
        events = new Gym.Events();
        // The array under ObjectsArray is converted to the given list type and posted as a List,
        // so its entries come out as LiveTrainerDO.
        UiHelper.postArrayEvent(new TypeToken<List<LiveTrainerDO>>() {
        }.getType(), Map.of("ObjectsArray", List.of(Map.of("TrainerName", "Meera"))));
        List<?> trainers = events.await(List.class);
        assertEquals("Meera", ((LiveTrainerDO) trainers.get(0)).getTrainerName());
    }

    @Test
    public void dialogsShowTheirButtons() {
        FeedbackActivity activity = screen();
        UiHelper.showConfirmDialog(activity, "Sure?", "Alert", "Yes", "", null);
        // An empty negative label hides the negative button.
        assertEquals(View.GONE, ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        UiHelper.showConfirmDialogCancelable(activity, "Sure?", "Alert", "Yes", "No", null, true, false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        // This variant can be made not cancelable through its flags.
        assertFalse(shadowOf(dialog).isCancelable());
        // With the trailing arguments null or zero, the go-back button shows and the
        // payment-details button is hidden. The contact button opens ContactActivity.
        UiHelper.showPaymentDialog(activity, R.drawable.error_page_not_found, "Payment failed", "Try again", "RETRY",
                null, null, null, 0, null);
        assertEquals(View.VISIBLE, UiHelper.activeDialog.findViewById(R.id.gobackBtn).getVisibility());
        assertEquals(View.GONE, UiHelper.activeDialog.findViewById(R.id.viewPaymentDetailsBtn).getVisibility());
        UiHelper.activeDialog.findViewById(R.id.contactBtn).performClick();
        assertEquals(ContactActivity.class.getName(), target(Gym.started()));
        // The wait dialog is kept in progressDialog, which dismissProgressDialog closes.
        UiHelper.showWaitDialog(activity);
        assertTrue(UiHelper.progressDialog.isShowing());
        UiHelper.dismissProgressDialog(activity);
        assertFalse(UiHelper.progressDialog.isShowing());
    }

    @Test
    public void theGymBlockedDialogShowsOnlyWhenBlocked() {
        FeedbackActivity activity = screen();
        CheckList checkList = new CheckList();
        checkList.isCenterActive = "1";
        checkList.isYDmembership = "1";
        checkList.isCustomerBlocked = "0";
        // An active gym and membership with an unblocked customer show no dialog. Only
        // isCustomerBlocked set to 1 brings up the blocked notice.
        UiHelper.showGymBlockedDialog(activity, checkList);
        assertNull(ShadowDialog.getLatestDialog());
        checkList.isCustomerBlocked = "1";
        UiHelper.showGymBlockedDialog(activity, checkList);
        assertEquals("Seems like the Gym has deactivated the app. Contact the Gym manager to learn more.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtDescription)).getText());
        // Dismissing the blocked notice finishes the screen.
        ShadowDialog.getLatestDialog().dismiss();
        Gym.await(activity::isFinishing);
    }

    @Test
    public void toastsAndSnackbars() {
        FeedbackActivity activity = screen();
        // Text that is only whitespace shows no toast.
        UiHelper.showShortToast(activity, "  ");
        assertNull(ShadowToast.getLatestToast());
        UiHelper.showErrorToast(activity, "Failed");
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("Failed", ((TextView) toast.getView().findViewById(R.id.toastMsg)).getText());
        // The error toast uses its own layout, with the message in toastMsg and the errorToast
        // colour behind it.
        assertEquals(activity.getResources().getColor(R.color.errorToast),
                ((ColorDrawable) toast.getView().findViewById(R.id.container).getBackground()).getColor());
        UiHelper.showSnackbar(activity.findViewById(R.id.contactBtn), "Saved", 0);
        assertEquals("Saved", Gym.snackbar(activity));
        // Snackbar text is white and centred horizontally; only the horizontal bits of the gravity
        // are compared.
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(Color.WHITE, text.getCurrentTextColor());
        assertEquals(Gravity.CENTER_HORIZONTAL, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void imagesLoadThroughGlide() {
        FeedbackActivity activity = screen();
        String picture = "android.resource://com.zaldeto.arccustomerapp/" + R.drawable.goals;
        ImageView round = new ImageView(activity), plain = new ImageView(activity), resource = new ImageView(activity),
                gif = new ImageView(activity);
        // Each view is given a 64 by 64 size, because Glide waits for a view's size before loading
        // into it.
        for (ImageView view : new ImageView[]{round, plain, resource, gif})
            view.layout(0, 0, 64, 64);
        UiHelper.loadRoundImage(activity, round, picture);
        UiHelper.loadImage(activity, plain, picture);
        UiHelper.loadImageResource(activity, resource, R.drawable.goals);
        UiHelper.loadCircularImage(activity, gif, picture);
        Gym.await(() -> round.getDrawable() instanceof RoundedBitmapDrawable);
        Gym.await(() -> resource.getDrawable() instanceof BitmapDrawable);
        // The plain load is done once its drawable is no longer a CircularProgressDrawable. The
        // circular load keeps one and is done when it stops spinning.
        Gym.await(() -> !(plain.getDrawable() instanceof CircularProgressDrawable));
        Gym.await(() -> !((CircularProgressDrawable) gif.getDrawable()).isRunning());
    }

    @Test
    public void dateTextAndIdHelpers() {
        // Days are counted between calendar dates, not in whole 24-hour spans. From 23:00 to 01:00
        // three dates later is only 50 hours, which whole spans would count as 2, yet the result
        // is 3; swapping the arguments gives -3.
        assertEquals(3, UiHelper.daysBetween(Timestamp.valueOf("2026-12-30 23:00:00"), Timestamp.valueOf("2027-01-02 01:00:00")));
        assertEquals(-3, UiHelper.daysBetween(Timestamp.valueOf("2027-01-02 01:00:00"), Timestamp.valueOf("2026-12-30 23:00:00")));
        // Day-month-year text parses and reformats as year-month-day. Unparseable text gives null
        // from parseDate and an empty string from reformatDate.
        assertEquals("2026-12-05", UiHelper.formatDate(UiHelper.parseDate("05-12-2026", "dd-MM-yyyy"), "yyyy-MM-dd"));
        assertNull(UiHelper.parseDate("someday", "dd-MM-yyyy"));
        assertEquals("", UiHelper.reformatDate("someday", "dd-MM-yyyy"));
        // The video id is the v parameter up to the next &; a URL without one gives the string
        // error.
        assertEquals("abc123", UiHelper.extractYoutubeId("https://www.youtube.com/watch?v=abc123&t=5"));
        assertEquals("error", UiHelper.extractYoutubeId("https://example.com/"));
        // Names allow letters, spaces and apostrophes but not digits. isNumeric accepts leading
        // zeros but not a decimal point.
        assertTrue(UiHelper.isValidName("Asha O'Neil"));
        assertFalse(UiHelper.isValidName("Asha2"));
        assertTrue(UiHelper.isNumeric("042"));
        assertFalse(UiHelper.isNumeric("4.2"));
        // isNotMemberIdLogin reads LOGIN_TYPE from the shared preferences, which is written with
        // commit so the value is there at once.
        Preferences.getPrefs().edit().putString("LOGIN_TYPE", "MEMBER_ID_LOGIN").commit();
        assertFalse(UiHelper.isNotMemberIdLogin());
        Preferences.getPrefs().edit().putString("LOGIN_TYPE", "EMAIL_LOGIN").commit();
        assertTrue(UiHelper.isNotMemberIdLogin());
        LinearLayout dots = new LinearLayout(screen());
        // Three dots are added, and the one at index 1 gets the highlighted drawable.
        UiHelper.showPageIndicators(dots.getContext(), dots, 3, 1);
        assertEquals(3, dots.getChildCount());
        assertEquals(R.drawable.page_indicator_higlighted,
                shadowOf(((ImageView) dots.getChildAt(1)).getDrawable()).getCreatedFromResId());
    }
}
