/*
 * Gson fills one object per element of a links list; each field maps to the key in its annotation.
 */
package com.drarolix.takagor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One task link.
 */
public class VideoLinkData {

    /**
     * Boxed: an element without "id" leaves null, and unboxing it throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("link")
    @Expose
    private String link;
    /**
     * What the link pays, as text.
     */
    @SerializedName("dollar")
    @Expose
    private String dollar;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Returned as sent; turning it into a number is left to the caller.
     */
    public String getDollar() {
        return dollar;
    }

    public void setDollar(String dollar) {
        this.dollar = dollar;
    }

}
