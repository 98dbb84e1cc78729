/*
 * Walks Bob from a refused location request, through the system settings and back, into discovery.
 * He then sees profiles of the sex he seeks and passes on one. profileOf, also used by the other
 * discovery tests, polls until a ProfileFragment shows a given nickname. Dave is registered with
 * Bob's sex value, while Alice and Carol have the other one. A single pass must leave no penalty.
 */
package music.duetin.discover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import music.duetin.AppHarness;
import music.duetin.R;
import music.duetin.TestDuetinApplicaition;
import music.duetin.databinding.FragmentV2ProfileBinding;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.ui.fragments.DiscoveryLoadingFragment;
import music.duetin.dongting.ui.fragments.LocationPermissionFragment;
import music.duetin.dongting.ui.fragments.ProfileFragment;
import music.duetin.dongting.utils.SharedPrefsUtils;

/** Discover profiles one at a time: location screen, home_finder, a profile, pass, countdowns. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class DiscoveryTest {

    /**
     * Waits up to 20 seconds for a profile with the nickname, lets 500 ms pass so the view
     * settles, then returns the ProfileFragment shown at that moment.
     */
    static ProfileFragment profileOf(RootActivity activity, String nick) {
        AppHarness.waitUntil("the profile of " + nick, () -> {
            ProfileFragment p = AppHarness.shown(activity, ProfileFragment.class);
            return p != null && nick.equals(p.getViewModel().getNickName().get());
        }, 20000);
        AppHarness.pass(500);
        return AppHarness.shown(activity, ProfileFragment.class);
    }

    @Test
    public void locationScreenThenProfilesOfTheSoughtSexAndPass() {
        AppHarness.register("82200", "dev-dave", 1, "Dave");
        AppHarness.register("82201", "dev-alice", 0, "Alice");
        AppHarness.register("82202", "dev-carol", 0, "Carol");
        // The false answers the location request with a refusal, so the main screen shows its own
        // location screen instead of loading.
        ActivityController<RootActivity> controller = MainScreen.open("81201", 1, "Bob", false);
        RootActivity activity = controller.get();
        AppHarness.waitUntil("the location screen", () -> AppHarness.shown(activity, LocationPermissionFragment.class) != null, 10000);

        // The settings button must start this app's details page in the system settings.
        AppHarness.shown(activity, LocationPermissionFragment.class).getView().findViewById(R.id.settingBtn).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // Granting both permissions and then cycling the activity through stop, restart and resume
        // plays the user coming back from settings with location allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        controller.pause().stop().restart().resume();
        AppHarness.waitUntil("the loading screen", () -> AppHarness.shown(activity, DiscoveryLoadingFragment.class) != null, 10000);
        // Services started on the way, LocationService among them, run only now that the
        // permission is in place.
        MainScreen.runServices();
        // The latitude is one degree, about 111 km, from the -6.2 the other discovery tests use.
        MainScreen.fix(-7.2, 106.8);

        ProfileFragment alice = profileOf(activity, "Alice");
        // The distance string is compared exactly, so a change in its rounding or units breaks
        // this line.
        assertEquals("111", alice.getViewModel().getDistance().get());
        FragmentV2ProfileBinding b = MainScreen.binding(alice);
        b.dislikeBtn.performClick();
        profileOf(activity, "Carol");
        // One pass stores no penalty: atv_punish_time stays 0.
        assertEquals(0, SharedPrefsUtils.getInt("atv_punish_time"));
    }
}
