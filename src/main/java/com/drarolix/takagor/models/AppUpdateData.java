package com.drarolix.takagor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Notice texts sent by app-update.
 */
public class AppUpdateData {

    /**
     * Shown on the withdraw screen (the key is spelled this way).
     */
    @SerializedName("payment_notich")
    @Expose
    private String paymentNotich;
    /**
     * Gson matches by the SerializedName value, so fields can be renamed freely. Any key the reply
     * leaves out stays null.
     */
    @SerializedName("convert_notice")
    @Expose
    private String convertNotice;
    /**
     * Shown in the ad step of the quiz and ad screens.
     */
    @SerializedName("impression_notice")
    @Expose
    private String impressionNotice;

    /**
     * Returns null, not an empty string, when the key was absent.
     */
    public String getPaymentNotich() {
        return paymentNotich;
    }

    public void setPaymentNotich(String paymentNotich) {
        this.paymentNotich = paymentNotich;
    }

    public String getConvertNotice() {
        return convertNotice;
    }

    public void setConvertNotice(String convertNotice) {
        this.convertNotice = convertNotice;
    }

    public String getImpressionNotice() {
        return impressionNotice;
    }

    public void setImpressionNotice(String impressionNotice) {
        this.impressionNotice = impressionNotice;
    }

}
