/*
 * Sets up process-wide services when the application starts, and tracks whether any activity is
 * visible. onCreate publishes the singleton, configures Glide and vector drawables, installs the
 * managers with this context and builds the default EventBus. It then registers lifecycle
 * callbacks that share the count field: they call LoginStatuePresenter.logIn when the first
 * activity starts and logOut when the last one stops.
 */
package music.duetin;

import android.app.Activity;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;
import android.support.v7.app.AppCompatDelegate;

import com.bumptech.glide.request.target.ViewTarget;

import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.model.FileStorageManager;
import music.duetin.dongting.model.im.IMLoginManager;
import music.duetin.dongting.net.aliyun.AliYunService;
import music.duetin.dongting.net.retrofit.RetrofitProvider;
import music.duetin.dongting.presenters.LoginStatuePresenter;
import music.duetin.dongting.utils.Debug;
import music.duetin.dongting.utils.Screen;
import music.duetin.dongting.utils.StatisticalUtils;

import org.greenrobot.eventbus.EventBus;

public class DuetinApplicaition extends MultiDexApplication {
    //单件
    public static DuetinApplicaition instance;
    /**
     * Counts activities that are started but not yet stopped, not how many exist.
     */
    public int count=0;//计数，统计activity的数量

    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance returns this object for anything run later in onCreate;
        // before this line it returns null.
        instance = this;

        // Glide keeps its request under this resource tag id instead of the view's plain tag,
        // which leaves setTag free for other code.
        ViewTarget.setTagId(R.id.tag_glide);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        AliYunService.getInstance().install(this);
        DataBaseManager.getInstance().install(this);
        FileStorageManager.install(this);
        RetrofitProvider.install(this);
        IMLoginManager.getInstance().install(this);
        DisplayUtils.install(this);

        initEventBus();
        Screen.initScreen(this);

        StatisticalUtils.onFirstOpen(System.currentTimeMillis());

        applicationLifecycleObserver();
    }

    private void initEventBus() {
        // installDefaultEventBus throws if the default bus already exists, so this must run before
        // any EventBus.getDefault call.
        EventBus.builder()
                .logNoSubscriberMessages(false)
                .sendNoSubscriberEvent(false).installDefaultEventBus();
    }

    private void applicationLifecycleObserver() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                Debug.log(activity + "onActivityStarted");
                // When activity A launches B, B starts before A stops, so count goes 1 to 2 to 1
                // and no logout fires in between.
                if (count == 0) {
                    LoginStatuePresenter.logIn();
                }
                count++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Debug.log(activity + "onActivityStopped");
                // Decrement before testing, so only the stop that brings count back to zero
                // triggers logOut.
                count--;
                if (count == 0) {
                    LoginStatuePresenter.logOut();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    //单件方法
    public static DuetinApplicaition getInstance() {
        return instance;
    }
}
