/*
 * Checks the own profile tab after sign-in. It shows the profile the server holds, including
 * fields set there before the app started. The avatar opens a preview of the own profile, and the
 * two buttons open Edit profile and Settings. A feedback badge appears after the help screen is
 * visited, with a count of one for the one suggestion sent.
 */
package music.duetin.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import music.duetin.AppHarness;
import music.duetin.ProfileHarness;
import music.duetin.TestDuetinApplicaition;
import music.duetin.dongting.activities.EditProfileActivity;
import music.duetin.dongting.activities.HelpActivity;
import music.duetin.dongting.activities.ProfileActivity;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.activities.SettingActivity;
import music.duetin.dongting.transport.SignData;
import music.duetin.dongting.ui.fragments.ProfileFragment;
import music.duetin.dongting.ui.fragments.SelfProfileInfoFragment;
import music.duetin.dongting.utils.DuetinTextUtils;

/** The own profile tab shows the server's fresh profile, the feedback badge and its buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class OwnProfileTabTest {

    @Test
    public void ownTabShowsTheProfileAndLeadsOn() {
        SignData me = AppHarness.signedInHere("81101", 0, "Ann");
        // Profession and company are set on the server only, so they can reach the tab only by a
        // fresh load.
        AppHarness.api("account/profile/", me.getToken(), "{\"profession\":\"Pilot\",\"company\":\"Air\"}");
        // Sends one feedback suggestion, which the badge below counts.
        AppHarness.api("message/suggest/", me.getToken(), "{\"context\":\"Hello\"}");
        RootActivity root = ProfileHarness.startSignedIn();
        SelfProfileInfoFragment tab = ProfileHarness.ownTab(root);
        View page = tab.getView();
        // The profession and company shown together as "Pilot at Air" mark that the server's
        // profile has arrived.
        AppHarness.waitUntil("the server's profile", () -> AppHarness.texts(page).contains("Pilot at Air"), 10000);
        List<String> texts = AppHarness.texts(page);
        assertTrue(texts.toString(), texts.contains("Air"));
        // The age shown must equal what DuetinTextUtils.getAge gives for that birth time.
        assertTrue(texts.toString(), texts.contains(String.valueOf(DuetinTextUtils.getAge(631152000000L))));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Ann")));
        // The tab's head image is the first of the user's photos.
        assertEquals(me.getUserphoto().get(0), tab.getViewModel().getHeadUrl().get());

        ProfileHarness.<View>view(tab, "avatarImage").performClick();
        Intent preview = shadowOf(root).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), preview.getComponent().getClassName());
        // The preview is opened by user id through the "user_id" extra.
        assertEquals(me.getId(), preview.getIntExtra("user_id", 0));
        ProfileActivity own = Robolectric.buildActivity(ProfileActivity.class, preview).setup().get();
        AppHarness.waitUntil("the preview", () -> AppHarness.shown(own, ProfileFragment.class) != null
                && AppHarness.shown(own, ProfileFragment.class).getViewModel().isDataReady.get(), 10000);
        ProfileFragment previewed = AppHarness.shown(own, ProfileFragment.class);
        assertTrue(AppHarness.texts(previewed.getView()).contains("Pilot at Air"));
        // mboundView22 is hidden when users view their own profile.
        assertEquals(View.GONE, ProfileHarness.<View>view(previewed, "mboundView22").getVisibility());
        ProfileHarness.<View>view(tab, "button1").performClick();
        assertEquals(EditProfileActivity.class.getName(),
                shadowOf(root).getNextStartedActivityForResult().intent.getComponent().getClassName());
        ProfileHarness.<View>view(tab, "button2").performClick();
        ProfileHarness.next(root, SettingActivity.class);

        View badge = ProfileHarness.view(tab, "suggestDivider");
        // The badge stays hidden until the help screen has been opened.
        assertEquals(View.GONE, badge.getVisibility());
        ProfileHarness.<View>view(tab, "clickFrame").performClick();
        ProfileHarness.next(root, HelpActivity.class);
        AppHarness.waitUntil("the feedback badge", () -> badge.getVisibility() == View.VISIBLE, 10000);
        assertEquals(1, tab.getViewModel().suggestCount.get());
    }
}
