/*
 * Holds one user record from the server, mapped by Gson from snake_case JSON keys onto camelCase
 * fields through @SerializedName. All numeric fields are boxed, so a key missing from the JSON
 * leaves its field null rather than zero. Callers that unbox a value must check it first. Gson can
 * fill the object through the no-argument constructor, while the full constructor and the setters
 * let code build or edit a record directly.
 */
package com.drarolix.takagor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaderboardData {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("point")
        @Expose
        private Integer point;
        /**
         * Decoded as a Double, so a JSON number such as 12.5 keeps its fraction.
         */
        @SerializedName("dollar")
        @Expose
        private Double dollar;
        /**
         * own_refer_id and refer_id are separate JSON keys, stored in two separate fields.
         */
        @SerializedName("own_refer_id")
        @Expose
        private String ownReferId;
        @SerializedName("total_refer")
        @Expose
        private Integer totalRefer;
        @SerializedName("refer_id")
        @Expose
        private String referId;
        /**
         * Stored as the raw JSON string; this class does no date parsing.
         */
        @SerializedName("server_date")
        @Expose
        private String serverDate;
        /**
         * The eight one_pos and two_pos fields are plain Integers. Nothing here checks their
         * range, and a missing key leaves null.
         */
        @SerializedName("spin_one_pos")
        @Expose
        private Integer spinOnePos;
        @SerializedName("spin_two_pos")
        @Expose
        private Integer spinTwoPos;
        @SerializedName("mathquiz_one_pos")
        @Expose
        private Integer mathquizOnePos;
        @SerializedName("mathquiz_two_pos")
        @Expose
        private Integer mathquizTwoPos;
        @SerializedName("watchvideo_one_pos")
        @Expose
        private Integer watchvideoOnePos;
        @SerializedName("watchvideo_two_pos")
        @Expose
        private Integer watchvideoTwoPos;
        @SerializedName("scratchcard_one_pos")
        @Expose
        private Integer scratchcardOnePos;
        @SerializedName("scratchcard_two_pos")
        @Expose
        private Integer scratchcardTwoPos;
        /**
         * Stored as an Integer rather than a boolean, so whatever number the server sends is kept
         * as is.
         */
        @SerializedName("is_admin")
        @Expose
        private Integer isAdmin;
        @SerializedName("android_id")
        @Expose
        private String androidId;
        @SerializedName("status")
        @Expose
        private Integer status;
        /**
         * createdAt and updatedAt stay as raw strings, as serverDate does.
         */
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

        /**
         * No args constructor for use in serialization
         *
         */
        public LeaderboardData() {
        }

        /**
         * Assigns each argument to the field of the same name. Many arguments share a type, so
         * swapping two of them at the call site, such as spinOnePos and spinTwoPos, still compiles
         * but stores each value in the other field.
         */
        public LeaderboardData(Integer id, String name, String email, Integer point, Double dollar, String ownReferId, Integer totalRefer, String referId, String serverDate, Integer spinOnePos, Integer spinTwoPos, Integer mathquizOnePos, Integer mathquizTwoPos, Integer watchvideoOnePos, Integer watchvideoTwoPos, Integer scratchcardOnePos, Integer scratchcardTwoPos, Integer isAdmin, String androidId, Integer status, String createdAt, String updatedAt) {
            super();
            this.id = id;
            this.name = name;
            this.email = email;
            this.point = point;
            this.dollar = dollar;
            this.ownReferId = ownReferId;
            this.totalRefer = totalRefer;
            this.referId = referId;
            this.serverDate = serverDate;
            this.spinOnePos = spinOnePos;
            this.spinTwoPos = spinTwoPos;
            this.mathquizOnePos = mathquizOnePos;
            this.mathquizTwoPos = mathquizTwoPos;
            this.watchvideoOnePos = watchvideoOnePos;
            this.watchvideoTwoPos = watchvideoTwoPos;
            this.scratchcardOnePos = scratchcardOnePos;
            this.scratchcardTwoPos = scratchcardTwoPos;
            this.isAdmin = isAdmin;
            this.androidId = androidId;
            this.status = status;
            this.createdAt = createdAt;
            this.updatedAt = updatedAt;
        }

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

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * Returns the boxed value. Assigning it to an int when the JSON lacked "point" throws a
         * NullPointerException.
         */
        public Integer getPoint() {
            return point;
        }

        public void setPoint(Integer point) {
            this.point = point;
        }

        /**
         * Null when "dollar" was absent. Unboxing it, as in getDollar() * 2, then throws a
         * NullPointerException.
         */
        public Double getDollar() {
            return dollar;
        }

        public void setDollar(Double dollar) {
            this.dollar = dollar;
        }

        public String getOwnReferId() {
            return ownReferId;
        }

        public void setOwnReferId(String ownReferId) {
            this.ownReferId = ownReferId;
        }

        /**
         * Boxed count that may be null if "total_refer" was missing from the reply.
         */
        public Integer getTotalRefer() {
            return totalRefer;
        }

        public void setTotalRefer(Integer totalRefer) {
            this.totalRefer = totalRefer;
        }

        public String getReferId() {
            return referId;
        }

        public void setReferId(String referId) {
            this.referId = referId;
        }

        public String getServerDate() {
            return serverDate;
        }

        public void setServerDate(String serverDate) {
            this.serverDate = serverDate;
        }

        public Integer getSpinOnePos() {
            return spinOnePos;
        }

        public void setSpinOnePos(Integer spinOnePos) {
            this.spinOnePos = spinOnePos;
        }

        public Integer getSpinTwoPos() {
            return spinTwoPos;
        }

        public void setSpinTwoPos(Integer spinTwoPos) {
            this.spinTwoPos = spinTwoPos;
        }

        public Integer getMathquizOnePos() {
            return mathquizOnePos;
        }

        public void setMathquizOnePos(Integer mathquizOnePos) {
            this.mathquizOnePos = mathquizOnePos;
        }

        public Integer getMathquizTwoPos() {
            return mathquizTwoPos;
        }

        public void setMathquizTwoPos(Integer mathquizTwoPos) {
            this.mathquizTwoPos = mathquizTwoPos;
        }

        public Integer getWatchvideoOnePos() {
            return watchvideoOnePos;
        }

        public void setWatchvideoOnePos(Integer watchvideoOnePos) {
            this.watchvideoOnePos = watchvideoOnePos;
        }

        public Integer getWatchvideoTwoPos() {
            return watchvideoTwoPos;
        }

        public void setWatchvideoTwoPos(Integer watchvideoTwoPos) {
            this.watchvideoTwoPos = watchvideoTwoPos;
        }

        public Integer getScratchcardOnePos() {
            return scratchcardOnePos;
        }

        public void setScratchcardOnePos(Integer scratchcardOnePos) {
            this.scratchcardOnePos = scratchcardOnePos;
        }

        public Integer getScratchcardTwoPos() {
            return scratchcardTwoPos;
        }

        public void setScratchcardTwoPos(Integer scratchcardTwoPos) {
            this.scratchcardTwoPos = scratchcardTwoPos;
        }

        /**
         * Comparing the result with a literal, as in getIsAdmin() == 1, unboxes it and throws a
         * NullPointerException when the value is null.
         */
        public Integer getIsAdmin() {
            return isAdmin;
        }

        public void setIsAdmin(Integer isAdmin) {
            this.isAdmin = isAdmin;
        }

        public String getAndroidId() {
            return androidId;
        }

        public void setAndroidId(String androidId) {
            this.androidId = androidId;
        }

        /**
         * Returns the status number exactly as received; no value is interpreted here.
         */
        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        /**
         * Returns the raw updated_at string, or null when the key was absent.
         */
        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

    }
