/*
 * Drives the home screen under Robolectric against a backend that each test starts and signs in as
 * the seed user. One test waits until the balance, the drawer details and the static impression
 * notice have loaded, and then opens the drawer. The other taps every tile on a fresh screen and
 * checks which activity starts next and that the home screen finishes. setUp must run before any
 * screen is built so that its requests have a server to answer them, and tearDown stops that
 * server after each test.
 */
package com.drarolix.takagor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.drarolix.takagor.backend.BackendServer;
import com.drarolix.takagor.views.ArticleActivity;
import com.drarolix.takagor.views.BanglaQuiz;
import com.drarolix.takagor.views.EnglishQuiz;
import com.drarolix.takagor.views.ExtraIncomeActivity;
import com.drarolix.takagor.views.FollowActivity;
import com.drarolix.takagor.views.GameActivity;
import com.drarolix.takagor.views.LeaderBoard;
import com.drarolix.takagor.views.MainActivity;
import com.drarolix.takagor.views.MathQuiz1;
import com.drarolix.takagor.views.Quiz;
import com.drarolix.takagor.views.VideoDekheAayActivity;
import com.drarolix.takagor.views.WatchAds;
import com.drarolix.takagor.views.Withdraw;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 4: the home screen's balance, drawer name, tiles and impression notice. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Started in setUp and stopped in tearDown, so no server is left running after a test.
     */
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

    /**
     * Reads a view's text as a String; a ClassCastException here means the id does not belong to a
     * TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** In the Bengali locale the app is made for (slip 7: bnMoney must not follow its digits). */
    @Test
    @Config(qualifiers = "bn")
    public void showsTheBalanceInFiguresAndWordsTheNameInTheDrawerAndTheImpressionNotice() {
        // The notice is a static field, so it is cleared first: a value left by an earlier test
        // would end the wait below before this screen's reply had come in.
        MainActivity.impression_notice = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The balance and the notice arrive as replies after setup, so the test loops until the
        // words field is filled and the notice is set instead of asserting at once.
        Host.runUntil(() -> text(main, R.id.tv_dollarinword).length() > 0
                && MainActivity.impression_notice != null);
        assertEquals("২৫০.৭৫", text(main, R.id.tv_dollar));
        assertEquals("দুই শত পঞ্চাশ টাকা পঁচাত্তর পয়সা", text(main, R.id.tv_dollarinword));
        assertEquals("Rahim Uddin", text(main, R.id.nametextid));
        assertEquals("rahim@example.com", text(main, R.id.emailtextid));
        assertEquals("R", text(main, R.id.navletter));
        assertEquals("Watch the ad to the end, then tap back to get your reward.",
                MainActivity.impression_notice);

        // Tapping the menu button must bring the navigation drawer on screen.
        main.findViewById(R.id.menu).performClick();
        assertTrue(main.findViewById(R.id.nav_view).isShown());
    }

    @Test
    public void eachTileOpensItsScreen() {
        // Pairs of a view id and the activity class its tap must start; mathQuiz and mathquiz are
        // separate ids that lead to different screens.
        Object[][] tiles = {
                {R.id.withdraw, Withdraw.class},
                {R.id.watchads, WatchAds.class},
                {R.id.article, ArticleActivity.class},
                {R.id.follow, FollowActivity.class},
                {R.id.banglaQuiz, BanglaQuiz.class},
                {R.id.englishQuiz, EnglishQuiz.class},
                {R.id.mathQuiz, Quiz.class},
                {R.id.mathquiz, MathQuiz1.class},
                {R.id.game, GameActivity.class},
                {R.id.extravideo, VideoDekheAayActivity.class},
                {R.id.tvVisitViewAll, ExtraIncomeActivity.class},
                {R.id.leaderboard, LeaderBoard.class},
        };
        for (Object[] tile : tiles) {
            // Each tile finishes Main, so every tap is made on a fresh one.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The id is boxed in the Object array, so it is cast back to Integer before
            // findViewById unboxes it.
            main.findViewById((Integer) tile[0]).performClick();
            // The next intent started on the application; if a tap started nothing this is null
            // and next.getComponent() throws.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(((Class<?>) tile[1]).getName(), next.getComponent().getClassName());
            // The tap must also finish the home screen.
            assertTrue(main.isFinishing());
        }
    }
}
