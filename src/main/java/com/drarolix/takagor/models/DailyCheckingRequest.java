/*
 * Request model holding one server_date string, kept as text rather than as a parsed date.
 */
package com.drarolix.takagor.models;

public class DailyCheckingRequest {
    private String server_date;

    public String getServer_date() {
        return server_date;
    }

    public void setServer_date(String server_date) {
        this.server_date = server_date;
    }
}
