package music.duetin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import music.duetin.dongting.activities.MainActivity;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.presenters.LoginStatuePresenter;
import music.duetin.dongting.transport.SignData;

/** Steps the settings, help and background tests share: reaching the main screen, following an activity start. */
public final class SettingsHarness {
    public static SignData user;

    private SettingsHarness() {
    }

    /**
     * What an earlier test's app leaves in this JVM's statics and a new process would not have:
     * the online flag and the active account in the (static) object store.
     */
    public static void freshStart() {
        LoginStatuePresenter.LOGIN_STATUE = 0;
        for (Dueter dueter; (dueter = DataBaseManager.getInstance().getActivedDueter()) != null; ) {
            dueter.setActive(false);
            DataBaseManager.getInstance().putDueter(dueter);
        }
    }

    /** A user who signed in here earlier opens the app and reaches the main screen. */
    public static RootActivity mainScreen(String phone, int sex, String nick) {
        user = AppHarness.signedInHere(phone, sex, nick);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHarness.answerPermissions(main, true);
        AppHarness.answerPermissions(main, true);
        AppHarness.waitUntil("the splash to finish", main::isFinishing, 20000);
        return next(main, RootActivity.class);
    }

    /** Builds the activity the given one started last, as the host would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return nextController(from, type).get();
    }

    public static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The view reached from the root by child indexes. */
    public static View child(View root, int... path) {
        View view = root;
        for (int i : path) {
            view = ((ViewGroup) view).getChildAt(i);
        }
        return view;
    }

    /** The first view of the type under the view, in tree order. */
    public static <T extends View> T find(View view, Class<T> type) {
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
