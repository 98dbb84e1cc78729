/*
 * Drives the splash screen, MainActivity, through its two permission answers under Robolectric and
 * checks where each combination leads. A new device ends on SignFragment, a device that is already
 * signed in hands off to RootActivity, and a refusal of the first request finishes the activity.
 * Each test builds its own activity and gives the answers in order, first request and then second.
 */
package music.duetin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import music.duetin.dongting.activities.MainActivity;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.ui.fragments.SignFragment;

/** The app starts, asks for storage and location, signs in by device id, and signs up a new device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class StartTest {

    @Test
    public void newDeviceReachesSignIn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHarness.answerPermissions(activity, true);
        // The second request is refused, yet the flow still reaches sign-in, so a refusal here
        // does not stop a new device.
        AppHarness.answerPermissions(activity, false);
        AppHarness.waitUntil("the sign-in screen", () -> AppHarness.shown(activity, SignFragment.class) != null, 20000);
        assertNotNull(AppHarness.shown(activity, SignFragment.class));
    }

    @Test
    public void signedInUserReachesTheMainScreen() {
        // The account is seeded before the activity is built, so the splash finds it signed in.
        AppHarness.signedInHere("81234", 1, "Bob");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHarness.answerPermissions(activity, true);
        AppHarness.answerPermissions(activity, true);
        // The splash finishing is the cue to read the started intent from the activity's shadow.
        AppHarness.waitUntil("the splash to finish", activity::isFinishing, 20000);
        assertEquals(RootActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void denyingStorageClosesTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHarness.answerPermissions(activity, false);
        // There is no wait here: the activity is already finishing by the time answerPermissions
        // returns.
        assertTrue(activity.isFinishing());
    }
}
