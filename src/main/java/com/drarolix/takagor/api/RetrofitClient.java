package com.drarolix.takagor.api;

import android.os.Handler;
import android.os.Looper;

import com.drarolix.takagor.BuildConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit instance the screens create their ApiInterface from.
 */
public class RetrofitClient {

    /**
     * JVM system property that, when set, replaces BuildConfig.BASE_URL (for a backend on this
     * machine). Like BASE_URL it must end with "/".
     */
    public static final String BASE_URL_PROPERTY = "takagor.baseUrl";

    /**
     * Both fields are written only inside getRetrofitInstance, under the class lock, so they
     * always change together.
     */
    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    /**
     * Returns the instance for the current base URL, building a new one when the URL has changed
     * since the last call. Callbacks are posted to the main Looper, as on a device, so the screens
     * can touch their views from onResponse and onFailure.
     */
    public static synchronized Retrofit getRetrofitInstance() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, BuildConfig.BASE_URL);
        // A changed property, say between tests, gives a fresh instance on the next call, and the
        // previous one is dropped.
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
            // This is set only after build succeeds. If baseUrl throws on a URL without a trailing
            // "/", the old pair stays as it was.
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }
}
