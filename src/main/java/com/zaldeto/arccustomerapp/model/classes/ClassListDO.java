/*
 * Wraps the ClassList key's array; the list stays null when the reply omits that key.
 */
package com.zaldeto.arccustomerapp.model.classes;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The classes of a day.
 */
public class ClassListDO {
    @SerializedName("ClassList")
    public List<ClassList> classList;

    public List<ClassList> getClassList() {
        return classList;
    }
}
