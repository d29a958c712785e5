/*
 * Checks the article link-card screen, task type 7, against a local backend through the shared
 * LinkCardScreens helpers. It covers one click-then-visit pass, a full round of ten cards that
 * ends in a break, and a backend that serves only three links.
 */
package com.drarolix.takagor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.drarolix.takagor.backend.BackendServer;
import com.drarolix.takagor.views.ArticleActivity;
import com.drarolix.takagor.views.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ArticleActivityTest {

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
        // Task type 7 credits 0.40 for the visit step, on top of the 0.50 for the click.
        LinkCardScreens.assertClickThenVisitStored(ArticleActivity.class, header, 7, "https://example.org/article/", 0.40);
    }

    @Test
    public void theTenCardsMakeOneRoundThenTheBreakBringsThemBackAndLeadsToMain() {
        ActivityController<ArticleActivity> controller = LinkCardScreens.open(ArticleActivity.class);
        // Card 10 goes first with a 15-second absence for the click, then cards 1 to 9 follow with
        // 20 seconds each, so all ten steps are stored.
        LinkCardScreens.tapOpens(controller.get(), 10, "https://example.org/article/10");
        LinkCardScreens.away(controller, 15);
        for (int n = 1; n <= 9; n++) {
            LinkCardScreens.tapOpens(controller.get(), n, "https://example.org/article/" + n);
            LinkCardScreens.away(controller, 20);
        }
        // After the tenth step the backend reports position 0, which is the break.
        assertEquals(0, Host.position(header, 7));

        // A new instance of the screen finds the break and shows its dialog on opening.
        ArticleActivity again = LinkCardScreens.open(ArticleActivity.class).get();
        Dialog breakDialog = ShadowDialog.getLatestDialog();
        assertTrue(breakDialog.isShowing());
        SharedPreferences prefs = again.getSharedPreferences("userData", 0);
        for (int n = 1; n <= 10; n++) {
            // The default passed is true, so this holds only if the screen has written false for
            // each of A1 to A10, which brings every card back.
            assertFalse(prefs.getBoolean("A" + n, true));
        }
        breakDialog.findViewById(R.id.btn_ok).performClick();
        assertTrue(again.isFinishing());
        // Pressing OK finishes the screen, and the activity it starts next is MainActivity.
        assertEquals(MainActivity.class, Host.followNext().getClass());
    }

    @Test
    public void withThreeLinksTheCardsBeyondThemOpenNothing() {
        LinkCardScreens.assertThreeLinksServed(backend, "article-links", ArticleActivity.class, "https://example.org/article/");
    }
}
