/*
 * Opens a chat screen with one partner, named by the identify string. The static starters put
 * identify and the optional nick, face, tag and userId into intent extras. The Fragment variants
 * also set isReturnResult and launch for result with request code 200. onCreate reads the extras
 * back and loads RootUserTalkFragment into chatContainer when identify is "duetin", or
 * ChatFragment otherwise. The back key and finish share one exit path: it reports RESULT_OK when a
 * result was asked for, pops a back-stack fragment if there is one, and slides the screen out.
 */
package music.duetin.dongting.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.util.Objects;

import me.yokeyword.fragmentation.SupportActivity;

import music.duetin.R;
import music.duetin.dongting.ui.fragments.ChatFragment;
import music.duetin.dongting.ui.fragments.RootUserTalkFragment;
import music.duetin.dongting.utils.Debug;

public class ChatActivity extends SupportActivity {

    public final static void startRootUser(Context context) {
        // "duetin" is the identify value that onCreate checks to choose RootUserTalkFragment
        // instead of ChatFragment.
        startFriendTalk(context, "duetin");
    }

    public final static void startFriendTalk(Context context, String identify) {
        startFriendTalk(context, identify, null, null);
    }

    public final static void startFriendTalk(Context context, String identify, String nick, String face) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("identify", identify);
        // A null or empty nick or face is left out of the intent, so onCreate reads null for it.
        if (!TextUtils.isEmpty(nick)) {
            intent.putExtra("nick", nick);
        }
        if (!TextUtils.isEmpty(face)) {
            intent.putExtra("face", face);
        }
        context.startActivity(intent);
        // The cast requires context to be an Activity. Any other Context throws ClassCastException
        // after startActivity has already run.
        Activity act = (Activity) context;
        act.overridePendingTransition(R.anim.slide_right_in, R.anim.anim_no);
    }

    public final static void startFriendTalk(Fragment fragment, String identify, String nick, String face) {
        Intent intent = new Intent(fragment.getContext(), ChatActivity.class);
        intent.putExtra("identify", identify);
        if (!TextUtils.isEmpty(nick)) {
            intent.putExtra("nick", nick);
        }
        if (!TextUtils.isEmpty(face)) {
            intent.putExtra("face", face);
        }
        // This flag is what makes finish set RESULT_OK, so the fragment's onActivityResult gets
        // request code 200 with an OK result.
        intent.putExtra("isReturnResult", true);
        fragment.startActivityForResult(intent, 200);
        // requireNonNull throws when the fragment is detached, and by then the launch has already
        // been requested.
        Objects.requireNonNull(fragment.getActivity()).overridePendingTransition(R.anim.slide_right_in, R.anim.anim_no);
    }

    public final static void startFriendTalk(Fragment fragment, String identify, String nick, String face, String tag, int userId) {
        Intent intent = new Intent(fragment.getContext(), ChatActivity.class);
        intent.putExtra("identify", identify);
        if (!TextUtils.isEmpty(nick)) {
            intent.putExtra("nick", nick);
        }
        if (!TextUtils.isEmpty(face)) {
            intent.putExtra("face", face);
        }
        if (!TextUtils.isEmpty(tag)) {
            intent.putExtra("tag", tag);
        }
        // userId is stored only when it is positive; otherwise onCreate falls back to its default
        // of -1.
        if (userId > 0) {
            intent.putExtra("userId", userId);
        }
        intent.putExtra("isReturnResult", true);
        fragment.startActivityForResult(intent, 200);
        Objects.requireNonNull(fragment.getActivity()).overridePendingTransition(R.anim.slide_right_in, R.anim.anim_no);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v2_root_talk);

        String identify = getIntent().getStringExtra("identify");
        String nick = getIntent().getStringExtra("nick");
        String face = getIntent().getStringExtra("face");
        String imTag = getIntent().getStringExtra("tag");
        // -1 is the default when the starter did not store a positive userId.
        int userId = getIntent().getIntExtra("userId", -1);
        if ("duetin".equals(identify)) {
            loadRootFragment(R.id.chatContainer, RootUserTalkFragment.newInstance(identify));
        } else {
            loadRootFragment(R.id.chatContainer, ChatFragment.newInstance(identify, nick, face, imTag, userId));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // Only launches from the Fragment starters set isReturnResult. Context launches default to
        // false and finish without setting a result.
        boolean ret = getIntent().getBooleanExtra("isReturnResult", false);
        if (ret) {
            setResult(RESULT_OK);
        }
        // A back-stack fragment is popped before super.finish runs, so at most one entry is
        // removed on the way out.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            pop();
        }
        super.finish();
        // The override runs after super.finish, replacing the default exit animation with the
        // slide-left-out animation.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_left_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Debug.log("-------->>>chat activity onDestroy");
    }
}
