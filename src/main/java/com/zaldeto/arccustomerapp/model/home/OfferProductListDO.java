package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The products on offer, each with whether the member has redeemed it.
 */
public class OfferProductListDO {
    @SerializedName("Products")
    public List<Object> products;
}
