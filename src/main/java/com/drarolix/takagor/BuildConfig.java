package com.drarolix.takagor;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.drarolix.takagor";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "https://api.rewards-service.example/public/api/v1/";
  public static final int VERSION_CODE = 20;
  public static final String VERSION_NAME = "2.9";
}
