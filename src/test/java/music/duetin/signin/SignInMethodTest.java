/*
 * Starts the app on a fresh device and walks the sign-in screen: a stored click counter is cleared
 * on the way, the intro pager has four pages with the R.string.ou text on the last one, and the
 * sheet from SignInSteps.openMethods opens first the Instagram dialog and then the phone-code
 * screen.
 */
package music.duetin.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import music.duetin.AppHarness;
import music.duetin.R;
import music.duetin.TestDuetinApplicaition;
import music.duetin.dongting.activities.MainActivity;
import music.duetin.dongting.ui.fragments.PhoneCodeFragment;
import music.duetin.dongting.ui.fragments.SignFragment;
import music.duetin.dongting.ui.view.insLogin.InstagramAuthDialog;
import music.duetin.dongting.utils.SharedPrefsUtils;

/** Choose a sign-in method on the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class SignInMethodTest {

    @Test
    public void introPagesThenSheetOffersPhoneAndInstagram() {
        // A non-zero value is stored first, so the check after startup shows the count was reset
        // rather than never set.
        SharedPrefsUtils.putInt("atv_click_like_count", 1);
        MainActivity activity = SignInSteps.startToSignIn();
        assertEquals(0, SharedPrefsUtils.getInt("atv_click_like_count"));

        ViewPager pager = AppHarness.shown(activity, SignFragment.class).getView().findViewById(R.id.signPager);
        assertEquals(4, pager.getAdapter().getCount());
        // Jumps straight to the last page (index 3 of the 4) without animation; the 100 ms pass
        // lets the pager settle before its texts are read.
        pager.setCurrentItem(3, false);
        AppHarness.pass(100);
        assertTrue(AppHarness.texts(pager).contains(activity.getString(R.string.ou)));

        Dialog sheet = SignInSteps.openMethods(activity);
        SignInSteps.click(sheet.findViewById(R.id.loginInsBtn));
        assertTrue(SignInSteps.latestShownDialog() instanceof InstagramAuthDialog);
        // Closing the dialog returns to the sign-in screen for the second pass through the sheet.
        SignInSteps.latestShownDialog().dismiss();

        AppHarness.pass(1100);
        SignInSteps.click(SignInSteps.openMethods(activity).findViewById(R.id.loginCodeBtn));
        // waitUntil polls for up to 5000 ms, so a slow switch to the phone-code screen does not
        // fail the assertion below.
        AppHarness.waitUntil("the phone-code screen", () -> AppHarness.shown(activity, PhoneCodeFragment.class) != null, 5000);
        assertNotNull(AppHarness.shown(activity, PhoneCodeFragment.class));
    }
}
