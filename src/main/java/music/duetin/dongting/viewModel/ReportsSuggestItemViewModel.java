/*
 * Wraps one feedback bean for its list row. It splits the creation text into date and time once,
 * in the constructor. Opening the entry marks the bean read locally, creates the presenter on
 * first use to post the read to the server, posts a NewSuggestEvent on the EventBus and starts
 * FeedbackProgressFragment. onDestroy releases the presenter.
 */
package music.duetin.dongting.viewModel;

import android.support.v4.app.Fragment;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;

import music.duetin.R;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.eventhub.NewSuggestEvent;
import music.duetin.dongting.features.ReportsSuggestItemFeature;
import music.duetin.dongting.presenters.ReportsSuggestItemPrsnter;
import music.duetin.dongting.transport.Repoetinfo;
import music.duetin.dongting.ui.fragments.FeedbackProgressFragment;

/**
 * One of the user's feedback entries. The dot shows while its reply is unread; opening the entry
 * marks it read on the server and takes one off the suggest badge.
 */
public class ReportsSuggestItemViewModel extends BaseViewModel implements ReportsSuggestItemFeature {

    /**
     * The bean is shared with the list and changed here when the entry is read.
     */
    private Repoetinfo.DataBean bean;
    private String createdAt;
    private String createdAtTime;
    private ReportsSuggestItemPrsnter presenter;

    public ReportsSuggestItemViewModel(Fragment fragment, Repoetinfo.DataBean bean) {
        setFragment(fragment);
        setActivity(fragment.getActivity());
        this.bean = bean;
        // "date time": the first piece is the date, the last the time.
        if (bean.getCreated_at() != null) {
            // Example: "A B" gives date "A" and time "B". With "A B C" the time becomes "C", and a
            // single piece leaves the time null.
            for (String s : bean.getCreated_at().split(" ")) {
                if (createdAt == null) {
                    createdAt = s;
                } else {
                    createdAtTime = s;
                }
            }
        }
    }

    public Boolean getShow() {
        // Bound to the unread dot: true until the entry is opened.
        return !bean.isIs_read();
    }

    public String getContext() {
        return bean.getContext();
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedAtTime() {
        return createdAtTime;
    }

    public void goFeedbackProgress() {
        if (getFragment() == null) {
            return;
        }
        // Only the first opening of an unread entry posts. Setting the flag first makes later
        // clicks go straight to the detail screen.
        if (!bean.isIs_read()) {
            bean.setIs_read(true);
            if (presenter == null) {
                // Created lazily, so read entries never build a presenter.
                presenter = new ReportsSuggestItemPrsnter(this);
            }
            presenter.postReadsuggest(bean.getId());
            EventBus.getDefault().post(new NewSuggestEvent(0, 1));
        }
        ((BaseFragment) getFragment()).start(FeedbackProgressFragment.newInstance(bean));
    }

    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        if (getFragment() != null)
            return ((BaseFragment) getFragment()).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        return null;
    }

    @Override
    public int layoutId() {
        return R.layout.v2_reports_message_item;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        // Cleared after onDestroy, so a second destroy does nothing.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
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
