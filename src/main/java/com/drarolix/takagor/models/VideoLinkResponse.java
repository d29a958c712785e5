package com.drarolix.takagor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of every *-links list endpoint (follow, video, article, extra, youtube,
 * movie, game).
 */
public class VideoLinkResponse {

    /**
     * One list type serves all seven endpoints. A missing key gives null, and [] gives an empty
     * list.
     */
    @SerializedName("data")
    @Expose
    private List<VideoLinkData> data;

    public List<VideoLinkData> getData() {
        return data;
    }

    public void setData(List<VideoLinkData> data) {
        this.data = data;
    }

}
