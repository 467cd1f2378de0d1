/*
 * Handles a tap on a notification card: it reads the position from the card's tag, takes that
 * item's link and routes it. Six fixed tab tokens go to the adapter's TabSelectListener with the
 * position and token. Any other non-empty link becomes an Intent built by
 * UiHelper.resolveScreenIntent from the item's ids and user type.
 */
package app.dashboard.home.feature;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.home.Notifications;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;

import app.ui.helper.UiHelper;

public class NotificationClickListener implements View.OnClickListener{

    public final NotificationAdapter adapter;

    public NotificationClickListener(NotificationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The tag set in onBindViewHolder; a missing tag throws on unboxing.
        int pos = (int) view.getTag();

        Notifications notification = adapter.notifications.get(pos);
        String link = notification.getLink();

        // A null or empty link makes the tap do nothing.
        if (link != null && !link.equalsIgnoreCase("")) {
            // Tab links go to the listener, other links open their own screen
            if (link.equalsIgnoreCase("COMMUNITY_TAB")||link.equalsIgnoreCase("PT_TAB")||link.equalsIgnoreCase("SERVICE_TAB")||link.equalsIgnoreCase("COACH_TAB")||link.equalsIgnoreCase("SHOP_TAB")||link.equalsIgnoreCase("FREE_TRIAL")) {
                adapter.listener.onTabSelected(pos, link);
            } else {
                Intent intent = UiHelper.resolveScreenIntent(adapter.context, link, notification.getLinkId(), notification.getLinkSubId(), notification.getCustomerUserType(), new WebLinkDO());
                // A null intent means no screen is opened.
                if (intent != null) adapter.context.startActivity(intent);
            }


        }
    }
}
