/*
 * Drives the SignUp screen under Robolectric by filling its four text fields and clicking the
 * sign-up button. Results are checked on screen through toasts, the screen finishing and the
 * activity started next, and also through the app's login API. A backend is started before each
 * test and stopped after it. One test registers an account and then logs in with it. The other
 * walks through each validation message in turn, checks that the refused input created no account,
 * and then tries an email the backend already holds.
 */
package com.drarolix.takagor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.drarolix.takagor.backend.BackendServer;
import com.drarolix.takagor.models.LoginRequest;
import com.drarolix.takagor.models.LoginResponse;
import com.drarolix.takagor.views.SignIn;
import com.drarolix.takagor.views.SignUp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Job 3: SignUp registers a new account; bad input is refused with its message. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * Started in setUp and stopped in tearDown, once for each test.
     */
    private BackendServer backend;
    private SignUp screen;

    @Before
    public void setUp() {
        backend = Host.startBackend();
        // setup() takes the activity through create, start and resume, so its views exist before
        // signUp fills them.
        screen = Robolectric.buildActivity(SignUp.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Fills all four fields, empty ones included, and then clicks. Each call overwrites what the
     * previous call typed, so one screen can step through several cases.
     */
    private void signUp(String name, String email, String password, String confirm) {
        ((EditText) screen.findViewById(R.id.et_username)).setText(name);
        ((EditText) screen.findViewById(R.id.et_email)).setText(email);
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        ((EditText) screen.findViewById(R.id.et_cnfpassword)).setText(confirm);
        screen.findViewById(R.id.btn_signup).performClick();
    }

    /**
     * Calls the login API directly and synchronously with execute(), without going through the
     * SignIn screen. Retrofit's body() is null on a non-2xx reply, so the callers' isSuccess()
     * would then throw.
     */
    private static LoginResponse login(String email, String password) throws IOException {
        LoginRequest request = new LoginRequest();
        request.setEmail(email);
        request.setPassword(password);
        return Host.api().loginUser(request).execute().body();
    }

    @Test
    public void aNewAccountIsRegisteredAndCanSignIn() throws IOException {
        signUp("Karim Mia", "karim@example.com", "pass1234", "pass1234");
        // The registration reply comes back asynchronously, and the screen finishing marks that it
        // succeeded.
        Host.runUntil(screen::isFinishing);
        assertEquals("Registration successful", ShadowToast.getTextOfLatestToast());
        assertEquals(SignIn.class, Host.followNext().getClass());
        LoginResponse reply = login("karim@example.com", "pass1234");
        assertTrue(reply.isSuccess());
        assertTrue(reply.getToken().length() > 0);
    }

    @Test
    public void emptyFieldsMismatchedPasswordsAndATakenEmailAreRefused() throws IOException {
        // These five toasts are read without waiting for replies, so they come from checks made
        // before any request. Each call fills one more field, which brings up the next message.
        signUp("", "", "", "");
        assertEquals("Please Enter your Name", ShadowToast.getTextOfLatestToast());
        signUp("Karim Mia", "", "", "");
        assertEquals("Please Enter your Email", ShadowToast.getTextOfLatestToast());
        signUp("Karim Mia", "karim@example.com", "", "");
        assertEquals("Please Enter your Password", ShadowToast.getTextOfLatestToast());
        signUp("Karim Mia", "karim@example.com", "pass1234", "");
        assertEquals("Please Confirm your Password", ShadowToast.getTextOfLatestToast());
        signUp("Karim Mia", "karim@example.com", "pass1234", "pass9999");
        assertEquals("Password does not match", ShadowToast.getTextOfLatestToast());
        // The attempt with mismatched passwords must not have created the account.
        assertFalse(login("karim@example.com", "pass1234").isSuccess());

        signUp("Rahim", "rahim@example.com", "pass1234", "pass1234");
        Host.runUntil(() -> ShadowToast.shownToastCount() == 6);
        assertEquals("This email is already registered", ShadowToast.getTextOfLatestToast());
        // A refused sign-up keeps the screen open.
        assertFalse(screen.isFinishing());
    }
}
