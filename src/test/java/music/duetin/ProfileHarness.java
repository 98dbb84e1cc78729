package music.duetin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.robolectric.Robolectric;

import music.duetin.dongting.activities.EditProfileActivity;
import music.duetin.dongting.activities.MainActivity;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.ui.fragments.RootFragment;
import music.duetin.dongting.ui.fragments.SelfProfileInfoFragment;

/** Steps the profile tests share: start signed in, open the own tab, follow started activities. */
public final class ProfileHarness {

    private ProfileHarness() {
    }

    /** From the app's start to the main screen, for a user who signed in on this device before. */
    public static RootActivity startSignedIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHarness.answerPermissions(main, true);
        AppHarness.answerPermissions(main, true);
        AppHarness.waitUntil("the splash to finish", main::isFinishing, 20000);
        RootActivity root = next(main, RootActivity.class);
        AppHarness.waitUntil("the main screen", () -> AppHarness.shown(root, RootFragment.class) != null, 10000);
        return root;
    }

    /** Swipes the main screen to its third page, the own profile, and waits for it to fill. */
    public static SelfProfileInfoFragment ownTab(RootActivity root) {
        ViewPager pager = AppHarness.shown(root, RootFragment.class).getView().findViewById(R.id.rootVp);
        pager.setCurrentItem(2);
        AppHarness.waitUntil("the own profile tab", () -> AppHarness.shown(root, SelfProfileInfoFragment.class) != null, 10000);
        return AppHarness.shown(root, SelfProfileInfoFragment.class);
    }

    /** Taps Edit on the own tab and builds the edit screen. */
    public static EditProfileActivity openEdit(RootActivity root, SelfProfileInfoFragment tab) {
        ProfileHarness.<View>view(tab, "button1").performClick();
        return Robolectric.buildActivity(EditProfileActivity.class,
                shadowOf(root).getNextStartedActivityForResult().intent).setup().get();
    }

    /** Builds the activity the given one started last, as the host would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands a finished activity's result to the activity that started it for a result. */
    public static void returnResult(Activity caller, Activity finished) {
        assertEquals(true, finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(),
                shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        AppHarness.pass(100);
    }

    /** A view of a data binding (fields of the binding class), by its field name. */
    public static <T extends View> T view(Object host, String name) {
        return field(field(host, "binding"), name);
    }

    /** The value of a field of the object or of one of its superclasses. */
    public static <T> T field(Object host, String name) {
        return ChatHarness.field(host, name);
    }
}
