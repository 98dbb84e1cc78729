/*
 * Settings screen built on BaseActivity with data binding, where SettingViewModel supplies the
 * layout id and is bound as the viewModel variable. It slides in from the bottom when opened
 * through startSettingActivity, and both the back key and finish play the matching slide-out.
 */
package music.duetin.dongting.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import music.duetin.BR;
import music.duetin.R;
import music.duetin.databinding.ActivityV2SettingBinding;
import music.duetin.dongting.base.BaseActivity;
import music.duetin.dongting.utils.BarUtils;
import music.duetin.dongting.viewModel.SettingViewModel;

/**
 * 描述 设置页面
 */

public class SettingActivity extends BaseActivity<ActivityV2SettingBinding, SettingViewModel> {
    public static void startSettingActivity(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
        ((Activity)context).overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_no);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status bar icons need API 23 (M), so older versions keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BarUtils.setDarkStatusIcon(this, true, R.color.white);
        }
    }

    @Override
    public int initContentView() {
        // Reads the layout id from viewModel, so initViewModel must already have run when this is
        // called.
        return viewModel.layoutId();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SettingViewModel initViewModel() {
        return new SettingViewModel(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through finish so that the slide-out transition set there is used.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.no_anim, R.anim.slide_bottom_out);
    }
}
