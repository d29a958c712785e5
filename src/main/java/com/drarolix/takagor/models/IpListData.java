/*
 * Gson fills each field from the key in its annotation, so renaming a field leaves the mapping
 * unchanged.
 */
package com.drarolix.takagor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One stored IP address.
 */
public class IpListData {

    /**
     * Boxed: a missing id stays null, and unboxing it throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("ip")
    @Expose
    private String ip;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

}
