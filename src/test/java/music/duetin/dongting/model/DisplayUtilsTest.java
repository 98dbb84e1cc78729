/*
 * Checks that DisplayUtils reads the screen width from the application and scales design sizes to
 * it.
 */
package music.duetin.dongting.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class DisplayUtilsTest {

    @Test
    public void scalesDesignPixelsToTheScreenWidth() {
        DisplayUtils.install(RuntimeEnvironment.getApplication());
        // 360 dp at xxhdpi, 3 pixels per dp, gives 1080 px.
        assertEquals(1080, DisplayUtils.getDisplayWidth());
        // 375 maps to 540, which is 375 × 1080 / 750.
        assertEquals(540, DisplayUtils.getSize(375));
    }
}
