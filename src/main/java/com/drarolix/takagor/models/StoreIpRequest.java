package com.drarolix.takagor.models;

/**
 * Body of store-ip.
 */
public class StoreIpRequest {
    /**
     * The field names double as the JSON keys, so renaming one changes the request.
     */
    private String ip;

    /**
     * A null ip is left out of the body rather than sent.
     */
    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
