package com.zaldeto.arccustomerapp.model.course;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of courses, the whole count and the count the member bought.
 */
public class CourseListDO {
    @SerializedName("TotalCount")
    public String totalCount = "";
    @SerializedName("BoughtCoursesCount")
    public String boughtCoursesCount = "";
    @SerializedName("CourseList")
    public List<CourseList> courseList;

    public String getTotalCount() {
        return totalCount;
    }

    public String getBoughtCoursesCount() {
        return boughtCoursesCount;
    }

    public List<CourseList> getCourseList() {
        return courseList;
    }
}
