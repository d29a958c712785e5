/*
 * Tests WebViewActivity started with the extras ArticleActivity gives it, for a click or a visit
 * of task type 7 that pays 0.40 after a 20-second impression time. A click is stored as soon as
 * the screen opens. A visit loads the link and is stored only once the impression time has passed
 * on the main looper clock. Other tests cover back with a yes/no dialog, a recreated screen
 * storing the visit once, and failed updates shown as a toast.
 */
package com.drarolix.takagor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.drarolix.takagor.backend.BackendServer;
import com.drarolix.takagor.views.ArticleActivity;
import com.drarolix.takagor.views.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * Sent in the "url" extra and checked as the last URL the WebView loaded.
     */
    private static final String LINK = "https://example.org/article/1";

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

    /** Launches the screen with the extras ArticleActivity gives an article link. */
    private static WebViewActivity open(String visitORcLick) {
        return launch(visitORcLick).get();
    }

    /**
     * impression_time is 20 seconds: the visit test loads at 1 second and stores after 19 more.
     * taskdollar 0.40 is the amount a visit adds.
     */
    private static ActivityController<WebViewActivity> launch(String visitORcLick) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("visitORcLick", visitORcLick);
        intent.putExtra("url", LINK);
        intent.putExtra("impression_time", 20L);
        intent.putExtra("task_type", "7");
        intent.putExtra("taskdollar", "0.40");
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup();
    }

    /**
     * Advances the main looper clock, so delayed work runs without real waiting.
     */
    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void aTaskLinkIsShownAndItsClickOrVisitIsStored() throws Exception {
        double balance = Host.balance(header);

        WebViewActivity click = open("click");
        Host.runUntilRepliesIn();
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        // The click takes position 1 to 2 and adds 0.50.
        assertEquals(2, Host.position(header, 7));
        assertEquals(balance + 0.50, Host.balance(header), 0.001);
        // The click also sets the A10 flag in the userData preferences.
        assertTrue(click.getSharedPreferences("userData", 0).getBoolean("A10", false));

        WebViewActivity visit = open("visit");
        // One second in, the page has been loaded. 19 more seconds reach the 20-second impression
        // time.
        idleFor(1);
        assertEquals(LINK, shadowOf((WebView) visit.findViewById(R.id.mainWebView)).getLastLoadedUrl());
        idleFor(19);
        Host.runUntilRepliesIn();
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        assertEquals(3, Host.position(header, 7));
        // 0.50 from the click plus the visit's 0.40 gives 0.90.
        assertEquals(balance + 0.90, Host.balance(header), 0.001);
    }

    @Test
    public void backDuringTheWaitAsksFirstAndYesLeavesWithoutTheStep() {
        TaskSteps.clickStepDone(header, 7);
        WebViewActivity screen = open("visit");
        // Five seconds is inside the 20-second wait, so back asks first.
        idleFor(5);

        screen.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        // No closes the dialog and keeps the screen open.
        ask.findViewById(R.id.btn_no).performClick();
        assertFalse(ask.isShowing());
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(screen.isFinishing());
        // Yes returns to ArticleActivity.
        assertEquals(ArticleActivity.class, Host.followNext().getClass());
        idleFor(30);
        Host.runUntilRepliesIn();
        // Even 30 seconds later nothing was stored: the position stays at 2.
        assertEquals(2, Host.position(header, 7));
    }

    @Test
    public void aVisitWhoseScreenIsRecreatedIsStoredOnce() {
        TaskSteps.clickStepDone(header, 7);
        double balance = Host.balance(header);

        ActivityController<WebViewActivity> controller = launch("visit");
        idleFor(5);
        // The screen is recreated partway through the wait. After 30 more seconds the position
        // moves one step and the balance rises by 0.40 only once.
        controller.recreate();
        idleFor(30);
        Host.runUntilRepliesIn();
        assertEquals(3, Host.position(header, 7));
        assertEquals(balance + 0.40, Host.balance(header), 0.001);
    }

    @Test
    public void aFailedClickOrVisitUpdateIsShown() {
        // With the backend stopped before either screen opens, both the click update and the visit
        // update fail.
        backend.stop();
        open("click");
        Host.runUntilRepliesIn();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Something went wrong!"));

        open("visit");
        idleFor(20);
        Host.runUntilRepliesIn();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Something went wrong!"));
    }
}
