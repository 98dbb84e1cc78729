/*
 * Checks one-key sign-in after logout. A user already signed in on this device passes the splash
 * to the main screen, then logs out from settings. On the restarted sign-in screen the user picks
 * the code-less option. The one-key dialog must name the bound phone number, and confirming it
 * must finish sign-in, start RootActivity and mark the local user active again.
 */
package music.duetin.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import music.duetin.AppHarness;
import music.duetin.R;
import music.duetin.TestDuetinApplicaition;
import music.duetin.dongting.activities.MainActivity;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.activities.SettingActivity;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.transport.SignData;
import music.duetin.dongting.ui.dialog.OneKeyDialog;
import music.duetin.dongting.ui.fragments.RootFragment;
import music.duetin.dongting.ui.fragments.SelfProfileInfoFragment;
import music.duetin.dongting.ui.fragments.SignFragment;

/** After logout, sign in again with the bound phone, without a code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class OneKeySignInTest {

    @Test
    public void boundPhoneSignsInAgainAfterLogout() {
        SignData user = AppHarness.signedInHere("81230004", 1, "Bob");
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Answered twice, once for each permission request the test expects from the splash, both
        // granted, so the splash can finish.
        AppHarness.answerPermissions(start, true);
        AppHarness.answerPermissions(start, true);
        AppHarness.waitUntil("the splash to finish", start::isFinishing, 20000);
        // RootActivity is built from the intent the finished splash started, just as the app would
        // launch it.
        RootActivity root = Robolectric.buildActivity(RootActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        AppHarness.shown(root, RootFragment.class).getViewModel().onRootToolbarClicked(2);
        AppHarness.shown(root, SelfProfileInfoFragment.class).getViewModel().navToSetting();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(root).getNextStartedActivity()).setup().get();
        ViewGroup page = (ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        // Child 4 of the page's second child is the logout entry, and button17 in its dialog
        // confirms.
        SignInSteps.click(((ViewGroup) page.getChildAt(1)).getChildAt(4));
        SignInSteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.button17));
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // Logout keeps the local record for this id but no longer marks it active.
        assertFalse(DataBaseManager.getInstance().getDueterByIdNotCreate(user.getId()).isActive());

        // The restart intent is fed into a new MainActivity, so the sign-in screen receives
        // whatever extras logout put on it.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        AppHarness.waitUntil("the sign-in screen", () -> AppHarness.shown(again, SignFragment.class) != null, 10000);
        SignInSteps.click(SignInSteps.openMethods(again).findViewById(R.id.loginCodeBtn));
        Dialog oneKey = SignInSteps.latestShownDialog();
        assertTrue(oneKey instanceof OneKeyDialog);
        // The dialog text must equal R.string.jw formatted with the number the user was created
        // with.
        assertEquals(again.getString(R.string.jw, "81230004"), ((TextView) oneKey.findViewById(R.id.content_text)).getText().toString());
        SignInSteps.click(oneKey.findViewById(R.id.button17));
        AppHarness.waitUntil("the sign-in to finish", again::isFinishing, 10000);
        assertEquals(RootActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(DataBaseManager.getInstance().getDueterByIdNotCreate(user.getId()).isActive());
    }
}
