/*
 * Backs one page of a profile's photo grid. datas holds the slice of insPhotos shown on this page,
 * and taps on the six image views open PhotoViewActivity at the matching position in the full
 * array.
 */
package music.duetin.dongting.viewModel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.peldetra.mvvm.command.ReplyCommand;

import java.util.ArrayList;

import music.duetin.R;
import music.duetin.dongting.activities.PhotoViewActivity;
import music.duetin.dongting.base.BaseViewModel;

public class InsPhotoItemModel extends BaseViewModel {

    /**
     * Holds count URLs copied from insPhotos starting at index; index plus count must not exceed
     * insPhotos.length, or the constructor throws ArrayIndexOutOfBoundsException.
     */
    public final ArrayList<String> datas = new ArrayList<>();
    private final String insUsrName;
    private final String insUserPic;
    private final String[] insPhotos;
    private final String[] creatDates;
    private final int photoCount;
    private int index;

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void registerBus() {

    }

    @Override
    public void unRegisterBus() {

    }

    public InsPhotoItemModel(Activity activity, int index, int count, String insUsrName, String insUserPic, String[] insPhotos, String[] creatDates) {
        this.setActivity(activity);
        this.insUsrName = insUsrName;
        this.insUserPic = insUserPic;
        this.insPhotos = insPhotos;
        this.creatDates = creatDates;
        this.photoCount = insPhotos.length;
        this.index = index;
        for (int i = 0;i<count;i++){
            datas.add(insPhotos[index+i]);
        }
    }

    /**
     * Maps two rows of three views to offsets 0 to 5 from index; on a page starting at index 6,
     * insImgC2 opens photo 10. Unknown ids do nothing.
     */
    public ReplyCommand<Integer> click = new ReplyCommand<>(id -> {
        switch (id) {
            case R.id.insImgL1:
                startPhotoActivity(index);
                break;
            case R.id.insImgC1:
                startPhotoActivity(index + 1);
                break;
            case R.id.insImgR1:
                startPhotoActivity(index + 2);
                break;
            case R.id.insImgL2:
                startPhotoActivity(index + 3);
                break;
            case R.id.insImgC2:
                startPhotoActivity(index + 4);
                break;
            case R.id.insImgR2:
                startPhotoActivity(index + 5);
                break;
        }
    });

    /**
     * Passes the whole photo and date arrays, so the viewer can page beyond this grid page.
     */
    private void startPhotoActivity(int position) {
        PhotoViewActivity.startPhotoActivity(getActivity(), insUsrName, insUserPic, position, insPhotos, creatDates);
    }



    /**
     * Tries the app's own package first. If starting it throws, for example when that app is not
     * installed, it falls back to an unrestricted view intent so any handler, such as a browser,
     * can open the profile.
     */
    private void gotoIns() {
        Uri uri = Uri.parse("http://instagram.com/_u/" + insUsrName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.instagram.android");
        try {
            getActivity().startActivity(intent);
        } catch (Exception e) {
            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + insUsrName)));
        }

    }

    @Override
    public int layoutId() {
        return R.layout.v2_profile_ins_vp_item;
    }

}
