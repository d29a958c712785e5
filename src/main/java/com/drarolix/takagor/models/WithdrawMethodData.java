/*
 * Gson fills one object per element of the payment-method array; id is a number, while name and
 * minimum are text.
 */
package com.drarolix.takagor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One payment method.
 */
public class WithdrawMethodData {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The least amount this method pays out, as text; callers parse it.
     */
    @SerializedName("min_dollar")
    @Expose
    private String minDollar;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the text unparsed; a null or non-numeric value makes the usual parse methods throw,
     * so callers must check it first.
     */
    public String getMinDollar() {
        return minDollar;
    }

    public void setMinDollar(String minDollar) {
        this.minDollar = minDollar;
    }

}
