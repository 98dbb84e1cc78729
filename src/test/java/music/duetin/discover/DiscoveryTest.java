package music.duetin.discover;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import music.duetin.AppHarness;
import music.duetin.TestDuetinApplicaition;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.ui.fragments.ProfileFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class DiscoveryTest {

    @Test
    public void showsAProfile() {
        AppHarness.register("82001", "dev-a", 0, "Alice");
        RootActivity root = MainScreen.open("81001", 1, "Bob", true);
        MainScreen.fix(-6.21, 106.81);
        AppHarness.waitUntil("a profile", () -> AppHarness.shown(root, ProfileFragment.class) != null, 20000);
        assertNotNull(AppHarness.shown(root, ProfileFragment.class));
    }
}
