package com.drarolix.takagor;

import android.app.Activity;
import android.content.Intent;

import com.drarolix.takagor.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (not a test: `mvn test` does not pick this name up; run it by name). It starts the
 * backend stand-in on a free local port, points the app at it, launches the activity that the
 * manifest names MAIN/LAUNCHER as the host would, follows the screens it opens, runs the main
 * looper until the replies are in and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        BackendServer backend = Host.startBackend();
        try {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity screen = Host.launch(launcher);
            // The launcher gate may hand off to another screen, and that screen may open another.
            // Follow them until none is left, and print the last one.
            for (Activity next = Host.followNext(); next != null; next = Host.followNext()) {
                screen = next;
            }
            // A wall-clock pause lets replies already in flight come back. The always-true
            // condition then stops the looper run from waiting for anything more.
            Thread.sleep(500);
            Host.runUntil(() -> true);
            System.out.println("== " + screen.getClass().getSimpleName() + ": " + screen.getTitle());
            for (String text : Host.visibleTexts(screen)) {
                System.out.println(text);
            }
        } finally {
            // In finally, so the port is freed even when launching throws.
            backend.stop();
        }
    }
}
