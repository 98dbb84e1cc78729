package music.duetin.settings;

import static music.duetin.SettingsHarness.child;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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
import music.duetin.dongting.ui.fragments.SelfProfileInfoFragment;
import music.duetin.dongting.ui.fragments.SignFragment;
import music.duetin.dongting.ui.fragments.WebFragment;

/** Job 24: settings from the own profile tab, the search gender, Help, the privacy page and logout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class SettingsTest {
    private final List<SearchConditionEvent> searches = new ArrayList<>();

    @Subscribe
    public void onSearch(SearchConditionEvent event) {
        searches.add(event);
    }

    @Test
    public void settingsSaveTheGenderOpenPagesAndLogOut() {
        RootActivity root = SettingsHarness.mainScreen("82001", 1, "Sam");
        int id = SettingsHarness.user.getId();
        AppHarness.waitUntil("the IM login", () -> IMLoginManager.getInstance().isLogin(id), 20000);
        SelfProfileInfoFragment self = AppHarness.shown(root, SelfProfileInfoFragment.class);
        self.getViewModel().navToSetting();
        ActivityController<SettingActivity> controller = SettingsHarness.nextController(root, SettingActivity.class);
        SettingActivity settings = controller.get();
        View page = ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(String.format(settings.getString(R.string.gt), BuildConfig.VERSION_NAME),
                ((TextView) child(page, 2)).getText().toString());

        // Sam is a man who searched for women; he switches men on too, and leaves.
        Switch women = (Switch) child(page, 1, 0, 2, 1), men = (Switch) child(page, 1, 0, 1, 1);
        assertTrue(women.isChecked());
        assertFalse(men.isChecked());
        men.performClick();
        child(page, 1, 2).performClick();
        SettingsHarness.next(settings, HelpActivity.class);
        child(page, 1, 3).performClick();
        FragmentsActivity web = SettingsHarness.next(settings, FragmentsActivity.class);
        WebView view = find(AppHarness.shown(web, WebFragment.class).getView(), WebView.class);
        assertEquals("https://api.music-app.example/privacypolicy/", shadowOf(view).getLastLoadedUrl());
        EventBus.getDefault().register(this);
        child(page, 0, 0).performClick();
        controller.pause().stop().destroy();
        assertEquals(9, DataBaseManager.getInstance().getActivedDueter().getSearch_gender());
        assertTrue(searches.get(0).isChanged());

        self.getViewModel().navToSetting();
        settings = SettingsHarness.next(root, SettingActivity.class);
        page = ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((Switch) child(page, 1, 0, 1, 1)).isChecked());
        assertTrue(AppHarness.server().online(id));
        child(page, 1, 4).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.button17).performClick();
        SettingActivity from = settings;
        AppHarness.waitUntil("the restart", () -> shadowOf(from).peekNextStartedActivity() != null, 20000);
        assertFalse(IMLoginManager.getInstance().isLogin(id));
        assertFalse(AppHarness.server().online(id));
        assertNull(DataBaseManager.getInstance().getActivedDueter());
        MainActivity main = SettingsHarness.next(settings, MainActivity.class);
        SignData data = (SignData) main.getIntent().getSerializableExtra("signData");
        assertEquals(id, data.getId());
        assertEquals(SettingsHarness.user.getPhone_num(), data.getPhone_num());
        assertNotNull(AppHarness.shown(main, SignFragment.class));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
