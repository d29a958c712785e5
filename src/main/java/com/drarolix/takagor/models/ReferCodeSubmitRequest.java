package com.drarolix.takagor.models;

/**
 * Body of refer-submit: another user's own refer code.
 */
public class ReferCodeSubmitRequest {
    /**
     * The field names double as the JSON keys, so renaming one changes the request.
     */
    private String refer_id;

    /**
     * A null code is left out of the JSON body, not sent as null.
     */
    public String getRefer_id() {
        return refer_id;
    }

    public void setRefer_id(String refer_id) {
        this.refer_id = refer_id;
    }
}
