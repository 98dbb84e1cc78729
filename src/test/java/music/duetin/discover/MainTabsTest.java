/*
 * Drives the three tabs of the main screen's bottom bar and its red dot for unread messages. Alice
 * sends Bob a text through the IM service while the discovery tab shows, and the dot must appear.
 * It must disappear once the conversations tab is opened and stay hidden on the own profile tab. A
 * single Back only shows a toast, and a second one finishes the activity.
 */
package music.duetin.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import music.duetin.AppHarness;
import music.duetin.R;
import music.duetin.TestDuetinApplicaition;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.ui.fragments.MsgConversationFragment;
import music.duetin.dongting.ui.fragments.RootFragment;
import music.duetin.dongting.ui.fragments.SelfProfileInfoFragment;

/** The main screen's three tabs, the red dot for a new message, Back twice to leave. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class MainTabsTest {

    @Test
    public void tabsRedDotAndBackTwice() {
        JsonObject alice = AppHarness.register("82101", "dev-alice", 0, "Alice");
        // Location is refused, so discovery stays on its location screen and nothing from it gets
        // in the way.
        RootActivity activity = MainScreen.open("81101", 1, "Bob", false).get();
        RootFragment root = AppHarness.shown(activity, RootFragment.class);
        ViewGroup bar = root.getView().findViewById(R.id.llBar);
        ViewPager pager = root.getView().findViewById(R.id.rootVp);
        View redDot = root.getView().findViewById(R.id.ivRedPoint);
        // The pager starts on the discovery page, with no dot.
        assertEquals(0, pager.getCurrentItem());
        assertFalse(redDot.isShown());

        // A message while the discovery tab shows: the conversations tab has never been opened.
        JsonObject send = MainScreen.imLogin(alice);
        // The send body holds Alice's IM user and signature, Bob as peer, and an elems array with
        // one text element.
        send.addProperty("peer", MainScreen.me.getIdentifier());
        JsonArray elems = new JsonArray();
        JsonObject text = new JsonObject();
        text.addProperty("type", "text");
        text.addProperty("text", "hello Bob");
        elems.add(text);
        send.add("elems", elems);
        // Code 0 means the IM service accepted the message.
        assertEquals(0, MainScreen.im("send", send).get("code").getAsInt());
        // The dot must appear even though the conversations tab has never been created.
        AppHarness.waitUntil("the red dot", redDot::isShown, 15000);

        ((ViewGroup) bar.getChildAt(1)).getChildAt(0).performClick();
        // Besides the page index, the wait needs the conversations fragment's user-visible hint,
        // which the pager sets when it shows that page.
        AppHarness.waitUntil("the conversations tab", () -> pager.getCurrentItem() == 1
                && AppHarness.shown(activity, MsgConversationFragment.class).getUserVisibleHint(), 5000);
        // Viewing the conversations clears the dot.
        assertFalse(redDot.isShown());
        // The third bar entry itself takes the click, while the second needed its first child.
        bar.getChildAt(2).performClick();
        AppHarness.waitUntil("the own profile tab", () -> pager.getCurrentItem() == 2
                && AppHarness.shown(activity, SelfProfileInfoFragment.class).getUserVisibleHint(), 5000);
        assertFalse(redDot.isShown());

        // The first Back only warns with a toast and keeps the activity open.
        activity.onBackPressed();
        assertEquals("double click to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A second Back right after the first finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
