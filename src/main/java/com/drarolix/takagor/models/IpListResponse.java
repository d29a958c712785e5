/*
 * Gson builds one IpListData per element of the reply's "data" array; without that key the list is
 * null, not empty.
 */
package com.drarolix.takagor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of ip-lists.
 */
public class IpListResponse {

    @SerializedName("data")
    @Expose
    private List<IpListData> data;

    public List<IpListData> getData() {
        return data;
    }

    public void setData(List<IpListData> data) {
        this.data = data;
    }

}
