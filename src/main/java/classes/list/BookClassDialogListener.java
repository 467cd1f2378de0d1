/*
 * Confirm-dialog handler for a free class booking. The positive button passes the captured class's
 * id and membership id to the adapter's ClassActionListener.bookClass; any other button only
 * dismisses the dialog.
 */
package classes.list;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.model.classes.ClassList;

public class BookClassDialogListener implements DialogInterface.OnClickListener
{
    public final BookButtonClickListener parent;
    public final ClassList classItem;

    public BookClassDialogListener(BookButtonClickListener parent, ClassList classItem)
    {
        this.parent = parent;
        this.classItem = classItem;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if( which == DialogInterface.BUTTON_POSITIVE )
        {
            parent.adapter.listener.bookClass(this.classItem.getClassId(), this.classItem.getMembershipId());
        }
        else
        {
            dialog.dismiss();
        }
    }
}
