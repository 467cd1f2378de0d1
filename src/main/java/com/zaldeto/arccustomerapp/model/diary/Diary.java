/*
 * A diary entry as the API sends it; being Serializable, it can travel whole in an Intent extra or
 * a Bundle between screens.
 */
package com.zaldeto.arccustomerapp.model.diary;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A diary entry with its picture or video link.
 */
public class Diary implements Serializable {
    @SerializedName("DiaryId")
    public String diaryId = "";
    @SerializedName("CheckInId")
    public String checkInId = "";
    @SerializedName("VideoLink")
    public String videoLink = "";
    @SerializedName("ImageLink")
    public String imageLink = "";
    @SerializedName("Name")
    public String name = "";
    @SerializedName("Date")
    public String date = "";

    public String getDiaryId() {
        return diaryId;
    }

    public String getCheckInId() {
        return checkInId;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    /**
     * Only the two links have setters, so a built entry can take a new image or video link, for
     * example after an upload, while its other fields stay as read.
     */
    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }
}
