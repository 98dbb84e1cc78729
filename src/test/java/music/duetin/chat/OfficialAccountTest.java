/*
 * Opens the official account's conversation, listed in the tab as "Duetin Offical", which
 * ChatActivity shows with RootUserTalkFragment instead of the ordinary chat screen. Notices that
 * Peer.official sends arrive in the list while it is open, and one button leads to HelpActivity.
 * After the screen is left, Bob still has a conversation with identifier "duetin" and no unread
 * messages in it.
 */
package music.duetin.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import music.duetin.AppHarness;
import music.duetin.ChatHarness;
import music.duetin.ChatHarness.Peer;
import music.duetin.TestDuetinApplicaition;
import music.duetin.dongting.activities.ChatActivity;
import music.duetin.dongting.activities.HelpActivity;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.ui.fragments.MsgConversationFragment;
import music.duetin.dongting.ui.fragments.RootUserTalkFragment;

/** The official account's conversation: its notices, read-only, with a way to help. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class OfficialAccountTest {

    @Test
    public void noticesOfTheOfficialAccount() {
        Peer official = Peer.official();
        RootActivity root = ChatHarness.open("86100", 1, "Bob").get();
        String bob = ChatHarness.me.getIdentifier();
        // The notice is sent before openChat, so the tab has a row under the official name to
        // open.
        official.say(bob, "Welcome to Duetin");
        MsgConversationFragment tab = ChatHarness.conversations(root);
        ActivityController<ChatActivity> chat = ChatHarness.openChat(root, tab, "Duetin Offical");
        RootUserTalkFragment talk = AppHarness.shown(chat.get(), RootUserTalkFragment.class);
        ViewDataBinding screen = DataBindingUtil.getBinding(talk.getView());
        // In this binding, mboundView7 is the notices list, mboundView6 opens help and mboundView3
        // leaves.
        RecyclerView list = ChatHarness.field(screen, "mboundView7");
        AppHarness.waitUntil("the notice", () -> ChatHarness.rows(list).endsWith("Welcome to Duetin"), 10000);
        official.say(bob, "Complete your profile");
        AppHarness.waitUntil("a new notice", () -> ChatHarness.rows(list).endsWith("Welcome to Duetin\nComplete your profile"), 10000);

        ChatHarness.<View>field(screen, "mboundView6").performClick();
        assertEquals(HelpActivity.class.getName(), shadowOf(chat.get()).getNextStartedActivity().getComponent().getClassName());
        ChatHarness.<View>field(screen, "mboundView3").performClick();
        ChatHarness.close(chat);
        // Bob's unread count with "duetin" is polled after the close, and the conversation itself
        // must remain.
        AppHarness.waitUntil("read", () -> Peer.me().unread("duetin") == 0, 5000);
        assertTrue(Peer.me().hasConversation("duetin"));
    }
}
