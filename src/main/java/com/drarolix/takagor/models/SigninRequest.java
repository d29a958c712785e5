package com.drarolix.takagor.models;

/**
 * Body of register-google: the account's name and email.
 */
public class SigninRequest {
    /**
     * The field names double as the JSON keys, so renaming one changes the request.
     */
    private String name;
    /**
     * A null name or email is left out of the body, not sent as null.
     */
    private String email;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
