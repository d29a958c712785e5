package com.drarolix.takagor.models;

/**
 * Body of register; refer_id is the optional code of the user who referred this one.
 */
public class RegisterRequest {
    /**
     * The field names double as the JSON keys, so renaming one changes the request.
     */
    private String name;
    private String email;
    private String password;
    /**
     * Leave this null when there is no referrer. Gson then drops the key from the body instead of
     * sending an empty value.
     */
    private String refer_id;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRefer_id() {
        return refer_id;
    }

    public void setRefer_id(String refer_id) {
        this.refer_id = refer_id;
    }
}
