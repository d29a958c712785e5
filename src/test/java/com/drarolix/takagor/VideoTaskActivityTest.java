/*
 * Tests VideoTaskActivity, a screen of ten link cards whose steps are stored as task type 6, using
 * the LinkCardScreens helpers to open it, tap a card and spend time away. Tapping a card opens
 * that card's link and disables the other nine. After the time away the cards are free again and
 * the step is stored, adding 0.50 each time.
 */
package com.drarolix.takagor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.drarolix.takagor.backend.BackendServer;
import com.drarolix.takagor.views.VideoTaskActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoTaskActivityTest {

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

    /** Checks that each card other than the tapped one is enabled (free) or not (locked). */
    private static void assertOthersEnabled(Activity screen, int tapped, boolean enabled) {
        // The cards are numbered 1 to 10.
        for (int n = 1; n <= 10; n++) {
            if (n != tapped) {
                assertEquals("card " + n, enabled, LinkCardScreens.card(screen, n).isEnabled());
            }
        }
    }

    @Test
    public void aTappedCardOpensItsLinkLocksTheOthersAndTheWaitStoresTheStep() {
        ActivityController<VideoTaskActivity> controller = LinkCardScreens.open(VideoTaskActivity.class);
        VideoTaskActivity screen = controller.get();
        double balance = Host.balance(header);

        LinkCardScreens.tapOpens(screen, 10, "https://example.com/video/10");
        // idle() runs pending main-looper work, so the cards are locked before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertOthersEnabled(screen, 10, false);
        // After 15 seconds away, the cards are free and the step is stored.
        LinkCardScreens.away(controller, 15);
        assertOthersEnabled(screen, 10, true);
        // The first stored step takes position 1 to 2. The second tap, on card 1, takes it to 3
        // and brings the balance to +1.00.
        assertEquals(2, Host.position(header, 6));
        assertEquals(balance + 0.50, Host.balance(header), 0.001);

        LinkCardScreens.tapOpens(screen, 1, "https://example.com/video/1");
        shadowOf(Looper.getMainLooper()).idle();
        assertOthersEnabled(screen, 1, false);
        LinkCardScreens.away(controller, 20);
        assertOthersEnabled(screen, 1, true);
        assertEquals(3, Host.position(header, 6));
        assertEquals(balance + 1.00, Host.balance(header), 0.001);
    }

    @Test
    public void withThreeLinksTheCardsBeyondThemOpenNothing() {
        // The shared check: with only three links left on video-links, the cards past the third
        // open nothing.
        LinkCardScreens.assertThreeLinksServed(backend, "video-links", VideoTaskActivity.class, "https://example.com/video/");
    }

    @Test
    public void aFailedStepUpdateIsShown() {
        ActivityController<VideoTaskActivity> controller = LinkCardScreens.open(VideoTaskActivity.class);
        LinkCardScreens.tapOpens(controller.get(), 1, "https://example.com/video/1");
        // Stopping the backend after the tap makes the step update sent while the user is away
        // fail.
        backend.stop();
        LinkCardScreens.away(controller, 20);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Something went wrong!"));
    }
}
