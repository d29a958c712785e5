package com.drarolix.takagor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of store-task.
 */
public class UpdateTaskResponse {

    /**
     * Primitive, so a reply without the key reads as false.
     */
    @SerializedName("success")
    @Expose
    private boolean success;
    /**
     * Read this only after isSuccess is true. A reply without data leaves it null, and the new
     * position is then unknown.
     */
    @SerializedName("data")
    @Expose
    private UpdateTaskData data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public UpdateTaskData getData() {
        return data;
    }

    public void setData(UpdateTaskData data) {
        this.data = data;
    }

}
