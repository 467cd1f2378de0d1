/*
 * Describes a web page to open: its URL, data to append, and for a blog its id, title and body;
 * every value is a string, empty when absent.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;

/**
 * A web page a link opens, in the app or in the browser.
 */
public class WebLinkDO {
    @SerializedName("WebURL")
    public String webURL = "";
    @SerializedName("AppendData")
    public String appendData = "";
    @SerializedName("BlogId")
    public String blogId = "";
    /**
     * A string flag, not a boolean, so it is tested with equals rather than parsed.
     */
    @SerializedName("IsExternalLink")
    public String isExternalLink = "";
    @SerializedName("BlogBody")
    public String blogBody = "";
    @SerializedName("BlogTitle")
    public String blogTitle = "";

    public String getWebURL() {
        return webURL;
    }

    public String getAppendData() {
        return appendData;
    }

    public String getBlogId() {
        return blogId;
    }

    public String getIsExternalLink() {
        return isExternalLink;
    }

    public String getBlogBody() {
        return blogBody;
    }

    public String getBlogTitle() {
        return blogTitle;
    }
}
