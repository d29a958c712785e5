package com.drarolix.takagor.models;

/**
 * Body of withdraw-request. amount is the text the user typed; method_id is the
 * payment method's id as text.
 */
public class WithdrawRequest {
    /**
     * The field names double as the JSON keys, so renaming one changes the request.
     */
    private String account_info;
    /**
     * amount is sent exactly as typed. Nothing here parses or checks it, so an empty or
     * non-numeric value goes out unchanged.
     */
    private String amount;
    private String method_name;
    /**
     * method_id is text as well, so a numeric id has to be turned into a String before it is set.
     */
    private String method_id;

    public String getAccount_info() {
        return account_info;
    }

    public void setAccount_info(String account_info) {
        this.account_info = account_info;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMethod_name() {
        return method_name;
    }

    public void setMethod_name(String method_name) {
        this.method_name = method_name;
    }

    public String getMethod_id() {
        return method_id;
    }

    public void setMethod_id(String method_id) {
        this.method_id = method_id;
    }
}
