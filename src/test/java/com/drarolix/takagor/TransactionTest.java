package com.drarolix.takagor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.drarolix.takagor.backend.BackendServer;
import com.drarolix.takagor.models.WithdrawRequest;
import com.drarolix.takagor.views.Transaction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Job 23: the Pending and Paid tabs list the user's withdrawals by status. */
@RunWith(RobolectricTestRunner.class)
public class TransactionTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Host.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** True when the shown texts hold the row (method, amount, status) in that order. */
    private static boolean shows(List<String> texts, String... row) {
        // indexOfSubList needs the three texts next to each other and in this order, so the row's
        // cells must be consecutive in visibleTexts.
        return Collections.indexOfSubList(texts, Arrays.asList(row)) >= 0;
    }

    @Test
    public void pendingAndPaidTabsListTheWithdrawalsByStatus() throws IOException {
        // The seed user has one paid withdrawal (100 by bKash); a new request is pending.
        String header = Host.signInSeedUser();
        WithdrawRequest request = new WithdrawRequest();
        request.setMethod_id("5");
        request.setMethod_name("Nagad");
        request.setAccount_info("01711111111");
        request.setAmount("60");
        // Submitted before the screen opens, so the first load of the Pending tab already includes
        // it.
        assertTrue(Host.api().submitWithdraRequest(header, request).execute().body().isSuccess());

        Transaction screen = Robolectric.buildActivity(Transaction.class).setup().get();
        // Each tab's list toasts "Successful" once it is in.
        Host.runUntil(() -> ShadowToast.shownToastCount() == 2);
        List<String> pending = Host.visibleTexts(screen);
        assertTrue(shows(pending, "Nagad", "60 ৳", "Pending"));
        // The 100 withdrawal is paid, so it must not appear among the pending rows.
        assertFalse(pending.contains("100 ৳"));

        ViewGroup tabs = screen.findViewById(R.id.tablayout);
        // The second child is tapped to select Paid; the texts read afterwards must be that tab's
        // list.
        tabs.getChildAt(1).performClick();
        List<String> paid = Host.visibleTexts(screen);
        assertTrue(shows(paid, "bKash", "100 ৳", "Paid"));
        // The new 60 request is pending, so it must not appear under Paid.
        assertFalse(paid.contains("60 ৳"));
    }
}
