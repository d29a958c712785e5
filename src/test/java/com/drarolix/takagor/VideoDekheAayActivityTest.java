/*
 * Tests VideoDekheAayActivity, whose steps are stored as task type 10, with the seed user signed
 * in for each test. A test first sets backend or device state where it needs to: a stored click
 * step, a shorter or failing link list, or a picture folder that cannot be made. It then opens the
 * screen, waits for its replies, taps watch and advances the main looper clock past the wait.
 * Finally it checks the counter text, the stored position and the balance read through the API.
 */
package com.drarolix.takagor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarolix.takagor.backend.BackendServer;
import com.drarolix.takagor.models.VideoLinkData;
import com.drarolix.takagor.views.VideoDekheAayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoDekheAayActivityTest {

    private BackendServer backend;
    /**
     * The authorization value from signing in the seed user, passed to the direct API calls.
     */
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
    public void anExtraLinkIsOpenedAndTheStepIsStoredAfterTheWait() throws IOException {
        // The extra links as the API serves them, so the link the screen opens can be checked
        // against this list.
        List<String> extraLinks = new ArrayList<>();
        for (VideoLinkData row : Host.api().getExtraLinks(header).execute().body().getData()) {
            extraLinks.add(row.getLink());
        }
        // The click step moves position 1 to 2, so the counter starts at "2 / 10".
        TaskSteps.clickStepDone(header, 10);
        double before = Host.balance(header);
        VideoDekheAayActivity screen = Robolectric.buildActivity(VideoDekheAayActivity.class).setup().get();
        Host.runUntilRepliesIn();
        TextView counter = screen.findViewById(R.id.tv_watchcount);
        assertEquals("2 / 10", counter.getText().toString());

        screen.findViewById(R.id.cv_watchnow).performClick();
        String opened = TaskSteps.openedLink();
        assertTrue(opened + " is an extra link", extraLinks.contains(opened));
        // Advancing the looper 20 seconds runs the delayed step update, and runUntilRepliesIn then
        // waits for its reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Host.runUntilRepliesIn();

        assertEquals("3 / 10", counter.getText().toString());
        assertEquals(3, Host.position(header, 10));
        // One stored step adds 0.50 here.
        assertEquals(before + 0.50, Host.balance(header), 0.001);
    }

    @Test
    public void threeExtraLinksAreEnoughToWatch() {
        // Leaves three extra links on the backend, enough for the screen to pick one to open.
        backend.keepLinks("extra-links", 3);
        TaskSteps.clickStepDone(header, 10);
        VideoDekheAayActivity screen = Robolectric.buildActivity(VideoDekheAayActivity.class).setup().get();
        Host.runUntilRepliesIn();

        screen.findViewById(R.id.cv_watchnow).performClick();
        assertTrue(TaskSteps.openedLink().startsWith("https://example.com/extra/"));
    }

    @Test
    public void aTapAfterTheLinksFailedOpensNothing() {
        TaskSteps.clickStepDone(header, 10);
        // failLinks replaces the Retrofit instance, so it has to be called before the screen is
        // built.
        TaskSteps.failLinks();
        VideoDekheAayActivity screen = Robolectric.buildActivity(VideoDekheAayActivity.class).setup().get();
        Host.runUntilRepliesIn();
        // The counter still loads, so only the link list requests failed.
        assertEquals("2 / 10", ((TextView) screen.findViewById(R.id.tv_watchcount)).getText().toString());

        screen.findViewById(R.id.cv_watchnow).performClick();
        assertNull(TaskSteps.openedLink());
        assertEquals("Link is not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCameraOpensWhenNoPictureFolderCanBeMade() {
        // Done before the screen opens, so the folder cannot be made when the camera option runs.
        TaskSteps.pictureFolderCannotBeMade();
        VideoDekheAayActivity screen = Robolectric.buildActivity(VideoDekheAayActivity.class).setup().get();
        Host.runUntilRepliesIn();

        TaskSteps.takeScreenshot(screen);
        // A drawable on iv_nidfront means the camera result reached the screen even without the
        // folder.
        assertTrue(((ImageView) screen.findViewById(R.id.iv_nidfront)).getDrawable() != null);
    }

    @Test
    public void comingBackBeforeTheWaitEndsLetsTheUserWatchAgain() {
        TaskSteps.clickStepDone(header, 10);
        ActivityController<VideoDekheAayActivity> controller = Robolectric.buildActivity(VideoDekheAayActivity.class).setup();
        Host.runUntilRepliesIn();
        View watch = controller.get().findViewById(R.id.cv_watchnow);

        watch.performClick();
        // Being away for 5 seconds, shorter than the wait, stores nothing, and watch is enabled
        // again on return.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        controller.restart().resume();
        assertTrue(watch.isEnabled());

        watch.performClick();
        // The second time the user is away for 20 seconds, which lets the step be stored: position
        // 2 becomes 3.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Host.runUntilRepliesIn();
        controller.restart().resume();
        assertEquals(3, Host.position(header, 10));
    }

    @Test
    public void aRefusedStepIsNotToldAsMoneyAdded() {
        TaskSteps.clickStepDone(header, 10);
        VideoDekheAayActivity screen = Robolectric.buildActivity(VideoDekheAayActivity.class).setup().get();
        Host.runUntilRepliesIn();

        screen.findViewById(R.id.cv_watchnow).performClick();
        // Meanwhile the round is finished on another device: the break refuses the step.
        TaskSteps.stepsDone(header, 10, 0);
        // The balance is read after stepsDone, so the comparison covers only the refused update.
        double before = Host.balance(header);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Host.runUntilRepliesIn();

        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
        assertEquals(before, Host.balance(header), 0.001);
    }
}
