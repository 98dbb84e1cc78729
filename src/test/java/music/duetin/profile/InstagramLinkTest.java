/*
 * Links Instagram from Edit profile by feeding redirect URLs into the sign-in dialog's WebView
 * client. A refusal leaves the profile unlinked, and a code links it and stores the Instagram
 * name. While linked, the link button opens no new sign-in dialog. The unlink button with its
 * confirmation removes the link, and Back then returns 200.
 */
package music.duetin.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import music.duetin.AppHarness;
import music.duetin.ProfileHarness;
import music.duetin.R;
import music.duetin.TestDuetinApplicaition;
import music.duetin.dongting.activities.EditProfileActivity;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.transport.SignData;
import music.duetin.dongting.ui.view.insLogin.InstagramAuthDialog;
import music.duetin.dongting.utils.SharedPrefsUtils;
import music.duetin.dongting.viewModel.EditProfileViewModel;

/** Link Instagram from Edit profile through the sign-in page (a refusal links nothing), then unlink it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class InstagramLinkTest {

    /**
     * Reads the server's is_bdins flag from the own-profile answer.
     */
    private static boolean linked(String token) {
        return AppHarness.api("account/myprofile/", token, "{}").getAsJsonObject("result").get("is_bdins").getAsBoolean();
    }

    /**
     * Searches the view tree depth-first and returns the first WebView found, or null when there
     * is none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void linkThenUnlink() {
        SignData me = AppHarness.signedInHere("81501", 0, "Ann");
        RootActivity root = ProfileHarness.startSignedIn();
        EditProfileActivity edit = ProfileHarness.openEdit(root, ProfileHarness.ownTab(root));
        EditProfileViewModel model = ProfileHarness.field(edit, "viewModel");

        ProfileHarness.<View>view(edit, "mboundView70").performClick();
        AppHarness.pass(100);
        Dialog signIn = ShadowDialog.getLatestDialog();
        assertTrue(signIn instanceof InstagramAuthDialog);
        WebView page = webView(signIn.getWindow().getDecorView());
        // The sign-in page ends by loading this stored redirect address, so the test gives the
        // client URLs built on it.
        String redirect = SharedPrefsUtils.getString("atv_ins_api");
        // An error=access_denied redirect stands for the user refusing, and nothing may be linked.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, redirect + "?error=access_denied");
        AppHarness.pass(300);
        assertFalse(model.isBindIns.get());
        assertFalse(linked(me.getToken()));

        ProfileHarness.<View>view(edit, "mboundView70").performClick();
        AppHarness.pass(100);
        signIn = ShadowDialog.getLatestDialog();
        page = webView(signIn.getWindow().getDecorView());
        // A redirect with a code completes the sign-in, and the code becomes the Instagram name.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, redirect + "?code=ann.ins");
        AppHarness.waitUntil("the link", () -> model.isBindIns.get(), 10000);
        assertEquals("ann.ins", model.insName.get());
        assertEquals("ann.ins", DataBaseManager.getInstance().getActivedDueter().getInsName());
        assertTrue(linked(me.getToken()));

        ProfileHarness.<View>view(edit, "mboundView70").performClick();
        AppHarness.pass(100);
        // The third tap on the link button, made while linked, adds no third sign-in dialog.
        assertEquals(2, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof InstagramAuthDialog).count());

        ProfileHarness.<View>view(edit, "mboundView69").performClick();
        AppHarness.pass(100);
        // button18 confirms the unlink in the dialog opened by mboundView69.
        ShadowDialog.getLatestDialog().findViewById(R.id.button18).performClick();
        AppHarness.waitUntil("the unlink", () -> !model.isBindIns.get(), 10000);
        assertFalse(linked(me.getToken()));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The link state changed, so Back returns result code 200.
        assertEquals(200, shadowOf(edit).getResultCode());
    }
}
