package music.duetin.discover;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


import music.duetin.AppHarness;
import music.duetin.ChatHarness;
import music.duetin.dongting.activities.MainActivity;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.service.LocationService;
import music.duetin.dongting.transport.SignData;

/** Brings a signed-in user from the app's start to the main screen, as the host runs it. */
final class MainScreen {
    /** The user signed in by the last open(). */
    static SignData me;

    private MainScreen() {
    }

    /** Starts the app for a user signed in here earlier, answering the location request as given. */
    static ActivityController<RootActivity> open(String phone, int sex, String nick, boolean location) {
        me = AppHarness.signedInHere(phone, sex, nick);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHarness.answerPermissions(main, true);
        AppHarness.answerPermissions(main, location);
        AppHarness.waitUntil("the splash to finish", main::isFinishing, 20000);
        Intent next = shadowOf(main).getNextStartedActivity();
        runServices();
        return Robolectric.buildActivity(RootActivity.class, next).setup();
    }

    /** Runs the services the app started, as the system would. */
    static void runServices() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (LocationService.class.getName().equals(i.getComponent().getClassName())) {
                Robolectric.buildService(LocationService.class, i).create().startCommand(0, 1);
            }
        }
    }

    /** The device reports a position fix to the location listeners. */
    static void fix(double latitude, double longitude) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        l.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(l);
    }

    /** The data binding of a fragment's view. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T binding(Fragment fragment) {
        return (T) DataBindingUtil.getBinding(fragment.getView());
    }

    static <T> T field(Object owner, String name) {
        return ChatHarness.field(owner, name);
    }

    /** Calls the IM service as another user's client would (user and sig from account/gen_im/). */
    static JsonObject im(String action, JsonObject body) {
        return AppHarness.post("im/" + action, null, body.toString());
    }

    /** The IM user and signature of a user registered with AppHarness.register. */
    static JsonObject imLogin(JsonObject user) {
        JsonObject sig = AppHarness.api("account/gen_im/", user.get("token").getAsString(), "{}").getAsJsonObject("result");
        JsonObject body = new JsonObject();
        body.addProperty("user", sig.get("identifier").getAsString());
        body.addProperty("sig", sig.get("usersig").getAsString());
        return body;
    }
}
