/*
 * One row of the help menu: it keeps a help entry, exposes the entry's question for binding and,
 * on goCategoryHelp, opens CategoryHelpFragment for that entry.
 */
package music.duetin.dongting.viewModel;

import android.support.v4.app.Fragment;

import music.duetin.R;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.transport.DictionaryData;
import music.duetin.dongting.ui.fragments.CategoryHelpFragment;

public class HelpMenuItemViewModel extends BaseViewModel {

    private String question;

    public String getQuestion() {
        return question;
    }

    private DictionaryData.SuggestInfoBean.SuggestBean suggestBean;

    public HelpMenuItemViewModel(Fragment fragment, DictionaryData.SuggestInfoBean.SuggestBean suggestBean) {

        setFragment(fragment);
        setActivity(fragment.getActivity());
        // The question is read once here, so reassigning it on the bean later does not change
        // getQuestion; the whole bean is kept for goCategoryHelp.
        question = suggestBean.getQuestion();
        this.suggestBean = suggestBean;
    }

    public void goCategoryHelp() {
        // Nothing happens when no fragment is set.
        if (getFragment() != null)
            ((BaseFragment) getFragment()).start(CategoryHelpFragment.newInstance(suggestBean).setAnim(2));
    }

    @Override
    public void onRetry() {

    }

    @Override
    public int layoutId() {
        return R.layout.v2_help_menu_item;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void registerBus() {

    }

    @Override
    public void unRegisterBus() {

    }
}
