/*
 * Checks the follow link-card screen, task type 8, through the shared LinkCardScreens helpers. It
 * also checks which cards stay hidden when the screen is opened again.
 */
package com.drarolix.takagor;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.drarolix.takagor.backend.BackendServer;
import com.drarolix.takagor.views.FollowActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FollowActivityTest {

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
        // The visit step of task type 8 is worth 0.30.
        LinkCardScreens.assertClickThenVisitStored(FollowActivity.class, header, 8, "https://example.org/follow/", 0.30);

        // Cards 10 and 1 were tapped in the pass above. A new instance still hides both while card
        // 2, never tapped, is shown, so the hiding outlasts the activity.
        FollowActivity again = LinkCardScreens.open(FollowActivity.class).get();
        assertEquals(View.GONE, LinkCardScreens.card(again, 1).getVisibility());
        assertEquals(View.GONE, LinkCardScreens.card(again, 10).getVisibility());
        assertEquals(View.VISIBLE, LinkCardScreens.card(again, 2).getVisibility());
    }

    @Test
    public void withThreeLinksTheCardsBeyondThemOpenNothing() {
        // Uses the backend's follow-links list.
        LinkCardScreens.assertThreeLinksServed(backend, "follow-links", FollowActivity.class, "https://example.org/follow/");
    }
}
