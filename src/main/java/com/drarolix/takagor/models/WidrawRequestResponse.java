package com.drarolix.takagor.models;

/**
 * Reply of withdraw-request.
 */
public class WidrawRequestResponse extends StatusResponse {
}
