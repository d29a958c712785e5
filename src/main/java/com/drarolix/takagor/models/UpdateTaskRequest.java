package com.drarolix.takagor.models;

/**
 * Body of store-task: one finished step of a task type.
 * point and position are sent as text; image (optional) is a base64 JPEG.
 */
public class UpdateTaskRequest {
    /**
     * The field names double as the JSON keys, so renaming one changes the request.
     */
    private String task_type;
    /**
     * These are strings, so the caller formats numbers; position 3 is sent as "3".
     */
    private String point;
    private String position;
    /**
     * Leave this null when there is no picture. Gson then omits the key rather than sending null.
     */
    private String image;

    public String getTask_type() {
        return task_type;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
