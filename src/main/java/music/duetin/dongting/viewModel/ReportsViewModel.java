/*
 * Pages the user's feedback list from ReportsPresenter into ReportsSuggestItemViewModel rows. The
 * presenter is built in onCreate, and onLazyInited runs the first refresh. A refresh sets the page
 * query back to 1 and asks for data. onGetRepoetsData clears the rows on page 1, appends the new
 * ones and refreshes the adapter. Both replies clear refreshState, and onDestroy releases the
 * presenter and every row.
 */
package music.duetin.dongting.viewModel;

import android.databinding.ObservableBoolean;
import android.support.v4.app.Fragment;

import com.peldetra.mvvm.command.ReplyCommand;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import music.duetin.BR;
import music.duetin.R;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.features.IGetReportsFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.presenters.ReportsPresenter;
import music.duetin.dongting.transport.Repoetinfo;
import music.duetin.dongting.ui.view.GrayDecoration;
import music.duetin.dongting.ui.view.bindingcollectionadapter.CommonBindingRecyclerAdpter;

/**
 * The list of the user's feedback entries, paged. refreshState is the busy flag shared by
 * pull-to-refresh and load-more, as on the greeting screen.
 */
public class ReportsViewModel extends BaseViewModel implements IGetReportsFeature {

    private ReportsPresenter reportsPresenter;
    /**
     * The adapter's own backing list, so the rows change here and show after a notify.
     */
    private final List<ReportsSuggestItemViewModel> list = new ArrayList<>();
    public final CommonBindingRecyclerAdpter<ReportsSuggestItemViewModel> adapter =
            new CommonBindingRecyclerAdpter<>(list, R.layout.v2_reports_message_item, BR.reportsItem);
    public final ObservableBoolean refreshState = new ObservableBoolean(false);
    public final GrayDecoration grayDecoration;
    /**
     * Ignored while a refresh is running; load-more itself does not set refreshState.
     */
    public ReplyCommand<Integer> onLoadMoreCommand = new ReplyCommand<>(integer -> {
        if (refreshState.get()) {
            return;
        }
        // The presenter is null before onCreate and after onDestroy.
        if (reportsPresenter != null) {
            reportsPresenter.loadMoreResFromServer();
        }
    });

    public ReportsViewModel(Fragment fragment) {
        setFragment(fragment);
        setActivity(fragment.getActivity());
        grayDecoration = new GrayDecoration(fragment.getActivity());
    }

    public void onRefresh() {
        // A second pull while a load is running is dropped.
        if (refreshState.get()) {
            return;
        }
        refreshState.set(true);
        if (reportsPresenter != null) {
            // Load-more moves the page query on; a refresh starts from page 1 again.
            reportsPresenter.putQueryParams("page", 1);
            reportsPresenter.initResFromServer();
        }
    }

    public void goBack() {
        if (getFragment() != null) {
            ((BaseFragment) getFragment()).pop();
        }
    }

    @Override
    public void onGetRepoetsData(Repoetinfo data) {
        // Either reply clears the busy flag, so the next refresh or load-more can run.
        refreshState.set(false);
        // Page 1 replaces the rows; later pages append, so 10 rows plus a page of 10 gives 20.
        if (data.getPage() == 1) {
            clearItems();
        }
        if (data.getData() != null) {
            for (Repoetinfo.DataBean bean : data.getData()) {
                // Null beans are skipped rather than turned into rows.
                if (bean != null) {
                    list.add(new ReportsSuggestItemViewModel(getFragment(), bean));
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetReportsDataFailed(ApiException e) {
        // On failure the rows already shown stay.
        refreshState.set(false);
    }

    private void clearItems() {
        // Each row is destroyed before it is dropped, so its presenter is released too.
        for (ReportsSuggestItemViewModel model : list) {
            model.onDestroy();
        }
        list.clear();
    }

    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        if (getFragment() != null)
            return ((BaseFragment) getFragment()).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        return null;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_v2_reports;
    }

    @Override
    public void onCreate() {
        // Created here, not in the constructor, so onRefresh and load-more do nothing until
        // onCreate has run.
        reportsPresenter = new ReportsPresenter(this);
    }

    @Override
    public void onLazyInited() {
        super.onLazyInited();
        // The first load happens when the fragment is lazily initialised, through the same guarded
        // refresh.
        onRefresh();
    }

    @Override
    public void onDestroy() {
        if (reportsPresenter != null) {
            reportsPresenter.onDestroy();
            reportsPresenter = null;
        }
        // Rows are released after the presenter, emptying the list.
        clearItems();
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
