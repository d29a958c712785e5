package com.drarolix.takagor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * What the quiz screens' tests share: a screen opened until its task data is in, and the taps of
 * the click step and of a task step with their timers. The waits are those of backend-data.json (task_clicktime 15 s,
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

    /**
     * The job of a quiz screen: the click step at position 1, then an answer at position 2 is
     * stored (position 3, the point credited) and the screen shows position 3's question: the one
     * a screen opened there shows.
     */
    static void assertAnswerStoredAndNextQuestionShown(Class<? extends Activity> type, String header,
                                                       int taskType, int answer, double point) {
        Activity first = open(type);
        assertEquals("1/10", text(first, R.id.tv_quizcount));
        clickStep(first.findViewById(R.id.tvoption1));
        assertEquals(2, Host.position(header, taskType));

        Activity screen = open(type);
        assertEquals("2/10", text(screen, R.id.tv_quizcount));
        double balance = Host.balance(header);
        taskStep(screen.findViewById(answer));
        Host.runUntil(() -> text(screen, R.id.tv_quizcount).startsWith("3"));

        assertEquals(3, Host.position(header, taskType));
        assertEquals(balance + point, Host.balance(header), 0.001);
        assertSameQuestion(open(type), screen);
        assertEquals("3/10", text(screen, R.id.tv_quizcount));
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
        Host.runUntilRepliesIn();
        idleSeconds(CLICK_SECONDS);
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
}
