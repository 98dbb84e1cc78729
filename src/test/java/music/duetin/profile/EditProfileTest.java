/*
 * Drives the Edit profile screen of a signed-in user against the test server. The first test fills
 * and deletes photo slots and edits the nickname, height, religion and six texts. It saves with
 * Done, checks the server's stored profile and the own tab, and then sees that a changed nickname
 * is locked. The second test covers Back without changes, a stored religion the picker does not
 * know, and a save that leaves the nickname editable.
 */
package music.duetin.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import music.duetin.AppHarness;
import music.duetin.ProfileHarness;
import music.duetin.R;
import music.duetin.TestDuetinApplicaition;
import music.duetin.dongting.activities.EditProfileActivity;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.transport.SignData;
import music.duetin.dongting.ui.fragments.SelfProfileInfoFragment;
import music.duetin.dongting.viewModel.EditProfileViewModel;

/** Edit my profile from the own tab: photos, nickname, height, religion, the texts, Done. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class EditProfileTest {

    /** A small JPEG in the device's Pictures folder, as a camera would leave it. */
    private static void photoOnDevice(String name) throws IOException {
        // The file goes into the public Pictures folder, where the image picker lists it.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        ImageIO.write(new BufferedImage(40, 56, BufferedImage.TYPE_INT_RGB), "jpg", file);
        // Each file's time is pushed one second further ahead per file already in the folder. That
        // makes the file just written the newest one, which pick relies on when it taps grid item
        // 0.
        file.setLastModified(System.currentTimeMillis() + 1000L * dir.list().length);
    }

    /** Taps a photo slot, grants the camera, picks the newest picture and waits until it is on the server. */
    private static void pick(EditProfileActivity edit, String slot) {
        // The stored photos are captured before the tap, so the wait below can end only after the
        // server's answer has changed them.
        String before = stored();
        ProfileHarness.<View>view(edit, slot).performClick();
        // The camera prompt is answered only while the permission is missing, so later picks skip
        // it.
        if (edit.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            AppHarness.answerPermissions(edit, true);
        }
        ImageGridActivity picker = ProfileHarness.next(edit, ImageGridActivity.class);
        ListView images = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        images.performItemClick(images, 0, 0);
        ProfileHarness.returnResult(edit, picker);
        AppHarness.waitUntil("the server's answer stored", () -> !stored().equals(before), 15000);
    }

    /** The photos the app keeps for the user once the server has taken them. */
    private static String stored() {
        Dueter me = DataBaseManager.getInstance().getActivedDueter();
        // Main photo and sub photos are joined into one string, so a change to either one ends the
        // wait in pick.
        return me.getPhoto() + " " + me.getSubPhotos();
    }

    private static JsonObject profile(String token) {
        // Returns the "result" object of the server's own-profile answer, read fresh on each call.
        return AppHarness.api("account/myprofile/", token, "{}").getAsJsonObject("result");
    }

    private static View dialogView(int id) {
        // Lets 100 ms pass so the dialog opened by the last click exists before the latest dialog
        // is read.
        AppHarness.pass(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(id);
    }

    @Test
    public void editPhotosFieldsAndSave() throws IOException {
        SignData me = AppHarness.signedInHere("81301", 0, "Ann");
        String token = me.getToken();
        RootActivity root = ProfileHarness.startSignedIn();
        SelfProfileInfoFragment tab = ProfileHarness.ownTab(root);
        EditProfileActivity edit = ProfileHarness.openEdit(root, tab);
        EditProfileViewModel model = ProfileHarness.field(edit, "viewModel");

        photoOnDevice("main.jpg");
        pick(edit, "mboundView9");
        // The server names the main photo after the user id, as in "<id>_img_<digits>.jpg".
        assertTrue(profile(token).get("background_pic").getAsString().matches(".*/" + me.getId() + "_img_\\d+\\.jpg"));
        photoOnDevice("second.jpg");
        pick(edit, "mboundView13");
        photoOnDevice("third.jpg");
        pick(edit, "mboundView20");
        // The pictures from slots 13 and 20 become the two subsidiary photos.
        assertEquals(2, profile(token).getAsJsonArray("subsidiary_photos").size());
        assertTrue(model.pic3.get().endsWith("third.jpg"));
        ProfileHarness.<View>view(edit, "mboundView16").performClick();
        // Deleting slot 16 clears pic3 and moves the third picture up into pic2, so the sub photos
        // close the gap.
        AppHarness.waitUntil("the deleted photo gone", () -> "".equals(model.pic3.get()), 10000);
        assertTrue(model.pic2.get().endsWith("third.jpg"));
        assertEquals(1, profile(token).getAsJsonArray("subsidiary_photos").size());

        TextView nick = ProfileHarness.view(edit, "mboundView47");
        // The nickname cannot be edited until the notice dialog is dismissed with Got it.
        assertFalse(nick.isFocusable());
        nick.performClick();
        dialogView(R.id.tv_got_it).performClick();
        assertTrue(nick.isFocusable());
        nick.setText("Annie");

        ProfileHarness.<View>view(edit, "mboundView49").performClick();
        com.wx.wheelview.widget.WheelView<?> wheel = (com.wx.wheelview.widget.WheelView<?>) dialogView(R.id.wheel_view_wv);
        // The wheel's first entry is 130, so index 55 selects 185.
        wheel.setSelection(185 - 130);
        dialogView(R.id.confirmBtn).performClick();
        assertEquals(185, model.height.get());

        ProfileHarness.<View>view(edit, "mboundView51").performClick();
        RecyclerView religions = (RecyclerView) dialogView(R.id.rv_religious);
        // Adapter position 3 shows Hindu, and the server stores it as religion 4 (checked below).
        religions.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("Hindu", model.religion.get());

        // The six fields pair up in order with the server keys checked after saving, for example
        // mboundView53 with profession.
        String[] fields = {"mboundView53", "mboundView55", "mboundView57", "mboundView59", "mboundView61", "mboundView63"};
        String[] values = {"Pilot", "Air", "Uni", "About me", "Surf", "Kind"};
        for (int i = 0; i < fields.length; i++) {
            ProfileHarness.<TextView>view(edit, fields[i]).setText(values[i]);
        }
        ProfileHarness.<View>view(edit, "mboundView3").performClick();
        AppHarness.waitUntil("the screen to close", edit::isFinishing, 10000);
        // Done closes the screen with result code 200.
        assertEquals(200, shadowOf(edit).getResultCode());

        JsonObject saved = profile(token);
        assertEquals("Annie", saved.get("nickname").getAsString());
        assertEquals(185, saved.get("height").getAsInt());
        assertEquals(4, saved.get("religion").getAsInt());
        String[] keys = {"profession", "company", "school", "resume", "interest", "mate_selection"};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(values[i], saved.get(keys[i]).getAsString());
        }
        ProfileHarness.returnResult(root, edit);
        // The own tab joins profession and company as "Pilot at Air" after the edit result comes
        // back.
        assertTrue(AppHarness.texts(tab.getView()).contains("Pilot at Air"));

        EditProfileActivity again = ProfileHarness.openEdit(root, tab);
        TextView nickAgain = ProfileHarness.view(again, "mboundView47");
        nickAgain.performClick();
        // The nickname was changed once, so the dialog now shows the be_patient text and the field
        // stays locked.
        assertTrue(AppHarness.texts(dialogView(R.id.tv_got_it).getRootView()).contains(root.getString(R.string.be_patient)));
        assertFalse(nickAgain.isFocusable());
    }

    /**
     * Back without changes returns no result; Done leaves out a religion the dictionary does not
     * know, and leaves the unchanged nickname editable.
     */
    @Test
    public void unchangedBackAndUnknownReligion() {
        SignData me = AppHarness.signedInHere("81302", 1, "Bo");
        RootActivity root = ProfileHarness.startSignedIn();
        SelfProfileInfoFragment tab = ProfileHarness.ownTab(root);
        // Waits 500 ms after the tab starts before the stored religion is replaced locally.
        AppHarness.pass(500);
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        // "Jedi" is not one of the religions the picker offers.
        dueter.setReligion("Jedi");
        DataBaseManager.getInstance().putDueter(dueter);

        EditProfileActivity edit = ProfileHarness.openEdit(root, tab);
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(edit.isFinishing());
        // Back with nothing changed finishes the screen with result code 0.
        assertEquals(0, shadowOf(edit).getResultCode());

        // The server's religion is set to 2 directly, so it shows whether Done overwrites it with
        // the unknown local value.
        AppHarness.api("account/profile/", me.getToken(), "{\"religion\":2}");
        EditProfileActivity again = ProfileHarness.openEdit(root, tab);
        assertEquals("Jedi", ProfileHarness.<EditProfileViewModel>field(again, "viewModel").religion.get());
        ProfileHarness.<View>view(again, "mboundView3").performClick();
        AppHarness.waitUntil("the screen to close", again::isFinishing, 10000);
        // The server still holds 2, so the unknown religion was left out of the save.
        assertEquals(2, profile(me.getToken()).get("religion").getAsInt());

        EditProfileActivity third = ProfileHarness.openEdit(root, tab);
        TextView nick = ProfileHarness.view(third, "mboundView47");
        nick.performClick();
        dialogView(R.id.tv_got_it).performClick();
        assertTrue("a save that left the nickname alone must not lock it", nick.isFocusable());
    }
}
