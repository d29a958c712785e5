/*
 * Registers two more users, one of them with the seed user's refer code, then opens the
 * leaderboard screen. It checks the three named top places, the rows of the list, and that the
 * list keeps the order of the backend's leaderboard reply. Balances set the order: the seed user's
 * 250.75, the referred user's bonus of 20, and a new user's 0.
 */
package com.drarolix.takagor;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarolix.takagor.backend.BackendServer;
import com.drarolix.takagor.models.LeaderboardData;
import com.drarolix.takagor.models.RegisterRequest;
import com.drarolix.takagor.views.LeaderBoard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 24: users ranked by balance, the first three named on top. */
@RunWith(RobolectricTestRunner.class)
public class LeaderBoardTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Host.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Registers through the API with a fixed password. The reply is not checked, so a failed
     * registration shows up later as a wrong leaderboard.
     */
    private static void register(String name, String email, String referCode) throws IOException {
        RegisterRequest request = new RegisterRequest();
        request.setName(name);
        request.setEmail(email);
        request.setPassword("pass1234");
        request.setRefer_id(referCode);
        Host.api().registerUser(request).execute();
    }

    /**
     * Reads a TextView's text inside the given view; it is used both for the top places on the
     * window and for each list row.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void usersAreRankedByBalanceWithTheFirstThreeOnTop() throws IOException {
        // Karim registers first with 0; Salma later, with the seed user's refer code (bonus 20).
        register("Karim Mia", "karim@example.com", null);
        register("Salma Akter", "salma@example.com", "RAHIM2024");
        // Signing in after both registrations stores the seed user's token, which the screen uses
        // to load the list.
        String header = Host.signInSeedUser();

        LeaderBoard screen = Robolectric.buildActivity(LeaderBoard.class).setup().get();
        ViewGroup list = screen.findViewById(R.id.recyclerview);
        // The list fills after a network reply, so the looper runs until all three rows are laid
        // out.
        Host.runUntil(() -> list.getChildCount() == 3);

        View top = screen.getWindow().getDecorView();
        assertEquals("Rahim Uddin", text(top, R.id.tv_first));
        assertEquals("Salma Akter", text(top, R.id.tv_second));
        assertEquals("Karim Mia", text(top, R.id.tv_third));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row becomes "position name balance" so that all rows can be compared in one
            // assertion.
            rows.add(text(row, R.id.tv_position) + " " + text(row, R.id.tv_name) + " "
                    + text(row, R.id.tv_dollar));
        }
        // Ranks count from 1, and each balance is followed by the taka sign.
        assertEquals(Arrays.asList("1 Rahim Uddin 250.75 ৳", "2 Salma Akter 20.0 ৳", "3 Karim Mia 0.0 ৳"), rows);

        // The screen keeps the backend's order.
        List<String> backendNames = new ArrayList<>();
        // Fetches the same leaderboard the screen loads, using the seed user's header.
        for (LeaderboardData user : Host.api().getLeaderboard(header).execute().body().getData()) {
            backendNames.add(user.getName());
        }
        assertEquals(Arrays.asList("Rahim Uddin", "Salma Akter", "Karim Mia"), backendNames);
    }
}
