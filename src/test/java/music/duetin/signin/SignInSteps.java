package music.duetin.signin;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

import music.duetin.AppHarness;
import music.duetin.R;
import music.duetin.dongting.activities.MainActivity;
import music.duetin.dongting.model.UUIDs;
import music.duetin.dongting.ui.fragments.PhoneCodeFragment;
import music.duetin.dongting.ui.fragments.SignFragment;
import music.duetin.dongting.ui.view.VerificationCodeView;

/** The user's steps on the sign-in screens, shared by the sign-in tests. */
final class SignInSteps {

    private SignInSteps() {
    }

    /** Starts the app on this device, grants its permissions and waits for the sign-in screen. */
    static MainActivity startToSignIn() {
        // A new device: the device id cached by an earlier test's app is not reused.
        ReflectionHelpers.setStaticField(UUIDs.class, "UUID", null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHarness.answerPermissions(activity, true);
        AppHarness.answerPermissions(activity, true);
        AppHarness.waitUntil("the sign-in screen", () -> AppHarness.shown(activity, SignFragment.class) != null, 20000);
        return activity;
    }

    /** Taps Start on the sign-in screen and returns the sheet of sign-in methods. */
    static Dialog openMethods(MainActivity activity) {
        Dialog before = ShadowDialog.getLatestDialog();
        click(AppHarness.shown(activity, SignFragment.class).getView().findViewById(R.id.v3));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        if (sheet == before || !sheet.isShowing()) {
            throw new AssertionError("no sheet of sign-in methods");
        }
        return sheet;
    }

    /** From the sign-in screen to the phone-code screen, for a device with no bound phone. */
    static PhoneCodeFragment openPhoneCode(MainActivity activity) {
        click(openMethods(activity).findViewById(R.id.loginCodeBtn));
        AppHarness.waitUntil("the phone-code screen", () -> AppHarness.shown(activity, PhoneCodeFragment.class) != null, 5000);
        return AppHarness.shown(activity, PhoneCodeFragment.class);
    }

    /** Signs in on the phone-code screen with the number and the code the server sent to it. */
    static void signInByPhone(MainActivity activity, String phone) {
        View root = openPhoneCode(activity).getView();
        VerificationCodeView codeView = root.findViewById(R.id.codeView1);
        type((TextView) ((ViewGroup) root.findViewById(R.id.llInput)).getChildAt(2), phone);
        click(root.findViewById(R.id.rlBtn));
        AppHarness.waitUntil("the code boxes", () -> codeView.getVisibility() == View.VISIBLE, 10000);
        type(first(codeView, EditText.class), AppHarness.server().lastSmsCode("62", phone));
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(TextView view, String text) {
        view.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Dialog latestShownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The first view of the given class under the view, in tree order. */
    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
