/*
 * Gathers the two lists the home screen draws, notification cards and live sessions; either stays
 * null if its key is missing from the reply.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The home page: its notification cards and live sessions.
 */
public class HomePageDO {
    @SerializedName("Notifications")
    public List<Notifications> notifications;
    @SerializedName("LiveSessions")
    public List<LiveSessionDO> liveSessions;

    public List<Notifications> getNotifications() {
        return notifications;
    }

    public List<LiveSessionDO> getLiveSessions() {
        return liveSessions;
    }
}
