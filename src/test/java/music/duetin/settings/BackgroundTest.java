/*
 * Checks work that runs outside the screens. LocationService ignores a fix at about 0,0, stores a
 * real fix, sends it to the server and starts discovery. It posts one LocationOverEvent, and a
 * launch without permission reuses the kept fix. The server sees the user online while a screen is
 * in the foreground and offline after all screens stop. The push service is the one registered for
 * the messaging action and shows a notification only for a message that carries one.
 */
package music.duetin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.google.firebase.messaging.RemoteMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import music.duetin.AppHarness;
import music.duetin.SettingsHarness;
import music.duetin.TestDuetinApplicaition;
import music.duetin.dongting.activities.MainActivity;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.eventhub.LocationOverEvent;
import music.duetin.dongting.model.service.fcm.DuetinMessagingService;
import music.duetin.dongting.service.LocationService;
import music.duetin.dongting.ui.fragments.ProfileFragment;
import music.duetin.dongting.utils.SharedPrefsUtils;

/** The location service, presence on entering and leaving the foreground, and the push service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class BackgroundTest {
    /**
     * Synchronized because EventBus may call onLocation on another thread than the test thread
     * reading the list.
     */
    private final List<Integer> locationEnds = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void freshStart() {
        // Each test starts from the state SettingsHarness.freshStart sets up.
        SettingsHarness.freshStart();
    }

    @Subscribe
    public void onLocation(LocationOverEvent event) {
        // Records the status of each LocationOverEvent the service posts.
        locationEnds.add(event.getStatus());
    }

    @Test
    public void aFixIsStoredSentAndStartsDiscovery() {
        // Eve signs in on another device and only asks the server how far away Dan is.
        String eve = AppHarness.register("84002", "other-device", 0, "Eve").get("token").getAsString();
        RootActivity root = SettingsHarness.mainScreen("84001", 1, "Dan");
        // The main screen has asked to start LocationService, and that intent starts the service
        // here.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocationService.class.getName(), start.getComponent().getClassName());
        // Registers before the service starts, so its first LocationOverEvent is not missed.
        EventBus.getDefault().register(this);
        Robolectric.buildService(LocationService.class, start).create().startCommand(0, 1);

        LocationManager manager = (LocationManager) root.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(fix(0.001, 0.01));
        AppHarness.pass(300);
        // A fix at about 0,0 is ignored, so no latitude is stored.
        assertEquals("", SharedPrefsUtils.getString("atv_latitude"));
        shadowOf(manager).simulateLocation(fix(52.52, 13.405));
        AppHarness.waitUntil("a profile to discover", () -> AppHarness.shown(root, ProfileFragment.class) != null, 20000);
        assertEquals("52.52", SharedPrefsUtils.getString("atv_latitude"));
        // The longitude is stored under the "atv_altitude" key.
        assertEquals("13.405", SharedPrefsUtils.getString("atv_altitude"));
        int distance = AppHarness.api("account/profile/users/", eve, "{\"user_id\":" + SettingsHarness.user.getId() + "}")
                .getAsJsonObject("result").get("distance").getAsInt();
        assertTrue("km from Jakarta: " + distance, distance > 10000);
        // The good fix ends the service's 10 s fallback timers: no second end follows.
        AppHarness.pass(11000);
        // Exactly one end was posted, with status 200.
        assertEquals(Collections.singletonList(200), locationEnds);
        locationEnds.clear();

        // Next launch without the location permission: the fix kept on external storage is used.
        Application app = RuntimeEnvironment.getApplication();
        // Simulates the next launch with both location permissions denied.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SharedPrefsUtils.putString("atv_latitude", "");
        SharedPrefsUtils.putString("atv_altitude", "");
        // Clears the started services, so the next started service is the one the new launch asks
        // for.
        shadowOf(app).clearStartedServices();
        Robolectric.buildActivity(MainActivity.class).create();
        Robolectric.buildService(LocationService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 2);
        // Without permission the service ends at once with 200 and restores the fix kept on
        // external storage.
        assertEquals(Collections.singletonList(200), locationEnds);
        assertEquals("52.52", SharedPrefsUtils.getString("atv_latitude"));
        assertEquals("13.405", SharedPrefsUtils.getString("atv_altitude"));
    }

    @Test
    public void presenceFollowsTheForeground() {
        int id = AppHarness.signedInHere("84101", 0, "Fay").getId();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppHarness.answerPermissions(main.get(), true);
        // Answered twice because the splash asks for permissions twice.
        AppHarness.answerPermissions(main.get(), true);
        AppHarness.waitUntil("online", () -> AppHarness.server().online(id), 10000);
        AppHarness.waitUntil("the splash to finish", main.get()::isFinishing, 20000);
        ActivityController<RootActivity> root = SettingsHarness.nextController(main.get(), RootActivity.class);
        // Stopping every screen must mark the user offline, and resuming one marks the user online
        // again.
        main.pause().stop().destroy();
        root.pause().stop();
        AppHarness.waitUntil("offline", () -> !AppHarness.server().online(id), 10000);
        root.restart().resume();
        AppHarness.waitUntil("online again", () -> AppHarness.server().online(id), 10000);
    }

    @Test
    public void pushMessagesReachTheRegisteredServiceAndShowTheirNotification() {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // The manifest resolves the Firebase messaging action to this service.
        String name = app.getPackageManager().queryIntentServices(push, 0).get(0).serviceInfo.name;
        assertEquals(DuetinMessagingService.class.getName(), name);
        DuetinMessagingService service = Robolectric.buildService(DuetinMessagingService.class, push).create().get();
        service.onMessageReceived(new RemoteMessage("sender", "m1", System.currentTimeMillis(),
                Collections.singletonMap("route", "im_page"), new RemoteMessage.Notification("Duetin", "Hi")));
        // A data-only message with no notification part shows nothing, so only one notification
        // exists.
        service.onMessageReceived(new RemoteMessage("sender", "m2", System.currentTimeMillis(),
                Collections.emptyMap(), null));
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Duetin", shadowOf(shown.get(0)).getContentTitle());
        assertEquals("Hi", shadowOf(shown.get(0)).getContentText());
        // Tapping the notification opens MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /**
     * Builds a GPS fix at the given position stamped with the current time.
     */
    private static Location fix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }
}
