package com.drarolix.takagor;
import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static org.junit.Assert.*;
@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
  @Test public void boots() { Application a = RuntimeEnvironment.getApplication(); assertEquals("Takagor", a.getString(R.string.app_name)); }
}
