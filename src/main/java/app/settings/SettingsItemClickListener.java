/*
 * Acts on a tap on a settings row by looking up the row's label from its position tag and
 * dispatching on it. Most labels build an intent for an app screen, which is started once after
 * the switch. A few labels act on their own and leave the intent null: the branded contact row
 * composes mail, share and review hand off to other apps, and unmatched labels such as Logout open
 * a confirm dialog that LogoutConfirmListener handles. Labels must match SettingsAdapter's items
 * exactly.
 */
package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.view.dashboard.community.TimelinePostActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.VfnProgramActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietDaysActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCInfoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCRulesNoticesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MeasurementsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MedicalHistoryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.NotificationsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ChangePasswordActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ContactActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.FeedbackActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDaysActivity;
import com.zaldeto.arccustomerapp.view.starter.FCListingActivity;
import com.yourdeadlift.fitness5.R;

import androidx.appcompat.app.AlertDialog;

import app.ui.helper.UiHelper;

public class SettingsItemClickListener implements View.OnClickListener {

    /**
     * Gives access to the row labels, the contact emails and the context that every intent is
     * started from.
     */
    public final SettingsAdapter adapter;

    public SettingsItemClickListener(SettingsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        // The tag holds the Integer position set in onBindViewHolder, and unboxing it back to int
        // needs that tag to be present.
        int position = (int) v.getTag();
        // Stays null for branches that start their own activity or dialog, so nothing extra is
        // started after the switch.
        Intent intent = null;
        switch (adapter.items.get(position)) {
            case "Contact":
            case "Contact Us":
                if (AppApplication.isBrandedApp) {
                    // Several addresses open a pick list whose taps go to a chooser listener,
                    // while a single address is mailed straight away.
                    if (adapter.emails.size() > 1) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);

                        builder.setTitle("Email");
                        String[] emails = adapter.emails.toArray(new String[adapter.emails.size()]);
                        builder.setItems(emails, new ContactEmailChooserListener(this,emails));
                        builder.show();
                    } else {
                        // This path reads emails[0], so the branded contact row expects at least
                        // one address in the list.
                        String[] emails = adapter.emails.toArray(new String[adapter.emails.size()]);
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                        emailIntent.setData(Uri.parse("mailto:"));
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emails[0]});
                        adapter.context.startActivity(Intent.createChooser(emailIntent, "Send mail"));
                    }
                } else {
                    // Non-branded apps show the contact screen instead of composing mail.
                    intent = new Intent(adapter.context, ContactActivity.class);
                }
                break;
            case "Notices":
                intent = new Intent(adapter.context, FCRulesNoticesActivity.class);
                intent.putExtra("type", "NOTICES");
                break;
            case "Rules":
                intent = new Intent(adapter.context, FCRulesNoticesActivity.class);
                intent.putExtra("type", "RULES");
                break;
            case "Fitness Center Info":
            case "About Us":
                intent = new Intent(adapter.context, FCInfoActivity.class);
                break;
            case "Medical History":
                intent = new Intent(adapter.context, MedicalHistoryActivity.class);
                intent.putExtra("Type", "");
                break;
            case "Body Measurements":
                intent = new Intent(adapter.context, MeasurementsListActivity.class);
                intent.putExtra("screen", "settingAdapter");
                break;
            case "My Timeline":
                intent = new Intent(adapter.context, TimelinePostActivity.class);
                break;
            case "View My Trainer":
            case "View My Instructor":
                intent = new Intent(adapter.context, TrainerProfileActivity.class);
                intent.putExtra("TrainerId", AppApplication.trainerId);
                break;
            case "Change Password":
                intent = new Intent(adapter.context, ChangePasswordActivity.class);
                break;
            case "Change Trainer":
                // Change Trainer has no case in SettingsAdapter's icon switch, so its row shows
                // the gray chevron. It opens the center listing with goToHome true.
                intent = new Intent(adapter.context, FCListingActivity.class);
                intent.putExtra("goToHome", true);
                break;
            case "Feedback or Complaints":
            case "Write Us":
                intent = new Intent(adapter.context, FeedbackActivity.class);
                break;
            default:
                // Any other entry, including "Logout", asks to log out
                UiHelper.showConfirmDialog(adapter.context, "Are you sure?", "Logout", "YES", "NO", new LogoutConfirmListener(this));
                break;
            // Java matches cases wherever default sits, so the labels below are still handled. The
            // break above keeps default from falling into Notifications.
            case "Notifications":
                intent = new Intent(adapter.context, NotificationsActivity.class);
                break;
            case "My Subscriptions":
                intent = new Intent(adapter.context, UserSubscriptionsActivity.class);
                intent.putExtra("from", "Settings");
                break;
            case "My Diet Plan":
                intent = new Intent(adapter.context, DietDaysActivity.class);
                intent.putExtra("screen", "settingAdapter");
                break;
            case "My Workout Plan":
                intent = new Intent(adapter.context, WorkoutDaysActivity.class);
                // Passes the global check-in id, which ScannerFragment sets when a scan succeeds,
                // and asks for a silent call.
                intent.putExtra("checkInID", AppApplication.checkInId);
                intent.putExtra("makeSilentCall", true);
                intent.putExtra("screenType", "settingAdapter");
                break;
            case "My Courses":
                // A SHOW_OWN_PROGRAM resource of "0", in any case, opens the course list, and any
                // other value opens the program screen.
                if (adapter.context.getResources().getString(R.string.SHOW_OWN_PROGRAM).equalsIgnoreCase("0")) {
                    intent = new Intent(adapter.context, CourseListActivity.class);
                } else {
                    intent = new Intent(adapter.context, VfnProgramActivity.class);
                }
                break;
            case "Share this App":
                String link = adapter.context.getResources().getString(R.string.lbl_share_app_link);
                // An empty share-link resource falls back to this package's store page, so package
                // x.y gets a store URL ending in id=x.y.
                if (link.equals("")) {
                    link = "https://play.google.com/store/apps/details?id=" + adapter.context.getPackageName();
                }
                // The message is the formatted share text with the app name filled in, followed by
                // a space and the link.
                String longMessage = adapter.context.getString(R.string.lbl_share_app_msg, adapter.context.getResources().getString(R.string.app_name)) + " " + link;
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, longMessage);
                adapter.context.startActivity(Intent.createChooser(shareIntent, "Share App"));
                break;
            case "Review this App":
                String appPackageName = adapter.context.getPackageName(); // getPackageName() from Context or Activity object
                try {
                    // The market: URI is tried first. If no installed app handles it,
                    // ActivityNotFoundException sends the user to the web store page instead.
                    adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;
        }

        // Only branches that built an intent reach this start; the others already acted inside the
        // switch.
        if (intent != null) {
            adapter.context.startActivity(intent);
        }
    }
}
