package com.drarolix.takagor;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import com.drarolix.takagor.api.RetrofitClient;
import com.drarolix.takagor.models.ClickRequest;
import com.drarolix.takagor.models.UpdateTaskRequest;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import retrofit2.Retrofit;

/**
 * What the tests of the task screens (scratch card, ads, posts, games, movies, videos) share: the
 * seed user's balance and task position as the backend holds them, read through the app's API;
 * steps done before the screen opens; the wait for every reply; the camera screenshot.
 */
public final class TaskSteps {

    /**
     * Holds static steps only; never instantiated.
     */
    private TaskSteps() {
    }

    /** Stores the click step of the task type, as after an earlier visit: position 1 -> 2. */
    public static void clickStepDone(String header, int taskType) {
        // The reply is not checked. A refused click leaves the position unchanged, and later
        // asserts catch it.
        ClickRequest request = new ClickRequest();
        request.setTask_type(String.valueOf(taskType));
        try {
            Host.api().updateClickData(header, request).execute();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Stores the click step and then task steps of the task type, as earlier visits did, until
     * the position is reached; 0 is the break after the last step.
     */
    public static void stepsDone(String header, int taskType, int position) {
        clickStepDone(header, taskType);
        UpdateTaskRequest request = new UpdateTaskRequest();
        request.setTask_type(String.valueOf(taskType));
        try {
            // clickStepDone leaves the position at 2. Each task update returns the new position,
            // and the loop stops on the first match. For example, stepsDone(h, 5, 3) sends one
            // update, 2 -> 3. The position must be reachable, or the loop does not end.
            int current = 2;
            while (current != position) {
                current = Host.api().updateTaskData(header, request).execute().body().getData().getPosition();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The link of the next activity the app started, if it is an ACTION_VIEW; else null. */
    public static String openedLink() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity removes the intent from the queue, so a second call sees the
        // activity started after it.
        return intent == null || !Intent.ACTION_VIEW.equals(intent.getAction()) ? null : intent.getDataString();
    }

    /**
     * Taps the camera icon, chooses "Camera" in the picture dialog (the storage and camera
     * permissions granted) and returns a photo from the camera, as the camera app does.
     */
    public static void takeScreenshot(Activity screen) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.iv_upload1).performClick();
        // Index 1 is the second item of the picture dialog, "Camera".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // "data" is the extra in which an image-capture result carries its thumbnail bitmap.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
    }

    /**
     * Passes the requests of the screens opened after this call through the interceptor first,
     * as an interceptor on the app's OkHttp client would (to fail a request, or to read one).
     */
    public static void intercept(Interceptor interceptor) {
        Retrofit app = RetrofitClient.getRetrofitInstance();
        // newBuilder keeps the client's existing interceptors and settings. Each call adds one
        // more interceptor, so calls stack.
        OkHttpClient client = ((OkHttpClient) app.callFactory()).newBuilder().addInterceptor(interceptor).build();
        try {
            // The static field name "retrofit" must match RetrofitClient. Screens that already
            // hold the old instance keep it.
            Field field = RetrofitClient.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            field.set(null, app.newBuilder().client(client).build());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Fails the link list requests ("links", "game-links", ...) of the screens opened after this call. */
    public static void failLinks() {
        intercept(chain -> {
            // Matches every path ending in "links", such as "extra-links" and "video-links".
            if (chain.request().url().encodedPath().endsWith("links")) {
                // An IOException thrown here reaches the app's callback as a failed request.
                throw new IOException("no links");
            }
            return chain.proceed(chain.request());
        });
    }

    /**
     * Makes the picture folder of the camera screens (Pictures/DNCC) impossible to create, as on
     * a device that refuses it: a link to a path below a plain file stands in its place.
     */
    public static void pictureFolderCannotBeMade() {
        Path pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toPath();
        try {
            // The Pictures folder must exist and must not yet hold "file" or "DNCC", or these
            // calls throw.
            Path file = Files.createFile(pictures.resolve("file"));
            // The link's target lies below a regular file, so no directory can ever be made there.
            Files.createSymbolicLink(pictures.resolve("DNCC"), file.resolve("DNCC"));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
