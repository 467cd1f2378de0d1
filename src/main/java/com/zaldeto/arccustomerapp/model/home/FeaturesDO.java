package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The member's features that have something new, named as on the home tiles.
 */
public class FeaturesDO {
    @SerializedName("ActiveFeatures")
    public List<String> activeFeatures;

    public List<String> getActiveFeatures() {
        return activeFeatures;
    }
}
