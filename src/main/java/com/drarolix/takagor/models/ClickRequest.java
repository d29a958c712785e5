/*
 * Request model holding one task_type string, read and written through its getter and setter.
 */
package com.drarolix.takagor.models;

public class ClickRequest {
    private String task_type;

    public String getTask_type() {
        return task_type;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }
}
