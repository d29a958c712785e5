package com.drarolix.takagor;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.drarolix.takagor.models.ClickRequest;
import com.drarolix.takagor.models.UpdateTaskRequest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;

/**
 * What the tests of the task screens (scratch card, ads, posts, games, movies, videos) share: the
 * seed user's balance and task position as the backend holds them, read through the app's API;
 * steps done before the screen opens; the wait for every reply; the camera screenshot.
 */
public final class TaskSteps {

    private TaskSteps() {
    }

    /** Stores the click step of the task type, as after an earlier visit: position 1 -> 2. */
    public static void clickStepDone(String header, int taskType) {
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
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
    }

    /**
     * Launches the screen with its task data in and its link request failed, as after a network
     * error: the requests go out one at a time, and while the backend (which answers under its
     * own lock) is held, the link request still waits in the queue and is cancelled there. Runs
     * until the replies are in. (Names are written out so the imports above stay as they were.)
     */
    public static <T extends Activity> org.robolectric.android.controller.ActivityController<T> openWithLinksFailed(
            Class<T> type, com.drarolix.takagor.backend.BackendServer backend) {
        okhttp3.Dispatcher dispatcher = ((okhttp3.OkHttpClient) com.drarolix.takagor.api.RetrofitClient
                .getRetrofitInstance().callFactory()).dispatcher();
        int maxRequests = dispatcher.getMaxRequests();
        dispatcher.setMaxRequests(1);
        org.robolectric.android.controller.ActivityController<T> controller;
        synchronized (backend) {
            controller = org.robolectric.Robolectric.buildActivity(type).setup();
            for (okhttp3.Call queued : dispatcher.queuedCalls()) {
                queued.cancel();
            }
        }
        dispatcher.setMaxRequests(maxRequests);
        Host.runUntilRepliesIn();
        return controller;
    }

    /**
     * Makes the picture folder of the camera screens (Pictures/DNCC) impossible to create, as on
     * a device that refuses it: a link to a path below a plain file stands in its place.
     */
    public static void pictureFolderCannotBeMade() {
        java.nio.file.Path pictures = android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_PICTURES).toPath();
        try {
            java.nio.file.Path file = java.nio.file.Files.createFile(pictures.resolve("file"));
            java.nio.file.Files.createSymbolicLink(pictures.resolve("DNCC"), file.resolve("DNCC"));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
