package com.drarolix.takagor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.drarolix.takagor.backend.BackendServer;
import com.drarolix.takagor.models.VideoLinkData;
import com.drarolix.takagor.views.VideoDekheAayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoDekheAayActivityTest {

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
    public void anExtraLinkIsOpenedAndTheStepIsStoredAfterTheWait() throws IOException {
        List<String> extraLinks = new ArrayList<>();
        for (VideoLinkData row : Host.api().getExtraLinks(header).execute().body().getData()) {
            extraLinks.add(row.getLink());
        }
        TaskSteps.clickStepDone(header, 10);
        double before = Host.balance(header);
        VideoDekheAayActivity screen = Robolectric.buildActivity(VideoDekheAayActivity.class).setup().get();
        Host.runUntilRepliesIn();
        TextView counter = screen.findViewById(R.id.tv_watchcount);
        assertEquals("2 / 10", counter.getText().toString());

        screen.findViewById(R.id.cv_watchnow).performClick();
        String opened = TaskSteps.openedLink();
        assertTrue(opened + " is an extra link", extraLinks.contains(opened));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Host.runUntilRepliesIn();

        assertEquals("3 / 10", counter.getText().toString());
        assertEquals(3, Host.position(header, 10));
        assertEquals(before + 0.50, Host.balance(header), 0.001);
    }
}
