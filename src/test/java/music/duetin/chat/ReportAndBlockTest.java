/*
 * Checks reporting and blocking, with Bob signed in and Fay as a matched peer who sends "m1"
 * before his chat with her opens. Reports come from the chat menu, for the user, or from a long
 * press on a message. Blocks come from the chat menu or from a long press on a conversation row.
 * Every block is verified by assertBlocked, and each dialog is found by its text before its button
 * is pressed.
 */
package music.duetin.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.ui.fragments.ChatFragment;
import music.duetin.dongting.ui.fragments.MsgConversationFragment;

/** Report a user or a message, block a user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class ReportAndBlockTest {
    private Peer fay;
    private String bob;
    private RootActivity root;
    private MsgConversationFragment tab;
    private ActivityController<ChatActivity> chat;
    private ViewDataBinding screen;
    private RecyclerView list;

    /**
     * Three reports in order: the user, then the flagged message, then the plain one.
     */
    @Test
    public void reportTheUserAndMessagesFromTheChat() {
        start("851");
        fay.say(bob, "you bitch");
        AppHarness.waitUntil("both messages", () -> ChatHarness.rows(list).endsWith("m1\nyou bitch"), 10000);

        ChatHarness.<View>field(screen, "menu").performClick();
        AppHarness.pass(100);
        // textView31 is the chat menu's report item; report_sure asks for confirmation, and once
        // the server has the report, report_submitted is closed with tvOk.
        ChatHarness.<View>field(popup(), "textView31").performClick();
        yes(R.string.report_sure, R.id.tvYes);
        AppHarness.waitUntil("the report", () -> AppHarness.server().reports().size() == 1, 10000);
        yes(R.string.report_submitted, R.id.tvOk);

        // A message with flagged words is reported as bad words, another as a single message.
        reportMessage(1);
        reportMessage(0);
        AppHarness.waitUntil("three reports", () -> AppHarness.server().reports().size() == 3, 10000);
        List<Map<String, Object>> reports = AppHarness.server().reports();
        // Each line holds the user id, the report type and the message: type 4 for the user with
        // an empty message, 1 for the flagged words, 3 for a single message.
        assertEquals(fay.identifier + " 4 ", line(reports.get(0)));
        assertEquals(fay.identifier + " 1 you bitch", line(reports.get(1)));
        assertEquals(fay.identifier + " 3 m1", line(reports.get(2)));
    }

    @Test
    public void blockFromTheChatMenu() {
        start("852");
        ChatHarness.<EditText>field(screen, "inputEditText").setText("hi Fay");
        ChatHarness.<View>field(screen, "sendButton").performClick();
        // Bob writes first and Fay replies, which gives the intimacy of 10 that is checked after
        // the block.
        AppHarness.waitUntil("sent", () -> fay.history(bob).endsWith("hi Fay\n"), 10000);
        fay.say(bob, "hi Bob");
        AppHarness.waitUntil("the reply", () -> ChatHarness.rows(list).endsWith("hi Bob"), 10000);

        ChatHarness.<View>field(screen, "menu").performClick();
        AppHarness.pass(100);
        // textView29 is the chat menu's block item.
        ChatHarness.<View>field(popup(), "textView29").performClick();
        yes(R.string.block_sure, R.id.tvYes);
        AppHarness.waitUntil("the chat to close", chat.get()::isFinishing, 10000);
        assertBlocked(fay);
        // The server still holds the intimacy for Bob and Fay after the block.
        assertEquals(Integer.valueOf(10), AppHarness.server().intimacy(bob, fay.identifier));
    }

    @Test
    public void blockTwoInARowFromTheConversationList() {
        start("853");
        Peer gil = new Peer("85302", 0, "Gil");
        gil.matchWith(ChatHarness.me);
        gil.say(bob, "m2");
        ChatHarness.<View>field(screen, "backButton").performClick();
        ChatHarness.close(chat);
        RecyclerView rows = ChatHarness.list(tab.getView());
        AppHarness.waitUntil("both rows", () -> rows.getAdapter().getItemCount() == 2, 10000);
        // left is the number of rows that remain after each block, 1 and then 0; each pass blocks
        // whichever row is on top.
        for (int left = 1; left >= 0; left--) {
            assertTrue(ChatHarness.<View>field(ChatHarness.row(rows, 0), "mboundView1").performLongClick());
            AppHarness.pass(100);
            // mboundView0 in the row's popup is the block item; its dialog is confirmed with
            // button17.
            ChatHarness.<View>field(popup(), "mboundView0").performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(AppHarness.texts(dialog.getWindow().getDecorView()).contains(root.getString(R.string.block_sure)));
            dialog.findViewById(R.id.button17).performClick();
            // Copied into an effectively final variable so the lambda can use it.
            int count = left;
            AppHarness.waitUntil("the row gone", () -> rows.getAdapter().getItemCount() == count, 10000);
        }
        assertBlocked(fay);
        assertBlocked(gil);
    }

    /**
     * Checks both IM sides of the friendship, the server's block from Bob's id to the peer's, and
     * that Bob no longer has a conversation with the peer.
     */
    private void assertBlocked(Peer peer) {
        AppHarness.waitUntil("the IM friendship gone", () -> peer.friendship(bob) == null, 10000);
        assertNull(Peer.me().friendship(peer.identifier));
        AppHarness.waitUntil("the block on the server", () -> AppHarness.server().blocks(ChatHarness.me.getId(), peer.id()), 10000);
        assertFalse(Peer.me().hasConversation(peer.identifier));
    }

    /** Bob, signed in here, matched with Fay, who sent him "m1"; his chat with her open. */
    private void start(String phones) {
        // The prefix gives Fay suffix 01 and Bob 00: "851" gives 85101 and 85100.
        fay = new Peer(phones + "01", 0, "Fay");
        root = ChatHarness.open(phones + "00", 1, "Bob").get();
        bob = ChatHarness.me.getIdentifier();
        fay.matchWith(ChatHarness.me);
        fay.say(bob, "m1");
        tab = ChatHarness.conversations(root);
        chat = ChatHarness.openChat(root, tab, "Fay");
        screen = DataBindingUtil.getBinding(AppHarness.shown(chat.get(), ChatFragment.class).getView());
        list = ChatHarness.field(screen, "chatList");
        // Waiting for m1 makes sure the chat has loaded before any test step runs.
        AppHarness.waitUntil("the message", () -> list.getAdapter().getItemCount() == 1, 10000);
    }

    private void reportMessage(int row) {
        // A long press on the bubble, mboundView4, opens a popup whose reportLayout leads to the
        // report_sure dialog.
        ChatHarness.<View>field(ChatHarness.row(list, row), "mboundView4").performLongClick();
        AppHarness.pass(100);
        ChatHarness.<View>field(popup(), "reportLayout").performClick();
        AppHarness.pass(100);
        yes(R.string.report_sure, R.id.tvYes);
    }

    private static ViewDataBinding popup() {
        // The menu's binding is taken from the application's latest popup window.
        return DataBindingUtil.getBinding(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
    }

    /** Presses the button of the dialog showing the text. */
    private void yes(int text, int button) {
        // The short pass lets the dialog appear before it is looked up.
        AppHarness.pass(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = AppHarness.texts(dialog.getWindow().getDecorView());
        assertTrue(texts + "", texts.contains(root.getString(text)));
        dialog.findViewById(button).performClick();
    }

    private static String line(Map<String, Object> report) {
        // Fields are joined with single spaces, so an empty message leaves a trailing space.
        return report.get("user_id") + " " + report.get("report_type") + " " + report.get("message");
    }
}
