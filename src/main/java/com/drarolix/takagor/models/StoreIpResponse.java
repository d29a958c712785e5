package com.drarolix.takagor.models;

/**
 * Reply of store-ip.
 */
public class StoreIpResponse extends StatusResponse {
}
