/*
 * Exercises ChatFragment inside ChatActivity against the stub server, with Dina signed in on the
 * device and Evan as a ChatHarness.Peer who sends and reads messages on the server side. Each test
 * calls start, which creates both users, matches them, has Evan send "m1", "m2" and so on, waits
 * for the last one in the conversation tab, and opens the chat through reopen. reopen refreshes
 * the chat, screen and list fields, so it must run again after any close. Views are reached by
 * their binding's field names through ChatHarness.field.
 */
package music.duetin.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import music.duetin.AppHarness;
import music.duetin.ChatHarness;
import music.duetin.ChatHarness.Peer;
import music.duetin.R;
import music.duetin.TestDuetinApplicaition;
import music.duetin.dongting.activities.ChatActivity;
import music.duetin.dongting.activities.ProfileActivity;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.ui.fragments.ChatFragment;
import music.duetin.dongting.ui.fragments.MsgConversationFragment;

/** Chat with a matched user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class ChatTest {
    /**
     * Set by start and reopen, so the tests use them only after start has run.
     */
    private Peer evan;
    private String dina;
    private RootActivity root;
    private MsgConversationFragment tab;
    /**
     * Replaced by each reopen; screen and list always belong to the chat that was opened last.
     */
    private ActivityController<ChatActivity> chat;
    private ViewDataBinding screen;
    private RecyclerView list;

    @Test
    public void chatWithAMatch() {
        start("841", 25);
        // With 25 messages only 20 rows load at first, and they are the newest: the list ends with
        // m24 and m25, and m1 to m5 wait for the older page.
        AppHarness.waitUntil("the newest page", () -> list.getAdapter().getItemCount() == 20, 10000);
        assertTrue(ChatHarness.rows(list).endsWith("m24\nm25"));
        // Opening the chat marks Evan's messages as read, which shows in Dina's unread count on
        // the server.
        AppHarness.waitUntil("read on the server", () -> Peer.me().unread(evan.identifier) == 0, 5000);
        // Scrolled up to the first message, and pulled once more there.
        list.scrollToPosition(0);
        // The short pass lets the jump to row 0 settle before the upward scroll that asks for the
        // older page.
        AppHarness.pass(100);
        list.smoothScrollBy(0, -100);
        AppHarness.waitUntil("older messages", () -> list.getAdapter().getItemCount() == 25, 10000);
        // All 25 rows are now loaded: only the first row carries an "hh:mm|" time header before
        // m1, and m2 follows without one.
        assertTrue(ChatHarness.rows(list).matches("\\d\\d:\\d\\d\\|m1\nm2\n(?s).*"));

        type("hello Evan");
        // Evan's history lists each message as "sender: text", newest last.
        AppHarness.waitUntil("sent", () -> evan.history(dina).endsWith(dina + ": hello Evan\n"), 10000);
        evan.say(dina, "hi Dina");
        AppHarness.waitUntil("the reply", () -> ChatHarness.rows(list).endsWith("hello Evan\nhi Dina"), 10000);
        // A reply that arrives while the chat is open is read at once.
        assertEquals(0, Peer.me().unread(evan.identifier));

        // A reply to a message started by the user raises the intimacy by 10: the heart and its dialog.
        assertEquals(10, (int) ChatHarness.field(ChatHarness.field(screen, "heartProgress"), "progress"));
        // Tapping the heart opens a dialog whose first text is the intimacy percentage; tv_got_it
        // dismisses it.
        ChatHarness.<View>field(screen, "heartProgress").performClick();
        AppHarness.pass(100);
        assertEquals("Intimacy: 10%", AppHarness.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_got_it).performClick();

        ChatHarness.<View>field(screen, "avatarImage").performClick();
        Intent profile = shadowOf(chat.get()).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(evan.identifier, profile.getStringExtra("identifier"));

        // Leaving keeps the draft and stores the intimacy on the friendship.
        ChatHarness.<EditText>field(screen, "inputEditText").setText("see you");
        ChatHarness.<View>field(screen, "backButton").performClick();
        ChatHarness.close(chat);
        // After the close, the intimacy is awaited as the string "10" on Dina's IM friendship with
        // Evan.
        AppHarness.waitUntil("the intimacy stored", () -> "10".equals(Peer.me().friendship(evan.identifier).get("Tag_SNS_Custom_Intimacy")), 5000);
        // Reopening binds screen and list to the new ChatFragment, so the draft is read from the
        // fresh view.
        reopen();
        assertEquals("see you", ChatHarness.<EditText>field(screen, "inputEditText").getText().toString());
    }

    @Test
    public void aFailedMessageIsSentAgainOnTap() {
        // Sending is broken by swapping Dina's IM signature on the stub server, then restored
        // before the failed bubble is tapped to retry.
        start("842", 1);
        AppHarness.waitUntil("the message", () -> list.getAdapter().getItemCount() == 1, 10000);
        // put returns the previous signature, which is kept so the valid one can be put back.
        String sig = AppHarness.server().imUserSigs.put(dina, "expired");
        type("are you there?");
        // The failed message still gets a row, which makes two.
        AppHarness.waitUntil("the failed message", () -> list.getAdapter().getItemCount() == 2, 10000);
        AppHarness.pass(100);
        ViewDataBinding failed = ChatHarness.row(list, 1);
        assertEquals(View.VISIBLE, ChatHarness.<View>field(failed, "sendError").getVisibility());
        AppHarness.server().imUserSigs.put(dina, sig);
        // The retry can only succeed because the valid signature was put back just before.
        ChatHarness.<View>field(failed, "rightMessage").performClick();
        AppHarness.waitUntil("sent again", () -> evan.history(dina).endsWith(dina + ": are you there?\n"), 10000);
        AppHarness.pass(100);
        // With the time headers stripped, there are still two rows: the retried message stays in
        // its own row and no copy is added.
        assertEquals("m1\nare you there?", ChatHarness.rows(list).replaceAll("\\d\\d:\\d\\d\\|", ""));
        assertEquals(View.GONE, ChatHarness.<View>field(ChatHarness.row(list, 1), "sendError").getVisibility());
    }

    @Test
    public void blankTextIsNotSentAndScreenedWordsAskFirst() {
        start("843", 1);
        AppHarness.waitUntil("the message", () -> list.getAdapter().getItemCount() == 1, 10000);
        // Empty text and whitespace-only text are both checked.
        type("");
        type("   ");
        // The pause gives any send time to reach the server; Evan's history, which still holds
        // only m1, shows that neither was sent.
        AppHarness.pass(1500);
        assertEquals(evan.identifier + ": m1\n", evan.history(dina));

        // Flagged language brings up the bad_content_hints warning, and confirming it sends the
        // text anyway.
        type("what the fuck");
        confirm(R.string.bad_content_hints);
        AppHarness.waitUntil("sent after the warning", () -> evan.history(dina).endsWith(dina + ": what the fuck\n"), 10000);

        type("add my whatsapp");
        confirm(R.string.privacy_content_hints);
        AppHarness.waitUntil("sent after the warning", () -> evan.history(dina).endsWith(dina + ": add my whatsapp\n"), 10000);
        // Privacy text is also reported to the server, with report_type 2 and the message itself.
        AppHarness.waitUntil("the report", () -> AppHarness.server().reports().size() == 1, 10000);
        Map<String, Object> report = AppHarness.server().reports().get(0);
        assertEquals(2, report.get("report_type"));
        assertEquals("add my whatsapp", report.get("message"));
    }

    /** Dina, signed in here, matched with Evan, who sent her the given number of messages. */
    private void start(String phones, int messages) {
        // One prefix gives both phone numbers, so each test has its own pair of accounts: "841"
        // gives Evan 84101 and Dina 84100.
        evan = new Peer(phones + "01", 1, "Evan");
        root = ChatHarness.open(phones + "00", 0, "Dina").get();
        // Dina's IM identifier is read only after open has signed her in as ChatHarness.me.
        dina = ChatHarness.me.getIdentifier();
        evan.matchWith(ChatHarness.me);
        // Messages are numbered from 1, so the last one is "m" + messages.
        for (int i = 1; i <= messages; i++) {
            evan.say(dina, "m" + i);
        }
        tab = ChatHarness.conversations(root);
        // Signed in since the main screen started, the app receives the messages as they come.
        AppHarness.waitUntil("the last message", () -> ChatHarness.rows(ChatHarness.list(tab.getView())).contains("m" + messages), 15000);
        reopen();
    }

    private void reopen() {
        // Opens Evan's row from the conversation tab by his nickname, then takes the
        // ChatFragment's binding and its chatList.
        chat = ChatHarness.openChat(root, tab, "Evan");
        screen = DataBindingUtil.getBinding(AppHarness.shown(chat.get(), ChatFragment.class).getView());
        list = ChatHarness.field(screen, "chatList");
    }

    private void type(String text) {
        // The input is set directly rather than typed key by key, then send is tapped.
        ChatHarness.<EditText>field(screen, "inputEditText").setText(text);
        ChatHarness.<View>field(screen, "sendButton").performClick();
    }

    /** Answers yes to the dialog that shows the given text. */
    private void confirm(int text) {
        AppHarness.pass(100);
        List<String> texts = AppHarness.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // On failure, the assertion message lists the dialog's texts.
        assertTrue(texts + "", texts.contains(chat.get().getString(text)));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
    }
}
