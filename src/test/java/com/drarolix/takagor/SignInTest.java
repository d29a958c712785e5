/*
 * Tests the sign-in screen against a backend started for each test. Correct credentials must store
 * a login flag and a token in the userData preferences and open MainActivity. Empty fields give
 * messages at once, and a wrong password gives a third toast and stores no token. The progress
 * dialog must stay up from the tap until the reply's toast.
 */
package com.drarolix.takagor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.drarolix.takagor.backend.BackendServer;
import com.drarolix.takagor.views.MainActivity;
import com.drarolix.takagor.views.SignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private BackendServer backend;
    private SignIn screen;

    @Before
    public void setUp() {
        backend = Host.startBackend();
        // Built without signing in first, unlike the screens in the other tests.
        screen = Robolectric.buildActivity(SignIn.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void signIn(String email, String password) {
        ((EditText) screen.findViewById(R.id.et_email)).setText(email);
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        // The button is tapped only after both fields are set.
        screen.findViewById(R.id.btn_signin).performClick();
    }

    @Test
    public void signInStoresTheTokenAndOpensMain() {
        signIn("rahim@example.com", "secret123");
        // Sign-in waits on a reply, so the test runs until the screen finishes before reading the
        // preferences.
        Host.runUntil(screen::isFinishing);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = screen.getSharedPreferences("userData", 0);
        assertTrue(prefs.getBoolean("islogin", false));
        assertTrue(prefs.getString("token", "").length() > 0);
        Activity main = Host.followNext();
        assertEquals(MainActivity.class, main.getClass());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordGiveTheirMessageAndNoLogin() {
        signIn("", "");
        // The empty-field messages appear without any request, so they can be checked at once.
        assertEquals("Please Enter your Login Email and Password", ShadowToast.getTextOfLatestToast());
        signIn("rahim@example.com", "");
        assertEquals("Please Enter your Login Password", ShadowToast.getTextOfLatestToast());
        signIn("rahim@example.com", "wrong");
        // Only the wrong password is sent to the backend; its reply makes the third toast, so the
        // loop waits for that count.
        Host.runUntil(() -> ShadowToast.shownToastCount() == 3);
        assertFalse(screen.isFinishing());
        // A failed login must write no token.
        assertNull(screen.getSharedPreferences("userData", 0).getString("token", null));
    }

    @Test
    public void theProgressDialogShowsUntilTheReply() {
        signIn("rahim@example.com", "wrong");
        // The progress dialog is up while the request is pending.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress != null && progress.isShowing());
        Host.runUntil(() -> ShadowToast.shownToastCount() == 1);
        // The dialog must be closed by the time the failure toast shows.
        assertFalse(progress.isShowing());
    }
}
