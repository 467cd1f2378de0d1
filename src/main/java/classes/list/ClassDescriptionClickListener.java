/*
 * Shows a class's description in an alert when its info icon is tapped. The row is found through
 * the position kept in the view's tag, and a null, empty or whitespace-only description shows
 * nothing, the same cases in which the adapter hides the icon.
 */
package classes.list;

import android.view.View;

import app.ui.helper.UiHelper;
import com.zaldeto.arccustomerapp.model.classes.ClassList;

public class ClassDescriptionClickListener implements View.OnClickListener
{
    public final ClassListAdapter adapter;

    public ClassDescriptionClickListener(ClassListAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v)
    {
        int position = (int)v.getTag();
        ClassList classList = this.adapter.classes.get(position);

        if( classList.getDescription() != null && (!classList.getDescription().equalsIgnoreCase("") && !classList.getDescription().trim().equalsIgnoreCase("")) )
        {
            UiHelper.showAlert(adapter.context, classList.getDescription(), "Description");
        }
    }
}
