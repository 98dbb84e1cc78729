package music.duetin.discover;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import music.duetin.AppHarness;
import music.duetin.dongting.activities.MainActivity;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.service.LocationService;

/** Brings a signed-in user from the app's start to the main screen, as the host runs it. */
final class MainScreen {
    private MainScreen() {
    }

    /** Starts the app for a user signed in here earlier, answering the location request as given. */
    static RootActivity open(String phone, int sex, String nick, boolean location) {
        AppHarness.signedInHere(phone, sex, nick);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHarness.answerPermissions(main, true);
        AppHarness.answerPermissions(main, location);
        AppHarness.waitUntil("the splash to finish", main::isFinishing, 20000);
        Intent next = shadowOf(main).getNextStartedActivity();
        runServices();
        return Robolectric.buildActivity(RootActivity.class, next).setup().get();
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
}
