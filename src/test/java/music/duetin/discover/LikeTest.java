/*
 * Follows one like from end to end. Bob likes Alice's profile, which starts ChatActivity for a
 * result. A message sent there reaches Alice through the IM service and makes them friends.
 * Closing the chat with RESULT_OK brings the discovery countdown before the next profile and
 * records the like on the server. A second like, on Carol, must open the profile wizard instead of
 * a chat. Frames are paused so the short countdown can be caught while it runs.
 */
package music.duetin.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import music.duetin.AppHarness;
import music.duetin.TestDuetinApplicaition;
import music.duetin.databinding.ActivityV2ChatBinding;
import music.duetin.databinding.FragmentV2ProfileBinding;
import music.duetin.dongting.activities.ChatActivity;
import music.duetin.dongting.activities.ProfileAdditionalActivity;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.features.IDiscoveryLoadingFeature;
import music.duetin.dongting.ui.fragments.ChatFragment;
import music.duetin.dongting.ui.fragments.DiscoveryLoadingFragment;
import music.duetin.dongting.ui.fragments.ProfileFragment;

/** A like opens the chat, the first message makes friends, leaving records the like; the 2nd like is gated. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class LikeTest {

    @Before
    public void framesFollowTheClock() {
        // Paused frames make countdowns follow the clock tick by tick, so the ten-second countdown
        // is still visible when polled.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void likeChatFriendThenCountdownThenTheGate() {
        JsonObject alice = AppHarness.register("82301", "dev-alice", 0, "Alice");
        AppHarness.register("82302", "dev-carol", 0, "Carol");
        String aliceToken = alice.get("token").getAsString();
        RootActivity activity = MainScreen.open("81301", 1, "Bob", true).get();
        // The discovery tab only: the main screen signs the user into IM itself.
        MainScreen.runServices();
        MainScreen.fix(-6.2, 106.8);
        ProfileFragment profile = DiscoveryTest.profileOf(activity, "Alice");
        ((FragmentV2ProfileBinding) MainScreen.binding(profile)).likeBtn.performClick();

        // The chat is started for a result. The same intent is also the next plain started
        // activity, and reading it here consumes it, so it cannot show up in the gate check at the
        // end.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ChatActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(started.intent, shadowOf(activity).getNextStartedActivity());
        // Robolectric does not launch started activities, so the chat is built from the captured
        // intent.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, started.intent).setup().get();
        AppHarness.waitUntil("the chat", () -> AppHarness.shown(chat, ChatFragment.class) != null, 10000);
        AppHarness.pass(500);
        ActivityV2ChatBinding b = MainScreen.binding(AppHarness.shown(chat, ChatFragment.class));
        ((EditText) MainScreen.field(b, "inputEditText")).setText("Hi Alice");
        ((View) MainScreen.field(b, "sendButton")).performClick();

        // Alice's IM user and signature are used to read her history with Bob, up to ten messages.
        JsonObject history = MainScreen.imLogin(alice);
        history.addProperty("peer", MainScreen.me.getIdentifier());
        history.addProperty("before", 0);
        history.addProperty("count", 10);
        // Polls as Alice's client until Bob's text is in her history.
        AppHarness.waitUntil("the message at Alice's", () -> MainScreen.im("history", history).toString().contains("Hi Alice"), 15000);
        // Once they are friends, home_finder no longer offers Bob to Alice and its result has no
        // data field.
        JsonObject aliceFinds = AppHarness.api("main/home_finder/", aliceToken, "{\"sex\":1}").getAsJsonObject("result");
        assertFalse("Bob is Alice's friend now", aliceFinds.has("data"));

        ((View) MainScreen.field(b, "backButton")).performClick();
        // Back finishes the chat with RESULT_OK. The test hands that result to RootActivity
        // itself, as the framework would.
        assertTrue(chat.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chat).getResultCode());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        // The countdown before the next profile starts near ten seconds. It must be read while its
        // seconds part is still 10 or 09.
        AppHarness.waitUntil("the next profile's countdown", () -> {
            DiscoveryLoadingFragment f = AppHarness.shown(activity, DiscoveryLoadingFragment.class);
            return f != null && f.getViewModel().getState().get() == IDiscoveryLoadingFeature.COUNT_DOWN
                    && f.getViewModel().getCountDownTime().get().matches("\\d\\d:(09|10)");
        }, 10000);
        // The like is recorded on the server, and Bob shows among the users who liked Alice.
        String likers = AppHarness.api("main/infatuated/", aliceToken, "{}").toString();
        assertTrue(likers, likers.contains("\"nickname\":\"Bob\""));

        // Carol's like is Bob's second; it must start ProfileAdditionalActivity because his
        // profile lacks details.
        profile = DiscoveryTest.profileOf(activity, "Carol");
        ((FragmentV2ProfileBinding) MainScreen.binding(profile)).likeBtn.performClick();
        Intent gate = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileAdditionalActivity.class.getName(), gate.getComponent().getClassName());
        // Drains every other started intent and fails if any of them is a chat.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertFalse("no chat without the completed profile", i.getComponent() != null
                    && ChatActivity.class.getName().equals(i.getComponent().getClassName()));
        }
    }
}
