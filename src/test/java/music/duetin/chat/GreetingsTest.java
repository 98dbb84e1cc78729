/*
 * Hosts GreetFragment under the main screen and checks its two actions on greetings that Carol and
 * Dan send to Bob through the stub server's API. Refusing Dan's greeting goes through a
 * confirmation dialog and removes it from both the server and the list. Adding Carol's greeting
 * opens a chat with her and makes the two friends, which the test detects through Carol's finder
 * results.
 */
package music.duetin.chat;

import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import music.duetin.AppHarness;
import music.duetin.ChatHarness;
import music.duetin.ChatHarness.Peer;
import music.duetin.R;
import music.duetin.TestDuetinApplicaition;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.ui.fragments.ChatFragment;
import music.duetin.dongting.ui.fragments.GreetFragment;

/**
 * The greetings screen. No present code path opens GreetFragment, so it is hosted as a child of
 * the main screen's RootFragment, as the coin-gate tests host HomeFragment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class GreetingsTest {

    @Test
    public void refuseOneGreetingThroughTheDialogAndAcceptTheOther() {
        Peer carol = new Peer("87101", 0, "Carol");
        Peer dan = new Peer("87102", 0, "Dan");
        RootActivity activity = ChatHarness.open("87100", 1, "Bob").get();
        String bobToken = ChatHarness.me.getToken();
        // Each peer sends the greeting with its own token, addressed to Bob's numeric id.
        for (Peer from : new Peer[]{carol, dan}) {
            AppHarness.api("message/addgreetmessage/", from.user.get("token").getAsString(),
                    "{\"to_user\":" + ChatHarness.me.getId() + ",\"message\":\"Hi\"}");
        }
        AppHarness.hostUnderRoot(activity, GreetFragment.newInstance());
        AppHarness.waitUntil("both greetings", () -> {
            GreetFragment greet = AppHarness.shown(activity, GreetFragment.class);
            // Carol's greeting, sent first, heads the list.
            return greet != null && ChatHarness.rows(ChatHarness.list(greet.getView())).matches("Carol\\|.*\nDan\\|.*");
        }, 15000);
        RecyclerView list = ChatHarness.list(AppHarness.shown(activity, GreetFragment.class).getView());

        // Row 1 is Dan's greeting; button17 in the dialog confirms the refusal.
        ChatHarness.<View>field(ChatHarness.row(list, 1), "mRefuseBtn").performClick();
        AppHarness.pass(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button17).performClick();
        // Bob's greeting list on the server is polled until Dan no longer appears in it.
        AppHarness.waitUntil("Dan's greeting refused on the server", () -> !AppHarness.api("message/greetmessage/",
                bobToken, "{}").toString().contains("Dan"), 10000);
        AppHarness.waitUntil("Dan's row gone", () -> !ChatHarness.rows(list).contains("Dan"), 5000);

        // Row 0 is Carol's, the only greeting left.
        ChatHarness.<View>field(ChatHarness.row(list, 0), "mAddBtn").performClick();
        AppHarness.waitUntil("the chat with Carol", () -> AppHarness.shown(activity, ChatFragment.class) != null, 10000);
        // Once Carol and Bob are friends, Carol's finder query returns no data.
        assertFalse("Carol and Bob are friends", AppHarness.api("main/home_finder/",
                carol.user.get("token").getAsString(), "{\"sex\":1}").getAsJsonObject("result").has("data"));
    }
}
