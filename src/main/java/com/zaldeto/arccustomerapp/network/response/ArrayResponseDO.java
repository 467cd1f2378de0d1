package com.zaldeto.arccustomerapp.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply data that holds a list of objects.
 */
public class ArrayResponseDO {
    @SerializedName("ObjectsArray")
    public List<Object> objectsArray;

    public List<Object> getObjectsArray() {
        return objectsArray;
    }
}
