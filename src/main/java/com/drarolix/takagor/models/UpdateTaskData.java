/*
 * Read from the "data" object of a store-task reply as a number, unlike the text position the
 * request sends.
 */
package com.drarolix.takagor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The position store-task moved the user to.
 */
public class UpdateTaskData {

    /**
     * Boxed, so a missing position stays null.
     */
    @SerializedName("position")
    @Expose
    private Integer position;

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

}
