package com.drarolix.takagor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One task type's state for the user, as get-task sends it.
 */
public class TaskData {

    /**
     * True while the break after the last step runs; end_time then says until when.
     */
    @SerializedName("break_time")
    @Expose
    private boolean breakTime;
    /**
     * The value is not parsed here, and it is meaningful only while breakTime is true.
     */
    @SerializedName("end_time")
    @Expose
    private String endTime;
    /**
     * Position 1 is the click step, 2 up to task_limit the task steps.
     */
    @SerializedName("task_current_position")
    @Expose
    private Integer taskCurrentPosition;
    /**
     * This is the last valid position. With task_limit 5, position 1 is the click step and 2 to 5
     * are the task steps, five in all.
     */
    @SerializedName("task_limit")
    @Expose
    private Integer taskLimit;
    /**
     * The amount one step earns, as text.
     */
    @SerializedName("task_point")
    @Expose
    private String taskPoint;
    /**
     * Seconds an ad or page must stay open.
     */
    @SerializedName("task_impressiontime")
    @Expose
    private Integer taskImpressiontime;
    /**
     * Seconds as digits; callers parse it with Long.parseLong.
     */
    @SerializedName("task_clicktime")
    @Expose
    private String taskClicktime;
    /**
     * This is Integer, so it is null when the key is absent, and unboxing it then throws.
     */
    @SerializedName("task_breaktime")
    @Expose
    private Integer taskBreaktime;
    @SerializedName("task_notice")
    @Expose
    private String taskNotice;
    /**
     * 1 when the task type is open, 0 when closed (callers compare with equals).
     */
    @SerializedName("task_on")
    @Expose
    private Integer taskOn;
    /**
     * 1 when the task needs a VPN, else 0.
     */
    @SerializedName("task_vpn_on")
    @Expose
    private Integer taskVpnOn;
    @SerializedName("task_vpn_notice")
    @Expose
    private String taskVpnNotice;

    /**
     * breakTime is primitive, so a reply without the key reads as false, meaning no break.
     */
    public boolean isBreakTime() {
        return breakTime;
    }

    public void setBreakTime(boolean breakTime) {
        this.breakTime = breakTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * This returns an Integer. Compare positions with equals or intValue, since == tests identity.
     */
    public Integer getTaskCurrentPosition() {
        return taskCurrentPosition;
    }

    public void setTaskCurrentPosition(Integer taskCurrentPosition) {
        this.taskCurrentPosition = taskCurrentPosition;
    }

    public Integer getTaskLimit() {
        return taskLimit;
    }

    public void setTaskLimit(Integer taskLimit) {
        this.taskLimit = taskLimit;
    }

    public String getTaskPoint() {
        return taskPoint;
    }

    public void setTaskPoint(String taskPoint) {
        this.taskPoint = taskPoint;
    }

    public Integer getTaskImpressiontime() {
        return taskImpressiontime;
    }

    public void setTaskImpressiontime(Integer taskImpressiontime) {
        this.taskImpressiontime = taskImpressiontime;
    }

    /**
     * Long.parseLong throws NumberFormatException on null, on empty text, or on anything that is
     * not digits, e.g. "30s".
     */
    public String getTaskClicktime() {
        return taskClicktime;
    }

    public void setTaskClicktime(String taskClicktime) {
        this.taskClicktime = taskClicktime;
    }

    public Integer getTaskBreaktime() {
        return taskBreaktime;
    }

    public void setTaskBreaktime(Integer taskBreaktime) {
        this.taskBreaktime = taskBreaktime;
    }

    public String getTaskNotice() {
        return taskNotice;
    }

    public void setTaskNotice(String taskNotice) {
        this.taskNotice = taskNotice;
    }

    /**
     * When the key is absent this is null. getTaskOn().equals(1) then throws, while
     * Integer.valueOf(1).equals(getTaskOn()) gives false.
     */
    public Integer getTaskOn() {
        return taskOn;
    }

    public void setTaskOn(Integer taskOn) {
        this.taskOn = taskOn;
    }

    /**
     * It uses the same 1 or 0 encoding as taskOn, and is null when absent.
     */
    public Integer getTaskVpnOn() {
        return taskVpnOn;
    }

    public void setTaskVpnOn(Integer taskVpnOn) {
        this.taskVpnOn = taskVpnOn;
    }

    public String getTaskVpnNotice() {
        return taskVpnNotice;
    }

    public void setTaskVpnNotice(String taskVpnNotice) {
        this.taskVpnNotice = taskVpnNotice;
    }

}
