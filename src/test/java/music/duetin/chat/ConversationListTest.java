/*
 * Checks MsgConversationFragment on RootActivity, with Bob signed in and Alice and Carol as
 * matched peers. It covers rows ordered by latest message, the unread marker, opening a chat from
 * a row, the notifications tip, and the popup that pauses matching. Once times are removed, each
 * row reads as text like "0|Carol|hello from Carol", and rows are separated by newlines.
 */
package music.duetin.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import music.duetin.AppHarness;
import music.duetin.ChatHarness;
import music.duetin.ChatHarness.Peer;
import music.duetin.R;
import music.duetin.TestDuetinApplicaition;
import music.duetin.dongting.activities.ChatActivity;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.model.UUIDs;
import music.duetin.dongting.ui.fragments.MsgConversationFragment;
import music.duetin.dongting.utils.SharedPrefsUtils;

/** The conversation list tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class ConversationListTest {

    @Test
    public void sortedRowsOpenTheChatAndTheTabPausesMatching() {
        Context app = RuntimeEnvironment.getApplication();
        // Notifications are turned off before the main screen opens, so the tip checked later is
        // shown.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Peer alice = new Peer("83101", 0, "Alice");
        Peer carol = new Peer("83102", 0, "Carol");
        RootActivity activity = ChatHarness.open("83100", 1, "Bob").get();
        String bob = ChatHarness.me.getIdentifier();
        alice.matchWith(ChatHarness.me);
        carol.matchWith(ChatHarness.me);
        alice.say(bob, "hi Bob");
        // The pause of just over a second gives the two messages distinct times, which fixes their
        // order in the list.
        AppHarness.pass(1100);
        carol.say(bob, "hello from Carol");

        MsgConversationFragment tab = ChatHarness.conversations(activity);
        RecyclerView list = ChatHarness.list(tab.getView());
        AppHarness.waitUntil("two rows", () -> list.getAdapter().getItemCount() == 2, 15000);
        // Carol wrote last, so her row is first.
        assertEquals("0|Carol|hello from Carol\n0|Alice|hi Bob", ChatHarness.rows(list).replaceAll("\\|\\d\\d:\\d\\d", ""));
        assertEquals(View.VISIBLE, unreadDot(list, 0).getVisibility());

        AppHarness.pass(1100);
        alice.say(bob, "are you there?");
        // Alice's new message moves her row to the top.
        AppHarness.waitUntil("Alice on top", () -> ChatHarness.rows(list).startsWith("0|Alice|are you there?"), 10000);

        // mboundView1 is the row's tap target; the chat intent carries the peer under the extra
        // "identify" and the nickname under "nick".
        ChatHarness.<View>field(ChatHarness.row(list, 0), "mboundView1").performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(alice.identifier, chat.getStringExtra("identify"));
        assertEquals("Alice", chat.getStringExtra("nick"));

        // The notifications tip, while notifications are off, until closed.
        Object binding = DataBindingUtil.getBinding(tab.getView());
        // mboundView5 is the tip and mboundView8 its close button; closing the tip stores
        // atv_notification as true in shared preferences.
        View tip = ChatHarness.field(binding, "mboundView5");
        assertEquals(View.VISIBLE, tip.getVisibility());
        ChatHarness.<View>field(binding, "mboundView8").performClick();
        assertFalse(tip.isShown());
        assertTrue(SharedPrefsUtils.getBoolean("atv_notification", false));

        // Pause matching from the popup.
        TextView matching = ChatHarness.field(binding, "tvMarhcing");
        // The label reads allow_to_match while matching is on; cllrefuse in the popup pauses
        // matching, and the label turns to refuse_to_match.
        assertEquals(app.getString(R.string.allow_to_match), matching.getText().toString());
        matching.performClick();
        AppHarness.pass(200);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ChatHarness.<View>field(DataBindingUtil.getBinding(popup.getContentView()), "cllrefuse").performClick();
        AppHarness.waitUntil("matching paused", () -> app.getString(R.string.refuse_to_match).equals(matching.getText().toString()), 10000);
        // On the server, a quick login for this device now reports is_privacy as true.
        assertTrue(AppHarness.api("account/quick_login/", null, "{\"solecode\":\"" + UUIDs.getUUID() + "\"}")
                .getAsJsonObject("result").get("is_privacy").getAsBoolean());
    }

    /**
     * mboundView9 is a row's unread marker.
     */
    private static View unreadDot(RecyclerView list, int row) {
        return ChatHarness.field(ChatHarness.row(list, row), "mboundView9");
    }
}
