package music.duetin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import music.duetin.dongting.activities.MainActivity;
import music.duetin.dongting.ui.fragments.LogoFragment;

/**
 * The start command's host (build/start.sh): creates DuetinApplicaition and launches MainActivity
 * as Android would, grants the permissions it asks for as a user would, waits for the first screen
 * after the splash, then writes it to target/start-screen.png and prints its visible texts. The
 * stub server runs in its own process; DUETIN_SERVER points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DuetinApplicaition.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        AppHarness.answerPermissions(main, true);
        AppHarness.answerPermissions(main, true);
        AppHarness.waitUntil("the first screen", () -> main.isFinishing() || screen(main) != null, 30000);
        FragmentActivity shown = main;
        if (main.isFinishing()) {
            Intent next = shadowOf(main).getNextStartedActivity();
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            shown = (FragmentActivity) Robolectric.buildActivity(type, next).setup().get();
            FragmentActivity root = shown;
            AppHarness.waitUntil("the first screen", () -> screen(root) != null, 30000);
        }
        AppHarness.pass(1500);
        File png = new File("target/start-screen.png");
        AppHarness.screenshot(shown, png.getPath());
        System.out.println("screen: " + shown.getClass().getSimpleName() + " / " + screen(shown).getClass().getSimpleName());
        System.out.println("texts: " + AppHarness.texts(shown.getWindow().getDecorView()));
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /** The first resumed fragment that is not the splash. */
    private static Fragment screen(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.isResumed() && !fragment.isHidden() && !(fragment instanceof LogoFragment)
                    && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }
}
