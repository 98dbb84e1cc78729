/*
 * Opens another user's profile the way a chat does and checks what its intimacy level unlocks. bob
 * registers a second user on the test server with a full profile, a location, one sub photo, a
 * linked Instagram account and seven Instagram posts. At intimacy 100 the whole profile, the
 * distance, two pages of Instagram photos and the photo viewer are shown. At 69 and 70 the
 * Instagram pages stay hidden, and only 70 shows the distance. An unknown user brings up the retry
 * overlay.
 */
package music.duetin.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import music.duetin.AppHarness;
import music.duetin.ProfileHarness;
import music.duetin.R;
import music.duetin.TestDuetinApplicaition;
import music.duetin.dongting.activities.PhotoViewActivity;
import music.duetin.dongting.activities.ProfileActivity;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.ui.fragments.ProfileFragment;
import music.duetin.dongting.viewModel.ProfileViewModel;

/** Another user's profile, opened from a chat with its intimacy, and the Instagram photo viewer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class ViewProfileTest {

    /** Bob, 11 km from the users registered by the harness, with a full profile and 7 Instagram photos. */
    private static JsonObject bob(String phone) {
        // Registers Bob with his own device id, so his account exists apart from the signed-in
        // user.
        JsonObject bob = AppHarness.register(phone, "dev-" + phone, 1, "Bob");
        String token = bob.get("token").getAsString();
        AppHarness.api("account/profile/", token, "{\"profession\":\"Chef\",\"company\":\"Inn\",\"school\":\"Uni\","
                + "\"height\":180,\"religion\":4,\"interest\":\"Surf\",\"mate_selection\":\"Kind\",\"resume\":\"Hi there\","
                + "\"fixed_answer\":\"10\",\"latitude\":\"-6.3\",\"longitude\":\"106.8\"}");
        AppHarness.api("account/subsidiaryphoto/", token, "{\"photo_key\":\"bob_2.jpg\"}");
        // Links Bob's Instagram under the uid "<phone>.ins", the name the viewer later opens.
        AppHarness.api("account/binding_ins/", token, "{\"uid\":\"" + phone + ".ins\",\"access_token\":\"t\",\"backend\":\"instagram\"}");
        for (int i = 0; i < 7; i++) {
            // Seven posts fill two Instagram pages.
            AppHarness.server().postOnInstagram(phone + ".ins", "http://127.0.0.1/ins" + i + ".jpg");
        }
        return bob;
    }

    /** Opens a profile as the chat does (no user id, the IM identifier and the intimacy) and waits for it. */
    private static ProfileFragment open(RootActivity root, int userId, String identifier, int intimacy) {
        // Starts the profile screen with the id, IM identifier and intimacy given by the caller,
        // then waits until the profile fragment is shown.
        ProfileActivity.startProfileActivity(root, userId, identifier, intimacy);
        ProfileActivity profile = ProfileHarness.next(root, ProfileActivity.class);
        AppHarness.waitUntil("the profile", () -> AppHarness.shown(profile, ProfileFragment.class) != null, 10000);
        return AppHarness.shown(profile, ProfileFragment.class);
    }

    @Test
    public void closeFriendSeesTheWholeProfileAndInstagram() {
        String bob = bob("81202").get("identifier").getAsString();
        AppHarness.signedInHere("81201", 0, "Ann");
        RootActivity root = ProfileHarness.startSignedIn();
        // User id 0 makes the screen find Bob by identifier, and intimacy 100 unlocks everything.
        ProfileFragment fragment = open(root, 0, bob, 100);
        ProfileViewModel model = fragment.getViewModel();
        AppHarness.waitUntil("the Instagram pages", () -> model.insItems.size() == 2, 10000);
        AppHarness.pass(200);

        // maxCount equals the two Instagram pages.
        assertEquals(2, model.maxCount.get());
        List<String> texts = AppHarness.texts(fragment.getView());
        for (String shown : new String[]{"Bob", "Chef at Inn", "Uni", "11 km", "180", "Hindu", "Hi there", "Surf", "Kind",
                "7 Instagram photos"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        // Bob answered two fixed questions, "10", so two answer items are shown.
        assertEquals(2, model.adapteraQuestin.getItemCount());
        ViewPager ins = ProfileHarness.view(fragment, "insViewPager");
        assertEquals(View.VISIBLE, ins.getVisibility());
        assertEquals(2, ins.getAdapter().getCount());

        View lastPage = null;
        for (int i = 0; i < ins.getChildCount(); i++) {
            // The page whose insCardC1 is hidden is the partly filled last page.
            if (ins.getChildAt(i).findViewById(R.id.insCardC1).getVisibility() == View.GONE) {
                lastPage = ins.getChildAt(i);
            }
        }
        assertNotNull(lastPage);
        lastPage.findViewById(R.id.insImgL1).performClick();
        PhotoViewActivity viewer = ProfileHarness.next(fragment.getActivity(), PhotoViewActivity.class);
        // The first image of the last page is the seventh photo, index 6.
        assertEquals(6, viewer.getIntent().getIntExtra("index", -1));
        ViewPager pages = viewer.findViewById(R.id.vp);
        AppHarness.waitUntil("all 7 photos in the viewer", () -> pages.getAdapter().getCount() == 7, 5000);
        View page = pages.getChildAt(0);
        page.findViewById(R.id.linearLayout).performClick();
        Intent instagram = shadowOf(viewer).getNextStartedActivity();
        // The header link opens Instagram at Bob's uid.
        assertEquals("http://instagram.com/_u/81202.ins", instagram.getDataString());
        page.findViewById(R.id.v1).performClick();
        // v1 closes the viewer.
        assertTrue(viewer.isFinishing());
    }

    /** Below intimacy 70 the distance is hidden, below 100 the Instagram photos; a failed load offers Retry. */
    @Test
    public void intimacyUnlocksDistanceAndInstagram() {
        String bob = bob("81204").get("identifier").getAsString();
        AppHarness.signedInHere("81203", 0, "Cat");
        RootActivity root = ProfileHarness.startSignedIn();
        // Tried just below and at the distance threshold. Both stay below 100, so the Instagram
        // pages stay hidden.
        int[] intimacies = {69, 70};
        // Below 70 the distance field shows the "on" string instead of the distance in km.
        String[] distances = {root.getString(R.string.on), "11 km"};
        for (int i = 0; i < intimacies.length; i++) {
            ProfileFragment fragment = open(root, 0, bob, intimacies[i]);
            AppHarness.waitUntil("the Instagram pages", () -> fragment.getViewModel().insItems.size() == 2, 10000);
            TextView distance = ProfileHarness.view(fragment, "mboundView24");
            assertEquals(distances[i], distance.getText().toString());
            assertEquals(View.GONE, ProfileHarness.<View>view(fragment, "insViewPager").getVisibility());
            // mboundView42 stays visible at both levels while the Instagram pager is hidden.
            assertEquals(View.VISIBLE, ProfileHarness.<View>view(fragment, "mboundView42").getVisibility());
        }

        // Id 999 with no identifier matches no user, so the load fails.
        ProfileFragment missing = open(root, 999, "", 0);
        AppHarness.waitUntil("the error overlay", () -> missing.getView().findViewById(R.id.dciv_retry) != null, 10000);
        assertEquals(View.VISIBLE, missing.getView().findViewById(R.id.dciv_retry).getVisibility());
    }
}
