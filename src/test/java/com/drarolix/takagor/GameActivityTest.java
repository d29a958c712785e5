/*
 * Checks the game link-card screen, task type 4, through the LinkCardScreens helpers. It covers
 * the click-then-visit pass, a card tapped when no links could be loaded, and a backend that
 * serves three links.
 */
package com.drarolix.takagor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.drarolix.takagor.backend.BackendServer;
import com.drarolix.takagor.views.GameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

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
        // The visit step of task type 4 is worth 0.50, the same as the click.
        LinkCardScreens.assertClickThenVisitStored(GameActivity.class, header, 4, "https://example.org/game/", 0.50);
    }

    @Test
    public void withoutTheLinksACardSaysTheLinkIsNotAvailableAndStays() {
        // Overwrites the token stored by signInSeedUser before the screen opens, so its requests
        // carry a token the backend does not accept and no links arrive.
        RuntimeEnvironment.getApplication().getSharedPreferences("userData", 0).edit()
                .putString("token", "expired").commit();
        GameActivity screen = LinkCardScreens.open(GameActivity.class).get();

        LinkCardScreens.card(screen, 1).performClick();
        // The tap shows this toast, starts no activity and leaves the card visible.
        assertEquals("Link is not available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(View.VISIBLE, LinkCardScreens.card(screen, 1).getVisibility());
    }

    @Test
    public void withThreeLinksTheCardsBeyondThemOpenNothing() {
        // Uses the backend's game-links list.
        LinkCardScreens.assertThreeLinksServed(backend, "game-links", GameActivity.class, "https://example.org/game/");
    }
}
