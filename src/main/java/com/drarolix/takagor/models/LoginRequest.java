package com.drarolix.takagor.models;

/**
 * Body of login.
 */
public class LoginRequest {
    /**
     * The field names double as the JSON keys, so renaming one changes the request.
     */
    private String email;
    /**
     * Values are sent as given; nothing here trims or checks them. A null field is left out of the
     * JSON body.
     */
    private String password;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
