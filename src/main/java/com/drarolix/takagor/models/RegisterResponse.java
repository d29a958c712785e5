package com.drarolix.takagor.models;

/**
 * Reply of register.
 */
public class RegisterResponse extends StatusResponse {
}
