/*
 * Holds the display data for one home card and runs its coin animation. The constructor turns the
 * user record into display strings and the observable photo URL. It also reads the gender of the
 * active local user, which onCreate later uses. While the guide preference is set, onCreate swaps
 * guide artwork into the first three layout positions. coinAnim plays a rise-and-fade on the
 * add-coin view and then posts HomePopCardEvent with this card's user id and layout position.
 */
package music.duetin.dongting.viewModel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import java.io.Serializable;
import java.util.List;

import music.duetin.R;
import music.duetin.dongting.base.BaseItemViewModel;
import music.duetin.dongting.eventhub.HomePopCardEvent;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.transport.UserData;
import music.duetin.dongting.utils.DuetinTextUtils;
import music.duetin.dongting.utils.SharedPrefsUtils;

import org.greenrobot.eventbus.EventBus;

public class HomeCardModel extends BaseItemViewModel implements Serializable {


    /**
     * Minimum gap in milliseconds between two handled clicks; onClick drops a click that comes
     * less than 1000 ms after the last handled one.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Starting from construction time rather than zero means a click within the first second after
     * the card is built is also dropped.
     */
    private long lastClickTime = System.currentTimeMillis();

    public String getSelfInfo() {
        return selfInfo;
    }

    public String getProfession() {
        return professionCompany;
    }

    public String selfInfo;

    public String professionCompany;

    public String college;

    public ObservableField<String> image = new ObservableField<>("");

    private UserData.DataBean dataBean;

    /**
     * Defaults to false; while false, onClick returns before the throttle check, so ignored clicks
     * do not move lastClickTime.
     */
    private boolean enableClick;

    public void setEnableClick(boolean enableClick) {
        this.enableClick = enableClick;
    }

    public ObservableBoolean disLike = new ObservableBoolean(false);

    public ObservableBoolean getDisLike() {
        return disLike;
    }

    public ObservableBoolean like = new ObservableBoolean(false);

    public ObservableBoolean getLike() {
        return like;
    }

    private int userId;

    private String nickName;

    public ObservableField<String> coinCount = new ObservableField<>("");

    public ObservableBoolean clickAble = new ObservableBoolean(true);

    public ObservableBoolean getClickAble() {
        return clickAble;
    }

    public UserData.DataBean getDataBean() {
        return dataBean;
    }

    public HomeCardModel(Fragment fragment, UserData.DataBean data) {
        setFragment(fragment);

        // Gender comes from the active local user, not the card's user, and stays null when none
        // is active, which makes onCreate skip the guide artwork.
        Dueter current = DataBaseManager.getInstance().getActivedDueter();
        if (current != null) {
            gender = current.getGender();
        }

        dataBean = data;
        this.nickName = data.getNickname();
        userId = data.getId();
        // For example nickname Nick aged 24 gives "Nick,24", with no space after the comma.
        int age = DuetinTextUtils.getAge(data.getNew_birth());
        selfInfo = String.format("%s,%d", data.getNickname(), age);
        college = data.getSchool();

        // An empty photo is replaced by a fixed non-empty URL only outside guide mode; in guide
        // mode the card's own value is kept even when empty.
        if (TextUtils.isEmpty(data.getNew_userphoto()) && !(SharedPrefsUtils.getBoolean("atv_need_guide"))) {
            image.set("http://127.0.0.1");
        } else {
            image.set(data.getNew_userphoto());
        }

        // Profession Designer with company Studio gives "Designer at Studio", company alone gives
        // "at Studio", profession alone gives "Designer"; with neither, professionCompany stays
        // null.
        if (!TextUtils.isEmpty(data.getProfession()) && !TextUtils.isEmpty(data.getCompany())) {
            professionCompany = String.format("%s at %s", data.getProfession(), data.getCompany());
        } else if (!TextUtils.isEmpty(data.getCompany())) {
            professionCompany = String.format("at %s", data.getCompany());
        } else if (!TextUtils.isEmpty(data.getProfession())) {
            professionCompany = data.getProfession();
        }
    }


    public void onClick(Context context, View view) {
        if (!enableClick) return;
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        // The click time is recorded before this check, so a click on a card without a main photo
        // still starts a new one-second window.
        if (dataBean == null || dataBean.getNew_userphoto() == null) return;

        if (!dataBean.getNew_userphoto().equals(image.get())) {
            // Looks up the shown photo among the subsidiary photos; the position is not used further
            List<UserData.DataBean.SubsidiaryPhotosBean> photos = dataBean.getSubsidiary_photos();
            if (photos != null && photos.size() > 0) {
                for (int i = 0; i < photos.size(); i++) {
                    if (photos.get(i).getPhoto_url().equals(image.get())) {
                        break;
                    }
                }
            }
        }
    }

    public String getNickName() {
        return nickName;
    }

    public int getUserId() {
        return userId;
    }

    public String getCollege() {
        return college;
    }

    Integer gender = null;


    @Override
    public int layoutId() {
        return R.layout.v2_home_card;
    }

    @Override
    public void onCreate() {
        // Positions 0 and 1 choose the male or female image by gender == 1, and position 2 always
        // gets the same common image. Any other position, or a null gender, leaves the background
        // unchanged.
        if (SharedPrefsUtils.getBoolean("atv_need_guide")) {
            if (gender != null) {
                switch (getCommonBindingViewHolder().getLayoutPosition()) {
                    case 0:
                        ((ImageView) getCommonBindingViewHolder().getBinding().getRoot().findViewById(R.id.bg)).setImageResource(gender == 1 ? R.drawable.guide_man_1 : R.drawable.guide_women_1);
                        break;
                    case 1:
                        ((ImageView) getCommonBindingViewHolder().getBinding().getRoot().findViewById(R.id.bg)).setImageResource(gender == 1 ? R.drawable.guide_man_2 : R.drawable.guide_women_2);
                        break;
                    case 2:
                        ((ImageView) getCommonBindingViewHolder().getBinding().getRoot().findViewById(R.id.bg)).setImageResource(R.drawable.common_pic_2);
                        break;
                }
            }

        }

    }


    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }


    @Override
    public void onRetry() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * All three animators start together and run on their own delays. The add-coin view fades in
     * over the first 56 ms, then from 133 ms it rises by getSize(105) and fades out, both
     * finishing at 133 + 466 = 599 ms. The fade-in ends before the fade-out begins, so the two
     * alpha writers never overlap.
     */
    public void coinAnim() {

        View view = getBinding().getRoot().findViewById(R.id.addCoin);


        ValueAnimator first = ValueAnimator.ofFloat(0, 1);
        first.setDuration(56);
        first.setInterpolator(new LinearInterpolator());
        first.addUpdateListener(animation -> {
            view.setAlpha((Float) animation.getAnimatedValue());
        });

        ValueAnimator middle = ValueAnimator.ofFloat(0, -(float) DisplayUtils.getSize(105));
        middle.setDuration(466);
        middle.setStartDelay(133);
        middle.setInterpolator(new LinearInterpolator());
        middle.addUpdateListener(animation -> {
            view.setTranslationY((Float) animation.getAnimatedValue());
        });

        ValueAnimator last = ValueAnimator.ofFloat(1, 0);
        last.setDuration(466);
        last.setStartDelay(133);
        last.setInterpolator(new LinearInterpolator());
        last.addUpdateListener(animation -> {
            view.setAlpha((Float) animation.getAnimatedValue());
        });
        // Only the fade-out carries the end listener, so the event posts once the coin has faded.
        // Translation is reset so the next run rises from the resting spot; alpha stays 0 until
        // the next fade-in.
        last.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                EventBus.getDefault().post(new HomePopCardEvent(userId, getCommonBindingViewHolder().getLayoutPosition()));
                view.setTranslationY(0f);
            }
        });

        first.start();
        last.start();
        middle.start();
    }

    @Override
    public void registerBus() {

    }

    @Override
    public void unRegisterBus() {

    }
}
