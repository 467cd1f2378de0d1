/*
 * The Weights entries are kept as plain Objects, so each needs converting before use.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The member's weight entries.
 */
public class CustomerWeightListDO {
    @SerializedName("Weights")
    public List<Object> weights;
}
