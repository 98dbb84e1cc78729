/*
 * Shows one user's profile through a ProfileFragment loaded as the root fragment. The two list
 * launchers pass a serialized user object and its list position, tag the launch as "home" or
 * "infatuated", and start for result with request code 202, adding shared-element scene
 * transitions on Lollipop and later. The chat launcher passes only an id and identifier, tagged
 * "chat". onCreate picks the fragment factory by whether the user object is present. For the
 * animated path it postpones the enter transition and, on return, remaps the shared photo to the
 * view the fragment currently reports.
 */
package music.duetin.dongting.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.SharedElementCallback;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.Fade;
import android.transition.Slide;
import android.transition.TransitionSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;

import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.SupportActivity;

import music.duetin.R;
import music.duetin.dongting.transport.UserData;
import music.duetin.dongting.ui.fragments.ProfileFragment;
import music.duetin.dongting.utils.BarUtils;

public class ProfileActivity extends SupportActivity {

    /**
     * Set only in finishAfterTransition, so the shared-element callback can tell the return
     * mapping from the enter mapping.
     */
    private boolean isReturn;

    /**
     * Stays true unless onCreate sets up the Lollipop transitions; back then finishes directly
     * without the return animation.
     */
    private boolean isDontAnim = true;
    private ProfileFragment fragment;

    @SuppressLint("RestrictedApi")
    public static void startProfileActivity(Context context, UserData.DataBean item, View view, int currentPos) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("user_data", item);
        intent.putExtra("currentPos", currentPos);
        intent.putExtra("from", "home");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Activity activity = (Activity) context;
            View viewPager = view.findViewById(R.id.bg);
            View viewById = activity.findViewById(R.id.likeBtn);
            View viewById2 = activity.findViewById(R.id.dislikeBtn);
            Pair<View, String> photo = Pair.create(viewPager, "bg" + currentPos);
            Pair<View, String> likeBtn = Pair.create(viewById, "likeBtn");
            Pair<View, String> dislikeBtn = Pair.create(viewById2, "dislikeBtn");
            AppCompatActivity activityy = (AppCompatActivity) context;
            ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(activityy, photo, likeBtn, dislikeBtn);
            ((AppCompatActivity) context).startActivityForResult(intent, 202, activityOptions.toBundle());
        } else {
            ((AppCompatActivity) context).startActivityForResult(intent, 202);
        }
    }

    @SuppressLint("RestrictedApi")
    public static void startProfileActivityNoLikeBtn(Context context, UserData.DataBean item, View view, int currentPos) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("user_data", item);
        intent.putExtra("currentPos", currentPos);
        intent.putExtra("from", "infatuated");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Activity activity = (Activity) context;
            View viewPager = view.findViewById(R.id.bg);
            Pair<View, String> photo = Pair.create(viewPager, "bg" + currentPos);
            AppCompatActivity activityy = (AppCompatActivity) context;
            ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(activityy, photo);
            ((AppCompatActivity) context).startActivityForResult(intent, 202, activityOptions.toBundle());
        } else {
            ((AppCompatActivity) context).startActivityForResult(intent, 202);
        }
    }


    public static void startProfileActivity(Context context, int user_id, String identifier) {
        startProfileActivity(context, user_id, identifier, 0);
    }

    /**
     * A user_id of 0 or an empty identifier is left out of the Intent, so onCreate reads them back
     * as 0 and null. The three-argument overload passes friendShip 0. This launch uses no shared
     * elements and requests no result.
     */
    public static void startProfileActivity(Context context, int user_id, String identifier, int friendShip) {
        Intent intent = new Intent(context, ProfileActivity.class);
        if (user_id != 0) {
            intent.putExtra("user_id", user_id);
        }
        if (!TextUtils.isEmpty(identifier)) {
            intent.putExtra("identifier", identifier);
        }
        intent.putExtra("friendShip", friendShip);
        intent.putExtra("from", "chat");
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, 0xFF000000, false);
        setContentView(R.layout.activity_v2_profile);
        UserData.DataBean userData = (UserData.DataBean) getIntent().getSerializableExtra("user_data");
        int currentPos = getIntent().getIntExtra("currentPos", 0);
        int user_id = getIntent().getIntExtra("user_id", 0);
        String identifier = getIntent().getStringExtra("identifier");
        String from = getIntent().getStringExtra("from");
        int friendShip = getIntent().getIntExtra("friendShip", 0);
        // A serialized user object means one of the list launchers was used; otherwise the chat
        // launcher's id, identifier and friendShip drive the fragment.
        if (userData != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                isDontAnim = false;
                Slide slide = new Slide();
                slide.setSlideEdge(Gravity.BOTTOM);
                TransitionSet transitionSet = new TransitionSet();
                transitionSet.addTransition(new Fade());
                // Enter and return use the same 200 ms fade set, while the shared views animate
                // their bounds and image transform over the same 200 ms.
                transitionSet.setDuration(200);
                transitionSet.setOrdering(TransitionSet.ORDERING_TOGETHER);
                TransitionSet sharedTransitionSet = new TransitionSet();
                sharedTransitionSet.setDuration(200);
                sharedTransitionSet.addTransition(new ChangeImageTransform());
                sharedTransitionSet.addTransition(new ChangeBounds());
                getWindow().setReturnTransition(transitionSet);
                getWindow().setEnterTransition(transitionSet);
                getWindow().setSharedElementEnterTransition(sharedTransitionSet);
                setEnterSharedElementCallback(new SharedElementCallback() {
                    @Override
                    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                        // On return, the "bg"+currentPos key is pointed at the fragment's
                        // currentViewPager view, so the exit animation starts from that view
                        // rather than the one mapped on entry. On entry the system's mapping is
                        // left as it is.
                        if (isReturn) {
                            if (fragment != null) {
                                View viewPager = fragment.currentViewPager();
                                sharedElements.put("bg" + currentPos, viewPager);
                            }
                        }
                        super.onMapSharedElements(names, sharedElements);
                    }
                });
                // Holds the enter animation until a matching start call is made once the shared
                // views are ready; this method makes none itself.
                supportPostponeEnterTransition();
            }
            fragment = ProfileFragment.newInstance(userData, currentPos, from);
            loadRootFragment(R.id.profileContainer, fragment);
        } else {
            fragment = ProfileFragment.newInstance(user_id, identifier, from, friendShip);
            loadRootFragment(R.id.profileContainer, fragment);
        }
    }


    @Override
    public void finishAfterTransition() {
        // The flag is set before calling super, so it is already true when the return mapping runs
        // in the callback.
        isReturn = true;
        super.finishAfterTransition();
    }

    @Override
    public void onBackPressedSupport() {
        // Below Lollipop, or when onCreate set up no transitions, the activity simply finishes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isDontAnim) {
                finish();
            } else {
                finishAfterTransition();
            }
        } else {
            finish();
        }
    }
}
