package com.drarolix.takagor.models;

/**
 * Body of convert-dollar: how many points to turn into balance.
 */
public class PointConvertRequest {
    /**
     * The field names double as the JSON keys, so renaming one changes the request.
     */
    private String point;

    /**
     * The value goes out as a JSON string, e.g. "50" rather than 50.
     */
    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }
}
