package com.drarolix.takagor.models;

/**
 * Reply of register-google.
 */
public class SignInWithGoogleResponse extends LoginResponse {
}
