/*
 * Handles a tap on a row's cancel button. The view's tag gives the position in the adapter's list,
 * and a class with both a class id and a subscription id gets a Yes/No dialog whose handler,
 * CancelConfirmDialogListener, cancels the booking.
 */
package classes.list;

import android.view.View;

import app.ui.helper.UiHelper;
import com.zaldeto.arccustomerapp.model.classes.ClassList;

public class CancelButtonClickListener implements View.OnClickListener
{
    public final ClassListAdapter adapter;

    public CancelButtonClickListener(ClassListAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v)
    {
        int position = (int)v.getTag();
        ClassList classList = this.adapter.classes.get(position);

        // If either id is null or empty, the tap shows nothing.
        if( classList.getClassId() != null && (!classList.getClassId().equalsIgnoreCase("") && classList.getSubscriptionId() != null && !classList.getSubscriptionId().equalsIgnoreCase("")) )
        {
            String message = "Are you sure you want to cancel your booking?";

            if(classList.getClassName() != null && !classList.getClassName().equalsIgnoreCase(""))
            {
                message = "Are you sure you want to cancel your booking for '"+classList.getClassName()+"'?";
            }

            UiHelper.showConfirmDialogWithNegative(adapter.context, message, "Alert","Yes","No", new CancelConfirmDialogListener(this,  classList), true);
        }
    }
}
