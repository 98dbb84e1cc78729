/*
 * Runs the settings screen: search filters for age range, distance, gender and music, an app
 * version label, help and web links, and logout. The constructor reads the package version and
 * copies the active user's stored search settings into observable fields, filling defaults for
 * zero values. Seek bar commands and the gender check handler update those fields as the user
 * interacts. When the screen is destroyed, done() writes back only the gender and posts a
 * SearchConditionEvent. Logout goes from a confirm dialog to a spinner to an IM logout that calls
 * back into this class, which then clears local state and restarts MainActivity.
 */
package music.duetin.dongting.viewModel;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.peldetra.mvvm.adapter.seekbar.ViewBindingAdapter;
import com.peldetra.mvvm.command.ReplyCommand;
import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;

import music.duetin.R;
import music.duetin.dongting.activities.FragmentsActivity;
import music.duetin.dongting.activities.HelpActivity;
import music.duetin.dongting.activities.MainActivity;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.eventhub.SearchConditionEvent;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.model.im.IMLoginManager;
import music.duetin.dongting.model.im.IMLogoutCallback;
import music.duetin.dongting.presenters.LoginStatuePresenter;
import music.duetin.dongting.transport.SignData;
import music.duetin.dongting.ui.dialog.CustomDialog;
import music.duetin.dongting.ui.dialog.SpinLoadingDialog;
import music.duetin.dongting.utils.SharedPrefsUtils;

import org.greenrobot.eventbus.EventBus;

public class SettingViewModel extends BaseViewModel implements IMLogoutCallback {

    /**
     * Bound to the age range seek bar; init seeds its thumbs from min and max.
     */
    public final ViewBindingAdapter.SeekData seekData = new ViewBindingAdapter.SeekData();
    /**
     * Bound to the distance seek bar; only its lower thumb is seeded from the stored distance.
     */
    public final ViewBindingAdapter.SeekData distanceData = new ViewBindingAdapter.SeekData();
    public final ObservableField<String> musicName = new ObservableField<>();
    // 9 = both genders, 0 and 1 = a single gender
    public final ObservableInt gender = new ObservableInt(9);

    /**
     * Age range label such as "17-55+", built by formatRangeText.
     */
    public final ObservableField<String> rangeText = new ObservableField<>("");

    public final ObservableField<String> distanceText = new ObservableField<>("");

    /**
     * Current age bounds, taken from storage in init and replaced by user drags.
     */
    private int max, min;
    private int musicId;
    private int distanceMax, distanceMin;
    private SpinLoadingDialog spinLoadingDialog;

    public String version;

    public ReplyCommand<ViewBindingAdapter.SeekData> seekDataReplyCommand = new ReplyCommand<>(data -> {
        // Only drags made by the user are taken, so setting the thumbs from code does not rewrite
        // the values. Example: a drag to 20 and 40 sets the label to "20-40".
        if (data.fromUser) {
            min = (int) data.minProgress;
            max = (int) data.maxProgress;
            rangeText.set(formatRangeText(max, min));
        }
    });

    public ReplyCommand<ViewBindingAdapter.SeekData> distanceCommand = new ReplyCommand<>(data ->{
        if(data.fromUser) {
            distanceMin = (int)data.minProgress;
            distanceMax = (int)data.maxProgress;
            // Only the lower distance value is shown; distanceMax is tracked but never displayed.
            distanceText.set(distanceMin + "");
        }
    } );

    /**
     * Maps two gender checkboxes onto one code. Checking a box while the other one is already
     * chosen, or while both are, gives 9; otherwise it gives that box's own code. Unchecking a box
     * gives the other box's code. Example: current 1 and box 0 checked gives 9; current 9 and box
     * 1 unchecked gives 0. Group values other than 0 and 1 are ignored.
     */
    public void onCheckedChanged(int group, boolean isChecked) {

        int current = gender.get();
        if(isChecked) {
            switch (group) {
                case 0: {
                    if (current != 1  && current != 9) {
                        gender.set(0);
                    } else {
                        gender.set(9);
                    }
                    break;
                }
                case 1: {
                    if (current != 0  && current != 9) {
                        gender.set(1);
                    } else {
                        gender.set(9);
                    }
                    break;
                }
            }
        }
        else {
            switch (group) {
                case 0: {
                    gender.set(1);
                    break;
                }
                case 1: {
                    gender.set(0);
                    break;
                }
            }
        }
    }

    public SettingViewModel(Activity activity) {
        setActivity(activity);
        PackageInfo pInfo = null;
        try {
            // When the lookup fails, the error goes to Crashlytics and version stays null.
            pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Crashlytics.logException(e);
        }
        if(pInfo != null) {
            version = String.format(activity.getString(R.string.gt), pInfo.versionName);
        }
        // init needs the activity set above, since it reads a string resource through getActivity.
        init();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onPause() {

    }

    public void navToHelp() {
        HelpActivity.startHelpActivity(getActivity());
    }

    public void navToGenderSelected() {
    }

    public void navToMusicSearch() {
    }

    public void navToWeb(String url) {
        FragmentsActivity.startWeb(getActivity(), url);
    }

    public void out() {
        getActivity().finish();
    }

    public void done() {
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        if (dueter == null) {
            return;
        }
        // The flag is true only if the stored gender differs from the chosen one; it has to be
        // computed before the next line overwrites the stored value.
        EventBus.getDefault().post(new SearchConditionEvent(dueter.getSearch_gender() != gender.get()));
        dueter.setSearch_gender(gender.get());
        DataBaseManager.getInstance().putDueter(dueter);
    }

    public void logout() {
        // Only button17 goes on to log out; button18 just closes the dialog.
        CustomDialog customDialog = new CustomDialog(getActivity(), R.layout.v2_dialog_2);
        customDialog.setCancelable(false);
        customDialog
                .setCustomTextView(R.id.content_text, R.string.ba)
                .setOnCustomClickListener(R.id.button18, dialog -> dialog.dismiss())
                .setOnCustomClickListener(R.id.button17, dialog -> {
                    dialog.dismiss();
                    // The spinner is created once and reused on later logout attempts, then
                    // dismissed by either IM callback.
                    if (spinLoadingDialog == null) {
                        spinLoadingDialog = SpinLoadingDialog.newInstance();
                    }
                    spinLoadingDialog.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), "logoutSpin");
                    // Passing this makes onIMLogoutSuccess or onIMLogoutFailedError the next step.
                    IMLoginManager.getInstance().logoutIM(SettingViewModel.this);
                }).show();
    }


    private void clearAuthCookie(Activity activity) {
        // CookieSyncManager is initialised before CookieManager is used, and then every WebView
        // cookie is removed, both session and persistent.
        CookieSyncManager.createInstance(activity);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
    }

    private void init() {
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        if (dueter == null) {
            return;
        }

        max = dueter.getSearch_max();
        min = dueter.getSearch_min();
        distanceMin = dueter.getSearch_distance();


        // Zero counts as unset: age falls back to 17–55 and distance to 50. Example: stored max 0
        // and min 25 gives "25-55+".
        if(max == 0) {
            max = 55;
        }
        if(min == 0) {
            min = 17;
        }

        if(distanceMin == 0) {
            distanceMin = 50;
        }

        distanceText.set(String.valueOf(distanceMin));
        rangeText.set(formatRangeText(max, min));

        // Gender is copied with no default, because 0 is itself a valid single-gender code.
        gender.set(dueter.getSearch_gender());

        musicId = dueter.getSearch_music_id();
        // Music id 0 means no music filter, and the label shows the gh string instead of a name.
        if (dueter.getSearch_music_id() == 0) {
            musicName.set(getActivity().getString(R.string.gh));
        } else {
            musicName.set(dueter.getSearch_music_name());
        }

        seekData.minProgress = min;
        seekData.maxProgress = max;

        distanceData.minProgress = distanceMin;
        // The distance slider's upper value is fixed at 161 and does not come from storage.
        distanceData.maxProgress = 161.0F;
    }

    private String formatRangeText(int max, int min) {
        // Output is min first, then max. A max of 55 is shown as open-ended: (55, 17) gives
        // "17-55+", and (40, 20) gives "20-40".
        String ret = String.format("%d-%d", min, max);
        if (max == 55) {
            ret += "+";
        }
        return ret;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read directly here, so a 200 result must carry an Intent. Request 1 returns
        // music, where id 0 clears the name, and request 2 returns a gender that defaults to 0 if
        // the extra is absent.
        if (resultCode == 200) {
            if (requestCode == 1) {
                String musicNameString = data.getStringExtra("musicName");
                int musicIdInt = data.getIntExtra("musicId", 0);
                if (musicIdInt == 0) {
                    musicName.set("");
                } else {
                    musicName.set(musicNameString);
                }
                musicId = musicIdInt;
            } else if (requestCode == 2) {
                int genderInt = data.getIntExtra("gender", 0);
                 gender.set(genderInt);
            }
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_v2_setting;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onIMLogoutSuccess() {
        // The steps run in order: log out, dismiss the spinner, reset the cached preferences and
        // clear cookies. Then, only if an active user exists, its IM credentials are cleared, it
        // is saved as inactive and MainActivity is restarted. With no active user, the method
        // returns before any navigation.
        LoginStatuePresenter.logOut();
        if (spinLoadingDialog != null) {
            spinLoadingDialog.dismiss();
        }
        SharedPrefsUtils.putString("atv_latitude", "");
        SharedPrefsUtils.putString("atv_altitude", "");
        SharedPrefsUtils.putInt("atv_refresh_time", 0);
        SharedPrefsUtils.putInt(SharedPrefsUtils.LIKEWINDEWSNUM, 0);
        SharedPrefsUtils.putInt(SharedPrefsUtils.CHATWINDEWSNUM, 0);
        SharedPrefsUtils.putInt(SharedPrefsUtils.CHATITEMWINDEWSNUM, 0);
        SharedPrefsUtils.putInt("atv_click_like_count", 0);
        SharedPrefsUtils.putString("coinStr1", "");
        SharedPrefsUtils.putString("coinStr2", "");
        SharedPrefsUtils.putInt("coinNum1", 0);
        SharedPrefsUtils.putInt("coinNum2", 0);
        clearAuthCookie(getActivity());
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        if (dueter == null) {
            return;
        }
        dueter.setActive(false);
        dueter.setTim_expired(0L);
        dueter.setTim_usersig(null);
        dueter.setTim_identifier(null);
        DataBaseManager.getInstance().putDueter(dueter);

        // SignData is built from the same user object after it was saved, keeping profile fields
        // and token. binding_phone is always set to true, and the photo list holds at most the one
        // stored photo.
        SignData signData = new SignData();
        signData.setNew_birth(dueter.getBirthday());
        signData.setToken(dueter.getToken());
        signData.setSex(dueter.getGender());
        signData.setNickname(dueter.getNickname());
        signData.setPhone_num(dueter.getPhoneNum());
        signData.setBinding_phone(true);
        signData.setId(dueter.getDueterId());
        signData.setIs_has_photo(dueter.getIsHasPhoto());
        ArrayList<String> photos = new ArrayList<>();
        if(!TextUtils.isEmpty(dueter.getPhoto())) {
            photos.add(dueter.getPhoto());
        }
        signData.setUserphoto(photos);
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("signData", signData);
        // NEW_TASK together with CLEAR_TASK drops the whole back stack, so Back cannot return to
        // the logged-out screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getActivity().startActivity(intent);
    }

    @Override
    public void onIMLogoutFailedError() {
        // On failure only the spinner is closed; no local state is changed and the user remains on
        // this screen.
        if (spinLoadingDialog != null) {
            spinLoadingDialog.dismiss();
        }
    }

    @Override
    public void registerBus() {
    }

    @Override
    public void unRegisterBus() {
    }

    @Override
    public void onDestroy() {
        // Closing the screen in any way saves the gender choice through done().
        done();
    }
}
