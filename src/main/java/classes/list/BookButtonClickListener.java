/*
 * Handles a tap on a class row's book button. It reads the row position from the view's tag, finds
 * that class in the adapter's list, then shows a confirm dialog or an alert. Nothing happens
 * unless pendingSlots is above zero, and ClassListAdapter stores that value while binding the row,
 * so the bind must come first. Free sessions that use a pending session go to
 * BookClassDialogListener and the adapter's bookClass callback. Other bookable classes go to
 * PaidSubscriptionDialogListener and a paid summary screen, or only to an alert when payments are
 * off.
 */
package classes.list;

import android.view.View;

import app.ui.helper.UiHelper;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.classes.ClassList;

public class BookButtonClickListener implements View.OnClickListener
{
    public final ClassListAdapter adapter;

    public BookButtonClickListener(ClassListAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v)
    {
        // The tag is the adapter position set in onBindViewHolder; the cast unboxes that Integer.
        int position = (int)v.getTag();
        ClassList classList = this.adapter.classes.get(position);

        String message = "Are you sure you want to book this class?";

        if(classList.getClassName() != null && !classList.getClassName().equalsIgnoreCase(""))
        {
            message = "Are you sure you want to book for this '"+classList.getClassName()+"'?";
        }

        if( classList.getPendingSlots() > 0 )
        {
            if(classList.getUsePendingSession() != null && classList.getUsePendingSession().equalsIgnoreCase("1")
                    && classList.getClassSessionType() != null && classList.getClassSessionType().equalsIgnoreCase("FREE"))
            {
                // A free booking with a null or empty membership id shows no dialog at all.
                if(classList.getMembershipId() != null && !classList.getMembershipId().equalsIgnoreCase(""))
                {
                    UiHelper.showConfirmDialogWithNegative(adapter.context, message, "Alert", "Yes", "No", new BookClassDialogListener(this,  classList), true);
                }
            }
            else
            {
                if(classList.getCanBook() != null && classList.getCanBook().equalsIgnoreCase("1"))
                {
                    // When isPaymentEnabled is false, online payment is unavailable and only an alert
                    // is shown.
                    if(AppApplication.isPaymentEnabled)
                    {
                        UiHelper.showConfirmDialogWithNegative(adapter.context, message, "Alert", "Yes", "No", new PaidSubscriptionDialogListener(this, classList), true);
                    }
                    else
                    {
                        String info = "Contact your fitness center for more info on online payments";
                        UiHelper.showAlert(adapter.context, info, "Online Payments Disabled");
                    }
                }
            }
        }
    }
}
