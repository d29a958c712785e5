/*
 * Checks the math quiz screen against the seed user's task type 3. A correct sum at position 1 is
 * the click step and moves the stored position to 2. A correct sum at position 2 credits 0.40,
 * moves the position to 3 and resets the screen for the next sum. Empty, wrong and overlong
 * answers store nothing. Each answer is computed from the two numbers on screen, so the tests do
 * not depend on which numbers are drawn.
 */
package com.drarolix.takagor;

import static com.drarolix.takagor.QuizScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.drarolix.takagor.backend.BackendServer;
import com.drarolix.takagor.views.MathQuiz1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MathQuiz1Test {

    private BackendServer backend;
    /**
     * Returned by Host.signInSeedUser and passed back to Host to read this user's position and
     * balance.
     */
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

    /** The sum of the two numbers on screen. */
    private static int sum(MathQuiz1 screen) {
        // Both numbers are parsed from the screen, so non-numeric text fails the test with
        // NumberFormatException; for example 7 and 12 give 19.
        return Integer.parseInt(text(screen, R.id.math1)) + Integer.parseInt(text(screen, R.id.math2));
    }

    private static void enter(MathQuiz1 screen, String answer) {
        ((EditText) screen.findViewById(R.id.inputid)).setText(answer);
    }

    @Test
    public void aRightSumAfterTheClickStepIsStoredAndANewSumShows() {
        MathQuiz1 first = QuizScreens.open(MathQuiz1.class);
        assertEquals("1 / 15", text(first, R.id.tv_mathcount));
        enter(first, String.valueOf(sum(first)));
        QuizScreens.clickStep(first.findViewById(R.id.submitid));
        // The click step alone moves position 1 to 2.
        assertEquals(2, Host.position(header, 3));

        // A fresh screen is opened at position 2, so the task step starts from the state the
        // server has stored.
        MathQuiz1 screen = QuizScreens.open(MathQuiz1.class);
        assertEquals("2 / 15", text(screen, R.id.tv_mathcount));
        double balance = Host.balance(header);
        enter(screen, String.valueOf(sum(screen)));
        QuizScreens.taskStep(screen.findViewById(R.id.submitid));
        // The counter moving to 3 / 15 shows that the reply has been applied on screen.
        Host.runUntil(() -> text(screen, R.id.tv_mathcount).equals("3 / 15"));

        assertEquals(3, Host.position(header, 3));
        // This step is worth 0.40; the 0.001 delta absorbs rounding in double arithmetic.
        assertEquals(balance + 0.40, Host.balance(header), 0.001);
        // After a stored answer the button is relabelled and enabled again, and the input is
        // emptied for the next sum.
        assertEquals("Submit", text(screen, R.id.submitid));
        assertTrue(screen.findViewById(R.id.submitid).isEnabled());
        assertEquals("", text(screen, R.id.inputid));
    }

    @Test
    public void anEmptyOrWrongSumIsRefusedAndNothingIsStored() {
        MathQuiz1 screen = QuizScreens.open(MathQuiz1.class);
        double balance = Host.balance(header);

        // With the input empty, submit sets an error on the field.
        screen.findViewById(R.id.submitid).performClick();
        assertEquals(" Enter your answer ", String.valueOf(((EditText) screen.findViewById(R.id.inputid)).getError()));
        // One more than the right sum is a wrong answer.
        enter(screen, String.valueOf(sum(screen) + 1));
        screen.findViewById(R.id.submitid).performClick();
        assertEquals("Sorry ! Try again", ShadowToast.getTextOfLatestToast());

        // The latest dialog shown must no longer be showing after the refused answers.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, Host.position(header, 3));
        assertEquals(balance, Host.balance(header), 0.001);
    }

    @Test
    public void aNumberTooLargeForAnIntIsRefusedAsAWrongSum() {
        MathQuiz1 screen = QuizScreens.open(MathQuiz1.class);
        // Eleven digits exceed Integer.MAX_VALUE (2147483647), so this cannot parse as an int; the
        // screen must refuse it as a wrong sum rather than crash.
        enter(screen, "12345678901");
        screen.findViewById(R.id.submitid).performClick();
        assertEquals("Sorry ! Try again", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Host.position(header, 3));
    }
}
