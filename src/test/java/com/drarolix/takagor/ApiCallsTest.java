/*
 * Drives the app's Retrofit API directly against a local BackendServer, with no screen involved,
 * and checks the model parsed from each reply. Every test gets a new backend and the seed user's
 * bearer header in setUp. The helpers user, settings and googleSignIn wrap the calls the tests
 * repeat. Balances are checked against the seed balance of 250.75 plus amounts read from the
 * settings reply, so the expectations follow whatever rates the backend serves.
 */
package com.drarolix.takagor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drarolix.takagor.api.ApiInterface;
import com.drarolix.takagor.backend.BackendServer;
import com.drarolix.takagor.models.DailyCheckingRequest;
import com.drarolix.takagor.models.IpListData;
import com.drarolix.takagor.models.LeaderboardData;
import com.drarolix.takagor.models.PointConvertRequest;
import com.drarolix.takagor.models.ReferCodeSubmitRequest;
import com.drarolix.takagor.models.SettingsData;
import com.drarolix.takagor.models.SignInWithGoogleResponse;
import com.drarolix.takagor.models.SigninRequest;
import com.drarolix.takagor.models.StoreIpRequest;
import com.drarolix.takagor.models.WithdrawListData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

/** Job 26: the calls no screen makes yet, sent through RetrofitClient and parsed into their models. */
@RunWith(RobolectricTestRunner.class)
public class ApiCallsTest {

    /**
     * Started in setUp and stopped in tearDown, so each test begins from the backend's seed data.
     */
    private BackendServer backend;
    private ApiInterface api;
    private String header;

    @Before
    public void setUp() {
        // Must come before Host.api(), since startBackend sets the base URL property that
        // RetrofitClient is pointed at.
        backend = Host.startBackend();
        api = Host.api();
        // A value of the form "bearer <token>" for the seed user, sent as the Authorization
        // header.
        header = Host.signInSeedUser();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private LeaderboardData user(String header) throws IOException {
        // Reads the profile behind the given header; a reply with no body would fail here with a
        // NullPointerException rather than an assertion message.
        return api.getUserData(header).execute().body().getData();
    }

    private SettingsData settings() throws IOException {
        return api.getSettingsInfo(header).execute().body().getData();
    }

    private String googleSignIn(String name, String email) throws IOException {
        SigninRequest request = new SigninRequest();
        request.setName(name);
        request.setEmail(email);
        // A Google sign-in sends only a name and an email, and the returned token becomes a header
        // the same way as the seed user's.
        SignInWithGoogleResponse reply = api.signinWithGoogle(request).execute().body();
        assertTrue(reply.isSuccess());
        return "bearer " + reply.getToken();
    }

    @Test
    public void googleSignInMakesANewAccountAndFindsAKnownOne() throws IOException {
        LeaderboardData karim = user(googleSignIn("Karim", "karim@example.com"));
        assertEquals("Karim", karim.getName());
        assertEquals(0.0, karim.getDollar(), 0.001);
        // Signing in with the seed user's email must find the existing account, so its id equals
        // the one behind header instead of being a new account's.
        assertEquals(user(header).getId(), user(googleSignIn("Rahim", "rahim@example.com")).getId());
    }

    @Test
    public void aReferCodeCreditsTheBonusOnce() throws IOException {
        String karim = googleSignIn("Karim", "karim@example.com");
        ReferCodeSubmitRequest request = new ReferCodeSubmitRequest();
        request.setRefer_id("RAHIM2024");
        assertTrue(api.submitReferCode(karim, request).execute().body().isSuccess());
        // The same code sent a second time is refused, and the checks below show the bonus was
        // added only once.
        assertFalse(api.submitReferCode(karim, request).execute().body().isSuccess());
        assertEquals(settings().getReferBonus(), user(karim).getDollar(), 0.001);
        assertEquals("RAHIM2024", user(karim).getReferId());
        // The credit also shows on the code's owner, the seed user, who now counts one referral.
        assertEquals(Integer.valueOf(1), user(header).getTotalRefer());
    }

    @Test
    public void pointsTurnIntoBalanceAtTheSettingsRate() throws IOException {
        // The rate arrives as a string in the settings reply; with rate r, converting 1000 points
        // adds 1000 * r to the seed balance of 250.75.
        double rate = Double.parseDouble(settings().getConvertDollar());
        PointConvertRequest request = new PointConvertRequest();
        request.setPoint("1000");
        assertTrue(api.pointConvert(header, request).execute().body().isSuccess());
        // The seed user starts with 1500 points, so 500 remain after converting 1000.
        assertEquals(Integer.valueOf(500), user(header).getPoint());
        assertEquals(250.75 + 1000 * rate, user(header).getDollar(), 0.001);
        // Only 500 points are left.
        assertFalse(api.pointConvert(header, request).execute().body().isSuccess());
        // The refused second request leaves the points unchanged.
        assertEquals(Integer.valueOf(500), user(header).getPoint());
    }

    @Test
    public void theDailyBonusIsCreditedOncePerDate() throws IOException {
        double daily = Double.parseDouble(settings().getDailyDollar());
        // A user who never checked in has no stored date.
        assertNull(user(header).getServerDate());
        DailyCheckingRequest request = new DailyCheckingRequest();
        request.setServer_date("2024-06-01");
        assertTrue(api.updateDailyChecking(header, request).execute().body().isSuccess());
        // A repeat with the same date is refused and credits nothing.
        assertFalse(api.updateDailyChecking(header, request).execute().body().isSuccess());
        assertEquals("2024-06-01", user(header).getServerDate());
        assertEquals(250.75 + daily, user(header).getDollar(), 0.001);
        // A different date counts as a new day, so the daily amount is added a second time, giving
        // 250.75 + 2 * daily.
        request.setServer_date("2024-06-02");
        assertTrue(api.updateDailyChecking(header, request).execute().body().isSuccess());
        assertEquals(250.75 + 2 * daily, user(header).getDollar(), 0.001);
    }

    @Test
    public void aStoredIpIsListed() throws IOException {
        // The seed user starts with no stored addresses.
        assertTrue(api.getIPList(header).execute().body().getData().isEmpty());
        StoreIpRequest request = new StoreIpRequest();
        request.setIp("10.0.0.7");
        assertTrue(api.storeIp(header, request).execute().body().isSuccess());
        List<IpListData> ips = api.getIPList(header).execute().body().getData();
        assertEquals(1, ips.size());
        assertEquals("10.0.0.7", ips.get(0).getIp());
    }

    @Test
    public void theWithdrawListHoldsTheUsersWithdrawals() throws IOException {
        List<WithdrawListData> list = api.getWithdrawList(header).execute().body().getData();
        // The seed user has exactly one withdrawal on record, and its amount and status come back
        // as strings.
        assertEquals(1, list.size());
        assertEquals("bKash", list.get(0).getMethodName());
        assertEquals("100", list.get(0).getAmount());
        assertEquals("2", list.get(0).getStatus());
        String karim = googleSignIn("Karim", "karim@example.com");
        // A new account's list is empty; it does not share the seed user's entries.
        assertTrue(api.getWithdrawList(karim).execute().body().getData().isEmpty());
    }
}
