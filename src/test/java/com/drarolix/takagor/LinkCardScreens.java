package com.drarolix.takagor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.drarolix.takagor.backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The five link-card screens (ArticleActivity, FollowActivity, GameActivity, VideoTaskActivity,
 * YoutubeActivity): ten cards, each opening one link of the screen's list in the browser. While
 * the user is away the screen's timer runs; at its end the step is stored (card 10: a click).
 */
final class LinkCardScreens {

    /**
     * Card n is CARDS[n - 1], so the ids must stay in the order cv_task1 to cv_task10.
     */
    private static final int[] CARDS = {R.id.cv_task1, R.id.cv_task2, R.id.cv_task3, R.id.cv_task4,
            R.id.cv_task5, R.id.cv_task6, R.id.cv_task7, R.id.cv_task8, R.id.cv_task9, R.id.cv_task10};

    private LinkCardScreens() {
    }

    /** Launches the screen for the signed-in user and runs until its task data and links are in. */
    static <T extends Activity> ActivityController<T> open(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        Host.runUntilRepliesIn();
        return controller;
    }

    /** Card n (1..10) of the screen. */
    static View card(Activity screen, int n) {
        // An n outside 1..10 throws ArrayIndexOutOfBoundsException.
        return screen.findViewById(CARDS[n - 1]);
    }

    /** Taps card n and checks that it opened the link in the browser and is hidden now. */
    static void tapOpens(Activity screen, int n, String link) {
        card(screen, n).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(link, opened.getDataString());
        // A card hides on the tap itself, before any time away.
        assertEquals(View.GONE, card(screen, n).getVisibility());
    }

    /**
     * The job of a link card screen: card 10 opens its link and the click time away stores the
     * click (position 2, click_dollar 0.50); then card 1 opens its link and the visit time away
     * stores the step (position 3, the task type's point).
     */
    static void assertClickThenVisitStored(Class<? extends Activity> type, String header, int taskType,
                                           String links, double point) {
        ActivityController<? extends Activity> controller = open(type);
        // The balance is read after opening, so only what the taps pay is counted.
        double balance = Host.balance(header);

        // Card 10 is tapped first because the job stores the click before any visit.
        tapOpens(controller.get(), 10, links + 10);
        // 15 seconds away covers the click timer; the 20 seconds below cover the visit timer.
        away(controller, 15);
        assertEquals(2, Host.position(header, taskType));
        assertEquals(balance + 0.50, Host.balance(header), 0.001);

        tapOpens(controller.get(), 1, links + 1);
        away(controller, 20);
        assertEquals(3, Host.position(header, taskType));
        assertEquals(balance + 0.50 + point, Host.balance(header), 0.001);
    }

    /** The user stays in the browser for the given seconds, then comes back to the screen. */
    static void away(ActivityController<?> controller, int seconds) {
        // Pause and stop as when the browser comes to the front; the timer then runs on looper
        // time.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        // The timer's reply is waited for before resuming, and again after, for what the screen
        // loads on its return.
        Host.runUntilRepliesIn();
        controller.restart().resume();
        Host.runUntilRepliesIn();
    }

    /**
     * A backend that sends only three links of the screen's list: the screen opens, card 4 (no
     * link) opens nothing and stays, and card 3 opens the third link.
     */
    static void assertThreeLinksServed(BackendServer backend, String list, Class<? extends Activity> type,
                                       String links) {
        // Trims the backend's list to three links before the screen asks for it.
        backend.keepLinks(list, 3);
        Activity screen = open(type).get();
        card(screen, 4).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(View.VISIBLE, card(screen, 4).getVisibility());
        tapOpens(screen, 3, links + 3);
    }
}
