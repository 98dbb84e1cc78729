/*
 * Holds one feedback entry's text, reply and creation time for display, splitting the creation
 * string on spaces into a date part and a time part; goBack pops the hosting fragment, and the
 * lifecycle hooks do nothing.
 */
package music.duetin.dongting.viewModel;

import android.support.v4.app.FragmentActivity;

import music.duetin.R;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.transport.Repoetinfo;
import music.duetin.dongting.ui.fragments.FeedbackProgressFragment;

public class FeedbackProgressViewModel extends BaseViewModel {
    private String context;
    private String replyText;
    private String createdAt;
    private String[] dateSplit;
    private String createdAtTime;

    public String getCreatedAtTime() {
        return createdAtTime;
    }

    public String getContext() {
        return context;
    }

    public String getReplyText() {
        return replyText;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public FeedbackProgressViewModel(Repoetinfo.DataBean data, FragmentActivity activity, FeedbackProgressFragment feedbackProgressFragment) {
        setActivity(activity);
        setFragment(feedbackProgressFragment);
        this.context = data.getContext();
        this.replyText = data.getReply_text();
        if (data.getCreated_at() != null) {
            // createdAt takes the first token, because it is still null then. Every later token
            // overwrites createdAtTime, so the last one wins: "A B C" gives "A" and "C", while a
            // single token leaves the time null.
            dateSplit = data.getCreated_at().split(" ");
            for (String s : dateSplit) {
                if (getCreatedAt() == null) {
                    createdAt = s;
                } else {
                    createdAtTime = s;
                }
            }
        }
    }

    public void goBack() {
        if (getFragment() != null) {
            ((BaseFragment) getFragment()).pop();
        }
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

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
    public void onPause() {

    }

    @Override
    public void onResume() {

    }


    @Override
    public int layoutId() {
        return R.layout.fragment_v2_feedback_progress;
    }
}
