/*
 * Holds the product reply that ProductDetailsActivity reads from a BaseResponseDO's data; each
 * @SerializedName ties a field to its JSON key.
 */
package com.zaldeto.arccustomerapp.model.campaign;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * A product with its images and detail rows.
 */
public class ProductDetailsDO {
    @SerializedName("ProductName")
    public String productName = "";
    /**
     * The two lists have no default, so each stays null when the reply omits its key.
     */
    @SerializedName("ProductImages")
    public List<String> productImages;
    @SerializedName("ExtraDetails")
    public ArrayList<ProductExtraDetails> extraDetails;

    public String getProductName() {
        return productName;
    }

    public List<String> getProductImages() {
        return productImages;
    }

    public ArrayList<ProductExtraDetails> getExtraDetails() {
        return extraDetails;
    }
}
