/*
 * Drives the sign-in screen and routes the user onward. start shows a bottom sheet whose Facebook,
 * Instagram and phone buttons call loginFaceBook, loginIns and sign. A successful Instagram login
 * passes its token to the third-party presenter, so both social logins finish in
 * onThirdLoginSuccess, which opens the first missing profile step or the root activity. The phone
 * path reads SignData from the fragment's arguments and either offers one-key sign-in or opens the
 * phone-code screen, with navToNext choosing the next fragment. The presenters exist only between
 * onCreate and onDestroy, and the null checks make login calls outside that window do nothing.
 */
package music.duetin.dongting.viewModel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.SupportFragment;

import music.duetin.R;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.features.IInsLoginFeature;
import music.duetin.dongting.features.ISignFeature;
import music.duetin.dongting.features.IThirdLoginFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.presenters.InsLoginPresenter;
import music.duetin.dongting.presenters.ThirdLoginPresenter;
import music.duetin.dongting.service.LocationService;
import music.duetin.dongting.transport.InsTokenData;
import music.duetin.dongting.transport.SignData;
import music.duetin.dongting.ui.dialog.BottomSlideDialog;
import music.duetin.dongting.ui.dialog.FullScreenSpinDialog;
import music.duetin.dongting.ui.dialog.OneKeyDialog;
import music.duetin.dongting.ui.fragments.GuestFragment;
import music.duetin.dongting.ui.fragments.MainPicFragment;
import music.duetin.dongting.ui.fragments.NickFragment;
import music.duetin.dongting.ui.fragments.PhoneCodeFragment;
import music.duetin.dongting.utils.SharedPrefsUtils;

public class SignViewModel extends BaseViewModel implements IInsLoginFeature, IThirdLoginFeature, ISignFeature {


    /**
     * Created in onCreate and released and nulled in onDestroy; every caller checks for null
     * first.
     */
    private InsLoginPresenter insLoginPresenter;
    private ThirdLoginPresenter thirdLoginPresenter;

    @Override
    public void onRetry() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void registerBus() {

    }

    @Override
    public void unRegisterBus() {

    }


    public SignViewModel(Activity activity, Fragment fragment) {
        setActivity(activity);
        setFragment(fragment);
        // Resets the "atv_click_like_count" preference to 0 each time a sign view model is built.
        SharedPrefsUtils.putInt("atv_click_like_count", 0);
    }


    @Override
    public void onCreate() {
        insLoginPresenter = new InsLoginPresenter(this);
        thirdLoginPresenter = new ThirdLoginPresenter(this);
    }

    @Override
    public void onDestroy() {
        // Each presenter is released once and then nulled, so callbacks that arrive later skip it.
        if (insLoginPresenter != null) {
            insLoginPresenter.onDestroy();
            insLoginPresenter = null;
        }
        if (thirdLoginPresenter != null) {
            thirdLoginPresenter.onDestroy();
            thirdLoginPresenter = null;
        }
    }

    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        // Ties Rx work to the fragment's DESTROY_VIEW event and returns null when no fragment is
        // set; the cast requires the fragment to be a BaseFragment.
        if (getFragment() != null)
            return ((BaseFragment) getFragment()).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        return null;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_v2_sign;
    }


    @Override
    public void loginFaceBook() {
        if (thirdLoginPresenter != null) {
            // Does nothing if called before onCreate or after onDestroy.
            thirdLoginPresenter.loginFb(getFragment());
        }
    }

    @Override
    public void loginIns() {
        if (insLoginPresenter != null) {
            insLoginPresenter.loginIns(getActivity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards activity results to the third-party presenter so it can finish a login that
        // loginFb started from the fragment.
        super.onActivityResult(requestCode, resultCode, data);
        if (thirdLoginPresenter != null) {
            thirdLoginPresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void start(Context context) {
        // Each button's listener is a method reference to this view model, so all three buttons
        // share the presenter null checks.
        BottomSlideDialog bottomSlideDialog = new BottomSlideDialog(context);
        bottomSlideDialog
                .setFbClickListener(this::loginFaceBook)
                .setInsClickListener(this::loginIns)
                .setPhoneCodeClickListener(this::sign)
                .show();
    }

    @Override
    public void onLoginInsSuccess(InsTokenData token) {
        // The Instagram token is exchanged through the third-party presenter, so its outcome
        // arrives in onThirdLoginSuccess just like a Facebook login.
        if (thirdLoginPresenter != null)
            thirdLoginPresenter.loginWithToken(token.getBackend(), token.getAccess_token());
    }

    @Override
    public void onLoginInsFailed(ApiException error) {
    }

    @Override
    public void onThirdLoginSuccess(int type, SignData data) {
        // startWithPop removes the sign fragment as it opens the next step, so the profile step
        // replaces it.
        switch (type) {
            case ThirdLoginPresenter.NO_BIRTH:
                ((SupportFragment) getFragment()).startWithPop(GuestFragment.newInstance(data));
                break;
            //去输入昵称页
            case ThirdLoginPresenter.NO_NICK:
                ((SupportFragment) getFragment()).startWithPop(NickFragment.newInstance(data));
                break;
            //上传照片页
            case ThirdLoginPresenter.NO_PIC:
                ((SupportFragment) getFragment()).startWithPop(MainPicFragment.newInstance(data));
                break;
            // Any other type counts as a complete profile.
            default:
                // The location service is started, and the root activity opened, only when an
                // activity is attached.
                if (getActivity() != null) {
                    Intent it = new Intent(getActivity(), LocationService.class);
                    getActivity().startService(it);
                    RootActivity.startRootActivity(getActivity());
                    getActivity().finish();
                }
                break;
        }
    }

    @Override
    public void onThirdLoginFalied(ApiException error) {

    }


    @Override
    public void cancel() {

    }

    @Override
    public void sign() {
        // The fragment must have arguments, because getArguments is dereferenced without a check;
        // a missing "signData" entry yields null.
        SignData data = (SignData) getFragment().getArguments().getSerializable("signData");
        // Falls back to the phone-code screen (type 1) when there is no data, the phone number is
        // empty, or the phone is not bound.
        if (data == null || TextUtils.isEmpty(data.getPhone_num()) || !data.isBinding_phone()) {
            navToNext(1, null);
        } else {
            // Shows the bound number, formatted into R.string.jw, and offers one-key sign-in
            // (button17) or phone code (button18).
            new OneKeyDialog(getActivity())
                    .setCustomTextView(R.id.content_text, getActivity().getString(R.string.jw, data.getPhone_num()))
                    .setOnCustomClickListener(R.id.button17, di -> {
                        di.dismiss();
                        Dialog dialog = new FullScreenSpinDialog(getActivity());
                        dialog.show();
                        // Holds the spinner for a fixed 3 seconds off the main thread, then
                        // dismisses it and continues on the main thread; because of the DESTROY
                        // binding, navToNext is never called if the fragment is destroyed first.
                        Observable.just(dialog)
                                .delay(3, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(((RxFragment) getFragment()).bindUntilEvent(FragmentEvent.DESTROY))
                                .subscribe(d -> {
                                    d.dismiss();
                                    navToNext(0, data);
                                });
                    })
                    .setOnCustomClickListener(R.id.button18, di -> {
                        // Declining one-key sign-in leads to the phone-code screen, the same as
                        // having no bound phone.
                        di.dismiss();
                        navToNext(1, null);
                    })
                    .show();
        }

    }

    // type 0: one-key sign in with the bound phone number, otherwise sign in by phone code
    private void navToNext(int type, SignData data) {
        // Type 0 dereferences data, so only the one-key path, which passes non-null SignData, may
        // use it.
        if (type == 0) {
            // Sets the "atv_need_guide" preference to true on every one-key sign-in, whichever
            // screen comes next.
            SharedPrefsUtils.putBoolean("atv_need_guide", true);
            // Sex must be 0 or 1 and the birth value nonzero; for example, sex 2 or birth 0 opens
            // GuestFragment instead.
            if ((data.getSex() == 0 || data.getSex() == 1) && data.getNew_birth() != 0) {
                //当性别生日都存在时进入主界面，不然完善个人信息
                // 先判断昵称存不存在
                if (TextUtils.isEmpty(data.getNickname())) {
                    ((BaseFragment) getFragment()).start(NickFragment.newInstance(data));
                } else //头像录去过没
                    if (data.getUserphoto() == null || data.getUserphoto().size() == 0) {
                        ((BaseFragment) getFragment()).start(MainPicFragment.newInstance(data));
                    } else {
                        //照片有，就进入主界面
                        Dueter dueter = DataBaseManager.getInstance().getDueterByIdNotCreate(data.getId());
                        // Without a local Dueter record for data.getId() nothing happens, and the
                        // user stays on the sign screen.
                        if (dueter != null) {
                            // Clears the punish, refresh and window counters before the main
                            // screen opens.
                            SharedPrefsUtils.putInt("atv_punish_time", 0);
                            SharedPrefsUtils.putInt("atv_refresh_time", 0);
                            SharedPrefsUtils.putInt(SharedPrefsUtils.CHATWINDEWSNUM, 0);
                            SharedPrefsUtils.putInt(SharedPrefsUtils.LIKEWINDEWSNUM, 0);
                            SharedPrefsUtils.putInt(SharedPrefsUtils.CHATITEMWINDEWSNUM, 0);
                            // The Dueter is marked active and saved before the root activity
                            // starts.
                            dueter.setActive(true);
                            DataBaseManager.getInstance().putDueter(dueter);
                            RootActivity.startRootActivity(getActivity());
                            getActivity().finish();
                        }
                    }
            } else {
                ((BaseFragment) getFragment()).start(GuestFragment.newInstance(data));
            }
        } else {
            ((BaseFragment) getFragment()).start(PhoneCodeFragment.newInstance());
        }
    }

}
