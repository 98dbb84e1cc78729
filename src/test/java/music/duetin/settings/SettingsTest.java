/*
 * Exercises the settings screen reached from the own profile tab: the version line, the two
 * search-gender switches, the Help and privacy links, and logout. Each step is checked against the
 * local database, the IM login state and the test server. Gender changes are observed two ways:
 * through the value stored once the screen is destroyed, and through SearchConditionEvent posts
 * that the test collects by registering itself on the default EventBus. Logout is checked when
 * confirmed, where the app signs out of IM, goes offline and restarts into sign-in. It is also
 * checked when cancelled or failing, where the user stays.
 */
package music.duetin.settings;

import static music.duetin.SettingsHarness.child;
import static music.duetin.SettingsHarness.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import music.duetin.AppHarness;
import music.duetin.BuildConfig;
import music.duetin.R;
import music.duetin.SettingsHarness;
import music.duetin.TestDuetinApplicaition;
import music.duetin.dongting.activities.FragmentsActivity;
import music.duetin.dongting.activities.HelpActivity;
import music.duetin.dongting.activities.MainActivity;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.activities.SettingActivity;
import music.duetin.dongting.eventhub.SearchConditionEvent;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.im.IMLoginManager;
import music.duetin.dongting.transport.SignData;
import music.duetin.dongting.ui.fragments.RootFragment;
import music.duetin.dongting.ui.fragments.SelfProfileInfoFragment;
import music.duetin.dongting.ui.fragments.SignFragment;
import music.duetin.dongting.ui.fragments.WebFragment;

/** Settings from the own profile tab, the search gender, Help, the privacy page and logout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class SettingsTest {
    /**
     * Filled by onSearch only while the test is registered with EventBus; index 0 is the first
     * event after registration, so tests register just before the step whose event they check.
     */
    private final List<SearchConditionEvent> searches = new ArrayList<>();

    @Before
    public void freshStart() {
        SettingsHarness.freshStart();
    }

    /**
     * EventBus finds this method by the annotation and calls it with each SearchConditionEvent
     * posted while this instance is registered.
     */
    @Subscribe
    public void onSearch(SearchConditionEvent event) {
        searches.add(event);
    }

    @Test
    public void settingsSaveTheGenderOpenPagesAndLogOut() {
        RootActivity root = SettingsHarness.mainScreen("82001", 1, "Sam");
        int id = SettingsHarness.user.getId();
        AppHarness.shown(root, RootFragment.class).getViewModel().onRootToolbarClicked(1);
        // Opening tab 1 is what leads to the IM login; logout later has to undo it, so the login
        // must be in place before settings open.
        AppHarness.waitUntil("the IM login", () -> IMLoginManager.getInstance().isLogin(id), 20000);
        ActivityController<SettingActivity> controller = openSettings(root);
        SettingActivity settings = controller.get();
        View page = page(settings);
        // The third child of the page holds the version line, which must equal
        // BuildConfig.VERSION_NAME formatted with the same string resource.
        assertEquals(String.format(settings.getString(R.string.gt), BuildConfig.VERSION_NAME),
                ((TextView) child(page, 2)).getText().toString());

        // Sam is a man who searched for women; he switches men on too, and leaves.
        Switch women = (Switch) child(page, 1, 0, 2, 1), men = (Switch) child(page, 1, 0, 1, 1);
        assertTrue(women.isChecked());
        assertFalse(men.isChecked());
        // Only the men switch is toggled here; the stored search gender is not read until the
        // screen is destroyed.
        men.performClick();
        child(page, 1, 2).performClick();
        SettingsHarness.next(settings, HelpActivity.class);
        child(page, 1, 3).performClick();
        // The privacy entry opens a WebFragment inside FragmentsActivity, and the shadow WebView
        // records the last URL it was asked to load.
        FragmentsActivity web = SettingsHarness.next(settings, FragmentsActivity.class);
        WebView view = find(AppHarness.shown(web, WebFragment.class).getView(), WebView.class);
        assertEquals("https://api.music-app.example/privacypolicy/", shadowOf(view).getLastLoadedUrl());
        // Registering only now keeps earlier posts out of the list, so searches.get(0) is the
        // event from leaving this screen.
        EventBus.getDefault().register(this);
        child(page, 0, 0).performClick();
        controller.pause().stop().destroy();
        // With both switches on, the stored search gender must read 9 after destroy, and the
        // posted event must report a change.
        assertEquals(9, DataBaseManager.getInstance().getActivedDueter().getSearch_gender());
        assertTrue(searches.get(0).isChanged());

        // On a second visit the men switch is still on, restored from what the first visit stored.
        settings = openSettings(root).get();
        page = page(settings);
        assertTrue(((Switch) child(page, 1, 0, 1, 1)).isChecked());
        assertTrue(AppHarness.server().online(id));
        AppHarness.waitUntil("the IM login", () -> IMLoginManager.getInstance().isLogin(id), 10000);
        child(page, 1, 4).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button17).performClick();
        SettingActivity from = settings;
        // Confirming logout starts an activity once sign-out is done; peekNextStartedActivity
        // polls without consuming the intent, so SettingsHarness.next can still take it below.
        AppHarness.waitUntil("the restart", () -> shadowOf(from).peekNextStartedActivity() != null, 20000);
        assertFalse(IMLoginManager.getInstance().isLogin(id));
        AppHarness.waitUntil("offline", () -> !AppHarness.server().online(id), 10000);
        assertNull(DataBaseManager.getInstance().getActivedDueter());
        MainActivity main = SettingsHarness.next(settings, MainActivity.class);
        // The restart intent carries the signed-out user's SignData under signData, with the same
        // id and phone as before.
        SignData data = (SignData) main.getIntent().getSerializableExtra("signData");
        assertEquals(id, data.getId());
        assertEquals(SettingsHarness.user.getPhone_num(), data.getPhone_num());
        assertNotNull(AppHarness.shown(main, SignFragment.class));
    }

    @Test
    public void genderSwitchesKeepOneGenderAndReportOnlyChanges() {
        RootActivity root = SettingsHarness.mainScreen("82101", 0, "Liz");
        EventBus.getDefault().register(this);
        ActivityController<SettingActivity> settings = openSettings(root);
        View page = page(settings.get());
        Switch women = (Switch) child(page, 1, 0, 2, 1), men = (Switch) child(page, 1, 0, 1, 1);
        assertTrue(men.isChecked());
        men.performClick();
        AppHarness.pass(100);
        assertTrue(women.isChecked());
        assertFalse(men.isChecked());
        settings.pause().stop().destroy();
        assertEquals(0, DataBaseManager.getInstance().getActivedDueter().getSearch_gender());
        assertTrue(searches.get(0).isChanged());
        openSettings(root).pause().stop().destroy();
        assertFalse(searches.get(1).isChanged());
    }

    @Test
    public void cancelledOrFailedLogoutKeepsTheUser() {
        RootActivity root = SettingsHarness.mainScreen("82201", 1, "Max");
        SignData user = SettingsHarness.user;
        AppHarness.shown(root, RootFragment.class).getViewModel().onRootToolbarClicked(1);
        AppHarness.waitUntil("the IM login", () -> IMLoginManager.getInstance().isLogin(user.getId()), 20000);
        SettingActivity settings = openSettings(root).get();
        View page = page(settings);
        child(page, 1, 4).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button18).performClick();
        // The cancel button only closes the dialog; the logout spinner fragment is never added.
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("logoutSpin"));

        // Max signs in to IM elsewhere, so this device's IM signature no longer counts.
        AppHarness.api("account/gen_im/", user.getToken(), "{}");
        child(page, 1, 4).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button17).performClick();
        // The spinner is added by a fragment transaction, and running pending transactions makes
        // it findable by its tag at once.
        settings.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(settings.getSupportFragmentManager().findFragmentByTag("logoutSpin"));
        AppHarness.waitUntil("the spinner to close",
                () -> settings.getSupportFragmentManager().findFragmentByTag("logoutSpin") == null, 10000);
        // After the failed logout, the local active user and the server's online flag are both
        // still in place.
        assertNotNull(DataBaseManager.getInstance().getActivedDueter());
        assertTrue(AppHarness.server().online(user.getId()));
        // Drains every intent the screen started; none may target MainActivity, and an intent
        // without a component is compared as null.
        for (Intent started; (started = shadowOf(settings).getNextStartedActivity()) != null; ) {
            assertNotEquals(MainActivity.class.getName(), started.getComponent() == null ? null : started.getComponent().getClassName());
        }
    }

    /** The user opens the own profile tab and taps Settings. */
    private static ActivityController<SettingActivity> openSettings(RootActivity root) {
        // Toolbar item 2 shows the own profile tab; its view model starts SettingActivity, and the
        // controller for that activity is returned.
        AppHarness.shown(root, RootFragment.class).getViewModel().onRootToolbarClicked(2);
        AppHarness.shown(root, SelfProfileInfoFragment.class).getViewModel().navToSetting();
        return SettingsHarness.nextController(root, SettingActivity.class);
    }

    private static View page(SettingActivity settings) {
        // The first child of the content frame is the layout root the activity set, and the child
        // paths in the tests count from it.
        return ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
    }
}
