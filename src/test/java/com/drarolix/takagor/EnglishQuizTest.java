package com.drarolix.takagor;

import static com.drarolix.takagor.QuizScreens.text;
import static org.junit.Assert.assertEquals;

import com.drarolix.takagor.backend.BackendServer;
import com.drarolix.takagor.views.EnglishQuiz;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnglishQuizTest {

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
        EnglishQuiz first = QuizScreens.open(EnglishQuiz.class);
        assertEquals("1/10", text(first, R.id.tv_quizcount));
        QuizScreens.clickStep(first.findViewById(R.id.tvoption1));
        assertEquals(2, Host.position(header, 9));

        EnglishQuiz screen = QuizScreens.open(EnglishQuiz.class);
        assertEquals("2/10", text(screen, R.id.tv_quizcount));
        double balance = Host.balance(header);
        QuizScreens.taskStep(screen.findViewById(R.id.tvoption3));
        Host.runUntil(() -> text(screen, R.id.tv_quizcount).startsWith("3"));

        assertEquals(3, Host.position(header, 9));
        assertEquals(balance + 0.50, Host.balance(header), 0.001);
        // the question is the one the screen shows when opened at position 3 (slip 1)
        QuizScreens.assertSameQuestion(QuizScreens.open(EnglishQuiz.class), screen);
        assertEquals("3/10", text(screen, R.id.tv_quizcount));
    }
}
