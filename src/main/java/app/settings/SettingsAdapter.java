/*
 * Shows the settings menu as a list of labels. Each row gets an icon chosen by its label and a
 * click listener that acts on that label. Labels are matched as exact strings, so the same text
 * must appear in items, in the icon switch here and in SettingsItemClickListener. The static
 * logout method is the shared last step of signing out: LogoutConfirmListener calls it after the
 * confirm dialog, whatever the chat logout outcome. The context must be an Activity, because
 * logout casts it to finish the screen.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.yourdeadlift.fitness5.R;

import java.util.List;

import app.ui.helper.Preferences;
import app.ui.helper.SdkInitializer;
import app.ui.helper.UiHelper;

public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.ItemViewHolder> {

    /**
     * Row labels in display order. A row's position indexes this list both at bind time and when
     * the row is clicked.
     */
    public List<String> items;
    /**
     * Contact addresses used by the branded Contact row. One address is mailed directly, while
     * more than one opens a pick list.
     */
    public List<String> emails;
    /**
     * Used to start activities and show dialogs, and passed to the font helper. It must be an
     * Activity for logout.
     */
    public Context context;


    public SettingsAdapter(List<String> items, Context context, SettingsFragment.SettingsEvents settingsEvents, List<String> emails) {
        this.items = items;
        this.context = context;
        this.emails = emails;
    }

    @Override
    public SettingsAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_list_item, parent, false);

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SettingsAdapter.ItemViewHolder holder, int position) {

        holder.titleText.setText(items.get(position));

        // In a branded app, the Notifications, Contact, trainer, subscriptions, write-us, Logout
        // and About Us rows get dedicated icons, and the trainer rows reuse the notification icon.
        // Every other row, and every row in a non-branded app, gets the gray chevron.
        switch (items.get(position)) {
            case "My Courses":
                holder.icon.setImageResource(R.drawable.chevron_right_gray);
                break;
            case "Notifications":
                if (AppApplication.isBrandedApp) {
                    holder.icon.setImageResource(R.drawable.notification_icon);
                } else {
                    holder.icon.setImageResource(R.drawable.chevron_right_gray);
                }
                break;
            case "Contact":
            case "Contact Us":
                if (AppApplication.isBrandedApp) {
                    holder.icon.setImageResource(R.drawable.new_contactus_icon);
                } else {
                    holder.icon.setImageResource(R.drawable.chevron_right_gray);
                }
                break;
            case "Change Password":
                holder.icon.setImageResource(R.drawable.chevron_right_gray);
                break;
            case "My Timeline":
                holder.icon.setImageResource(R.drawable.chevron_right_gray);
                break;
            case "Review this App":
                holder.icon.setImageResource(R.drawable.chevron_right_gray);
                break;
            case "Share this App":
                holder.icon.setImageResource(R.drawable.chevron_right_gray);
                break;
            case "View My Trainer":
            case "View My Instructor":
                if (AppApplication.isBrandedApp) {
                    holder.icon.setImageResource(R.drawable.notification_icon);
                } else {
                    holder.icon.setImageResource(R.drawable.chevron_right_gray);
                }
                break;
            case "My Workout Plan":
                holder.icon.setImageResource(R.drawable.chevron_right_gray);
                break;
            case "My Diet Plan":
                holder.icon.setImageResource(R.drawable.chevron_right_gray);
                break;
            case "My Subscriptions":
                if (AppApplication.isBrandedApp) {
                    holder.icon.setImageResource(R.drawable.transparent_memership_icon);
                } else {
                    holder.icon.setImageResource(R.drawable.chevron_right_gray);
                }
                break;
            case "Body Measurements":
                holder.icon.setImageResource(R.drawable.chevron_right_gray);
                break;
            case "Medical History":
                holder.icon.setImageResource(R.drawable.chevron_right_gray);
                break;
            case "Fitness Center Info":
                holder.icon.setImageResource(R.drawable.chevron_right_gray);
                break;
            case "Feedback or Complaints":
            case "Write Us":
                if (AppApplication.isBrandedApp) {
                    holder.icon.setImageResource(R.drawable.new_writeus_icon);
                } else {
                    holder.icon.setImageResource(R.drawable.chevron_right_gray);
                }
                break;
            case "Notices":
                holder.icon.setImageResource(R.drawable.chevron_right_gray);
                break;
            case "Rules":
                holder.icon.setImageResource(R.drawable.chevron_right_gray);
                break;
            case "Logout":
                if (AppApplication.isBrandedApp) {
                    holder.icon.setImageResource(R.drawable.new_logout_icon);
                } else {
                    holder.icon.setImageResource(R.drawable.chevron_right_gray);
                }
                break;
            case "About Us":
                if (AppApplication.isBrandedApp) {
                    holder.icon.setImageResource(R.drawable.new_aboutus_icon);
                } else {
                    holder.icon.setImageResource(R.drawable.chevron_right_gray);
                }
                break;
            default:
                holder.icon.setImageResource(R.drawable.chevron_right_gray);
                break;
        }

        // The position is stored as the row's tag because SettingsItemClickListener reads it back
        // to look up the label.
        holder.row.setTag(position);
        // Holders are recycled, so any listener left on the icon is cleared and only the row
        // reacts to taps.
        holder.icon.setOnClickListener(null);
        // A new listener is made on each bind. It keeps only the adapter and reads the position
        // from the tag.
        holder.row.setOnClickListener(new SettingsItemClickListener(this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the views of one settings row.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;

        public RelativeLayout row;
        public ImageView icon;

        /**
         * This is an inner class so that the constructor can apply the regular font with the
         * adapter's context.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            this.titleText = itemView.findViewById(R.id.txtTitle);

            this.icon = itemView.findViewById(R.id.img);
            this.row = itemView.findViewById(R.id.container);


            UiHelper.applyRegularFont(context, this.titleText);

        }
    }

    /**
     * Order matters here: the wait dialog is dismissed first, and then all preferences are wiped,
     * so the stored user id and other values are gone before the sign-in screen opens.
     */
    public static void logout(SettingsAdapter adapter) {
        UiHelper.dismissProgressDialog(adapter.context);

        Preferences.getInstance().clear();

        // Only the universal build, or the app whose package name equals this fixed one,
        // re-initializes the SDK after the clear, using the API key from resources.
        if (AppApplication.isUniversalApp || AppApplication.packageName.equals("com.zaldeto.arccustomerapp")) {
            SdkInitializer.getInstance().initialize(adapter.context.getResources().getString(R.string.YDL_API_KEY));
        }

        Intent intent = new Intent(adapter.context, ArcSignIn.class);
        // The sign-in screen is opened with isSignIn true. Finishing the current activity keeps
        // back navigation from returning to settings.
        intent.putExtra("isSignIn", true);
        adapter.context.startActivity(intent);
        ((Activity) adapter.context).finish();

    }
}
