/*
 * Checks that a pass made after the day's discovery allowance is used up swaps the profile for the
 * loading screen in its countdown state. The allowance is spent through direct home_finder calls,
 * so only the last pass goes through the UI. The penalty the server returns is read back from
 * shared preferences, and the countdown text is checked on screen after the clock has moved.
 */
package music.duetin.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import music.duetin.AppHarness;
import music.duetin.TestDuetinApplicaition;
import music.duetin.databinding.FragmentV2ProfileBinding;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.features.IDiscoveryLoadingFeature;
import music.duetin.dongting.ui.fragments.DiscoveryLoadingFragment;
import music.duetin.dongting.ui.fragments.ProfileFragment;
import music.duetin.dongting.utils.SharedPrefsUtils;

/** The server's penalty: when the day's cards are used up, a pass shows its countdown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class DiscoveryPenaltyTest {

    /** Countdowns run with the clock, frame by frame, instead of to their end in one idle. */
    @Before
    public void framesFollowTheClock() {
        // With frames paused, pass() moves the clock and the countdown ticks in steps instead of
        // jumping to its end.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void usedUpCardsShowTheServersCountdown() {
        String alice = AppHarness.register("82211", "dev-alice", 0, "Alice").get("id").getAsString();
        RootActivity activity = MainScreen.open("81211", 1, "Bob", true).get();
        MainScreen.runServices();
        MainScreen.fix(-6.2, 106.8);
        ProfileFragment profile = DiscoveryTest.profileOf(activity, "Alice");
        // Fifty direct unlike calls for Alice spend the allowance without the UI; the click below
        // is then the pass that meets the penalty.
        for (int i = 0; i < 50; i++) {
            AppHarness.api("main/home_finder/", MainScreen.me.getToken(), "{\"sex\":0,\"user_id\":" + alice + ",\"like_type\":\"unlike\"}");
        }
        ((FragmentV2ProfileBinding) MainScreen.binding(profile)).dislikeBtn.performClick();
        AppHarness.waitUntil("the countdown", () -> {
            DiscoveryLoadingFragment f = AppHarness.shown(activity, DiscoveryLoadingFragment.class);
            return f != null && f.getViewModel().getState().get() == IDiscoveryLoadingFeature.COUNT_DOWN;
        }, 10000);
        DiscoveryLoadingFragment loading = AppHarness.shown(activity, DiscoveryLoadingFragment.class);
        // The penalty from the server is saved under atv_punish_time by the time the countdown
        // shows, and must be above 86000.
        assertTrue(SharedPrefsUtils.getInt("atv_punish_time") > 86000);
        // The 1500 ms lets the countdown tick at least once before its text is read.
        AppHarness.pass(1500);
        // The text itself is the failure message, and it must be three two-digit groups separated
        // by colons.
        assertTrue(loading.getViewModel().getCountDownTime().get(), loading.getViewModel().getCountDownTime().get().matches("\\d\\d:\\d\\d:\\d\\d"));
        // texts gathers the strings shown in the loading view, so this proves the formatted time
        // reached the screen, not only the view model.
        assertTrue(AppHarness.texts(loading.getView()).contains(loading.getViewModel().getCountDownTime().get()));
        // The profile has been removed, not just covered by the loading screen.
        assertEquals(null, AppHarness.shown(activity, ProfileFragment.class));
    }
}
