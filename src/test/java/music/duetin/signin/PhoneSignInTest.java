/*
 * Covers sign-in by phone number and SMS code against the stub server. The first test walks the
 * code screen step by step: picking a country, a request with no number that sends nothing, the
 * countdown after a real request, a wrong code and then the right one. The right code leads to the
 * sex and birthday step for a new user. The other two tests first prepare accounts under another
 * device id and then check where sign-in lands. A complete account goes to the main screen, and
 * one with a profile but no photo goes to the photo step.
 */
package music.duetin.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import music.duetin.AppHarness;
import music.duetin.R;
import music.duetin.TestDuetinApplicaition;
import music.duetin.dongting.activities.MainActivity;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.ui.fragments.GuestFragment;
import music.duetin.dongting.ui.fragments.MainPicFragment;
import music.duetin.dongting.ui.fragments.PhoneCodeFragment;
import music.duetin.dongting.ui.view.VerificationCodeView;
import stubserver.StubServer;

/** Sign in with a phone number and the SMS code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class PhoneSignInTest {

    @Test
    public void newNumberSignsInWithTheSmsCode() {
        StubServer server = AppHarness.server();
        MainActivity activity = SignInSteps.startToSignIn();
        PhoneCodeFragment fragment = SignInSteps.openPhoneCode(activity);
        View root = fragment.getView();
        ViewGroup input = root.findViewById(R.id.llInput);

        SignInSteps.click(input.getChildAt(0));
        // The country list sits in the latest shown dialog; the short pass lets its adapter fill
        // before the 8 entries are counted.
        RecyclerView countries = SignInSteps.first(SignInSteps.latestShownDialog().getWindow().getDecorView(), RecyclerView.class);
        AppHarness.pass(100);
        assertEquals(8, countries.getAdapter().getItemCount());
        SignInSteps.click(countries.getChildAt(1));
        // Choosing an entry closes the dialog and writes its code, here one containing 86, into
        // the first child of the input row.
        assertNull(SignInSteps.latestShownDialog());
        assertTrue(((TextView) input.getChildAt(0)).getText().toString().contains("86"));

        SignInSteps.click(root.findViewById(R.id.rlBtn));
        AppHarness.pass(200);
        // With no number typed the request goes nowhere: the stub server holds no code for 86 with
        // an empty phone, and the code boxes stay gone.
        assertNull(server.lastSmsCode("86", ""));
        VerificationCodeView codeView = root.findViewById(R.id.codeView1);
        assertEquals(View.GONE, codeView.getVisibility());

        SignInSteps.type((TextView) input.getChildAt(2), "81230001");
        // Frames run only as the clock moves, so the countdown can be read while it runs.
        ShadowChoreographer.setPaused(true);
        SignInSteps.click(root.findViewById(R.id.rlBtn));
        AppHarness.waitUntil("the code boxes", () -> codeView.getVisibility() == View.VISIBLE, 10000);
        AppHarness.pass(300);
        assertEquals(activity.getString(R.string.ju), ((TextView) root.findViewById(R.id.v10)).getText().toString());
        int left = Integer.parseInt(((TextView) root.findViewById(R.id.v12)).getText().toString());
        // The seconds left must lie strictly between 50 and 60 just after the request, so the
        // countdown has started but not run far.
        assertTrue(left > 50 && left < 60);
        ShadowChoreographer.setPaused(false);
        String code = server.lastSmsCode("86", "81230001");
        assertNotNull(code);

        EditText boxes = SignInSteps.first(codeView, EditText.class);
        // The wrong code is chosen so it can never match: 0000, or 1111 when the real code is
        // 0000.
        String wrong = code.equals("0000") ? "1111" : "0000";
        SignInSteps.type(boxes, wrong);
        TextView status = root.findViewById(R.id.v13);
        AppHarness.waitUntil("the wrong-code text", () -> activity.getString(R.string.kh).contentEquals(status.getText()), 10000);
        // A rejected code keeps the user on the code screen.
        assertNotNull(AppHarness.shown(activity, PhoneCodeFragment.class));

        SignInSteps.type(boxes, code);
        AppHarness.waitUntil("the sex and birthday screen", () -> AppHarness.shown(activity, GuestFragment.class) != null, 10000);
    }

    @Test
    public void completeAccountGoesToTheMainScreen() {
        // The account is registered under another device id, so signing in here has to reach an
        // existing, complete profile.
        AppHarness.register("81230002", "another-device", 0, "Ann");
        MainActivity activity = SignInSteps.startToSignIn();
        SignInSteps.signInByPhone(activity, "81230002");
        AppHarness.waitUntil("the sign-in to finish", activity::isFinishing, 10000);
        assertEquals(RootActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accountWithoutPhotoGoesToThePhotoStep() {
        AppHarness.api("account/send_verificationcode/", null, "{\"country_code\":\"62\",\"phone\":\"81230003\"}");
        // Signing up through the API under another device id and then posting only nickname, birth
        // and sex leaves the account without a photo.
        String token = AppHarness.api("account/reg_log_by_mobile/", null, "{\"country_code\":\"62\",\"phone\":\"81230003\",\"code\":\""
                + AppHarness.server().lastSmsCode("62", "81230003") + "\",\"solecode\":\"another-device\"}")
                .getAsJsonObject("result").get("token").getAsString();
        AppHarness.api("account/profile/", token, "{\"nickname\":\"Cid\",\"new_birth\":631152000000,\"sex\":1}");
        MainActivity activity = SignInSteps.startToSignIn();
        SignInSteps.signInByPhone(activity, "81230003");
        AppHarness.waitUntil("the main photo screen", () -> AppHarness.shown(activity, MainPicFragment.class) != null, 10000);
    }
}
