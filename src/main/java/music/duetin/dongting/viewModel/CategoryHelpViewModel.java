/*
 * Copies the question and answer of one suggestion bean into fields for binding, and pops the help
 * fragment on back.
 */
package music.duetin.dongting.viewModel;

import android.support.v4.app.FragmentActivity;

import music.duetin.R;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.transport.DictionaryData;
import music.duetin.dongting.ui.fragments.CategoryHelpFragment;

/**
 * One help entry: its question and answer.
 */
public class CategoryHelpViewModel extends BaseViewModel {

    private String question;
    private String answer;

    public CategoryHelpViewModel(DictionaryData.SuggestInfoBean.SuggestBean suggestBean, FragmentActivity activity, CategoryHelpFragment fragment) {
        setActivity(activity);
        setFragment(fragment);
        // A null bean leaves both texts null, so the bound views get null.
        if (suggestBean != null) {
            question = suggestBean.getQuestion();
            answer = suggestBean.getAnswer();
        }
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public void goBack() {
        // Does nothing once the fragment is gone.
        if (getFragment() != null) {
            ((CategoryHelpFragment) getFragment()).pop();
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_v2_category_help;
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
