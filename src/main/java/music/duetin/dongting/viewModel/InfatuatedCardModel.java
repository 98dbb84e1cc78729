/*
 * Holds the display data for one card in the infatuated list and drives its like/dislike option
 * panel. The constructor fills the display strings and photo URL from the user record by the same
 * rules as HomeCardModel. onCreate puts the option icon and buttons into a guide or collapsed
 * state and registers the model on the default EventBus, and onDestroy unregisters it. While
 * registered, an InfatuatedDismissEvent closes an open panel and a GuideEvent of type 4 forces the
 * collapsed state. onOptionClick opens the panel with a 133 ms animation, and disLike and enjoy
 * post a ProfileActionEvent for this card's user.
 */
package music.duetin.dongting.viewModel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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
import music.duetin.dongting.eventhub.GuideEvent;
import music.duetin.dongting.eventhub.InfatuatedDismissEvent;
import music.duetin.dongting.eventhub.ProfileActionEvent;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.transport.UserData;
import music.duetin.dongting.utils.DuetinTextUtils;
import music.duetin.dongting.utils.SharedPrefsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InfatuatedCardModel extends BaseItemViewModel implements Serializable {


    public static final int MIN_CLICK_DELAY_TIME = 300;

    private long lastClickTime = 0;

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

    private boolean enableClick;

    public ObservableBoolean clickable = new ObservableBoolean(true);

    /**
     * True from onOptionClick until the closing animation ends or is cancelled; doDismiss does
     * nothing while it is false.
     */
    public ObservableBoolean showAnim = new ObservableBoolean(false);

    /**
     * Set only after the opening animation ends, so it reads false during those 133 ms; the only
     * place that clears it is a cancelled closing fade.
     */
    public ObservableBoolean btnClickable = new ObservableBoolean(false);

    /**
     * False once the panel starts opening, and set back to true as soon as closing starts, before
     * that animation finishes.
     */
    public ObservableBoolean optionAppear = new ObservableBoolean(true);

    private int userId;

    private String nickName;

    public ObservableBoolean getClickAble() {
        return clickable;
    }

    public UserData.DataBean getDataBean() {
        return dataBean;
    }

    public InfatuatedCardModel(Fragment fragment, UserData.DataBean data) {
        setFragment(fragment);

        // A missing active local user leaves gender null, which turns off both guide branches in
        // onCreate.
        Dueter current = DataBaseManager.getInstance().getActivedDueter();
        if (current != null) {
            gender = current.getGender();
        }

        dataBean = data;
        this.nickName = data.getNickname();
        userId = data.getId();
        int age = DuetinTextUtils.getAge(data.getNew_birth());
        selfInfo = String.format("%s,%d", data.getNickname(), age);
        college = data.getSchool();

        if (TextUtils.isEmpty(data.getNew_userphoto()) && !(SharedPrefsUtils.getBoolean("atv_need_guide"))) {
            image.set("http://127.0.0.1");
        } else {
            image.set(data.getNew_userphoto());
        }

        if (!TextUtils.isEmpty(data.getProfession()) && !TextUtils.isEmpty(data.getCompany())) {
            professionCompany = String.format("%s at %s", data.getProfession(), data.getCompany());
        } else if (!TextUtils.isEmpty(data.getCompany())) {
            professionCompany = String.format("at %s", data.getCompany());
        } else if (!TextUtils.isEmpty(data.getProfession())) {
            professionCompany = data.getProfession();
        }
    }

    public void setEnableClick(boolean enableClick) {
        this.enableClick = enableClick;
    }

    public void onClick(Context context, View view) {
        // Unlike HomeCardModel, nothing throttles clicks here; enableClick is the only gate.
        if (!enableClick) return;

        if (dataBean.getNew_userphoto() == null) return;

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

    private Integer gender;

    @Override
    public int layoutId() {
        return R.layout.v2_infatuated_card;
    }

    @Override
    public void onCreate() {
        // The guide start state hides the option icon and shows both buttons spread to getSize(75)
        // and getSize(-75), where appearAnim leaves them. It applies only in guide mode, for
        // gender 1, at adapter position 0.
        if (SharedPrefsUtils.getBoolean("atv_need_guide") && gender != null && gender == 1 && getCommonBindingViewHolder().getAdapterPosition() == 0) {

            getCommonBindingViewHolder().getBinding().getRoot().findViewById(R.id.icon_option).setAlpha(0);
            getCommonBindingViewHolder().getBinding().getRoot().findViewById(R.id.dislikeBtn).setVisibility(View.VISIBLE);
            getCommonBindingViewHolder().getBinding().getRoot().findViewById(R.id.likeBtn).setVisibility(View.VISIBLE);
            getCommonBindingViewHolder().getBinding().getRoot().findViewById(R.id.dislikeBtn).setTranslationX(DisplayUtils.getSize(75));
            getCommonBindingViewHolder().getBinding().getRoot().findViewById(R.id.likeBtn).setTranslationX(DisplayUtils.getSize(-75));

        } else {
            // Every property the guide branch changes is written here too, so a view bound earlier
            // in the guide state is put back to the collapsed state.
            getCommonBindingViewHolder().getBinding().getRoot().findViewById(R.id.icon_option).setAlpha(1);
            getCommonBindingViewHolder().getBinding().getRoot().findViewById(R.id.dislikeBtn).setVisibility(View.INVISIBLE);
            getCommonBindingViewHolder().getBinding().getRoot().findViewById(R.id.likeBtn).setVisibility(View.INVISIBLE);
            getCommonBindingViewHolder().getBinding().getRoot().findViewById(R.id.dislikeBtn).setTranslationX(DisplayUtils.getSize(0));
            getCommonBindingViewHolder().getBinding().getRoot().findViewById(R.id.likeBtn).setTranslationX(DisplayUtils.getSize(0));
        }

        // Separate from the check above: the common guide background applies at position 0 for any
        // known gender, not only gender 1.
        if (SharedPrefsUtils.getBoolean("atv_need_guide") && gender != null && getCommonBindingViewHolder().getAdapterPosition() == 0) {
            ((ImageView) getCommonBindingViewHolder().getBinding().getRoot().findViewById(R.id.bg)).setImageResource(R.drawable.guide_common_1);
        }

        // Paired with the unregister in onDestroy; greenrobot EventBus throws when the same
        // subscriber registers twice, so onCreate must not run again before onDestroy.
        EventBus.getDefault().register(this);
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
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void registerBus() {

    }

    @Override
    public void unRegisterBus() {

    }


    @Subscribe
    public void needAnimDisapear(InfatuatedDismissEvent event) {
        doDismiss();
    }

    /**
     * Type 4 applies the same collapsed state as onCreate's non-guide branch. It does this without
     * animation and leaves showAnim, btnClickable and optionAppear as they were.
     */
    @Subscribe
    public void guide(GuideEvent event){
        if(event.getType() == 4) {
            getCommonBindingViewHolder().getBinding().getRoot().findViewById(R.id.icon_option).setAlpha(1);
            getCommonBindingViewHolder().getBinding().getRoot().findViewById(R.id.dislikeBtn).setVisibility(View.INVISIBLE);
            getCommonBindingViewHolder().getBinding().getRoot().findViewById(R.id.likeBtn).setVisibility(View.INVISIBLE);
            getCommonBindingViewHolder().getBinding().getRoot().findViewById(R.id.dislikeBtn).setTranslationX(0);
            getCommonBindingViewHolder().getBinding().getRoot().findViewById(R.id.likeBtn).setTranslationX(0);
        }
    }



    /**
     * showAnim is set before the animation starts, so a dismiss during the 133 ms opening already
     * runs the closing animation.
     */
    public void onOptionClick(View view) {
        showAnim.set(true);
        appearAnim(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                btnClickable.set(true);
            }
        });
    }

    /**
     * A user id of 0 sends nothing; otherwise action code 3 and the user id are posted on the
     * default EventBus.
     */
    public void disLike() {
        if (getUserId() == 0) return;
        EventBus.getDefault().post(new ProfileActionEvent(3, getUserId()));
    }

    /**
     * Same as disLike, but with action code 4.
     */
    public void enjoy() {
        if (getUserId() == 0) return;
        EventBus.getDefault().post(new ProfileActionEvent(4, getUserId()));
    }

    /**
     * After a normal close btnClickable keeps its true value; only a cancelled closing fade clears
     * it along with showAnim.
     */
    public void doDismiss() {
        if (showAnim.get()) {
            disappearAnim(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    showAnim.set(false);
                    btnClickable.set(false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    showAnim.set(false);
                }
            });
        }
    }

    /**
     * All four views animate for 133 ms with linear timing, so they finish together. The listener
     * rides on the background fade alone and stands for the whole opening.
     */
    private void appearAnim(Animator.AnimatorListener listener) {
        optionAppear.set(false);
        getCommonBindingViewHolder().getBinding().getRoot().findViewById(R.id.dislikeBtn).animate().setDuration(133)
                .translationX(DisplayUtils.getSize(75))
                .setInterpolator(new LinearInterpolator())
                .start();
        getCommonBindingViewHolder().getBinding().getRoot().findViewById(R.id.likeBtn).animate().setDuration(133)
                .translationX(DisplayUtils.getSize(-75))
                .setInterpolator(new LinearInterpolator())
                .start();
        // View.animate() returns the same animator for a view, so setListener replaces the
        // listener left by an earlier disappearAnim instead of adding a second one.
        getCommonBindingViewHolder().getBinding().getRoot().findViewById(R.id.backGround).animate().setListener(listener).setDuration(133)
                .alpha(1f)
                .setInterpolator(new LinearInterpolator())
                .start();

        getCommonBindingViewHolder().getBinding().getRoot().findViewById(R.id.icon_option).animate().setDuration(133)
                .alpha(0f)
                .setInterpolator(new LinearInterpolator())
                .start();

    }

    /**
     * Reverses appearAnim: both buttons return to translation 0, the background fades out and the
     * option icon fades back in, all over 133 ms.
     */
    private void disappearAnim(Animator.AnimatorListener listener) {
        optionAppear.set(true);
        getCommonBindingViewHolder().getBinding().getRoot().findViewById(R.id.dislikeBtn).animate().setDuration(133)
                .translationX(DisplayUtils.getSize(0))
                .setInterpolator(new LinearInterpolator())
                .start();
        getCommonBindingViewHolder().getBinding().getRoot().findViewById(R.id.likeBtn).animate().setDuration(133)
                .translationX(DisplayUtils.getSize(0))
                .setInterpolator(new LinearInterpolator())
                .start();

        getCommonBindingViewHolder().getBinding().getRoot().findViewById(R.id.backGround).animate().setListener(listener).setDuration(133)
                .alpha(0f)
                .setInterpolator(new LinearInterpolator())
                .start();

        getCommonBindingViewHolder().getBinding().getRoot().findViewById(R.id.icon_option).animate().setDuration(133)
                .alpha(1f)
                .setInterpolator(new LinearInterpolator())
                .start();
    }
}
