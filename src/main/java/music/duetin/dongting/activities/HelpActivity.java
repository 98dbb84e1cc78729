/*
 * Shows HelpFragment in helpContainer, and on API 23 or above first switches the status bar to
 * dark icons; startHelpActivity launches it with the default transition.
 */
package music.duetin.dongting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;

import me.yokeyword.fragmentation.SupportActivity;

import music.duetin.R;
import music.duetin.dongting.ui.fragments.HelpFragment;
import music.duetin.dongting.utils.BarUtils;

public class HelpActivity extends SupportActivity {

    public static void startHelpActivity(Context context) {
        Intent intent = new Intent(context,HelpActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v2_help);
        // Dark status-bar icons are only applied on API 23 (M) or above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BarUtils.setDarkStatusIcon(this,true, R.color.white);
        }
        loadRootFragment(R.id.helpContainer, HelpFragment.newInstance());
    }
}
