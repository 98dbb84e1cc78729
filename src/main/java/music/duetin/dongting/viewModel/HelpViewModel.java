/*
 * Builds the help menu from help entries cached in shared preferences and tracks unread counts.
 * onCreate loads the cached DictionaryData and, when an active user exists, turns each help entry
 * into a HelpMenuItemViewModel shown through adapter. onResume refreshes unread counts and
 * redraws, and onDestroy tears the rows down. The menu also links to reports and to the
 * help-and-support screen.
 */
package music.duetin.dongting.viewModel;

import android.databinding.ObservableInt;
import android.support.v4.app.FragmentActivity;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import music.duetin.BR;
import music.duetin.R;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.features.IHelpGetSuggestFeature;
import music.duetin.dongting.features.UnReadMessageFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.net.oldservice.IMService;
import music.duetin.dongting.presenters.UnReadMessagePresenter;
import music.duetin.dongting.transport.DictionaryData;
import music.duetin.dongting.ui.fragments.HelpAndSupportFragment;
import music.duetin.dongting.ui.fragments.HelpFragment;
import music.duetin.dongting.ui.fragments.ReportsFragment;
import music.duetin.dongting.ui.view.GrayDecoration;
import music.duetin.dongting.ui.view.bindingcollectionadapter.CommonBindingRecyclerAdpter;
import music.duetin.dongting.utils.SharedPrefsUtils;

public class HelpViewModel extends BaseViewModel implements IHelpGetSuggestFeature, UnReadMessageFeature {

    public CommonBindingRecyclerAdpter<HelpMenuItemViewModel> adapter;
    private List<HelpMenuItemViewModel> list;
    private int sex = 0;
    /**
     * Created along with the object, unlike the presenters of the other view models here, so it
     * exists even before onCreate runs.
     */
    private UnReadMessagePresenter unReadMessagePresenter = new UnReadMessagePresenter(this);

    public GrayDecoration grayDecoration;

    private List<DictionaryData.SuggestInfoBean.SuggestBean> dataBean = new ArrayList<>();
    private DictionaryData data;
    private Dueter dueter;

    public HelpViewModel(FragmentActivity activity, HelpFragment fragment) {
        setActivity(activity);
        setFragment(fragment);
    }

    public void starReports() {
        if (getFragment() != null)
            ((BaseFragment) getFragment()).start(ReportsFragment.newInstance().setAnim(2));
    }

    public void helpAndSupport() {
        if (getFragment() != null)
            ((BaseFragment) getFragment()).start(HelpAndSupportFragment.newInstance().setAnim(2));
    }

    public void goBack() {
        // The activity is finished only when a fragment is set; otherwise the tap does nothing.
        if (getFragment() != null)
            getActivity().finish();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_v2_help;
    }

    @Override
    public void onLazyInited() {
        super.onLazyInited();

    }

    @Override
    public void onCreate() {
        // Cleared first so that a second onCreate does not add the entries twice.
        dataBean.clear();
        // Help entries come from the object stored under "atv_religion" and are read through
        // getHelpinfo.
        data = SharedPrefsUtils.getObject("atv_religion", DictionaryData.class);
        dueter = DataBaseManager.getInstance().getActivedDueter();
        grayDecoration = new GrayDecoration(getActivity());
        // Without an active user, list and adapter stay null and dataBean stays empty, so the loop
        // below adds nothing; onResume and onDestroy check for null before using them.
        if (dueter != null) {
            sex = dueter.getGender();

            list = new ArrayList<>();
            dataBean.addAll(data.getHelpinfo());
            adapter = new CommonBindingRecyclerAdpter<>(list, R.layout.v2_help_menu_item, BR.helpMenuItem);
        }
        // Each cached entry becomes one row, in stored order, so three help entries give three
        // rows.
        for (DictionaryData.SuggestInfoBean.SuggestBean bean : dataBean) {
            list.add(new HelpMenuItemViewModel(getFragment(), bean));
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {
        unReadMessagePresenter.initResFromServer();
        if (adapter != null) {
            // Redrawn on each resume because onCreate adds the rows without a notify call.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        if (list != null) {
            for (HelpMenuItemViewModel model : list) {
                // Each row is destroyed before the list is cleared, so nothing is left in the
                // adapter's list.
                model.onDestroy();
            }
            list.clear();
        }
    }

    @Override
    public void registerBus() {

    }

    @Override
    public void unRegisterBus() {

    }

    @Override
    public ObservableInt getSuggestCount() {
        return unReadMessagePresenter.getSuggestCount();
    }

    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        if (getFragment() != null)
            return ((BaseFragment) getFragment()).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        return null;
    }

    @Override
    public ObservableInt getLikeMsgCount() {
        // No like count is kept here, so callers get null.
        return null;
    }

    @Override
    public void onGetUnreadMsg(IMService.UnReadMessageData data) {

    }

    @Override
    public void onHelpGetSuggest(@Nonnull DictionaryData.SuggestInfoBean.SuggestBean suggest) {

    }
}
