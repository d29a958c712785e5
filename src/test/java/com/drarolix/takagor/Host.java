package com.drarolix.takagor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarolix.takagor.api.ApiInterface;
import com.drarolix.takagor.api.RetrofitClient;
import com.drarolix.takagor.backend.BackendServer;
import com.drarolix.takagor.models.LoginRequest;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The Android host's part for the start and the tests: the backend stand-in on a free local port,
 * activities launched from the intents the app starts, and the main looper run until the network
 * replies are in.
 */
public final class Host {

    private Host() {
    }

    /** Starts a fresh backend stand-in and points RetrofitClient at it. */
    public static BackendServer startBackend() {
        // Port 0 lets the system pick a free port, so no fixed port is needed.
        BackendServer backend = BackendServer.start(0);
        // RetrofitClient takes its base URL from this system property.
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, backend.baseUrl());
        return backend;
    }

    /** The app's own API on the backend that RetrofitClient points at. */
    public static ApiInterface api() {
        return RetrofitClient.getRetrofitInstance().create(ApiInterface.class);
    }

    /**
     * Signs the seed user in and stores the token and the login flag where SignIn stores them,
     * as for a user who signed in before; returns the Authorization header value.
     */
    public static String signInSeedUser() {
        LoginRequest request = new LoginRequest();
        request.setEmail("rahim@example.com");
        request.setPassword("secret123");
        try {
            String token = api().loginUser(request).execute().body().getToken();
            // Same preferences file and keys the screens read, so activities start as for a
            // signed-in user.
            RuntimeEnvironment.getApplication().getSharedPreferences("userData", 0).edit()
                    .putString("token", token).putBoolean("islogin", true).commit();
            return "bearer " + token;
        } catch (IOException e) {
            // An IO failure fails the test, so callers need not declare IOException.
            throw new AssertionError(e);
        }
    }

    /** The user's balance on the backend. */
    public static double balance(String header) {
        try {
            return api().getUserData(header).execute().body().getData().getDollar();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The user's position in the task type on the backend (0 during a break). */
    public static int position(String header, int taskType) {
        try {
            return api().getTaskData(header, taskType).execute().body().getData().getTaskCurrentPosition();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until every request sent so far has its reply handled. */
    public static void runUntilRepliesIn() {
        // The cast holds only while RetrofitClient calls through an OkHttpClient; its dispatcher
        // counts the calls still in flight.
        Dispatcher dispatcher = ((OkHttpClient) RetrofitClient.getRetrofitInstance().callFactory()).dispatcher();
        runUntil(() -> dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0);
        // A call counts as done only after its reply was posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void runUntil(BooleanSupplier condition) {
        // Wall-clock limit, since idle() runs only looper time while the replies arrive on OkHttp
        // threads.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not get there in ten seconds");
            }
            try {
                // A short sleep gives the network threads time between idles.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Creates, starts and resumes the activity that the intent names, as the host does. */
    public static Activity launch(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Launches the activity that the app started last, or returns null when it started none. */
    public static Activity followNext() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An implicit intent, such as a browser link, has no component and is not launched.
        return next == null || next.getComponent() == null ? null : launch(next);
    }

    /** The texts of the TextViews (and so buttons) that are shown, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view hides its whole subtree, so the walk stops there.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are skipped; the others are kept trimmed.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
