/*
 * Opens the view-all screen against a local backend, waits for the seed balance to appear, then
 * taps its four tiles in turn. For each tap it checks which activity is started. The screen
 * finishes itself on every tap, so the loop builds a new instance before each tap after the first.
 */
package com.drarolix.takagor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.drarolix.takagor.backend.BackendServer;
import com.drarolix.takagor.views.ExtraIncomeActivity;
import com.drarolix.takagor.views.MathQuiz1;
import com.drarolix.takagor.views.VideoTaskActivity;
import com.drarolix.takagor.views.WatchAds;
import com.drarolix.takagor.views.YoutubeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 5: the "view all" screen shows the balance and its tiles open their screens. */
@RunWith(RobolectricTestRunner.class)
public class ExtraIncomeActivityTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Host.startBackend();
        Host.signInSeedUser();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void showsTheBalanceAndEachTileOpensItsScreen() {
        ExtraIncomeActivity screen = Robolectric.buildActivity(ExtraIncomeActivity.class).setup().get();
        TextView dollar = screen.findViewById(R.id.tv_dollar);
        // The balance arrives over the network, so the looper runs until the seed user's 250.75 is
        // shown, failing after ten seconds.
        Host.runUntil(() -> dollar.getText().toString().equals("250.75"));

        // Each row pairs a tile's view id with the activity class that its tap must start.
        Object[][] tiles = {
                {R.id.watchvideo, VideoTaskActivity.class},
                {R.id.watchyoutube, YoutubeActivity.class},
                {R.id.watchads, WatchAds.class},
                {R.id.mathquiz, MathQuiz1.class},
        };
        for (Object[] tile : tiles) {
            // Each tile finishes this screen, so every tap after the first is made on a fresh one.
            if (screen.isFinishing()) {
                screen = Robolectric.buildActivity(ExtraIncomeActivity.class).setup().get();
            }
            screen.findViewById((Integer) tile[0]).performClick();
            // getNextStartedActivity takes the intent off the recorded queue, so each pass sees
            // the intent started by its own tap.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The intent carries only the component's class name, so names are compared rather
            // than classes.
            assertEquals(((Class<?>) tile[1]).getName(), next.getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }
}
