/*
 * Checks that liking back a liker with too few coins, as the test's name puts it, shows
 * NoCoinPayFragment and sends nothing. Alice likes Bob through the finder API, the likers queue is
 * hosted under the main screen, and her card is found in it. The like action is then posted on
 * EventBus as a ProfileActionEvent carrying Alice's id. Afterwards, Bob's likers list on the
 * server must still include Alice.
 */
package music.duetin.discover;

import static org.junit.Assert.assertTrue;


import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import music.duetin.AppHarness;
import music.duetin.TestDuetinApplicaition;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.eventhub.ProfileActionEvent;
import music.duetin.dongting.ui.fragments.InfatuatedFragment;
import music.duetin.dongting.ui.fragments.NoCoinPayFragment;

/**
 * The coin gate of the likers queue. Nothing creates InfatuatedFragment, nor the card model that
 * posts its like action, so the queue is hosted under RootFragment and the action posted as it would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class CoinGateLikersTest {

    @Test
    public void likingBackBelowZeroCoinsShowsTheNoCoinScreen() {
        JsonObject alice = AppHarness.register("82601", "dev-alice", 0, "Alice");
        RootActivity activity = MainScreen.open("81601", 1, "Bob", false).get();
        String aliceToken = alice.get("token").getAsString();
        // Alice's like is made on the server with her own token and Bob's numeric id.
        AppHarness.api("main/home_finder/", aliceToken, "{\"sex\":1,\"user_id\":" + MainScreen.me.getId() + ",\"like_type\":\"like\"}");
        AppHarness.hostUnderRoot(activity, InfatuatedFragment.newInstance());
        DiscoveryTest.profileOf(activity, "Alice");

        EventBus.getDefault().post(new ProfileActionEvent(4, alice.get("id").getAsInt()));
        AppHarness.waitUntil("the no-coin screen", () -> AppHarness.shown(activity, NoCoinPayFragment.class) != null, 5000);
        // The extra second gives any like request time to reach the server before the check.
        AppHarness.pass(1000);
        String bobsLikers = AppHarness.api("main/infatuated/", MainScreen.me.getToken(), "{}").toString();
        // Alice still being among Bob's likers shows that the like back never reached the server.
        assertTrue("the like back was not sent", bobsLikers.contains("\"nickname\":\"Alice\""));
    }
}
