package com.drarolix.takagor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of login; token goes into every later Authorization header.
 */
public class LoginResponse extends StatusResponse {

    /**
     * Read this only when isSuccess is true. Otherwise the key may be absent, and the token is
     * then null.
     */
    @SerializedName("token")
    @Expose
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
