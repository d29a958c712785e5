/*
 * Tests WatchAds, whose 15 steps are stored as task type 5, for the signed-in seed user. Position
 * 1 is the click step, taken through the dialog's btnOpen. Later positions show a prize dialog of
 * 0.30 Taka, and its collect button starts a wait after which the step is stored. The balance
 * checks also count a click_dollar of 0.50 for the ad shown, stored as a type 9 click.
 */
package com.drarolix.takagor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.drarolix.takagor.backend.BackendServer;
import com.drarolix.takagor.views.WatchAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WatchAdsTest {

    private BackendServer backend;
    private String header;

    @Before
    public void setUp() {
        backend = Host.startBackend();
        header = Host.signInSeedUser();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Waits for the screen's first replies, so the counter shows the position the backend holds.
     */
    private WatchAds open() {
        WatchAds screen = Robolectric.buildActivity(WatchAds.class).setup().get();
        Host.runUntilRepliesIn();
        return screen;
    }

    @Test
    public void anAdIsWatchedCollectedAndTheStepIsStoredAfterTheWait() {
        // Stores the click step and then task steps until position 3, so the screen opens on a
        // prize step.
        TaskSteps.stepsDone(header, 5, 3);
        double before = Host.balance(header);
        WatchAds screen = open();
        TextView counter = screen.findViewById(R.id.tv_watchcount);
        assertEquals("3 / 15", counter.getText().toString());

        screen.findViewById(R.id.llwatchnow).performClick();
        TextView prize = ShadowDialog.getLatestDialog().findViewById(R.id.wincointext);
        assertEquals("Congratulation \n You Win 0.30 Taka", prize.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.collectid).performClick();
        // 20 seconds of looper time passes the wait after collecting, and the step update's reply
        // is then awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Host.runUntilRepliesIn();

        assertEquals("4 / 15", counter.getText().toString());
        assertEquals(4, Host.position(header, 5));
        // The step's 0.30 and click_dollar for the ad shown (a type 9 click).
        assertEquals(before + 0.30 + 0.50, Host.balance(header), 0.001);
    }

    @Test
    public void theFirstStepIsTheClickStep() {
        double before = Host.balance(header);
        WatchAds screen = open();
        assertEquals("1 / 15", ((TextView) screen.findViewById(R.id.tv_watchcount)).getText().toString());

        screen.findViewById(R.id.llwatchnow).performClick();
        // btnOpen takes the click step; collectid in the prize dialog is used only from position 2
        // on.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOpen).performClick();
        Host.runUntilRepliesIn();

        assertEquals(2, Host.position(header, 5));
        // click_dollar for the click step and again for the ad shown (a type 9 click).
        assertEquals(before + 0.50 + 0.50, Host.balance(header), 0.001);
    }

    @Test
    public void afterTheClickStepTheButtonLeadsToTheNextStep() {
        WatchAds screen = open();
        screen.findViewById(R.id.llwatchnow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOpen).performClick();
        Host.runUntilRepliesIn();
        // 15 seconds pass the wait after the click step, which re-enables the button and moves the
        // counter to "2 / 15".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Host.runUntilRepliesIn();

        assertTrue(screen.findViewById(R.id.llwatchnow).isEnabled());
        assertEquals("2 / 15", ((TextView) screen.findViewById(R.id.tv_watchcount)).getText().toString());
        screen.findViewById(R.id.llwatchnow).performClick();
        TextView prize = ShadowDialog.getLatestDialog().findViewById(R.id.wincointext);
        assertEquals("Congratulation \n You Win 0.30 Taka", prize.getText().toString());
    }
}
