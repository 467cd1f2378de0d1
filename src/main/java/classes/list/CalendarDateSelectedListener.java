/*
 * Reacts to a day picked in the calendar. It stores that day on the classes activity in two
 * formats, a yyyy-MM-dd string for the API and a dd MMM yyyy label for display, then reloads the
 * class list.
 */
package classes.list;

import androidx.annotation.NonNull;

import app.ui.helper.UiHelper;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassesListActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

public class CalendarDateSelectedListener implements OnDateSelectedListener
{
    public final ClassesListActivity activity;

    public CalendarDateSelectedListener(ClassesListActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected)
    {
        java.util.Date callDate = date.getDate();
        String apiDate = UiHelper.formatDate(callDate,"yyyy-MM-dd");
        activity.displayDate = UiHelper.formatDate(callDate,"dd MMM yyyy");
        activity.apiDate = apiDate;
        // Both date fields are set first so that loadClasses reads the newly picked day.
        activity.loadClasses();
    }
}
