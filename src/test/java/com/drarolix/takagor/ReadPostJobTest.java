/*
 * Tests the read-post task for task type 5, starting past the click step so that the screen opens
 * at position 2. Reading means tapping read and collecting in the dialog, which opens the post
 * link; after a 20 second wait the test expects position 3 and a 0.30 credit. Other tests check
 * that back during the wait asks for confirmation and that No lets the step complete. They also
 * check that a tap while the links failed only shows a wait message, and that a screen reset to
 * the click step leads from post 1 to post 2.
 */
package com.drarolix.takagor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.drarolix.takagor.backend.BackendServer;
import com.drarolix.takagor.views.ReadPostJob;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ReadPostJobTest {

    private BackendServer backend;
    private String header;
    /**
     * Reassigned by reopen, so counter must be read again from each new screen.
     */
    private ReadPostJob screen;
    private TextView counter;

    @Before
    public void setUp() {
        backend = Host.startBackend();
        header = Host.signInSeedUser();
        // The click step is stored first, so the first screen opens at position 2.
        TaskSteps.clickStepDone(header, 5);
        screen = Robolectric.buildActivity(ReadPostJob.class).setup().get();
        Host.runUntilRepliesIn();
        counter = screen.findViewById(R.id.tv_watchcount);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Taps "read", collects in the dialog and checks that the post of the position opened. */
    private void openThePost() {
        // The number after the slash follows the position: 1, 2 and 3 in these tests.
        assertEquals("15 / 2", counter.getText().toString());
        screen.findViewById(R.id.tv_watchnow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.collectid).performClick();
        // The link is checked after Collect, so the post opens from the dialog's button.
        assertEquals("https://example.org/post/2", TaskSteps.openedLink());
    }

    @Test
    public void thePostIsOpenedAndTheStepIsStoredAfterTheWait() {
        double before = Host.balance(header);
        openThePost();
        // The full 20 seconds let the timer end and send the step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Host.runUntilRepliesIn();

        assertEquals("15 / 3", counter.getText().toString());
        assertEquals(3, Host.position(header, 5));
        assertEquals(before + 0.30, Host.balance(header), 0.001);
    }

    @Test
    public void backWhileTheTimerRunsAsksAndNoKeepsTheUserAndTheStep() {
        openThePost();
        // Only 5 of the 20 seconds pass, so the timer is still running when back is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        screen.onBackPressed();
        AlertDialog sure = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(sure.isShowing());
        assertEquals("আপনি কি নিশ্চিত, আপনি বের হয়ে যেতে চান ?", shadowOf(sure).getTitle().toString());
        // Back on its own must not finish the screen; the dialog decides.
        assertFalse(screen.isFinishing());

        sure.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // These 15 seconds bring the total to 20, so the timer runs out and the step is stored
        // despite the back press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Host.runUntilRepliesIn();

        assertFalse(sure.isShowing());
        assertFalse(screen.isFinishing());
        assertEquals(3, Host.position(header, 5));
    }

    /** Opens the screen once more, as the user does after the setup's visit. */
    private void reopen() {
        screen = Robolectric.buildActivity(ReadPostJob.class).setup().get();
        Host.runUntilRepliesIn();
        counter = screen.findViewById(R.id.tv_watchcount);
    }

    @Test
    public void aTapWhileTheLinksFailedOnlyAsksToWait() {
        // The link fetch is made to fail before the screen is opened again.
        TaskSteps.failLinks();
        reopen();
        assertEquals("15 / 2", counter.getText().toString());

        screen.findViewById(R.id.tv_watchnow).performClick();
        assertEquals("আপনি একবার কাজটি সম্পন্ন করেছেন . পরবর্তী কাজের জন্য বিরতি সময় শেষ হওয়া পর্যন্ত অপেক্ষা করুন",
                ShadowToast.getTextOfLatestToast());
        // Nothing is opened while the links are missing.
        assertNull(TaskSteps.openedLink());
    }

    @Test
    public void afterTheClickStepTheButtonLeadsToTheNextPost() {
        // The property is set only for the stepsDone call and cleared right after it, so it does
        // not carry into later tests in the same JVM.
        System.setProperty("takagor.backend.breakSeconds", "0");
        TaskSteps.stepsDone(header, 5, 0);
        System.clearProperty("takagor.backend.breakSeconds");
        reopen();
        // Position 1 is the click step.
        assertEquals("15 / 1", counter.getText().toString());
        screen.findViewById(R.id.tv_watchnow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.collectid).performClick();
        assertEquals("https://example.com/post/1", TaskSteps.openedLink());
        // 15 seconds is the click timer; replies are drained twice so that any arriving after the
        // first drain are handled before the button is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Host.runUntilRepliesIn();
        Host.runUntilRepliesIn();

        // The button must be usable again, and openThePost then checks that it leads to post 2.
        assertTrue(screen.findViewById(R.id.tv_watchnow).isEnabled());
        openThePost();
    }
}
