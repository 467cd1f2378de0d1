/*
 * One live session from HomePageDO's list; every field is a string keyed by @SerializedName and
 * left empty when absent.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;

/**
 * A live session on the home screen; IsSessionActive "1" can be joined.
 */
public class LiveSessionDO {
    @SerializedName("LiveSessionId")
    public String liveSessionId = "";
    @SerializedName("SessionName")
    public String sessionName = "";
    @SerializedName("RoomName")
    public String roomName = "";
    /**
     * Kept as a string rather than a boolean, so it is compared with equals, as in
     * "1".equals(getIsSessionActive()), which yields false for an empty value.
     */
    @SerializedName("IsSessionActive")
    public String isSessionActive = "";
    @SerializedName("ExternalLink")
    public String externalLink = "";
    /**
     * Uses the same JSON key as LiveTrainerDO.trainerId.
     */
    @SerializedName("TrainerId")
    public String trainerId = "";
    @SerializedName("TrainerName")
    public String trainerName = "";

    public String getLiveSessionId() {
        return liveSessionId;
    }

    public String getSessionName() {
        return sessionName;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getIsSessionActive() {
        return isSessionActive;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public String getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }
}
