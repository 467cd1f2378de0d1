package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;

/**
 * The steps logged for a day.
 */
public class LogSetepDO {
    @SerializedName("StepCount")
    public String stepCount = "";
}
