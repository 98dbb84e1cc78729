/*
 * Signs up new users through Facebook and Instagram with the test playing each outside service.
 * For Facebook, the test cancels the SDK's login activity once and checks that the sign-in screen
 * stays. It then returns a success result built from the request the app sent. For Instagram, the
 * test hands the auth dialog's WebViewClient the redirect that carries a code. Each path must end
 * on GuestFragment, the sex and birthday screen. The Facebook test also checks that the local
 * database holds the user the server signed up.
 */
package music.duetin.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.webkit.WebView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;
import java.util.Collection;

import music.duetin.AppHarness;
import music.duetin.R;
import music.duetin.TestDuetinApplicaition;
import music.duetin.dongting.activities.MainActivity;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.ui.fragments.GuestFragment;
import music.duetin.dongting.ui.fragments.SignFragment;
import music.duetin.dongting.ui.view.insLogin.InstagramAuthDialog;
import music.duetin.dongting.utils.SharedPrefsUtils;

/**
 * Sign in with Facebook or Instagram. The test plays the sign-in services: it answers the
 * Facebook SDK's login activity as that activity answers, and follows the Instagram page's redirect.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class SocialSignInTest {

    @Test
    public void facebookSignsUpANewUser() throws Exception {
        // The system creates the app's declared providers at its start (this one initialises the
        // Facebook SDK); Robolectric does not, so the test does it as the host would.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "music.duetin.FacebookInitProvider");
        MainActivity activity = SignInSteps.startToSignIn();
        // Tapping the Facebook button must start FacebookActivity for a result; the intent it was
        // started with is kept so the answer can be paired with its request.
        SignInSteps.click(SignInSteps.openMethods(activity).findViewById(R.id.loginFbBtn));
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), login.intent.getComponent().getClassName());

        // A cancelled login must leave the app on the sign-in screen, checked after 500 ms.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        AppHarness.pass(500);
        assertNotNull(AppHarness.shown(activity, SignFragment.class));

        // Time is let pass before the second attempt, and the sheet is opened anew, since the
        // first one was used by the first tap.
        AppHarness.pass(1000);
        SignInSteps.click(SignInSteps.openMethods(activity).findViewById(R.id.loginFbBtn));
        login = shadowOf(activity).getNextStartedActivityForResult();
        // The answer carries the token fb-token-7, which the app then sends on to the server to
        // sign up the user.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, facebookAnswer(login.intent, "fb-token-7"));
        AppHarness.waitUntil("the sex and birthday screen", () -> AppHarness.shown(activity, GuestFragment.class) != null, 10000);
        // Asks the server's register_social endpoint, with the same backend and token, for the
        // account the app signed up, and uses its id to check that the app stored that user
        // locally.
        JsonObject signed = AppHarness.api("account/register_social/", null,
                "{\"backend\":\"facebook\",\"access_token\":\"fb-token-7\",\"solecode\":\"x\"}").getAsJsonObject("result");
        assertNotNull(DataBaseManager.getInstance().getDueterByIdNotCreate(signed.get("id").getAsInt()));
    }

    @Test
    public void instagramSignsUpANewUser() {
        MainActivity activity = SignInSteps.startToSignIn();
        SignInSteps.click(SignInSteps.openMethods(activity).findViewById(R.id.loginInsBtn));
        InstagramAuthDialog dialog = (InstagramAuthDialog) SignInSteps.latestShownDialog();
        // The dialog's page is the first WebView in its window's view tree.
        WebView page = SignInSteps.first(dialog.getWindow().getDecorView(), WebView.class);
        String redirect = SharedPrefsUtils.getString("atv_ins_api");
        // The redirect address the app keeps under atv_ins_api must point at the local host, so
        // the redirect handed to the page stays on this machine.
        assertTrue(redirect.startsWith("http://127.0.0.1:"));
        // Plays the Instagram page: the page's WebViewClient gets the redirect with an
        // authorization code, as if the page had gone there after the user allowed access.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, redirect + "?code=ins-code-7");
        AppHarness.waitUntil("the sex and birthday screen", () -> AppHarness.shown(activity, GuestFragment.class) != null, 10000);
        // After a successful sign-in the auth dialog must be closed.
        assertTrue(!dialog.isShowing());
    }

    /** The result the SDK's login activity returns when Facebook grants the requested permissions. */
    private static Intent facebookAnswer(Intent login, String token) throws Exception {
        // The login request travels inside a bundle extra; the result must be built from this same
        // request object for the app to accept it as the answer to its own login.
        Parcelable request = login.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // getPermissions is not accessible from here, so it is reached by reflection; the token
        // then grants exactly the permissions the app asked for.
        Method permissions = request.getClass().getDeclaredMethod("getPermissions");
        permissions.setAccessible(true);
        // A token for the SDK's configured app id and user id 7007, with no declined permissions
        // and WEB_VIEW as its source.
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), "7007",
                (Collection<String>) permissions.invoke(request), null, AccessTokenSource.WEB_VIEW, null, null, null);
        // The success result is made by LoginClient.Result's createTokenResult, reached by
        // reflection because it is not accessible from this package.
        Method result = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        result.setAccessible(true);
        // The result goes under the extra key that matches the request key read above, as the
        // SDK's login activity returns it.
        return new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) result.invoke(null, request, accessToken));
    }
}
