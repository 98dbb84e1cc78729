/*
 * Singleton that starts the Tencent IM SDK, logs the app's current user into it, logs out and
 * sends add-friend requests. loginIM reads the user's Dueter record: with a usable cached
 * signature it calls login() directly, otherwise GenIMPresenter fetches one and the result comes
 * back through onGetSignInfo, which saves it and then calls login(). The SDK answers login through
 * this object's onSuccess or onError, which update the isLogining and isTIMLogin flags and notify
 * the single IMLoginCallback. install() has to run before any login, and setLoginCallback before
 * loginIM for the outcome to be seen.
 */
package music.duetin.dongting.model.im;

import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMLogLevel;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.sns.TIMAddFriendRequest;
import com.tencent.imsdk.ext.sns.TIMFriendResult;
import com.tencent.imsdk.ext.sns.TIMFriendshipManagerExt;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import music.duetin.dongting.features.IGenIMFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.model.im.event.FriendshipEvent;
import music.duetin.dongting.model.im.event.GroupEvent;
import music.duetin.dongting.model.im.event.MessageEvent;
import music.duetin.dongting.model.im.event.RefreshEvent;
import music.duetin.dongting.model.im.info.FriendshipInfo;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.presenters.GenIMPresenter;
import music.duetin.dongting.transport.GenIMData;
import music.duetin.dongting.utils.Debug;

public final class IMLoginManager implements IGenIMFeature, TIMCallBack, TIMUserStatusListener {

    // 腾讯 IM SDK AppID (placeholder)
    private static final int TIM_SDK_APP_ID = 0;

    /**
     * Created when the class loads; its constructor hands this object to GenIMPresenter so the
     * signature request reports back to onGetSignInfo or onError(ApiException).
     */
    private static final IMLoginManager imManager = new IMLoginManager();

    private GenIMPresenter genIMPresenter;

    /**
     * True from the start of an attempt until a success or error callback or reset clears it;
     * while it is true, loginIM returns at once.
     */
    private boolean isLogining;
    private boolean isTIMLogin;
    /**
     * Set when an attempt starts and zeroed by reset; isLogin pairs it with isTIMLogin.
     */
    private int userId;

    private IMLoginCallback imCallback;

    public static IMLoginManager getInstance() {
        return imManager;
    }

    private IMLoginManager() {
        genIMPresenter = new GenIMPresenter(this);
    }

    // 初始化 IM SDK
    public void install(Application application) {
        TIMSdkConfig config = new TIMSdkConfig(TIM_SDK_APP_ID)
                .enableCrashReport(false)
                .enableLogPrint(true)
                .setLogLevel(TIMLogLevel.DEBUG)
                .setLogPath(Environment.getExternalStorageDirectory().getPath() + "/justfortest/");
        TIMManager.getInstance().init(application, config);
    }

    public void setLoginCallback(IMLoginCallback imCallback) {
        this.imCallback = imCallback;
    }

    public void loginIM(RxAppCompatActivity activity, int userId) {
        // No callback fires when the record is missing or has no dueterId.
        Dueter dueter = DataBaseManager.getInstance().getDueterByIdAutoCreate(userId);
        if (dueter == null || dueter.getDueterId() == 0) {
            return;
        }
        // A second call during an attempt is dropped; its caller learns the result through the
        // shared imCallback.
        if (isLogining) return;
        if (isLogin(userId)) {
            if (imCallback != null) imCallback.onIMLoginSuccess(userId);
            return;
        }
        isLogining = true;
        this.userId = userId;

        // 签名未过期则直接登录, 否则先向服务器获取签名
        if (checkExpired(dueter.getTim_expired()) >= 0 && !TextUtils.isEmpty(dueter.getTim_usersig())) {
            login(dueter.getTim_identifier(), dueter.getTim_usersig());
        } else {
            // Continues in onGetSignInfo or onError(ApiException).
            genIMPresenter.initResFromServer();
        }
    }

    public void logoutIM(IMLogoutCallback callBack) {
        // Without a TIM session, success is reported straight away. On SDK success the flags and
        // the friendship and message caches are cleared; on failure they stay as they were.
        if (isTIMLogin) {
            TIMManager.getInstance().logout(new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    Crashlytics.logException(new Exception("log out TIM Failed:" + s + " code:" + i));
                    if (callBack != null) callBack.onIMLogoutFailedError();
                }

                @Override
                public void onSuccess() {
                    reset();
                    FriendshipInfo.getInstance().clear();
                    MessageEvent.getInstance().clear();
                    if (callBack != null) callBack.onIMLogoutSuccess();
                }
            } );
        } else {
            if (callBack != null) callBack.onIMLogoutSuccess();
        }
    }

    public boolean isLogin(int checkUserId) {
        // userId alone is not enough, because it is set when an attempt begins, before the SDK
        // confirms the login.
        return userId == checkUserId && isTIMLogin;
    }

    private void login(String identifier, String usersig) {
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(usersig)) {
            return;
        }

        // The config passes through each event singleton's init and is set on TIMManager before
        // login is called.
        TIMUserConfig userConfig = new TIMUserConfig();
        RefreshEvent.getInstance().init(userConfig);
        userConfig = FriendshipEvent.getInstance().init(userConfig);
        userConfig = GroupEvent.getInstance().init(userConfig);
        userConfig = MessageEvent.getInstance().init(userConfig);
        TIMManager.getInstance().setUserConfig(userConfig);
        // Passing this routes the answer to onSuccess or onError(int, String) below.
        TIMManager.getInstance().login(identifier, usersig, this);
    }

    /**
     * Does not touch the signature stored in the Dueter record.
     */
    private void reset() {
        isLogining = false;
        isTIMLogin = false;
        userId = 0;
    }

    // 返回剩余天数, 已过期返回 -1
    private long checkExpired(long expired) {
        long now = System.currentTimeMillis();
        // expired is an epoch time in milliseconds; integer division keeps whole days only, so 2.5
        // days left gives 2.
        long expires = expired - now;
        if (expires < 0) {
            return -1;
        }
        return (expires / (1000 * 60 * 60 * 24));
    }

    // TIMCallBack
    @Override
    public void onError(int i, String s) {
        Crashlytics.logException(new Exception("log in TIM Failed:" + s + " code:" + i));
        // Code 6200 gets only the common handling below and 6208 also clears the login state.
        // Codes 70001 to 70014 blank the saved usersig, so the next loginIM fetches a new
        // signature.
        switch (i) {
            case 6200:
                break;
            case 6208:
                reset();
                break;
            default:
                if (i >= 70001 && i <= 70014) {
                    Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
                    if (dueter != null) {
                        dueter.setTim_usersig("");
                        DataBaseManager.getInstance().putDueter(dueter);
                    }
                }
                break;
        }

        // Every error path ends here, which ends the attempt and notifies the listener.
        isLogining = false;
        if (imCallback != null) imCallback.onIMError();
    }

    @Override
    public void onSuccess() {
        MessageEvent.getInstance(); //初始化后才可接收消息
        isLogining = false;
        isTIMLogin = true;
        if (imCallback != null) imCallback.onIMLoginSuccess(userId);
    }

    // #TIMUserStatusListener
    @Override
    public void onForceOffline() {
        // 不需要处理
    }

    @Override
    public void onUserSigExpired() {
        // Clears the flags, so isLogin returns false and the next loginIM starts over.
        reset();
    }

    // IGenIMFeature
    @Override
    public Activity getActivity() {
        return null;
    }

    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        return null;
    }

    @Override
    public void onGetSignInfo(GenIMData data) {
        if (data == null) {
            return;
        }
        // The new expiry, identifier and signature are saved before logging in, so a later loginIM
        // can reuse them without another server call.
        Dueter dueter =DataBaseManager.getInstance().getDueterByIdAutoCreate(data.getUser_id());
        if (dueter == null || dueter.getDueterId() == 0) return;

        dueter.setTim_expired(data.getExpire_time());
        dueter.setTim_identifier(data.getIdentifier());
        dueter.setTim_usersig(data.getUsersig());
        DataBaseManager.getInstance().putDueter(dueter);
        login(data.getIdentifier(), data.getUsersig());
    }

    @Override
    public void onError(ApiException error) {
        Crashlytics.logException(new Exception("GetSignInfo Failed", error));
        // Ends the attempt so loginIM can be called again.
        isLogining = false;
        if (imCallback != null) imCallback.onIMError();
    }

    public void addFriend(String identify, IMFriendResultCallback callback) {
        // One request per call, and only the first result is read; a status equal to "30525" is
        // reported as failure.
        List<TIMAddFriendRequest> reqs = new ArrayList<>();
        TIMAddFriendRequest req = new TIMAddFriendRequest(identify);
        reqs.add(req);
        TIMFriendshipManagerExt.getInstance().addFriend(reqs, new TIMValueCallBack<List<TIMFriendResult>>() {
            @Override
            public void onError(int errID, String msg) {
                Debug.log("onError code" + errID + " msg " + msg);
                Crashlytics.logException(new Exception("add friends Failed:"+msg + " code:"+errID));
                if (callback != null) callback.addFriendFailed();
            }

            @Override
            public void onSuccess(List<TIMFriendResult> result) {
                if (callback != null) {
                    if (result.get(0).getStatus().equals("30525")) {
                        callback.addFriendFailed();
                        return;
                    }
                    callback.addFriendSuccess(result.get(0).getIdentifer());
                }
            }
        });
    }

}
