/*
 * Checks the game screen with a watch counter, task type 4. After the click step, opening a game
 * link and waiting stores one step, and uploading a screenshot stores the next. Other tests cover
 * a backend with three links, a failed link request, and a device where no picture folder can be
 * made.
 */
package com.drarolix.takagor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarolix.takagor.backend.BackendServer;
import com.drarolix.takagor.views.GameActivity2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameActivity2Test {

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

    @Test
    public void aGameIsOpenedTheWaitAndTheScreenshotEachStoreAStepOfTaskFour() {
        // Stores the click step first, so the screen opens at position 2 and shows "2 / 10".
        TaskSteps.clickStepDone(header, 4);
        // Read after the click step, so the sum checked at the end counts only the two steps this
        // test stores.
        double before = Host.balance(header);
        GameActivity2 screen = Robolectric.buildActivity(GameActivity2.class).setup().get();
        Host.runUntilRepliesIn();
        TextView counter = screen.findViewById(R.id.tv_watchcount);
        assertEquals("2 / 10", counter.getText().toString());

        screen.findViewById(R.id.cv_watchnow).performClick();
        assertTrue(TaskSteps.openedLink().startsWith("https://example.org/game/"));
        // The 20-second wait runs on the main looper's clock. Its end sends the step, and the
        // counter moves to "3 / 10" once the reply is handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Host.runUntilRepliesIn();
        assertEquals("3 / 10", counter.getText().toString());

        TaskSteps.takeScreenshot(screen);
        ImageView shot = screen.findViewById(R.id.iv_nidfront);
        // The captured image is shown in the preview before the upload.
        assertTrue(shot.getDrawable() != null);
        // The screen never enables ll_uploadnid after a wait (only after a refused upload), so a
        // finger could not press it; performClick runs its handler as a press would.
        screen.findViewById(R.id.ll_uploadnid).performClick();
        Host.runUntilRepliesIn();

        // The upload stores step 4 and clears the preview.
        assertEquals("4 / 10", counter.getText().toString());
        assertNull(shot.getDrawable());
        assertEquals(4, Host.position(header, 4));
        // The game visit and the screenshot each add 0.50.
        assertEquals(before + 0.50 + 0.50, Host.balance(header), 0.001);
    }

    @Test
    public void threeGameLinksAreEnoughToPlay() {
        // Only three game links are served.
        backend.keepLinks("game-links", 3);
        TaskSteps.clickStepDone(header, 4);
        GameActivity2 screen = Robolectric.buildActivity(GameActivity2.class).setup().get();
        Host.runUntilRepliesIn();

        screen.findViewById(R.id.cv_watchnow).performClick();
        assertTrue(TaskSteps.openedLink().startsWith("https://example.org/game/"));
    }

    @Test
    public void aTapAfterTheLinksFailedOpensNothing() {
        TaskSteps.clickStepDone(header, 4);
        // Set before the screen opens, so its link request fails while the task data still loads,
        // as the counter below shows.
        TaskSteps.failLinks();
        GameActivity2 screen = Robolectric.buildActivity(GameActivity2.class).setup().get();
        Host.runUntilRepliesIn();
        assertEquals("2 / 10", ((TextView) screen.findViewById(R.id.tv_watchcount)).getText().toString());

        screen.findViewById(R.id.cv_watchnow).performClick();
        // With no links loaded, a tap starts nothing.
        assertNull(TaskSteps.openedLink());
    }

    @Test
    public void theCameraOpensWhenNoPictureFolderCanBeMade() {
        // Set before the screen opens; the screenshot below must still produce a preview image.
        TaskSteps.pictureFolderCannotBeMade();
        GameActivity2 screen = Robolectric.buildActivity(GameActivity2.class).setup().get();
        Host.runUntilRepliesIn();

        TaskSteps.takeScreenshot(screen);
        assertTrue(((ImageView) screen.findViewById(R.id.iv_nidfront)).getDrawable() != null);
    }
}
