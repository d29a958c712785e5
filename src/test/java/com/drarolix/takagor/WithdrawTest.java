/*
 * Robolectric tests of the Withdraw screen against a local backend started for each test, where a
 * seeded user is signed in. Each test drives the screen as a user would: it picks a method in the
 * spinner, fills in the number and amount, and taps the withdraw button. It then checks both the
 * screen (balance text, toasts, field errors) and the backend, reading the user's balance and the
 * withdrawals of list type 1 through Host.api() with the sign-in header.
 */
package com.drarolix.takagor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.drarolix.takagor.backend.BackendServer;
import com.drarolix.takagor.models.WithdrawListData;
import com.drarolix.takagor.views.Withdraw;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    private BackendServer backend;
    private String header;
    private Withdraw screen;
    private Spinner methods;

    @Before
    public void setUp() {
        backend = Host.startBackend();
        header = Host.signInSeedUser();
        screen = Robolectric.buildActivity(Withdraw.class,
                new Intent(RuntimeEnvironment.getApplication(), Withdraw.class)).setup().get();
        methods = screen.findViewById(R.id.spinner_method);
        // The tests start only after the spinner has its adapter and the balance label shows a
        // "BDT" amount, so the screen's data has loaded.
        Host.runUntil(() -> methods.getAdapter() != null && balanceText().startsWith("BDT"));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private String balanceText() {
        return ((TextView) screen.findViewById(R.id.tv_dollar)).getText().toString();
    }

    /** Opens the spinner and taps the row with that name, as a user does; returns the rows' names. */
    private String pickMethod(String name) {
        methods.performClick();
        // Clicking the spinner opens a list popup, and Robolectric's shadow hands back the latest
        // popup's ListView so its rows can be read and tapped.
        ListView rows = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        StringBuilder names = new StringBuilder();
        int picked = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            String row = ((TextView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.tv_name))
                    .getText().toString();
            names.append(i == 0 ? "" : ", ").append(row);
            if (row.equals(name)) {
                picked = i;
            }
        }
        // The picked index serves as both the position and the id of the clicked item.
        rows.performItemClick(rows.getAdapter().getView(picked, null, rows), picked, picked);
        Host.runUntil(() -> true);
        return names.toString();
    }

    private void request(String method, String number, String amount) {
        pickMethod(method);
        ((EditText) screen.findViewById(R.id.et_number)).setText(number);
        ((EditText) screen.findViewById(R.id.et_amount)).setText(amount);
        screen.findViewById(R.id.btn_withdraw).performClick();
    }

    private double backendBalance() throws IOException {
        // The balance comes straight from the backend, not from the screen, so it proves the
        // server state.
        return Host.api().getUserData(header).execute().body().getData().getDollar();
    }

    private List<WithdrawListData> pending() throws IOException {
        return Host.api().getWithdrawListType(header, 1).execute().body().getData();
    }

    @Test
    public void aRequestIsSentTheBalanceDropsAndASecondOneWaitsForTomorrow() throws IOException {
        // The seeded user starts with 250.75. The list order is checked while Topup is picked.
        assertEquals("BDT : 250.75", balanceText());
        assertEquals("Topup, Topup Plus, bKash, bKash Agent, Nagad, Nagad Agent, PayPal, Paytm, GCash",
                pickMethod("Topup"));

        request("bKash", "01711111111", "60");
        // Worked example: 250.75 minus 60 gives 190.75. The wait lasts until the screen shows it.
        Host.runUntil(() -> balanceText().equals("BDT : 190.75"));
        assertEquals(190.75, backendBalance(), 0.001);
        List<WithdrawListData> pending = pending();
        assertEquals(1, pending.size());
        assertEquals("bKash", pending.get(0).getMethodName());
        assertEquals("60", pending.get(0).getAmount());
        assertEquals("1", pending.get(0).getStatus());

        // Slip 6: the same screen, the same day.
        request("Nagad", "01722222222", "50");
        // The second request on the same day is refused with a toast, and neither the balance nor
        // the pending list changes.
        assertEquals("আগামীকাল আবার চেষ্টা করুন", ShadowToast.getTextOfLatestToast());
        assertEquals(190.75, backendBalance(), 0.001);
        assertEquals(1, pending().size());
    }

    @Test
    public void anEmptyNumberOrAmountIsRefusedWithItsMessage() throws IOException {
        EditText number = screen.findViewById(R.id.et_number);
        EditText amount = screen.findViewById(R.id.et_amount);
        // A number made only of a space is refused like an empty one, and the error is set on the
        // number field itself.
        request("bKash", " ", "60");
        assertEquals("নম্বর লিখুন !!", String.valueOf(number.getError()));
        request("bKash", "01711111111", "");
        assertEquals("পরিমাণ লিখুন !!", String.valueOf(amount.getError()));
        // Neither refused request reached the backend: the balance is still the seeded 250.75 and
        // nothing is pending.
        assertEquals(250.75, backendBalance(), 0.001);
        assertTrue(pending().isEmpty());
    }
}
