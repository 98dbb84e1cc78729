/*
 * Checks that a like on the home card stack opens the no-coin screen, and sends no like, when the
 * user has zero coins. Alice is registered on the server and Bob opens the main screen with
 * location granted. The started services run and a position fix lets discovery load Alice's card.
 */
package music.duetin.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;


import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import music.duetin.AppHarness;
import music.duetin.TestDuetinApplicaition;
import music.duetin.databinding.FragmentV2HomeBinding;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.ui.fragments.HomeFragment;
import music.duetin.dongting.ui.fragments.NoCoinPayFragment;
import music.duetin.dongting.ui.fragments.RootFragment;

/**
 * The coin gate. No present code path creates HomeFragment (the card stack whose like checks the
 * balance), so it is hosted where the gate expects it, as a child of the main screen's RootFragment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class CoinGateTest {

    @Test
    public void aLikeBelowZeroCoinsShowsTheNoCoinScreenAndSendsNothing() {
        JsonObject alice = AppHarness.register("82501", "dev-alice", 0, "Alice");
        RootActivity activity = MainScreen.open("81501", 1, "Bob", true).get();
        MainScreen.runServices();
        MainScreen.fix(-6.2, 106.8);
        // hostUnderRoot returns the RootFragment that now parents HomeFragment; its view model
        // holds the coin count checked below.
        RootFragment root = AppHarness.hostUnderRoot(activity, HomeFragment.newInstance(null));
        AppHarness.waitUntil("Alice's card", () -> {
            HomeFragment home = AppHarness.shown(activity, HomeFragment.class);
            return home != null && home.getViewModel().list.size() > 0;
        }, 15000);
        // Bob starts with a balance of zero, the exact case the gate must catch before anything is
        // sent.
        assertEquals(0, root.getViewModel().COIN_COUNT.get());

        FragmentV2HomeBinding b = MainScreen.binding(AppHarness.shown(activity, HomeFragment.class));
        b.likeBtn.performClick();
        AppHarness.waitUntil("the no-coin screen", () -> AppHarness.shown(activity, NoCoinPayFragment.class) != null, 5000);
        // A further second lets any like request that did go out reach the server before Alice's
        // likers are read.
        AppHarness.pass(1000);
        JsonObject likers = AppHarness.api("main/infatuated/", alice.get("token").getAsString(), "{}").getAsJsonObject("result");
        // Alice's infatuated list must stay empty: the refused like never reached the server.
        assertEquals(0, likers.getAsJsonArray("data").size());
        // The card stack stays in place under the no-coin screen rather than being replaced.
        assertNotNull(AppHarness.shown(activity, HomeFragment.class));
    }
}
