package br.com.mellero;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsTheTableRows() {
        MainActivity activity = TestSupport.launch();
        assertTrue(activity.rows.size() > 0);
    }
}
