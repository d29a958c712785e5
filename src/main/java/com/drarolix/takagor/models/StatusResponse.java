package com.drarolix.takagor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A reply that only says whether the call succeeded, and why not. The calls with no more to
 * say have their own reply class on top of it, as ApiInterface names them.
 */
public class StatusResponse {

    /**
     * Primitive, so a reply without the key reads as false.
     */
    @SerializedName("success")
    @Expose
    private boolean success;
    /**
     * This may be null even when success is false, so guard it before showing it. LoginResponse
     * and its subclass inherit both keys.
     */
    @SerializedName("message")
    @Expose
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
