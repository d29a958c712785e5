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
import org.robolectric.android.controller.ActivityController;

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
    public void aTappedCardOpensItsLinkHidesAndTheWaitStoresTheStep() throws Exception {
        ActivityController<FollowActivity> controller = LinkCardScreens.open(FollowActivity.class);
        double balance = Host.balance(header);

        LinkCardScreens.tapOpens(controller.get(), 10, "https://example.org/follow/10");
        LinkCardScreens.away(controller, 15);
        assertEquals(2, Host.position(header, 8));
        assertEquals(balance + 0.50, Host.balance(header), 0.001);

        LinkCardScreens.tapOpens(controller.get(), 1, "https://example.org/follow/1");
        LinkCardScreens.away(controller, 20);
        assertEquals(3, Host.position(header, 8));
        assertEquals(balance + 0.80, Host.balance(header), 0.001);

        FollowActivity again = LinkCardScreens.open(FollowActivity.class).get();
        assertEquals(View.GONE, LinkCardScreens.card(again, 1).getVisibility());
        assertEquals(View.GONE, LinkCardScreens.card(again, 10).getVisibility());
        assertEquals(View.VISIBLE, LinkCardScreens.card(again, 2).getVisibility());
    }
}
