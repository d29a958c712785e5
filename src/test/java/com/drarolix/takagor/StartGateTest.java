/*
 * Launches the app through the package's launch intent, as the launcher would, and checks where it
 * lands with and without a signed-in user. It also checks that the Application object is
 * MyApplication and that the push SDK was initialised during startup. A backend runs from setUp to
 * tearDown in each test.
 */
package com.drarolix.takagor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.drarolix.takagor.backend.BackendServer;
import com.drarolix.takagor.utils.MyApplication;
import com.drarolix.takagor.views.MainActivity;
import com.drarolix.takagor.views.SignIn;
import com.onesignal.Continue;
import com.onesignal.OneSignal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1 (the launcher gate) and 25 (MyApplication starts the push service). */
@RunWith(RobolectricTestRunner.class)
public class StartGateTest {

    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() {
        backend = Host.startBackend();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Launches the activity that the manifest names MAIN/LAUNCHER, as the host does. */
    private Activity launchApp() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Host.launch(launcher);
    }

    @Test
    public void withNoOneSignedInTheLauncherOpensSignIn() {
        Activity launched = launchApp();
        // When no one is signed in, the launched MainActivity finishes itself and hands off to
        // SignIn. The handoff is read from the application shadow's started activities.
        assertEquals(MainActivity.class, launched.getClass());
        assertTrue(launched.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SignIn.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSignedInUserGetsTheMainScreen() {
        // This must run before launchApp, because MainActivity decides at start which screen to
        // show.
        Host.signInSeedUser();
        Activity launched = launchApp();
        assertEquals(MainActivity.class, launched.getClass());
        assertFalse(launched.isFinishing());
        // null means MainActivity started no other activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        // Finding tv_dollar shows that the main layout was inflated.
        assertNotNull(launched.findViewById(R.id.tv_dollar));
    }

    @Test
    public void theAppStartsAsMyApplicationWithPushInitialised() {
        assertTrue(app instanceof MyApplication);
        // The push stand-in answers the permission request only once initWithContext has run.
        Boolean[] answer = new Boolean[1];
        OneSignal.getNotifications().requestPermission(false, new Continue<Boolean>() {
            @Override
            public void resume(Boolean granted) {
                answer[0] = granted;
            }
        });
        assertNotNull(answer[0]);
    }
}
