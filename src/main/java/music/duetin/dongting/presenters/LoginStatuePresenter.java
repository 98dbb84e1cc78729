/*
 * Reports the user's online state to account/login_state/ by sending is_online 1 or 0. A static
 * flag makes sure a login is only sent while logged out and a logout only while logged in. The
 * static logIn and logOut helpers build a throwaway presenter whose feature has no activity or
 * lifecycle. Each presenter destroys itself once its single request succeeds or fails.
 */
package music.duetin.dongting.presenters;

import android.app.Activity;

import com.trello.rxlifecycle2.LifecycleTransformer;

import music.duetin.dongting.features.ILoginStatusFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.NoneData;

public class LoginStatuePresenter extends AbsPresenter<NoneData, ILoginStatusFeature> {
    /**
     * Shared by all instances: 0 means logged out or not yet reported, and 1 means a login was
     * sent. It flips as soon as the request is issued, not when the server answers, so a failed
     * request still changes it.
     */
    public static int LOGIN_STATUE = 0;               //当前登录状态，0 初始值

    public LoginStatuePresenter(ILoginStatusFeature feature) {
        super(feature);
    }

    public void login() {
        if (LOGIN_STATUE == 0) {
            putParams("is_online", 1);
            initResFromServer();
            LOGIN_STATUE = 1;
        }
    }

    public void logout() {
        if (LOGIN_STATUE == 1) {
            putParams("is_online", 0);
            initResFromServer();
            LOGIN_STATUE = 0;
        }
    }

    @Override
    public void processResult(NoneData results) {
        //请求完成后销毁
        onDestroy();
    }

    @Override
    public void onError(ApiException e) {
        super.onError(e);
        onDestroy();
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        // Lifecycle binding is not enabled here; the features built by logIn and logOut return a
        // null lifecycle transformer.
        return builder.setUrl("account/login_state/")
                .setNetType(1)
                .build();
    }

    @Override
    public boolean isNeedNetServer() {
        return true;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onRefreshServerRes() {

    }

    public static final void logIn() {
        // Nothing is reported when no Dueter is active.
        Dueter dueterDB = DataBaseManager.getInstance().getActivedDueter();
        if (dueterDB == null) return;
        LoginStatuePresenter loginStatuePresenter = new LoginStatuePresenter(new ILoginStatusFeature() {
            @Override
            public Activity getActivity() {
                return null;
            }

            @Override
            public LifecycleTransformer getBindiingLifecycle() {
                return null;
            }
        });
        loginStatuePresenter.login();
    }

    public static final void logOut() {
        Dueter dueterDB = DataBaseManager.getInstance().getActivedDueter();
        if (dueterDB == null) return;
        LoginStatuePresenter loginStatuePresenter = new LoginStatuePresenter(new ILoginStatusFeature() {
            @Override
            public Activity getActivity() {
                return null;
            }

            @Override
            public LifecycleTransformer getBindiingLifecycle() {
                return null;
            }
        });
        loginStatuePresenter.logout();
    }
}
