/*
 * A row model for the question list. The answer character becomes an observable flag, and a click
 * is passed to the owner's listener with the row position unless the row is hidden or has no
 * listener.
 */
package music.duetin.dongting.viewModel;

import android.app.Activity;
import android.databinding.ObservableBoolean;

import music.duetin.R;
import music.duetin.dongting.base.BaseViewModel;

/**
 * One fixed question with its yes/no answer ('1' is yes). A hidden row (someone else's profile)
 * shows no edit icon and ignores clicks.
 */
public class QuestinItemViewModel extends BaseViewModel {

    public interface OnModifyAnswerListener {
        /**
         * Called with the clicked row's position; this model does not change its own answer.
         */
        void onModifyAnswer(Integer position);
    }

    public boolean hide;
    public ObservableBoolean answer = new ObservableBoolean();
    private String title;
    private OnModifyAnswerListener onModifyAnswerListener;

    public QuestinItemViewModel(Activity activity, char answer, String title) {
        // Rows built this way are not hidden.
        this(activity, answer, title, false);
    }

    public QuestinItemViewModel(Activity activity, char answer, String title, boolean hide) {
        setActivity(activity);
        // Only the character '1' gives true; '0' or any other character gives false.
        this.answer.set(answer == '1');
        this.title = title;
        this.hide = hide;
    }

    /**
     * Returns this, so the listener can be set while building the row.
     */
    public QuestinItemViewModel setOnModifyAnswerListener(OnModifyAnswerListener onModifyAnswerListener) {
        this.onModifyAnswerListener = onModifyAnswerListener;
        return this;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Row click: asks the owner to change the answer of the question at position.
     */
    public void setAnswer(Integer position) {
        // A hidden row or a row without a listener ignores the click.
        if (!hide && onModifyAnswerListener != null) {
            onModifyAnswerListener.onModifyAnswer(position);
        }
    }

    @Override
    public int layoutId() {
        return R.layout.v2_item_questin_and_answer;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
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
}
