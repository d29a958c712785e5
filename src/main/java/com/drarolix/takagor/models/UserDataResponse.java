/*
 * Reuses the leaderboard row type for a single user, so "data" is one object here, not the array
 * LeaderboardResponse reads.
 */
package com.drarolix.takagor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of user-data: the signed-in user's row.
 */
public class UserDataResponse {

    @SerializedName("data")
    @Expose
    private LeaderboardData data;

    public LeaderboardData getData() {
        return data;
    }

    public void setData(LeaderboardData data) {
        this.data = data;
    }

}
