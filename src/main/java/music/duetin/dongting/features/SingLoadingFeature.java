/*
 * Drives a singing loading screen: countdown end, headphone check, download success or failure,
 * check dialog and start click. Countdown animation state and download progress are observable
 * ints for binding, alongside image, description and center ImageParams getters.
 */
package music.duetin.dongting.features;

import android.databinding.ObservableInt;

import com.peldetra.mvvm.adapter.image.ImageParams;

public interface SingLoadingFeature {

    public void onCountDownOver();

    public boolean checkHeadPhoneStatus();

    public void onDownloadSuccess();

    public void onDownloadFailed();

    public void onShowCheckDialog();

    public void onStartClick();

    public ObservableInt getCountDownAnimationState();

    public ObservableInt getDownloadProgress();

    public String getImageUri();

    public String getDescribe();

    public ImageParams getLoadingCenterImage();

}
