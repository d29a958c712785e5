package com.drarolix.takagor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.drarolix.takagor.api.RetrofitClient;
import com.drarolix.takagor.models.ClickRequest;
import com.drarolix.takagor.models.UpdateTaskRequest;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

/**
 * What the quiz screens' tests share: a screen opened until its task data is in, the taps of the
 * click step and of a task step with their timers, and the seed user's position and balance as
 * the backend holds them. The waits are those of backend-data.json (task_clicktime 15 s,
 * task_impressiontime 20 s for the quiz task types).
 */
final class QuizScreens {

    static final int CLICK_SECONDS = 15;
    static final int IMPRESSION_SECONDS = 20;

    private QuizScreens() {
    }

    /** Opens the screen as MainActivity's tile does and runs until its task data has come in. */
    static <T extends Activity> T open(Class<T> type) {
        T screen = Robolectric.buildActivity(type).setup().get();
        // The reply may already be in (and a break dialog up), so the screen's "Loading.." dialog
        // is looked for among the dialogs shown, not taken as the latest.
        Dialog loading = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog) {
                loading = dialog;
            }
        }
        Dialog shown = loading;
        Host.runUntil(() -> !shown.isShowing());
        return screen;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The question and the four options on screen are those that the expected screen shows, e.g.
     * a screen just opened at the same position.
     */
    static void assertSameQuestion(Activity expected, Activity screen) {
        for (int id : new int[] {R.id.tvquestion, R.id.tvoption1, R.id.tvoption2, R.id.tvoption3, R.id.tvoption4}) {
            assertEquals(text(expected, id), text(screen, id));
        }
    }

    /** Taps the view with this id in the dialog shown last. */
    static void tapInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /**
     * The click step at position 1: the answer, the notice's button (the ad stand-in and the click
     * reports), the replies, then the click timer runs out.
     */
    static void clickStep(View answer) {
        answer.performClick();
        tapInDialog(R.id.btnOpen);
        Host.runUntil(QuizScreens::repliesIn);
        idleSeconds(CLICK_SECONDS);
    }

    /** True when none of the app's requests is still on its way: every reply has been handed over. */
    static boolean repliesIn() {
        Dispatcher dispatcher = ((OkHttpClient) RetrofitClient.getRetrofitInstance().callFactory()).dispatcher();
        return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0;
    }

    /** A task step: the answer, the point dialog's Collect, then the impression timer runs out. */
    static void taskStep(View answer) {
        answer.performClick();
        tapInDialog(R.id.collectid);
        idleSeconds(IMPRESSION_SECONDS);
    }

    static void idleSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The seed user's position in the task type, as get-task gives it. */
    static int position(String header, int taskType) {
        try {
            return Host.api().getTaskData(header, taskType).execute().body().getData().getTaskCurrentPosition();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The seed user's balance, as user-data gives it. */
    static double balance(String header) {
        try {
            return Host.api().getUserData(header).execute().body().getData().getDollar();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Stores the click and then every task step of the type through the API, up to the break. */
    static void storeUpToTheLimit(String header, int taskType) {
        try {
            ClickRequest click = new ClickRequest();
            click.setTask_type(String.valueOf(taskType));
            Host.api().updateClickData(header, click).execute();
            UpdateTaskRequest step = new UpdateTaskRequest();
            step.setTask_type(String.valueOf(taskType));
            int position = 2;
            for (int i = 0; i < 50 && position != 0; i++) {
                position = Host.api().updateTaskData(header, step).execute().body().getData().getPosition();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
