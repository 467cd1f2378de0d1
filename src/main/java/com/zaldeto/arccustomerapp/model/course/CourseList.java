/*
 * One course in CourseListDO's page; each value, the bought flag included, arrives as a string and
 * stays empty when its key is absent.
 */
package com.zaldeto.arccustomerapp.model.course;

import com.google.gson.annotations.SerializedName;

/**
 * A course row.
 */
public class CourseList {
    @SerializedName("CourseId")
    public String courseId = "";
    @SerializedName("CourseName")
    public String courseName = "";
    @SerializedName("IsBought")
    public String isBought = "";

    public String getCourseName() {
        return courseName;
    }

    public String getIsBought() {
        return isBought;
    }
}
