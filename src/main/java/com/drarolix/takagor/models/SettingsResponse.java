/*
 * Gson reads the reply's "data" object into one SettingsData; a reply without that key leaves
 * getData returning null.
 */
package com.drarolix.takagor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of setting.
 */
public class SettingsResponse {

    @SerializedName("data")
    @Expose
    private SettingsData data;

    public SettingsData getData() {
        return data;
    }

    public void setData(SettingsData data) {
        this.data = data;
    }

}
