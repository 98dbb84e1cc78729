/*
 * Drives the phone sign-in screen: the user picks a country code from a list dialog, requests an
 * SMS code and then enters it to be checked, or logs in through Instagram or Facebook instead.
 * Four presenters created in onCreate do the network work and report back through the feature
 * callbacks, which update the bound observables. textStatus and sendStatusText carry the state
 * that getBtnText and getStatusText turn into text. A successful check or third-party login routes
 * to the next sign-up fragment or to the root activity. registerBus must run for country
 * selections to arrive.
 */
package music.duetin.dongting.viewModel;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import com.google.gson.GsonBuilder;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import music.duetin.R;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.eventhub.PhoneCodeEvent;
import music.duetin.dongting.features.CheckPhoneCodeFeature;
import music.duetin.dongting.features.IInsLoginFeature;
import music.duetin.dongting.features.IThirdLoginFeature;
import music.duetin.dongting.features.PhoneCodeFeature;
import music.duetin.dongting.features.ToolbarFeature;
import music.duetin.dongting.model.UUIDs;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.presenters.CheckSMSCodePresenter;
import music.duetin.dongting.presenters.InsLoginPresenter;
import music.duetin.dongting.presenters.PhoneCodePresenter;
import music.duetin.dongting.presenters.ThirdLoginPresenter;
import music.duetin.dongting.service.LocationService;
import music.duetin.dongting.transport.CountryDataBean;
import music.duetin.dongting.transport.InsTokenData;
import music.duetin.dongting.transport.SignData;
import music.duetin.dongting.ui.dialog.ListDialog;
import music.duetin.dongting.ui.fragments.GuestFragment;
import music.duetin.dongting.ui.fragments.MainPicFragment;
import music.duetin.dongting.ui.fragments.NickFragment;
import music.duetin.dongting.ui.fragments.PhoneCodeFragment;
import music.duetin.dongting.utils.FileUtils;
import music.duetin.dongting.utils.JsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PhoneCodeViewModel extends BaseViewModel implements ToolbarFeature,PhoneCodeFeature, CheckPhoneCodeFeature, IThirdLoginFeature, IInsLoginFeature {

    /**
     * Default country code before any selection; it is sent unchanged as country_code.
     */
    public final ObservableField<String> phoneCode = new ObservableField<>("62");
    public final ObservableField<String> phone = new ObservableField<>("");
    /**
     * Enables sending. It is cleared while a request is pending or the resend countdown runs, and
     * set back by initText, onGetSMSFail or onThirdLoginFalied.
     */
    public final ObservableBoolean btnClickAble = new ObservableBoolean(true);
    public final ObservableBoolean sent = new ObservableBoolean(false);
    public final ObservableBoolean verificationVisible = new ObservableBoolean(false);
    /**
     * Holds one of the SEND_STATUS_* values that getBtnText interprets.
     */
    public final ObservableInt textStatus = new ObservableInt(0);
    /**
     * Holds one of the SEND_STATUS_TEXT_* values that getStatusText turns into a message.
     */
    public final ObservableInt sendStatusText = new ObservableInt(0);

    public final ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Whole seconds left before a resend, as text; it is empty when no countdown runs.
     */
    public final ObservableField<String> countDown = new ObservableField<>("");

    private PhoneCodePresenter phoneCodePresenter;
    private CheckSMSCodePresenter checkSMSCodePresenter;

    private InsLoginPresenter insLoginPresenter;

    private ThirdLoginPresenter thirdLoginPresenter;

    /**
     * The current countdown, kept so it can be stopped before a new one starts or when the screen
     * is destroyed.
     */
    private ValueAnimator countDownAnimator;

    public PhoneCodeViewModel(Fragment fragment) {
        setFragment(fragment);
        setActivity(fragment.getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Facebook login result comes back through this activity result, so it must be passed
        // on to thirdLoginPresenter for that flow to finish.
        super.onActivityResult(requestCode, resultCode, data);
        if(thirdLoginPresenter != null) {
            thirdLoginPresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate() {
        phoneCodePresenter = new PhoneCodePresenter(this);
        checkSMSCodePresenter = new CheckSMSCodePresenter(this);
        insLoginPresenter = new InsLoginPresenter(this);
        thirdLoginPresenter = new ThirdLoginPresenter(this);
        // Relies on the activity set in the constructor, since the country list is read from an
        // asset through it.
        initPhoneCodeDialog();
    }

    @Override
    public void onDestroy() {
        if(insLoginPresenter != null) {
            insLoginPresenter.onDestroy();
            insLoginPresenter = null;
        }
        if(phoneCodePresenter != null) {
            phoneCodePresenter.onDestroy();
            phoneCodePresenter = null;
        }
        if(thirdLoginPresenter != null) {
            thirdLoginPresenter.onDestroy();
            thirdLoginPresenter = null;
        }
        if(checkSMSCodePresenter != null) {
            checkSMSCodePresenter.onDestroy();
            checkSMSCodePresenter = null;
        }
        // Stopping the countdown here keeps its listeners from touching this model after teardown.
        stopCountDown();
    }

    /**
     * Ends the running resend countdown without its end callbacks, so it no longer re-enables
     * the button or holds this model.
     */
    private void stopCountDown() {
        if(countDownAnimator != null) {
            countDownAnimator.removeAllListeners();
            countDownAnimator.removeAllUpdateListeners();
            countDownAnimator.cancel();
            countDownAnimator = null;
        }
    }

    @Override
    public int layoutId() {
        return R.layout.v2_fragment_phone_code;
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

    private ListDialog dialog;

    /**
     * EventBus calls this only while registerBus is in effect; dialog must already exist, which
     * onCreate ensures.
     */
    @Subscribe
    public void onPhoneCodeSelect(PhoneCodeEvent event) {
        phoneCode.set(event.phoneCode);
        dialog.dismiss();
    }

    public void sendSMS() {
        // An empty number sends nothing and leaves every state unchanged.
        if(TextUtils.isEmpty(phone.get())) {
            return;
        }
        // Marks the send as pending, which makes getBtnText show loading, and clears any earlier
        // error text before the request goes out.
        textStatus.set(SEND_STATUS_SEND);
        sendStatusText.set(SEND_STATUS_TEXT_DEFAULT);
        btnClickAble.set(false);
        phoneCodePresenter.putParams("country_code", phoneCode.get())
                .putParams("phone", phone.get());
        phoneCodePresenter.initResFromServer();
    }


    @Override
    public void registerBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unRegisterBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化国家区号选择弹框
     */
    public void initPhoneCodeDialog() {
        List<CountryItemViewModel> items=new ArrayList<>();
        new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC);
        int[] resources = new int[]{
                R.drawable.indonesia,
                R.drawable.china,
                R.drawable.vietnam,
                R.drawable.malaysia,
                R.drawable.india,
                R.drawable.singapore,
                R.drawable.japan,
                R.drawable.philippines,
        };
        // Country entries come from the englishCountryJson.json asset, and entry i is paired with
        // flag resources[i]. The file's order must therefore match this array, and the file must
        // hold no more than its eight entries.
        CountryDataBean bean = (CountryDataBean) JsonUtils.getInstanceByJson(CountryDataBean.class,FileUtils.getJson("englishCountryJson.json", getActivity()));
        List<CountryDataBean.CountryInnerBean> datas = bean.data;
        for(int i = 0; i < datas.size(); i++) {
            items.add(new CountryItemViewModel(datas.get(i), resources[i]));
        }
        // The dialog is built once and reused by every onPhoneCodeClick.
        dialog = new ListDialog(getActivity(), items);
    }


    /**
     * These values are compared against textStatus and sendStatusText.
     */
    private static final int SEND_STATUS_SEND = 1;
    private static final int SEND_STATUS_SENDED = 2;
    private static final int SEND_STATUS_DEFAULT = 0;

    private static final int SEND_STATUS_TEXT_DEFAULT = 0;
    private static final int SEND_STATUS_TEXT_DOUBLE_SEND = 1;
    private static final int SEND_STATUS_TEXT_TOO_MANY_REQUESTS = 2;
    private static final int SEND_STATUS_TEXT_TAGGING_WRONG = 3;

    /**
     * Not a plain getter: it also sets loading, and for SEND_STATUS_SENDED it starts the resend
     * countdown, so each call with that status restarts the countdown from 60 seconds. Unknown
     * values fall through to the default text.
     */
    public String getBtnText(final int status) {
        switch(status) {
            case SEND_STATUS_DEFAULT:
                loading.set(false);
                if(getActivity() == null) {
                    return "";
                }
                return getActivity().getResources().getString(R.string.jt);
            case SEND_STATUS_SEND:
                loading.set(true);
                return "";
            case SEND_STATUS_SENDED:
                loading.set(false);
                // Any earlier countdown is stopped without callbacks, so only one animator updates
                // countDown.
                stopCountDown();
                ValueAnimator valueAnimator = ValueAnimator.ofInt(60000, 0);//这里把时间*1000，写成毫秒的样子好理解
                countDownAnimator = valueAnimator;
                // The value runs from 60000 down to 0 over 60000 ms at a linear rate, so it drops
                // by one per millisecond and value / 1000 gives whole seconds left.
                valueAnimator.setDuration(60000L);
                valueAnimator.setInterpolator(new LinearInterpolator());
                btnClickAble.set(false);
                valueAnimator.addUpdateListener(animation -> {
                    int value = (int) animation.getAnimatedValue();
                    // Integer division floors the value: 45500 shows 45, and any value below 1000
                    // shows 0, which cancels the animator just before its full duration.
                    int get = value / 1000;
                    countDown.set(String.valueOf(get));
                    if (get == 0) {
                        valueAnimator.cancel();
                    }

                });
                // Both ending paths call initText, so the button comes back whether the countdown
                // finishes or is cancelled at zero. A cancel also reports an end, so initText can
                // run twice; that only repeats the same assignments.
                valueAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        initText();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        initText();
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                valueAnimator.start();
                // The countdown starts even with no activity; only the returned label depends on
                // the activity.
                if(getActivity() == null) {
                    return "";
                }
                return getActivity().getResources().getString(R.string.ju);
        }
        if(getActivity() == null) {
            return "";
        }
        return getActivity().getResources().getString(R.string.jt);
    }

    /**
     * Returns the screen to idle: sending is enabled, sent is cleared, the countdown text is
     * emptied and textStatus goes back to default.
     */
    private void initText() {
        btnClickAble.set(true);
        sent.set(false);
        countDown.set("");
        textStatus.set(SEND_STATUS_DEFAULT);
    }

    /**
     * Maps sendStatusText to a message through the fragment's resources; the default and unknown
     * values give an empty string.
     */
    public String getStatusText(final int statusText){
        switch (statusText){
            case SEND_STATUS_TEXT_DEFAULT:
                return "";
            case SEND_STATUS_TEXT_DOUBLE_SEND:
                return getFragment().getResources().getString(R.string.kc);
            case SEND_STATUS_TEXT_TOO_MANY_REQUESTS:
                return getFragment().getResources().getString(R.string.kb);
            case SEND_STATUS_TEXT_TAGGING_WRONG:
                return getFragment().getResources().getString(R.string.kh);
        }
        return "";
    }

    @Override
    public void onPhoneCodeClick() {
        dialog.show();
    }

    @Override
    public int icon() {
        return 0;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public boolean isRightTitleInVisible() {
        return false;
    }

    @Override
    public String rightTitle() {
        return "";
    }

    @Override
    public void rightClick() {

    }

    @Override
    public void onGetSMSSuccess() {
        // Shows the code input, clears the error text and sets textStatus to SENDED, the value
        // that makes getBtnText start the countdown; focus then moves to the code field.
        sent.set(true);
        verificationVisible.set(true);
        sendStatusText.set(SEND_STATUS_TEXT_DEFAULT);
        textStatus.set(SEND_STATUS_SENDED);
        ((PhoneCodeFragment) getFragment()).requestFocuse();
    }



    @Override
    public void onGetSMSFail() {
        // Every failure of the send request shows the too-many-requests text, whatever its cause,
        // and re-enables sending at once.
        loading.set(false);
        sendStatusText.set(SEND_STATUS_TEXT_TOO_MANY_REQUESTS);
        textStatus.set(SEND_STATUS_DEFAULT);
        btnClickAble.set(true);
    }

    @Override
    public void onCheckFail(ApiException e) {
        // Error code 453 selects the tagging-wrong text, and any other check failure selects the
        // double-send text; the button state is left as it is.
        if(e.getCode() == 453) {
            sendStatusText.set(SEND_STATUS_TEXT_TAGGING_WRONG);
        } else {
            sendStatusText.set(SEND_STATUS_TEXT_DOUBLE_SEND);
        }
    }

    @Override
    public void onCheckSuccess(int type, SignData signData) {
        // Routes by what the account still lacks and replaces this fragment each time. Any other
        // type counts as complete: the location service starts and the root activity replaces this
        // one.
        switch (type) {
            case CheckSMSCodePresenter.NO_BIRTH:
                //未注册
                ((SupportFragment) getFragment()).startWithPop(GuestFragment.newInstance(signData));
                break;
            case CheckSMSCodePresenter.NO_NICK:
                //已注册未设置昵称
                ((SupportFragment) getFragment()).startWithPop(NickFragment.newInstance(signData));
                break;
            case CheckSMSCodePresenter.NO_PIC:
                //已注册未上传头像
                ((SupportFragment) getFragment()).startWithPop(MainPicFragment.newInstance(signData));
                break;
            default:
                // With no activity attached, nothing happens for a complete account.
                if(getActivity() != null) {
                    Intent intent = new Intent(getActivity(), LocationService.class);
                    getActivity().startService(intent);
                    RootActivity.startRootActivity(getActivity());
                    getActivity().finish();
                }
                break;
        }
    }

    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        if(getFragment() != null){
            // Requests bound here stop when the fragment's view is destroyed, which is earlier
            // than NickViewModel's DESTROY binding.
            return ((BaseFragment) getFragment()).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        }
        return null;
    }

    public void inputFinish(String verificationCode) {
        // Sends the entered code with the same country code and phone used for the SMS, plus
        // UUIDs.getUUID() as solecode; nothing is sent once the presenter has been released.
        if(checkSMSCodePresenter != null && phoneCode != null && phone != null) {
            checkSMSCodePresenter.putParams("country_code", phoneCode.get())
                    .putParams("phone", phone.get())
                    .putParams("code", verificationCode)
                    .putParams("solecode", UUIDs.getUUID());
            checkSMSCodePresenter.initResFromServer();
        }
    }

    @Override
    public void back() {
        ((SupportFragment) getFragment()).pop();
    }

    @Override
    public void loginIns() {
        if(insLoginPresenter != null) {
            // Instagram login needs the activity, and its token result arrives in
            // onLoginInsSuccess.
            insLoginPresenter.loginIns(getActivity());
        }
    }

    public void loginFaceBook() {
        if(thirdLoginPresenter != null) {
            thirdLoginPresenter.loginFb(getFragment());
        }
    }

    @Override
    public void onLoginInsSuccess(InsTokenData insTokenData) {
        if(thirdLoginPresenter != null) {
            // The Instagram token is exchanged through thirdLoginPresenter, so both Instagram and
            // Facebook end in onThirdLoginSuccess or onThirdLoginFalied.
            thirdLoginPresenter.loginWithToken(insTokenData.getBackend(), insTokenData.getAccess_token());
        }
    }

    @Override
    public void onLoginInsFailed(ApiException e) {

    }

    @Override
    public void onThirdLoginFalied(ApiException e) {
        // Restores the send button and the default status after a failed third-party login.
        btnClickAble.set(true);
        textStatus.set(SEND_STATUS_DEFAULT);

    }

    @Override
    public void onThirdLoginSuccess(int type, SignData signData) {
        // Uses the same routing as onCheckSuccess, with ThirdLoginPresenter's type constants.
        switch (type) {
            case ThirdLoginPresenter.NO_BIRTH:
                //未注册
                ((SupportFragment) getFragment()).startWithPop(GuestFragment.newInstance(signData));
                break;
            case ThirdLoginPresenter.NO_NICK:
                //已注册未设置昵称
                ((SupportFragment) getFragment()).startWithPop(NickFragment.newInstance(signData));
                break;
            case ThirdLoginPresenter.NO_PIC:
                //已注册未上传头像
                ((SupportFragment) getFragment()).startWithPop(MainPicFragment.newInstance(signData));
                break;
            default:
                if(getActivity() != null) {
                    Intent intent = new Intent(getActivity(), LocationService.class);
                    getActivity().startService(intent);
                    RootActivity.startRootActivity(getActivity());
                    getActivity().finish();
                }
                break;
        }
    }

}
