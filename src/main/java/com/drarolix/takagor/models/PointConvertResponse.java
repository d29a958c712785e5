package com.drarolix.takagor.models;

/**
 * Reply of convert-dollar.
 */
public class PointConvertResponse extends StatusResponse {
}
