package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;

/**
 * A weight entry just saved.
 */
public class CustomerAddWeightDO {
    @SerializedName("WeightId")
    public String weightId = "";
}
