/*
 * Drives the complete-your-profile wizard that a like opens for a user whose profile lacks
 * details. Bob's height is first set on the server and loaded into the local record through the
 * own profile tab, so the wizard starts with it filled in. The test then works the photo, job
 * title, religion, about-me, hobby and mate steps in order. Each text step is tried with input it
 * must refuse, then with input it accepts. The final server profile is checked field by field.
 * step and enter wait for a step and work it, and pickPhoto and choosePhoto feed the image picker.
 */
package music.duetin.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.lzy.imagepicker.ui.ImageGridActivity;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Set;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import music.duetin.AppHarness;
import music.duetin.ChatHarness;
import music.duetin.R;
import music.duetin.TestDuetinApplicaition;
import music.duetin.databinding.FragmentV2SubphotosBinding;
import music.duetin.dongting.activities.ProfileAdditionalActivity;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.ui.fragments.EditAboutMeFragment;
import music.duetin.dongting.ui.fragments.EditHobbyFragment;
import music.duetin.dongting.ui.fragments.EditJobTitleFragment;
import music.duetin.dongting.ui.fragments.EditMateFragment;
import music.duetin.dongting.ui.fragments.EditReligionFragment;
import music.duetin.dongting.ui.fragments.EditSubPhotosFragment;
import music.duetin.dongting.ui.fragments.RootFragment;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.utils.SharedPrefsUtils;
import music.duetin.dongting.utils.Utils;

/** The complete-your-profile wizard walks the incomplete steps only, in order, and finishes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class ProfileWizardTest {
    /**
     * Set once the wizard is built from the intent that startProfileAdditional starts; step, enter
     * and the photo helpers all read it.
     */
    private ProfileAdditionalActivity wizard;

    @Before
    public void framesFollowTheClock() {
        // Paused frames keep the step transitions tied to the clock that pass() moves.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Waits up to 10 seconds for the step's fragment, lets 700 ms pass so it settles, then returns
     * it.
     */
    private <T extends Fragment> T step(Class<T> type) {
        AppHarness.waitUntil(type.getSimpleName(), () -> AppHarness.shown(wizard, type) != null, 10000);
        AppHarness.pass(700);
        return AppHarness.shown(wizard, type);
    }

    /** Types the text and taps the step's button; returns whether the step was left. */
    private boolean enter(Class<? extends Fragment> type, String edit, String button, String text) {
        // The edit field and button are looked up by binding field name, so renaming a view in the
        // layout breaks these calls.
        Fragment f = step(type);
        ViewDataBinding b = MainScreen.binding(f);
        ((EditText) MainScreen.field(b, edit)).setText(text);
        ((View) MainScreen.field(b, button)).performClick();
        // After 1200 ms a step counts as left only if its fragment is gone from the wizard.
        AppHarness.pass(1200);
        return AppHarness.shown(wizard, type) == null;
    }

    @Test
    public void onlyIncompleteStepsInOrderThenFinish() throws IOException {
        RootActivity root = MainScreen.open("81401", 1, "Bob", false).get();
        String token = MainScreen.me.getToken();
        // The height is stored on the server before the wizard opens, and the last check confirms
        // it is kept.
        AppHarness.api("account/profile/", token, "{\"height\":180}");
        // The own profile tab loads the profile into the local record.
        ViewGroup bar = AppHarness.shown(root, RootFragment.class).getView().findViewById(R.id.llBar);
        // The third bar entry, the own profile tab, loads the profile into the local record.
        bar.getChildAt(2).performClick();
        // Waits until the local record shows the new height of 180.
        AppHarness.waitUntil("the own profile", () -> DataBaseManager.getInstance().getActivedDueter().getHeight() == 180, 10000);

        // startProfileAdditional reports true when it starts the wizard, and the intent it starts
        // builds the activity.
        assertTrue(ProfileAdditionalActivity.startProfileAdditional(root, "Alice"));
        wizard = Robolectric.buildActivity(ProfileAdditionalActivity.class, shadowOf(root).getNextStartedActivity()).setup().get();

        FragmentV2SubphotosBinding photos = MainScreen.binding(step(EditSubPhotosFragment.class));
        // The three named binding fields are the sub photo slots; each pick waits for the server
        // before the next one starts.
        for (String slot : new String[]{"mboundView10", "mboundView16", "mboundView22"}) {
            pickPhoto(MainScreen.field(photos, slot));
        }
        // All three picks are in the local record's sub photo list.
        assertEquals(3, Utils.getSubPhotosList(DataBaseManager.getInstance().getActivedDueter().getSubPhotos()).size());
        // A new main picture that the store refuses: the stored one comes back and the spinner goes.
        MainScreen.<Set<?>>field(AppHarness.server(), "accessKeys").clear();
        ObservableField<String> main = photos.getViewModel().getMainPic();
        String stored = main.get();
        choosePhoto(MainScreen.field(photos, "mboundView7"));
        // The failed upload must put the stored main picture back. Half a second later, no
        // fragment tagged spinLoading may be left.
        AppHarness.waitUntil("the stored main picture back", () -> stored.equals(main.get()), 15000);
        AppHarness.pass(500);
        assertNull(wizard.getSupportFragmentManager().findFragmentByTag("spinLoading"));
        ((View) MainScreen.field(photos, "mboundView27")).performClick();

        // A one-letter job title is refused, and Engineer is accepted.
        assertTrue("job title too short", !enter(EditJobTitleFragment.class, "jobTitleEdit", "saveButton", "A"));
        assertTrue(enter(EditJobTitleFragment.class, "jobTitleEdit", "saveButton", "Engineer"));

        ViewDataBinding religion = MainScreen.binding(step(EditReligionFragment.class));
        ((View) MainScreen.field(religion, "mboundView4")).performClick();
        // Saving with no religion chosen keeps the step open.
        AppHarness.pass(1200);
        assertNotNull("no religion chosen", AppHarness.shown(wizard, EditReligionFragment.class));
        ((View) MainScreen.field(religion, "mboundView2")).performClick();
        AppHarness.pass(500);
        // The choices open in a dialog. ChatHarness.list finds its RecyclerView, and the entry at
        // position 0 is chosen.
        RecyclerView list = ChatHarness.list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((View) MainScreen.field(religion, "mboundView4")).performClick();

        // A lone space is refused as about-me text.
        assertTrue(!enter(EditAboutMeFragment.class, "editAbout", "mboundView4", " "));
        assertTrue(enter(EditAboutMeFragment.class, "editAbout", "mboundView4", "I sing"));
        assertTrue(enter(EditHobbyFragment.class, "hobbyEdit", "mboundView4", "Music"));
        // Kind has 4 letters, below the 6 the mate step asks for.
        assertTrue("mate needs 6 letters", !enter(EditMateFragment.class, "mateText", "mboundView4", "Kind"));
        // The accepted mate text ends the wizard, so instead of the return value the test waits
        // for the activity to finish.
        enter(EditMateFragment.class, "mateText", "mboundView4", "Kind and funny");
        AppHarness.waitUntil("the wizard to finish", wizard::isFinishing, 5000);
        assertEquals(2, SharedPrefsUtils.getInt("atv_click_like_count"));

        // The server profile holds each accepted value, the height set before and three sub
        // photos. Religion is only checked to be non-zero, since the code of the first list entry
        // is not fixed here.
        JsonObject me = AppHarness.api("account/myprofile/", token, "{}").getAsJsonObject("result");
        assertEquals("Engineer", me.get("profession").getAsString());
        assertTrue(me.get("religion").getAsInt() != 0);
        assertEquals("I sing", me.get("resume").getAsString());
        assertEquals("Music", me.get("interest").getAsString());
        assertEquals("Kind and funny", me.get("mate_selection").getAsString());
        assertEquals(180, me.get("height").getAsInt());
        assertEquals(3, me.getAsJsonArray("subsidiary_photos").size());
    }

    /** Picks a photo for the slot and waits for the server. */
    private void pickPhoto(View slot) throws IOException {
        // String.valueOf makes a null photo list compare as text, so the wait also works before
        // the first photo exists.
        String before = DataBaseManager.getInstance().getActivedDueter().getSubPhotos();
        choosePhoto(slot);
        // The wait ends when the local record's sub photos change, which happens once the upload
        // has gone through.
        AppHarness.waitUntil("the photo on the server", () -> !String.valueOf(before)
                .equals(DataBaseManager.getInstance().getActivedDueter().getSubPhotos()), 15000);
    }

    /** Taps a photo slot, grants the camera once and picks a picture on the device. */
    private void choosePhoto(View slot) throws IOException {
        // Writes a new 40 by 56 JPEG into the public Pictures folder. It is named by the number of
        // files already there, so every pick adds a new file rather than overwriting one.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        ImageIO.write(new BufferedImage(40, 56, BufferedImage.TYPE_INT_RGB), "jpg", new File(dir, "p" + dir.list().length + ".jpg"));
        slot.performClick();
        // The camera permission is requested only on the first tap. Once granted, later taps go
        // straight to the picker.
        if (wizard.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            AppHarness.answerPermissions(wizard, true);
        }
        Intent intent = shadowOf(wizard).getNextStartedActivity();
        // The picker is built from the intent the slot tap started, since Robolectric does not
        // launch it.
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, intent).setup().get();
        ListView images = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Clicks the first image in the picker's list.
        images.performItemClick(images, 0, 0);
        // The picker's result code and intent are passed back to the wizard as the framework would
        // deliver them.
        shadowOf(wizard).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
