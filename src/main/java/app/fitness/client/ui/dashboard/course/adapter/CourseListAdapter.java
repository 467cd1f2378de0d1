/*
 * Binds each CourseList in the list to a row with its name and a status text. The status reads
 * Bought only when getIsBought is exactly "1". Any other value leaves the status empty.
 */
package app.fitness.client.ui.dashboard.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yourdeadlift.fitness5.R;
import com.zaldeto.arccustomerapp.model.course.CourseList;

import java.util.List;

/**
 * A row per course: its name, and "Bought" for the member's courses.
 */
public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.CourseHolder> {
    public Context context;
    public List<CourseList> courses;
    public String showBoughtCourses, workshopFlag;
    public boolean horizontal;

    public CourseListAdapter(Context context, List<CourseList> courses, String showBoughtCourses, String workshopFlag,
                             boolean horizontal) {
        this.context = context;
        this.courses = courses;
        this.showBoughtCourses = showBoughtCourses;
        this.workshopFlag = workshopFlag;
        this.horizontal = horizontal;
    }

    @Override
    public CourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseHolder(LayoutInflater.from(context).inflate(R.layout.course_list_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(CourseHolder holder, int position) {
        CourseList course = courses.get(position);
        holder.name.setText(course.getCourseName());
        // Empty text is set rather than left alone, because a recycled row could otherwise still
        // show Bought from the course it held before. For example, "0" or "2" clears it. Because
        // equals is called on getIsBought, it must not be null.
        holder.status.setText(course.getIsBought().equals("1") ? "Bought" : "");
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return courses.size();
    }

    public class CourseHolder extends RecyclerView.ViewHolder {
        public TextView name, status;

        public CourseHolder(View view) {
            super(view);
            name = view.findViewById(R.id.txtCourseName);
            status = view.findViewById(R.id.txtCourseStatus);
        }
    }
}
