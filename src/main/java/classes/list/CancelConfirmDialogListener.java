/*
 * Confirm-dialog handler for cancelling a booking. The positive button calls the adapter's
 * cancelBooking with the captured class's id and subscription id plus the adapter's
 * subscriptionStartDate; any other button just dismisses the dialog.
 */
package classes.list;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.model.classes.ClassList;

public class CancelConfirmDialogListener implements DialogInterface.OnClickListener
{
    public final CancelButtonClickListener parent;
    public final ClassList classItem;

    public CancelConfirmDialogListener(CancelButtonClickListener parent, ClassList classItem)
    {
        this.parent = parent;
        this.classItem = classItem;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if( which == DialogInterface.BUTTON_POSITIVE )
        {
            parent.adapter.listener.cancelBooking(this.classItem.getClassId(), this.classItem.getSubscriptionId(), parent.adapter.subscriptionStartDate);
        }
        else
        {
            dialog.dismiss();
        }
    }
}
