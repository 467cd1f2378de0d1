/*
 * Carries five string values from the check-in reply, each stored under the JSON key beside it and
 * left empty when that key is absent, so callers test for an empty string rather than null.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

import com.google.gson.annotations.SerializedName;

/**
 * A check-in's reply: where to go next, and what was checked in.
 */
public class CheckinDO {
    @SerializedName("CheckedInId")
    public String checkedInId = "";
    /**
     * Empty when the reply names no page to open.
     */
    @SerializedName("RedirectLink")
    public String redirectLink = "";
    @SerializedName("ScanBodyPartId")
    public String scanBodyPartId = "";
    @SerializedName("TodaysBodyPartWorkout")
    public String todaysBodyPartWorkout = "";
    @SerializedName("BlogWebURL")
    public String blogWebURL = "";

    public String getCheckedInId() {
        return checkedInId;
    }

    public String getRedirectLink() {
        return redirectLink;
    }

    public String getScanBodyPartId() {
        return scanBodyPartId;
    }

    public String getTodaysBodyPartWorkout() {
        return todaysBodyPartWorkout;
    }

    public String getBlogWebURL() {
        return blogWebURL;
    }
}
