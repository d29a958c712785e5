/*
 * Tests the scratch card task for task type 7 by sending made-up touch events over the card view.
 * The first card is the click step and credits 0.50 as soon as its replies are in. A later card
 * shows a 0.40 win, and after Collect and a 20 second wait it credits 0.40 and moves the position
 * on. After the limit a break dialog shows, a scratch gives only a toast and no credit, and the
 * dialog's positive button finishes the screen and starts MainActivity. The last test runs the
 * click step, waits out the 15 second click timer and then scratches the next card.
 */
package com.drarolix.takagor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.drarolix.takagor.backend.BackendServer;
import com.drarolix.takagor.views.MainActivity;
import com.drarolix.takagor.views.ScratchCard1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScratchCard1Test {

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
     * Builds the screen and waits for its replies, so the counter and the card data are loaded
     * before any scratch.
     */
    private ScratchCard1 open() {
        ScratchCard1 screen = Robolectric.buildActivity(ScratchCard1.class).setup().get();
        Host.runUntilRepliesIn();
        return screen;
    }

    /** Drags a finger over the card, row by row from edge to edge, as a user scratches it. */
    private static void scratch(ScratchCard1 screen) {
        View card = screen.findViewById(R.id.scratchCard);
        int width = card.getWidth();
        int height = card.getHeight();
        // The card must already have a size; with a zero width or height every touch would land on
        // one line or point.
        assertTrue("the card is laid out", width > 0 && height > 0);
        // Every event shares this one down time, as the events of a single gesture do.
        long down = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int row = 0; row < 10; row++) {
            // Each row is centred in one of ten equal bands; for a height of 200 this gives y =
            // 10, 30 and so on up to 190.
            float y = (row + 0.5f) * height / 10;
            // Even rows run left to right and odd rows right to left, so the finger never jumps
            // across the card; width - 1 keeps x inside the view.
            float from = row % 2 == 0 ? 0 : width - 1;
            float to = row % 2 == 0 ? width - 1 : 0;
            card.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_MOVE, from, y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_MOVE, to, y, 0));
        }
        // ACTION_UP ends the gesture at the bottom-left corner.
        card.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, 0, height - 1, 0));
    }

    private static String dialogText() {
        // The win text of the dialog shown last.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.wincointext)).getText().toString();
    }

    private static void collect() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.collectid).performClick();
    }

    @Test
    public void aScratchedCardIsCollectedAndTheStepIsStoredAfterTheWait() {
        TaskSteps.clickStepDone(header, 7);
        double before = Host.balance(header);
        ScratchCard1 screen = open();
        TextView counter = screen.findViewById(R.id.card_left);
        assertEquals("2 / 10", counter.getText().toString());

        scratch(screen);
        assertEquals("Congratulation \n You Win 0.40 point", dialogText());
        collect();
        // Moves the looper on 20 seconds so the wait ends before the replies are drained.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Host.runUntilRepliesIn();

        assertEquals("3 / 10", counter.getText().toString());
        assertEquals(3, Host.position(header, 7));
        assertEquals(before + 0.40, Host.balance(header), 0.001);
    }

    @Test
    public void theFirstCardIsTheClickStep() {
        double before = Host.balance(header);
        ScratchCard1 screen = open();
        assertEquals("1 / 10", ((TextView) screen.findViewById(R.id.card_left)).getText().toString());

        scratch(screen);
        collect();
        // No wait is needed here: the click step is credited with 0.50 and reaches position 2 as
        // soon as its replies are in.
        Host.runUntilRepliesIn();

        assertEquals(2, Host.position(header, 7));
        assertEquals(before + 0.50, Host.balance(header), 0.001);
    }

    @Test
    public void afterTheLimitTheBreakIsShownAndAScratchStoresNothing() {
        // Marks the task type finished, so the screen opens on the break.
        TaskSteps.stepsDone(header, 7, 0);
        double before = Host.balance(header);
        ScratchCard1 screen = open();
        AlertDialog breakDialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(breakDialog).getMessage().toString().startsWith("Please Wait till : "));

        scratch(screen);
        // A scratch during the break only shows this toast; the replies drained next must leave
        // the balance unchanged.
        assertEquals("No More for Now,Wait for finish the timer", ShadowToast.getTextOfLatestToast());
        Host.runUntilRepliesIn();
        assertEquals(before, Host.balance(header), 0.001);

        breakDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the looper so that the finish and the start queued by the button run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterTheClickStepTheNextCardCanBeScratched() {
        ScratchCard1 screen = open();
        scratch(screen);
        collect();
        Host.runUntilRepliesIn();
        // These 15 seconds match the click timer; afterwards the counter must show the second
        // card, and a scratch must win.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Host.runUntilRepliesIn();

        assertEquals("2 / 10", ((TextView) screen.findViewById(R.id.card_left)).getText().toString());
        scratch(screen);
        assertEquals("Congratulation \n You Win 0.40 point", dialogText());
    }
}
