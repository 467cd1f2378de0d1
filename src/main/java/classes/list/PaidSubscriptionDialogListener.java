/*
 * Confirm-dialog handler for a paid class booking. The positive button builds an Intent for
 * SubscriptionSummaryActivity and stores it in the adapter's intent field. It adds the class's
 * membership id, the class id, the adapter's subscription start date and a fixed "PAID" session
 * type, then starts the screen from the adapter's context. Other buttons dismiss the dialog.
 */
package classes.list;

import android.content.DialogInterface;
import android.content.Intent;

import com.zaldeto.arccustomerapp.model.classes.ClassList;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;

public class PaidSubscriptionDialogListener implements DialogInterface.OnClickListener
{
    public final BookButtonClickListener parent;
    public final ClassList classItem;

    public PaidSubscriptionDialogListener(BookButtonClickListener parent, ClassList classItem)
    {
        this.parent = parent;
        this.classItem = classItem;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if( which == DialogInterface.BUTTON_POSITIVE )
        {
            // The class id travels under the key batchId and the membership id under
            // membershipPlanId.
            parent.adapter.intent = new Intent(parent.adapter.context, SubscriptionSummaryActivity.class);
            parent.adapter.intent.putExtra("membershipPlanId", classItem.getMembershipId());
            parent.adapter.intent.putExtra("batchId", this.classItem.getClassId());
            parent.adapter.intent.putExtra("subscriptionStartDate", parent.adapter.subscriptionStartDate);
            parent.adapter.intent.putExtra("classSessionType", "PAID");
            parent.adapter.context.startActivity(parent.adapter.intent);
        }
        else
        {
            dialog.dismiss();
        }
    }
}
