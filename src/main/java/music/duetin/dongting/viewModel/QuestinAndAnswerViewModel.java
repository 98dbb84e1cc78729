/*
 * Collects the fixed-answer string on the question screen from AnswerEvent posts and hands it back
 * to the caller on exit. onCreate registers with EventBus and onDestroy unregisters.
 */
package music.duetin.dongting.viewModel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import music.duetin.R;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.eventhub.AnswerEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QuestinAndAnswerViewModel extends BaseViewModel{

    /**
     * Custom result code, not RESULT_OK; callers have to check for this value to read the
     * FIXEDANSWER_END extra.
     */
    public static Integer FIXEDANSWER_RESULE = 9001;
    public static String FIXEDANSWER_END = "fixedAnswer";
    private String fixedAnswer;

    @Override
    public int layoutId() {
        return R.layout.activity_v2_questin_and_answer;
    }


    public QuestinAndAnswerViewModel(Activity activity) {
        setActivity(activity);
    }

    /**
     * With no answer received, the screen finishes without setting a result, so the caller gets
     * the default one.
     */
    public void out() {
        if (!TextUtils.isEmpty(fixedAnswer)) {
            Intent intent = new Intent();
            intent.putExtra(FIXEDANSWER_END, fixedAnswer);
            getActivity().setResult(FIXEDANSWER_RESULE, intent);
        }
        getActivity().finish();
    }

    @Override
    public void onCreate() {
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void event(AnswerEvent event) {
        // Only events with initial 0 update the answer, and a later one overwrites an earlier one.
        if (event.getInitial() == 0) {
            fixedAnswer = event.getNum();
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void registerBus() {

    }

    @Override
    public void unRegisterBus() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
