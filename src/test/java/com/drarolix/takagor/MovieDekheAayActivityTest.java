/*
 * Exercises the movie-watching task for task type 9 after its click step is stored. Tapping watch
 * opens a search link, a 20 second wait frees the upload, and an upload with a screenshot credits
 * 0.50 and moves the position from 2 to 3. setUp builds the screen only after the click step is
 * stored and its replies are in. Tests that rebuild the screen must fetch counter and upload
 * again. Other tests cover an upload without a screenshot, a backend holding only three links, and
 * a screenshot taken when no picture folder can be made.
 */
package com.drarolix.takagor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarolix.takagor.backend.BackendServer;
import com.drarolix.takagor.views.MovieDekheAayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MovieDekheAayActivityTest {

    private BackendServer backend;
    private String header;
    /**
     * Set in setUp and reassigned when a test rebuilds the screen; views kept from the old
     * activity would no longer be on screen.
     */
    private MovieDekheAayActivity screen;
    private TextView counter;
    private View upload;

    @Before
    public void setUp() {
        backend = Host.startBackend();
        header = Host.signInSeedUser();
        // The click step is marked done first, so the screen opens at position 2.
        TaskSteps.clickStepDone(header, 9);
        screen = Robolectric.buildActivity(MovieDekheAayActivity.class).setup().get();
        // The screen loads its data through replies, so its views are read only after those have
        // come in.
        Host.runUntilRepliesIn();
        counter = screen.findViewById(R.id.tv_watchcount);
        upload = screen.findViewById(R.id.ll_uploadnid);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Taps "watch": the movie search of the position opens and the upload frees after the wait. */
    private void watchTheMovie() {
        assertEquals("2 / 10", counter.getText().toString());
        assertFalse(upload.isEnabled());
        screen.findViewById(R.id.cv_watchnow).performClick();
        assertEquals("https://www.youtube.com/results?search_query=cricket+highlights", TaskSteps.openedLink());
        // Moves the main looper's clock on 20 seconds without any real wait, which fires the watch
        // timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("কাজ শেষ , এখন স্ক্রিনশট সাবমিট করুন |", ShadowToast.getTextOfLatestToast());
        assertTrue(upload.isEnabled());
    }

    @Test
    public void theMovieIsWatchedAndTheStepIsStoredWithItsScreenshot() {
        double before = Host.balance(header);
        watchTheMovie();
        TaskSteps.takeScreenshot(screen);
        ImageView shot = screen.findViewById(R.id.iv_nidfront);
        // A screenshot that has been taken shows in the image view.
        assertTrue(shot.getDrawable() != null);
        upload.performClick();
        Host.runUntilRepliesIn();

        assertEquals("3 / 10", counter.getText().toString());
        // After a stored upload the image is cleared and the button is locked again for the next
        // movie.
        assertNull(shot.getDrawable());
        assertFalse(upload.isEnabled());
        assertEquals(3, Host.position(header, 9));
        assertEquals(before + 0.50, Host.balance(header), 0.001);
    }

    @Test
    public void anUploadWithoutAScreenshotIsRefused() {
        double before = Host.balance(header);
        watchTheMovie();
        // Upload is tapped without a screenshot having been taken.
        upload.performClick();
        Host.runUntilRepliesIn();

        assertEquals("অনুগ্রহ করে Screenshot দিন ।", ShadowToast.getTextOfLatestToast());
        assertEquals(2, Host.position(header, 9));
        assertEquals(before, Host.balance(header), 0.001);
    }

    @Test
    public void threeMovieLinksAreEnoughToWatch() {
        // Cuts the backend's movie links to three, then builds a fresh screen, because the screen
        // from setUp has already loaded the full list.
        backend.keepLinks("movie-links", 3);
        screen = Robolectric.buildActivity(MovieDekheAayActivity.class).setup().get();
        Host.runUntilRepliesIn();
        counter = screen.findViewById(R.id.tv_watchcount);
        upload = screen.findViewById(R.id.ll_uploadnid);
        watchTheMovie();
    }

    @Test
    public void theCameraOpensWhenNoPictureFolderCanBeMade() {
        // Taking a screenshot must still produce an image even when the picture folder cannot be
        // created.
        TaskSteps.pictureFolderCannotBeMade();
        TaskSteps.takeScreenshot(screen);
        assertTrue(((ImageView) screen.findViewById(R.id.iv_nidfront)).getDrawable() != null);
    }
}
