/*
 * Holds the single SubscriptionId the API returns; it stays an empty string when the key is
 * absent.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter.memberships;

import com.google.gson.annotations.SerializedName;

/**
 * A class booking just made.
 */
public class AddSubscriptionDO {
    @SerializedName("SubscriptionId")
    public String subscriptionId = "";

    public String getSubscriptionId() {
        return subscriptionId;
    }
}
