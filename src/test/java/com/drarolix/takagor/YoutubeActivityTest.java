/*
 * Robolectric tests of the YouTube link-card screen, each run against a freshly started backend
 * with the seeded user signed in. Most checks go through the shared LinkCardScreens helpers:
 * tapping a card opens its link, and the stored step and balance are then read back through Host.
 */
package com.drarolix.takagor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.drarolix.takagor.backend.BackendServer;
import com.drarolix.takagor.views.YoutubeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class YoutubeActivityTest {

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
    public void aTappedCardOpensItsLinkHidesAndTheWaitStoresTheStep() {
        // Card 2 should open the link with prefix plus 2, hide, and after the wait store the step
        // with the 0.50 amount.
        LinkCardScreens.assertClickThenVisitStored(YoutubeActivity.class, header, 2, "https://example.com/youtube/", 0.50);
    }

    @Test
    public void comingBackBeforeTheTimeStoresNothingAndCardTenComesBack() {
        ActivityController<YoutubeActivity> controller = LinkCardScreens.open(YoutubeActivity.class);
        double balance = Host.balance(header);

        LinkCardScreens.tapOpens(controller.get(), 10, "https://example.com/youtube/10");
        // The screen is left for only 5 and the main looper then idles 30 seconds. The step stays
        // at 1 and the balance is unchanged.
        LinkCardScreens.away(controller, 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Host.runUntilRepliesIn();
        assertEquals(1, Host.position(header, 2));
        assertEquals(balance, Host.balance(header), 0.001);

        YoutubeActivity again = LinkCardScreens.open(YoutubeActivity.class).get();
        // A freshly opened screen shows card 10 again, because its visit was never stored.
        assertEquals(View.VISIBLE, LinkCardScreens.card(again, 10).getVisibility());
    }

    @Test
    public void withThreeLinksTheCardsBeyondThemOpenNothing() {
        LinkCardScreens.assertThreeLinksServed(backend, "youtube-links", YoutubeActivity.class, "https://example.com/youtube/");
    }

    @Test
    public void whenTheLinksFailedToLoadACardOpensNothing() {
        // With the backend stopped before the screen opens, the links cannot load, so a tap starts
        // no activity and the card stays shown.
        backend.stop();
        YoutubeActivity screen = LinkCardScreens.open(YoutubeActivity.class).get();
        LinkCardScreens.card(screen, 1).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(View.VISIBLE, LinkCardScreens.card(screen, 1).getVisibility());
    }
}
