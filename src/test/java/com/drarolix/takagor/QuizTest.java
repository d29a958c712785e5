/*
 * Covers the general quiz screen's answer flow through QuizScreens, and the break rule for all
 * four quiz screens. For the break, each task type is marked finished with stepsDone. The screen
 * must then open with a break dialog and a toast and show 0 / 0, and tapping OK must finish it and
 * start MainActivity.
 */
package com.drarolix.takagor;

import static com.drarolix.takagor.QuizScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.drarolix.takagor.backend.BackendServer;
import com.drarolix.takagor.views.BanglaQuiz;
import com.drarolix.takagor.views.EnglishQuiz;
import com.drarolix.takagor.views.MainActivity;
import com.drarolix.takagor.views.MathQuiz1;
import com.drarolix.takagor.views.Quiz;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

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

    @Test
    public void anAnswerAfterTheClickStepIsStoredAndTheNextQuestionShows() {
        // Task type 6, answered with the second option; each stored answer credits 0.50.
        QuizScreens.assertAnswerStoredAndNextQuestionShown(Quiz.class, header, 6, R.id.tvoption2, 0.50);
    }

    /** The rule all four quiz screens rest on: once the limit is stored, a break runs. */
    @Test
    public void afterTheLimitEveryQuizScreenOpensOnTheBreakWithNoQuestion() {
        // Each screen has its own task type, and MathQuiz1 uses a different counter id from the
        // other three.
        assertBreak(Quiz.class, 6, R.id.tv_quizcount);
        assertBreak(BanglaQuiz.class, 2, R.id.tv_quizcount);
        assertBreak(EnglishQuiz.class, 9, R.id.tv_quizcount);
        assertBreak(MathQuiz1.class, 3, R.id.tv_mathcount);
    }

    private void assertBreak(Class<? extends Activity> type, int taskType, int counter) {
        // Afterwards the stored position must be 0, which the next line checks before the screen
        // is opened.
        TaskSteps.stepsDone(header, taskType, 0);
        assertEquals(0, Host.position(header, taskType));

        Activity screen = QuizScreens.open(type);
        // Taken as the latest dialog because open has already waited for the loading dialog to
        // close.
        Dialog breakDialog = ShadowDialog.getLatestDialog();
        assertTrue(breakDialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Break time."));
        assertEquals("0 / 0", text(screen, counter));

        // OK on the break must leave the screen and start MainActivity.
        breakDialog.findViewById(R.id.btn_ok).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
