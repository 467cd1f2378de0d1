/*
 * One notification card from HomePageDO; ColorCode, Icon and Text shape the card, while Link,
 * LinkId and LinkSubId carry the target of a tap.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;

/**
 * A home screen notification card and the screen its link opens.
 */
public class Notifications {
    @SerializedName("ColorCode")
    public String colorCode = "";
    @SerializedName("Icon")
    public String icon = "";
    @SerializedName("Text")
    public String text = "";
    @SerializedName("Link")
    public String link = "";
    /**
     * Both ids are strings and stay empty when the reply leaves them out, so a link may come with
     * one, both or neither.
     */
    @SerializedName("LinkId")
    public String linkId = "";
    @SerializedName("LinkSubId")
    public String linkSubId = "";
    @SerializedName("CustomerUserType")
    public String customerUserType = "";

    public String getColorCode() {
        return colorCode;
    }

    public String getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getLinkSubId() {
        return linkSubId;
    }

    public String getCustomerUserType() {
        return customerUserType;
    }
}
