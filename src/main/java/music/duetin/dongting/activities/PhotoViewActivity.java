/*
 * Opens a full-screen photo viewer. A static launcher packs the photo array, its matching date
 * array, a start index and a user name and picture into the Intent. onCreate reads them back into
 * a PhotoViewModel, which supplies the layout and is then bound to it. Both the launch and the
 * pause replace the window animation with none.
 */
package music.duetin.dongting.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import music.duetin.databinding.PhotoViewBinding;
import music.duetin.dongting.viewModel.PhotoViewModel;

public class PhotoViewActivity extends AppCompatActivity {


    public static void startPhotoActivity(Activity activity, String insUserName, String insUserPic, int index, String[] photos, String[] createDates) {
        Intent intent = new Intent(activity, PhotoViewActivity.class);
        // Photos and dates go in only as a pair; if either is null, neither is added, and the
        // viewer then reads null for both arrays.
        if (photos != null && createDates != null) {
            intent.putExtra("photos", photos);
            intent.putExtra("createDates", createDates);
        }
        intent.putExtra("index", index);
        intent.putExtra("insUserName", insUserName);
        intent.putExtra("insUserPic", insUserPic);
        activity.startActivity(intent);
        // Zero for both enter and exit animations makes the viewer appear at once instead of with
        // the default open animation.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PhotoViewBinding binding;
        String[] photos = getIntent().getStringArrayExtra("photos");
        String[] createDates = getIntent().getStringArrayExtra("createDates");
        // A missing index falls back to 0, the first photo.
        int index = getIntent().getIntExtra("index", 0);
        String insName = getIntent().getStringExtra("insUserName");
        String insPic = getIntent().getStringExtra("insUserPic");
        PhotoViewModel photoModel = new PhotoViewModel(index, photos, createDates, insName, insPic);
        // The model gets the activity before binding, and its layoutId decides which layout
        // DataBindingUtil inflates and sets as content; the same model is then handed to the
        // binding.
        photoModel.setActivity(this);
        binding = DataBindingUtil.setContentView(this, photoModel.layoutId());
        binding.setViewModel(photoModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the pending transition here drops the default close animation when the viewer
        // leaves the foreground.
        overridePendingTransition(0, 0);
    }
}
