/*
 * One container activity serves three screens, chosen by an int extra: help and support, a web
 * page for a given URL, and gender selection for a result. Each starter writes the type, plus the
 * url or gender code it needs. onCreate switches on the type and loads the matching fragment into
 * container. Opening, finishing and back all use anim_no for both enter and exit.
 */
package music.duetin.dongting.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import me.yokeyword.fragmentation.SupportActivity;

import music.duetin.R;
import music.duetin.dongting.ui.fragments.GenderSelectFragment;
import music.duetin.dongting.ui.fragments.HelpAndSupportFragment;
import music.duetin.dongting.ui.fragments.WebFragment;

public class FragmentsActivity extends SupportActivity {

    /**
     * These extra keys are shared between the starters and onCreate, and must match on both sides.
     */
    private static final String KEY_TYPE = "fragmentType";
    private static final String KEY_WEB = "url";
    private static final String KEY_GENDER_CODE = "gender_code";

    /**
     * Type codes for the onCreate switch. A missing type reads as 0, which matches none of them.
     */
    private static final int FT_HELP = 2;
    private static final int FT_WEB = 3;
    private static final int FT_GENDER = 5;


    public static void startHelpAndSupport(Context context) {
        Intent intent = new Intent(context, FragmentsActivity.class);
        intent.putExtra(KEY_TYPE, FT_HELP);
        // The cast requires an Activity context, or this throws after the launch has started.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.anim_no, R.anim.anim_no);
    }
    public static void startWeb(Context context, String url) {
        Intent intent = new Intent(context, FragmentsActivity.class);
        intent.putExtra(KEY_TYPE, FT_WEB);
        intent.putExtra(KEY_WEB, url);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.anim_no, R.anim.anim_no);
    }

    public static void startGenderSelect(Activity activity, int requestCode, int genderCode) {
        Intent intent = new Intent(activity, FragmentsActivity.class);
        intent.putExtra(KEY_TYPE, FT_GENDER);
        intent.putExtra(KEY_GENDER_CODE, genderCode);
        // The result goes to the caller's onActivityResult under the requestCode the caller passed
        // in.
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.anim_no, R.anim.anim_no);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v2_fragments);
        // With no type extra, the default 0 falls into the default branch and the container is
        // left empty.
        int fragmentType = getIntent().getIntExtra(KEY_TYPE, 0);
        switch (fragmentType) {
            case FT_HELP:
                loadRootFragment(R.id.container, HelpAndSupportFragment.newInstance());
                break;
            case FT_WEB:
                String url = getIntent().getStringExtra(KEY_WEB);
                loadRootFragment(R.id.container, WebFragment.newInstance(url));
                break;
            case FT_GENDER:
                // 9 is used as the gender code when the extra is missing.
                int genderCode = getIntent().getIntExtra(KEY_GENDER_CODE, 9);
                loadRootFragment(R.id.container, GenderSelectFragment.newInstance(genderCode));
                break;
            default:
                break;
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
        super.finish();
        overridePendingTransition(R.anim.anim_no, R.anim.anim_no);
    }
}
