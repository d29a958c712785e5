/*
 * Runs the shared quiz check on the Bangla quiz screen against a local backend.
 */
package com.drarolix.takagor;

import com.drarolix.takagor.backend.BackendServer;
import com.drarolix.takagor.views.BanglaQuiz;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BanglaQuizTest {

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
        // Passes task type 2, the third option's view as the answer to tap, and 0.50 as the amount
        // the check expects.
        QuizScreens.assertAnswerStoredAndNextQuestionShown(BanglaQuiz.class, header, 2, R.id.tvoption3, 0.50);
    }
}
