/*
 * Single activity that hosts RootFragment in rootContainer through Fragmentation's
 * loadRootFragment; startRootActivity opens it sliding in from the right.
 */
package music.duetin.dongting.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import me.yokeyword.fragmentation.SupportActivity;

import music.duetin.R;
import music.duetin.dongting.ui.fragments.RootFragment;

/**
 * 描述 主activity，用于管理fragment
 */
public class RootActivity extends SupportActivity {
    /**
     * The context must be an Activity, because it is cast for the transition; that cast comes
     * after startActivity, so any other context fails only after the launch has been requested.
     */
    public static void startRootActivity(Context context) {
        context.startActivity(new Intent(context, RootActivity.class));
        ((Activity) context).overridePendingTransition(R.anim.slide_right_in, R.anim.anim_no);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v2_root);
        loadRootFragment(R.id.rootContainer, RootFragment.newInstance());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
