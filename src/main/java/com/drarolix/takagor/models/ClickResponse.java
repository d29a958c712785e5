package com.drarolix.takagor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of store-click.
 */
public class ClickResponse {

    /**
     * Primitive, so a reply without the key reads as false.
     */
    @SerializedName("success")
    @Expose
    private boolean success;

    /**
     * The flag has the same shape as StatusResponse's, but this class neither extends it nor
     * carries a message.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
