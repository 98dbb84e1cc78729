/*
 * Drives the discovery loading screen: it asks "main/home_finder/" for a candidate, runs a
 * countdown while a prohibition or refresh wait lasts, and then swaps in a profile fragment, shows
 * an error, or shows the no-data state. A result that arrives during a countdown is parked in data
 * and exception and replayed by onCountDownOver when the animator ends. The screen reads its state
 * from the state and time observables. onLazyInited is the entry point: it checks location
 * permission and stored coordinates, resumes a persisted punishment countdown, and then requests
 * data and/or starts the refresh countdown. SharedPrefsUtils keys "atv_punish_time" and
 * "atv_refresh_time" hold wait times outside this object.
 */
package music.duetin.dongting.presenters;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.transition.Fade;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.features.IDiscoveryLoadingFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.service.LocationService;
import music.duetin.dongting.transport.DiscoveryData;
import music.duetin.dongting.transport.UserData;
import music.duetin.dongting.ui.fragments.LocationPermissionFragment;
import music.duetin.dongting.ui.fragments.ProfileFragment;
import music.duetin.dongting.utils.SharedPrefsUtils;

public class DiscoveryLoadingPresenter extends AbsPresenter<DiscoveryData, IDiscoveryLoadingFeature> {
    //时间分隔
    private static final int FORMAT = 60;
    // 0: idle, 1: counting down, 2: no user, 3: error
    private ObservableInt state = new ObservableInt(0);
    /**
     * Result parked while a countdown runs, replayed when the countdown ends; retry clears it.
     */
    private DiscoveryData data;
    /**
     * Error parked while a countdown runs, replayed alongside data when the countdown ends.
     */
    private ApiException exception;
    /**
     * Seconds to count down before showing the state; the countdown starts only when action is not
     * 0 and this is positive.
     */
    private int refreshTime;
    private int id;
    /**
     * With id, decides the like_type sent in requestData: 0 gives "unlike", -1 sends neither
     * field, and any other value gives "like".
     */
    private int action;
    //time show
    private ObservableField<String> time = new ObservableField<>("");
    /**
     * Its zone is set to UTC in the constructor, so a millisecond count formats as an elapsed
     * duration, e.g. 91000 gives "01:31".
     */
    private final SimpleDateFormat mTimeFormat = new SimpleDateFormat("mm:ss");
    /**
     * Left in the default zone; the update listener subtracts the raw offset before formatting so
     * the hours read as elapsed time.
     */
    private final SimpleDateFormat mTimeFormat2 = new SimpleDateFormat("HH:mm:ss");
    //外层判断是否不存在用户
    private boolean isNoUser;

    public DiscoveryLoadingPresenter(IDiscoveryLoadingFeature feature, int refreshTime, int id, int action) {
        super(feature);
        mTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.refreshTime = refreshTime;
        this.id = id;
        this.action = action;
    }

    @Override
    public void processResult(DiscoveryData data) {
        // A response counts as "no user" only when it has neither a candidate id nor a positive
        // prohibition time; once set, the flag is not cleared anywhere here.
        if ((data == null || data.getData() == null || data.getData().getId() == 0)
                && (data == null || data.getProhibition_time() <= 0)) {
            isNoUser = true;
        }
        onCountDownOver(data, null);
    }

    @Override
    public void onError(ApiException e) {
        super.onError(e);
        onCountDownOver(null, e);
    }

    /**
     * Synchronized because both animator callbacks and network callbacks call it. During
     * COUNT_DOWN it only stores non-null arguments. Otherwise it checks, in order: prohibition,
     * candidate found, error, no user, and finally plain LOADING. That order means a prohibition
     * wins even if a candidate is also present.
     */
    private synchronized void onCountDownOver(DiscoveryData data, ApiException exception) {
        if (state.get() == IDiscoveryLoadingFeature.COUNT_DOWN) {
            if (exception != null)
                this.exception = exception;
            if (data != null)
                this.data = data;
        } else {
            if (data != null && data.getProhibition_time() > 0) {
                //未过禁止时间
                SharedPrefsUtils.putInt("atv_punish_time", data.getProhibition_time());
                // The prohibition is persisted first, so onLazyInited can resume it and the
                // animator end can tell that this countdown was a punishment.
                startCountDown(data.getProhibition_time());
                return;
            }
            // A candidate is present. convert also stores the candidate's residence time as the
            // next refresh wait.
            if (data != null && data.getData() != null && data.getData().getId() != 0) {
                // Success!!
                UserData.DataBean bean = convert(data);
                if (getFeature() != null) {
                    BaseFragment fragment = (BaseFragment) getFeature().getFragment();
                    BaseFragment fragment2 = ProfileFragment.newInstance(bean, -1, "infatuated");
                    // The old screen fades out over 622 ms, and the new one starts fading in after
                    // 500 ms, so the two briefly overlap.
                    fragment.setExitTransition(new Fade().setDuration(622));
                    fragment2.setEnterTransition(new Fade().setDuration(622).setStartDelay(500));
                    fragment.extraTransaction().replace(fragment2);
                }
            } else if (exception != null) {
                // On failure or empty results the stored refresh wait is zeroed.
                SharedPrefsUtils.putInt("atv_refresh_time", 0);
                state.set(IDiscoveryLoadingFeature.ERROR);
                if (getFeature() != null) {
                    getFeature().onGetDataFailed(exception);
                }
            } else if (isNoUser) {
                //No Data
                SharedPrefsUtils.putInt("atv_refresh_time", 0);
                state.set(IDiscoveryLoadingFeature.NO_DATA);
            } else {
                state.set(IDiscoveryLoadingFeature.LOADING);
            }
        }
    }

    @Override
    public boolean isNeedNetServer() {
        return true;
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        // Lifecycle binding is enabled on the request.
        return builder.setUrl("main/home_finder/").setNetType(1).setEnableLifecycleBind(true).build();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onRefreshServerRes() {
    }

    public void onCreate() {

    }

    /**
     * Called once a location is available. It sends the request that onLazyInited skipped when
     * checkLocation returned 1.
     */
    public void onGetLocation() {
        requestData();
    }

    /**
     * 3 means no permission and no stored coordinates, so the permission screen replaces this one.
     * A stored punishment then takes priority: the refresh wait is zeroed and only the punishment
     * countdown runs. 2 requests at once. 1 waits for onGetLocation. Finally, unless action is 0,
     * a positive refreshTime starts a countdown. If the response arrives during that countdown, it
     * is stored and handled when the countdown ends.
     */
    public void onLazyInited() {
        final int hasPermission = checkLocation();
        if (hasPermission == 3) {
            //Jump to location
            if (getFeature() != null) {
                BaseFragment activity = ((BaseFragment) getFeature().getFragment());
                activity.replaceFragment(LocationPermissionFragment.newInstance(), false);
            }
            return;
        }
        final int punishTime = SharedPrefsUtils.getInt("atv_punish_time");
        if (punishTime > 0) {
            //Reset Refresh Time
            SharedPrefsUtils.putInt("atv_refresh_time", 0);
            //Show Discover Avatar
            startCountDown(punishTime);
            return;
        }
        switch (hasPermission) {
            case 2:
                requestData();
                break;
            default:
                break;
        }
        if (action == 0) return;
        if (refreshTime > 0) {
            startCountDown(refreshTime);
        }
    }

    private void requestData() {
        // Does nothing without an active Dueter, so neither state nor callbacks change.
        // Coordinates are sent only when both stored strings are non-empty. The value under
        // "atv_altitude" is sent as longitude.
        Dueter activedDueter = DataBaseManager.getInstance().getActivedDueter();
        if (activedDueter != null) {
            String sex = String.valueOf(activedDueter.getSearch_gender());
            putParams("sex", sex);
            if (!TextUtils.isEmpty(SharedPrefsUtils.getString("atv_altitude")) && !TextUtils.isEmpty(SharedPrefsUtils.getString("atv_latitude"))) {
                putParams("longitude", SharedPrefsUtils.getString("atv_altitude"));
                putParams("latitude", SharedPrefsUtils.getString("atv_latitude"));
            }
            // Reports the previous like or unlike decision together with the new request, e.g. id
            // 42 with action 1 sends user_id 42 and like_type "like".
            if (id != 0 && action != -1) {
                putParams("user_id", id);
                putParams("like_type", action == 0 ? "unlike" : "like");
            }
            initResFromServer();
        }
    }

    /**
     * Copies the discovery payload field by field into the profile type that ProfileFragment
     * takes; the user photo goes into setNew_userphoto.
     */
    private UserData.DataBean convert(DiscoveryData data) {
        if (DataBaseManager.getInstance().getActivedDueter() != null) {
            SharedPrefsUtils.putInt("atv_refresh_time", data.getResidence_time());
        }
        DiscoveryData.DataBean dataBean = data.getData();
        UserData.DataBean bean = new UserData.DataBean();
        bean.setId(dataBean.getId());
        bean.setUsername(dataBean.getUsername());
        bean.setIdentifier(dataBean.getIdentifier());
        bean.setNickname(dataBean.getNickname());
        bean.setResume(dataBean.getResume());
        bean.setSex(dataBean.getSex());
        bean.setHeight(dataBean.getHeight());
        bean.setReligion(dataBean.getReligion());
        bean.setInterest(dataBean.getInterest());
        bean.setNew_birth(dataBean.getNew_birth());
        bean.setProfession(dataBean.getProfession());
        bean.setCompany(dataBean.getCompany());
        bean.setDistance(dataBean.getDistance());
        bean.setSchool(dataBean.getSchool());
        bean.setNew_userphoto(dataBean.getUserphoto());
        bean.setIs_bdins(dataBean.isIs_bdins());
        bean.setMate_selection(dataBean.getMate_selection());
        bean.setSubsidiary_photos(dataBean.getSubsidiary_photos());
        bean.setFixed_answer(dataBean.getFixed_answer());
        return bean;
    }

    /**
     * Start Count Down
     *
     * @param countDownTime count time. Unit: second
     */
    private void startCountDown(int countDownTime) {
        // Setting COUNT_DOWN first makes any result that arrives meanwhile get parked by
        // onCountDownOver rather than shown.
        state.set(IDiscoveryLoadingFeature.COUNT_DOWN);
        // The animator counts from (n+1)*1000 down to 1000 over that many milliseconds, e.g. n=5
        // animates 6000 to 1000 over 6 s and displays 00:06 down to 00:01.
        final int DURATION = (countDownTime + 1) * 1000;
        ValueAnimator animator = ValueAnimator.ofInt(DURATION, 1000);
        animator.addUpdateListener(animation -> {
            final int value = (int) animation.getAnimatedValue();
            // FORMAT*60*1000 is 3,600,000 ms (one hour). Longer remaining times use HH:mm:ss;
            // shorter ones use mm:ss.
            if (value > FORMAT * 60 * 1000) {
                if (mTimeFormat2 != null) {
                    final int k = value - TimeZone.getDefault().getRawOffset();
                    final String timeShow = mTimeFormat2.format(new Date(k));
                    time.set(timeShow);
                }
            } else {
                if (mTimeFormat != null) {
                    final String timeShow = mTimeFormat.format(new Date(value));
                    time.set(timeShow);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // State returns to LOADING before the branch, so a fresh request or the replay
                // decides the next state.
                state.set(IDiscoveryLoadingFeature.LOADING);
                // After a punishment countdown, the flag is cleared and a new request is made; any
                // parked result is not replayed.
                if (SharedPrefsUtils.getInt("atv_punish_time") > 0) {
                    //Is punish
                    SharedPrefsUtils.putInt("atv_punish_time", 0);
                    requestData();
                    return;
                }
                //Process Data
                onCountDownOver(data, exception);
            }
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(DURATION);
        animator.start();
    }

    public ObservableField<String> getTime() {
        return time;
    }

    public ObservableInt getState() {
        return state;
    }

    /**
     * Drops parked results so a stale response is not replayed, then requests again.
     */
    public void retry() {
        exception = null;
        data = null;
        state.set(IDiscoveryLoadingFeature.LOADING);
        requestData();
    }

    private boolean hasPermission() {
        // Both coarse and fine location must be granted; either missing counts as no permission.
        int permissionCoarse = ContextCompat.checkSelfPermission(getFeature().getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
        int permissionFine = ContextCompat.checkSelfPermission(getFeature().getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);

        return permissionCoarse == PackageManager.PERMISSION_GRANTED && permissionFine == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * @return 1: location service started, 2: ready to request, 3: no permission and no location
     */
    private int checkLocation() {
        boolean hasLocation = true;
        if (TextUtils.isEmpty(SharedPrefsUtils.getString("atv_altitude")) || TextUtils.isEmpty(SharedPrefsUtils.getString("atv_latitude"))) {
            hasLocation = false;
        }
        if (hasPermission()) {
            if (!hasLocation) {
                Intent intent = new Intent(getFeature().getActivity(), LocationService.class);
                getFeature().getActivity().startService(intent);
                return 1;
            }
        } else if (!hasLocation) {
            return 3;
        }
        return 2;
    }
}
