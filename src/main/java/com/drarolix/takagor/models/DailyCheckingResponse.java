package com.drarolix.takagor.models;

/**
 * Reply of daily-dollar-update.
 */
public class DailyCheckingResponse extends StatusResponse {
}
