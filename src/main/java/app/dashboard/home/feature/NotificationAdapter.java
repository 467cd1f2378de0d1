/*
 * Shows notification cards, each with a background colour, an icon and text taken from a
 * Notifications item. onBindViewHolder sets these, stores the row position as the card's tag and
 * attaches a NotificationClickListener, which reads that tag back to find the item and route its
 * link. The background is resolved in order: the item's colour code, black as a fallback, then a
 * resource flag that can replace both. Any exception during a bind is caught and logged.
 */
package app.dashboard.home.feature;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.Notifications;
import com.yourdeadlift.fitness5.R;

import java.util.List;

import app.ui.helper.AppLogger;
import app.ui.helper.TabSelectListener;
import app.ui.helper.UiHelper;

public class NotificationAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Notifications> notifications;
    /**
     * Receives tab-type links when a card is tapped, through NotificationClickListener.
     */
    public TabSelectListener listener;
    

    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        public CardView card;
        public LinearLayout container;
        public ImageView icon;
        public TextView text;

        public NotificationViewHolder(View view) {
            super(view);
            // home_notification_list_raw must contain a view with this id. Otherwise card is null,
            // and setting its tag later throws inside the catch.
            card = view.findViewById(R.id.container);
            container = view.findViewById(R.id.linearMain);
            icon = view.findViewById(R.id.notificationImg);
            text = view.findViewById(R.id.txtNotification);
            // Uses the outer adapter's context, which the constructor sets before any holder is
            // created.
            UiHelper.applyRegularFont(context, text);
        }
    }


    /**
     * The list is stored by reference; getItemCount and the click listener both read it, so it
     * must stay non-null.
     */
    public NotificationAdapter(Context context, List<Notifications> notifications,int height, TabSelectListener listener) {
        this.context = context;
        this.notifications = notifications;
        this.listener = listener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_notification_list_raw, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder viewHolder = (NotificationViewHolder) holder;

        try {
            Notifications notification = notifications.get(position);
            // An empty, missing or badly formatted colour code falls back to black, and the rest of
            // the bind goes on.
            if (notification.getColorCode() != null && !notification.getColorCode().equalsIgnoreCase("")) {
                try {
                    viewHolder.container.setBackgroundColor(Color.parseColor(notification.getColorCode()));
                } catch (IllegalArgumentException e) {
                    viewHolder.container.setBackgroundColor(Color.BLACK);
                }
            } else {
                viewHolder.container.setBackgroundColor(Color.BLACK);
            }

            // Runs after the colour code step, so when NOTIFICATION_PRIMARY_BG reads "1" every
            // card gets notification_bg_color; a card with code "#FF0000" still ends up in that
            // colour.
            if (context.getResources().getString(R.string.NOTIFICATION_PRIMARY_BG).equalsIgnoreCase("1")) {
                viewHolder.container.setBackgroundColor(context.getResources().getColor(R.color.notification_bg_color));
            }

            // A non-empty icon string is loaded through UiHelper.loadImage; a null or empty one
            // uses the bundled notification_icon.
            if (notification.getIcon() != null && !notification.getIcon().equalsIgnoreCase("")) {
                UiHelper.loadImage(context, viewHolder.icon, notification.getIcon());
            } else {
                viewHolder.icon.setImageResource(R.drawable.notification_icon);
            }


            viewHolder.text.setText(notification.getText());

            // Only under one fixed package name are two texts replaced, matched ignoring case;
            // e.g. "FREE DIET" becomes "Get A Free Diet Plan". A null text throws here into the
            // catch, so the card gets no tag or listener.
            if (AppApplication.packageName.equalsIgnoreCase("com.zaldeto.arccustomerapp")) {
                if (notification.getText().equalsIgnoreCase("Free workout")) {
                    viewHolder.text.setText("Get A Free Workout Plan");
                }
                if (notification.getText().equalsIgnoreCase("Free diet")) {
                    viewHolder.text.setText("Get A Free Diet Plan");
                }
            }

            // NotificationClickListener reads this tag as an int to find the item, so it has to be
            // set on every bind before a tap.
            viewHolder.card.setTag(position);
            viewHolder.card.setOnClickListener(new NotificationClickListener(this));

        } catch (Exception err) {
            // Only the message is logged; steps after the failure are skipped for this card.
            AppLogger.log(err.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list directly, with no filtering.
        return notifications.size();
    }




}
