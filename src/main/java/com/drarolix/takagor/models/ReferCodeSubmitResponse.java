package com.drarolix.takagor.models;

/**
 * Reply of refer-submit.
 */
public class ReferCodeSubmitResponse extends StatusResponse {
}
