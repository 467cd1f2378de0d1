/*
 * A trainer's id, name and image string, each left empty when its key is absent; the TrainerId key
 * matches LiveSessionDO's, so the two can be joined on it.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;

/**
 * A trainer who runs a class or a live session.
 */
public class LiveTrainerDO {
    @SerializedName("TrainerId")
    public String trainerId = "";
    @SerializedName("TrainerName")
    public String trainerName = "";
    @SerializedName("TrainerImage")
    public String trainerImage = "";

    public String getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public String getTrainerImage() {
        return trainerImage;
    }
}
