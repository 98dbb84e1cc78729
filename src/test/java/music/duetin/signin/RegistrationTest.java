/*
 * Walks a new phone user through every registration step, then checks the result on the server and
 * in the local database. Each step first tries invalid input and expects the matching alert,
 * checked and closed by closeAlert, before giving valid input. The invalid inputs are: no sex,
 * birthdays 17 and 59 years back, a nickname with a character outside the basic plane, and a
 * one-letter nickname. The photo step uses a JPEG written to the shared Pictures folder and the
 * image picker activity, driven by hand. Afterwards the account is read back by device id through
 * the quick login call.
 */
package music.duetin.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Calendar;

import javax.imageio.ImageIO;

import music.duetin.AppHarness;
import music.duetin.R;
import music.duetin.TestDuetinApplicaition;
import music.duetin.dongting.activities.MainActivity;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.UUIDs;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.ui.fragments.GuestFragment;
import music.duetin.dongting.ui.fragments.MainPicFragment;
import music.duetin.dongting.ui.fragments.NickFragment;

/** A new user gives sex and birthday, a nickname and a main photo, then reaches the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class RegistrationTest {

    @Test
    public void newUserFinishesRegistration() throws Exception {
        MainActivity activity = SignInSteps.startToSignIn();
        SignInSteps.signInByPhone(activity, "81230005");
        AppHarness.waitUntil("the sex and birthday screen", () -> AppHarness.shown(activity, GuestFragment.class) != null, 10000);

        View guest = AppHarness.shown(activity, GuestFragment.class).getView();
        SignInSteps.click(guest.findViewById(R.id.v10));
        // Without a chosen sex, the next button shows no dialog at all.
        assertNull(SignInSteps.latestShownDialog());
        SignInSteps.click(guest.findViewById(R.id.guestWomanBtn));
        SignInSteps.click(guest.findViewById(R.id.v10));
        // With a sex chosen but no birthday, the alert appears.
        closeAlert(activity, R.string.jy);
        // A date two days short of 17 years is a full age of 16 and is refused; 59 gives 58 and is
        // refused too, while 25 gives 24 and passes.
        pickBirthday(activity, guest, 17);
        SignInSteps.click(guest.findViewById(R.id.v10));
        closeAlert(activity, R.string.jy);
        pickBirthday(activity, guest, 59);
        SignInSteps.click(guest.findViewById(R.id.v10));
        closeAlert(activity, R.string.jy);
        pickBirthday(activity, guest, 25);
        SignInSteps.click(guest.findViewById(R.id.v10));
        AppHarness.waitUntil("the nickname screen", () -> AppHarness.shown(activity, NickFragment.class) != null, 5000);

        TextView nick = AppHarness.shown(activity, NickFragment.class).getView().findViewById(R.id.nickEt);
        // The next button is the sixth child of the nickname field's parent.
        View next = ((ViewGroup) nick.getParent()).getChildAt(5);
        // The surrogate pair forms one character outside the Basic Multilingual Plane, which must
        // raise the kg alert; a single letter must raise kf.
        SignInSteps.type(nick, "Al\uD83D\uDE00");
        SignInSteps.click(next);
        closeAlert(activity, R.string.kg);
        SignInSteps.type(nick, "A");
        SignInSteps.click(next);
        closeAlert(activity, R.string.kf);
        SignInSteps.type(nick, "Alice");
        SignInSteps.click(next);
        AppHarness.waitUntil("the main photo screen", () -> AppHarness.shown(activity, MainPicFragment.class) != null, 10000);

        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A 64 by 48 JPEG in the public Pictures folder gives the picker an image to list.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", new File(pictures, "me.jpg"));
        View photo = AppHarness.shown(activity, MainPicFragment.class).getView();
        // Camera allowed before: AppHarness.answerPermissions leaves the activity's request pending, so a
        // second request on the same activity would be answered empty (denied) by the framework.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SignInSteps.click(photo.findViewById(R.id.v3));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // Clicking the photo button may start intents without a component first; they are skipped
        // until the explicit picker intent appears.
        while (pick.intent.getComponent() == null) {
            pick = shadowOf(activity).getNextStartedActivityForResult();
        }
        assertEquals(ImageGridActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker runs as its own activity from that intent; clicking list item 0 picks the
        // image, and its result is handed back to the registering activity by hand.
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, pick.intent).setup().get();
        ListView list = SignInSteps.first(picker.getWindow().getDecorView(), ListView.class);
        list.performItemClick(null, 0, 0);
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        SignInSteps.click(photo.findViewById(R.id.v7));
        AppHarness.waitUntil("the registration to finish", activity::isFinishing, 20000);
        assertEquals(RootActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Quick login with this device's UUID and no token returns the profile just registered.
        JsonObject me = AppHarness.api("account/quick_login/", null, "{\"solecode\":\"" + UUIDs.getUUID() + "\"}").getAsJsonObject("result");
        assertEquals("Alice", me.get("nickname").getAsString());
        Dueter local = DataBaseManager.getInstance().getDueterByIdNotCreate(me.get("id").getAsInt());
        assertTrue(local.isActive());
        assertEquals(local.getGender(), me.get("sex").getAsInt());
        // The search gender must be 1 minus the user's own gender, which is the other value when
        // gender is 0 or 1.
        assertEquals(1 - local.getGender(), local.getSearch_gender());
        try (InputStream in = new URL(me.getAsJsonArray("userphoto").get(0).getAsString()).openStream()) {
            // The first photo URL must serve bytes starting FF D8, the JPEG start-of-image marker,
            // so the uploaded file is the JPEG that was picked.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }

    /** The user opens the calendar, picks the date that many years ago and confirms. */
    private static void pickBirthday(Activity activity, View guest, int yearsAgo) {
        AppHarness.pass(1100);
        SignInSteps.click(guest.findViewById(R.id.guestBirth));
        DialogFragment calendar = (DialogFragment) ((MainActivity) activity).getSupportFragmentManager().findFragmentByTag("calenderDialog");
        assertNotNull(calendar);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.YEAR, -yearsAgo);
        // Adding two days means this year's birthday has not yet come, so the full age in years is
        // yearsAgo minus one.
        day.add(Calendar.DATE, 2);
        ((DatePicker) calendar.getView().findViewById(R.id.dataPicker)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        SignInSteps.click(calendar.getView().findViewById(R.id.confirm));
    }

    /** Checks the shown alert's text and closes it. */
    private static void closeAlert(Activity activity, int text) {
        // Takes the latest shown dialog and fails the test at once if there is none.
        Dialog alert = SignInSteps.latestShownDialog();
        assertNotNull(alert);
        assertEquals(activity.getString(text), ((TextView) alert.findViewById(R.id.content_text)).getText().toString());
        SignInSteps.click(alert.findViewById(R.id.button17));
    }
}
