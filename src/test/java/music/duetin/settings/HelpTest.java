/*
 * Drives the Help screen end to end against the test server. The user reaches Help from the own
 * profile tab, opens the first help topic and checks its answer against the dictionary cached in
 * shared preferences, then goes back to the help menu. From there the user sends feedback through
 * the Help and support form, and the test reads it back with the server's feedback list call.
 * Finally it opens the item in the app's own list to see its progress. Each step waits for a shown
 * fragment or a server state before the next assertion, so the order of screens matches the order
 * of the checks.
 */
package music.duetin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import music.duetin.AppHarness;
import music.duetin.R;
import music.duetin.SettingsHarness;
import music.duetin.TestDuetinApplicaition;
import music.duetin.dongting.activities.HelpActivity;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.transport.DictionaryData;
import music.duetin.dongting.ui.fragments.CategoryHelpFragment;
import music.duetin.dongting.ui.fragments.FeedbackProgressFragment;
import music.duetin.dongting.ui.fragments.HelpAndSupportFragment;
import music.duetin.dongting.ui.fragments.HelpFragment;
import music.duetin.dongting.ui.fragments.ReportsFragment;
import music.duetin.dongting.ui.fragments.RootFragment;
import music.duetin.dongting.ui.fragments.SelfProfileInfoFragment;
import music.duetin.dongting.utils.SharedPrefsUtils;

/** Help topics, Help and support, sending feedback, the feedback list and one item's progress. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class HelpTest {

    @Test
    public void helpTopicsAndFeedback() {
        // The user starts signed in on the main screen; toolbar item 2 shows the own profile tab,
        // whose view model starts HelpActivity.
        RootActivity root = SettingsHarness.mainScreen("83001", 0, "Ann");
        AppHarness.shown(root, RootFragment.class).getViewModel().onRootToolbarClicked(2);
        AppHarness.shown(root, SelfProfileInfoFragment.class).getViewModel().navToHelp();
        HelpActivity help = SettingsHarness.next(root, HelpActivity.class);

        // The expected answer is the first help entry of the dictionary cached under this key, the
        // same entry the topic list is expected to show first.
        DictionaryData.HelpinfoBean topic = SharedPrefsUtils.getObject("atv_religion", DictionaryData.class).getHelpinfo().get(0);
        RecyclerView topics = help.findViewById(R.id.recyclerView);
        AppHarness.waitUntil("the help topics", () -> topics.getChildCount() > 0, 5000);
        topics.getChildAt(0).performClick();
        AppHarness.waitUntil("the topic", () -> AppHarness.shown(help, CategoryHelpFragment.class) != null, 5000);
        assertTrue(AppHarness.texts(AppHarness.shown(help, CategoryHelpFragment.class).getView()).contains(topic.getAnswer()));
        help.onBackPressed();
        AppHarness.waitUntil("the help menu", () -> AppHarness.shown(help, HelpFragment.class) != null, 5000);

        help.findViewById(R.id.v7).performClick();
        AppHarness.waitUntil("help and support", () -> AppHarness.shown(help, HelpAndSupportFragment.class) != null, 5000);
        View form = AppHarness.shown(help, HelpAndSupportFragment.class).getView();
        // Submitting while the text box is still empty must not reach the server: after the pause
        // the user's feedback list still has zero items.
        form.findViewById(R.id.v9).performClick();
        AppHarness.pass(1500);
        String token = SettingsHarness.user.getToken();
        assertEquals(0, feedback(token).size());
        // Over 100 characters the counter turns red, but the text is still sent.
        String text = "The app is slow. " + new String(new char[84]).replace('\0', 'x');
        ((EditText) form.findViewById(R.id.editText)).setText(text);
        TextView counter = form.findViewById(R.id.v8);
        // The text is 17 characters of sentence plus 84 x's, 101 in all, so the counter must read
        // 101/100 once it has caught up.
        AppHarness.waitUntil("the counter", () -> counter.getText().toString().equals("101/100"), 5000);
        assertEquals(Color.RED, counter.getCurrentTextColor());
        form.findViewById(R.id.v9).performClick();
        AppHarness.waitUntil("my feedback", () -> AppHarness.shown(help, ReportsFragment.class) != null, 10000);
        // The server stores the sent text in the context field; with a single item on the list,
        // index 0 is the one just sent.
        assertEquals(text, feedback(token).get(0).getAsJsonObject().get("context").getAsString());

        RecyclerView mine = SettingsHarness.find(AppHarness.shown(help, ReportsFragment.class).getView(), RecyclerView.class);
        AppHarness.waitUntil("the feedback list", () -> mine.getChildCount() == 1, 10000);
        mine.getChildAt(0).performClick();
        AppHarness.waitUntil("the progress", () -> AppHarness.shown(help, FeedbackProgressFragment.class) != null, 5000);
        assertTrue(AppHarness.texts(AppHarness.shown(help, FeedbackProgressFragment.class).getView()).contains(text));
        // Opening the progress view is what sets is_read on the server, so the test polls the list
        // until the flag turns true.
        AppHarness.waitUntil("the item marked read", () -> feedback(token).get(0).getAsJsonObject().get("is_read").getAsBoolean(), 10000);
    }

    /**
     * Posts an empty JSON body with the user's token to the feedback list endpoint and returns the
     * data array under result; the test calls it before and after sending to count items and read
     * their fields.
     */
    private static JsonArray feedback(String token) {
        JsonObject page = AppHarness.api("message/suggestinfo/", token, "{}").getAsJsonObject("result");
        return page.getAsJsonArray("data");
    }
}
