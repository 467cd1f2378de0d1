/*
 * One title/value row, listed in ProductDetailsDO.extraDetails; both fields stay empty strings
 * when their key is absent.
 */
package com.zaldeto.arccustomerapp.model.campaign;

import com.google.gson.annotations.SerializedName;

/**
 * A product's title and value row.
 */
public class ProductExtraDetails {
    @SerializedName("Title")
    public String title = "";
    @SerializedName("Value")
    public String value = "";

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
