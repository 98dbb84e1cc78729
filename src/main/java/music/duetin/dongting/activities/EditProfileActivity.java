/*
 * Hosts the edit-profile screen on BaseActivity. The view model built by initViewModel supplies
 * the layout id, and BR.viewModel names the binding variable it fills. A fragment launches it for
 * result with request code 1, sliding it in from the bottom, and finish slides it back out. The
 * back key is handed to the view model instead of closing the screen directly.
 */
package music.duetin.dongting.activities;

import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.WindowManager;

import music.duetin.BR;
import music.duetin.R;
import music.duetin.databinding.ActivityV2EditProfileBinding;
import music.duetin.dongting.base.BaseActivity;
import music.duetin.dongting.utils.BarUtils;
import music.duetin.dongting.viewModel.EditProfileViewModel;

public class EditProfileActivity extends BaseActivity<ActivityV2EditProfileBinding, EditProfileViewModel> {

    public static void startEditProfileActivity(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), EditProfileActivity.class);
        fragment.startActivityForResult(intent, 1);
        fragment.getActivity().overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_no);
    }

    @Override
    public void initData() {
        super.initData();
        // Dark status-bar icons are only applied on API 23 (M) or above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BarUtils.setDarkStatusIcon(this, true, R.color.white);
        }
        // Keeps the soft keyboard hidden when the screen opens, even though the layout has
        // editable fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public int initContentView() {
        // Reads viewModel, so the view model must already be created when the content view is
        // requested.
        return viewModel.layoutId();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public EditProfileViewModel initViewModel() {
        return new EditProfileViewModel(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewModel != null) {
                viewModel.onBackPressed();
            }
            // The back key is consumed even when viewModel is null, so it never closes the screen
            // by itself; closing is left to the view model.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_no, R.anim.slide_bottom_out);
    }
}
